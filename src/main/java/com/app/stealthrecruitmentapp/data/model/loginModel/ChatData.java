/*
 * Gson wrapper whose only field is the "user" object of the login response's chat data.
 */
package com.app.stealthrecruitmentapp.data.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatData {

    @SerializedName("user")
    @Expose
    public User user;

}
