/*
 * Shows one World Cup group's standings and the matches of its three rounds, each read live from
 * the Firebase Realtime Database into its own RecyclerView. onCreate builds four
 * FirebaseRecyclerAdapters, each bound to a child path under "World Cup"/"Grupo H". Each adapter's
 * populateViewHolder copies a ClassificacaoClass or TabelaClass model into one of the two nested
 * holder classes, whose setters write the values into the card's TextViews. The shared mReferencia
 * field is reassigned before each adapter is built, and each adapter keeps the reference it
 * received at construction. onDestroy cleans up all four adapters, so it relies on onCreate having
 * set every one of them.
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

public class GrupoH extends AppCompatActivity {

    /**
     * Obtained once in onCreate and used to build every database path on this screen.
     */
    FirebaseDatabase database;
    /**
     * mGrupoA shows the standings, and the other three show rounds 01, 02 and 03; onDestroy reads
     * their adapters back from these fields.
     */
    RecyclerView mGrupoA, mTabelaListRodadaum, mTabelaListRodadadois, mTabelaListRodadatres;
    /**
     * Only matters at the moment each adapter is constructed; after onCreate it points at the
     * "Rodada 03" path.
     */
    DatabaseReference mReferencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all four RecyclerView ids, otherwise findViewById returns null
        // and the following setHasFixedSize call throws a NullPointerException.
        setContentView(R.layout.activity_grupo_h);

        database = FirebaseDatabase.getInstance();

        mGrupoA = (RecyclerView) findViewById(R.id.grupoa);
        // Tells the RecyclerView that data changes never alter its own size, so it can skip
        // re-measuring itself when rows update.
        mGrupoA.setHasFixedSize(true);
        mGrupoA.setLayoutManager(new LinearLayoutManager(this));
        // Each child node under this path becomes one standings row. A plain reference delivers
        // children in key order, so row order comes from the stored keys and not from the posicao
        // value.
        mReferencia = database.getReference("World Cup").child("Grupo H").child("Classificacao");
        // The holder class is created by the adapter from its Class object, which is why
        // GrupoViewHolder is public, static and has a public constructor taking a View.
        FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder>firebaseRecyclerAdapterPrimeiraDivisao = new FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder>(
                ClassificacaoClass.class, R.layout.card_classificacao, GrupoViewHolder.class, mReferencia){

            @Override
            protected void populateViewHolder(GrupoViewHolder viewHolder, ClassificacaoClass model, int position) {

                // Runs whenever a row is bound or rebound after a database change, and every field
                // is written each time, so a recycled card keeps no text from an earlier team.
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
        mGrupoA.setAdapter(firebaseRecyclerAdapterPrimeiraDivisao);

        mTabelaListRodadaum = (RecyclerView) findViewById(R.id.tabela_rodada_um);
        mTabelaListRodadaum.setHasFixedSize(true);
        mTabelaListRodadaum.setLayoutManager(new LinearLayoutManager(this));
        // Each child under "Rodada 01" is read as one match.
        mReferencia = database.getReference("World Cup").child("Grupo H").child("Jogos").child("Rodada 01");
        // The three round lists share the model, card layout and holder, and differ only in the
        // database path.
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>firebaseRodadaum = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class, R.layout.card_tabela, TabelaViewHolder.class, mReferencia) {

            @Override
            protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model, int position) {

                // All six fields are set on every bind, so a recycled card never shows a previous
                // match's time or score.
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
        // Same structure as round one, read from "Rodada 02".
        mReferencia = database.getReference("World Cup").child("Grupo H").child("Jogos").child("Rodada 02");
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>firebaseRodadadois = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class, R.layout.card_tabela, TabelaViewHolder.class, mReferencia) {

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
        // Same structure again, read from "Rodada 03", and this is the last value mReferencia
        // takes.
        mReferencia = database.getReference("World Cup").child("Grupo H").child("Jogos").child("Rodada 03");
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>firebaseRodadatres = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class, R.layout.card_tabela, TabelaViewHolder.class, mReferencia) {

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
     * Keeps the card's root view so each setter can look up its own TextView by id in card_tabela.
     */
    public static class TabelaViewHolder extends RecyclerView.ViewHolder{

        View mView;

        public TabelaViewHolder(View itemView){
            super(itemView);
            mView = itemView;
        }



        /**
         * The id is looked up on every call rather than cached, so each setter costs a view-tree
         * search per bind.
         */
        public void setQuadra(String quadra) {
            TextView post_title = (TextView) mView.findViewById(R.id.txtQuadra);
            post_title.setText(quadra);
        }

        public void setHora(String hora) {
            TextView post_title = (TextView) mView.findViewById(R.id.txtHora);
            post_title.setText(hora);
        }

        public void setMandante(String mandante) {
            TextView post_title = (TextView) mView.findViewById(R.id.txtMandante);
            post_title.setText(mandante);
        }

        public void setVisitante(String visitante) {
            TextView post_title = (TextView) mView.findViewById(R.id.txtVisitante);
            post_title.setText(visitante);
        }

        /**
         * Scores arrive as strings and are shown exactly as stored, with no parsing, so an empty
         * or non-numeric value appears as is.
         */
        public void setMandantePlacar(String mandantePlacar) {
            TextView post_title = (TextView) mView.findViewById(R.id.txtPlacarMandante);
            post_title.setText(mandantePlacar);
        }

        public void setVisitantePlacar(String visitantePlacar) {
            TextView post_title = (TextView) mView.findViewById(R.id.txtPlacarVisitante);
            post_title.setText(visitantePlacar);
        }



    }




    /**
     * Same pattern as TabelaViewHolder, but for the card_classificacao layout and its ten
     * standings columns.
     */
    public static class GrupoViewHolder extends RecyclerView.ViewHolder{

        View mView;

        public GrupoViewHolder(View itemView){
            super(itemView);
            mView = itemView;
        }



        /**
         * Displayed as stored; the position shown does not affect where the row appears in the
         * list.
         */
        public void setPosicao(String posicao) {
            TextView post_title = (TextView) mView.findViewById(R.id.posicao);
            post_title.setText(posicao);
        }

        public void setTime(String time) {
            TextView post_title = (TextView) mView.findViewById(R.id.time_id);
            post_title.setText(time);
        }

        public void setPontos(String pontos) {
            TextView post_title = (TextView) mView.findViewById(R.id.pontos_id);
            post_title.setText(pontos);
        }

        public void setJogos(String jogos) {
            TextView post_title = (TextView) mView.findViewById(R.id.jogos_id);
            post_title.setText(jogos);
        }

        public void setVitorias(String vitorias) {
            TextView post_title = (TextView) mView.findViewById(R.id.vitorias_id);
            post_title.setText(vitorias);
        }

        public void setDerrotas(String derrotas) {
            TextView post_title = (TextView) mView.findViewById(R.id.derrotas_id);
            post_title.setText(derrotas);
        }

        public void setEmpates(String empates) {
            TextView post_title = (TextView) mView.findViewById(R.id.empates_id);
            post_title.setText(empates);
        }

        public void setGf(String gf) {
            TextView post_title = (TextView) mView.findViewById(R.id.gf_id);
            post_title.setText(gf);
        }

        public void setGc(String gc) {
            TextView post_title = (TextView) mView.findViewById(R.id.gc_id);
            post_title.setText(gc);
        }

        /**
         * Goal difference is shown as stored and is not computed from the goals-for and
         * goals-against values written alongside it.
         */
        public void setSaldo(String saldo) {
            TextView post_title = (TextView) mView.findViewById(R.id.sg_id);
            post_title.setText(saldo);
        }



    }
}
