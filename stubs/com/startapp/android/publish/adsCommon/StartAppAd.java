// Stand-in for the StartApp SDK (an ad service): no network, so an ad asked for is logged and never shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public boolean showAd() {
        Log.i("StartAppAd", "showAd: no ad in this stand-in");
        return false;
    }
}
