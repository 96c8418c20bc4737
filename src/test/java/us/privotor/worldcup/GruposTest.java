/*
 * Checks that each of the eight letter images on the groups screen starts the activity of its own
 * group.
 */
package us.privotor.worldcup;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.privotor.worldcup.GruposDaCopa.GrupoA;
import us.privotor.worldcup.GruposDaCopa.GrupoB;
import us.privotor.worldcup.GruposDaCopa.GrupoC;
import us.privotor.worldcup.GruposDaCopa.GrupoD;
import us.privotor.worldcup.GruposDaCopa.GrupoE;
import us.privotor.worldcup.GruposDaCopa.GrupoF;
import us.privotor.worldcup.GruposDaCopa.GrupoG;
import us.privotor.worldcup.GruposDaCopa.GrupoH;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GruposTest {

    @Test
    public void eachLetterOpensItsGroup() {
        Activity grupos = Robolectric.buildActivity(Grupos.class).setup().get();
        // images[i] pairs with groups[i] by index: the image for letter A must open GrupoA, and so
        // on through H.
        int[] images = {R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h};
        Class<?>[] groups = {GrupoA.class, GrupoB.class, GrupoC.class, GrupoD.class,
                GrupoE.class, GrupoF.class, GrupoG.class, GrupoH.class};
        for (int i = 0; i < images.length; i++) {
            grupos.findViewById(images[i]).performClick();
            // getNextStartedActivity consumes the next recorded start, so each click's start is
            // read right after that click. Comparing class names checks the target without running
            // it.
            assertEquals(groups[i].getName(),
                    shadowOf(grupos).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
