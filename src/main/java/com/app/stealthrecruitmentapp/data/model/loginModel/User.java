/*
 * Gson target for the chat-user record nested in the login response: ids, names, timestamps kept
 * as strings, consent flags, and several loosely typed fields.
 */
package com.app.stealthrecruitmentapp.data.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("login")
    @Expose
    public String login;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    /**
     * Fields declared as Object take whatever Gson builds for the JSON value: null stays null, a
     * string becomes String, a number becomes Double and an object becomes a map.
     */
    @SerializedName("phone")
    @Expose
    public Object phone;
    @SerializedName("website")
    @Expose
    public Object website;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("last_request_at")
    @Expose
    public Object lastRequestAt;
    @SerializedName("external_user_id")
    @Expose
    public Object externalUserId;
    @SerializedName("facebook_id")
    @Expose
    public Object facebookId;
    @SerializedName("twitter_id")
    @Expose
    public Object twitterId;
    @SerializedName("blob_id")
    @Expose
    public Object blobId;
    @SerializedName("custom_data")
    @Expose
    public Object customData;
    /**
     * The consent flags are boxed Booleans, so a missing key leaves null instead of false.
     */
    @SerializedName("age_over16")
    @Expose
    public Boolean ageOver16;
    @SerializedName("allow_sales_activities")
    @Expose
    public Boolean allowSalesActivities;
    @SerializedName("allow_statistics_analysis")
    @Expose
    public Boolean allowStatisticsAnalysis;
    @SerializedName("parents_contacts")
    @Expose
    public String parentsContacts;
    @SerializedName("user_tags")
    @Expose
    public Object userTags;

}
