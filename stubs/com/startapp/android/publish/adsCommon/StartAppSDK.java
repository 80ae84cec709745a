// Stand-in for StartApp's SDK entry point: init sets nothing up, since no ad is ever fetched.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
