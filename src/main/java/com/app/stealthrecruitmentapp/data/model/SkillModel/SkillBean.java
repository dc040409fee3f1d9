/*
 * Gson target for the skill-list response: status, message and a list of SkillData under "data",
 * left null when the JSON omits it.
 */
package com.app.stealthrecruitmentapp.data.model.SkillModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillBean {
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<SkillData> data = null;

}
