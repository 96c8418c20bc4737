/*
 * Group A screen: a standings table and three match lists, each bound live to its own child of
 * "World Cup"/"Grupo A" in the Realtime Database, plus a banner ad and a full-screen interstitial.
 * onCreate sets up the ads, then builds four FirebaseRecyclerAdapters in turn, reusing the
 * mReferencia field to point each one at its node: "Classificacao" for the table and
 * "Jogos"/"Rodada 01" to "Rodada 03" for the rounds. GrupoViewHolder fills the ten-column table
 * rows and TabelaViewHolder fills the match cards. All four adapters keep listening until
 * onDestroy cleans them up.
 */
package us.privotor.worldcup.GruposDaCopa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import us.privotor.worldcup.Classes.ClassificacaoClass;
import us.privotor.worldcup.Classes.TabelaClass;
import us.privotor.worldcup.R;

public class GrupoA extends AppCompatActivity{

    FirebaseDatabase database;
    DatabaseReference mReferencia;
    /**
     * Four lists: mGrupoA shows the standings, and the other three show one round of matches each.
     */
    RecyclerView mTabelaListRodadaum, mTabelaListRodadadois,
            mTabelaListRodadatres, mGrupoA;

    /**
     * Full-screen ad loaded in onCreate and shown as soon as it arrives.
     */
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grupo_a);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial gets its own request and its own ad unit, separate from the banner
        // above.
        AdRequest interanuncio = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");


        interstitial.loadAd(interanuncio);

        // Because onAdLoaded calls displayInterstitial directly, the interstitial pops up over
        // this screen each time the activity is created, as soon as the ad loads; if loading
        // fails, nothing is shown.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        database = FirebaseDatabase.getInstance();

        // The standings list is built first; RecyclerView lays out no rows until a layout manager
        // is set.
        mGrupoA = (RecyclerView) findViewById(R.id.grupoa);
        mGrupoA.setHasFixedSize(true);
        mGrupoA.setLayoutManager(new LinearLayoutManager(this));

        // Node whose children are the table rows, each mapped to a ClassificacaoClass.
        mReferencia = database.getReference("World Cup").child("Grupo A").child("Classificacao");

        // Each child under Classificacao becomes one card_classificacao row; a plain reference
        // returns children ordered by key, so the node's child keys decide the table order.
        FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder> firebaseRecyclerAdapterPrimeiraDivisao = new FirebaseRecyclerAdapter
                <ClassificacaoClass, GrupoViewHolder>(ClassificacaoClass.class,
                R.layout.card_classificacao, GrupoViewHolder.class, mReferencia) {

            @Override
            protected void populateViewHolder(GrupoViewHolder viewHolder, ClassificacaoClass model, int position) {

                // All ten values are strings taken straight from the model and shown as stored;
                // nothing here sorts the rows or computes pontos or saldo.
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
            }};
        // onDestroy reads this adapter back from mGrupoA to clean it up, so it must be set here.
        mGrupoA.setAdapter(firebaseRecyclerAdapterPrimeiraDivisao);


        mTabelaListRodadaum = (RecyclerView) findViewById(R.id.tabela_rodada_um);
        mTabelaListRodadaum.setHasFixedSize(true);
        mTabelaListRodadaum.setLayoutManager(new LinearLayoutManager(this));

        // mReferencia is reassigned before each adapter. Each adapter already holds the reference
        // it was built with, so the earlier lists keep their own nodes, and the field ends up
        // pointing at Rodada 03.
        mReferencia = database.getReference("World Cup").child("Grupo A").child("Jogos").child("Rodada 01");

        // Match list for Rodada 01; this adapter and the two after it differ only in their node
        // and target list.
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadaum = new FirebaseRecyclerAdapter
                <TabelaClass, TabelaViewHolder>(TabelaClass.class,
                R.layout.card_tabela, TabelaViewHolder.class, mReferencia)
        {
            @Override
            protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model, int position) {

                // Six strings per match card: quadra, hora, the mandante and visitante names and
                // their placar values, all copied as stored.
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

        // Second round, with the same card layout and holder as the first.
        mReferencia = database.getReference("World Cup").child("Grupo A").child("Jogos").child("Rodada 02");

        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadadois = new FirebaseRecyclerAdapter
                <TabelaClass, TabelaViewHolder>(TabelaClass.class,
                R.layout.card_tabela, TabelaViewHolder.class, mReferencia)
        {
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

        // Third round; after this line mReferencia keeps pointing here.
        mReferencia = database.getReference("World Cup").child("Grupo A").child("Jogos").child("Rodada 03");

        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadatres = new FirebaseRecyclerAdapter
                <TabelaClass, TabelaViewHolder>(TabelaClass.class,
                R.layout.card_tabela, TabelaViewHolder.class, mReferencia)
        {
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
     * Shows the interstitial only once it has finished loading. It is called from onAdLoaded, so
     * the check normally passes, and otherwise the call does nothing.
     */
    private void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * Holder for a match card. The library creates it from its class through the View constructor,
     * so it must stay public and static. Each setter finds its TextView by id on every call.
     */
    public static class TabelaViewHolder extends RecyclerView.ViewHolder {

        View mView;

        public TabelaViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }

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
     * Holder for a standings row in card_classificacao. Like TabelaViewHolder, it keeps only the
     * root view and looks up each of its ten TextViews on every call.
     */
    public static class GrupoViewHolder extends RecyclerView.ViewHolder {

        View mView;

        public GrupoViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }

        /**
         * posicao is shown as a plain string, so the position number comes from the stored data,
         * not from the row's place in the list.
         */
        public void setPosicao(String posicao){
            TextView post_title = (TextView) mView.findViewById(R.id.posicao);
            post_title.setText(posicao);
        }

        public void setTime(String time) {
            TextView post_title = (TextView) mView.findViewById(R.id.time_id);
            post_title.setText(time);
        }

        public void setPontos(String pontos){
            TextView post_title = (TextView) mView.findViewById(R.id.pontos_id);
            post_title.setText(pontos);
        }

        public void setJogos(String jogos){
            TextView post_title = (TextView) mView.findViewById(R.id.jogos_id);
            post_title.setText(jogos);
        }

        public void setVitorias(String vitorias){
            TextView post_title = (TextView) mView.findViewById(R.id.vitorias_id);
            post_title.setText(vitorias);
        }

        public void setDerrotas(String derrotas){
            TextView post_title = (TextView) mView.findViewById(R.id.derrotas_id);
            post_title.setText(derrotas);
        }

        public void setEmpates(String empates){
            TextView post_title = (TextView) mView.findViewById(R.id.empates_id);
            post_title.setText(empates);
        }

        public void setGf(String gf){
            TextView post_title = (TextView) mView.findViewById(R.id.gf_id);
            post_title.setText(gf);
        }

        public void setGc(String gc){
            TextView post_title = (TextView) mView.findViewById(R.id.gc_id);
            post_title.setText(gc);
        }

        /**
         * saldo is written to the view with id sg_id, whose name does not follow the setter's.
         */
        public void setSaldo(String saldo){
            TextView post_title = (TextView) mView.findViewById(R.id.sg_id);
            post_title.setText(saldo);
        }
    }
}
