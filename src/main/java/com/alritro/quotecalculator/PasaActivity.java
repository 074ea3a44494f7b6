/*
 * Shows a full-screen web page opened from an intent. onCreate reads the "URL" string extra and
 * loads it in a JavaScript-enabled web view. Its UrlLoadingWebViewClient keeps followed links in
 * that same view, and the close button finishes the activity.
 */
package com.alritro.quotecalculator;

import a.b.k.h_2;

import android.os.Bundle;
import android.webkit.WebView;

import app.review.ResourceIds;
import app.review.UrlLoadingWebViewClient;

import com.alritro.instaquote.R;

/**
 * Shows the page given in the "URL" extra; links stay inside its web view, and the close button
 * finishes it.
 */
public final class PasaActivity extends h_2 {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pasa);
        WebView webView = (WebView) findViewById(ResourceIds.pasawebview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
        findViewById(ResourceIds.close_btn).setOnClickListener(view -> finish());
    }
}
