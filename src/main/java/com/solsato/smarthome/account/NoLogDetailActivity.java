/*
 * Activity for features that need no login, chosen by the "typeString" intent extra. Only
 * "scannerGateway" is handled, by adding ScanGatewayCodeFragment to the frame; any other value
 * leaves the frame empty.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solsato.smarthome.R;

/**
 * 无需登录的功能的Activity
 *
 */
public class NoLogDetailActivity extends FragmentActivity {

	private FragmentManager fragmentManager;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_single);

		fragmentManager = getSupportFragmentManager();

		// On recreation, the fragment manager restores the added fragment itself, so adding it
		// again would stack a second copy.
		if (savedInstanceState == null) {
			checkScannerMode();
		}
	}

	private void checkScannerMode() {
		String typeString = getIntent().getStringExtra("typeString");
		if ("scannerGateway".equals(typeString)) {
			showScannerFragment();
		}
	}

	private void showScannerFragment() {
		FragmentTransaction transaction2 = fragmentManager.beginTransaction();
		transaction2.add(R.id.frame_content, new ScanGatewayCodeFragment(),
				"scannerGateway");
		transaction2.commit();
	}
}
