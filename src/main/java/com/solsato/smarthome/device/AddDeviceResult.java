/*
 * Shows the outcome of an add request from the code in its "result" argument and offers the next
 * step. initViews picks the icon, the tip text and whether Complete or Retry is visible for each
 * code. Complete, the top bar back link and the system back key all close the host activity. Retry
 * pops the back stack to the previous page, and the list button opens MainActivity.
 */
package com.solsato.smarthome.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.base.BaseFragment;

public class AddDeviceResult extends BaseFragment {
	@BindView(R.id.tv_topbar_back_where)
	TextView tv_topbar_back_where;
	@BindView(R.id.tv_topbar_title)
	TextView tv_topbar_title;
	@BindView(R.id.ivComplete)
	ImageView ivComplete;
	@BindView(R.id.tvTips)
	TextView tvTips;
	@BindView(R.id.btnComplete)
	Button btnComplete;
	@BindView(R.id.btnRetry)
	Button btnRetry;
	@BindView(R.id.btnBackList)
	Button btnBackList;
	
	private int resultCode;
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dev_add_result;
	}

	@OnClick(R.id.tv_topbar_back_with_text) public void back(){
		getActivity().finish();
	}
	
	@OnClick(R.id.btnComplete) public void completeAdd(){
		getActivity().finish();
	}
	
	@OnClick(R.id.btnBackList) public void backDeviceList(){
		Intent intent=new Intent(getContext(), MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	// FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and drops the
    	// activities above it. BACKTOTOP is passed as an extra.
    	intent.putExtra("BACKTOTOP", true);
		startActivity(intent);
	}
	
	@OnClick(R.id.btnRetry) public void retryAdd(){
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		fragmentManager.popBackStack();
	}
	
	@Override
	protected void initViews() {
		tv_topbar_back_where.setText("返回");
		tv_topbar_title.setText("添加结果");
		// Success (0) and already-added (31) show the positive icon and Complete. Failure (1),
		// timeout (2) and refresh failure (33) show the negative icon and Retry. Code 0 keeps the
		// layout's tip text, and other codes keep all layout defaults.
		switch (resultCode) {
		case 0:		// 添加成功
			ivComplete.setImageResource(R.drawable.icon_add_device_complete_true);
			btnComplete.setVisibility(View.VISIBLE);
			btnRetry.setVisibility(View.GONE);
			break;
		case 1:		// 添加失败
			ivComplete.setImageResource(R.drawable.icon_add_device_complete_false);
			tvTips.setText("添加失败");
			btnComplete.setVisibility(View.GONE);
			btnRetry.setVisibility(View.VISIBLE);
			break;
		case 2:		// 添加超时
			ivComplete.setImageResource(R.drawable.icon_add_device_complete_false);
			tvTips.setText("添加超时");
			btnComplete.setVisibility(View.GONE);
			btnRetry.setVisibility(View.VISIBLE);
			break;
		case 33:	// 刷新设备状态失败
			ivComplete.setImageResource(R.drawable.icon_add_device_complete_false);
			tvTips.setText("刷新设备状态失败");
			btnComplete.setVisibility(View.GONE);
			btnRetry.setVisibility(View.VISIBLE);
			break;
		case 31:	// 设备已添加
			ivComplete.setImageResource(R.drawable.icon_add_device_complete_true);
			tvTips.setText("该设备已经被添加");
			btnComplete.setVisibility(View.VISIBLE);
			btnRetry.setVisibility(View.GONE);
			break;
		}
	}
	
	@Override
	public boolean interceptsBackPress() {
		getActivity().finish();
		return true;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments; AddCameraMatch sets "result" before showing this page.
		resultCode = getArguments().getInt("result");
	}
}
