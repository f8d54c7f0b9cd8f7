/*
 * Submit handler for the reset-password dialog. It reads four fields, checks them locally, then
 * sends the reset request with a ResetPasswordResultCallback that reports the outcome.
 */
package com.solsato.smarthome;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.solsato.service.UserInfoService;
import com.solsato.util.ToastUtils;

import java.util.HashMap;

class ResetPasswordClickListener implements View.OnClickListener {

	final LoginActivity activity;
	final EditText mobileEdit;
	final EditText codeEdit;
	final EditText passwordEdit;
	final EditText confirmEdit;

	ResetPasswordClickListener(LoginActivity activity, EditText mobileEdit, EditText codeEdit, EditText passwordEdit,
							   EditText confirmEdit) {
		this.activity = activity;
		this.mobileEdit = mobileEdit;
		this.codeEdit = codeEdit;
		this.passwordEdit = passwordEdit;
		this.confirmEdit = confirmEdit;
	}

	@Override
	public void onClick(View v) {
		// Every value is trimmed, so input that is only whitespace counts as empty and surrounding
		// spaces never reach the password.
		String mobile = mobileEdit.getText().toString().trim();
		String code = codeEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString().trim();
		String confirm = confirmEdit.getText().toString().trim();

		// Any empty field stops here with a single toast, and no request is sent.
		if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)
				|| TextUtils.isEmpty(confirm)) {
			ToastUtils.showToast(activity.getApplicationContext(), "请填写完整信息");
		} else if (!password.equals(confirm)) {
			ToastUtils.showToast(activity.getApplicationContext(), "两次密码不一样");
		} else {
			// Only the mobile number, the code and the new password under the key npwd are sent;
			// the confirmation serves only the local check.
			HashMap<String, String> values = new HashMap<String, String>();
			values.put("mobile", mobile);
			values.put("code", code);
			values.put("npwd", password);
			UserInfoService.findPassword(values, new ResetPasswordResultCallback(this));
		}
	}

}
