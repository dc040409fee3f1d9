/*
 * Starts MainActivity twice, first with no stored login and then after setting isLogin, and
 * compares the screen's text form each time. screen turns the activity into that one line and also
 * prints it; the login tests reuse it to check which header a flow ends on.
 */
package com.app.stealthrecruitmentapp;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.app.stealthrecruitmentapp.views.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start, with the backend replacement running: AppController and the launcher MainActivity, printed as the screen shows them. */
public class AppStartTest extends JobTest {

    @Test
    public void startShowsHomeLoggedOutThenBellWithStoredLogin() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Home | Login button | tabs: Home, Job Board, Contact, Chat, More", screen(main));

        // The flag is stored before a new MainActivity is built, so that activity reads it as it
        // starts.
        AppController.getInstance().getSharedHelper().put("isLogin", true);
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Home | bell | tabs: Home, Job Board, Contact, Chat, More", screen(main));
    }

    /** What the screen shows: the toolbar's title, its visible buttons and the bottom navigation items. */
    static String screen(MainActivity main) {
        StringBuilder shown = new StringBuilder(((TextView) main.findViewById(R.id.toolbar_title)).getText());
        // buttons and ids are parallel arrays: the label at index i is printed when the view
        // ids[i] is visible, in login, bell, logout order.
        String[] buttons = {"Login button", "bell", "logout"};
        int[] ids = {R.id.loginButton, R.id.notificationBell, R.id.logoutBtn};
        for (int i = 0; i < ids.length; i++) {
            if (main.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                shown.append(" | ").append(buttons[i]);
            }
        }
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        shown.append(" | tabs: ");
        for (int i = 0; i < menu.size(); i++) {
            // A separator goes only before items after the first, so three items print as "A, B,
            // C".
            shown.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println("Screen: " + shown);
        return shown.toString();
    }
}
