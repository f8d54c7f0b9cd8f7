/*
 * Switches the main screen's bottom tabs. On each radio change it calls hideAllFragments, then
 * shows the chosen page, creating it and adding it to the content frame on first use. Created
 * pages stay in MainActivity.radioFragments, with slots 0 to 3 holding the life, device, message
 * and manage pages, so later visits reuse them. The tab icons are then reset and the checked tab
 * is marked. The transaction is committed with slide animations only when a page was chosen.
 */
package com.solsato.smarthome.anfang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.RadioGroup;

import com.solsato.smarthome.R;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    RadioCheckedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioFragment radioFragment = null;
        // One transaction holds the hide, add and show steps, so the switch is applied in a single
        // commit.
        FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
        if (R.id.rb_life == checkedId) {
            this.activity.hideAllFragments(ft);
            if (this.activity.radioFragments[0] == null) {
                // A null slot means the page was never created, so it is instantiated with an
                // empty argument bundle and stored before it is added.
                this.activity.radioFragments[0] = (RadioFragment) Fragment.instantiate(this.activity.getBaseContext(), LifeRadioFragment.class.getName(), new Bundle());
                ft.add(R.id.frame_content, this.activity.radioFragments[0]);
            } else {
                ft.show(this.activity.radioFragments[0]);
            }
            radioFragment = this.activity.radioFragments[0];
        } else if (R.id.rb_device == checkedId) {
            this.activity.hideAllFragments(ft);
            if (this.activity.radioFragments[1] == null) {
                this.activity.radioFragments[1] = (RadioFragment) Fragment.instantiate(this.activity.getBaseContext(), DeviceRadioFragment.class.getName(), new Bundle());
                ft.add(R.id.frame_content, this.activity.radioFragments[1]);
            } else {
                ft.show(this.activity.radioFragments[1]);
            }
            radioFragment = this.activity.radioFragments[1];
        } else if (R.id.rb_voice == checkedId) {
            // The voice tab only logs and returns before the icon update, so the icons are not
            // refreshed and the begun transaction is never committed.
            Log.e("MainActivity", "语音");
            return;
        } else if (R.id.rb_msg == checkedId) {
            this.activity.hideAllFragments(ft);
            if (this.activity.radioFragments[2] == null) {
                this.activity.radioFragments[2] = (RadioFragment) Fragment.instantiate(this.activity.getBaseContext(), MessagRadioFragment.class.getName(), new Bundle());
                ft.add(R.id.frame_content, this.activity.radioFragments[2]);
            } else {
                ft.show(this.activity.radioFragments[2]);
            }
            radioFragment = this.activity.radioFragments[2];
        } else if (R.id.rb_manage == checkedId) {
            this.activity.hideAllFragments(ft);
            if (this.activity.radioFragments[3] == null) {
                this.activity.radioFragments[3] = (RadioFragment) Fragment.instantiate(this.activity.getBaseContext(), ManageRadioFragment.class.getName(), new Bundle());
                ft.add(R.id.frame_content, this.activity.radioFragments[3]);
            } else {
                ft.show(this.activity.radioFragments[3]);
            }
            radioFragment = this.activity.radioFragments[3];
        }
        this.activity.initTabIcons(group);
        this.activity.setTabSelected(group, checkedId);
        // An unknown checkedId leaves radioFragment null, so the icons update but nothing is
        // hidden or committed.
        if (radioFragment != null) {
            ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            ft.commit();
        }
    }
}
