package us.privotor.worldcup;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArtilheiroTest {

    @Test
    public void showsTheTopScorersOfCopaDoMundo() throws Exception {
        Activity artilheiro = Robolectric.buildActivity(Artilheiro.class).setup().get();
        Cards.assertShows((RecyclerView) artilheiro.findViewById(R.id.artilheiro_list),
                Cards.database().getJSONObject("Copa do Mundo").getJSONObject("Artilheiro"),
                new int[] {R.id.primeiro, R.id.nome_artilheiro, R.id.time_artilheiro, R.id.gols_artilheiro},
                new String[] {"posicao", "nome", "time", "gols"});
    }
}
