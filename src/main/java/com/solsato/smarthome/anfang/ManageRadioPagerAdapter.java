/*
 * Gives the pager its pages and tab titles from the lists the fragment passes in. These are the
 * same list objects, not copies, so the count and titles follow later changes to the fragment's
 * lists.
 */
package com.solsato.smarthome.anfang;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

class ManageRadioPagerAdapter extends FragmentStatePagerAdapter {
    final ManageRadioFragment fragment;

    private List<String> titles;
    private List<Fragment> fragments;

    public ManageRadioPagerAdapter(ManageRadioFragment manageRadioFragment, FragmentManager fm, List titles, List fragments) {
        super(fm);
        this.fragment = manageRadioFragment;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance already in the list instead of creating one. The titles list must
        // be at least as long as the fragments list, or getPageTitle throws for the extra
        // positions.
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
