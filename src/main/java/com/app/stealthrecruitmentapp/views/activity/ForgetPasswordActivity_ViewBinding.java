/*
 * Connects a ForgetPasswordActivity to its layout. The constructor finds the toolbar title and the
 * forgot-password edit field and stores them in the activity's fields. It also sends clicks on the
 * send button and the back image to the activity's single onClick. unbind undoes this once,
 * clearing the activity's fields and both listeners.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view7f09002b;

  private View view7f090026;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.editTextForgtPass = Utils.findRequiredViewAsType(source, R.id.forgotPassEdit, "field 'editTextForgtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSendForgot, "method 'onClick'");
    view7f09002b = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onClick'");
    view7f090026 = view;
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
    ForgetPasswordActivity target = this.target;
    // target is set to null just below, so a second call to unbind stops here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.editTextForgtPass = null;

    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f090026.setOnClickListener(null);
    view7f090026 = null;
  }
}
