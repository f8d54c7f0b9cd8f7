/*
 * Pages the IR config view pager through FragmentAcCfgIR.pageViews, reading the fragment's list on
 * each call. Each page's key object is its View, which is why isViewFromObject compares by
 * identity.
 */
package com.solsato.smarthome.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class AcConfigPagerAdapter extends PagerAdapter {
    final FragmentAcCfgIR fragment;

    AcConfigPagerAdapter(FragmentAcCfgIR fragment) {
        super();

        this.fragment = fragment;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Uses the same guard as instantiateItem, so a null or empty list removes nothing.
        if (fragment.pageViews != null && fragment.pageViews.size() > 0) {
            container.removeView(fragment.pageViews.get(position));
        }
    }

    @Override
    public int getCount() {
        return fragment.pageViews != null ? fragment.pageViews.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object result = null;
        if (fragment.pageViews != null && fragment.pageViews.size() > 0) {
            // The view is added and also returned as its own key. With a null or empty list, null
            // is returned instead.
            container.addView(fragment.pageViews.get(position));
            result = fragment.pageViews.get(position);
        }
        return result;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
