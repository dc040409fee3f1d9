package com.app.stealthrecruitmentapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import android.widget.EditText;

import com.app.stealthrecruitmentapp.data.model.registerModel.SetupProfileData;
import com.app.stealthrecruitmentapp.views.activity.LoginActivity;
import com.app.stealthrecruitmentapp.views.view_interface.ResponseCallback;
import com.google.firebase.FirebaseApp;

import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Runs the app under Robolectric against the backend replacement (stubs/backend) on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            try {
                backend = new BackendServer(8765);
                backend.start();
            } catch (IOException alreadyRunning) {
                // another test sandbox of this JVM started it
            }
        }
    }

    @After
    public void clearFirebase() {
        // runs what the test left queued, such as ButterKnife re-enabling clicks after one
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseApp.clearInstancesForTest();
    }

    /** Clicks a view as a user does: one click, then the main looper runs what it queued. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as the server's answer arrives on it; 10 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a candidate through the app's DataManager (town 1, discipline 1, no skills or files). */
    public static void register(String email, String password) {
        register(email, password, null, null);
    }

    /** The same, with a CV given only as the content Uri that a picker hands the screen. */
    public static void register(String email, String password, Activity screen, Uri cv) {
        SetupProfileData data = new SetupProfileData();
        data.name = "Ada";
        data.lastName = "Lovelace";
        data.email = email;
        data.password = password;
        data.telephone = "0123";
        data.whatsapp = data.experience = data.current_job = data.notice_period = data.skill = "";
        data.location = data.specialization = "1";
        data.imagePath = data.docPath = "";
        data.docUri = cv;
        send(callback -> AppController.getInstance().getDataManager().setSetupProfileData(data, callback, screen, "Camera"));
    }

    /** Sends a request through the app's DataManager and waits until its callback has the answer. */
    public static void send(Consumer<ResponseCallback> request) {
        final Object[] answer = new Object[1];
        request.accept(new ResponseCallback() {
            public <T> void success(T body) { answer[0] = body; }
            public <T> void onFalse(T body) { answer[0] = body; }
            public void failure(Throwable t) { answer[0] = t; }
        });
        waitUntil(() -> answer[0] != null);
    }

    /** Logs in through LoginActivity's own form, which stores the login. */
    public static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.txtEmailLogin)).setText(email);
        ((EditText) login.findViewById(R.id.txtPayrollNum)).setText(password);
        click(login, R.id.button_login);
        waitUntil(() -> AppController.getInstance().getSharedHelper().get("isLogin", false));
        shadowOf(login).clearNextStartedActivities();
        return login;
    }
}
