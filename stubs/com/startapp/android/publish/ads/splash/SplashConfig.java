// Stand-in for StartApp's splash settings: the StartAppAd stand-in shows no splash, so none is kept.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {

    public enum Theme { USER_DEFINED }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setCustomScreen(int layoutId) {
        return this;
    }
}
