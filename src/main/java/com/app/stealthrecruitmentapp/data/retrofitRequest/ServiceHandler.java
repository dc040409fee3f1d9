/*
 * Runs the app's network requests through a Retrofit WebServices proxy and hands the results back
 * through a ResponseCallback. Each public method builds a Call and passes it to getResponse. Where
 * needed, form fields are first turned into multipart text parts. getResponse checks connectivity,
 * shows a progress dialog, enqueues the call and routes the outcome to success, onFalse or
 * failure. Common supplies the connectivity check, the progress dialog and the error messages used
 * by all of these requests.
 */
package com.app.stealthrecruitmentapp.data.retrofitRequest;

import android.content.Context;
import android.support.annotation.NonNull;

import com.app.stealthrecruitmentapp.data.SharedPrefsHelper;
import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileData;
import com.app.stealthrecruitmentapp.data.model.registerModel.SetupProfileData;
import com.app.stealthrecruitmentapp.views.common.Common;
import com.app.stealthrecruitmentapp.views.view_interface.ResponseCallback;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceHandler {
    private ApiClient apiClient;
    private Common common;
    private SharedPrefsHelper mSharedPrefsHelper;
    /**
     * Created in the constructor and replaced by the two multipart methods; every request method
     * calls whichever proxy is current at that moment.
     */
    private WebServices webServices;

    public ServiceHandler(
            ApiClient apiClient, Common common,
            SharedPrefsHelper mSharedPrefsHelper) {
        this.common = common;
        this.apiClient = apiClient;
        this.mSharedPrefsHelper = mSharedPrefsHelper;
        this.webServices = this.apiClient.getRetrofit().create(WebServices.class);

    }


    // method to setup the profile
    public void setSetupProfileData(ResponseCallback responseCallback, SetupProfileData setupProfileData,
                                    MultipartBody.Part imageFile, MultipartBody.Part docFile, Context context) {
        // Builds a new proxy from apiClient's current Retrofit and stores it in the field, so
        // later calls such as showTown use this one too.
        webServices = apiClient.getRetrofit().create(WebServices.class);
        // Arguments are matched to setUpProfile by position, so their order decides which form
        // part each value fills. For example, location is third here and goes out as the location
        // part.
        getResponse(webServices.setUpProfile(createRequestBody(setupProfileData.name),
                createRequestBody(setupProfileData.lastName), createRequestBody(setupProfileData.location),
                createRequestBody(setupProfileData.telephone), createRequestBody(setupProfileData.email),
                createRequestBody(setupProfileData.password), createRequestBody(setupProfileData.whatsapp),
                createRequestBody(setupProfileData.specialization), createRequestBody(setupProfileData.skill),
                createRequestBody(setupProfileData.experience), createRequestBody(setupProfileData.current_job),
                createRequestBody(setupProfileData.notice_period), imageFile, docFile), responseCallback, context);
    }

    // method to create the request body from param
    private RequestBody createRequestBody(String param) {
        // Sends the string as a text part with the multipart/form-data media type; the @Part name
        // in WebServices gives it its field name.
        return RequestBody.create(MultipartBody.FORM, param);
    }

    // method to bring the towns list
    public void showTown(ResponseCallback responseCallback, Context context) {
        getResponse(webServices.showTowns(), responseCallback, context);
    }

    // method to show the disciplines list
    public void showSpecialization(ResponseCallback responseCallback, Context context) {
        getResponse(webServices.showSpecialization(), responseCallback, context);
    }

    // method to show skills list
    public void showSkills(ResponseCallback responseCallback, String id, Context context) {
        // The id becomes the {id} segment of the getSkills path.
        getResponse(webServices.showSkills(id), responseCallback, context);
    }

    // method to send the forgot password request
    public void forgotPass(ResponseCallback responseCallback, HashMap<String, String> param, Context context) {
        getResponse(webServices.forgotPass(param), responseCallback, context);
    }

    // method to send login request
    public void loginUser(ResponseCallback responseCallback, HashMap<String, String> param, Context context) {
        getResponse(webServices.loginUser(param), responseCallback, context);
    }

    // method to change the pass
    public void changePass(ResponseCallback responseCallback, HashMap<String, String> param, Context context) {
        getResponse(webServices.changePass(param), responseCallback, context);
    }

    // method to get profile data
    public void showProfile(ResponseCallback responseCallback, HashMap<String, String> param, Context context) {
        getResponse(webServices.showProfile(param), responseCallback, context);
    }

    // method to get notification data
    public void showNotification(ResponseCallback responseCallback, HashMap<String, String> param, Context context) {
        getResponse(webServices.showNotification(param), responseCallback, context);
    }

    // method to set profile data
    public void setEditProfileData(ResponseCallback responseCallback, EditProfileData editProfileData,
                                   MultipartBody.Part imageFile, MultipartBody.Part docFile, Context context) {
        webServices = apiClient.getRetrofit().create(WebServices.class);
        // Unlike registration, this sends user_id first and sends no email or password parts; the
        // order must again match setEditProfile's parameters.
        getResponse(webServices.setEditProfile(createRequestBody(editProfileData.userId), createRequestBody(editProfileData.name),
                createRequestBody(editProfileData.lastName), createRequestBody(editProfileData.location),
                createRequestBody(editProfileData.telephone), createRequestBody(editProfileData.whatsapp),
                createRequestBody(editProfileData.specialization), createRequestBody(editProfileData.skills),
                createRequestBody(editProfileData.experience), createRequestBody(editProfileData.currentJob),
                createRequestBody(editProfileData.noticePeriod), imageFile, docFile), responseCallback, context);
    }

    // generic method to perform various requests
    private <T> void getResponse(Call<T> call, final ResponseCallback responseCallback, final Context context) {
        try {
            // When offline, an error is shown and the method returns before anything is enqueued,
            // so the callback receives none of success, onFalse or failure.
            if (!Common.isNetworkConnected()) {
                common.showError(context);
                return;
            }
            // With a null context no dialog is shown, and the context-guarded dismiss calls below
            // are skipped for the same reason.
            if (context != null)
                common.showProgressDialog(context);
            // The call runs asynchronously; on Android, Retrofit delivers both callback methods on
            // the main thread by default, so the UI can be touched there.
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {

                    if (context != null)
                        common.dismissDialog();

                    if (responseCallback != null) {
                        // Retrofit gives a null body for a non-2xx reply. A 404 or 500, for
                        // example, goes to onFalse with the full Response, where the caller can
                        // read the code and the error body.
                        if (response.body() != null)
                            responseCallback.success(response.body());
                        else
                            responseCallback.onFalse(response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    if (context != null)
                        common.dismissDialog();
                    // Shown on every transport failure, whether or not a callback was given.
                    common.showMsgOnUI("There is a server issue, please try again later.", context);

                    if (responseCallback != null) {
                        common.dismissDialog();
                        responseCallback.failure(t);
                    }
                }
            });
        } catch (Exception e) {
            // An exception raised while setting up or enqueuing is only printed, and no callback
            // runs in that case.
            e.printStackTrace();
        }
    }
}
