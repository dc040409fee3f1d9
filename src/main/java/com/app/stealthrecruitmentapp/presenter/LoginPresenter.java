/*
 * Presenter for login and password change. Both calls go to the shared data manager with this
 * presenter as the callback, and replies are forwarded to the activity, cast to UpdateUiViews.
 * setActionBar, setFooterName and setErrorMessage let the activity push text through the same
 * interface.
 */
package com.app.stealthrecruitmentapp.presenter;

import android.app.Activity;

import com.app.stealthrecruitmentapp.AppController;
import com.app.stealthrecruitmentapp.views.view_interface.LoginInterface;
import com.app.stealthrecruitmentapp.views.view_interface.ResponseCallback;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

public class LoginPresenter implements LoginInterface, ResponseCallback {
    private final Activity context;
    private UpdateUiViews updateUiViews;

    public LoginPresenter(Activity context) {
        this.context = context;
        this.updateUiViews = (UpdateUiViews) context;
    }

    @Override
    public <T> void success(T data) {
        updateUiViews.updateViews(data);
    }

    @Override
    public <T> void onFalse(T data) {
        updateUiViews.onFalseViews(data);
    }

    @Override
    public void failure(Throwable t) {
        updateUiViews.error(String.valueOf(t));
    }

    public void setActionBar(String title) {
        updateUiViews.setActionBarData(title);
    }

    public void setFooterName(String title) {
        updateUiViews.setFooterName(title);
    }

    public void setErrorMessage(String error) {
        updateUiViews.error(error);
    }

    @Override
    public void loginUser(String email, String password,String deviceType,String deviceToken) {
        // Device type and device token are sent with the credentials unchanged.
        AppController.getInstance().getDataManager().loginUser(email, password,deviceType,deviceToken,this,context);
    }

    @Override
    public void changePass(String oldPassword, String newPassword, String confirmPassword) {
        // The user id comes from shared storage under "user_id", defaulting to "" if none is
        // stored; only the old and new passwords are forwarded, not confirmPassword.
        AppController.getInstance().getDataManager().changePass(AppController.getInstance().getSharedHelper().get("user_id", ""),oldPassword,newPassword,this,context);
    }
}
