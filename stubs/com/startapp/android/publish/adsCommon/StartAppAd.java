// Stand-in for StartApp's ad object: it shows no splash and no ad, and reaches no network.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
