/*
 * Skip button handler: it opens LoginActivity and then finishes the guide, so pressing Back on the
 * login screen doesn't return to the guide.
 */
package com.solsato.smarthome;

import android.content.Intent;
import android.view.View;

/**
 * 点击跳过
 *
 */
class GuideSkipClickListener implements View.OnClickListener {

	final GuideViewActivity activity;

	GuideSkipClickListener(GuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
