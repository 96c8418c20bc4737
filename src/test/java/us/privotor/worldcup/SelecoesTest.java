/*
 * Checks that tapping the teams screen's button shows the expected toast.
 */
package us.privotor.worldcup;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SelecoesTest {

    @Test
    public void tappingTheButtonShowsTheNotice() {
        Activity selecoes = Robolectric.buildActivity(Selecoes.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Finds the button by its shown text, the ver_selecoes string, rather than by an id.
        // get(0) then takes the first view with that text.
        selecoes.getWindow().getDecorView().findViewsWithText(found,
                selecoes.getString(R.string.ver_selecoes), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Compares the toast against a literal rather than a string resource, so changing the
        // message means changing this line too.
        assertEquals("Lista em Abril 2018", ShadowToast.getTextOfLatestToast());
    }
}
