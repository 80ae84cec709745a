// Stand-in for the Google Mobile Ads listener: the InterstitialAd stand-in calls onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
