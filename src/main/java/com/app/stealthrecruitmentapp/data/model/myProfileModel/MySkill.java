/*
 * One skill entry from the my_skills array, with a name and an id, parcelled as two strings so
 * that Data can carry its skill list.
 */
package com.app.stealthrecruitmentapp.data.model.myProfileModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MySkill implements Parcelable {

    @SerializedName("skill_name")
    @Expose
    public String skillName;

    @SerializedName("id")
    @Expose
    public String id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skillName);
        dest.writeString(this.id);
    }

    public MySkill() {
    }

    /**
     * Reads skillName before id, the same order writeToParcel writes them, so swapping either side
     * swaps the two values.
     */
    protected MySkill(Parcel in) {
        this.skillName = in.readString();
        this.id = in.readString();
    }

    public static final Creator<MySkill> CREATOR = new Creator<MySkill>() {
        @Override
        public MySkill createFromParcel(Parcel source) {
            return new MySkill(source);
        }

        @Override
        public MySkill[] newArray(int size) {
            return new MySkill[size];
        }
    };
}
