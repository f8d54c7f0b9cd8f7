/*
 * Handles the delete choice in the linkage action dialog. After closing the dialog, it refuses
 * with a message when the gateway is offline or the linkage is null. Otherwise it passes the
 * activity and linkage to LinkageListFragment.confirmDeleteLinkage.
 */
package com.solsato.smarthome.linkage;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.solsato.domain.Linkage;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.ToastUtils;

class LinkageDeleteClickListener implements View.OnClickListener {
    final LinkageListFragment fragment;
    final DialogPlus dialog;
    final FragmentActivity activity;
    final Linkage linkage;

    LinkageDeleteClickListener(LinkageListFragment fragment, DialogPlus dialog, FragmentActivity activity, Linkage linkage) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.activity = activity;
        this.linkage = linkage;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first removes the dialog whichever branch follows.
        this.dialog.dismiss();
        // The gateway check runs before the null check. The activity must be a BaseActivity to
        // show the offline message dialog.
        if(!this.fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            ((BaseActivity) this.activity).showMessageDialog("网关不在线，无法删除联动，请检查网关网络");
        } else if(this.linkage == null) {
            ToastUtils.showToast(this.activity, "link为空，无法删除联动。");
        } else {
            this.fragment.confirmDeleteLinkage(this.activity, this.linkage);
        }
    }
}
