/*
 * WebView client that reloads each non-null URL in the same WebView whenever navigation is
 * requested.
 */
package app.review;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    public UrlLoadingWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url != null && webView != null) {
            webView.loadUrl(url);
        }
        // Returning false also lets the WebView carry on with the original navigation.
        return false;
    }
}
