// Stand-in for the offline ads: logs the call.
package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

public class OfflineAdsActivity {
    public static void initTimer(Activity activity, int seconds) {
        Log.d("OfflineAdsActivity", "initTimer " + seconds);
    }
}
