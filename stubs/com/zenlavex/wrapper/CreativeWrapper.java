// Replacement for the studio's library: gallery copy and notifications.
package com.zenlavex.wrapper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CreativeWrapper {
    public static String cpPath, cpName;
    private static String appName;
    private static Intent nextIntent = new Intent();

    /**
     * Only the name is kept; the activity and the other arguments are ignored.
     */
    public static void initWrapper(Activity activity, String name, String version, String packageName, String studio) {
        appName = name;
    }

    public static void copyFileToSDGranted(String path, String name) throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName);
        folder.mkdirs();
        Files.copy(new File(path).toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static void addNotificationExtra(String key, String value) {
        nextIntent.putExtra(key, value);
    }

    public static void createNotification(Context context, String className, String iconName, String title, String body) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("push", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = nextIntent.setClassName(context, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras added before this call go only to this notification, because the intent is
        // replaced after use.
        nextIntent = new Intent();
        // The current time, cast to int, is the notification id, so each call posts a new
        // notification.
        manager.notify((int) System.currentTimeMillis(), new Notification.Builder(context, "push")
                .setSmallIcon(context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()))
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
    }
}
