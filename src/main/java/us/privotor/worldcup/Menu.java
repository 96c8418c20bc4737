/*
 * Start screen with a banner ad and three image buttons that open the group menu, the Selecoes
 * screen and the Artilheiro list. It also loads a full-screen interstitial and shows it the moment
 * it finishes loading, so an ad appears over the menu every time this activity is created.
 */
package us.privotor.worldcup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Menu extends AppCompatActivity {

    ImageView mGrupos, mArtilheiros, mSelecoes;

    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // View ids do not match the field names: tabela opens Grupos, artilharia opens Artilheiro
        // and selecoes opens Selecoes.
        mGrupos = (ImageView) findViewById(R.id.tabela);
        mArtilheiros = (ImageView) findViewById(R.id.artilharia);
        mSelecoes = (ImageView) findViewById(R.id.selecoes);



        mGrupos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, Grupos.class));
            }
        });

        mSelecoes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, Selecoes.class));
            }
        });

        mArtilheiros.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, Artilheiro.class));
            }
        });


        AdRequest interanuncio = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");


        interstitial.loadAd(interanuncio);

        // When the ad loads, it is shown at once; a failed load shows nothing and is not retried.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    /**
     * Guards show() with isLoaded, so calling this before an ad is ready does nothing.
     */
    private void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
