/*
 * WebView set up for in-app pages. Both constructors run initWebView, which clears all cookies,
 * turns off password, form and page caching, and enables JavaScript, script-opened windows,
 * plugins and file access. It also makes the background transparent and installs
 * LoadingWebChromeClient plus a WebViewHolder that page scripts reach as "injectedObject".
 */
package com.solsato.smarthome.cooperate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class LoadingWebView extends WebView {
  boolean loading;

  public LoadingWebView(Context context) {
    super(context);
    initWebView(context);
  }

  public LoadingWebView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initWebView(context);
  }

  @SuppressLint("JavascriptInterface")
  private void initWebView(Context context) {
    // The cookie sync manager is created before CookieManager is used to remove every stored
    // cookie, so each view starts without cookies.
    CookieSyncManager.createInstance(context);
    CookieManager.getInstance().removeAllCookie();
    requestFocus();
    setSaveEnabled(false);
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);

    WebSettings webSettings = getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setSavePassword(false);
    webSettings.setSaveFormData(false);
    webSettings.setAppCacheEnabled(false);
    // Every page load ignores cached content, in line with the app cache being disabled just
    // above.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setDefaultTextEncodingName("UTF-8");

    setBackgroundColor(0x00000000);
    Configuration config = getResources().getConfiguration();
    // Applies the current configuration once at construction, the same handling a later
    // configuration change would get.
    onConfigurationChanged(config);

    setWebChromeClient(new LoadingWebChromeClient(this));
    // Page scripts call into WebViewHolder through the global name injectedObject, so that name
    // must match what the pages use.
    addJavascriptInterface(new WebViewHolder(this), "injectedObject");
    setBackgroundColor(0);
  }
}
