/*
 * Holds one user's profile as Gson fills it from the JSON keys in the annotations, and carries it
 * between Android components inside a Parcel. writeToParcel writes sixteen strings and then the
 * skill list, and the Parcel constructor reads them back in exactly that order. MyProfileBean
 * nests this object in its own parcel through CREATOR.
 */
package com.app.stealthrecruitmentapp.data.model.myProfileModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable {

    @SerializedName("f_name")
    @Expose
    public String fName;
    @SerializedName("l_name")
    @Expose
    public String lName;
    @SerializedName("experience")
    @Expose
    public String experience;
    @SerializedName("notice_period")
    @Expose
    public String noticePeriod;
    @SerializedName("telephone")
    @Expose
    public String telephone;
    @SerializedName("whatsapp")
    @Expose
    public String whatsapp;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("discipline_name")
    @Expose
    public String disciplineName;
    @SerializedName("town_id")
    @Expose
    public String townId;
    @SerializedName("town_name")
    @Expose
    public String townName;
    @SerializedName("current_job")
    @Expose
    public String currentJob;
    @SerializedName("discipline_id")
    @Expose
    public String disciplineId;
    @SerializedName("resume")
    @Expose
    public String resume;
    @SerializedName("profile_pic")
    @Expose
    public String profilePic;
    @SerializedName("user_email")
    @Expose
    public String userEmail;
    @SerializedName("user_name")
    @Expose
    public String userName;
    /**
     * Stays null when the JSON has no my_skills key, because the no-argument constructor runs this
     * initializer and Gson then leaves the field untouched.
     */
    @SerializedName("my_skills")
    @Expose
    public List<MySkill> mySkills = null;

    /**
     * Reads fields by position, so each readString must line up with the matching writeString in
     * writeToParcel; adding or moving a field on one side only shifts every later value into the
     * wrong field.
     */
    protected Data(Parcel in) {
        fName = in.readString();
        lName = in.readString();
        experience = in.readString();
        noticePeriod = in.readString();
        telephone = in.readString();
        whatsapp = in.readString();
        password = in.readString();
        disciplineName = in.readString();
        townId = in.readString();
        townName = in.readString();
        currentJob = in.readString();
        disciplineId = in.readString();
        resume = in.readString();
        profilePic = in.readString();
        userEmail = in.readString();
        userName = in.readString();
        // A list written as null comes back as null, and an empty list comes back as an empty
        // ArrayList, with each item rebuilt through MySkill.CREATOR.
        mySkills = in.createTypedArrayList(MySkill.CREATOR);
    }

    public Data() {
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild Data objects, for
     * instance when MyProfileBean calls readParcelable.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fName);
        dest.writeString(lName);
        dest.writeString(experience);
        dest.writeString(noticePeriod);
        dest.writeString(telephone);
        dest.writeString(whatsapp);
        dest.writeString(password);
        dest.writeString(disciplineName);
        dest.writeString(townId);
        dest.writeString(townName);
        dest.writeString(currentJob);
        dest.writeString(disciplineId);
        dest.writeString(resume);
        dest.writeString(profilePic);
        dest.writeString(userEmail);
        dest.writeString(userName);
        // Written last, matching the createTypedArrayList call that ends the Parcel constructor.
        dest.writeTypedList(mySkills);
    }
}
