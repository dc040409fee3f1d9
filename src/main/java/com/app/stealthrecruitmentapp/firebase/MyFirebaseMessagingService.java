/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a local notification.
 * onMessageReceived takes the body and title from the notification payload, or from the data
 * payload's "message" and "title" keys when there is no notification payload. It stores them in
 * the alert and title fields and calls sendMyNotification. sendMyNotification reads title from the
 * field, so the field must be set first. On Android O and above the notification is built through
 * NotificationHelper and posted with id 101. Below O it is built with NotificationCompat, opens
 * NotificationActivity when tapped, and is posted with id 0.
 */
package com.app.stealthrecruitmentapp.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.activity.NotificationActivity;
import com.app.stealthrecruitmentapp.views.common.NotificationHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    NotificationHelper notificationHelper;
    /**
     * The last received body and title, shared between onMessageReceived and sendMyNotification;
     * each new message overwrites them.
     */
    String alert;
    String title;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Without a notification payload, fall back to the data payload.
        if (remoteMessage.getNotification() == null) {
            // A message that has neither a notification payload nor any data entries shows
            // nothing.
            if (remoteMessage.getData().size() > 0) {
                Map<String, String> messageBody = remoteMessage.getData();
                // Map.get returns null for a missing key, so a data message without "message" or
                // "title" leaves that field null.
                alert = messageBody.get("message");
                title = messageBody.get("title");

                sendMyNotification(alert);
            }
        } else {
            alert = remoteMessage.getNotification().getBody();
            title = remoteMessage.getNotification().getTitle();
            sendMyNotification(alert);
        }
    }

    @Override
    public void onNewToken(String s) {
        // Logs the refresh at both debug and error level without the token value, then passes the
        // token on.
        Log.d(TAG, "Refreshed token");
        Log.e(TAG, "Refreshed token");
        sendRegistrationToServer(s);
    }



    private void sendRegistrationToServer(String token) {
    }


    /*
     * @param messageBody FCM message body received.
     */
    private void sendMyNotification(String messageBody) {

        // Android O and above require notification channels, so that branch hands the building to
        // NotificationHelper instead of the compat builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationHelper = new NotificationHelper(this);

            /* Create Notifications */
            Notification.Builder nb = notificationHelper.getNotification1(title, messageBody);

            // If getNotification1 returns null, nothing is posted.
            if (nb != null) {
                // Because the id is fixed, each new message replaces the previous notification
                // instead of stacking.
                notificationHelper.notify(101, nb);
            }

        } else {

            Intent intent = new Intent(this, NotificationActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing NotificationActivity to the top by
            // finishing the activities above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT makes this PendingIntent usable once, so after one tap it no longer
            // launches the activity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon))
                    .setColor(getResources().getColor(R.color.colorAccent))
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);


            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Also a fixed id, so on pre-O devices a newer message replaces the older one;
            // auto-cancel removes it once tapped.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();

    }


    /**
     * Points the device's default ringtone at a raw resource URI built from the package name and
     * plays it. Any exception, including a failed settings write or a null Ringtone, is printed
     * and swallowed.
     */
    public void getSound() {
        try {
            Uri path = Uri.parse("android.resource://" + getPackageName() + "/raw/sound.mp3");
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, path);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), path);
            r.play();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
