/*
 * Binds one device to a list row and handles the repair flow for devices reported as bad. init
 * looks up the row's views and sets their default visibility. Subclasses call decorate after their
 * own setup; it writes the name, swaps the controls for an offline button on bad devices and shows
 * a battery tip button. Tapping the offline button runs checkDevice, which stops on an offline
 * gateway or opens the bad-device dialog, whose retry button maps the device type to an operation
 * in prepareRepareDevice and submits it through repareDevice. decorate stores the activity and
 * request data in fields that the dialog listeners and repareDevice read later, so it must run
 * first, and repareDevice needs the activity to be a BaseActivity.
 */
package com.solsato.smarthome.decorater;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.DeviceDecorator;
import com.solsato.android.service.LongMessageHandler;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.view.DonutProgress;
import com.solsato.util.AppConfig;
import com.solsato.util.GatewayUtils;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

public class BaseListDecorater extends DeviceDecorator {
	/**
	 * Set by decorate; repareDevice casts it to BaseActivity for the loading dialog and the
	 * connection service.
	 */
	FragmentActivity context;
	protected static final String TAG = "BaseListDecorater";
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Supplied through init and used by subclasses when they load the list icon.
	 */
	DisplayImageOptions options;
	// 图标
	ImageView ivIcon;
	// 设备名称
	TextView tvName;
	// 电量
	TextView tvPowerValue;
	// 设备开关
	ImageButton btnSwitchOn;
	// 坏状态
	TextView tvBad;
	// 红外界面
	Button btnACControl;
	// 摄像头界面
	Button btnCameraControl;
	// 防盗窃
	ProgressBar progressBar;
	// 坏状态
	Button btnBadDevices;
	// 窗帘
	RelativeLayout curtain_layout;
	SeekBar sb;
	// 买新设备时
	TextView ivBuy;
	// 百分比
	DonutProgress progress;
	Button tv_devices_devicesname_tips;
    /**
     * Set by decorate and read later by the retry listener and repareDevice, so both see the data
     * from the latest decorate call.
     */
    SWRequestData swRequestData;

	/**
	 * Returns true when the caller should stop: the gateway is offline (an event is posted), or
	 * the device's own gateway is offline while several exist, or a bad device whose type can be
	 * bad has had the repair dialog opened. It returns false otherwise, including for bad devices
	 * whose type cannot be bad.
	 */
	protected boolean checkDevice(FragmentActivity context, final SWRequestData swRequestData, final BaseDevice device) {
		boolean dev = false;
		// 网关是否在线
		if (!swRequestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
			EventBus.getDefault().post(new GatewayOfflineEvent());
			dev = true;
			return dev;
		}
		// 选择网关
        String gwCode = null;
        if(device instanceof SWLuupDevice){
            gwCode = ((SWLuupDevice)device).getGwCode();
        }else{
            gwCode = "";
        }
        //网关选择
        if(GatewayUtils.hasMultipleGateways(swRequestData) && device instanceof SWLuupDevice && !GatewayUtils.isGatewayOnline(swRequestData, gwCode)){
            ToastUtils.showToast(context, "当前设备所在网关不在线");
            EventBus.getDefault().post(new GatewayOfflineEvent());
            dev = true;
            return dev;
        }
		DeviceType deviceType = device.getDeviceType();
		if (device instanceof SWLuupDevice) {
			if (((SWLuupDevice)device).isBadDevice()) {
				if (deviceType != null) {
					if (deviceType.isCanBad()) {
						showBadDevicesTip(context, device);
						dev = true;
					}
				}
			}
		}
		return dev;
	}

	/**
	 * Shows a title-less dialog with the battery tip layout over a transparent window background;
	 * no buttons are wired here.
	 */
	final void showBatteryDevicesTip(Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(context.getApplicationContext(), R.layout.dialog_battery_devices_tips, null);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setContentView(view);
		dialog.show();
	}

	// 设置电量(可能是坏的)
	private void showBadDevicesTip(final Context context, final BaseDevice device) {
		/* 背景布局 */
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(context.getApplicationContext(), R.layout.dialog_bad_devices, null);

		// Retry repeats the gateway checks of checkDevice at tap time, so a gateway that went
		// offline after the dialog opened stops the repair.
		Button bt_try = (Button) view.findViewById(R.id.bt_try);
		Button bt_report = (Button) view.findViewById(R.id.bt_report);
		/* tip */
		bt_try.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 网关是否在线
				if (!swRequestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
					EventBus.getDefault().post(new GatewayOfflineEvent());
					return;
				}
				// 选择网关
				String gwCode = null;
				if(device instanceof SWLuupDevice){
					gwCode = ((SWLuupDevice)device).getGwCode();
				}else{
					gwCode = "";
				}
				//网关选择
				if(GatewayUtils.hasMultipleGateways(swRequestData) && device instanceof SWLuupDevice && !GatewayUtils.isGatewayOnline(swRequestData, gwCode)){
					ToastUtils.showToast(BaseListDecorater.this.context, "当前设备所在网关不在线");
					EventBus.getDefault().post(new GatewayOfflineEvent());
					return;
				}
				
				// The dialog stays open during the repair so repareDevice can enable its report
				// button on failure.
				prepareRepareDevice(context, dialog, device);
			}
		});

		/* 更换设备 */
		bt_report.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Report closes the dialog and opens DetailActivity in replace-device mode, with
				// the device and its type as extras.
				dialog.cancel();
				Intent it = new Intent(MyApplication.getAppContext(), DetailActivity.class);
				it.putExtra("device", device);
				it.putExtra("deviceType", device.getDeviceType());
				it.putExtra("typeString", "replaceDevice");
				context.startActivity(it);
			}
		});

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * Maps the device type to the operation, value and offValue passed to repareDevice. For
	 * example, type 5 sends operation 22 with value "Off" and offValue 5, while type 2 sends 6,
	 * "0" and 1. The cast holds on the dialog path because checkDevice opens the dialog only for
	 * SWLuupDevice. Unknown types show a toast and submit nothing.
	 */
	final void prepareRepareDevice(Context context, final Dialog dialog, final BaseDevice device) {
		switch (device.getType()) {
			case -8:// 零火开关
			case 36:
				// 调零火的接口
				repareDevice(dialog, (SWLuupDevice) device, 3, 12);
				break;
			case 2:// 灯
				// 调照明设备的接口
				repareDevice(dialog, (SWLuupDevice) device, 6, 1);
				break;
			case 3:// 2路零火
			case 33:// 3路零火
			case 34:// 4路零火
			case 35:// 新4路零火
				// 调零火的接口
				repareDevice(dialog, (SWLuupDevice) device, 3, 1);
				break;
			case 8:// 照明开关
				repareDevice(dialog, (SWLuupDevice) device, 6, 2);
				break;
			case 5:// 窗帘
				repareDevice(dialog, (SWLuupDevice) device, 22, "Off", 5);
				break;
			default:
				/* 设备类型不正确 */
				ToastUtils.showToast(context, "设备类型不正确");
				break;
		}
	}

	/**
	 * Overload for the types whose value is "0".
	 */
	private void repareDevice(final Dialog dialog, final SWLuupDevice device, final int operate, final int offValue) {
		repareDevice(dialog, device, operate, "0", offValue);
	}

	private void repareDevice(final Dialog dialog, final SWLuupDevice device, final int operate, final String value, final int offValue) {
		// Built on the calling UI thread, so message 1 is handled on the main thread. Its Boolean
		// is true from a device report and false from the timeout. It hides the loading dialog and
		// toasts the outcome, and on failure with the dialog still showing it enables the report
		// button.
		final Handler handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				if (msg.what == 1) {
					((BaseActivity) context).dismissLoadingDialog();

					ToastUtils.showToast(MyApplication.getAppContext(), (Boolean) msg.obj ? "修复成功" : "修复失败");

					if (dialog != null) {
						if (dialog.isShowing()) {
							if (!(Boolean) msg.obj) {
								dialog.getWindow().findViewById(R.id.bt_report).setEnabled(true);
							}
						}
					}
				}
			}
		};

		((BaseActivity) context).showLoadingDialog();
		// When the connection service exists, a report for this device id removes the pending
		// timeout and posts success. Without the service, only the timeout or a failed submit ends
		// the wait.
		if (((BaseActivity) context).getConnService() != null) {
			((BaseActivity) context).getConnService().registerHandler(device.getId() + "", new LongMessageHandler() {

				@Override
				public void handleLongMessage(String id, BaseDevice device) {
					handler.removeMessages(1);
					Message msgFail = Message.obtain(handler, 1, true);
					handler.sendMessage(msgFail);
				}
			});
		}

		// Any code other than "0000" counts as a failed submit: no timeout is scheduled, and the
		// loading dialog is dismissed on the UI thread through runOnUiThread.
		DeviceOperationRequest.submitDeviceOperation(swRequestData, device.getGwCode(), device.getId(), offValue, operate, value, new ResultCallback() {
			@Override
			public void result(Result result) {
				if(!StringUtils.equalsNullSafe(result.getCode(), "0000")){
					LogUtils.logError(TAG, "slaveType: callback");
					context.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							((BaseActivity) context).dismissLoadingDialog();
							ToastUtils.showToast(context, "请求修复失败，无法替换，请再次修复");
						}
					});
					return;
				}
				// 20 秒内没有收到设备回报则视为修复失败
				Message msgFail = Message.obtain(handler, 1, false);
				// A successful submit only starts the wait. If no report removes this message
				// within 20 000 ms, it delivers false.
				handler.sendMessageDelayed(msgFail, 20 * 1000);
			}
		});
	}

	@Override
	public void decorate(final FragmentActivity context, final SWRequestData swRequestData, final BaseDevice device) {
	    // Saved for the dialog listeners and repareDevice, which run after this call returns.
	    this.context = context;
	    this.swRequestData = swRequestData;
		String name = "";
		// With the allRight flag the id comes first, e.g. id 12 and name Lamp give "12|Lamp".
		if (AppConfig.getBoolean("allRight")) {
			name = device.getId() + "|" + device.getName();
		} else {
			name = device.getName();
		}
		tvName.setText(name);
		DeviceType deviceType = device.getDeviceType();
		if (deviceType != null) {
			if (device instanceof SWLuupDevice) {
				if (((SWLuupDevice)device).isBadDevice()) {
					if (deviceType != null) {
						if (deviceType.isCanBad()) {// 不为窗帘、空调时 会显示阴影按钮框
							// Subclasses call this method after their own setup, so this branch
							// overrides their visibility choices, including power text and gauge,
							// and leaves the icon, name, offline label and offline button.
							btnSwitchOn.setVisibility(View.GONE);
							tvBad.setVisibility(View.GONE);
							btnACControl.setVisibility(View.GONE);
							btnCameraControl.setVisibility(View.GONE);
							progressBar.setVisibility(View.GONE);
							curtain_layout.setVisibility(View.GONE);
							ivBuy.setVisibility(View.GONE);
							progress.setVisibility(View.GONE);
							tvPowerValue.setVisibility(View.GONE);
							btnBadDevices.setVisibility(View.VISIBLE);
							tvBad.setVisibility(View.VISIBLE);
							tvBad.setText("「离线」");
							// checkDevice handles the tap fully through events, toasts or the
							// repair dialog.
							btnBadDevices.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									checkDevice( context, swRequestData, device);
								}
							});
						}
					}
				}
			}
			// Both branches set the tip button's visibility because init leaves it unchanged.
			if (deviceType.isBattery()) {
				tv_devices_devicesname_tips.setVisibility(View.VISIBLE);
				tv_devices_devicesname_tips.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						showBatteryDevicesTip(context);
					}
				});
			} else {
				tv_devices_devicesname_tips.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Must run before decorate. It looks up every view the decorators use and resets visibility so
	 * that icon, name and switch show and the other controls are hidden.
	 */
	public void init(View view, DisplayImageOptions options) {
		this.options = options;
		ivIcon = (ImageView) view.findViewById(R.id.imageview);
		// 设备名称
		tvName = (TextView) view.findViewById(R.id.tv_name);
		// 电量
		tvPowerValue = (TextView) view.findViewById(R.id.tv_power_value);
		// 设备开关
		btnSwitchOn = (ImageButton) view.findViewById(R.id.bt_switch_on);
		// 坏状态
		tvBad = (TextView) view.findViewById(R.id.tv_bad);
		// 红外界面
		btnACControl = (Button) view.findViewById(R.id.bt_ac_control);
		// 摄像头界面
		btnCameraControl = (Button) view.findViewById(R.id.bt_camera_control);
		// 防盗窃
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
		// 坏状态
		btnBadDevices = (Button) view.findViewById(R.id.bt_bad_devices);
		// 窗帘
		curtain_layout = (RelativeLayout) view.findViewById(R.id.curtain_layout);
		sb = (SeekBar) view.findViewById(R.id.sb);
		// 买新设备时
		ivBuy = (TextView) view.findViewById(R.id.iv_buy);
		// 百分比
		progress = (DonutProgress) view.findViewById(R.id.donut_progress);
		tv_devices_devicesname_tips = (Button) view.findViewById(R.id.tv_devices_devicesname_tips);

		ivIcon.setVisibility(View.VISIBLE);
		tvName.setVisibility(View.VISIBLE);
		btnSwitchOn.setVisibility(View.VISIBLE);
		tvBad.setVisibility(View.GONE);
		btnACControl.setVisibility(View.GONE);
		btnCameraControl.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		btnBadDevices.setVisibility(View.GONE);
		curtain_layout.setVisibility(View.GONE);
		ivBuy.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
		tvPowerValue.setVisibility(View.GONE);

	}
}
