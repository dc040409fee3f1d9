/*
 * Turns caller input into request parameters and passes them to ServiceHandler together with the
 * caller's ResponseCallback and Context; no networking is done here. The two profile methods
 * convert the image and CV references held in a form object into multipart parts, and the other
 * methods put plain string fields into a HashMap. The collaborators are given once at construction
 * and kept for the object's lifetime.
 */
package com.app.stealthrecruitmentapp.data;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileData;
import com.app.stealthrecruitmentapp.data.model.registerModel.SetupProfileData;
import com.app.stealthrecruitmentapp.data.retrofitRequest.ServiceHandler;
import com.app.stealthrecruitmentapp.views.common.Common;
import com.app.stealthrecruitmentapp.views.common.FileUtils;
import com.app.stealthrecruitmentapp.views.view_interface.ResponseCallback;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataManager {
    private SharedPrefsHelper mSharedPrefsHelper;
    private Common common;
    private ServiceHandler mServiceHandler;

    public DataManager(SharedPrefsHelper mSharedPrefsHelper, ServiceHandler mServiceHandler, Common common) {
        this.mSharedPrefsHelper = mSharedPrefsHelper;
        this.common = common;
        this.mServiceHandler = mServiceHandler;
    }

    /**
     * Chooses the picture source by type: "Gallery" resolves imageUri through FileUtils, and any
     * other value wraps imagePath in a File. type, imagePath and docPath must be non-null, because
     * equals is called on each of them.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setSetupProfileData(SetupProfileData setupProfileData, ResponseCallback responseCallback, Context context, String type) {

        File filePath;
        if (type.equals("Gallery")) {
            filePath = FileUtils.getFile(context, setupProfileData.imageUri);
        } else {
            filePath = new File(setupProfileData.imagePath);
        }

        MultipartBody.Part profileImage = null;
        // When there is neither a path nor a Uri, a profile_pic part is still built, with an empty
        // filename and empty body, so the field is always present in the request.
        if (setupProfileData.imagePath.equals("") && setupProfileData.imageUri == null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), "");
            profileImage = MultipartBody.Part.createFormData("profile_pic", "", requestFile);
        } else {
            // Otherwise the File resolved above becomes the body and its name is sent as the
            // filename, for example a path ending in photo.jpg is sent as "photo.jpg".
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), filePath);
            profileImage = MultipartBody.Part.createFormData("profile_pic", filePath.getName(), requestFile);
        }


        MultipartBody.Part uploadFile = null;
        // Unlike the image, the CV source is picked by docPath rather than type: docPath "" with a
        // docUri set resolves the file from the Uri, and a non-empty docPath is used directly.
        File cvFilePath = setupProfileData.docPath.equals("") ? FileUtils.getFile(context, setupProfileData.docUri) : new File(setupProfileData.docPath);
        // With no docPath and no docUri, an empty upload_cv part is sent, the same way an empty
        // profile_pic is sent.
        if (setupProfileData.docPath.equals("") && setupProfileData.docUri == null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document\", \"application/msword\", \"application/pdf"), "");
            uploadFile = MultipartBody.Part.createFormData("upload_cv", "", requestFile);
        } else {
            RequestBody requestDocFile = RequestBody.create(MediaType.parse(
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document\", \"application/msword\", \"application/pdf"), cvFilePath);
            uploadFile = MultipartBody.Part.createFormData("upload_cv", cvFilePath.getName(), requestDocFile);
        }

        // Both parts are handed to the handler together with the form object itself, so its text
        // fields travel alongside the files.
        mServiceHandler.setSetupProfileData(responseCallback, setupProfileData, profileImage, uploadFile, context);

    }

    /**
     * Builds profile_pic and upload_cv by the same steps and rules as setSetupProfileData, then
     * passes them to the edit-profile call.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setEditProfileData(EditProfileData editProfileData, ResponseCallback responseCallback, Context context, String type) {

        File filePath;
        if (type.equals("Gallery")) {
            filePath = FileUtils.getFile(context, editProfileData.imageUri);
        } else {
            filePath = new File(editProfileData.imagePath);
        }

        MultipartBody.Part profileImage = null;
        if (editProfileData.imagePath.equals("") && editProfileData.imageUri == null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), "");
            profileImage = MultipartBody.Part.createFormData("profile_pic", "", requestFile);
        } else {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), filePath);
            profileImage = MultipartBody.Part.createFormData("profile_pic", filePath.getName(), requestFile);
        }

        MultipartBody.Part uploadFile = null;
        File cvFilePath = editProfileData.docPath.equals("") ? FileUtils.getFile(context, editProfileData.docUri) : new File(editProfileData.docPath);
        if (editProfileData.docPath.equals("") && editProfileData.docUri == null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document\", \"application/msword\", \"application/pdf"), "");
            uploadFile = MultipartBody.Part.createFormData("upload_cv", "", requestFile);
        } else {
            RequestBody requestDocFile = RequestBody.create(MediaType.parse(
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document\", \"application/msword\", \"application/pdf"), cvFilePath);
            uploadFile = MultipartBody.Part.createFormData("upload_cv", cvFilePath.getName(), requestDocFile);
        }

        mServiceHandler.setEditProfileData(responseCallback, editProfileData, profileImage, uploadFile, context);

    }

    /**
     * Sends a single "email" field.
     */
    public void forgotPass(String email, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        mServiceHandler.forgotPass(responseCallback, params, context);
    }

    /**
     * No parameters are built here; only the callback and context are passed on.
     */
    public void showTown(ResponseCallback responseCallback, Context context) {
        mServiceHandler.showTown(responseCallback, context);
    }

    public void showSpecialization(ResponseCallback responseCallback, Context context) {
        mServiceHandler.showSpecialization(responseCallback, context);
    }

    /**
     * The specialization string is passed on as-is rather than placed in a map.
     */
    public void showSkills(String specialization, ResponseCallback responseCallback, Context context) {
        mServiceHandler.showSkills(responseCallback, specialization, context);
    }

    /**
     * The userName argument is sent under the "email" key, and imei_number and os_version are
     * always sent as empty strings.
     */
    public void loginUser(String userName, String password, String deviceType, String deviceToken, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", userName);
        params.put("password", password);
        params.put("device_type", deviceType);
        params.put("device_token", deviceToken);
        params.put("imei_number", "");
        params.put("os_version", "");
        mServiceHandler.loginUser(responseCallback, params, context);
    }

    /**
     * The user id goes under "id" here, not under "user_id" as in showProfile and
     * showNotification.
     */
    public void changePass(String userId, String oldPass, String newPass, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("old_password", oldPass);
        params.put("new_password", newPass);
        mServiceHandler.changePass(responseCallback, params, context);
    }

    /**
     * showProfile and showNotification both send the same single user_id field.
     */
    public void showProfile(String userId, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        mServiceHandler.showProfile(responseCallback, params, context);
    }

    public void showNotification(String userId, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        mServiceHandler.showNotification(responseCallback, params, context);
    }
}
