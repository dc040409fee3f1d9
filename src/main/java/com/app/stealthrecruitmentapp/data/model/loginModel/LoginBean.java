/*
 * Gson target for the login response. It holds status and message, the candidate's name and user
 * id as strings, a chat password, and two nested objects, ChatData and AdminChatData.
 */
package com.app.stealthrecruitmentapp.data.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginBean {

    /**
     * Boxed Integer, so status is null rather than 0 when the JSON omits it.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("candidate_name")
    @Expose
    public String candidateName;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("chat_password")
    @Expose
    public String chatPassword;
    @SerializedName("chat_data")
    @Expose
    public ChatData chatData;
    @SerializedName("admin_chat_data")
    @Expose
    public AdminChatData adminChatData;

}
