/*
 * Login screen. On create it configures QuickBlox with the account credentials, starts a QuickBlox
 * session and asks Firebase for the device's instance-ID token. Tapping login saves the typed
 * email and payroll number, validates them and passes them, with the device type and token, to
 * LoginPresenter. The presenter answers through updateViews or error. A LoginBean with status 1 is
 * written into shared preferences, including chat login details, before MainActivity opens and
 * this screen closes; any other status goes back through the presenter as an error message.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.loginModel.LoginBean;
import com.app.stealthrecruitmentapp.presenter.LoginPresenter;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.quickblox.auth.QBAuth;
import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class LoginActivity extends BaseActivity implements UpdateUiViews {


    @BindView(R.id.toolbar_title)
    TextView title;

    @BindView(R.id.txtEmailLogin)
    EditText emailEdit;
    @BindView(R.id.txtPayrollNum)
    EditText payrollEdit;

    /**
     * Device token sent with every login. It is filled by the Firebase listener in onCreate or, if
     * still empty at the check after it, by the synchronous getToken call.
     */
    String token = "";
    /**
     * Device type sent with every login request.
     */
    String type = "android";
    /**
     * QuickBlox credentials, read only by intializeFramework before the session is created.
     */
    String APPID = "YOUR_QB_APP_ID";
    String AUTHKEY = "YOUR_QB_AUTH_KEY";
    String AuthSecret = "YOUR_QB_AUTH_SECRET";
    String AccKey = "YOUR_QB_ACCOUNT_KEY";
    LoginPresenter presenter;
    String userId;
    /**
     * Request code and runtime permissions that must all be granted before the new-user link opens
     * SetupProfileActivity.
     */
    private int PERMISSION_ALL = 1;
    private String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        title.setText("Login");
        // The framework is configured before registerSession, so the session request uses these
        // credentials.
        intializeFramework();
        registerSession();

        // Asynchronous: the listener runs later, bound to this activity's lifecycle, and replaces
        // token only when Firebase returns a non-null one.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(LoginActivity.this,
                new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        if (instanceIdResult.getToken() != null) {
                            token = instanceIdResult.getToken();
                        }
                        Log.e("newToken", token);
                    }
                });

        // Usually true at this point, because the listener above has normally not run yet.
        // getToken returns null when no token exists yet, so token can be null when a login is
        // sent.
        if (token == null || token.equals("")) {
            token = FirebaseInstanceId.getInstance().getToken();
        }
        // Created last; it reports back to this activity through the UpdateUiViews methods.
        presenter = new LoginPresenter(this);
    }

    @OnClick({R.id.backImage, R.id.button_login, R.id.linkNewUser, R.id.forgotPayrolltxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;

            case R.id.button_login:
                // Both values are stored before validation runs, so input that fails validation is
                // still saved.
                sharedPrefsHelper.put("userEmail", emailEdit.getText().toString());
                sharedPrefsHelper.put("userPass", payrollEdit.getText().toString());
                getLogin();
                break;

            case R.id.forgotPayrolltxt:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;

            case R.id.linkNewUser:
                // When permissions are missing, only the request is made;
                // onRequestPermissionsResult just calls super, so the user must tap the link again
                // after granting.
                if (hasPermissions(LoginActivity.this, PERMISSIONS)) {
                    startActivity(new Intent(this, SetupProfileActivity.class));
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, LoginActivity.this);
                }
                break;
        }
    }

    /**
     * The payroll number is sent as the password, and nothing is sent unless checkValidation
     * passes.
     */
    private void getLogin() {
        String userName = emailEdit.getText().toString();
        String password = payrollEdit.getText().toString();
        if (checkValidation()) {
            presenter.loginUser(userName, password, type, token);
        }
    }

    private void intializeFramework() {
        QBSettings.getInstance().init(getApplicationContext(), APPID, AUTHKEY, AuthSecret);
        QBSettings.getInstance().setAccountKey(AccKey);
    }

    /**
     * Success needs no action. On failure the dialog is dismissed and the error message, or
     * "Session Error" if it has none, is logged and shown in a toast.
     */
    private void registerSession() {
        QBAuth.createSession().performAsync(new QBEntityCallback<QBSession>() {
            @Override
            public void onSuccess(QBSession qbSession, Bundle bundle) {
            }

            @Override
            public void onError(QBResponseException error) {
                common.dismissDialog();
                String exceptionMessage = error.getMessage() == null ? "Session Error" : error.getMessage();
                Log.i("Login Error1", exceptionMessage);
                Toast.makeText(LoginActivity.this, "" + exceptionMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void error(String error) {
        common.showMsgOnUI(error, this);
    }

    /**
     * The cast expects the presenter to pass a LoginBean. For example, status 1 stores user_id,
     * name, isLogin=true, admin name and id, chat login and password, then opens MainActivity;
     * status 0 dismisses the dialog and routes bean.message through setErrorMessage.
     */
    @Override
    public <T> void updateViews(T view) {
        LoginBean bean = (LoginBean) view;
        if (bean.status == 1) {
            userId = bean.userId;
            sharedPrefsHelper.put("user_id", userId);
            sharedPrefsHelper.put("name", bean.candidateName);
            sharedPrefsHelper.put("isLogin", true);

            // adminChatData, chatData and chatData.user must be non-null on a successful response,
            // or these reads throw.
            sharedPrefsHelper.put("adminName", bean.adminChatData.name);
            sharedPrefsHelper.put("adminId", bean.adminChatData.chatToken);
            sharedPrefsHelper.put("chatLogin", bean.chatData.user.login);
            sharedPrefsHelper.put("chatPassword", bean.chatPassword);
            common.showMsgOnUI("Login successfully", this);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login screen, so Back from MainActivity does not return here.
            finish();
        } else {
            common.dismissDialog();
            presenter.setErrorMessage(bean.message);
        }
    }

    @Override
    public <T> void onFalseViews(T view) {

    }

    @Override
    public void setFooterName(String footer) {

    }

    @Override
    public void setActionBarData(String title) {

    }

    /**
     * Checks in order and stops at the first failure: empty email, badly formed email, then empty
     * payroll number. For example, an empty email returns false without looking at the payroll
     * field. Only the badly formed email case reports its message through the presenter here.
     */
    private Boolean checkValidation() {
        if (_utils.checkEmpty(emailEdit, "Email")) {
            return false;
        } else if (!_utils.isEmailValid(emailEdit.getText().toString())) {
            presenter.setErrorMessage("Please enter valid Email.");
            return false;
        } else if (_utils.checkEmpty(payrollEdit, "Payroll number")) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
