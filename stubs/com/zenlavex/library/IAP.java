// Stand-in for billing and its Play Billing client: unpaid, logs each call.
package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

public class IAP {
    public static BillingClient mBillingClient;

    public static void init(Activity activity) {
        Log.d("IAP", "init");
        mBillingClient = new BillingClient();
    }

    public static void refreshInventory() { Log.d("IAP", "refreshInventory: no purchases"); }

    public static class BillingClient {
        public void endConnection() { Log.d("BillingClient", "endConnection"); }
    }
}
