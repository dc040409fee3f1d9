/*
 * Connects a MoreWebLinkActivity to its layout. It finds the toolbar title and the WebView for the
 * activity's fields and sends clicks on the back image to onClick. unbind clears both fields and
 * detaches the back image's listener, and throws if the binding was already cleared.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.stealthrecruitmentapp.R;

public class MoreWebLinkActivity_ViewBinding implements Unbinder {
  private MoreWebLinkActivity target;

  private View view7f090026;

  @UiThread
  public MoreWebLinkActivity_ViewBinding(MoreWebLinkActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreWebLinkActivity_ViewBinding(final MoreWebLinkActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.htmlWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'htmlWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onClick'");
    view7f090026 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled.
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
    MoreWebLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.htmlWebView = null;

    view7f090026.setOnClickListener(null);
    view7f090026 = null;
  }
}
