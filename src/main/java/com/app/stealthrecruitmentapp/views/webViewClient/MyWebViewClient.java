/*
 * Ties a progress dialog to a page load through this client's own Common instance, so only this
 * client can dismiss that dialog. It must be created with the activity that owns the dialog.
 */
package com.app.stealthrecruitmentapp.views.webViewClient;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.app.stealthrecruitmentapp.views.common.Common;

// shows a progress dialog from its creation until the page has loaded
public class MyWebViewClient extends WebChromeClient {
    private Common common = new Common();

    public MyWebViewClient(Activity activity) {
        common.showProgressDialog(activity);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress below 100 leaves the dialog up; reaching 100 again only clears an already empty
        // field.
        if (newProgress == 100) {
            common.dismissDialog();
        }
    }
}
