/*
 * Checks that the menu's three images open, in turn, the groups screen, the top scorers and the
 * teams screen.
 */
package us.privotor.worldcup;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachImageOpensItsScreen() {
        Activity menu = Robolectric.buildActivity(Menu.class).setup().get();
        // images[i] goes with screens[i], so a new menu entry needs an item at the same index in
        // both arrays.
        int[] images = {R.id.tabela, R.id.artilharia, R.id.selecoes};
        Class<?>[] screens = {Grupos.class, Artilheiro.class, Selecoes.class};
        for (int i = 0; i < images.length; i++) {
            menu.findViewById(images[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
