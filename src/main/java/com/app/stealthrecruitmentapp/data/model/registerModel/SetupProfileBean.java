/*
 * Reply to the register request, carrying only the server's message and numeric status.
 */
package com.app.stealthrecruitmentapp.data.model.registerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetupProfileBean {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Integer status;
}
