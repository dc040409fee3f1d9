/*
 * The constructor registers the channel and keeps the NotificationManager. getNotification1
 * returns a builder rather than posting anything; the notification it describes opens
 * NotificationActivity when tapped and removes itself afterwards. The caller may adjust the
 * builder and then pass it to notify with an id.
 */
package com.app.stealthrecruitmentapp.views.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.activity.NotificationActivity;

// builds and posts the app's notifications on its own channel (Android O and later)
@RequiresApi(api = Build.VERSION_CODES.O)
public class NotificationHelper extends ContextWrapper {
    private static final String CHANNEL_ID = "stealth_recruitment_channel";
    private NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second one, so each new helper
        // reuses the same channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
    }

    public Notification.Builder getNotification1(String title, String body) {
        Intent intent = new Intent(this, NotificationActivity.class);
        // CLEAR_TOP removes any activities above an existing NotificationActivity in the task when
        // the intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means every notification built here shares one
        // PendingIntent, and that intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    /**
     * Posting again with an id already in use replaces that notification; a new id adds another
     * one.
     */
    public void notify(int id, Notification.Builder builder) {
        manager.notify(id, builder.build());
    }
}
