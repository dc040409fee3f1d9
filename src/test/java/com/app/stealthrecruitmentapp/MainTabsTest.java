/*
 * Drives MainActivity's bottom tabs under Robolectric, once logged out and once with the isLogin
 * preference set to true. For each tab it checks the toolbar text, the fragment placed in
 * frame_layout and, for the More list, which screen a row starts. Both helpers act on the main
 * field, so each test must create the activity before calling them.
 */
package com.app.stealthrecruitmentapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.stealthrecruitmentapp.views.activity.MainActivity;
import com.app.stealthrecruitmentapp.views.activity.MoreWebLinkActivity;
import com.app.stealthrecruitmentapp.views.activity.MyProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainTabsTest extends JobTest {
    private MainActivity main;

    /** Clicks the tab; returns the toolbar's title and buttons, and the fragment shown. */
    private String open(int tab) {
        click(main, tab);
        // Only the text before the first " | tabs" is kept, and the fragment's simple class name
        // is added after " / ". Logged in, the More tab gives "More | logout / More".
        return AppStartTest.screen(main).split(" \\| tabs")[0] + " / "
                + main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass().getSimpleName();
    }

    /**
     * Returns the intent of the next activity started after the click, or null when the row
     * started none, as My Profile does when logged out.
     */
    private Intent clickMoreRow(String row) {
        shadowOf((ListView) main.findViewById(R.id.moreList)).clickFirstItemContainingText(row);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tabsAndMoreRowsLoggedOut() {
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Job Board / Training", open(R.id.team));
        // The job board web view points at the local backend on port 8765, which is
        // BackendServer.DEFAULT_PORT.
        assertEquals("http://localhost:8765/jobs",
                shadowOf((WebView) main.findViewById(R.id.jobBoardWebView)).getLastLoadedUrl());
        assertEquals("Contact / Contact", open(R.id.uploadCv));
        assertEquals(main.getString(R.string.contact_details),
                ((TextView) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView())
                        .getText().toString());
        assertEquals("Chat / JoinTeam", open(R.id.joinTeam));
        assertEquals("Login into your account first.", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the check after the My Profile click see only the toast that
        // this click raised.
        ShadowToast.reset();
        assertEquals("More / More", open(R.id.more));
        assertEquals(null, clickMoreRow("My Profile"));
        assertEquals("Login into your account first.", ShadowToast.getTextOfLatestToast());

        // The intent started by the Privacy Policy row is used to create MoreWebLinkActivity,
        // whose toolbar title and loaded URL are then checked.
        MoreWebLinkActivity page = Robolectric.buildActivity(MoreWebLinkActivity.class,
                clickMoreRow("Privacy Policy")).setup().get();
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("http://localhost:8765/privacy",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Home | Login button / Home", open(R.id.home));
    }

    @Test
    public void tabsAndMyProfileLoggedIn() {
        // Set before the activity is created, so MainActivity starts logged in; the More and Home
        // toolbars then show logout and bell instead of the Login button.
        AppController.getInstance().getSharedHelper().put("isLogin", true);
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Job Board / Training", open(R.id.team));
        assertEquals("Contact / Contact", open(R.id.uploadCv));
        assertEquals("More | logout / More", open(R.id.more));
        assertEquals(MyProfileActivity.class.getName(), clickMoreRow("My Profile").getComponent().getClassName());
        assertEquals("Home | bell / Home", open(R.id.home));
    }
}
