package app.review;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    public UrlLoadingWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str != null && webView != null) {
            webView.loadUrl(str);
        }
        return false;
    }
}
