/*
 * Renames a room. onCreateView binds views and reads roomId and roomName from the arguments. It
 * then calls initViews, which retitles the add-room layout and fills the name field. modifyRoom
 * trims the name and refuses an empty or existing one. Otherwise it sends ReqRoomModify through
 * RoomEditRequest with ModifyRoomResultCallback and dismisses without waiting for the result.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.RoomEditRequest;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.smarthome.util.RoomUtil;
import com.solsato.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyRoomDialogFragment extends BaseDialogFragment {
	private String roomId;
	EditText roomNameEdit;
	private String roomName;
	private TextView titleView;
	private View rootView25;
	private MyApplication app;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		titleView = (TextView) rootView25.findViewById(R.id.title_view);
		roomNameEdit = (EditText) rootView25.findViewById(R.id.room_name_edit);
		
		titleView.setText("修改房间");
		roomNameEdit.setHint("请输入房间名称 ");
		
		roomNameEdit.setText(roomName);
		// The watcher receives the edit field itself and is added after setText, so it is not
		// triggered by the initial name.
		roomNameEdit.addTextChangedListener(new RoomNameTextWatcher(roomNameEdit));
		
	}

	/**
	 * 关闭对话框
	 */
	@OnClick(R.id.add_room_cancel)
	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * 发送修改房间的数据包
	 */
	@OnClick(R.id.add_room_submit)
	public void modifyRoom() {
		roomName = roomNameEdit.getText().toString().trim();
		//判断房间名称是否为空
		if (TextUtils.isEmpty(roomName)) {
			ToastUtils.showToast(getActivity(), "房间名称不能为空");
		} else if (RoomUtil.hasRoom(requestData, roomName)) {
			ToastUtils.showToast(getActivity(), "房间名称已存在");
		} else {
			Map<String, String> extra = new HashMap<>();
			extra.put("action", "ReqRoomModify");
			extra.put("name", roomName);
			extra.put("room_type", "");
			// room_type is sent empty and floor is fixed at 1 for every modification.
			extra.put("floor", 1 + "");
			extra.put("id", roomId);
			//发送数据请求
			RoomEditRequest.submitRoomEdit(requestData, extra, new ModifyRoomResultCallback(this));
			// Closes as soon as the request is handed off; the outcome is left to
			// ModifyRoomResultCallback.
			dismiss();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView25 = inflater.inflate(R.layout.fragment_add_room, container, false);
		ButterKnife.bind(this, rootView25);
		
		Bundle args = getArguments();
		roomId = args.getString("roomId");
		roomName = args.getString("roomName");
		app = (MyApplication) getActivity().getApplication();
		initViews();
		return rootView25;
	}

	/**
	 * 设置对话框背景透明
	 */
	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
