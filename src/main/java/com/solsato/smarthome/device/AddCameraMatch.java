/*
 * Collects and submits the hardware ID of a new camera. onCreate reads room, device type and name
 * from the fragment arguments. The ID comes from the text field, typed by hand or filled in by the
 * scan activity, and the add button checks it by one of two rules before sending a ReqAddVirtual
 * request through PropertyConfigService. A CRUDEvent from EventBus, received only between onStart
 * and onStop, then replaces this page with AddDeviceResult on the back stack.
 */
package com.solsato.smarthome.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.CRUDEvent;
import com.solsato.service.PropertyConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ScanCamDIDActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCameraMatch extends BaseFragment {
	@BindView(R.id.tv_topbar_back_where)
	TextView tv_topbar_back_where;
	@BindView(R.id.tv_topbar_title)
	TextView tv_topbar_title;
	@BindView(R.id.etCameraDID)
	EditText etCameraDID;
	@BindView(R.id.iv_add_dev_match_img)
	ImageView iv_add_dev_match_img;
	/**
	 * Request code for the scan activity. onActivityResult compares against this field as
	 * this.requestCode because its own parameter has the same name.
	 */
	private int requestCode = 3;
	
	private DisplayImageOptions displayOptions;
	/**
	 * 设备所属房间
	 */
	private SWRoom room;
	private String devName;
	private DeviceType deviceType;
	private String gatewayID = "";
	ImageLoader imageLoader = ImageLoader.getInstance();

	@OnClick(R.id.btnAdd)
	public void addCamera(){
		// Type -7 uses the ID format checked in saveViewState. Any other type, such as 39, which
		// AddDeviceFragment also routes here, goes through initDatabase and needs a digits-only
		// serial number.
		if(deviceType.getType() == -7){
			saveViewState();
		}else{
			initDatabase();
		}		
	}
	
	/**
	 * 按DID添加摄像头
	 */
	private void saveViewState(){
		String did = etCameraDID.getText().toString().trim();
		// Accepts only a non-empty ID that starts with "VIEW-" and is exactly 17 characters long,
		// which leaves twelve characters after the prefix. For example, "VIEW-12345" fails on
		// length and shows the hint toast.
		if(!(TextUtils.isEmpty(did) || !did.startsWith("VIEW-") || did.length()!=17)){
			// The duplicate check runs first, so an ID that a known device already holds only
			// shows a toast and sends nothing.
			if(isCameraAdded(did)){
				ToastUtils.showToast(getActivity(), "该摄像头已经添加过了，请不要重复添加");
			}else{
				// The request body holds the device name n, type t and room id r as strings, plus
				// a list V of two cid/v entries. The second entry carries the entered ID and the
				// first carries an empty value.
				Map<String,Object> params = new HashMap<String,Object>();
				params.put("action", "ReqAddVirtual");
				params.put("n", devName);
				params.put("t", deviceType.getType() + "");
				params.put("r", room.getId() + "");
				List<Map<String,String>> lsv = new ArrayList<Map<String,String>>();
				Map<String,String> m2 =new HashMap<String,String>();
				m2.put("cid", "16");
				m2.put("v", "");
				lsv.add(m2);
				Map<String,String> m =new HashMap<String,String>();
				m.put("cid", "17");
				m.put("v", did);
				lsv.add(m);
				params.put("V", lsv);
				PropertyConfigService.submitConfigMap(requestData, params,
						new AddDidCameraCallback(AddCameraMatch.this));
			}
		}else{
			ToastUtils.showToast(getActivity(), "请输入正确的摄像头DID，在摄像头背面可以找到");
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dev_add_match;
	}

	@OnClick(R.id.tv_topbar_back_with_text) public void back(){
		getActivity().onBackPressed();
	}
	
	@Override
	protected void initViews() {
		tv_topbar_back_where.setText("返回");
		tv_topbar_title.setText("配置摄像头");
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.product_img_default).showImageForEmptyUri(R.drawable.product_img_default)
			.cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Needs the deviceType argument read in onCreate. The default drawable shows while the
		// image loads or when the URI is empty.
		imageLoader.displayImage(deviceType.getAddIcon(), iv_add_dev_match_img, displayOptions);
	}

	private boolean isCameraAdded(String did){
		boolean isAdded = false;
		
		// Looks for a VirtualDevice whose url equals the ID and stops at the first match. A null
		// or empty list, or only non-virtual devices, means the ID counts as not added.
		ArrayList<BaseDevice> camList = DeviceUtil.getSecurityDevices(requestData);
		if(null== camList || camList.size()<1){
			return isAdded;
		}
		for(BaseDevice bd : camList){
			if(bd instanceof VirtualDevice){
				VirtualDevice vd = (VirtualDevice)bd;
				if(null!=did && did.equals(vd.getUrl())){
					isAdded = true;
					break;
				}
			}
		}

		return isAdded;
	}
	/**
	 * 按sn号添加摄像头
	 */
	private void initDatabase() {
		String devSN = etCameraDID.getText().toString().trim();
		// The serial must be non-empty and all digits: "12345" passes, while "12A45" or "" shows
		// the hint toast. The body is built as in saveViewState, with the serial in the second V
		// entry.
		if(TextUtils.isEmpty(devSN) || !TextUtils.isDigitsOnly(devSN)){
			ToastUtils.showToast(getActivity(), "请输入正确的摄像头sn号，在摄像头背面可以找到");
		}else{
			Map<String,Object> params = new HashMap<String,Object>();
			params.put("action", "ReqAddVirtual");
			params.put("n", devName);
			params.put("t", deviceType.getType() + "");
			params.put("r", room.getId() + "");
			List<Map<String,String>> lsv = new ArrayList<Map<String,String>>();
			Map<String,String> m2 =new HashMap<String,String>();
			m2.put("cid", "16");
			m2.put("v", "");
			lsv.add(m2);
			Map<String,String> m =new HashMap<String,String>();
			m.put("cid", "17");
			m.put("v", devSN);
			lsv.add(m);
			params.put("V", lsv);
			PropertyConfigService.submitConfigMap(requestData, params,
					new AddCameraMatchCallback(AddCameraMatch.this));
		}
	}

	@OnClick(R.id.ibtnScan)
	public void scanDID() {
		Intent intent = new Intent(getActivity(), ScanCamDIDActivity.class);
		startActivityForResult(intent, requestCode);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == this.requestCode){
			Activity activity = getActivity();
			// Only a successful scan writes its "did" extra into the field. The user still has to
			// press the add button to submit it.
			if(resultCode == Activity.RESULT_OK){
				String did = data.getStringExtra("did");
				etCameraDID.setText(did);
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AddDeviceFragment.gotoMatchPage supplies these four keys. Without arguments, every field
		// keeps its default.
		if (getArguments() != null) {
			room = getArguments().getParcelable("room");
			deviceType = getArguments().getParcelable("deviceType");
			devName = getArguments().getString("devName");
			gatewayID = getArguments().getString("gatewayID");
		}
	}

	/**
	 * 配置服务CRUDEvent回调
	 * @param event
	 */
	public void onEventMainThread(CRUDEvent event) {
		int resultCode = event.getResult();
		
		FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
		FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
		
		AddDeviceResult addDeviceResult = new AddDeviceResult();
		Bundle bundle = new Bundle();
		// AddDeviceResult reads this "result" argument in its onCreate to choose what to show.
		bundle.putInt("result", resultCode);
		addDeviceResult.setArguments(bundle);
		
		// Only codes 0, 1, 2, 31 and 33 navigate, the same codes AddDeviceResult draws. Any other
		// code leaves this page as it is.
		switch (resultCode) {
		case 0:		// 添加成功
		case 1:		// 添加失败
		case 2:		// 添加超时
		case 31:	// 设备已添加
		case 33:	// 刷新设备状态失败
			// The back stack entry is what lets AddDeviceResult's retry button pop back to this
			// page.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);  
			fragmentTransaction.replace(R.id.content, addDeviceResult);
			fragmentTransaction.commit();
			break;
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// EventBus rejects a second registration of the same subscriber, so any earlier
		// registration is removed first.
		if(EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		// After this, events are no longer delivered, so no fragment transaction starts from a
		// stopped page.
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
}
