/*
 * Shows the message tab, a list of alarm logs. initViews starts the fetch with a callback and then
 * sets an adapter at once, showing the empty tip if it has no rows. When the callback gets a
 * result, it replaces the adapter and sets the tip again. The title refresh from UpdateMainUIEvent
 * is registered on the event bus between onStart and onStop.
 */
package com.solsato.smarthome.anfang;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.faradaj.blurbehind.BlurBehind;
import com.solsato.domain.AlarmLog;
import com.solsato.event.UpdateMainUIEvent;
import com.solsato.service.AlarmLogService;
import com.solsato.smarthome.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 消息tab
 *
 */
public class MessagRadioFragment extends RadioFragment {

	private MessageAdapter adapter;
	@BindView(R.id.lv_choosefamily) ListView lvMsg;
	@BindView(R.id.rv_topbar_right_button) ImageButton top_right_btn;
	@BindView(R.id.tv_msg_tips) TextView tvTips;
	/**
	 * Written by AlarmLogResultCallback. Because the field is static, one list is shared by every
	 * instance of this fragment.
	 */
	public static ArrayList<AlarmLog> alarmLogs;
	
	private void initDatabase() {
		// The "5" argument is passed to the alarm-log service together with a callback bound to
		// this fragment.
		AlarmLogService.fetchAlarmLog(requestData, "5", new AlarmLogResultCallback(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.lv_msg;
	}

	@Override
	protected void initViews() {
		toolbar.setTitle("");
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		updateTitle();
		top_right_btn.setVisibility(View.GONE);
		BlurBehind.getInstance().setBackground(getActivity());
		initDatabase();
		adapter = new MessageAdapter(MessagRadioFragment.this);
		lvMsg.setAdapter(adapter);
		// This tip state only covers the adapter set up here. SetAdapterRunnable works it out
		// again after the fetch result arrives.
		if (adapter.getCount() < 1) {
			// 显示无消息
			tvTips.setVisibility(View.VISIBLE);
		}else {
			tvTips.setVisibility(View.GONE);
		}
	}
	
	public void onEventMainThread(UpdateMainUIEvent event) {
		updateTitle();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Unregistering first keeps a repeated onStart from registering twice.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
}
