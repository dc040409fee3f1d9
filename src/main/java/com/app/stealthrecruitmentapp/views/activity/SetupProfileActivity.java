/*
 * Runs the shared profile form as a registration: email and password stay visible, so
 * checkValidation requires and checks them. No stored ids are set, so the spinners start on their
 * placeholders and no skill is prechecked. submit sends a SetupProfileData through
 * SetupProfilePresenter, and a status of 1 closes the screen.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.app.stealthrecruitmentapp.data.model.registerModel.SetupProfileBean;
import com.app.stealthrecruitmentapp.data.model.registerModel.SetupProfileData;
import com.app.stealthrecruitmentapp.presenter.SetupProfilePresenter;

public class SetupProfileActivity extends ProfileFormActivity {
    SetupProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTxt.setText("Setup Profile");
        presenter = new SetupProfilePresenter(this);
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
        // The path is held by the presenter and read by onActivityResult after a camera result.
        return presenter.imageFilePath;
    }

    /*
     * Function to send the registration*/
    @Override
    void submit() {
        SetupProfileData data = new SetupProfileData();
        data.name = text(firstNameEdit);
        data.lastName = text(lastNameEdit);
        // Read without a check because the registration form keeps these fields visible and
        // validated.
        data.email = text(emailEdit);
        data.password = text(passwordEdit);
        data.telephone = text(telephoneEdit);
        data.whatsapp = text(whatsappEdit);
        data.location = townId();
        data.specialization = disciplineId();
        data.skill = checkedSkills(true);
        data.experience = text(experienceEdit);
        data.current_job = text(currentJobEdit);
        data.notice_period = text(noticePeriodEdit);
        data.imagePath = imagePath;
        data.imageUri = imageUri;
        data.docPath = docPath;
        data.docUri = docUri;
        presenter.setSetupProfile(data, type);
    }

    @Override
    public <T> void updateViews(T view) {
        if (view instanceof SetupProfileBean) {
            SetupProfileBean bean = (SetupProfileBean) view;
            common.showMsgOnUI(bean.message, this);
            if (bean.status == 1) {
                finish();
            }
        } else {
            // Towns, disciplines and skills go to the base class, which fills the form.
            super.updateViews(view);
        }
    }
}
