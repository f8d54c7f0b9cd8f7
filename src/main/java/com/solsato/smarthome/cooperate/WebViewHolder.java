/*
 * Holds one LoadingWebView reference that is fixed at construction.
 */
package com.solsato.smarthome.cooperate;

class WebViewHolder {
    final LoadingWebView webView;

    WebViewHolder(LoadingWebView webView) {
        this.webView = webView;
    }
}
