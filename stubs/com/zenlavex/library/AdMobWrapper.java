// Stand-in for the AdMob ads: logs each call.
package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

public class AdMobWrapper {
    public static void initWithAppID(Activity activity, String appId) { log("initWithAppID " + appId); }
    public static void onStart(Activity activity) { log("onStart"); }
    public static void onResume(Activity activity) { log("onResume"); }
    public static void onPause(Activity activity) { log("onPause"); }
    public static void onStop(Activity activity) { log("onStop"); }
    public static void onDestroy(Activity activity) { log("onDestroy"); }

    /**
     * Always returns false, and only logs.
     */
    public static boolean onBackPressed() {
        log("onBackPressed");
        return false;
    }

    private static void log(String call) {
        Log.d("AdMobWrapper", call);
    }
}
