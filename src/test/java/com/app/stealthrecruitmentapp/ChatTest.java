/*
 * Drives the chat tab end to end. A registered, logged-in user opens the tab, which signs in to
 * chat and starts ListUserActivity. That screen lists the admin, checks it, creates the private
 * dialog and sets isCreated, after which the tab starts nothing. The second test signs in as the
 * admin account, for which no admin is found.
 */
package com.app.stealthrecruitmentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.app.stealthrecruitmentapp.views.activity.MainActivity;
import com.app.stealthrecruitmentapp.views.activity.chatActivity.ListUserActivity;
import com.quickblox.chat.QBChatService;
import com.quickblox.users.model.QBUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChatTest extends JobTest {

    @Test
    public void chatTabCreatesAdminDialogOnce() {
        register("chat@tabs.test", "pw1");
        logIn("chat@tabs.test", "pw1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.joinTeam).performClick();
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda keep the started intent; waitUntil idles the looper
        // until chat sign-in has started an activity.
        waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals("Chat", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Recruitment Admin", ((TextView) main.findViewById(R.id.adminNameTxt)).getText().toString());
        assertEquals(ListUserActivity.class.getName(), started[0].getComponent().getClassName());

        ListUserActivity list = Robolectric.buildActivity(ListUserActivity.class, started[0]).setup().get();
        // ListUserActivity finishes itself once the dialog is created, so finishing marks the end
        // of its work.
        waitUntil(list::isFinishing);
        ListView users = list.findViewById(R.id.userList);
        assertEquals(0, shadowOf(users).findIndexOfItemContainingText("stealth_admin"));
        assertTrue(users.getCheckedItemPositions().get(0));
        assertEquals("Create private chat dailog successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(AppController.getInstance().getSharedHelper().get("isCreated", false));

        // Switching away and back repeats the tab's flow; with isCreated now set, no activity is
        // started.
        click(main, R.id.home);
        click(main, R.id.joinTeam);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void adminsOwnLoginFindsNoAdmin() {
        // A null callback: the test does not wait for the sign-in and only idles the looper once,
        // after the screen is set up.
        QBChatService.getInstance().login(new QBUser("stealth_admin", "pw"), null);
        ListUserActivity list = Robolectric.setupActivity(ListUserActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Admin not available", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
    }
}
