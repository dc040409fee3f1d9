/*
 * Connects MyProfileActivity's annotated fields and its onClick handler to the views of its
 * layout. The constructor finds each required view by id, assigns it to the activity's field and
 * attaches click listeners to the edit, back and CV buttons, keeping those buttons in its own
 * fields. unbind reverses this once: it clears the activity's view fields and removes the
 * listeners. A second call throws.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.common.RoundedImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MyProfileActivity target;

    /**
     * Back button, kept only so unbind can detach its listener.
     */
    private View view7f090026;
    /**
     * Edit button, kept only so unbind can detach its listener.
     */
    private View view7f090054;
    /**
     * CV view button, kept only so unbind can detach its listener.
     */
    private View view7f09017f;

    @UiThread
    public MyProfileActivity_ViewBinding(MyProfileActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTxt'", TextView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxtPro, "field 'nameTxt'", TextView.class);
        target.emailTxt = Utils.findRequiredViewAsType(source, R.id.emailTxtPro, "field 'emailTxt'", TextView.class);
        target.profilePic = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profilePic'", RoundedImageView.class);
        target.telephoneTxt = Utils.findRequiredViewAsType(source, R.id.telephoneTxtPro, "field 'telephoneTxt'", TextView.class);
        target.locationTxt = Utils.findRequiredViewAsType(source, R.id.locationTxtPro, "field 'locationTxt'", TextView.class);
        // The edit button is both a bound field and a click source, so it is found once as a plain
        // view and then cast for the field.
        view = Utils.findRequiredView(source, R.id.ediProfileBtn, "field 'imgEditProfile' and method 'onClick'");
        target.imgEditProfile = Utils.castView(view, R.id.ediProfileBtn, "field 'imgEditProfile'", ImageView.class);
        view7f090054 = view;
        // The debouncing listener ignores a click that arrives right after another one, before the
        // first click's reset has run. It then passes the view to onClick, which chooses the
        // action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.whatsappTxt = Utils.findRequiredViewAsType(source, R.id.whatsappTxtPro, "field 'whatsappTxt'", TextView.class);
        target.specializationTxt = Utils.findRequiredViewAsType(source, R.id.specializationPro, "field 'specializationTxt'", TextView.class);
        target.skillsTxt = Utils.findRequiredViewAsType(source, R.id.skillsPro, "field 'skillsTxt'", TextView.class);
        target.currentJobTxt = Utils.findRequiredViewAsType(source, R.id.currentJobPro, "field 'currentJobTxt'", TextView.class);
        target.experienceTxt = Utils.findRequiredViewAsType(source, R.id.experiencePro, "field 'experienceTxt'", TextView.class);
        target.noticePeriodTxt = Utils.findRequiredViewAsType(source, R.id.noticePeriodPro, "field 'noticePeriodTxt'", TextView.class);
        target.cvTxt = Utils.findRequiredViewAsType(source, R.id.cvPro, "field 'cvTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backImage, "method 'onClick'");
        view7f090026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewButtonPro, "method 'onClick'");
        view7f09017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.nameTxt = null;
        target.emailTxt = null;
        target.profilePic = null;
        target.telephoneTxt = null;
        target.locationTxt = null;
        target.imgEditProfile = null;
        target.whatsappTxt = null;
        target.specializationTxt = null;
        target.skillsTxt = null;
        target.currentJobTxt = null;
        target.experienceTxt = null;
        target.noticePeriodTxt = null;
        target.cvTxt = null;

        // Removing the listeners stops these buttons from keeping a reference to the activity
        // after unbind.
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
        view7f090026.setOnClickListener(null);
        view7f090026 = null;
        view7f09017f.setOnClickListener(null);
        view7f09017f = null;
    }
}
