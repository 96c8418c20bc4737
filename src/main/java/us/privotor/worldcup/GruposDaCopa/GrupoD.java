/*
 * Shows the Group D screen: a standings table and the fixtures of three rounds, each in its own
 * list fed live from the Firebase Realtime Database. onCreate builds four
 * FirebaseRecyclerAdapters, each bound to one child path under World Cup/Grupo D. Each adapter
 * turns every child node into a model object and passes its string fields to a view holder's
 * setters, which write them into TextViews of a card layout. The single mReferencia field is
 * reassigned before each adapter is built, so the order is always set the path, then construct the
 * adapter. onDestroy releases the four adapters' database listeners.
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

/**
 * The activity keeps no saved state: each run of onCreate builds fresh adapters, and these read
 * the four lists again from the database.
 */
public class GrupoD extends AppCompatActivity {

    /**
     * Scratch reference reused for all four paths. Each adapter keeps the reference value it
     * received in its constructor, so reassigning this field later does not move an adapter that
     * was already built.
     */
    DatabaseReference mReferencia;

    FirebaseDatabase database;

    /**
     * The standings list and the lists for rounds one, two and three. onDestroy reads their
     * adapters back, so each must have had one set in onCreate.
     */
    RecyclerView mGrupoA, mTabelaListRodadaum, mTabelaListRodadadois, mTabelaListRodadatres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grupo_d);
        // One shared database instance; every reference below is derived from it.
        database=FirebaseDatabase.getInstance();

        mGrupoA =(RecyclerView)findViewById(R.id.grupoa);
        // Row changes never resize the list widget itself, so RecyclerView can skip re-measuring
        // its own bounds when rows arrive or change.
        mGrupoA.setHasFixedSize(true);
        mGrupoA.setLayoutManager(new LinearLayoutManager(this));
        // Standings rows are the children of World Cup/Grupo D/Classificacao, and each child is
        // read into a ClassificacaoClass.
        mReferencia=database.getReference("World Cup").child("Grupo D").child("Classificacao");
        // The adapter listens to the node's children, inflates card_classificacao for each row and
        // creates GrupoViewHolder by reflection from its View constructor. Rows follow the order
        // in which the database returns the children, and the position argument is unused, so the
        // rank shown comes from the stored posicao field.
        FirebaseRecyclerAdapter<ClassificacaoClass,GrupoViewHolder> firebaseRecyclerAdapterPrimeiraDivisao =
                new FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder>(ClassificacaoClass.class,R.layout.card_classificacao,
                        GrupoViewHolder.class, mReferencia) {
                    @Override
                    protected void populateViewHolder(GrupoViewHolder viewHolder, ClassificacaoClass model,
                                                      int position) {

                        // All ten standings fields are shown exactly as stored, with no
                        // arithmetic. For example, a row stored with gf 5, gc 2 and saldo 3 shows
                        // those three strings, and saldo is never recomputed here.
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
        // From here the list updates in place whenever a child under Classificacao is added,
        // changed or removed.
        mGrupoA.setAdapter(firebaseRecyclerAdapterPrimeiraDivisao);



        mTabelaListRodadaum=(RecyclerView)findViewById(R.id.tabela_rodada_um);
        mTabelaListRodadaum.setHasFixedSize(true);
        mTabelaListRodadaum.setLayoutManager(new LinearLayoutManager(this));
        // Round one fixtures live under Jogos/Rodada 01. This reassignment comes after the
        // standings adapter was built, so that adapter keeps its Classificacao path.
        mReferencia=database.getReference("World Cup").child("Grupo D").child("Jogos").child("Rodada 01");


        // All three rounds share the card_tabela layout and TabelaViewHolder. Only the path
        // differs, so each list shows just the matches stored under its own round.
        FirebaseRecyclerAdapter<TabelaClass,TabelaViewHolder> firebaseRodadaum =
                new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(TabelaClass.class,R.layout.card_tabela,
                        TabelaViewHolder.class, mReferencia) {
                    @Override
                    protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model,
                                                      int position) {

                        // Venue, time, both team names and both scores are copied as strings, so
                        // whatever text is stored for a score, an empty one included, is shown
                        // unchanged.
                        viewHolder.setQuadra(model.getQuadra());
                        viewHolder.setHora(model.getHora());
                        viewHolder.setMandante(model.getMandante());
                        viewHolder.setVisitante(model.getVisitante());
                        viewHolder.setMandantePlacar(model.getMandantePlacar());
                        viewHolder.setVisitantePlacar(model.getVisitantePlacar());



                    }
                };
        mTabelaListRodadaum.setAdapter(firebaseRodadaum);




        mTabelaListRodadadois=(RecyclerView)findViewById(R.id.tabela_rodada_dois);
        mTabelaListRodadadois.setHasFixedSize(true);
        mTabelaListRodadadois.setLayoutManager(new LinearLayoutManager(this));
        // The same field now points at round two; the round one adapter still reads Rodada 01.
        mReferencia=database.getReference("World Cup").child("Grupo D").child("Jogos").child("Rodada 02");


        FirebaseRecyclerAdapter<TabelaClass,TabelaViewHolder> firebaseRodadadois =
                new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(TabelaClass.class,R.layout.card_tabela,
                        TabelaViewHolder.class, mReferencia) {
                    @Override
                    protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model,
                                                      int position) {

                        viewHolder.setQuadra(model.getQuadra());
                        viewHolder.setHora(model.getHora());
                        viewHolder.setMandante(model.getMandante());
                        viewHolder.setVisitante(model.getVisitante());
                        viewHolder.setMandantePlacar(model.getMandantePlacar());
                        viewHolder.setVisitantePlacar(model.getVisitantePlacar());



                    }
                };
        mTabelaListRodadadois.setAdapter(firebaseRodadadois);


        mTabelaListRodadatres=(RecyclerView)findViewById(R.id.tabela_rodada_tres);
        mTabelaListRodadatres.setHasFixedSize(true);
        mTabelaListRodadatres.setLayoutManager(new LinearLayoutManager(this));
        // Last reassignment, to round three; mReferencia stays on this path after onCreate
        // returns.
        mReferencia=database.getReference("World Cup").child("Grupo D").child("Jogos").child("Rodada 03");


        FirebaseRecyclerAdapter<TabelaClass,TabelaViewHolder> firebaseRodadatres =
                new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(TabelaClass.class,R.layout.card_tabela,
                        TabelaViewHolder.class, mReferencia) {
                    @Override
                    protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model,
                                                      int position) {

                        viewHolder.setQuadra(model.getQuadra());
                        viewHolder.setHora(model.getHora());
                        viewHolder.setMandante(model.getMandante());
                        viewHolder.setVisitante(model.getVisitante());
                        viewHolder.setMandantePlacar(model.getMandantePlacar());
                        viewHolder.setVisitantePlacar(model.getVisitantePlacar());



                    }
                };
        // Fourth and last adapter. All four must be set by the end of onCreate, because onDestroy
        // casts each list's adapter back to FirebaseRecyclerAdapter.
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
        // The listeners are removed before the base class tears down the activity.
        super.onDestroy();
    }

        /**
         * Holds one match card. The adapter creates it by reflection from the inflated card_tabela
         * view, so it must stay a public static class with a public single-View constructor.
         */
        public static class TabelaViewHolder extends RecyclerView.ViewHolder{



        /**
         * Root of the inflated card; every setter searches it for its own TextView.
         */
        View mView;

        public TabelaViewHolder(View itemView) {
            super(itemView);

            mView=itemView;
        }
        /**
         * Each setter looks up its TextView by id on every call, so binding one match takes six
         * lookups. The id must exist in card_tabela, or findViewById returns null and setText
         * throws.
         */
        public void setQuadra(String quadra){

            TextView post_title =(TextView)mView.findViewById(R.id.txtQuadra);
            post_title.setText(quadra);

        }

        public void setHora(String hora){
            TextView post_title =(TextView)mView.findViewById(R.id.txtHora);
            post_title.setText(hora);

        }

        public void setMandante(String mandante){
            TextView post_title =(TextView)mView.findViewById(R.id.txtMandante);
            post_title.setText(mandante);

        }


        public void setVisitante(String visitante){
            TextView post_title =(TextView)mView.findViewById(R.id.txtVisitante);
            post_title.setText(visitante);

        }

        /**
         * The home score goes to txtPlacarMandante and the away score, below, to
         * txtPlacarVisitante.
         */
        public void setMandantePlacar(String mandantePlacar){
            TextView post_title =(TextView)mView.findViewById(R.id.txtPlacarMandante);
            post_title.setText(mandantePlacar);

        }

        public void setVisitantePlacar(String visitantePlacar){
            TextView post_title =(TextView)mView.findViewById(R.id.txtPlacarVisitante);
            post_title.setText(visitantePlacar);

        }

    }

    /**
     * Holds one standings row of card_classificacao. It is created by reflection like
     * TabelaViewHolder, so it needs the same public View constructor.
     */
    public static class  GrupoViewHolder extends RecyclerView.ViewHolder{

        View mView;

        public GrupoViewHolder(View itemView) {
            super(itemView);
            mView=itemView;
        }

        /**
         * There is one setter per column. Each finds its TextView by id on every call and writes
         * the string unchanged.
         */
        public void setPosicao(String posicao){

            TextView post_title =(TextView)mView.findViewById(R.id.posicao);
            post_title.setText(posicao);

        }
        public void setTime(String time){

            TextView post_title =(TextView)mView.findViewById(R.id.time_id);
            post_title.setText(time);

        }
        public void setPontos(String pontos){

            TextView post_title =(TextView)mView.findViewById(R.id.pontos_id);
            post_title.setText(pontos);

        }

        public void setJogos(String jogos){

            TextView post_title =(TextView)mView.findViewById(R.id.jogos_id);
            post_title.setText(jogos);

        }

        public void setVitorias(String vitorias){

            TextView post_title =(TextView)mView.findViewById(R.id.vitorias_id);
            post_title.setText(vitorias);

        }

        public void setDerrotas(String derrotas){

            TextView post_title =(TextView)mView.findViewById(R.id.derrotas_id);
            post_title.setText(derrotas);

        }

        public void setEmpates(String empates){

            TextView post_title =(TextView)mView.findViewById(R.id.empates_id);
            post_title.setText(empates);

        }

        /**
         * Goals for and goals against go to their own columns, gf_id and gc_id.
         */
        public void setGf(String gf){
            TextView post_title =(TextView)mView.findViewById(R.id.gf_id);
            post_title.setText(gf);

        }

        public void setGc(String gc){
            TextView post_title =(TextView)mView.findViewById(R.id.gc_id);
            post_title.setText(gc);

        }

        /**
         * Last column, sg_id. The layout must contain this id, or setText is called on null.
         */
        public void setSaldo(String saldo){
            TextView post_title =(TextView)mView.findViewById(R.id.sg_id);
            post_title.setText(saldo);

        }
    }
}
