/*
 * One discipline, as an id and a display name, both kept as strings.
 */
package com.app.stealthrecruitmentapp.data.model.specializationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecializationData {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
}
