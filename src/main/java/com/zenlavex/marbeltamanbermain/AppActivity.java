/*
 * Starts a Cocos2d-x game activity and wires up its helper libraries in onCreate, in this order:
 * the creative wrapper, Firebase, the offline-ads timer, AdMob banner and interstitial ads, then
 * in-app billing. The activity forwards each lifecycle step to AdMobWrapper after calling super. A
 * receiver registered in onCreate and removed in onDestroy refreshes the billing inventory when
 * purchases change. A nested messaging service turns incoming push notifications into local
 * notifications that open the launcher activity.
 */
package com.zenlavex.marbeltamanbermain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.zenlavex.library.AdMobBannerWrapper;
import com.zenlavex.library.AdMobInterstitialAdsWrapper;
import com.zenlavex.library.AdMobWrapper;
import com.zenlavex.library.FirebaseWrapper;
import com.zenlavex.library.IAP;
import com.zenlavex.library.OfflineAdsActivity;
import com.zenlavex.wrapper.CreativeWrapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Refreshes the IAP inventory each time the billing purchases-updated broadcast arrives.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            IAP.refreshInventory();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the app name from resources, a fixed version string and the package name to the
        // wrapper before any ad or billing setup runs.
        CreativeWrapper.initWrapper(
                this,
                getResources().getString(R.string.app_name),
                "1.0",
                getPackageName(),
                "Sample+Studio");

        FirebaseWrapper.init(this);

        //offline ads timer
        OfflineAdsActivity.initTimer(this,180);

        //admob wrapper
        int drawableAnchor;
        // Any screen_type other than exactly "phone" falls to the else branch, so "tablet" picks
        // banner90 and "phone" picks banner50.
        if (getResources().getString(R.string.screen_type).equals("phone"))
            drawableAnchor = R.drawable.banner50;
        else
            drawableAnchor = R.drawable.banner90;

        // The AdMob app is initialised here, before the banner and interstitial wrappers are set
        // up.
        AdMobWrapper.initWithAppID(this,"ca-app-pub-0000000000000000~0000000000");
        AdMobBannerWrapper.init(this, R.string.screen_type,
                "ca-app-pub-0000000000000000/0000000000",
                drawableAnchor, "com.zenlavex.marbelpreschool"
                ,Gravity.TOP, true,false);
        AdMobInterstitialAdsWrapper.init(this,
                "ca-app-pub-0000000000000000/0000000001",
                R.drawable.android_free_download595,
                "com.zenlavex.marbelpreschool",
                true);
        IAP.init(this);

        //broadcast
        IntentFilter intentFilter =
                new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // Must stay paired with unregisterReceiver in onDestroy, or the receiver leaks when the
        // activity is destroyed.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runtime permission results are only handled on Android 6.0 and later, and only for
        // request code 1899.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == 1899) {
                // An empty grantResults array, as on a cancelled request, takes the denial branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // The source path and file name come from static fields on CreativeWrapper
                        // that were set before the permission request.
                        CreativeWrapper.copyFileToSDGranted(CreativeWrapper.cpPath, CreativeWrapper.cpName);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a failed copy the stack trace is logged and a short toast is shown.
                        Toast.makeText(this, "Gagal menyimpan ke galeri", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                    Toast.makeText(this, "Aplikasi memerlukan ijin menyimpan ke galeri", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AdMobWrapper.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdMobWrapper.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdMobWrapper.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AdMobWrapper.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdMobWrapper.onDestroy(this);
        // Closes the billing client that IAP.init opened, before the purchase receiver is
        // unregistered.
        IAP.mBillingClient.endConnection();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        // When the ad wrapper handles the back press, for example by closing an ad, the activity
        // is not finished.
        if (AdMobWrapper.onBackPressed())
            return;
        super.onBackPressed();
    }

    /**
     * Declared static so Android can create the service without an enclosing activity instance.
     */
    public static class FirebaseNotificationReceiver extends FirebaseMessagingService {
        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {
            //custom notification
            if (remoteMessage.getNotification() != null) {

                //collect extras data
                Map<String, String> data = remoteMessage.getData();
                if (data != null) {
                    // Each key/value pair from the data payload is added as a notification extra
                    // before the notification is built.
                    for(String key : data.keySet()){
                        CreativeWrapper.addNotificationExtra(key, data.get(key));
                    }
                }

                // Targets the launcher activity's class name, so tapping the notification opens
                // the app's entry screen.
                CreativeWrapper.createNotification(
                        this,
                        getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent().getClassName(),
                        "ic_launcher",
                        remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody());
            }
        }
    }
}
