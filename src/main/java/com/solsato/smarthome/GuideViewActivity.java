/*
 * Shows a one-page guide in a ViewPager. initViews inflates the single page, wires its skip button
 * to GuideSkipClickListener and then attaches GuidePagerAdapter, and both are given this activity.
 */
package com.solsato.smarthome;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class GuideViewActivity extends FragmentActivity {

	/**
	 * Filled before the adapter is set, and package-visible to helper classes that hold the
	 * activity.
	 */
	ArrayList<View> pages;

	private void initViews() {
		ViewPager vp = (ViewPager) findViewById(R.id.guide_vp);
		pages = new ArrayList<View>();

		View v4 = View.inflate(getApplicationContext(), R.layout.item_guideview, null);
		pages.add(v4);

		v4.findViewById(R.id.guide_in).setOnClickListener(new GuideSkipClickListener(this));

		vp.setAdapter(new GuidePagerAdapter(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guideview);
		// Must follow setContentView, because initViews looks up guide_vp in that layout.
		initViews();
	}

}
