/*
 * Dialog for one infrared device, whose id comes from the "acDevicesID" argument. onCreateView
 * binds the clicks, reads that id and calls loadDevice, so device and acDevicesId are set before
 * either button can fire. The off button submits an "Off" operation through
 * DeviceOperationRequest, and the confirm button opens DetailActivity with the device. onResume
 * sizes, centres and clears the window background each time the dialog comes back.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.SWLuupDevice;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.smarthome.util.DensityUtil;

public class DFTVControl extends BaseDialogFragment  {
	private View rootView;
	private SWLuupDevice device;
	private int acDevicesId;
	
	private void loadDevice()
	{
		device = requestData.getCurrentPropertyInfoEntity().getSWLuupDevice(acDevicesId);
	}
	
	@OnClick(R.id.tv_dialog_ac_control_tv_off)
	public void closeTV()
	{
		FragmentActivity activity = getActivity();
		// The result goes to DFTVResultCallback, which is given this fragment and the activity
		// captured before the request is sent.
		DeviceOperationRequest.submitDeviceOperation(requestData, device.getGwCode(), acDevicesId, 5, 22, "Off", new DFTVResultCallback(this,activity));
	}
	
	@OnClick(R.id.tv_dialog_ac_control_tv_onconfirm)
	public void confirm()
	{
		Intent intent = new Intent(getActivity(), DetailActivity.class);
		// Passing the device object as an extra requires SWLuupDevice to be Serializable or
		// Parcelable.
		intent.putExtra("device",device);
		intent.putExtra("typeString", "actvConfig");
		getActivity().startActivity(intent);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_ac_control, container, false);
		ButterKnife.bind(this, rootView);
		// The cast and unboxing throw when the argument is missing (NullPointerException) or is
		// not an Integer (ClassCastException).
		acDevicesId=(Integer) this.getArguments().get("acDevicesID");
		loadDevice();
		
		return rootView;
	}
	
	@Override  
    public void onResume() {   
        super.onResume();
        Window window = this.getDialog().getWindow();
        // The window gets a fixed size of 220 by 450 dp, converted with DensityUtil.dp2px.
        window.setLayout(DensityUtil.dp2px(getActivity(), 220),DensityUtil.dp2px(getActivity(), 450));
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        this.getDialog().setCancelable(true);
	}
}
