/*
 * Shows one web page. The caller passes a heading and a URL as intent extras. The heading becomes
 * the toolbar title, and the URL loads in the bound WebView with JavaScript on and the app cache
 * off. The back image finishes the activity.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.webViewClient.MyWebViewClient;

public class MoreWebLinkActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView title;

    @BindView(R.id.webView)
    WebView htmlWebView;
    String heading;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weblink_webview);
        ButterKnife.bind(this);

        // Both extras are read without defaults, so a missing one arrives as null.
        heading = getIntent().getStringExtra("heading");
        url = getIntent().getStringExtra("url");
        title.setText(heading);

        loadUrl();
    }

    @OnClick(R.id.backImage)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
        }
    }

    private void loadUrl() {
        // MyWebViewClient is set as the chrome client. The plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        htmlWebView.setWebChromeClient(new MyWebViewClient(this));
        htmlWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = htmlWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAppCacheEnabled(false);
        htmlWebView.loadUrl(url);
    }

}
