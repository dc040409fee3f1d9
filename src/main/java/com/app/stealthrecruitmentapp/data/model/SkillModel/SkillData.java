/*
 * One skill entry: id, skill_name and discipline_id as strings, plus an isChecked flag that has no
 * JSON annotation and is read through getChecked.
 */
package com.app.stealthrecruitmentapp.data.model.SkillModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillData {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("skill_name")
    @Expose
    public String skillName;
    @SerializedName("discipline_id")
    @Expose
    public String disciplineId;
    /**
     * Primitive boolean, so it starts as false on every newly created instance.
     */
    public boolean isChecked;

    public boolean getChecked() {
        return isChecked;
    }

}
