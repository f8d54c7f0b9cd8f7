/*
 * Tracks the WebView's loading flag through JavaScript callbacks. An alert whose text is "true"
 * sets the flag, and a JavaScript timeout clears it.
 */
package com.solsato.smarthome.cooperate;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LoadingWebChromeClient extends WebChromeClient {
    final LoadingWebView webView;

    LoadingWebChromeClient(LoadingWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if ("true".equals(message)) {
            webView.loading = true;
        }
        // Confirming and returning true resolves the alert without showing the platform's dialog,
        // whatever the message.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsTimeout() {
        webView.loading = false;
        return super.onJsTimeout();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }
}
