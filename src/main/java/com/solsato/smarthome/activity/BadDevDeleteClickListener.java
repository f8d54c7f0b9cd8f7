/*
 * Asks for confirmation before deleting one abnormal device. Each tap builds a new untitled dialog
 * with a transparent background. Its OK button submits the delete and its cancel button only
 * dismisses it. The device is fixed per row when the adapter creates this listener.
 */
package com.solsato.smarthome.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.solsato.domain.SWLuupDevice;
import com.solsato.smarthome.R;

class BadDevDeleteClickListener implements View.OnClickListener{
	final BadDevActivity activity;
	
	SWLuupDevice device;
	
	public BadDevDeleteClickListener(BadDevActivity activity,SWLuupDevice dev) {
		this.activity = activity;
		device = dev;
	}

	@Override
	public void onClick(View v) {
		final Dialog dialog = new Dialog(activity);
		View view = View.inflate(activity.getApplicationContext(), R.layout.light_option_delete, null);
		Button btLightDeleteOk = (Button)view.findViewById(R.id.btn_light_delete_ok);
		Button btLightDeleteCancel = (Button)view.findViewById(R.id.btn_light_delete_cancel);
		// Both button listeners receive this object, so they reach the device and the activity
		// through it.
		btLightDeleteOk.setOnClickListener(new DeleteConfirmClickListener(this,dialog));
		btLightDeleteCancel.setOnClickListener(new DeleteCancelClickListener(this,dialog));
		//去掉标题栏
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置透明背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// The window feature is requested before the content is set, because Dialog throws if it
		// is requested afterwards.
		dialog.setContentView(view);
		dialog.show();
	}
	
}
