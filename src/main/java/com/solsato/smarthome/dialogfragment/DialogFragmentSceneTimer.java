/*
 * Shows the current property's scene timers, labels each with its scene's room name, and lets the
 * user delete one. onCreateView binds the views and calls saveViewState, which reads timers from
 * requestData, builds the adapter, sets the empty tip and attaches the add and long-click
 * listeners. Click handling sits in listener classes built with this fragment. onTimerClick and
 * showTimerMenu open dialogs, and sendTimerRequest sends a deletion through TimerRequest.schedule.
 * Between onStart and onStop the fragment is registered on EventBus, so an UpdateSceneTimerUIEvent
 * triggers initDatabase, which runs SceneTimerUpdateUiRunnable on the UI thread.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.solsato.domain.SWScene;
import com.solsato.domain.SceneTimer;
import com.solsato.event.UpdateSceneTimerUIEvent;
import com.solsato.service.TimerRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 场景定时列表
 */
public class DialogFragmentSceneTimer extends BaseFragment {
	@BindView(R.id.lv_scene_timerlist) ListView lvSceneTimer;
	@BindView(R.id.ll_scene_timer_list_notips) View tvTips;
	@BindView(R.id.btn_scene_timer_list_add) RippleView ripple_scene_timer_add;
	/**
	 * Assigned in saveViewState and read by showTimerMenu. It holds whatever getSceneTimers
	 * returned, which the checks below allow to be null.
	 */
	ArrayList<SceneTimer> timers;
	private View rootView;
	SceneTimerListAdapter adapter;
	
	/**
	 * Handler() binds to the Looper of the thread that constructs this fragment.
	 */
	Handler handler = new Handler();

	/** 场景定时菜单 */
	void showTimerMenu(final int position) {
		// Positions outside 0..size-1 do nothing; with 3 timers, only positions 0, 1 and 2 open
		// the menu.
		if (timers.size() > position && position >= 0) {
			final SceneTimer timer = timers.get(position);
			// 添加弹窗布局View
			View view = View.inflate(getActivity(), R.layout.dialog_common_btns2, null);

			// 创建弹窗
			final DialogPlus commonDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view)).setCancelable(true).create();
			View dialogView = commonDialog.getHolderView();
			final Button passDialog = (Button) dialogView.findViewById(R.id.dialog_common_btns2_top);
			final Button in = (Button) dialogView.findViewById(R.id.dialog_common_btns2_mid);
			Button out = (Button) dialogView.findViewById(R.id.dialog_common_btns2_bot);
			// Hiding the top button leaves only the middle (confirm) and bottom (dismiss) buttons.
			passDialog.setVisibility(View.GONE);
			// The cast assumes the host is a BaseActivity.
			final BaseActivity activity = (BaseActivity) getActivity();
			in.setOnClickListener(new SceneTimerConfirmClickListener(this, commonDialog, activity, timer));
			out.setOnClickListener(new SceneTimerDialogDismissListener(this, commonDialog));
			commonDialog.show();
		}
	}

	/**发送删除数据请求*/
	void sendTimerRequest(HashMap<String, String> map, SceneTimer timer){
		// The timer is handed to the result listener together with this fragment, so the response
		// can be tied to that entry.
		TimerRequest.schedule(requestData, map, new SceneTimerDeleteResultListener(this, timer));
	}

	/**
	 * 加载场景定时列表并初始化界面
	 */
	private void saveViewState() {
		// With no current property nothing is set up, not even the adapter, the tip or the
		// listeners.
		if (requestData.getCurrentPropertyInfoEntity() != null) {
			this.timers = requestData.getCurrentPropertyInfoEntity().getSceneTimers();
			if (this.timers != null && this.timers.size() > 0) {
				for (SceneTimer st : this.timers) {
					String sceneId = st.getSceneID();
					SWScene sc = SceneHelper.findSceneById(requestData, sceneId);
					// Timers whose scene is not found get the label "该场景已删除" in place of a room
					// name. setRoomName changes the objects held in the list that was returned.
					st.setRoomName(sc != null ? sc.getRoomName() : "该场景已删除");
				}
			}

			// The log reports whether timers is null and its size, with 0 when it is null.
			LogUtils.logError("DialogFragmentSceneTimer", "是否有场景定时器：" + (this.timers != null) + ",定时器数量：" + (this.timers != null ? this.timers.size() : 0));
			adapter = new SceneTimerListAdapter(this);
			lvSceneTimer.setAdapter(adapter);
			// The empty tip is shown exactly when the adapter has no rows.
			if (adapter.getCount() > 0) {
				tvTips.setVisibility(View.GONE);
			} else {
				tvTips.setVisibility(View.VISIBLE);
			}

			ripple_scene_timer_add.setOnRippleCompleteListener(new SceneTimerAddClickListener(this));

			lvSceneTimer.setOnItemLongClickListener(new SceneTimerItemLongClickListener(this));
		}
	}

	/** 点击定时弹出删除提示对话框 */
	public void onTimerClick(SceneTimer time) {
		LogUtils.logError("DialogFragmentSceneTimer", "场景定时列表-点击item");
		String timeId = time.getTimerID();
		// The request map is built up front but only handed to the confirm listener, so nothing is
		// sent unless the user confirms.
		final HashMap<String, String> timerItem = new HashMap<String, String>();
		timerItem.put("action", "ReqDelSecneTimer");
		timerItem.put("id", timeId);

		// 弹出确认提示框
		final Dialog dialog = new Dialog(getActivity());
		// Android requires requestWindowFeature to be called before setContentView, which comes
		// below.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(getActivity(), R.layout.dialog_singleconfirm, null);
		TextView tvTitle = (TextView) view.findViewById(R.id.room_del_title);
		TextView tvContent = (TextView) view.findViewById(R.id.room_del_content);
		Button confirm = (Button) view.findViewById(R.id.rl_del_room_confirm);
		confirm.setText("删除");
		Button cancel = (Button) view.findViewById(R.id.rl_del_room_cancel);
		tvTitle.setText("删除定时");
		tvContent.setText("确定要删除该场景定时？");

		confirm.setOnClickListener(new SceneTimerDeleteConfirmListener(this, timerItem, time, dialog));
		// 关闭弹窗
		cancel.setOnClickListener(new DialogCancelClickListener(this, dialog));
		// A transparent window background leaves only the inflated layout visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(view);
		dialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_scenetimer_list, container, false);
		ButterKnife.bind(this, rootView);

		// saveViewState uses the bound views, so it must follow ButterKnife.bind.
		this.saveViewState();
		return rootView;
	}
	
	/**
	 * 处理scene定时更新的事件，进行重新赋值
	 */
	public void onEventMainThread(UpdateSceneTimerUIEvent e) {
		// Under EventBus's onEventMainThread naming, this handler is delivered on the main thread.
		this.initDatabase();
	}

	/**
	 * 处理界面显示
	 */
	public void initDatabase() {
		// runOnUiThread runs the runnable at once when already on the UI thread and otherwise
		// posts it.
		getActivity().runOnUiThread(new SceneTimerUpdateUiRunnable(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtils.logError("DialogFragmentSceneTimer","DialogFragmentSceneTimer-onResume()");
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering in onStart and unregistering in onStop limits event delivery to when the
		// fragment is started.
		EventBus.getDefault().register(this);
	}
	@Override
	public void onStop() {
		// Unregistering happens before super.onStop, so no event arrives during the stop.
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
}
