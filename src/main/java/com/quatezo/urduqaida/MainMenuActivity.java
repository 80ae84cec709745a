/*
 * Builds the home menu. It starts the StartApp SDK and its splash, loads a Google Mobile Ads
 * banner and interstitial, and wires four buttons that each open a section screen. One
 * interstitial object is shared by all four buttons. Its close listener loads the next ad, so a
 * loaded ad is usually waiting for the next tap. A second, StartApp ad object follows the screen's
 * resume and pause, and onShowAd shows it.
 */
package com.quatezo.urduqaida;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainMenuActivity extends AppCompatActivity {

    Button urduqaidabtton, poemsbutton, gamebutton, dictionarybtn;

    /**
     * Built with this activity as its context; onResume and onPause below pass the screen's
     * lifecycle on to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before the splash call that relies on it, and both run before
        // setContentView; the splash uses the custom activity_splash layout.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig().setTheme(SplashConfig.Theme.USER_DEFINED)
                        .setCustomScreen(R.layout.activity_splash)
        );

        setContentView(R.layout.activity_main_menu);

        AdView mAdView  = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        urduqaidabtton = findViewById(R.id.urduqaidabtn);
        poemsbutton  = findViewById(R.id.poemsbtn);
        gamebutton = findViewById(R.id.gamebtn);
        dictionarybtn = findViewById(R.id.kidsdictionarybtn);



        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(MainMenuActivity.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertitials_ads_ids));
        // A shown interstitial is used up once closed, so a fresh request starts here. Without it
        // only the first loaded ad could ever appear on this screen.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Request a new ad once the current one is closed.
                requestNewInterstitial();
            }
        });
        // Initiate a request to load an ad.
        requestNewInterstitial();


        dictionarybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown only if it has already loaded, so a tap never waits on the
                // network; the section opens whether or not an ad appears.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                startActivity(new Intent(MainMenuActivity.this, NameplayListActivity.class));

            }
        });



        gamebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the section starts before the ad is shown, the opposite order to the
                // dictionary and poems buttons; both still happen on the same tap.
                startActivity(new Intent(MainMenuActivity.this, GameActivity.class));

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });



        poemsbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                startActivity(new Intent(MainMenuActivity.this, PoemsPlayActivity.class));

            }
        });

        urduqaidabtton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MainMenuActivity.this, UrduqaidaListActivity.class));

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });
    }

    /**
     * Builds a request marked for a test device and loads it into the shared interstitial; it is
     * called once from onCreate and again after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Takes a View so it can act as a click handler; it shows the StartApp ad now and then loads
     * the next one, so a later call has an ad ready.
     */
    public void onShowAd(View view)
    {
        startAppAd.showAd();
        startAppAd.loadAd();
    }
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

}
