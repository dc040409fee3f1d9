/*
 * Presenter for the forgot-password screen: forgotPass sends the email to the shared data manager
 * with this presenter as the reply callback. success, onFalse and failure forward the reply to the
 * activity through UpdateUiViews. The constructor casts the activity to that interface, so the
 * activity must implement it.
 */
package com.app.stealthrecruitmentapp.presenter;

import android.app.Activity;

import com.app.stealthrecruitmentapp.AppController;
import com.app.stealthrecruitmentapp.views.view_interface.ForgotPasswordInterface;
import com.app.stealthrecruitmentapp.views.view_interface.ResponseCallback;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

public class ForgotPasswordPresenter implements ForgotPasswordInterface, ResponseCallback {
    private final Activity context;
    private UpdateUiViews updateUiViews;

    public ForgotPasswordPresenter(Activity context) {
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
    public void forgotPass(String email) {
        // The activity is passed as the context, and the reply comes back through the callbacks
        // above.
        AppController.getInstance().getDataManager().forgotPass(email,this,context);
    }
}
