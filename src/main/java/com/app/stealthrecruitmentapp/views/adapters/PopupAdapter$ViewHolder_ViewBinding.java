/*
 * Assigns a PopupAdapter row's valueTxt and checkBox from the row view by id, and clears them on
 * unbind. The row view passed in is the search root, so both ids must lie inside the row's
 * inflated layout.
 */
package com.app.stealthrecruitmentapp.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;

public class PopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupAdapter.ViewHolder target;

  @UiThread
  public PopupAdapter$ViewHolder_ViewBinding(PopupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.valueTxt = Utils.findRequiredViewAsType(source, R.id.valueTxtDrop, "field 'valueTxt'", TextView.class);
    // Each lookup throws, naming the field, if the id is missing or the view is of a different
    // class.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.skillCheckbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueTxt = null;
    target.checkBox = null;
  }
}
