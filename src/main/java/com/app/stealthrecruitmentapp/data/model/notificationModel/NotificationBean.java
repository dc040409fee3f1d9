/*
 * Notifications reply: status and message, plus a list of entries that stays null when the JSON
 * has no data key.
 */
package com.app.stealthrecruitmentapp.data.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationBean {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("data")
    @Expose
    public List<NotificationData> data = null;
}
