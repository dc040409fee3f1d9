/*
 * Connects ProfileFormActivity's fields to the views in its layout and sends clicks on six views
 * to the activity's onClick. The constructor looks each view up by id, casts it to the field's
 * type, and keeps each clickable view in its own field. unbind reverses both steps and may be
 * called only once.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.common.RoundedImageView;

public class ProfileFormActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ProfileFormActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f0900bd;

  private View view7f0900c6;

  private View view7f0900c9;

  private View view7f0900ca;

  private View view7f090026;

  private View view7f0900cb;

  @UiThread
  public ProfileFormActivity_ViewBinding(ProfileFormActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileFormActivity_ViewBinding(final ProfileFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profileImageForm, "field 'profilePic' and method 'onClick'");
    target.profilePic = Utils.castView(view, R.id.profileImageForm, "field 'profilePic'", RoundedImageView.class);
    view7f0900bd = view;
    // DebouncingOnClickListener ignores any further click on a bound view until the main thread
    // has moved past the current one, so a quick double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the one onClick, which switches on the view id.
        target.onClick(v);
      }
    });
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstNameEdit, "field 'firstNameEdit'", EditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.lastNameEdit, "field 'lastNameEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.telephoneEdit = Utils.findRequiredViewAsType(source, R.id.telephoneEdit, "field 'telephoneEdit'", EditText.class);
    target.whatsappEdit = Utils.findRequiredViewAsType(source, R.id.whatsappEdit, "field 'whatsappEdit'", EditText.class);
    target.townSpinner = Utils.findRequiredViewAsType(source, R.id.townSpinner, "field 'townSpinner'", Spinner.class);
    target.disciplineSpinner = Utils.findRequiredViewAsType(source, R.id.disciplineSpinner, "field 'disciplineSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.skillsTxtForm, "field 'skillsTxt' and method 'onClick'");
    target.skillsTxt = Utils.castView(view, R.id.skillsTxtForm, "field 'skillsTxt'", TextView.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.experienceEdit = Utils.findRequiredViewAsType(source, R.id.experienceEdit, "field 'experienceEdit'", EditText.class);
    target.currentJobEdit = Utils.findRequiredViewAsType(source, R.id.currentJobEdit, "field 'currentJobEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.noticePeriodEdit, "field 'noticePeriodEdit' and method 'onClick'");
    target.noticePeriodEdit = Utils.castView(view, R.id.noticePeriodEdit, "field 'noticePeriodEdit'", EditText.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvTxtForm, "field 'cvTxt' and method 'onClick'");
    target.cvTxt = Utils.castView(view, R.id.cvTxtForm, "field 'cvTxt'", TextView.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and submit have no field; they are looked up only to attach a click listener.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onClick'");
    view7f090026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtnForm, "method 'onClick'");
    view7f0900cb = view;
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
    ProfileFormActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.titleTxt = null;
    target.profilePic = null;
    target.firstNameEdit = null;
    target.lastNameEdit = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.telephoneEdit = null;
    target.whatsappEdit = null;
    target.townSpinner = null;
    target.disciplineSpinner = null;
    target.skillsTxt = null;
    target.experienceEdit = null;
    target.currentJobEdit = null;
    target.noticePeriodEdit = null;
    target.cvTxt = null;

    // Each anonymous listener captured target, so removing the listeners drops their hold on the
    // activity.
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f090026.setOnClickListener(null);
    view7f090026 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
