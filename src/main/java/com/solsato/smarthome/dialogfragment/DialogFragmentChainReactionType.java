/*
 * Dialog for choosing whether a chain reaction is driven by devices or by a scene. Each choice
 * first checks that requestData holds candidates: associate devices for the device choice,
 * decorated scenes for the scene choice. With no candidates it shows a toast and leaves the dialog
 * open; otherwise it starts ActivityDCRDevices or ActivityDCRScene and cancels the dialog. Clicks
 * are wired by ButterKnife.bind in onCreateView, and findViews also keeps the three buttons in
 * fields.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ActivityDCRDevices;
import com.solsato.smarthome.activity.ActivityDCRScene;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.ToastUtils;

public class DialogFragmentChainReactionType extends BaseDialogFragment {
	private View rootView;
	private Button cancelButton;
	private Button devicesButton;
	private Button sceneButton;
	
	private void findViews()
	{
		devicesButton = (Button) rootView.findViewById(R.id.dcr_type_devices_button);
		sceneButton = (Button) rootView.findViewById(R.id.dcr_type_scene_button);
		cancelButton = (Button) rootView.findViewById(R.id.dcr_type_cancel_button);
	}
	
	@OnClick(R.id.dcr_type_cancel_button)
	public void cancel()
	{
		// Dialog.cancel() calls any cancel listener before dismissing, unlike a plain dismiss.
		this.getDialog().cancel();
	}
	
	@OnClick(R.id.dcr_type_devices_button)
	public void goDevicesChainReaction()
	{
		// With an empty device list the dialog stays open and only the toast shows.
		if (DeviceUtil.getAssociateDevices(requestData).size() == 0) {
			ToastUtils.showToast(getActivity(), getString(R.string.dcr_no_device));
		} else {
			startActivity(new Intent(getActivity(), ActivityDCRDevices.class));
			// The dialog is cancelled only after the new activity has been started.
			this.cancel();
		}
	}
	
	@OnClick(R.id.dcr_type_scene_button)
	public void goSceneChainReaction()
	{
		// 先验证场景
		if (SceneHelper.decorateScenes(requestData) == null || SceneHelper.decorateScenes(requestData).size() < 1) {
			
			// Reached when decorateScenes returns null or an empty list. decorateScenes is called
			// once for the null check and again for the size.
			ToastUtils.showToast(getActivity(), getString(R.string.dcr_no_scene));
		} else {
			startActivity(new Intent(getActivity(), ActivityDCRScene.class));
			this.cancel();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_dcr_type, container, false);
		ButterKnife.bind(this, rootView);
		// findViews runs after bind because both read the same inflated rootView.
		this.findViews();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
	}
}
