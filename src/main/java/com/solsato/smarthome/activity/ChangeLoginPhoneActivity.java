/*
 * Activity that hosts one fragment at a time in R.id.change_login_phone_content, starting with
 * CheckOldPhoneFragment. Because replaceFragment is public, other code holding this activity can
 * swap the content; each call replaces whatever fragment is already there.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.CheckOldPhoneFragment;

/**
 * Changes the login phone number: first CheckOldPhoneFragment verifies the current number, then
 * it replaces itself with CheckNewPhoneFragment through replaceFragment.
 */
public class ChangeLoginPhoneActivity extends BaseActivity {

    /**
     * No back stack entry is added, so the Back key leaves the activity rather than returning to
     * an earlier fragment.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.change_login_phone_content, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before replaceFragment, because the container id only exists once this layout
        // is set.
        setContentView(R.layout.activity_change_login_phone);
        replaceFragment(new CheckOldPhoneFragment());
    }
}
