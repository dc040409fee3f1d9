/*
 * Binds NotificationActivity's RecyclerView and title fields to its layout and routes back-button
 * clicks to its onClick method through a debouncing listener. unbind may run only once; it clears
 * those fields and detaches the listener, and a second call throws.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    /**
     * Back button, kept so unbind can detach its listener.
     */
    private View view7f090026;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target) {
        // Uses the decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        View view;
        target.notificationRecycle = Utils.findRequiredViewAsType(source, R.id.recyclerNotification, "field 'notificationRecycle'", RecyclerView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backImage, "method 'onClick'");
        view7f090026 = view;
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
        NotificationActivity target = this.target;
        // A second unbind fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationRecycle = null;
        target.titleTxt = null;

        view7f090026.setOnClickListener(null);
        view7f090026 = null;
    }
}
