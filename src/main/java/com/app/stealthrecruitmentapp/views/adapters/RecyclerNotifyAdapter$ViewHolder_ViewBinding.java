/*
 * Fills the four TextView fields of a RecyclerNotifyAdapter row from the row view by id, and nulls
 * them on unbind. The ids differ from the field names: txtnotification feeds messageTxt, ttime
 * feeds timeTxt, tdate feeds dateTxt and txtTitle feeds titleTxt.
 */
package com.app.stealthrecruitmentapp.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;

public class RecyclerNotifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerNotifyAdapter.ViewHolder target;

  @UiThread
  public RecyclerNotifyAdapter$ViewHolder_ViewBinding(RecyclerNotifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or holds another view
    // type there.
    target.messageTxt = Utils.findRequiredViewAsType(source, R.id.txtnotification, "field 'messageTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.ttime, "field 'timeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.tdate, "field 'dateTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'titleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerNotifyAdapter.ViewHolder target = this.target;
    // target is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTxt = null;
    target.timeTxt = null;
    target.dateTxt = null;
    target.titleTxt = null;
  }
}
