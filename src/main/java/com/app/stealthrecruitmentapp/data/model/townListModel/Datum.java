/*
 * One town from the towns list, holding its id and name as strings.
 */
package com.app.stealthrecruitmentapp.data.model.townListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("town_id")
    @Expose
    public String townId;
    @SerializedName("town_name")
    @Expose
    public String townName;
}
