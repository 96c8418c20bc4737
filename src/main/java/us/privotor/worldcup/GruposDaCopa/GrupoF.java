/*
 * Shows one World Cup group's standings table and its three rounds of matches, each list filled
 * live from Firebase Realtime Database, with an ad banner at the top. onCreate builds four
 * FirebaseRecyclerAdapters, each bound to a child path under "World Cup"/"Grupo F". Each adapter
 * turns every database child into a row through one of the two nested view holders. The shared
 * field mReferencia is overwritten before each adapter is built, and each adapter keeps the
 * reference it was given. onDestroy detaches all four adapters from the database.
 */
package us.privotor.worldcup.GruposDaCopa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import us.privotor.worldcup.Classes.ClassificacaoClass;
import us.privotor.worldcup.Classes.TabelaClass;
import us.privotor.worldcup.R;

public class GrupoF extends AppCompatActivity {

    /**
     * Database handle obtained once in onCreate; the reference for every list is built from it.
     */
    FirebaseDatabase database;
    /**
     * Holds the standings list; it is kept as a field because onDestroy reads its adapter back
     * through it to release it.
     */
    RecyclerView mGrupoA;
    RecyclerView mTabelaListRodadaum;
    RecyclerView mTabelaListRodadadois;
    RecyclerView mTabelaListRodadatres;
    /**
     * Reassigned once per list in onCreate. Each adapter receives the value current when it is
     * constructed, so a later reassignment does not move an earlier list to the new path.
     */
    DatabaseReference mReferencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grupo_f);

        // Initializes the Mobile Ads SDK with the app identifier string before the banner below
        // requests its first ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // configurações do anúncio
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting; loadAd fetches asynchronously and the banner fills
        // in when an ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // getInstance returns the default app's database instance, which is shared with any other
        // screen that uses it.
        database = FirebaseDatabase.getInstance();

        // referência da TABELA DE CLASSIFICAÇÃO do GRUPO F
        mGrupoA = (RecyclerView) findViewById(R.id.grupoa);
        // Declares that the list's own size does not depend on its contents, so item changes
        // pushed from the database do not force the whole list to be measured again.
        mGrupoA.setHasFixedSize(true);
        mGrupoA.setLayoutManager(new LinearLayoutManager(this));

        // Standings live at World Cup / Grupo F / Classificacao. Each child under that node
        // becomes one row, ordered by key because no query ordering is applied.
        mReferencia = database.getReference("World Cup").child("Grupo F").child("Classificacao");
        // The adapter deserializes each child into ClassificacaoClass, inflates card_classificacao
        // for each row and builds a GrupoViewHolder from it. It keeps listening, so rows are
        // added, changed or removed as the stored data changes.
        FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder> firebaseRecyclerAdapterPrimeiraDivisao = new FirebaseRecyclerAdapter<ClassificacaoClass, GrupoViewHolder>(
                ClassificacaoClass.class,
                R.layout.card_classificacao,
                GrupoViewHolder.class,
                mReferencia
        ) {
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
        // Attaching the adapter starts the display of its rows; onDestroy later casts this same
        // adapter back to release it.
        mGrupoA.setAdapter(firebaseRecyclerAdapterPrimeiraDivisao);


                                                            // RODADA 01  //
        // referência da TABELA DE JOGOS do GRUPO F
        mTabelaListRodadaum = (RecyclerView) findViewById(R.id.tabela_rodada_um);
        mTabelaListRodadaum.setHasFixedSize(true);
        mTabelaListRodadaum.setLayoutManager(new LinearLayoutManager(this));

        // Round 1 fixtures are read from World Cup / Grupo F / Jogos / Rodada 01, with one child
        // per match.
        mReferencia = database.getReference("World Cup").child("Grupo F").child("Jogos").child("Rodada 01");
        // Follows the same pattern as the standings, mapping each match child to TabelaClass and
        // card_tabela through TabelaViewHolder.
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadaum = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                TabelaViewHolder.class,
                mReferencia
        ) {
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


                                                        // RODADA 02 //
        // referência da TABELA DE JOGOS do GRUPO F
        mTabelaListRodadadois = (RecyclerView) findViewById(R.id.tabela_rodada_dois);
        mTabelaListRodadadois.setHasFixedSize(true);
        mTabelaListRodadadois.setLayoutManager(new LinearLayoutManager(this));

        // Round 2 uses the Rodada 02 node; only the final path segment and the target list differ
        // from round 1.
        mReferencia = database.getReference("World Cup").child("Grupo F").child("Jogos").child("Rodada 02");
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadadois = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                TabelaViewHolder.class,
                mReferencia
        ) {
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

                                                            // RODADA 03 //
        // referência da TABELA DE JOGOS do GRUPO F
        mTabelaListRodadatres = (RecyclerView) findViewById(R.id.tabela_rodada_tres);
        mTabelaListRodadatres.setHasFixedSize(true);
        mTabelaListRodadatres.setLayoutManager(new LinearLayoutManager(this));

        // Round 3 reads Rodada 03; all three round blocks share the same layout, holder and
        // binding code.
        mReferencia = database.getReference("World Cup").child("Grupo F").child("Jogos").child("Rodada 03");
        FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder> firebaseRodadatres = new FirebaseRecyclerAdapter<TabelaClass, TabelaViewHolder>(
                TabelaClass.class,
                R.layout.card_tabela,
                TabelaViewHolder.class,
                mReferencia
        ) {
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
        // The listeners are removed first, so no database event reaches an adapter once the
        // activity is gone.
        super.onDestroy();
    }

    /**
     * Row holder for one match card. The adapter creates it from the class it was given, so this
     * class must stay static and keep a public constructor that takes the row View.
     */
    public static class TabelaViewHolder extends RecyclerView.ViewHolder{

        /**
         * Root of the inflated card_tabela row; each setter looks up its TextView under it.
         */
        View mView;

        public TabelaViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        public void setQuadra(String quadra){
            // The TextView is looked up on every call rather than cached, so each bind searches
            // the row once per field. The text is shown as given, and a null string leaves the
            // field empty.
            TextView post_title = (TextView) mView.findViewById(R.id.txtQuadra);
            post_title.setText(quadra);
        }
        public void setHora(String hora){
            TextView post_title = (TextView) mView.findViewById(R.id.txtHora);
            post_title.setText(hora);
        }
        public void setMandante(String mandante){
            TextView post_title = (TextView) mView.findViewById(R.id.txtMandante);
            post_title.setText(mandante);
        }
        public void setVisitante(String visitante){
            TextView post_title = (TextView) mView.findViewById(R.id.txtVisitante);
            post_title.setText(visitante);
        }
        public void setMandantePlacar(String mandantePlacar){
            TextView post_title = (TextView) mView.findViewById(R.id.txtPlacarMandante);
            post_title.setText(mandantePlacar);
        }
        public void setVisitantePlacar(String visitantePlacar){
            TextView post_title = (TextView) mView.findViewById(R.id.txtPlacarVisitante);
            post_title.setText(visitantePlacar);
        }
    }

    /**
     * Row holder for one standings line from card_classificacao, with one setter per column. The
     * adapter builds it the same way it builds TabelaViewHolder.
     */
    public static class GrupoViewHolder extends RecyclerView.ViewHolder{

        View mView;

        public GrupoViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        /**
         * Every column arrives from the model as a String, so numbers such as points are shown
         * exactly as stored; no formatting or arithmetic happens here.
         */
        public void setPosicao(String posicao){
            TextView post_title = (TextView) mView.findViewById(R.id.posicao);
            post_title.setText(posicao);
        }

        public void setTime(String time){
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

        public void setSaldo(String saldo){
            // Goal difference is shown as stored, not computed here from gf and gc. For example,
            // gf 5 and gc 2 appear as 3 only if the stored saldo is 3.
            TextView post_title = (TextView) mView.findViewById(R.id.sg_id);
            post_title.setText(saldo);
        }

    }
}
