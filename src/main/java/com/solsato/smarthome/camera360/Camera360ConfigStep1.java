package com.solsato.smarthome.camera360;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.Config360CameraActivity;
import com.solsato.smarthome.base.BaseFragment;

public class Camera360ConfigStep1 extends BaseFragment{
	
	@Override
	protected int getLayoutId() {
		return 2130968651;
	}

	@OnClick(2131625097)
	public void back () {
		getActivity().onBackPressed();
	}
	
	@OnClick(R.id.tvNext)
	public void next () {
		getActivity().setContentView(2130968611);
		ButterKnife.bind(getActivity());
		if (getActivity() instanceof Config360CameraActivity) {
			((Config360CameraActivity)getActivity()).initDatabase();
		}
		
	}

}
