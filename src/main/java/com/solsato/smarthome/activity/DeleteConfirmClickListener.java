/*
 * Sends the delete request for the row's abnormal device, then cancels the confirmation dialog.
 */
package com.solsato.smarthome.activity;

import android.app.Dialog;
import android.view.View;

import com.solsato.service.DeviceEditService;

import java.util.HashMap;
import java.util.Map;

class DeleteConfirmClickListener implements View.OnClickListener {
	final BadDevDeleteClickListener parent;
	final Dialog dialog;

	DeleteConfirmClickListener(BadDevDeleteClickListener badDevDeleteClickListener, Dialog dialog) {
		this.parent = badDevDeleteClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The request carries the action ReqDelAbnormalSlave, the device id turned into text (for
		// example 42 becomes "42") and the device's gateway code.
		Map<String, String> data = new HashMap<String, String>();
		data.put("action", "ReqDelAbnormalSlave");
		//设备id
		data.put("did", parent.device.getId()+"");
		//网关地址
		data.put("gwid", parent.device.getGwCode());
		DeviceEditService.submitDelete(parent.activity.requestData, data, new DeleteAbnormalResultCallback(this));
		// The dialog closes right after submitting, without waiting for the reply that
		// DeleteAbnormalResultCallback handles.
		dialog.cancel();
	}
	
}
