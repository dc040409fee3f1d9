/*
 * Disciplines list reply from getDisciplines: status, message and a list of entries that is null
 * when the data key is absent.
 */
package com.app.stealthrecruitmentapp.data.model.specializationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecializationBean {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("data")
    @Expose
    public List<SpecializationData> data = null;
}
