/*
 * Runs the same activation screens as ActivateActivity, but starts with the gateway code taken
 * from the launching intent.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;

/**
 * Activation of the gateway a login found not yet activated. Its code comes as "gateway_code",
 * so after the product name the scan step is skipped.
 */
public class ShowActivateActivity extends ActivateActivity {

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// A missing extra leaves userName null, and the scan step is then shown as usual.
		userName = getIntent().getStringExtra("gateway_code");
	}
}
