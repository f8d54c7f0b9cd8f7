/*
 * Hosts one WebFragment that shows a protocol page, added only when the launching intent's
 * "typeString" extra equals "protocol". It also offers back presses and key events to any hosted
 * BaseFragment before the activity's own handling runs. onCreate sets the support fragment manager
 * that every other method queries. The fragment goes into the fl_log_no container only on a first
 * creation. For back presses, onKeyDown and dispatchKeyEvent, fragments are polled in list order,
 * and the first BaseFragment that reports handling ends the search.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.solsato.smarthome.R;
import com.solsato.smarthome.account.WebFragment;
import com.solsato.smarthome.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailNoLogActivity extends AppCompatActivity {

    Map<String, Object> params = new HashMap<>();
    /**
     * Assigned in onCreate and read by the fragment and key-routing methods, so these depend on
     * onCreate having run.
     */
    private FragmentManager fragmentManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_no_log);
        fragmentManager = getSupportFragmentManager();

        // With no matching extra, nothing is added and the container stays empty. A recreated
        // activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showProtocolIfRequested();
        }
    }

    private void showProtocolIfRequested() {

        String type = getIntent().getStringExtra("typeString");
        // The constant comes first, so a missing extra (null) just fails the check instead of
        // throwing.
        if ("protocol".equals(type)) {
            showProtocolFragment();
        }

    }

    private void showProtocolFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WebFragment protocolDialogFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title","用户协议");
        bundle.putString("url","http://smarthome.example:8090/portal/protocol.jsp");
        // Title and address travel as fragment arguments, so they survive if the system recreates
        // the fragment.
        protocolDialogFragment.setArguments(bundle);
        // The "protocol" tag lets the fragment be looked up later; commit() runs the add
        // asynchronously, not immediately.
        transaction.add(R.id.fl_log_no, protocolDialogFragment, "protocol");
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        List<Fragment> fragments = fragmentManager.getFragments();
        // The null check covers a fragment manager that reports no list; an empty list skips the
        // loop and falls through to the default.
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // The first BaseFragment whose interceptsBackPress returns true consumes the press,
            // and the activity's default back handling is skipped.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).interceptsBackPress()) {
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Returning true marks the key as handled, so super.onKeyDown is not reached.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // dispatchKeyEvent sees every key event before onKeyDown; a fragment that returns true
            // here stops the event from reaching the views and onKeyDown.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
