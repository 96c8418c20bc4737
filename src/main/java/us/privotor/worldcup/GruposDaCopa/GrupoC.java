/*
 * Shows live standings and round-by-round matches for Grupo C, read from World Cup/Grupo C in the
 * Firebase Realtime Database. onCreate binds four RecyclerViews, each to a FirebaseRecyclerAdapter
 * on its own path: Classificacao for the table, and Jogos/Rodada 01, 02 and 03 for the matches.
 * Each adapter turns every child node into a model object and calls populateViewHolder, which
 * pushes the model's strings into a card through GrupoViewHolder or TabelaViewHolder. One
 * mReferencia field serves all four paths and is overwritten in turn, so each adapter has to be
 * built while the field still holds its path. onDestroy cleans up every adapter.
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

public class GrupoC extends AppCompatActivity {

    /**
     * Single database handle from onCreate; every path below starts from it.
     */
    FirebaseDatabase database;
    /**
     * Reused for all four paths. Each adapter copies the reference at construction, so later
     * assignments only affect adapters built after them.
     */
    DatabaseReference mReferencia;

    /**
     * Holds the standings list despite its name, bound to the R.id.grupoa view; onDestroy reads
     * its adapter back.
     */
    RecyclerView mGrupoA;
    /**
     * Match lists for rounds one to three, from Rodada 01, 02 and 03.
     */
    RecyclerView mTabelaListRodadaum;
    RecyclerView mTabelaListRodadadois;
    RecyclerView mTabelaListRodadatres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_grupo_c must define every RecyclerView id used below, or findViewById yields
        // null and the setup call that follows throws.
        setContentView(R.layout.activity_grupo_c);

        database = FirebaseDatabase.getInstance();

        mGrupoA = (RecyclerView) findViewById(R.id.grupoa);
        // With a fixed-size hint, adapter updates from the database do not trigger a relayout of
        // the RecyclerView itself.
        mGrupoA.setHasFixedSize(true);
        // Rows stack vertically; with no layout manager set, nothing would be drawn.
        mGrupoA.setLayoutManager(new LinearLayoutManager(this));
        // One row per direct child of Classificacao, in key order since the reference has no
        // ordering applied.
        mReferencia = database.getReference("World Cup").child("Grupo C").child("Classificacao");

        // Arguments are the class each child snapshot is converted into, the card layout inflated
        // per row, the holder class created per card, and the path listened to.
        FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder> firebaseRecyclerAdapterPrimeiraDivisao = new FirebaseRecyclerAdapter<ClassificacaoClass, GrupoC.GrupoViewHolder>(
                ClassificacaoClass.class,
                R.layout.card_classificacao,
                GrupoC.GrupoViewHolder.class,
                mReferencia
        ) {


            // Called for each row being bound; setting all ten fields keeps a reused card from
            // showing another team's figures.
            @Override
            protected void populateViewHolder(GrupoViewHolder viewHolder, ClassificacaoClass model, int position) {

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

        // onDestroy later casts this adapter back to FirebaseRecyclerAdapter, so it must stay one.
        mGrupoA.setAdapter(firebaseRecyclerAdapterPrimeiraDivisao);

        mTabelaListRodadaum = (RecyclerView) findViewById(R.id.tabela_rodada_um);
        mTabelaListRodadaum.setHasFixedSize(true);
        mTabelaListRodadaum.setLayoutManager(new LinearLayoutManager(this));
        // Field now names World Cup/Grupo C/Jogos/Rodada 01; the standings adapter keeps its
        // Classificacao reference.
        mReferencia = database.getReference("World Cup").child("Grupo C").child("Jogos").child("Rodada 01");

        // The three round adapters share card_tabela and TabelaViewHolder; they differ only in
        // path.
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadaum = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                TabelaViewHolder.class,
                mReferencia
        ) {


            // Writes all six match strings into the bound card, replacing any text left from an
            // earlier row.
            @Override
            protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model, int position) {

                viewHolder.setQuadra(model.getQuadra());
                viewHolder.setHora(model.getHora());
                viewHolder.setMandante(model.getMandante());
                viewHolder.setVisitante(model.getVisitante());
                viewHolder.setMandantePlacar(model.getMandantePlacar());
                viewHolder.setVisitantePlacar(model.getVisitantePlacar());
            }
        };

        mTabelaListRodadaum.setAdapter(firebaseRodadaum);

        mTabelaListRodadadois = (RecyclerView) findViewById(R.id.tabela_rodada_dois);
        mTabelaListRodadadois.setHasFixedSize(true);
        mTabelaListRodadadois.setLayoutManager(new LinearLayoutManager(this));
        // Field moves to Rodada 02; the round-one adapter still holds Rodada 01.
        mReferencia = database.getReference("World Cup").child("Grupo C").child("Jogos").child("Rodada 02");

        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadadois = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                TabelaViewHolder.class,
                mReferencia
        ) {


            // Same binding as round one, for Rodada 02 rows.
            @Override
            protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model, int position) {

                viewHolder.setQuadra(model.getQuadra());
                viewHolder.setHora(model.getHora());
                viewHolder.setMandante(model.getMandante());
                viewHolder.setVisitante(model.getVisitante());
                viewHolder.setMandantePlacar(model.getMandantePlacar());
                viewHolder.setVisitantePlacar(model.getVisitantePlacar());
            }
        };

        mTabelaListRodadadois.setAdapter(firebaseRodadadois);

        mTabelaListRodadatres = (RecyclerView) findViewById(R.id.tabela_rodada_tres);
        mTabelaListRodadatres.setHasFixedSize(true);
        mTabelaListRodadatres.setLayoutManager(new LinearLayoutManager(this));
        // Final assignment; after onCreate the field refers to Rodada 03.
        mReferencia = database.getReference("World Cup").child("Grupo C").child("Jogos").child("Rodada 03");

        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadatres = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                TabelaViewHolder.class,
                mReferencia
        ) {


            // Same binding, for Rodada 03 rows.
            @Override
            protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model, int position) {

                viewHolder.setQuadra(model.getQuadra());
                viewHolder.setHora(model.getHora());
                viewHolder.setMandante(model.getMandante());
                viewHolder.setVisitante(model.getVisitante());
                viewHolder.setMandantePlacar(model.getMandantePlacar());
                viewHolder.setVisitantePlacar(model.getVisitantePlacar());
            }
        };

        // With this, all four lists have adapters, as onDestroy requires.
        mTabelaListRodadatres.setAdapter(firebaseRodadatres);

    }

    /**
     * The adapters listen to the database until cleaned up, so they are released with the screen.
     */
    @Override
    protected void onDestroy() {
        ((FirebaseRecyclerAdapter) mGrupoA.getAdapter()).cleanup();
        ((FirebaseRecyclerAdapter) mTabelaListRodadaum.getAdapter()).cleanup();
        ((FirebaseRecyclerAdapter) mTabelaListRodadadois.getAdapter()).cleanup();
        ((FirebaseRecyclerAdapter) mTabelaListRodadatres.getAdapter()).cleanup();
        super.onDestroy();
    }
    /**
     * Match card holder. The adapter instantiates it from its class object, so it stays public
     * static with a public constructor taking the item View.
     */
    public static class TabelaViewHolder extends RecyclerView.ViewHolder{
        /**
         * Inflated card; the setters look up their TextView by id on every call rather than
         * caching it.
         */
        View mView;
        public TabelaViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }
        /**
         * A null from the model is shown as empty text, since TextView treats null as empty.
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
         * The away score goes into txtPlacarVisitante; the home score has its own view,
         * txtPlacarMandante.
         */
        public void setVisitantePlacar(String visitantePlacar){
            TextView post_title = (TextView)mView.findViewById(R.id.txtPlacarVisitante);
            post_title.setText(visitantePlacar);
        }
    }

    /**
     * Standings card holder with ten text fields, created by the adapter like TabelaViewHolder.
     */
    public static class GrupoViewHolder extends RecyclerView.ViewHolder{
        View mView;
        public GrupoViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }
        /**
         * Each setter finds its TextView by id and replaces the text; an id missing from
         * card_classificacao gives null and setText throws.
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
         * Here the view id is sg_id, which does not follow the setter name as the other ids do.
         */
        public void setSaldo(String saldo){
            TextView post_title = (TextView)mView.findViewById(R.id.sg_id);
            post_title.setText(saldo);
        }
    }

}
