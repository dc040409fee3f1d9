/*
 * Covers the login screens against the server JobTest starts: login from MainActivity and what it
 * stores, a wrong password, form validation, the new-user permission gate, forgot-password, logout
 * with its confirm dialog, and a password change through LoginPresenter. Each test registers its
 * own email, so no test depends on another's account. The helpers follow started intents by
 * building the next activity from them.
 */
package com.app.stealthrecruitmentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.widget.EditText;

import com.app.stealthrecruitmentapp.data.SharedPrefsHelper;
import com.app.stealthrecruitmentapp.data.model.ChangePassBean;
import com.app.stealthrecruitmentapp.presenter.LoginPresenter;
import com.app.stealthrecruitmentapp.views.activity.ForgetPasswordActivity;
import com.app.stealthrecruitmentapp.views.activity.LoginActivity;
import com.app.stealthrecruitmentapp.views.activity.MainActivity;
import com.app.stealthrecruitmentapp.views.activity.SetupProfileActivity;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginJobsTest extends JobTest {

    /**
     * Reads the same preference store the app writes, so the tests see what the screens stored.
     */
    private static SharedPrefsHelper prefs() {
        return AppController.getInstance().getSharedHelper();
    }

    /**
     * Takes the next intent the activity started, checks its target class, then builds and fully
     * sets up that activity from the intent so its extras reach onCreate. With nothing started,
     * getComponent is called on null and the test fails.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Fills one field and clicks, and click idles the looper so the click's queued work has run
     * before the next assertion.
     */
    private static void submit(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        click(screen, button);
    }

    @Test
    public void logInFromMainStoresTheUserAndOpensMainLoggedIn() {
        register("login@job.test", "P-100");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The main screen's login button starts LoginActivity, which follow builds and returns.
        click(main, R.id.loginButton);
        LoginActivity login = follow(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.txtEmailLogin)).setText("login@job.test");
        submit(login, R.id.txtPayrollNum, "P-100", R.id.button_login);
        // The flag turns true only after the server's answer has been stored, so the checks below
        // see the stored values.
        waitUntil(() -> prefs().get("isLogin", false));

        assertEquals("Ada Lovelace", prefs().get("name", ""));
        assertFalse(prefs().get("user_id", "").isEmpty());
        assertEquals("Recruitment Admin", prefs().get("adminName", ""));
        // The admin values come from the server's login answer.
        assertEquals("70679494", prefs().get("adminId", ""));
        assertEquals("Login successfully", ShadowToast.getTextOfLatestToast());
        // After login the app starts MainActivity again, which now shows the bell instead of the
        // login button.
        assertTrue(AppStartTest.screen(follow(login, MainActivity.class)).startsWith("Home | bell |"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        register("wrong@job.test", "P-200");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.txtEmailLogin)).setText("wrong@job.test");
        submit(login, R.id.txtPayrollNum, "P-999", R.id.button_login);
        // Waits for the server's message instead of a fixed delay, then checks that the screen
        // stayed open and nothing was stored.
        waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(prefs().get("isLogin", false));
    }

    @Test
    public void invalidFormsShowTheirMessageAndSendNothing() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The checks run in order and stop at the first failure (empty email, then email format,
        // then empty payroll number), each with its own toast.
        submit(login, R.id.txtEmailLogin, "", R.id.button_login);
        assertEquals("Please enter Email.", ShadowToast.getTextOfLatestToast());
        submit(login, R.id.txtEmailLogin, "not-an-email", R.id.button_login);
        assertEquals("Please enter valid Email.", ShadowToast.getTextOfLatestToast());
        submit(login, R.id.txtEmailLogin, "a@b.test", R.id.button_login);
        assertEquals("Please enter Payroll number.", ShadowToast.getTextOfLatestToast());

        ForgetPasswordActivity forgot = Robolectric.setupActivity(ForgetPasswordActivity.class);
        submit(forgot, R.id.forgotPassEdit, "", R.id.btnSendForgot);
        assertEquals("Please enter Email.", ShadowToast.getTextOfLatestToast());
        submit(forgot, R.id.forgotPassEdit, "nobody", R.id.btnSendForgot);
        assertEquals("Please enter valid Email.", ShadowToast.getTextOfLatestToast());
        // No request went out, since a request would have shown Common's progress dialog.
        assertNull("no request, so no progress dialog", ShadowDialog.getLatestDialog());
    }

    @Test
    public void newUserLinkAsksForPermissionsThenOpensRegistration() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.linkNewUser);
        // Without granted permissions the click asks for them, CAMERA first, and Robolectric
        // records that as a started permission activity instead of registration.
        assertEquals(Manifest.permission.CAMERA, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(login).getNextStartedActivity().getAction());

        // Once all three permissions are granted, the same click opens SetupProfileActivity
        // directly.
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(login, R.id.linkNewUser);
        assertEquals(SetupProfileActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndClosesOnSuccess() {
        register("forgot@job.test", "P-300");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.forgotPayrolltxt);
        ForgetPasswordActivity forgot = follow(login, ForgetPasswordActivity.class);
        // An unknown email keeps the screen open with the server's message; a registered one
        // finishes it.
        submit(forgot, R.id.forgotPassEdit, "unknown@job.test", R.id.btnSendForgot);
        waitUntil(() -> "Email not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());

        submit(forgot, R.id.forgotPassEdit, "forgot@job.test", R.id.btnSendForgot);
        waitUntil(forgot::isFinishing);
        assertEquals("Password reset instructions have been sent to your email", ShadowToast.getTextOfLatestToast());

        // A fresh screen checks that the back image closes it without any request.
        forgot = Robolectric.setupActivity(ForgetPasswordActivity.class);
        click(forgot, R.id.backImage);
        assertTrue(forgot.isFinishing());
    }

    /**
     * Clicks a dialog button, then idles the looper so the button handler's queued work runs.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutAsksThenClearsTheLogin() {
        register("logout@job.test", "P-400");
        logIn("logout@job.test", "P-400");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.more);
        // Logged in on Home the screen shows the bell but not logout, so the test switches to More
        // before clicking logout.
        click(main, R.id.logoutBtn);
        // The negative button only closes the dialog: the user stays logged in and no screen is
        // started.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs().get("isLogin", false));
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main, R.id.logoutBtn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(confirm).getMessage());
        // The positive button clears isLogin and user_id and starts MainActivity again, now logged
        // out.
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        assertFalse(prefs().get("isLogin", false));
        assertEquals("", prefs().get("user_id", ""));
        assertTrue(AppStartTest.screen(follow(main, MainActivity.class)).startsWith("Home | Login button |"));
    }

    /** A screen that calls LoginPresenter.changePass, as none of the app's does. */
    public static class ChangePasswordScreen extends Activity implements UpdateUiViews {
        /**
         * Holds the last value the presenter delivered through any of the three answer callbacks;
         * footer and title calls are ignored.
         */
        Object answer;

        public void error(String error) { answer = error; }
        public <T> void updateViews(T view) { answer = view; }
        public <T> void onFalseViews(T view) { answer = view; }
        public void setFooterName(String footer) { }
        public void setActionBarData(String title) { }
    }

    @Test
    public void changePasswordSendsTheStoredUserWithOldAndNewPasswords() {
        register("change@job.test", "P-500");
        logIn("change@job.test", "P-500");
        ChangePasswordScreen screen = Robolectric.setupActivity(ChangePasswordScreen.class);
        // Old password first, then the new one and its confirmation; logIn ran first, so the
        // presenter can send the stored user.
        new LoginPresenter(screen).changePass("P-500", "P-501", "P-501");
        waitUntil(() -> screen.answer != null);
        assertEquals(Integer.valueOf(1), ((ChangePassBean) screen.answer).status);

        // Clearing the flag makes logIn wait for a fresh login, and its success with P-501 shows
        // the new password reached the server.
        prefs().put("isLogin", false);
        logIn("change@job.test", "P-501");
    }
}
