/*
 * Presenter that asks the shared data manager for town, specialization and skill lists and routes
 * the replies back to the hosting activity. It is the ResponseCallback handed to the data manager,
 * so success, onFalse and failure just forward to the activity's UpdateUiViews methods. The
 * constructor casts the activity to UpdateUiViews, so an activity that does not implement it fails
 * with a ClassCastException.
 */
package com.app.stealthrecruitmentapp.presenter;

import android.app.Activity;

import com.app.stealthrecruitmentapp.AppController;
import com.app.stealthrecruitmentapp.views.view_interface.DropDownInterface;
import com.app.stealthrecruitmentapp.views.view_interface.ResponseCallback;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

public class DropDownPresenter implements DropDownInterface, ResponseCallback {
    private final Activity context;
    private UpdateUiViews updateUiViews;

    public DropDownPresenter(Activity context) {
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
        // String.valueOf yields the throwable's toString, the class name plus any message, or
        // "null" if t is null.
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
    public void getTownList() {
        AppController.getInstance().getDataManager().showTown(this,context);
    }


    @Override
    public void getSpecializationList() {
        // Unlike getTownList, this call and getSkillList pass null instead of the activity as the
        // context argument.
        AppController.getInstance().getDataManager().showSpecialization(this,null);
    }

    @Override
    public void getSkillList(String id) {
        // The id is forwarded unchanged to select which skills to load.
        AppController.getInstance().getDataManager().showSkills(id,this,null);
    }

}
