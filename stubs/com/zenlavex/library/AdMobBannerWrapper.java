// Stand-in for the AdMob banner: logs the call.
package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

public class AdMobBannerWrapper {
    public static void init(Activity activity, int screenType, String adUnit, int anchor, String house,
            int gravity, boolean a, boolean b) {
        // Only logs its arguments; no banner is shown.
        Log.d("AdMobBannerWrapper", "init " + screenType + " " + adUnit + " " + anchor + " " + house
                + " " + gravity + " " + a + " " + b);
    }
}
