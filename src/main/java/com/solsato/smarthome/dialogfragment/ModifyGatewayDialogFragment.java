/*
 * Renames a gateway. onCreateView binds views with ButterKnife before initViews, because initViews
 * writes the name argument into etGatewayName and stores the id argument in gatewayId. submit
 * refuses a blank trimmed name with a toast. Otherwise it shows a loading toast on the host
 * activity and calls GatewayConfigService.modifyGateway with ModifyGatewayResultCallback; the left
 * button cancels the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.GatewayConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.util.ToastUtils;

public class ModifyGatewayDialogFragment extends BaseDialogFragment {
	@BindView(R.id.et_gateway_name)
	EditText etGatewayName;
	private View rootView23;
	private String gatewayId;
	/**
	 * 初始化控件
	 */
	private void initViews() {
		Bundle bundle = getArguments();
		gatewayId = bundle.getString("id");
		String gatewayName = bundle.getString("name");
		etGatewayName.setText(gatewayName);
	}
	
	@OnClick(R.id.btn_gateway_left)
	public void cancel() {
		// Dialog.cancel() runs any cancel listener before dismissing, unlike a plain dismiss.
		getDialog().cancel();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView23 = inflater.inflate(R.layout.fragment_modify_gateway, container, false);
		ButterKnife.bind(this, rootView23);
		
		initViews();
		return rootView23;
	}
	/**
	 * 设置对话框背景透明
	 */
	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	@OnClick(R.id.btn_gateway_right)
	public void submit() {
		String gatewayName = etGatewayName.getText().toString().trim();
		if (TextUtils.isEmpty(gatewayName)) {
			ToastUtils.showToast(getActivity(), "请给网关取个名字");
		} else {
			((BaseActivity)getActivity()).showLoadToast("修改中...");
			GatewayConfigService.modifyGateway(requestData, gatewayId, gatewayName, new ModifyGatewayResultCallback(this));
		}
	}
}
