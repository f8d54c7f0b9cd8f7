/*
 * Confirmation dialog for deleting a room, named by the "roomId" and "roomName" arguments read in
 * onCreateView. showRoomInfo fills the title and question text from rootView, so it must run after
 * inflation. The confirm click submits a "ReqRoomDelete" map through RoomEditRequest, with
 * DelRoomResultCallback receiving the result, and then dismisses. Cancel is bound to the same
 * dismiss.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.RoomEditRequest;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class DelRoomDialogFragment extends BaseDialogFragment {
	private View rootView;
	private String roomId;
	private String roomName;
	private MyApplication app;
	
	private TextView titleView;
	private TextView contentView;
	
	private void showRoomInfo()
	{
		// The views are looked up from rootView, so rootView must already be inflated.
		titleView = (TextView) rootView.findViewById(R.id.room_del_title);
		contentView = (TextView) rootView.findViewById(R.id.room_del_content);
		titleView.setText("移除房间");
		// If "roomName" is missing, string concatenation shows the word "null" inside the quotes.
		contentView.setText("确定要删除房间「"+this.roomName+"」?");
	}
	
	@OnClick(R.id.rl_del_room_confirm)
	public void delRoom() {
		Map<String,String> map = new HashMap<String,String>();
		map.put("action", "ReqRoomDelete");
		// name, room_type and floor are sent as empty strings; within this map only id carries the
		// room to delete.
		map.put("name", "");
		map.put("room_type", "");
		map.put("floor", "");
		map.put("id", this.roomId);
		RoomEditRequest.submitRoomEdit(requestData, map, new DelRoomResultCallback(this));
		dismiss();
	}

	@Override
	@OnClick(R.id.rl_del_room_cancel)
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_singleconfirm, container, false);
		ButterKnife.bind(this, rootView);
		Bundle b=this.getArguments();
		roomId=b.getString("roomId");
		roomName=b.getString("roomName");
		// The application object is cast to MyApplication; another Application class would throw
		// ClassCastException.
		app=(MyApplication)this.getActivity().getApplication();
		this.showRoomInfo();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
	}
}
