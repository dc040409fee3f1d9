/*
 * One notification entry with a title and message, with the date and time kept as the raw strings
 * the server sends, unparsed.
 */
package com.app.stealthrecruitmentapp.data.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("time")
    @Expose
    public String time;

}
