/*
 * Edit-profile actions: send the data with a type string, open the image-choice dialog, or open a
 * date picker for a given field.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

import android.widget.EditText;

import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileData;

public interface EditProfileInterface {
    void setEditProfile(EditProfileData data, String type);

    void showImageAlertDialog();

    void showDatePickerDialog(EditText editText);
}
