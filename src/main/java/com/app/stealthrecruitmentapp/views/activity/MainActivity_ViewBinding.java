/*
 * Connects a MainActivity to its layout. It finds the toolbar title and back image. For the login
 * button, notification bell and logout button it both fills the activity's field and sends clicks
 * to the activity's onClick. Those three clickable views are also kept here, so unbind can detach
 * their listeners after clearing all five activity fields; a second unbind throws.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0900ab;

  private View view7f0900e0;

  private View view7f0900ad;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleText'", TextView.class);
    // One lookup serves both the field and the listener. castView throws if the found view is not
    // a Button, naming the field in its message.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.loginButton, "field 'loginBtn'", Button.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // backImage is bound only as a field; no click listener is attached to it here.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notificationBell, "field 'notificationImg' and method 'onClick'");
    target.notificationImg = Utils.castView(view, R.id.notificationBell, "field 'notificationImg'", ImageView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'onClick'");
    target.logoutBtn = Utils.castView(view, R.id.logoutBtn, "field 'logoutBtn'", ImageView.class);
    view7f0900ad = view;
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
    MainActivity target = this.target;
    // target is set to null right after, so a repeated unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.loginBtn = null;
    target.backImage = null;
    target.notificationImg = null;
    target.logoutBtn = null;

    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
