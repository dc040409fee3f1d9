/*
 * Fills the shared profile form from the MyProfileBean passed in the intent and sends the changes
 * through EditProfilePresenter. Email and password are hidden, which also drops them from the base
 * form's checks. The stored town, discipline and skill ids are set here so the base class can
 * select them once its lists arrive. The presenter answers in updateViews: an EditProfileBean is
 * shown to the user, and any other response falls through to fill the spinners.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileBean;
import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileData;
import com.app.stealthrecruitmentapp.data.model.myProfileModel.Data;
import com.app.stealthrecruitmentapp.data.model.myProfileModel.MyProfileBean;
import com.app.stealthrecruitmentapp.data.model.myProfileModel.MySkill;
import com.app.stealthrecruitmentapp.presenter.EditProfilePresenter;

public class EditProfileActivity extends ProfileFormActivity {
    EditProfilePresenter presenter;

    /*
     * Function to set up the form filled from the profile*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTxt.setText("Edit Profile");
        presenter = new EditProfilePresenter(this);
        // Hiding these makes checkValidation treat the form as an edit and skip their checks;
        // submit also never reads them.
        emailEdit.setVisibility(View.GONE);
        passwordEdit.setVisibility(View.GONE);
        // Precondition: the launching screen must pass this extra, since its data is read without
        // a null check.
        MyProfileBean myProfileBean = getIntent().getParcelableExtra("myProfileBean");
        Data data = myProfileBean.data;
        firstNameEdit.setText(data.fName);
        lastNameEdit.setText(data.lName);
        telephoneEdit.setText(data.telephone);
        whatsappEdit.setText(data.whatsapp);
        experienceEdit.setText(data.experience);
        currentJobEdit.setText(data.currentJob);
        noticePeriodEdit.setText(data.noticePeriod);
        // Only the ids are set here; the matching spinner positions are chosen in updateViews when
        // the town and discipline lists come back.
        selectedTownId = data.townId;
        selectedDisciplineId = data.disciplineId;
        if (data.mySkills != null) {
            for (MySkill skill : data.mySkills) {
                // These ids precheck the matching skills once a skill list arrives in the base
                // class.
                selectedSkillIds.add(skill.id);
            }
        }
        // Shows just the file name of the resume URL, so a path ending in /cv/resume.pdf becomes
        // resume.pdf.
        cvTxt.setText(Uri.parse(data.resume).getLastPathSegment());
        imageLoader.displayImage(data.profilePic, profilePic, profilePic());
    }

    @Override
    void showImageDialog() {
        presenter.showImageAlertDialog();
    }

    @Override
    void showDatePicker(EditText editText) {
        presenter.showDatePickerDialog(editText);
    }

    @Override
    String cameraImagePath() {
        return presenter.imageFilePath;
    }

    /*
     * Function to send the changed profile of the logged in user*/
    @Override
    void submit() {
        EditProfileData data = new EditProfileData();
        // Falls back to an empty string when no user_id is saved.
        data.userId = sharedPrefsHelper.get("user_id", "");
        data.name = text(firstNameEdit);
        data.lastName = text(lastNameEdit);
        data.telephone = text(telephoneEdit);
        data.whatsapp = text(whatsappEdit);
        data.location = townId();
        data.specialization = disciplineId();
        // Sends the checked skill ids joined by commas, for example 3,7.
        data.skills = checkedSkills(true);
        data.experience = text(experienceEdit);
        data.currentJob = text(currentJobEdit);
        data.noticePeriod = text(noticePeriodEdit);
        // All four values are passed; type tells the presenter whether the photo came from the
        // camera or the gallery.
        data.imagePath = imagePath;
        data.imageUri = imageUri;
        data.docPath = docPath;
        data.docUri = docUri;
        presenter.setEditProfile(data, type);
    }

    /*
     * Function to show the answer; once saved, My Profile opens again with the new values*/
    @Override
    public <T> void updateViews(T view) {
        if (view instanceof EditProfileBean) {
            EditProfileBean bean = (EditProfileBean) view;
            common.showMsgOnUI(bean.message, this);
            if (bean.status == 1) {
                Intent intent = new Intent(this, MyProfileActivity.class);
                // CLEAR_TOP removes the screens above an existing MyProfileActivity rather than
                // stacking a second copy, and finish drops this screen too.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } else {
            super.updateViews(view);
        }
    }
}
