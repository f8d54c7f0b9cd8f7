/*
 * Confirms logout in order: it closes the dialog, clears all push notifications and resets the
 * alias through JPush, asks the hosting BaseActivity's connection service to log out when one
 * exists, and then finishes the activity.
 */
package com.solsato.smarthome.anfang;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.solsato.smarthome.base.BaseActivity;

class LogoutConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final UserCenterFragment fragment;

    LogoutConfirmListener(UserCenterFragment userCenterFragment, Dialog dialog) {
        this.fragment=userCenterFragment;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The dialog is dismissed first, so it is gone before the activity finishes.
        this.dialog.dismiss();
        Activity activity = this.fragment.getActivity();
        JPushInterface.clearAllNotifications(this.fragment.getActivity().getApplicationContext());
        JPushInterface.setAlias(this.fragment.getActivity().getApplicationContext(), "", null);
        if (activity != null) {
            // The service may be absent, so logout is requested only when getConnService returns
            // one; finish still runs when there is none.
            if (((BaseActivity) this.fragment.getActivity()).getConnService() != null) {
                ((BaseActivity) this.fragment.getActivity()).getConnService().logout();
            }
            activity.finish();
        }
    }
}
