/*
 * Plain holder for edit-profile input: Uris for a chosen image and CV, plus string fields,
 * including the imagePath and docPath that DataManager tests.
 */
package com.app.stealthrecruitmentapp.data.model.editProfileModel;

import android.net.Uri;

public class EditProfileData  {
    public Uri imageUri;
    public Uri docUri;
    public String name,lastName,telephone,userId,url,location,currentJob,noticePeriod,skills,imagePath,docPath,experience,specialization,whatsapp;
}
