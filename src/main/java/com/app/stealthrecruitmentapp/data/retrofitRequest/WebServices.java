/*
 * Declares the backend endpoints as a Retrofit interface; Retrofit generates the implementation,
 * and ServiceHandler calls it. Paths are relative to the Retrofit base URL. The three list lookups
 * are GETs, with getSkills taking its id as a path segment. Login, forget, change_password,
 * my_profile and notifications are POSTs whose HashMap is written as the request body by
 * Retrofit's converter. Each reply is converted into the bean named in its Call type.
 */
package com.app.stealthrecruitmentapp.data.retrofitRequest;

import com.app.stealthrecruitmentapp.data.model.ChangePassBean;
import com.app.stealthrecruitmentapp.data.model.ForgetPasswordBean;
import com.app.stealthrecruitmentapp.data.model.SkillModel.SkillBean;
import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileBean;
import com.app.stealthrecruitmentapp.data.model.loginModel.LoginBean;
import com.app.stealthrecruitmentapp.data.model.myProfileModel.MyProfileBean;
import com.app.stealthrecruitmentapp.data.model.notificationModel.NotificationBean;
import com.app.stealthrecruitmentapp.data.model.registerModel.SetupProfileBean;
import com.app.stealthrecruitmentapp.data.model.specializationModel.SpecializationBean;
import com.app.stealthrecruitmentapp.data.model.townListModel.TownBean;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface WebServices {

    // method to show the various disciplines list
    @GET("getDisciplines")
    Call<SpecializationBean>showSpecialization();

    // method to show the list of skills
    @GET("getSkills/{id}")
    Call<SkillBean>showSkills(@Path("id") String specId);

    // method to show the list of towns
    @GET("getTowns")
    Call<TownBean>showTowns();

    // method to send the forget password request
    @POST("forget")
    Call<ForgetPasswordBean>forgotPass(@Body HashMap<String,String> param);

    // method to perform the login request
    @POST("login")
    Call<LoginBean>loginUser(@Body HashMap<String,String> param);

    // method to change the password
    @POST("change_password")
    Call<ChangePassBean>changePass(@Body HashMap<String,String> param);

    // method to get the profile data
    @POST("my_profile")
    Call<MyProfileBean>showProfile(@Body HashMap<String,String>param);

    // method to get notification data
    @POST("notifications")
    Call<NotificationBean>showNotification(@Body HashMap<String,String> param);

    // method to setup the profile
    @Multipart
    @POST("register")
    Call<SetupProfileBean> setUpProfile(@Part("f_name") RequestBody name, @Part("l_name") RequestBody lastName,
                                        @Part("location") RequestBody location, @Part("telephone") RequestBody telephone,
                                        @Part("email") RequestBody email, @Part("password") RequestBody password,
                                        @Part("whatsapp") RequestBody whatsapp, @Part("discipline") RequestBody specialization,
                                        @Part("skills") RequestBody skills, @Part("experience") RequestBody experience,
                                        @Part("current_job") RequestBody current_job, @Part("notice_period") RequestBody notice_period,
                                        @Part MultipartBody.Part imageFile, @Part MultipartBody.Part docFile);

    // method to set edit profile data
    @Multipart
    @POST("edit_profile")
    Call<EditProfileBean> setEditProfile(@Part("user_id") RequestBody userId, @Part("f_name") RequestBody name,
                                         @Part("l_name") RequestBody lastName,
                                        @Part("location") RequestBody location, @Part("telephone") RequestBody telephone,
                                        @Part("whatsapp") RequestBody whatsapp, @Part("discipline") RequestBody specialization,
                                        @Part("skills") RequestBody skills, @Part("experience") RequestBody experience,
                                        @Part("current_job") RequestBody current_job, @Part("notice_period") RequestBody notice_period,
                                        @Part MultipartBody.Part imageFile, @Part MultipartBody.Part docFile);

}
