/*
 * Shows a live view of group data from the Firebase Realtime Database: the standings under World
 * Cup/Grupo B/Classificacao and the matches under World Cup/Grupo B/Jogos for Rodada 01, 02 and
 * 03. onCreate gives each of the four RecyclerViews its own FirebaseRecyclerAdapter. Each adapter
 * maps every child node to a ClassificacaoClass or TabelaClass model and passes it to
 * populateViewHolder, which copies the model's strings into a card through the nested view
 * holders. The one mReferenciaB field is reused and overwritten between adapters, so each adapter
 * must be built before the next path is assigned. onDestroy cleans up all four adapters.
 */
package us.privotor.worldcup.GruposDaCopa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import us.privotor.worldcup.Classes.ClassificacaoClass;
import us.privotor.worldcup.Classes.TabelaClass;
import us.privotor.worldcup.R;

public class GrupoB extends AppCompatActivity {
    /**
     * Database handle fetched once in onCreate; every path below is built from it.
     */
    FirebaseDatabase databaseB;
    /**
     * Holds only the path built last; each adapter keeps the reference value it received at
     * construction, so overwriting this field later does not retarget an earlier list.
     */
    DatabaseReference mReferenciaB;
    /**
     * Standings list. Its adapter is read back and cast in onDestroy, so it must always be set in
     * onCreate.
     */
    RecyclerView mGrupoB;
    /**
     * Match lists for the three rounds, filled from Rodada 01, 02 and 03 respectively.
     */
    RecyclerView mTabelaListRodadaumB;
    RecyclerView mTabelaListRodadadoisB;
    RecyclerView mTabelaListRodadatresB;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the four RecyclerView ids looked up below; findViewById returns
        // null for a missing id and the next call on it would throw.
        setContentView(R.layout.activity_grupo_b);

        databaseB = FirebaseDatabase.getInstance();

        mGrupoB = (RecyclerView) findViewById(R.id.grupob);
        // Tells RecyclerView that data changes never alter its own size, so rows inserted or
        // removed by the live data do not force a full relayout.
        mGrupoB.setHasFixedSize(true);
        // Vertical linear layout; without a layout manager the RecyclerView shows no rows.
        mGrupoB.setLayoutManager(new LinearLayoutManager(this));
        // Each direct child of Classificacao becomes one row, listed in key order because no
        // ordering query is applied.
        mReferenciaB = databaseB.getReference("World Cup").child("Grupo B").child("Classificacao");

        // Arguments are the model class each child is deserialized into, the card layout inflated
        // per row, the holder class the adapter instantiates for each card, and the location it
        // listens to.
        FirebaseRecyclerAdapter<ClassificacaoClass, GrupoB.GrupoViewHolder> firebaseRecyclerAdapterPrimeiraDivisao = new FirebaseRecyclerAdapter<ClassificacaoClass, GrupoB.GrupoViewHolder>(
                ClassificacaoClass.class,
                R.layout.card_classificacao,
                GrupoB.GrupoViewHolder.class,
                mReferenciaB
        ) {


            // Runs for each row being bound; all ten fields are rewritten, so a recycled card
            // never keeps text from the team it showed before.
            @Override
            protected void populateViewHolder(GrupoB.GrupoViewHolder viewHolder, ClassificacaoClass model, int position) {

                viewHolder.setPosicao(model.getPosicao());
                viewHolder.setTime(model.getTime());
                viewHolder.setPontos(model.getPontos());
                viewHolder.setJogos(model.getJogos());
                viewHolder.setVitorias(model.getVitorias());
                viewHolder.setDerrotas(model.getDerrotas());
                viewHolder.setEmpates(model.getEmpates());
                viewHolder.setGf(model.getGf());
                viewHolder.setGc(model.getGc());
                viewHolder.setSaldo(model.getSaldo());
            }
        };

        // onDestroy casts this list's adapter back to FirebaseRecyclerAdapter, so it must stay a
        // FirebaseRecyclerAdapter.
        mGrupoB.setAdapter(firebaseRecyclerAdapterPrimeiraDivisao);

        mTabelaListRodadaumB = (RecyclerView) findViewById(R.id.tabela_rodada_um_b);
        mTabelaListRodadaumB.setHasFixedSize(true);
        mTabelaListRodadaumB.setLayoutManager(new LinearLayoutManager(this));
        // Repoints the shared field: after this line it names World Cup/Grupo B/Jogos/Rodada 01,
        // while the standings adapter still uses the Classificacao reference it was given.
        mReferenciaB = databaseB.getReference("World Cup").child("Grupo B").child("Jogos").child("Rodada 01");

        // All three rounds use the same card layout and holder; only the database path differs.
        FirebaseRecyclerAdapter<TabelaClass, GrupoB.TabelaViewHolder> firebaseRodadaum = new FirebaseRecyclerAdapter<TabelaClass, GrupoB.TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                GrupoB.TabelaViewHolder.class,
                mReferenciaB
        ) {


            // Copies all six match strings into the card each time the row is bound, overwriting
            // whatever a recycled card showed.
            @Override
            protected void populateViewHolder(GrupoB.TabelaViewHolder viewHolder, TabelaClass model, int position) {

                viewHolder.setQuadra(model.getQuadra());
                viewHolder.setHora(model.getHora());
                viewHolder.setMandante(model.getMandante());
                viewHolder.setVisitante(model.getVisitante());
                viewHolder.setMandantePlacar(model.getMandantePlacar());
                viewHolder.setVisitantePlacar(model.getVisitantePlacar());
            }
        };

        mTabelaListRodadaumB.setAdapter(firebaseRodadaum);

        mTabelaListRodadadoisB = (RecyclerView) findViewById(R.id.tabela_rodada_dois_b);
        mTabelaListRodadadoisB.setHasFixedSize(true);
        mTabelaListRodadadoisB.setLayoutManager(new LinearLayoutManager(this));
        // Second reassignment: the field now names Rodada 02; the round-one adapter keeps Rodada
        // 01.
        mReferenciaB = databaseB.getReference("World Cup").child("Grupo B").child("Jogos").child("Rodada 02");

        FirebaseRecyclerAdapter<TabelaClass, GrupoB.TabelaViewHolder> firebaseRodadadois = new FirebaseRecyclerAdapter<TabelaClass, GrupoB.TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                GrupoB.TabelaViewHolder.class,
                mReferenciaB
        ) {


            // Same mapping as round one, bound to Rodada 02 rows.
            @Override
            protected void populateViewHolder(GrupoB.TabelaViewHolder viewHolder, TabelaClass model, int position) {

                viewHolder.setQuadra(model.getQuadra());
                viewHolder.setHora(model.getHora());
                viewHolder.setMandante(model.getMandante());
                viewHolder.setVisitante(model.getVisitante());
                viewHolder.setMandantePlacar(model.getMandantePlacar());
                viewHolder.setVisitantePlacar(model.getVisitantePlacar());
            }
        };

        mTabelaListRodadadoisB.setAdapter(firebaseRodadadois);

        mTabelaListRodadatresB = (RecyclerView) findViewById(R.id.tabela_rodada_tres_b);
        mTabelaListRodadatresB.setHasFixedSize(true);
        mTabelaListRodadatresB.setLayoutManager(new LinearLayoutManager(this));
        // Last reassignment; once onCreate ends the field is left pointing at Rodada 03.
        mReferenciaB = databaseB.getReference("World Cup").child("Grupo B").child("Jogos").child("Rodada 03");

        FirebaseRecyclerAdapter<TabelaClass, GrupoB.TabelaViewHolder> firebaseRodadatres = new FirebaseRecyclerAdapter<TabelaClass, GrupoB.TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                GrupoB.TabelaViewHolder.class,
                mReferenciaB
        ) {


            // Same mapping again, bound to Rodada 03 rows.
            @Override
            protected void populateViewHolder(GrupoB.TabelaViewHolder viewHolder, TabelaClass model, int position) {

                viewHolder.setQuadra(model.getQuadra());
                viewHolder.setHora(model.getHora());
                viewHolder.setMandante(model.getMandante());
                viewHolder.setVisitante(model.getVisitante());
                viewHolder.setMandantePlacar(model.getMandantePlacar());
                viewHolder.setVisitantePlacar(model.getVisitantePlacar());
            }
        };

        // Last of the four adapters; onDestroy expects every list to have one set by this point.
        mTabelaListRodadatresB.setAdapter(firebaseRodadatres);

    }

    /**
     * The adapters listen to the database until cleaned up, so they are released with the screen.
     */
    @Override
    protected void onDestroy() {
        ((FirebaseRecyclerAdapter) mGrupoB.getAdapter()).cleanup();
        ((FirebaseRecyclerAdapter) mTabelaListRodadaumB.getAdapter()).cleanup();
        ((FirebaseRecyclerAdapter) mTabelaListRodadadoisB.getAdapter()).cleanup();
        ((FirebaseRecyclerAdapter) mTabelaListRodadatresB.getAdapter()).cleanup();
        super.onDestroy();
    }
    /**
     * Holder for one match card. The adapter builds it from the class object passed above, so it
     * needs to stay public static with this public View constructor.
     */
    public static class TabelaViewHolder extends RecyclerView.ViewHolder{
        /**
         * The inflated card; each setter searches it by id on every call instead of caching the
         * TextViews.
         */
        View mView;
        public TabelaViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }
        /**
         * TextView treats a null text as empty, so a null value from the model blanks the field
         * instead of throwing.
         */
        public void setQuadra(String quadra){
            TextView post_title = (TextView) mView.findViewById(R.id.txtQuadra);
            post_title.setText(quadra);
        }
        public void setHora(String hora){
            TextView post_title = (TextView)mView.findViewById(R.id.txtHora);
            post_title.setText(hora);
        }
        public void setMandante(String mandante){
            TextView post_title = (TextView)mView.findViewById(R.id.txtMandante);
            post_title.setText(mandante);
        }
        public void setVisitante(String visitante){
            TextView post_title = (TextView)mView.findViewById(R.id.txtVisitante);
            post_title.setText(visitante);
        }
        public void setMandantePlacar(String mandantePlacar){
            TextView post_title = (TextView)mView.findViewById(R.id.txtPlacarMandante);
            post_title.setText(mandantePlacar);
        }
        /**
         * The away score goes into txtPlacarVisitante, separate from the home score in
         * txtPlacarMandante.
         */
        public void setVisitantePlacar(String visitantePlacar){
            TextView post_title = (TextView)mView.findViewById(R.id.txtPlacarVisitante);
            post_title.setText(visitantePlacar);
        }
    }

    /**
     * Holder for one standings card with ten text fields, created by the adapter the same way as
     * TabelaViewHolder.
     */
    public static class GrupoViewHolder extends RecyclerView.ViewHolder{
        View mView;
        public GrupoViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }
        /**
         * Every setter here finds its TextView by id in the card and then replaces the text; if
         * card_classificacao lacks an id, findViewById returns null and setText throws.
         */
        public void setPosicao(String posicao){
            TextView post_title = (TextView) mView.findViewById(R.id.posicao);
            post_title.setText(posicao);
        }
        public void setTime(String time){
            TextView post_title = (TextView)mView.findViewById(R.id.time_id);
            post_title.setText(time);
        }
        public void setPontos(String pontos){
            TextView post_title = (TextView)mView.findViewById(R.id.pontos_id);
            post_title.setText(pontos);
        }
        public void setJogos(String jogos){
            TextView post_title = (TextView)mView.findViewById(R.id.jogos_id);
            post_title.setText(jogos);
        }
        public void setVitorias(String vitorias){
            TextView post_title = (TextView)mView.findViewById(R.id.vitorias_id);
            post_title.setText(vitorias);
        }
        public void setDerrotas(String derrotas){
            TextView post_title = (TextView)mView.findViewById(R.id.derrotas_id);
            post_title.setText(derrotas);
        }
        public void setEmpates(String empates){
            TextView post_title = (TextView)mView.findViewById(R.id.empates_id);
            post_title.setText(empates);
        }
        public void setGf(String gf){
            TextView post_title = (TextView)mView.findViewById(R.id.gf_id);
            post_title.setText(gf);
        }
        public void setGc(String gc){
            TextView post_title = (TextView)mView.findViewById(R.id.gc_id);
            post_title.setText(gc);
        }
        /**
         * Unlike the other setters, the target view id here (sg_id) does not match the setter's
         * name.
         */
        public void setSaldo(String saldo){
            TextView post_title = (TextView)mView.findViewById(R.id.sg_id);
            post_title.setText(saldo);
        }
    }
}
