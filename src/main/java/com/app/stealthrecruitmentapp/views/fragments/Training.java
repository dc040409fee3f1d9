/*
 * Job board tab: a WebView that is the whole layout loads the job_board_url string with JavaScript
 * on, while MyWebViewClient shows a progress dialog until loading reaches 100.
 */
package com.app.stealthrecruitmentapp.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.webViewClient.MyWebViewClient;

public class Training extends Fragment {

    public static Training newInstance() {
        return new Training();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_training, container, false);
        webView.setWebChromeClient(new MyWebViewClient(getActivity()));
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the URLs to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getString(R.string.job_board_url));
        return webView;
    }
}
