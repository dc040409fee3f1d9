/*
 * Chat tab fragment. For a logged-in user it shows the stored admin name and signs in to QuickBlox
 * chat with the stored chat login and password. If isCreated is still false after a successful
 * sign-in, it opens ListUserActivity so the admin dialog can be created. A logged-out user gets a
 * toast and an empty name view.
 */
package com.app.stealthrecruitmentapp.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.SharedPrefsHelper;
import com.app.stealthrecruitmentapp.views.activity.chatActivity.ListUserActivity;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

public class JoinTeam extends Fragment {

    public static JoinTeam newInstance() {
        return new JoinTeam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is a TextView, so the inflated view is cast and returned as is; a
        // layout with a different root would throw here.
        TextView adminNameTxt = (TextView) inflater.inflate(R.layout.fragment_join_team, container, false);
        // The host must be a BaseActivity, because its sharedPrefsHelper and common fields are
        // used.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity.sharedPrefsHelper.get("isLogin", false)) {
            adminNameTxt.setText(activity.sharedPrefsHelper.get("adminName", ""));
            loginChat(activity);
        } else {
            activity.common.showMsgOnUI("Login into your account first.", activity);
        }
        return adminNameTxt;
    }

    // method to sign in to chat with the kept credentials, then to open the admin's dialog if not yet created
    private void loginChat(final BaseActivity activity) {
        final SharedPrefsHelper prefs = activity.sharedPrefsHelper;
        QBUser qbUser = new QBUser(prefs.get("chatLogin", ""), prefs.get("chatPassword", ""));
        QBChatService.getInstance().login(qbUser, new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                // isCreated is read when the callback runs, so a dialog created in the meantime
                // prevents a second ListUserActivity.
                if (!prefs.get("isCreated", false)) {
                    activity.startActivity(new Intent(activity, ListUserActivity.class));
                }
            }

            @Override
            public void onError(QBResponseException e) {
                // A failed sign-in only toasts the chat service's message and opens nothing.
                activity.common.showMsgOnUI(e.getMessage(), activity);
            }
        });
    }
}
