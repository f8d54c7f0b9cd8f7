/*
 * Fragment for the first camera setup step. Back hands control to the activity's own back
 * handling. Next replaces the whole activity layout, rebinds the activity's views and asks a
 * Config360CameraActivity host to set up its database.
 */
package com.solsato.smarthome.camera360;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.Config360CameraActivity;
import com.solsato.smarthome.base.BaseFragment;

public class Camera360ConfigStep1 extends BaseFragment{
	
	@Override
	protected int getLayoutId() {
		return R.layout.layout_camera360_config_step1_2;
	}

	@OnClick(R.id.ripple_topbar_back)
	public void back () {
		getActivity().onBackPressed();
	}
	
	@OnClick(R.id.tvNext)
	public void next () {
		getActivity().setContentView(R.layout.layout_camera360_config_step1);
		// The activity must be rebound because setContentView replaced every view it had bound
		// earlier.
		ButterKnife.bind(getActivity());
		if (getActivity() instanceof Config360CameraActivity) {
			((Config360CameraActivity)getActivity()).initDatabase();
		}
		
	}

}
