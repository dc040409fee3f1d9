/*
 * Gson target for the edit-profile response, with a numeric status and a message string.
 */
package com.app.stealthrecruitmentapp.data.model.editProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileBean {
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("message")
    @Expose
    public String message;
}
