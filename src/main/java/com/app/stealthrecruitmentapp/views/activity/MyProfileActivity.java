/*
 * Shows the signed-in user's profile. onCreate binds the views, builds a MyProfilePresenter around
 * this activity and asks it for the profile of the user id saved in shared preferences. The
 * presenter answers through the UpdateUiViews callbacks. On status 1, updateViews copies a
 * MyProfileBean's data into the string fields and text views; on status -1 it clears the login
 * flag and restarts at MainActivity. Clicks on the back, edit and CV buttons go to one onClick
 * handler, and the edit screen and document viewer receive the bean and resume URL stored by the
 * last response.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.myProfileModel.MyProfileBean;
import com.app.stealthrecruitmentapp.data.model.myProfileModel.MySkill;
import com.app.stealthrecruitmentapp.presenter.MyProfilePresenter;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.common.RoundedImageView;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

import java.util.ArrayList;

public class MyProfileActivity extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.toolbar_title)
    TextView titleTxt;

    @BindView(R.id.nameTxtPro)
    TextView nameTxt;

    @BindView(R.id.emailTxtPro)
    TextView emailTxt;

    @BindView(R.id.profileImage)
    RoundedImageView profilePic;

    @BindView(R.id.telephoneTxtPro)
    TextView telephoneTxt;

    @BindView(R.id.locationTxtPro)
    TextView locationTxt;

    @BindView(R.id.ediProfileBtn)
    ImageView imgEditProfile;

    @BindView(R.id.whatsappTxtPro)
    TextView whatsappTxt;

    @BindView(R.id.specializationPro)
    TextView specializationTxt;

    @BindView(R.id.skillsPro)
    TextView skillsTxt;

    @BindView(R.id.currentJobPro)
    TextView currentJobTxt;

    @BindView(R.id.experiencePro)
    TextView experienceTxt;

    @BindView(R.id.noticePeriodPro)
    TextView noticePeriodTxt;

    @BindView(R.id.cvPro)
    TextView cvTxt;

    /**
     * Collects the skills from each successful response; skills are appended here on every such
     * response and are not removed anywhere in this class.
     */
    ArrayList<MySkill> filledSkills = new ArrayList<>();

    MyProfilePresenter presenter;
    /**
     * The last response received; it stays null until updateViews first runs and is handed to
     * EditProfileActivity unchanged.
     */
    MyProfileBean myProfileBean;
    /**
     * Request code for the runtime permission request; onRequestPermissionsResult reacts only to
     * results carrying this code.
     */
    private int PERMISSION_ALL = 1;
    private String[] PERMISSIONS = {android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };
    String name = "";
    String email = "";
    String telephone = "";
    String location = "";
    String url = "";
    String whatsapp = "";
    String specialization = "";
    String currentJob = "";
    String noticePeriod = "";
    String experience = "";
    StringBuilder commaSepValueBuilder;
    String cv;
    String userid;

    /*
     * Function to set up the screen and request the profile details*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // Binding must follow setContentView so the annotated views exist in the inflated layout;
        // it fails if a required view is missing.
        ButterKnife.bind(MyProfileActivity.this);
        titleTxt.setText("My Profile");
        // The presenter reports back through this activity's UpdateUiViews methods, so it must
        // exist before showProFile sends the request.
        presenter = new MyProfilePresenter(this);
        imgEditProfile.setVisibility(View.VISIBLE);
        showProFile();

    }

    /*
    * Function to initialize the clicks on the main views */
    @OnClick({R.id.ediProfileBtn, R.id.backImage, R.id.viewButtonPro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                startActivity(new Intent(MyProfileActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.ediProfileBtn:
                Intent intent = new Intent(MyProfileActivity.this, EditProfileActivity.class);
                // Passes the bean from the last response, so it is null if the button is pressed
                // before any response has arrived.
                intent.putExtra("myProfileBean", myProfileBean);
                startActivity(intent);
                break;
            case R.id.viewButtonPro:
                // Only a non-null, non-empty resume URL from the last response opens the viewer;
                // otherwise a message is shown.
                if (cv != null && !cv.equals("")) {
                    Intent intent1 = new Intent(MyProfileActivity.this, DocumentViewer.class);
                    intent1.putExtra("url", cv);
                    intent1.putExtra("attach_name", "Resume");
                    startActivity(intent1);
                } else {
                    common.showMsgOnUI("Nothing to show.", this);
                }
                break;
        }
    }

    /*
     * Function to handle the result of the run-time permission request*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are handled by the superclass only.
        if (requestCode == PERMISSION_ALL) {
            int resultStorage = grantResults[2];
        }
    }

    /*
     * Function to get all my profile details*/
    private void showProFile() {
        // Falls back to an empty user id when none has been stored.
        userid = sharedPrefsHelper.get("user_id", "");
        presenter.showProfile(userid);
    }

    @Override
    public void error(String s) {
        common.showMsgOnUI(s, this);
    }

    /*
     * Function to set all profile details*/
    @Override
    public <T> void updateViews(T object) {
        myProfileBean = (MyProfileBean) object;
        // Status 1 fills the screen and status -1 ends the session; any other status changes
        // nothing on screen.
        if (myProfileBean.status == 1) {
            name = myProfileBean.data.userName;
            email = myProfileBean.data.userEmail;
            telephone = myProfileBean.data.telephone;
            location = myProfileBean.data.townName;
            url = myProfileBean.data.profilePic;
            whatsapp = myProfileBean.data.whatsapp;
            specialization = myProfileBean.data.disciplineName;
            currentJob = myProfileBean.data.currentJob;
            noticePeriod = myProfileBean.data.noticePeriod;
            experience = myProfileBean.data.experience;
            commaSepValueBuilder = new StringBuilder();
            // When the response carries no skill list, the skills text keeps whatever it showed
            // before. Names are joined with ", " and no trailing separator, e.g. Java and SQL give
            // "Java, SQL".
            if (myProfileBean.data.mySkills != null) {
                filledSkills.addAll(myProfileBean.data.mySkills);
                for (int i = 0; i < filledSkills.size(); i++) {
                    commaSepValueBuilder.append(filledSkills.get(i).skillName);
                    if (i != filledSkills.size() - 1) {
                        commaSepValueBuilder.append(", ");
                    }
                }
                // An empty join or the literal text "null" is shown as N/A.
                if (!commaSepValueBuilder.toString().equals("") && !commaSepValueBuilder.toString().equals("null")) {
                    skillsTxt.setText(commaSepValueBuilder.toString());
                } else {
                    skillsTxt.setText("N/A");
                }
            }
            cv = myProfileBean.data.resume;
            if (cv != null && !cv.equals("")) {
                // Only the last path segment is shown, e.g. "files/uploads/cv.pdf" shows "cv.pdf".
                String[] parts = cv.split("/");
                String lastPart = parts[parts.length - 1];
                if (!lastPart.equals("")) {
                    cvTxt.setText(lastPart);
                }
            }

            nA(name, nameTxt);
            nA(telephone, telephoneTxt);
            // Location and email are set exactly as received, without the N/A fallback that nA
            // gives the other fields.
            locationTxt.setText(location);
            emailTxt.setText(email);
            nA(whatsapp, whatsappTxt);
            nA(specialization, specializationTxt);
            nA(currentJob, currentJobTxt);
            nA(noticePeriod, noticePeriodTxt);
            // Applies the same null-or-empty rule as nA.
            if (experience != null && !experience.equals("")) {
                experienceTxt.setText(experience);
            } else {
                experienceTxt.setText("N/A");
            }
            // The picture is loaded only for a non-empty URL, using the display options from
            // profilePic(); otherwise the view keeps its current image.
            if (url != null && !url.equals("")) {
                imageLoader.displayImage(url, profilePic, profilePic());
            }
        } else if(myProfileBean.status == -1) {
            // Status -1 passes the message to the presenter and clears the stored login flag. It
            // then starts MainActivity as the root of a fresh task, so back cannot return to this
            // screen.
            presenter.setErrorMessage(myProfileBean.message);
            sharedPrefsHelper.put("isLogin", false);
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public <T> void onFalseViews(T object) {

    }

    @Override
    public void setActionBarData(String name) {

    }

    @Override
    public void setFooterName(String name) {

    }


    /*
     * Function to fill all skills in a comma separated string*/
    public void fillSkills() {
        // Appends to the existing builder, so it needs updateViews to have created
        // commaSepValueBuilder first and adds onto any text already in it.
        for (int i = 0; i < filledSkills.size(); i++) {
            commaSepValueBuilder.append(filledSkills.get(i).skillName);
            if (i != filledSkills.size() - 1) {
                commaSepValueBuilder.append(", ");
            }
        }
        skillsTxt.setText(commaSepValueBuilder.toString());
    }

    /*
     * Function to filter the data and display the not available if the fields are empty*/
    public void nA(String data, TextView txtView) {
        // Null and empty strings both show N/A; any other value, including whitespace, is shown
        // unchanged.
        if (data != null && !data.equals("")) {
            txtView.setText(data);
        } else {
            txtView.setText("N/A");
        }
    }
}
