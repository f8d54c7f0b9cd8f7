/*
 * Cancels the delete confirmation dialog it was created with, without sending any request.
 */
package com.solsato.smarthome.activity;

import android.app.Dialog;
import android.view.View;

class DeleteCancelClickListener implements View.OnClickListener {
	final BadDevDeleteClickListener parent;
	final Dialog dialog;
	
	DeleteCancelClickListener(BadDevDeleteClickListener badDevDeleteClickListener,Dialog dialog) {
		this.parent = badDevDeleteClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
	
}
