/*
 * Gson target for the forgot-password response, holding a numeric status and a message string.
 */
package com.app.stealthrecruitmentapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordBean {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("message")
    @Expose
    public String message;

}
