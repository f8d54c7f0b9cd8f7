/*
 * Lets the user name a new device, then picks the gateway and the configuration page for it.
 * initViews fills the name field with the device type's name, made unique within the room. The
 * next button checks the name and collects the online gateways. It then shows a chooser dialog,
 * reports that none is online, or goes straight on with the only one. gotoMatchPage opens the
 * dongle, camera or lock page by device type, passing room, type, name and gateway ID in the
 * arguments.
 */
package com.solsato.smarthome.device;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.solsato.domain.DeviceType;
import com.solsato.domain.Gateway;
import com.solsato.domain.SWRoom;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义设备名称页
 *
 */
public class AddDeviceFragment extends BaseFragment {
	@BindView(R.id.tv_topbar_back_where)
	TextView tv_topbar_back_where;
	@BindView(R.id.tv_topbar_title)
	TextView tv_topbar_title;
	@BindView(R.id.add_dev_custom_name)
	EditText add_dev_custom_name;
	@BindView(R.id.iv_add_dev_match_img)
	ImageView iv_add_dev_match_img;

	/**
	 * 设备所属房间
	 */
	private SWRoom room;
	private DeviceType deviceType;

	private DisplayImageOptions displayOptions;
	ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Online gateways from the last initDatabase call, rebuilt on each press of the next button.
	 * add_dev_next reads it to build the chooser rows or to take the single gateway.
	 */
	ArrayList<Gateway> gateways;

	/**
	 * 生成当前房间内不重名的设备名
	 */
	private String generateUniqueName(String baseName) {
		// A free name is returned unchanged. Otherwise the trailing number is incremented, or "1"
		// is appended when there is none, and the result is tried again. With "Lamp" and "Lamp1"
		// taken in the room, "Lamp" gives "Lamp1", which splits into "Lamp" and 1 and gives
		// "Lamp2". An empty base is never available, so it becomes "1".
		if (isNameAvailable(baseName)) {
			return baseName;
		} else {
			// The pattern must match the whole name, non-digits followed by digits, so "A2B" does
			// not match and becomes "A2B1".
			Pattern p = Pattern.compile("([^0-9]*)(\\d+)");
			Matcher m = p.matcher(baseName);

			if (m.matches()) {
				return generateUniqueName(m.group(1)
						+ (Integer.parseInt(m.group(2)) + 1));
			} else {
				return generateUniqueName(baseName + "1");
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dev_add_custom_name;
	}

	@OnClick(R.id.btn_dev_add_next) public void add_dev_next(){
		if (checkNameValid(add_dev_custom_name.getText().toString())) {
			// True only with two or more online gateways, which need a choice. With zero, the
			// toast below is shown; with exactly one, that gateway is used directly.
			if(initDatabase()){
				View views = View.inflate(getActivity(), R.layout.layout_add_device_dlg, null);
				final DialogPlus dialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(views))
				.setCancelable(true)
				.create();
				View view = dialog.getHolderView();
				
				
				ArrayList<Map<String, Object>> param = new ArrayList<Map<String, Object>>();
				
				// Rows follow the order of gateways, so a row's position is that gateway's index
				// in the list.
				for (Gateway gateway : gateways) {
					Map<String, Object> item = new HashMap<String, Object>();
					item.put("header", gateway.getName());
					param.add(item);
				}
				ListView listview=(ListView)view.findViewById(R.id.list);
				SimpleAdapter sa =new SimpleAdapter(getActivity(), param, R.layout.gateway_choose_item, new String[]{"header"}, new int[]{R.id.header});
				listview.setAdapter(sa);
				listview.setOnItemClickListener(new AddDeviceItemClickListener(this, dialog));
				dialog.show();
			}else if(gateways.isEmpty()){
				ToastUtils.showToast(getActivity(), "当前没有在线的网关");
			}else{
				gotoMatchPage(gateways.get(0));
			}
		}
	}
	
	@Override
	protected void initViews() {
		tv_topbar_back_where.setText("返回");
		tv_topbar_title.setText("设备命名");
		// Only the part of the type name before the first "|" is used, so a type name "A|B" gives
		// the base "A".
		add_dev_custom_name.setText(generateUniqueName(deviceType.getName().split("\\|")[0]));
		
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.product_img_default).showImageForEmptyUri(R.drawable.product_img_default)
			.cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
		imageLoader.displayImage(deviceType.getRealIcon(), iv_add_dev_match_img, displayOptions);
	}

	@OnClick(R.id.tv_topbar_back) public void back(){
		getActivity().onBackPressed();
	}
	
	/**
	 * Runs the same room check as isNameAvailable but explains a rejection with a toast. An empty
	 * name is reported before any lookup.
	 */
	private boolean checkNameValid(String name) {
		boolean isValid = false;
		if (TextUtils.isEmpty(name)) {
			ToastUtils.showToast(getActivity(), "请给设备搞个名称撒~", true);
		} else if (DeviceUtil.hasDevice(requestData, room.getName(), name)) {
			ToastUtils.showToast(getActivity(), "当前房间已经存在同名的设备啦~换个名字呗");
		} else {
			isValid = true;
		}
		return isValid;
	}

	private boolean isNameAvailable(String name) {
		return !TextUtils.isEmpty(name) && !DeviceUtil.hasDevice(requestData, room.getName(), name);
	}

	public boolean initDatabase(){
		// Keeps only gateways whose isOnline is true. A null list yields an empty gateways list.
		ArrayList<Gateway> gatewayList = requestData.getCurrentPropertyInfoEntity().getGatewayList();
		gateways = new ArrayList<Gateway>();
		for (int i = 0; null!=gatewayList && i < gatewayList.size(); i++) {
			Gateway gateway = gatewayList.get(i);
			if(gateway.isOnline()){
				gateways.add(gateway);
			}
		}
		if(null!=gateways && gateways.size()>1){
			return true;
		}
		return false;
	}
	
	/**
	 * 根据设备类型跳转到对应的配置页
	 * @param gateway
	 */
	void gotoMatchPage(Gateway gateway) {
		// Dongle types are checked first, whatever their number. After that, types 39 and -7 open
		// AddCameraMatch and 41 opens AddLockMatch; any other type does nothing.
		if (deviceType.isDongle()) {
			FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
			FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
			AddDongleDeviceMatch addDongleDeviceMatch=new AddDongleDeviceMatch();
			// Reuses this fragment's own arguments, which already hold room and deviceType, and
			// adds devName and gatewayID, the keys AddCameraMatch reads in its onCreate. A new
			// Bundle is made only when there were none.
			Bundle bundle = getArguments();
			if(bundle == null) {
				bundle = new Bundle();
			}
			bundle.putString("devName", add_dev_custom_name.getText().toString());
			bundle.putString("gatewayID", gateway.getId());
			addDongleDeviceMatch.setArguments(bundle);
			// The back stack entry lets back navigation return to this naming page.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);  
			fragmentTransaction.replace(R.id.content, addDongleDeviceMatch);
			fragmentTransaction.commit();
		}  else if(39 == deviceType.getType() || -7 == deviceType.getType()){
			FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
			FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
			AddCameraMatch addCameraMatch=new AddCameraMatch();
			Bundle bundle = getArguments();
			if(bundle == null) {
				bundle = new Bundle();
			}
			bundle.putString("devName", add_dev_custom_name.getText().toString());
			bundle.putString("gatewayID", gateway.getId());
			addCameraMatch.setArguments(bundle);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);  
			fragmentTransaction.replace(R.id.content, addCameraMatch);
			fragmentTransaction.commit();
		}else if(41 == deviceType.getType()){
			FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
			FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
			AddLockMatch addLockMatch=new AddLockMatch();
			Bundle bundle = getArguments();
			if(bundle == null) {
				bundle = new Bundle();
			}
			bundle.putString("devName", add_dev_custom_name.getText().toString());
			bundle.putString("gatewayID", gateway.getId());
			addLockMatch.setArguments(bundle);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);  
			fragmentTransaction.replace(R.id.content, addLockMatch);
			fragmentTransaction.commit();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews and the name checks use room and deviceType, which stay null without
		// arguments.
		if (getArguments() != null) {
			room = getArguments().getParcelable("room");
			deviceType = getArguments().getParcelable("deviceType");
		}
	}
}
