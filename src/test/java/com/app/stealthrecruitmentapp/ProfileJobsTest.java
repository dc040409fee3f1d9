/*
 * Exercises the candidate profile screens against the backend: creating a profile in
 * SetupProfileActivity, reading it on MyProfileActivity, editing it, viewing the CV and logging
 * out an unknown user. The helpers at the end chain these steps. openSetup fills the text fields,
 * select and checkSkills choose town, discipline and skills, and pick answers a chooser with a
 * content Uri made by file. submit waits for the server's toast, and shown joins the profile
 * fields in SHOWN order. start builds each next screen from the intent the previous one last
 * started, so the click that starts it must come first.
 */
package com.app.stealthrecruitmentapp;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.stealthrecruitmentapp.data.SharedPrefsHelper;
import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileData;
import com.app.stealthrecruitmentapp.data.model.myProfileModel.MyProfileBean;
import com.app.stealthrecruitmentapp.views.activity.DocumentViewer;
import com.app.stealthrecruitmentapp.views.activity.EditProfileActivity;
import com.app.stealthrecruitmentapp.views.activity.LoginActivity;
import com.app.stealthrecruitmentapp.views.activity.MainActivity;
import com.app.stealthrecruitmentapp.views.activity.MyProfileActivity;
import com.app.stealthrecruitmentapp.views.activity.SetupProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

public class ProfileJobsTest extends JobTest {
    /**
     * The order in which shown() joins the fields, with " | " between them. The expected strings
     * in the tests follow this order.
     */
    private static final int[] SHOWN = {R.id.nameTxtPro, R.id.telephoneTxtPro, R.id.locationTxtPro, R.id.whatsappTxtPro,
            R.id.specializationPro, R.id.skillsPro, R.id.noticePeriodPro, R.id.cvPro};

    /**
     * The system property is set before the first test and cleared after the last, so it affects
     * only this class.
     */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void registeredCandidateSeesTownDisciplineSkillsPhotoAndCvOnMyProfile() {
        SetupProfileActivity setup = openSetup("grace@example.com");
        // Town index 2 and discipline index 1 appear on the profile as Manchester and Engineering.
        // Skill rows 0 and 1 appear as Java, Python.
        select(setup, 2, 1);
        checkSkills(setup, 0, 1);
        click(setup, R.id.noticePeriodEdit);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 0 is January and the profile shows 15-01-2025.
        picker.updateDate(2025, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        pick(setup, R.id.profileImageForm, "photo.png");
        pick(setup, R.id.cvTxtForm, "cv.pdf");
        submit(setup, "Registered successfully");
        assertTrue(setup.isFinishing());

        MyProfileActivity profile = openMyProfile("grace@example.com");
        // WhatsApp was never filled in, so it shows N/A. The CV field shows the picked file's
        // name.
        assertEquals("Grace Hopper | 0777 | Manchester | N/A | Engineering | Java, Python | 15-01-2025 | cv.pdf", shown(profile));
        click(profile, R.id.ediProfileBtn);
        MyProfileBean bean = shadowOf(profile).getNextStartedActivity().getParcelableExtra("myProfileBean");
        // The edit intent carries the profile bean. The backend stores each upload as <n>/<name>,
        // so the picture URL ends with the picked name.
        assertTrue(bean.data.profilePic.endsWith("/photo.png"));
    }

    @Test
    public void missingTownIsNamedAndNothingIsSent() {
        SetupProfileActivity setup = openSetup("notown@example.com");
        click(setup, R.id.submitBtnForm);
        // Submitting without a town raises this toast, and the form stays open.
        assertEquals("Please select Town.", ShadowToast.getTextOfLatestToast());
        assertFalse(setup.isFinishing());
    }

    @Test
    public void duplicateEmailShowsServerMessage() {
        register("dup@example.com", "pw");
        SetupProfileActivity setup = openSetup("dup@example.com");
        select(setup, 1, 1);
        // The address is already registered, so the backend's duplicate-email check answers with
        // this message and the form stays open.
        submit(setup, "Email already registered");
        assertFalse(setup.isFinishing());
    }

    @Test
    public void editedTelephoneTownAndSkillShowOnMyProfile() {
        register("edit@example.com", "pw1");
        MyProfileActivity profile = openMyProfile("edit@example.com");
        click(profile, R.id.ediProfileBtn);
        EditProfileActivity edit = start(EditProfileActivity.class, profile);
        ((EditText) edit.findViewById(R.id.telephoneEdit)).setText("0999");
        // Town index 3 shows as Birmingham and skill row 2 as SQL. No CV was ever uploaded, so the
        // CV field ends empty.
        select(edit, 3, 1);
        checkSkills(edit, 2);
        submit(edit, "Profile updated successfully");

        MyProfileActivity updated = start(MyProfileActivity.class, edit);
        // The profile fields fill in after setup, so the test waits for the name before reading
        // them.
        waitUntil(() -> text(updated, R.id.nameTxtPro).length() > 0);
        assertEquals("Ada Lovelace | 0999 | Birmingham | N/A | Engineering | SQL | N/A | ", shown(updated));
    }

    @Test
    public void viewCvShowsItsUrlTitledResume() {
        SetupProfileActivity setup = openSetup("cv@example.com");
        select(setup, 1, 1);
        pick(setup, R.id.cvTxtForm, "cv.pdf");
        submit(setup, "Registered successfully");
        MyProfileActivity profile = openMyProfile("cv@example.com");
        click(profile, R.id.viewButtonPro);
        DocumentViewer viewer = start(DocumentViewer.class, profile);
        assertEquals("Resume", text(viewer, R.id.toolbar_title));
        assertTrue(shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/cv.pdf"));
        click(viewer, R.id.backImage);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void cvGivenOnlyAsContentUriIsSentOnRegisterAndEdit() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The CV is handed over as a content Uri only, and the profile then shows its name.
        register("uricv@example.com", "pw1", login, file(login, "first.pdf"));
        MyProfileActivity profile = openMyProfile("uricv@example.com");
        assertEquals("first.pdf", text(profile, R.id.cvPro));

        EditProfileData data = new EditProfileData();
        data.userId = AppController.getInstance().getSharedHelper().get("user_id", "");
        data.name = "Ada";
        data.lastName = "Lovelace";
        data.telephone = "0123";
        data.location = data.specialization = "1";
        // Every other text field and docPath are empty, so the new CV can come only from docUri.
        data.whatsapp = data.skills = data.experience = data.currentJob = data.noticePeriod = data.imagePath = data.docPath = "";
        data.docUri = file(profile, "second.pdf");
        // The edit goes straight through the data manager, with the profile as the context and
        // "Camera" as the last argument. The profile is then reopened to read the CV name.
        send(callback -> AppController.getInstance().getDataManager().setEditProfileData(data, callback, profile, "Camera"));
        assertEquals("second.pdf", text(openMyProfile("uricv@example.com"), R.id.cvPro));
    }

    @Test
    public void skillRowReusedForAnotherSkillKeepsEachSkillsOwnCheck() {
        SetupProfileActivity setup = openSetup("rows@example.com");
        select(setup, 1, 1);
        click(setup, R.id.skillsTxtForm);
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) shadowOf(popup).getView();
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding one holder by hand makes the row reuse explicit instead of relying
        // on scrolling.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        CheckBox box = row.itemView.findViewById(R.id.skillCheckbox);
        adapter.bindViewHolder(row, 0);
        box.performClick();
        // the row scrolls off and is bound to the next skill, then back to the first
        adapter.bindViewHolder(row, 1);
        assertFalse(box.isChecked());
        adapter.bindViewHolder(row, 0);
        assertTrue(box.isChecked());
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Only skill 0 was checked, so the field shows Java alone.
        assertEquals("Java", text(setup, R.id.skillsTxtForm));
    }

    @Test
    public void unknownUserOnMyProfileIsLoggedOut() {
        SharedPrefsHelper prefs = AppController.getInstance().getSharedHelper();
        prefs.put("isLogin", true);
        // No candidate has id 999, so the backend answers status -1 with User not found.
        prefs.put("user_id", "999");
        MyProfileActivity profile = Robolectric.setupActivity(MyProfileActivity.class);
        waitUntil(profile::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        // The default passed here is true, so the check passes only if isLogin was stored as
        // false.
        assertFalse(prefs.get("isLogin", true));
    }

    private static SetupProfileActivity openSetup(String email) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Camera and storage permissions are granted beforehand, so the test runs as if the user
        // had already allowed them.
        shadowOf(login.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        click(login, R.id.linkNewUser);
        SetupProfileActivity setup = start(SetupProfileActivity.class, login);
        String[] values = {"Grace", "Hopper", email, "pw1", "0777"};
        int[] ids = {R.id.firstNameEdit, R.id.lastNameEdit, R.id.emailEdit, R.id.passwordEdit, R.id.telephoneEdit};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) setup.findViewById(ids[i])).setText(values[i]);
        }
        return setup;
    }

    private static MyProfileActivity openMyProfile(String email) {
        // Logs in with pw1, the password of every candidate this class opens on My Profile.
        logIn(email, "pw1");
        MyProfileActivity profile = Robolectric.setupActivity(MyProfileActivity.class);
        waitUntil(() -> text(profile, R.id.nameTxtPro).length() > 0);
        return profile;
    }

    private static <T extends Activity> T start(Class<T> screen, Activity from) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void select(Activity form, int town, int discipline) {
        Spinner towns = form.findViewById(R.id.townSpinner);
        Spinner disciplines = form.findViewById(R.id.disciplineSpinner);
        // Both spinners fill after the screen starts, so selecting waits until each holds more
        // than one entry.
        waitUntil(() -> towns.getCount() > 1 && disciplines.getCount() > 1);
        towns.setSelection(town);
        disciplines.setSelection(discipline);
        // Waiting until the skills field is enabled lets a following checkSkills click it.
        waitUntil(() -> form.findViewById(R.id.skillsTxtForm).isEnabled());
    }

    private static void checkSkills(Activity form, int... rows) {
        click(form, R.id.skillsTxtForm);
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) shadowOf(popup).getView();
        for (int row : rows) {
            // getChildAt counts only the rows laid out in the popup, so only skills visible there
            // can be picked by index.
            list.getChildAt(row).findViewById(R.id.skillCheckbox).performClick();
        }
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's button before the field is
        // read.
        shadowOf(getMainLooper()).idle();
    }

    private static void pick(Activity form, int id, String name) {
        click(form, id);
        // The photo field first shows a chooser dialog, whose gallery entry starts the picker
        // answered on the next line.
        if (id == R.id.profileImageForm) {
            ShadowDialog.getLatestDialog().findViewById(R.id.galleryTxt).performClick();
        }
        // Answers the intent the form last started with RESULT_OK and a content Uri as its data,
        // as a real picker would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file(form, name)));
    }

    /** A content Uri, as a picker hands back, whose stream holds the name. */
    private static Uri file(Activity screen, String name) {
        Uri uri = Uri.parse("content://test.files/" + name);
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(name.getBytes()));
        return uri;
    }

    private static void submit(Activity form, String message) {
        click(form, R.id.submitBtnForm);
        // The wait is met once the latest toast equals the message. A different server answer
        // never matches it.
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String shown(Activity profile) {
        StringBuilder shown = new StringBuilder(text(profile, SHOWN[0]));
        for (int i = 1; i < SHOWN.length; i++) {
            shown.append(" | ").append(text(profile, SHOWN[i]));
        }
        return shown.toString();
    }
}
