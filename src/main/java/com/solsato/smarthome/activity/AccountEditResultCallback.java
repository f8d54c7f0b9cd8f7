/*
 * Shows the result of a sub-account change in the activity's hint dialog. Result replies arrive
 * through result(). The two overrides named a() handle plain text and request failure: a(String)
 * shows the given text unchanged, and a(Request, Exception) always shows the same failure text.
 */
package com.solsato.smarthome.activity;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

import okhttp3.Request;

/**
 * Shows the server's answer to disabling a sub-account (a Result) or to making it valid (the
 * response text) in the hint dialog, posted to the UI thread.
 */
class AccountEditResultCallback extends com.d.a.a.b.f implements ResultCallback {
    final ActivityAccountEdit activity;

    AccountEditResultCallback(ActivityAccountEdit activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result result) {
        // The detail is the response body; it is null when the HTTP call itself failed.
        activity.postHintDialog(result.getDetail() != null ? result.getDetail() : result.getMessage());
    }

    @Override
    public void a(String response) {
        activity.postHintDialog(response);
    }

    @Override
    public void a(Request request, Exception e) {
        activity.postHintDialog("失败");
    }
}
