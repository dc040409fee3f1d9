/*
 * Gson target for the "admin_chat_data" object of the login response: a name and a chat token.
 */
package com.app.stealthrecruitmentapp.data.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminChatData {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("chat_token")
    @Expose
    public String chatToken;

}
