/*
 * Takes an email, checks that it is filled in and well formed, and asks ForgotPasswordPresenter to
 * send it. The presenter reports back through error or updateViews, and a status of 1 closes the
 * screen.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.ForgetPasswordBean;
import com.app.stealthrecruitmentapp.presenter.ForgotPasswordPresenter;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

public class ForgetPasswordActivity extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindView(R.id.forgotPassEdit)
    EditText editTextForgtPass;

    ForgotPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        txtTitle.setText("Forgot Password");
        presenter = new ForgotPasswordPresenter(this);
    }

    @OnClick({R.id.btnSendForgot, R.id.backImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.btnSendForgot:
                String email = editTextForgtPass.getText().toString();
                // checkEmpty returns true on an empty field, so break ends the click without
                // sending anything.
                if (_utils.checkEmpty(editTextForgtPass, "Email")) {
                    break;
                }
                if (!_utils.isEmailValid(email)) {
                    // A malformed address goes to the presenter as an error rather than being
                    // shown here.
                    presenter.setErrorMessage("Please enter valid Email.");
                    break;
                }
                presenter.forgotPass(email);
                break;
        }
    }

    @Override
    public void error(String error) {
        common.showMsgOnUI(error, this);
    }

    @Override
    public <T> void updateViews(T view) {
        // Assumes the presenter only ever passes a ForgetPasswordBean; any other type throws
        // ClassCastException.
        ForgetPasswordBean bean = (ForgetPasswordBean) view;
        common.showMsgOnUI(bean.message, this);
        // The message is shown on every answer, but only status 1 leaves the screen; otherwise the
        // user can try again.
        if (bean.status == 1) {
            finish();
        }
    }

    /**
     * Left empty: nothing on this screen reacts to these callbacks.
     */
    @Override
    public <T> void onFalseViews(T view) {

    }

    @Override
    public void setFooterName(String footer) {

    }

    @Override
    public void setActionBarData(String title) {

    }
}
