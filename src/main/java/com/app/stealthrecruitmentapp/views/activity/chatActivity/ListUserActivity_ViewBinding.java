/*
 * Connects ListUserActivity's userList and creatChatBtn fields to views in its layout, and clears
 * them again. The one-argument constructor searches from the window's decor view. unbind nulls
 * both fields and may run only once.
 */
package com.app.stealthrecruitmentapp.views.activity.chatActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;

public class ListUserActivity_ViewBinding implements Unbinder {
  private ListUserActivity target;

  @UiThread
  public ListUserActivity_ViewBinding(ListUserActivity target) {
    // The decor view is the root of the whole window, so ids are found anywhere in the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListUserActivity_ViewBinding(ListUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.userList = Utils.findRequiredViewAsType(source, R.id.userList, "field 'userList'", ListView.class);
    target.creatChatBtn = Utils.findRequiredViewAsType(source, R.id.creatChatBtn, "field 'creatChatBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListUserActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userList = null;
    target.creatChatBtn = null;
  }
}
