/*
 * Checks the top-scorer screen against the database file the tests read. Once it is set up and the
 * main looper has run, its list shows each stored row of "Copa do Mundo/Artilheiro" in stored
 * order. If it is created and destroyed before the looper runs, its list holds no items.
 */
package us.privotor.worldcup;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArtilheiroTest {

    @Test
    public void showsTheTopScorersOfCopaDoMundo() throws Exception {
        // setup() takes the screen through create, start and resume. Cards.assertShows then idles
        // the main looper, so the row deliveries that were posted there reach the list.
        Activity artilheiro = Robolectric.buildActivity(Artilheiro.class).setup().get();
        Cards.assertShows((RecyclerView) artilheiro.findViewById(R.id.artilheiro_list),
                Cards.database().getJSONObject("Copa do Mundo").getJSONObject("Artilheiro"),
                new int[] {R.id.primeiro, R.id.nome_artilheiro, R.id.time_artilheiro, R.id.gols_artilheiro},
                new String[] {"posicao", "nome", "time", "gols"});
    }

    /**
     * Left before the database answers, the screen's list stops listening and takes no rows.
     */
    @Test
    public void leavingTheScreenStopsListening() {
        // The screen is destroyed before the main looper ever runs, so any delivery posted during
        // create is still pending when the screen goes away.
        ActivityController<Artilheiro> screen = Robolectric.buildActivity(Artilheiro.class).create().destroy();
        // A Query runs a pending delivery only while its listener is still registered, so running
        // the looper now must leave the list empty.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) screen.get().findViewById(R.id.artilheiro_list);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
