/*
 * Shows notification messages in a list. onCreateView binds views, asks NotifyService for
 * notifications and sets up MsgListAdapter. Results come back as HomeInfoEvent on the main thread,
 * but only between onStart and onStop, while the fragment is registered with EventBus. New items
 * go into the static notifyList, then the adapter is refreshed and the empty-list tip is toggled.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.util.LogUtils;
import com.solsato.domain.NotifyInfo;
import com.solsato.event.HomeInfoEvent;
import com.solsato.service.NotifyService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MsgDialogFragment extends BaseDialogFragment {
	@BindView(R.id.msg_list_view)
	ListView lvMsg;
	@BindView(R.id.tv_no_msg)
	TextView tvTips;
	private View rootView26;
	private MsgListAdapter adapter;
	/**
	 * Static, so it outlives each dialog and keeps gathering entries across openings; no code here
	 * clears it.
	 */
	public static ArrayList<NotifyInfo> notifyList = new ArrayList<>();
	
	/**
	 * 初始化控件
	 */
	private void initViews() {
		adapter = new MsgListAdapter(this);
		lvMsg.setAdapter(adapter);
		// The tip shows when the adapter has no rows and hides otherwise; the same test repeats
		// after new data arrives.
		if (adapter.getCount() < 1) {
			tvTips.setVisibility(View.VISIBLE);
		} else {
			tvTips.setVisibility(View.GONE);
		}
	}
	
	@OnClick(R.id.close_dialog)
	public void close() {
		dismiss();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView26 = inflater.inflate(R.layout.fragment_message_view, container, false);
		ButterKnife.bind(this, rootView26);
		//发送获取推送消息的请求
		NotifyService.fetchNotifications(requestData);
		initViews();
		return rootView26;
	}
	
	/**
	 * 接收推送消息数据
	 */
	public void onEventMainThread(HomeInfoEvent event) {
		switch (event.getResult()) {
			case 1:
				ArrayList<NotifyInfo> tmpInfos = event.getListInfos();
				if (tmpInfos != null && tmpInfos.size() > 0) {
					for (NotifyInfo temp : tmpInfos) {
						// Inserting each item at index 0 reverses the batch and puts it ahead of
						// older entries: a, b, c arrive and the list then starts c, b, a.
						notifyList.add(0, temp);
					}
					adapter.notifyDataSetChanged();
					if (adapter.getCount() < 1) {
						tvTips.setVisibility(View.VISIBLE);
					} else {
						tvTips.setVisibility(View.GONE);
					}
				}
				break;
			case 2:
				LogUtils.logError("MsgDialogFragment", "HomeFragment-onEventMainThread(HomeInfoEvent)-解析XML失败");
				break;
		}
	}
	
	/**
	 * 设置对话框背景透明
	 */
	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}
	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
}
