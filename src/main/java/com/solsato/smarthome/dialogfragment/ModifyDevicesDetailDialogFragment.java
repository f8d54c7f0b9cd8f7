/*
 * Edits a device's name, room and, for device types -7 and 39, a DID, then sends the change by a
 * path chosen from the device's class and type. onCreateView reads the arguments, keeps the
 * starting room and name as originals and then calls initViews, which fills the fields and reads
 * device. The room field opens a popup list of rooms, and the speech ripple starts recognition
 * with speechListener. modifyDevices validates the input and compares it with the originals. It
 * then closes the dialog and dispatches a request through PropertyConfigService, a thread-pool
 * task or DeviceEditService.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWRoom;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.CRUDEvent;
import com.solsato.service.DeviceEditService;
import com.solsato.service.PropertyConfigService;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.RoomUtil;
import com.solsato.smarthome.view.SpeechRecognizerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改层出现修改设备的Dialog
 */
public class ModifyDevicesDetailDialogFragment extends BaseDialogFragment implements RippleClickListener {
	// 页面显示控件
	EditText deviceNameEdit, roomNameView;
	private View rootView22;
	private Button submitButton, cancelButton;
	private EditText didEdit;
	// 修改设备的时候需要填的值
	String roomName, deviceName;
	/**
	 * Snapshot of the room and name taken in onCreateView; modifyDevices compares against it to
	 * tell an unchanged edit from a rename or a move.
	 */
	private String originalRoomName, originalDeviceName;
	/**
	 * Sent as t only for types -7 and 39; read from the devicesType argument with -7 when absent,
	 * and separate from device.getType(), which picks the branch.
	 */
	private int deviceType;
	private String devicesId;
	private String cameraDid;
	//房间列表
	ArrayList<HashMap<String, String>> roomList;
	PopupWindow roomPopup;
	Context context;
	/**
	 * Built at field initialisation with this fragment, so it exists before any view and is handed
	 * to speechView on every recognition start.
	 */
	private RecognizerDialogListener speechListener = new SpeechRecognizerListener(this);
	MyApplication app;
	BaseDevice device;
	SWRoom room;
	SpeechRecognizerView speechView;


	/**
	 * 初始化控件
	 */
	private void initViews() {
		roomNameView = (EditText) rootView22.findViewById(R.id.modify_devices_room_name);
		deviceNameEdit = (EditText) rootView22.findViewById(R.id.modify_devices_name);
		submitButton = (Button) rootView22.findViewById(R.id.modify_devices_submit_btn);
		cancelButton = (Button) rootView22.findViewById(R.id.modify_devices_cancel_btn);
		didEdit = (EditText) rootView22.findViewById(R.id.modify_devices_camera_did);
		speechView = (SpeechRecognizerView) rootView22.findViewById(R.id.modify_camera_device_name_speech);

		roomNameView.setText(roomName);
		deviceNameEdit.setText(deviceName);
		// Only these two device types show the DID field and its value; for any other type its
		// visibility stays as the layout sets it.
		if (device.getType() == -7 || device.getType() == 39) {
			didEdit.setVisibility(View.VISIBLE);
			didEdit.setText(cameraDid);
		}
		speechView.setOnRippleCompleteListener(this);
	}

	@Override
	public void onComplete(RippleView rippleView) {
		// Only the speech ripple is handled; completions from any other RippleView id do nothing.
		switch (rippleView.getId()) {
			case R.id.modify_camera_device_name_speech:
				speechView.startRecognition(speechListener);
				break;
		}
	}

	/**
	 * 关闭对话框
	 */
	@OnClick(R.id.modify_devices_cancel_btn)
	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * 发送修改设备的数据包
	 */
	@OnClick(R.id.modify_devices_submit_btn)
	public void modifyDevices() {
		// The room id is looked up from the selected room name before validation and reused by the
		// request branches below.
		String roomId = RoomUtil.getRoomId(requestData, roomName);
		//获取修改后的设备名称
		deviceName = deviceNameEdit.getText().toString().trim();
		//判断是否为空
		if (TextUtils.isEmpty(deviceName)) {
			ToastUtils.showToast(getActivity(), "设备名称不能为空哦~");
		} else if ((device.getType() == -7 || device.getType() == 39) && TextUtils.isEmpty(didEdit.getText().toString().trim())) {
			ToastUtils.showToast(getActivity(), "摄像头DID不能为空哦~");
		} else if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(devicesId) && TextUtils.isEmpty(deviceName)) {
			//不做任何操作
		} else {
			//判断原数据的房间名称和现在修改的名称是否一致
			if (originalRoomName.equals(roomName)) {
				//在同一个房间
				//判断名字是否一致
				if (originalDeviceName.equals(deviceName)) {
					//名称也一样，不做任何处理
					dismiss();
					// Nothing changed: the dialog closes without a request, but CRUDEvent(4) is
					// still posted on the default EventBus.
					EventBus.getDefault().post(new CRUDEvent(4));
					return;
				} else {
					//不一样，判断名称是否存在
					if (DeviceUtil.hasDevice(requestData, roomName, deviceName)) {
						// A rename inside the same room is refused when that room already holds a
						// device with the new name; the dialog stays open.
						ToastUtils.showToast(getActivity(), "该名称已经存在啦，换一个呗~");
						
						return;
					}
				}
			} else {
				//修改的不是同一个房间
				//判断目标房间里是否已有同名设备
				if (DeviceUtil.hasDevice(requestData, roomName, deviceName)) {
					// A move is checked against the target room, so keeping the old name still
					// fails if the target already has a device of that name.
					ToastUtils.showToast(getActivity(), "该名称已经存在啦，换一个呗~");
					return;
				}
			}
			
			// Every check passed: the dialog closes before the request goes out, so any result is
			// handled by the callbacks, not by this view.
			getDialog().dismiss();
			
			// Virtual devices are routed by type; a VirtualDevice whose type is not -7, 39, 41 or
			// 40 sends nothing.
			if (device instanceof VirtualDevice) {
				// 虚拟设备

				if (device.getType() == -7 || device.getType() == 39) {

					//IPC
					Map<String, Object> extra = new HashMap<>();
					extra.put("action", "ReqMdfVirtual");
					extra.put("n", deviceName);
					// t comes from the devicesType argument and id from devicesId, whereas the
					// type-41 branch reads both from device.
					extra.put("t", deviceType + "");
					extra.put("r", roomId + "");
					extra.put("id", devicesId);
					
					// Each property entry is a map of cid and v. cid 16 goes with an empty value,
					// and cid 17 carries the DID as edited in didEdit.
					List<Map<String, String>> myValues = new ArrayList<>();
					Map<String, String> cid16 = new HashMap<>();
					cid16.put("cid", "16");
					cid16.put("v", "");
					myValues.add(cid16);

					Map<String, String> cid17 = new HashMap<>();
					cid17.put("cid", "17");
					cid17.put("v", didEdit.getText().toString().trim());
					myValues.add(cid17);

					extra.put("V", myValues);
					
					// Results go to ModifyDevicesResultCallback; the type-41 branch uses
					// ModifyDevicesResultHandler instead.
					PropertyConfigService.submitConfigMap(requestData, extra, new ModifyDevicesResultCallback(this));

				} else if (device.getType() == 41) {
					// 虚拟设备 修改
					Map<String, Object> extra = new HashMap<>();
					extra.put("action", "ReqMdfVirtual");
					extra.put("n", deviceName);
					extra.put("t", "" + device.getType());
					extra.put("r", roomId + "");
					extra.put("id", "" + device.getId());
					// Three property entries follow, cid 20, 55 and 56, each with an empty v.
					List<Map<String, String>> myValues = new ArrayList<>();
					
					Map<String, String> cid20 = new HashMap<>();
					cid20.put("cid", "20");
					cid20.put("v", "");
					myValues.add(cid20);
					
					Map<String, String> cid55 = new HashMap<>();
					cid55.put("cid", "55");
					cid55.put("v", "");
					myValues.add(cid55);
					
					Map<String, String> cid56 = new HashMap<>();
					cid56.put("cid", "56");
					cid56.put("v", "");
					myValues.add(cid56);
					
					extra.put("V", myValues);
					
					PropertyConfigService.submitConfigMap(requestData, extra, new ModifyDevicesResultHandler(this));
					
				} else if (device.getType() == 40) {// 空调40
					
					// Type 40 builds no map here; the whole request runs in
					// ModifyDevicesRequestTask on the shared executor, off the UI thread.
					ThreadsPool.executorService.submit(new ModifyDevicesRequestTask(this));
				}
				
			} else {
				// 真实设备
				Map<String, Object> extra = new HashMap<>();
				// Non-virtual devices use ReqModifyInfo with the keys name, room and did, unlike
				// the n, r and id keys of the virtual requests.
				extra.put("action", "ReqModifyInfo");
				extra.put("name", deviceName);
				extra.put("room", roomId);
				extra.put("did", devicesId);
				LogUtils.logError("ModifyDevicesDetailDialogFragment", "room: " + extra.get("room") + ", name: " + extra.get("name") + ", devicesid: " + extra.get("did"));
				
				// No callback is passed, so this path handles no result inside this fragment.
				DeviceEditService.submitEdit(requestData, extra, null);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = getActivity();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView22 = inflater.inflate(R.layout.fragment_modify_devices_detail, container, false);
		ButterKnife.bind(this, rootView22);
		
		//获取参数
		Bundle args = getArguments();
		// device is a precondition: initViews and modifyDevices call device.getType() on it
		// without a null check.
		device = args.getParcelable("device");
		roomName = args.getString("roomName");
		deviceName = args.getString("devicesName");
		devicesId = args.getString("devicesId");
		cameraDid = args.getString("cameraDID");
		deviceType = args.getInt("devicesType", -7);
		
		if (getArguments() != null) {
			room = getArguments().getParcelable("room");
		}
		
		// Taken here, before the user can edit anything, so modifyDevices can tell whether room or
		// name changed.
		originalRoomName = roomName;
		originalDeviceName = deviceName;

		// Must follow the argument reads, since initViews fills the fields from roomName,
		// deviceName and cameraDid and branches on device.
		initViews();
		app = (MyApplication) getActivity().getApplication();
		return rootView22;
	}

	/**
	 * 设置对话框背景透明
	 */
	@Override
	public void onResume() {
		super.onResume();
		// A transparent window background leaves only the inflated layout's own drawing visible
		// around the dialog.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * 打开房间列表的popup
	 */
	@OnClick(R.id.modify_devices_room_name)
	public void showRoomListPopupWindow(View view) {
		LogUtils.logError("ModifyDevicesDetailDialogFragment", "点击选择房间");
		// Rebuilt from requestData on every click, so the list shows the rooms as they are at that
		// moment.
		roomList = RoomUtil.getRoomList(requestData);
		LogUtils.logError("ModifyDevicesDetailDialogFragment", roomList.toString());
		View roomPopupView = View.inflate(getActivity(), R.layout.room_list_popup_window, null);
		ListView roomListView = (ListView) roomPopupView.findViewById(R.id.room_list_popup_list_view);
		// Each map's roomName entry fills the item's text view; no other key in the maps is
		// displayed.
		roomListView.setAdapter(new SimpleAdapter(getActivity(), roomList, R.layout.item_room_list, new String[] { "roomName"}, new int[] {R.id.room_list_itme_name}));
		// The popup is as wide as the clicked room field and as tall as its content.
		roomPopup = new PopupWindow(roomPopupView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		//设置焦点
		roomPopup.setFocusable(true);
		roomPopup.setTouchable(true);
		//设置点击外部可以关闭
		roomPopup.setOutsideTouchable(true);
		// PopupWindow closes on outside touches only with a background set, so a drawable wrapping
		// a null bitmap is set alongside setOutsideTouchable.
		roomPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		//显示popup
		roomPopup.showAsDropDown(view, 0, -DensityUtil.dip2px(getActivity(), 30.0F));
		// Item clicks go to RoomItemClickListener, which receives this fragment.
		roomListView.setOnItemClickListener(new RoomItemClickListener(this));
	}
}
