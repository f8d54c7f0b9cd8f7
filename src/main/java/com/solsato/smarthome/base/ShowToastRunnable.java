/*
 * Runnable posted by BaseFragment.showToast that shows the given text as a toast using the
 * activity's application context.
 */
package com.solsato.smarthome.base;

import android.support.v4.app.FragmentActivity;

import com.solsato.util.ToastUtils;

class ShowToastRunnable implements Runnable {
    final BaseFragment fragment;

    final FragmentActivity activity;

    final String mess;

    ShowToastRunnable(BaseFragment fragment, FragmentActivity activity,
            String content) {
        this.fragment = fragment;
        this.activity = activity;
        this.mess = content;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity.getApplicationContext(), mess);

    }

}
