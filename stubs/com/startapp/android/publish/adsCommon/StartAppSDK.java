// Stand-in for the StartApp SDK (an ad service): initialises nothing and uses no network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
