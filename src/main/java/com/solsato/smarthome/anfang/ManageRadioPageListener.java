/*
 * Follows page changes in the manage tab's pager. It stores the selected index in the fragment's
 * currentPage, which addButton reads. The left "residence location" top-bar button is set up and
 * shown only on the last page and hidden as GONE on every other page. Scroll callbacks are
 * ignored.
 */
package com.solsato.smarthome.anfang;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solsato.smarthome.fragment.FragmentLocation;
import com.solsato.util.PropertyUtils;

class ManageRadioPageListener implements ViewPager.OnPageChangeListener {
    final ManageRadioFragment fragment;

    ManageRadioPageListener(ManageRadioFragment manageRadioFragment) {
        this.fragment = manageRadioFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
        // The last page is the location page. With four titles that is index 3. A new ripple
        // listener is attached each time this page is selected.
        if (position == fragment.titles.size() - 1) {
            fragment.rv_topbar_left_button.setOnRippleCompleteListener(new GatewayMarkRippleListener(this));
            fragment.rv_topbar_left_button.setVisibility(View.VISIBLE);
            fragment.rv_topbar_left_text.setText("住所定位");
            // In remote mode a non-primary user gets the button INVISIBLE instead of visible.
            if (PropertyUtils.isRemoteMode(fragment.requestData)) {
                if (!PropertyUtils.isCurrentPrimary(fragment.requestData)) {
                    fragment.rv_topbar_left_button.setVisibility(View.INVISIBLE);
                }
            }
            Fragment mfm = fragment.fragments.get(position);
            // Only a location page that exists and is already resumed is told to reload its data
            // when it is selected.
            if (mfm != null && mfm.isResumed() && mfm instanceof FragmentLocation) {
                ((FragmentLocation) mfm).initDatabase();
            }
        } else {
            fragment.rv_topbar_left_button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
