/*
 * Changes the user's password. submit trims the three fields and tests them in a fixed order,
 * showing only the first failing toast. The order is: all three equal, old unlike requestData's
 * stored password, any field empty, new differing from confirm, confirm shorter than six
 * characters. When every test passes it sends userName, oldPwd and newPwd through PasswordService
 * with ModifyPwdResultCallback. The cancel button dismisses the dialog.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.PasswordService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.util.ToastUtils;

import java.util.HashMap;

public class ModifyPwdDialogFragment extends BaseDialogFragment {
	private EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
	private View rootView24;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		oldPwdEdit = (EditText) rootView24.findViewById(R.id.old_pwd);
		newPwdEdit = (EditText) rootView24.findViewById(R.id.new_pwd);
		confirmPwdEdit = (EditText) rootView24.findViewById(R.id.confirm_pwd);
	}
	
	@OnClick(R.id.modify_pwd_cancel_btn)
	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView24 = inflater.inflate(R.layout.fragment_modify_pwd, container, false);
		ButterKnife.bind(this, rootView24);
		
		initViews();
		return rootView24;
	}
	
	/**
	 * 设置对话框背景透明
	 */
	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
	}
	@OnClick(R.id.modify_pwd_submit_btn)
	public void submit() {
		String oldPwd = oldPwdEdit.getText().toString().trim();
		String newPwd = newPwdEdit.getText().toString().trim();
		String confirmPwd = confirmPwdEdit.getText().toString().trim();
		
		// Tested first, so it wins over the other messages: all three fields empty give the
		// same-password toast, and "abc" typed in all three gives it even when abc is not the
		// stored password.
		if (oldPwd != null && oldPwd.equals(newPwd) && oldPwd.equals(confirmPwd)) {
			ToastUtils.showToast(getActivity(), "新旧密码相同，无需修改！");
		} else if (!oldPwd.equals(requestData.getPwd())) {
			ToastUtils.showToast(getActivity(), "旧密码不正确！");
		} else if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
			ToastUtils.showToast(getActivity(), "新、旧密码不能为空！");
		} else if (!newPwd.equals(confirmPwd)) {
			ToastUtils.showToast(getActivity(), "新密码两次输入不一致");
		} else if (confirmPwd.length() < 6) {
			ToastUtils.showToast(getActivity(), "密码位数太短，请输入不小于六位的密码");
		} else {
			HashMap<String, String> extra = new HashMap<String, String>();
			extra.put("userName", requestData.getUserName());
			extra.put("oldPwd", oldPwd);
			extra.put("newPwd", newPwd);
			PasswordService.submitChangePassword(requestData, extra, new ModifyPwdResultCallback(this));
		}
		
	}
}
