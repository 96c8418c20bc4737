/*
 * Shows a scrolling list of rows read live from the Realtime Database node "Copa do
 * Mundo"/"Artilheiro", under a banner ad. onCreate loads the ad, then binds an adapter that turns
 * each child of that node into an ArtilheiroClass and writes its four string fields into an
 * ArtilheiroViewHolder row. The adapter keeps listening to the node, so rows follow data changes
 * until onDestroy releases it.
 */
package us.privotor.worldcup;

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

import us.privotor.worldcup.Classes.ArtilheiroClass;

public class Artilheiro extends AppCompatActivity {

    FirebaseDatabase database;
    /**
     * Points at the node whose children become list rows; it is used only to build the adapter.
     */
    DatabaseReference mRefArtilheiros;
    RecyclerView mArtilheiro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artilheiro);


        // The ads SDK is initialised with the app id before this screen's banner requests its ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        database = FirebaseDatabase.getInstance();

        mArtilheiro = (RecyclerView) findViewById(R.id.artilheiro_list);
        // Declares that adapter changes do not alter the list view's own size, so RecyclerView can
        // skip relayout of itself when rows change.
        mArtilheiro.setHasFixedSize(true);
        mArtilheiro.setLayoutManager(new LinearLayoutManager(this));

        mRefArtilheiros = database.getReference("Copa do Mundo").child("Artilheiro");

        // The library inflates card_artilheiro for each row and builds ArtilheiroViewHolder from
        // its class, which is why that holder is public, static and has a View-only constructor.
        FirebaseRecyclerAdapter<ArtilheiroClass, ArtilheiroViewHolder> firebaseRecyclerAdapterArtilheiro = new FirebaseRecyclerAdapter<ArtilheiroClass, ArtilheiroViewHolder>(
                ArtilheiroClass.class,
                R.layout.card_artilheiro,
                ArtilheiroViewHolder.class,
                mRefArtilheiros
        ) {
            @Override
            protected void populateViewHolder(ArtilheiroViewHolder viewHolder, ArtilheiroClass model, int position) {
                viewHolder.setPosicao(model.getPosicao());
                viewHolder.setNome(model.getNome());
                viewHolder.setTime(model.getTime());
                viewHolder.setGols(model.getGols());

            }

        };
        mArtilheiro.setAdapter(firebaseRecyclerAdapterArtilheiro);
    }

    /**
     * The adapter listens to the database until cleaned up, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        ((FirebaseRecyclerAdapter) mArtilheiro.getAdapter()).cleanup();
        super.onDestroy();
    }

    /**
     * Keeps the row's root view; each setter looks up its TextView by id on every call instead of
     * caching it.
     */
    public static class ArtilheiroViewHolder extends RecyclerView.ViewHolder {

        View mView;

        public ArtilheiroViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }

        public void setPosicao(String posicao){
            TextView post_title = (TextView) mView.findViewById(R.id.primeiro);
            post_title.setText(posicao);
        }

        public void setNome(String nome){
            TextView post_title = (TextView) mView.findViewById(R.id.nome_artilheiro);
            post_title.setText(nome);
        }

        public void setTime(String time){
            TextView post_title = (TextView) mView.findViewById(R.id.time_artilheiro);
            post_title.setText(time);
        }

        public void setGols(String gols){
            TextView post_title = (TextView) mView.findViewById(R.id.gols_artilheiro);
            post_title.setText(gols);
        }
    }
}
