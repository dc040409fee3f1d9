/*
 * Shows a multiple-choice list of QuickBlox users and opens a private chat dialog with the admin.
 * onCreate binds the views, turns on multiple selection and starts retreiveAllUsers. That
 * request's asynchronous callback fills the list through ListUsersAdapter after dropping the
 * logged-in user, then checks the one admin row and hands the checked positions to
 * createPrivateChat; with no admin listed it shows "Admin not available" and closes.
 * createPrivateChat builds a private dialog for a listed user and shows a progress dialog while
 * QBRestChatService creates it. On success it stores the "isCreated" flag through
 * sharedPrefsHelper and closes the screen. Both network calls answer through QBEntityCallback, so
 * the list rows exist only after the user request has returned.
 */
package com.app.stealthrecruitmentapp.views.activity.chatActivity;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.adapters.chatAdapter.ListUsersAdapter;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.common.chatHolder.QBUserHolder;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.utils.DialogUtils;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

public class ListUserActivity extends BaseActivity{ 
    @BindView(R.id.userList)
    ListView userList;
    @BindView(R.id.creatChatBtn)
    Button creatChatBtn;
    boolean isCreated;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_user);
        // Binding must follow setContentView, because the binding looks up userList and
        // creatChatBtn in the inflated layout and fails when a required view is not there.
        ButterKnife.bind(this);

        // Multiple choice mode makes the ListView keep a SparseBooleanArray of checked rows for
        // getCheckedItemPositions; without a choice mode no checked positions are tracked.
        userList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The user request runs asynchronously, so this call returns at once and the adapter is
        // set, and the admin row checked, only later, in the success callback.
        retreiveAllUsers();
    }
    private void createPrivateChat(SparseBooleanArray items)
    {
        // The progress dialog shown here is dismissed in the callback of the create request.
        common.showProgressDialog(this);
        int size = userList.getCount();

        for(int i=0; i<size; i++){
            if(items.get(0)){
                QBUser qbUser = (QBUser) userList.getItemAtPosition(0);


                QBChatDialog qbChatDialog = new QBChatDialog();
                qbChatDialog.setType(QBDialogType.PRIVATE);
                // The dialog sent to the server is built by DialogUtils from the chosen user's
                // QuickBlox id, as a one-to-one dialog with that user.
                QBChatDialog chatDialog = DialogUtils.buildPrivateDialog(qbUser.getId());
                // performAsync sends the request without blocking the UI thread; each loop pass
                // whose check holds sends its own request.
                QBRestChatService.createChatDialog(chatDialog).performAsync(new QBEntityCallback<QBChatDialog>() {
                    @Override
                    public void onSuccess(QBChatDialog result, Bundle params) {
                        common.dismissDialog();
                        // Stores true under the "isCreated" key before the activity finishes.
                        sharedPrefsHelper.put("isCreated",true);
                        Toast.makeText(getApplicationContext(),"Create private chat dailog successfully",Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        common.dismissDialog();
                        // getMessage can be null, so a fixed fallback text is logged and shown
                        // instead; the empty-string concatenation below keeps the Toast argument a
                        // String.
                        String message = e.getMessage() == null ? "Chat dialog not created" : e.getMessage();
                        Log.e("Login Error1",message);
                        Toast.makeText(ListUserActivity.this, ""+message, Toast.LENGTH_LONG).show();

                    }
                });




            }
        }
    }
    private void retreiveAllUsers()
    {
        // Asks for page 1 with up to 50 entries per page, so this call returns at most 50 users.
        QBPagedRequestBuilder requestBuilder=new QBPagedRequestBuilder();
        requestBuilder.setPage(1);
        requestBuilder.setPerPage(50);
        // The id list holds one fixed user id, so the response contains at most that one user.
        ArrayList<Integer> IDs = new ArrayList<>();
        IDs.add(70679494);
        QBUsers.getUsersByIDs(IDs,requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> qbUsers, Bundle bundle) {

                // The full response, including the current user, is handed to QBUserHolder before
                // any filtering.
                QBUserHolder.getInstance().putUsers(qbUsers);
                ArrayList<QBUser> qbUsersWithoutCurrent=new ArrayList<>();

                // Users are compared with the logged-in chat user by login string; for example, a
                // response of two users, one of them the current user, leaves a one-row list.
                for(QBUser u:qbUsers)
                {
                    if(!u.getLogin().equals(QBChatService.getInstance().getUser().getLogin()))
                        qbUsersWithoutCurrent.add(u);
                }

                ListUsersAdapter adapter=new ListUsersAdapter(getBaseContext(), qbUsersWithoutCurrent);
                // setAdapter replaces any earlier adapter, and notifyDataSetChanged then redraws
                // the rows from the filtered list.
                userList.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // The list holds at most the admin; that one row is checked and the checked
                // positions are handed to createPrivateChat.
                if(userList.getCount()==1){
                    userList.setItemChecked(0, true);
                    createPrivateChat(userList.getCheckedItemPositions());
                }
                else{
                    Toast.makeText(getApplicationContext(),"Admin not available",Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onError(QBResponseException e) {
                String message = e.getMessage() == null ? "Users not loaded" : e.getMessage();
                Log.e("SessionErrorrrr:",message);
                Toast.makeText(ListUserActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
