/*
 * Lists the signed-in user's notifications. onCreate first checks the stored login flag; if the
 * user is not logged in, it shows a message and restarts at MainActivity before any request is
 * made. Otherwise it creates a NotificationPresenter and requests notifications for the saved user
 * id. The presenter calls updateViews, which refills the list behind a new RecyclerNotifyAdapter
 * on status 1 or ends the session on status -1.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.notificationModel.NotificationBean;
import com.app.stealthrecruitmentapp.data.model.notificationModel.NotificationData;
import com.app.stealthrecruitmentapp.presenter.NotificationPresenter;
import com.app.stealthrecruitmentapp.views.adapters.RecyclerNotifyAdapter;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.toolbar_title)
    TextView titleTxt;

    @BindView(R.id.recyclerNotification)
    RecyclerView notificationRecycle;

    RecyclerNotifyAdapter adapter;
    /**
     * Owned by this activity and given to the adapter; each successful response clears it and
     * refills it.
     */
    ArrayList<NotificationData> notificationList = new ArrayList<>();

    NotificationPresenter presenter;
    boolean loginstatus = false;

    /*
     * Function to set up the screen, check the login state and request the notifications*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(NotificationActivity.this);

        // Defaults to false when the flag was never stored, so a user with no saved login state is
        // treated as logged out.
        loginstatus = sharedPrefsHelper.get("isLogin", false);
        if (!loginstatus) {
            common.showMsgOnUI("Login into your account first.", this);
            sharedPrefsHelper.put("isLogin", false);
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            // Returning here stops the finishing activity from setting the title, creating the
            // presenter or sending a request.
            return;
        }
        titleTxt.setText("Notifications");
        presenter = new NotificationPresenter(this);
        showNotification();
    }

    @OnClick({R.id.backImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
        }
    }

    /*
     * getting the user id from sharedPref and request for notifications*/
    private void showNotification() {
        // Sends an empty id when no user id has been stored.
        presenter.showNotification(sharedPrefsHelper.get("user_id", ""));

    }

    @Override
    public void error(String s) {
        common.showMsgOnUI(s, this);
    }

    /*
     * Function to update the views with API Response*/
    @Override
    public <T> void updateViews(T object) {
        NotificationBean notificationBean = (NotificationBean) object;
        // Any status other than 1 or -1 leaves the list as it was.
        if (notificationBean.status == 1) {
            common.dismissDialog();
            notificationList.clear();
            notificationList.addAll(notificationBean.data);
            // A new adapter is built on every success rather than notifying the existing one.
            adapter = new RecyclerNotifyAdapter(this, notificationList);
            notificationRecycle.setAdapter(adapter);
        } else if(notificationBean.status == -1) {
            // Status -1 ends the session as onCreate does for a logged-out user: the message goes
            // to the presenter, the login flag is cleared and MainActivity starts as the root of a
            // fresh task.
            presenter.setErrorMessage(notificationBean.message);
            sharedPrefsHelper.put("isLogin", false);
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public <T> void onFalseViews(T object) {

    }

    @Override
    public void setActionBarData(String name) {

    }

    @Override
    public void setFooterName(String name) {

    }
}
