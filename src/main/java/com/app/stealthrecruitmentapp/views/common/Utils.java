/*
 * Form checks for screens: a blank-field check that also toasts "Please enter <field>.", and an
 * email format check against the platform pattern.
 */
package com.app.stealthrecruitmentapp.views.common;

import android.util.Patterns;
import android.widget.EditText;

public class Utils {
    private Common common = new Common();

    // method to tell the user when a required field is empty
    public boolean checkEmpty(EditText editText, String fieldName) {
        // The text is trimmed first, so a field holding only spaces counts as empty.
        if (editText.getText().toString().trim().isEmpty()) {
            common.showMsgOnUI("Please enter " + fieldName + ".", editText.getContext());
            return true;
        }
        return false;
    }

    public boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
