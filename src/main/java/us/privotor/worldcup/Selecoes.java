/*
 * Screen that only loads a banner ad and offers recado, which shows a fixed message in a long
 * toast.
 */
package us.privotor.worldcup;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Selecoes extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecoes);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Public, with a single View parameter: the signature a layout's android:onClick attribute
     * needs to call it. The view argument is not used.
     */
    public void recado(View view) {
        Toast.makeText(this, "Lista em Abril 2018",
                Toast.LENGTH_LONG).show();
    }

}
