/*
 * Opens the detail screen when tapped, passing "protocol" under the "typeString" extra key.
 */
package com.solsato.smarthome.activity;

import android.content.Intent;
import android.view.View;

class ActivityRegProtocolClickListener implements View.OnClickListener {
	final ActivityReg activity;
	
	ActivityRegProtocolClickListener(ActivityReg activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DetailNoLogActivity.class);
		intent.putExtra("typeString","protocol");
		activity.startActivity(intent);
	}
	
}
