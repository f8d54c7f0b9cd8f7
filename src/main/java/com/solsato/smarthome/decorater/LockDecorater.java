/*
 * Fills a device list row for a lock that is a VirtualDevice: it picks the on or off icon from
 * property 55, hides the switch button and shows a control button. Tapping that button either
 * shows an offline toast or, on a pooled thread, sends a ReqStartVirLockCtrl request over a
 * socket. When the reply contains 0000 or 0002, it opens DetailActivity in lock control mode. A
 * loading dialog is shown before the task is submitted and is dismissed on the UI thread from the
 * finally block, so it closes on every outcome of the task.
 */
package com.solsato.smarthome.decorater;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.packet.PacketEncoder;
import com.solsato.service.BaseSocketService;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.ToastUtils;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 锁适配之前的事项
 */
public class LockDecorater extends BaseListDecorater
{

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device)
	{
		if (device instanceof VirtualDevice)
		{
			final VirtualDevice virtualDevice = (VirtualDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if (deviceType != null)
			{
				// Only the exact string "1" counts as on; any other value, including null, shows
				// the off icon.
				if ("1".equals(virtualDevice.getValueById(55)))
				{
					imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
				}
				else
				{
					imageLoader.displayImage(deviceType.getListIconOff(), ivIcon, options);
				}

				btnSwitchOn.setVisibility(View.GONE);
				btnCameraControl.setVisibility(View.VISIBLE);

				// 下发操作，接收到“0000”或者“0002”时进入新页面
				btnCameraControl.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						// Read again at click time, so the check uses the value current when
						// tapped, not when the row was bound.
						if ("-10086".equals(virtualDevice.getValueById(55)))
						{
							ToastUtils.showToast(activity, "设备不在线");
						}
						else
						{
							((BaseActivity) activity).showLoadingDialog();
							ThreadsPool.executorService.submit(new Runnable() {
								@Override
								public void run() {
									try {
										PropertyInfoEntity currentPropertyInfoEntity = data.getCurrentPropertyInfoEntity();
										//请求数据
										BaseSocketService baseSocketService = new BaseSocketService();
										baseSocketService.buildAuthParams(data.getUserName(), data.getPwd());
										baseSocketService.putParam("action", (Object) "ReqStartVirLockCtrl");
										String requestXML = baseSocketService.compileXml(currentPropertyInfoEntity);
										PacketEncoder packetEncoder = new PacketEncoder(requestXML, 4, 2, System.currentTimeMillis());

										// Blocks this worker thread for up to the 20000 timeout
										// argument while talking to the address and port of the
										// current property entity.
										String response = baseSocketService.connectWithTimeout(
												currentPropertyInfoEntity.getIp(),
												currentPropertyInfoEntity.getPort(), 20000,
												packetEncoder).getContent();
										// A null reply, or one with neither code, leaves the user
										// on the list; the finally block still closes the dialog.
										if (response == null || (!response.contains("0000") && !response.contains("0002")))
										{
											return;
										}
										Intent intent = new Intent(activity, DetailActivity.class);
										intent.putExtra("device", virtualDevice);
										intent.putExtra("typeString", "lockControll");
										activity.startActivity(intent);
									} catch (ParserConfigurationException e) {
										e.printStackTrace();
									} catch (TransformerException e) {
										e.printStackTrace();
									} finally {
										activity.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												((BaseActivity) activity).dismissLoadingDialog();
											}
										});
									}
								}
							});
						}
					}
				});

				// Reached only when the device type is non-null, so rows without a type get no
				// base decoration either.
				super.decorate(activity, data, device);
			}
		}
	}
}
