/*
 * Setup-profile actions: send the data with a type string, open the image-choice dialog, or open a
 * date picker for a given field.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

import android.widget.EditText;

import com.app.stealthrecruitmentapp.data.model.registerModel.SetupProfileData;

public interface SetupProfileInterface {
    void setSetupProfile(SetupProfileData data, String type);

    void showImageAlertDialog();

    void showDatePickerDialog(EditText editText);
}
