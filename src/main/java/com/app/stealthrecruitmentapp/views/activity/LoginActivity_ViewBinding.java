/*
 * Connects a LoginActivity to its layout. The constructor finds the title and the email and
 * payroll edit fields, and sends clicks on four views to the activity's single onClick: the back
 * image, login button, new-user link and forgot-payroll text. onClick tells them apart by view id.
 * Each clickable view is kept in its own field so unbind can detach its listener after clearing
 * the three activity fields; a second unbind throws.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f090026;

  private View view7f09002f;

  private View view7f09009e;

  private View view7f09007e;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.txtEmailLogin, "field 'emailEdit'", EditText.class);
    target.payrollEdit = Utils.findRequiredViewAsType(source, R.id.txtPayrollNum, "field 'payrollEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onClick'");
    view7f090026 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, so one double tap does not submit the login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onClick'");
    view7f09002f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkNewUser, "method 'onClick'");
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPayrolltxt, "method 'onClick'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is set to null next, so calling unbind again ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.emailEdit = null;
    target.payrollEdit = null;

    view7f090026.setOnClickListener(null);
    view7f090026 = null;
    view7f09002f.setOnClickListener(null);
    view7f09002f = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}
