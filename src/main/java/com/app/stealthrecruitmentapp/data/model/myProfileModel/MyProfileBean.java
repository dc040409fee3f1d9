/*
 * Wraps the my_profile reply: the server's message and status plus the nested Data record, and
 * parcels all three so the whole reply can be passed on.
 */
package com.app.stealthrecruitmentapp.data.model.myProfileModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyProfileBean implements Parcelable {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("data")
    @Expose
    public Data data;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is status, message, data, and the Parcel constructor must read in that same
        // order; writeValue also copes with a null status.
        dest.writeValue(status);
        dest.writeString(message);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyProfileBean() {
    }

    protected MyProfileBean(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
        // Data's class loader lets readParcelable find Data.CREATOR, and a null data written above
        // reads back as null.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<MyProfileBean> CREATOR = new Creator<MyProfileBean>() {
        @Override
        public MyProfileBean createFromParcel(Parcel source) {
            return new MyProfileBean(source);
        }

        @Override
        public MyProfileBean[] newArray(int size) {
            return new MyProfileBean[size];
        }
    };
}
