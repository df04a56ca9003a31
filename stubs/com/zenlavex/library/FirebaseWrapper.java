// Stand-in for Firebase analytics: logs the call.
package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

public class FirebaseWrapper {
    public static void init(Activity activity) { Log.d("FirebaseWrapper", "init"); }
}
