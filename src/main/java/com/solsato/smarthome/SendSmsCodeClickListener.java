/*
 * Click handler that checks the typed phone number against a mobile pattern and, when it is valid,
 * asks the registration service to send an SMS code asynchronously.
 */
package com.solsato.smarthome;

import android.view.View;
import android.widget.EditText;

import com.solsato.service.RegService;
import com.solsato.smarthome.util.RegexUtil;
import com.solsato.util.ToastUtils;

class SendSmsCodeClickListener implements View.OnClickListener {

    final LoginActivity activity;

    final EditText phoneEdit;

    SendSmsCodeClickListener(LoginActivity activity, EditText phoneEdit) {
        this.activity = activity;
        this.phoneEdit = phoneEdit;
    }

    @Override
    public void onClick(View v) {
        String mobile = phoneEdit.getText().toString().trim();
        // The pattern needs 11 digits starting with 13, 14, 15, 17 or 18; 13812345678 passes,
        // while 16812345678 and 1381234567 fail.
        if (!RegexUtil.matchesRegex(mobile, "^(13|14|15|17|18)\\d{9}$")) {
            ToastUtils.showToast(activity.getApplicationContext(), "手机号码不正确");
        } else {
            RegService.sendSmsCodeAsync(mobile, 1);
            // The toast appears as soon as the async send has started, without waiting for its
            // result.
            ToastUtils.showToast(activity.getApplicationContext(), "请查收验证码");
        }
    }
}
