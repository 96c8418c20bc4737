/*
 * Checks all eight group screens against the "World Cup" part of the database file. Each screen
 * shows its group's standings and its three rounds of matches, card by card in stored order, and
 * none takes rows when destroyed before the main looper runs. Index i in GROUPS goes with letter
 * 'A' + i, and each screen's four lists are read in a fixed order: standings, then rounds one to
 * three.
 */
package us.privotor.worldcup;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {

    private static final Class<?>[] GROUPS = {GrupoA.class, GrupoB.class, GrupoC.class, GrupoD.class,
            GrupoE.class, GrupoF.class, GrupoG.class, GrupoH.class};
    /**
     * Index 0 is the standings list and index n is the list for "Rodada 0n". Every group but B
     * uses these ids.
     */
    private static final int[] LISTS = {R.id.grupoa, R.id.tabela_rodada_um, R.id.tabela_rodada_dois,
            R.id.tabela_rodada_tres};
    /**
     * Grupo B's screen uses its own ids for the same four lists, in the same order.
     */
    private static final int[] LISTS_B = {R.id.grupob, R.id.tabela_rodada_um_b, R.id.tabela_rodada_dois_b,
            R.id.tabela_rodada_tres_b};
    /**
     * STANDINGS_IDS[j] must show the value stored under STANDINGS_KEYS[j]. MATCH_IDS and
     * MATCH_KEYS pair up by index the same way.
     */
    private static final int[] STANDINGS_IDS = {R.id.posicao, R.id.time_id, R.id.pontos_id, R.id.jogos_id,
            R.id.vitorias_id, R.id.derrotas_id, R.id.empates_id, R.id.gf_id, R.id.gc_id, R.id.sg_id};
    private static final String[] STANDINGS_KEYS = {"posicao", "time", "pontos", "jogos",
            "vitorias", "derrotas", "empates", "gf", "gc", "saldo"};
    private static final int[] MATCH_IDS = {R.id.txtQuadra, R.id.txtHora, R.id.txtMandante, R.id.txtVisitante,
            R.id.txtPlacarMandante, R.id.txtPlacarVisitante};
    private static final String[] MATCH_KEYS = {"quadra", "hora", "mandante", "visitante",
            "mandantePlacar", "visitantePlacar"};

    /**
     * Each group shows its own standings and rounds from "World Cup/Grupo <letter>"; Grupo H has
     * no "Rodada 03" in the data, so that list is empty.
     */
    @Test
    public void eachGroupShowsItsStandingsAndRounds() throws Exception {
        JSONObject worldCup = Cards.database().getJSONObject("World Cup");
        for (int i = 0; i < GROUPS.length; i++) {
            // The key comes from the index: i = 1 gives 'A' + 1 = 'B', so the key is "Grupo B".
            JSONObject group = worldCup.getJSONObject("Grupo " + (char) ('A' + i));
            Activity screen = Robolectric.buildActivity(GROUPS[i].asSubclass(Activity.class)).setup().get();
            int[] ids = GROUPS[i] == GrupoB.class ? LISTS_B : LISTS;
            Cards.assertShows((RecyclerView) screen.findViewById(ids[0]), group.getJSONObject("Classificacao"),
                    STANDINGS_IDS, STANDINGS_KEYS);
            for (int round = 1; round <= 3; round++) {
                // optJSONObject yields null for a missing round, and assertShows treats null as no
                // rows, so that list must be empty.
                Cards.assertShows((RecyclerView) screen.findViewById(ids[round]),
                        group.getJSONObject("Jogos").optJSONObject("Rodada 0" + round), MATCH_IDS, MATCH_KEYS);
            }
        }
        // Confirms that the data really lacks Grupo H's third round, so the loop above did check
        // an empty list.
        assertNull(worldCup.getJSONObject("Grupo H").getJSONObject("Jogos").optJSONObject("Rodada 03"));
    }

    /**
     * Each group left before the database answers stops all four of its lists listening, so none
     * takes rows.
     */
    @Test
    public void leavingAGroupStopsListening() {
        for (Class<?> group : GROUPS) {
            Activity screen = Robolectric.buildActivity(group.asSubclass(Activity.class)).create().destroy().get();
            shadowOf(Looper.getMainLooper()).idle();
            for (int id : group == GrupoB.class ? LISTS_B : LISTS) {
                // The group's class name is the failure message, so a failure names the screen
                // that still took rows.
                assertEquals(group.getSimpleName(), 0,
                        ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount());
            }
        }
    }
}
