/*
 * Checks the candidate's notifications end to end. A registered, logged-in user opens the list
 * from the bell and sees the row stored at registration. Push messages handed to
 * MyFirebaseMessagingService become system notifications with id 101. Pushes are delivered by
 * calling onMessageReceived directly and are read back through the shadow NotificationManager, so
 * no Firebase connection is involved.
 */
package com.app.stealthrecruitmentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.stealthrecruitmentapp.firebase.MyFirebaseMessagingService;
import com.app.stealthrecruitmentapp.views.activity.MainActivity;
import com.app.stealthrecruitmentapp.views.activity.NotificationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

public class NotificationJobsTest extends JobTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bellListsTheCandidatesNotifications() {
        register("bell@job.test", "P-600");
        logIn("bell@job.test", "P-600");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.notificationBell);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerNotification);
        // The adapter can be set later than setup, so the test waits for it before laying out the
        // list.
        waitUntil(() -> list.getAdapter() != null);
        // A RecyclerView creates its row views only during layout. Without measuring and laying
        // out the list at 480 by 800, getChildCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // There is one row, whose title and text match what BackendServer.register stores for a
        // new candidate.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Welcome", text(row, R.id.txtTitle));
        assertEquals("Your profile has been created", text(row, R.id.txtnotification));
        // Date and time change from run to run, so only their shapes are checked. They match the
        // dd-MM-yyyy and HH:mm patterns the backend formats with.
        assertTrue(text(row, R.id.tdate).matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(text(row, R.id.ttime).matches("\\d\\d:\\d\\d"));
    }

    private static ShadowNotificationManager deliver(RemoteMessage message) {
        // Calls onMessageReceived on a created service and returns the shadow of the app's
        // notification manager, where posted notifications are looked up by id.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        return shadowOf((NotificationManager) AppController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheList() {
        Notification posted = deliver(new RemoteMessage.Builder("app@fcm.test")
                .addData("title", "New job").addData("message", "A job fits your skills").build()).getNotification(101);

        assertEquals("New job", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A job fits your skills", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon, posted.getSmallIcon().getResId());
        // The notification must cancel itself when tapped, and its content intent must hold an
        // intent for NotificationActivity.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationPayloadPostsAndAMessageWithoutPayloadDoesNot() {
        // A message with neither data nor a notification payload leaves the manager empty, so size
        // is 0.
        assertEquals(0, deliver(new RemoteMessage.Builder("app@fcm.test").build()).size());

        // With gcm.n.e set to 1, RemoteMessage treats the gcm.n keys as a notification payload
        // rather than plain data. The post still uses id 101 and shows that title and body.
        Notification posted = deliver(new RemoteMessage.Builder("app@fcm.test").addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Interview").addData("gcm.n.body", "Tomorrow at ten").build()).getNotification(101);
        assertEquals("Interview", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tomorrow at ten", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
