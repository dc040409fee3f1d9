/*
 * Plain holder of registration input. ServiceHandler.setSetupProfileData turns its text fields
 * into multipart form parts, while the image and document go separately as file parts.
 */
package com.app.stealthrecruitmentapp.data.model.registerModel;

import android.net.Uri;

public class SetupProfileData {

    public String name;
    public String docPath;
    public String imagePath;
    public Uri imageUri;
    public Uri docUri;
    public String lastName;
    public String telephone;
    public String email;
    public String password;
    public String whatsapp;
    public String specialization;
    public String location;
    public String skill;
    public String experience;
    public String current_job;
    public String notice_period;
}
