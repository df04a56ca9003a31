// Stand-in for the AdMob interstitial: logs the call.
package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

public class AdMobInterstitialAdsWrapper {
    public static void init(Activity activity, String adUnit, int houseAd, String house, boolean a) {
        Log.d("AdMobInterstitialAdsWrapper", "init " + adUnit + " " + houseAd + " " + house + " " + a);
    }
}
