/*
 * Reply of getTowns: status, message and the town entries, which stay null if the data key is
 * missing.
 */
package com.app.stealthrecruitmentapp.data.model.townListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TownBean {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

}
