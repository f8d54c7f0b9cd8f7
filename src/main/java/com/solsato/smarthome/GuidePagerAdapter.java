/*
 * Pager adapter that uses the guide activity's pages list directly. Each page view is added to the
 * container when it is instantiated and removed when it is destroyed, and the view itself serves
 * as the page's key object.
 */
package com.solsato.smarthome;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导页adapter
 *
 */
class GuidePagerAdapter extends PagerAdapter {

	final GuideViewActivity activity;

	GuidePagerAdapter(GuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// A null or empty list makes destroy a no-op instead of indexing into it.
		if (activity.pages != null && activity.pages.size() > 0) {
			container.removeView(activity.pages.get(position));
		}
	}

	@Override
	public int getCount() {
		return activity.pages != null ? activity.pages.size() : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With no pages this returns null, which is consistent with getCount reporting 0.
		if (activity.pages != null && activity.pages.size() > 0) {
			container.addView(activity.pages.get(position));
			return activity.pages.get(position);
		}
		return null;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity check is enough because instantiateItem returns the very view it added.
		return view == object;
	}
}
