/*
 * Robolectric tests drive AppActivity through startup, the billing broadcast, the storage
 * permission callback, back press and teardown, and its push service. Each test checks the results
 * through what the library stubs write to logcat, and through shadow toasts, files and
 * notifications. The field initialisers build and set up a fresh activity before every test body
 * runs, so the startup log lines are already there when a test reads them. The log helper turns
 * one tag's messages into a bracketed list, so assertions compare against strings such as "[init,
 * refreshInventory: no purchases]".
 */
package com.zenlavex.marbeltamanbermain;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import com.google.firebase.messaging.RemoteMessage;
import com.zenlavex.wrapper.CreativeWrapper;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so teardown tests only add
     * pause, stop and destroy.
     */
    final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    final AppActivity activity = controller.get();

    static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
    }

    void answer(int... grantResults) {
        // Only grantResults is filled in; the permission array matches its length but holds nulls.
        activity.onRequestPermissionsResult(1899, new String[grantResults.length], grantResults);
    }

    @Test
    public void startOnAPhone() {
        assertEquals("[initTimer 180]", log("OfflineAdsActivity"));
        // The spaces around the id match it only as a whole logged argument, never as part of a
        // longer number.
        assertTrue(log("AdMobBannerWrapper").contains(" " + R.drawable.banner50 + " "));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void startOnATablet() {
        // The sw600dp qualifier gives the activity a tablet-width screen, so the larger banner
        // drawable is expected.
        assertTrue(log("AdMobBannerWrapper").contains(" " + R.drawable.banner90 + " "));
    }

    @Test
    public void purchasesRefresh() {
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        // The broadcast is delivered on the main looper, which must be idled before the IAP log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[init, refreshInventory: no purchases]", log("IAP"));
    }

    @Test
    public void grantedPermissionSavesToGallery() throws Exception {
        // The temp file holds "x", so the copy can be checked by its content.
        CreativeWrapper.cpPath = Files.writeString(File.createTempFile("img", null).toPath(), "x").toString();
        CreativeWrapper.cpName = "a.png";
        answer(0);
        // "Sample App" is the app name the activity passes to initWrapper, which the stub uses as
        // the folder under Pictures.
        File copy = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "Sample App/a.png");
        assertEquals("x", Files.readString(copy.toPath()));
        // A source path that does not exist makes Files.copy throw, and the activity must then
        // show the failure toast.
        CreativeWrapper.cpPath = "none";
        answer(0);
        assertEquals("Gagal menyimpan ke galeri", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedOrEmptyPermissionToasts() {
        // -1 is a denied result and an empty array is a cancelled request, and each must give one
        // toast, hence the count of 2.
        answer(-1);
        answer();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Aplikasi memerlukan ijin menyimpan ke galeri", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleBackAndClose() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // endsWith skips the earlier initWithAppID entry but still fixes the order in which
        // lifecycle calls reach the ads.
        assertTrue(log("AdMobWrapper").endsWith("onStart, onResume, onBackPressed, onPause, onStop, onDestroy]"));
        assertEquals("[endConnection]", log("BillingClient"));
        // The receiver registered for purchase updates must be gone after destroy.
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void pushNotification() {
        var service = Robolectric.setupService(AppActivity.FirebaseNotificationReceiver.class);
        // This message has data but no notification part, so only the second message may post,
        // which makes index 0 that one.
        service.onMessageReceived(new RemoteMessage(Map.of("k", "1"), null));
        service.onMessageReceived(new RemoteMessage(Map.of("k", "2"), new RemoteMessage.Notification("T", "B")));
        Notification posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("T", shadowOf(posted).getContentTitle());
        assertEquals(R.drawable.ic_launcher, posted.getSmallIcon().getResId());
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
        // The data entry "k" reaches the intent as an extra.
        assertEquals("2", opened.getStringExtra("k"));
    }
}
