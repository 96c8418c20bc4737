/*
 * Shows the Group E screen: a live standings table and the fixtures of three rounds read from the
 * Firebase Realtime Database, plus a banner ad and a full-screen interstitial ad. onCreate starts
 * the ads first, then builds four FirebaseRecyclerAdapters, each bound to one child path under
 * World Cup/Grupo E, whose rows are filled through the view holders' setters. The shared
 * mReferencia field is reassigned before each adapter is constructed, so each path must be set
 * just before its own adapter. The interstitial shows itself through displayInterstitial once
 * loaded, and onDestroy releases the adapters' database listeners.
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

/**
 * Same screen structure as the other group activities, with ads added at the start of onCreate.
 */
public class GrupoE extends AppCompatActivity {

    /**
     * Scratch reference reassigned for each of the four paths. An adapter keeps the reference it
     * was given at construction, so later reassignments do not affect it.
     */
    DatabaseReference mReferencia;

    /**
     * Created in onCreate and read later by displayInterstitial from the ad listener's callback.
     */
    InterstitialAd interstitial;

    FirebaseDatabase database;

    /**
     * The standings list and the three round lists; onDestroy casts each one's adapter back, so
     * all four must be set in onCreate.
     */
    RecyclerView mGrupoA, mTabelaListRodadaum, mTabelaListRodadadois, mTabelaListRodadatres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grupo_e);

        // The Mobile Ads SDK is initialized with the app id before any ad request is made.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        // The banner comes from the layout and gets a default request with no extra options.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial gets its own request. Its unit id is set before loadAd, because loading
        // needs the unit id.
        AdRequest interanuncio = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitial.loadAd(interanuncio);
        // show the interstitial as soon as it has loaded
        interstitial.setAdListener(new AdListener() {
            // Runs when the interstitial finishes loading. Load failure is not handled, so in that
            // case no interstitial appears.
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        // One shared database instance; each reference below is derived from it.
        database=FirebaseDatabase.getInstance();

        mGrupoA =(RecyclerView)findViewById(R.id.grupoa);
        // Row changes never resize the list widget itself, so RecyclerView can skip re-measuring
        // it when data arrives.
        mGrupoA.setHasFixedSize(true);
        mGrupoA.setLayoutManager(new LinearLayoutManager(this));
        // Standings rows are the children of World Cup/Grupo E/Classificacao, and each child is
        // read into a ClassificacaoClass.
        mReferencia=database.getReference("World Cup").child("Grupo E").child("Classificacao");
        // The adapter listens to the node's children, inflates card_classificacao for each row and
        // creates GrupoViewHolder by reflection. The position argument is unused, so the rank
        // shown is the stored posicao value.
        FirebaseRecyclerAdapter<ClassificacaoClass,GrupoViewHolder> firebaseRecyclerAdapterPrimeiraDivisao =
                new FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder>(ClassificacaoClass.class,R.layout.card_classificacao,
                        GrupoViewHolder.class, mReferencia) {
                    @Override
                    protected void populateViewHolder(GrupoViewHolder viewHolder, ClassificacaoClass model,
                                                      int position) {

                        // Every field is shown as stored. For example, pontos is not derived from
                        // vitorias and empates here: a row stored with pontos 7 shows 7, whatever
                        // the win and draw counts say.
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



        mTabelaListRodadaum=(RecyclerView)findViewById(R.id.tabela_rodada_um);
        mTabelaListRodadaum.setHasFixedSize(true);
        mTabelaListRodadaum.setLayoutManager(new LinearLayoutManager(this));
        // Round one fixtures are under Jogos/Rodada 01. The standings adapter was already built
        // with the Classificacao path, so this reassignment does not affect it.
        mReferencia=database.getReference("World Cup").child("Grupo E").child("Jogos").child("Rodada 01");


        // All three rounds share card_tabela and TabelaViewHolder; only the database path differs.
        FirebaseRecyclerAdapter<TabelaClass,TabelaViewHolder> firebaseRodadaum =
                new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(TabelaClass.class,R.layout.card_tabela,
                        TabelaViewHolder.class, mReferencia) {
                    @Override
                    protected void populateViewHolder(TabelaViewHolder viewHolder, TabelaClass model,
                                                      int position) {

                        // Scores are strings and are passed through unchanged, so an empty stored
                        // score shows as an empty field.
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
        // Now points at round two; the earlier adapters keep their own paths.
        mReferencia=database.getReference("World Cup").child("Grupo E").child("Jogos").child("Rodada 02");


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
        // Final reassignment, to round three.
        mReferencia=database.getReference("World Cup").child("Grupo E").child("Jogos").child("Rodada 03");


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
        // Last adapter; after this line all four lists have the adapters onDestroy relies on.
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
        // Listeners are removed before the base class tears down the activity.
        super.onDestroy();
    }

    /**
     * Called from onAdLoaded. The isLoaded check means a call made while the ad is not loaded does
     * nothing.
     */
    private void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

        /**
         * One match card. The adapter instantiates it by reflection with the inflated view, so the
         * public static class and its public View constructor must stay.
         */
        public static class TabelaViewHolder extends RecyclerView.ViewHolder{



        /**
         * Root of the inflated card; each setter searches it for its own TextView.
         */
        View mView;

        public TabelaViewHolder(View itemView) {
            super(itemView);

            mView=itemView;
        }
        /**
         * Each setter looks up its TextView by id on every call. If card_tabela lacked the id,
         * findViewById would return null and setText would throw.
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
     * One standings row of card_classificacao, created by reflection like TabelaViewHolder.
     */
    public static class  GrupoViewHolder extends RecyclerView.ViewHolder{

        View mView;

        public GrupoViewHolder(View itemView) {
            super(itemView);
            mView=itemView;
        }

        /**
         * One setter per column. Each does its own findViewById on every bind, ten lookups per row
         * in all.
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

        public void setGf(String gf){
            TextView post_title =(TextView)mView.findViewById(R.id.gf_id);
            post_title.setText(gf);

        }

        public void setGc(String gc){
            TextView post_title =(TextView)mView.findViewById(R.id.gc_id);
            post_title.setText(gc);

        }

        /**
         * Last column, sg_id. It shows the stored goal difference as text, with no calculation
         * from gf and gc.
         */
        public void setSaldo(String saldo){
            TextView post_title =(TextView)mView.findViewById(R.id.sg_id);
            post_title.setText(saldo);

        }
    }
}
