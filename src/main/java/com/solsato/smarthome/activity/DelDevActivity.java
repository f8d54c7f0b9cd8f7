/*
 * Hosts the device-removal flow. It reads the room, device and device type from the intent, sets
 * the title, back label and a two-label steps view, then shows DelDevMatchFragment with the type,
 * gateway ID, device and device type as arguments. Both the on-screen and system back go through
 * back(), which uses the static step: 1 asks the fragment to cancel, 2 finishes, and any other
 * value does nothing. While started, each UpdateAddDevProgressEvent moves the steps view's
 * completed position.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anton46.stepsview.StepsView;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.event.UpdateAddDevProgressEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.DelDevMatchFragment;

import de.greenrobot.event.EventBus;

public class DelDevActivity extends BaseActivity {
	
	/**
	 * Static, so one value is shared by every instance and outlives each of them. It starts at 1.
	 */
	public static int step = 1;
	
	@BindView(R.id.flow_steps) StepsView mStepsView;
	@BindView(R.id.tvBack) TextView tvBack;
	@BindView(R.id.tvTitle) TextView tvTitle;
	
	//子视图载体
	private FragmentManager fragmentManager;
	//步骤
	private final String[] stepLabels = {
			"  \u914d\u5bf9",
			"  \u5b8c\u6210"
	};
	
	private SWRoom room;
	private BaseDevice device;
	private DeviceType deviceType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_delete_dev);
		room = getIntent().getParcelableExtra("room");
		device = getIntent().getParcelableExtra("device");
		deviceType = getIntent().getParcelableExtra("deviceType");
		// Binding must follow setContentView so the views exist, and precede initDatabase, which
		// uses them.
		ButterKnife.bind(this);
		initDatabase();
		DelDevMatchFragment fragment = new DelDevMatchFragment();
		Bundle bundle = new Bundle();
		// The type is -1 when the intent has no "type" extra.
		bundle.putInt("type",getIntent().getIntExtra("type",-1));
		bundle.putString("gatewayID", getIntent().getStringExtra("gatewayID"));
		bundle.putParcelable("device", device);
		bundle.putParcelable("deviceType", deviceType);
		fragment.setArguments(bundle);
		showFragment(fragment);
	}

	private void initDatabase() {
		tvTitle.setText("\u5220\u9664\u8bbe\u5907");
		// With no room, the back label is left empty.
		tvBack.setText(null == room ? "" : room.getName());
		
		// Must be set before showFragment, which onCreate calls right after this method.
		fragmentManager = this.getSupportFragmentManager();

		mStepsView.setLabels(stepLabels)
		.setBarColorIndicator(getResources().getColor(R.color.del_dev_steps_bar))
		.setProgressColorIndicator(getResources().getColor(R.color.cmf_steps_default_bar))
		.setLabelColorIndicator(getResources().getColor(R.color.cmf_steps_default_bar))
		.setCompletedPosition(0)
		.drawView();
	}
	
	//取消配对
	private void cancelMatching(){
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.dev_add_fragment_container);
		// If the container is empty or holds another fragment, nothing is cancelled.
		if(fragment instanceof DelDevMatchFragment){
			((DelDevMatchFragment)fragment).cancelDel();
		}
	}
	
	public void showFragment(Fragment fragment){
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.dev_add_fragment_container,fragment);
		// This entry is never popped by the system back key, because onBackPressed only calls
		// back().
		transaction.addToBackStack(null);
		transaction.setCustomAnimations(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
		transaction.commit();
	}
	
	@OnClick(R.id.llBoxBack)
	public void back(){
		switch (step) {
		case 1:
			//取消配对
			cancelMatching();
			break;
		case 2:
			DelDevActivity.this.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so with step outside 1 and 2 the back key does nothing.
		back();
	}
	
    /**
     * Runs on the main thread by EventBus naming, and only between register in onStart and
     * unregister in onStop.
     */
    public void onEventMainThread(UpdateAddDevProgressEvent event) {
    	int completeIndex = event.getCompleteIndex();
		mStepsView.setCompletedPosition(completeIndex).drawView();
    }
    
	@Override
	protected void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

}
