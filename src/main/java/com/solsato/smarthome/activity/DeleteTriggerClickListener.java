/*
 * Click handler for the delete entry of a trigger menu dialog. It always dismisses the dialog
 * first. If the current property's gateway is offline it shows a message dialog, and if the
 * trigger has no id it shows a toast. Otherwise it calls confirmDelete on the DFDCR owner.
 */
package com.solsato.smarthome.activity;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.solsato.domain.Trriger;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.ToastUtils;

class DeleteTriggerClickListener implements View.OnClickListener {
    final DFDCR owner;
    final DialogPlus dialog;
    final FragmentActivity activity;
    final Trriger trigger;

    DeleteTriggerClickListener(DFDCR owner, DialogPlus dialog, FragmentActivity activity, Trriger trigger) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
        this.trigger = trigger;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (!owner.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            // The host activity must be a BaseActivity for this cast to succeed.
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showMessageDialog("网关不在线，无法删除联动，请检查网关网络");
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so no delete is confirmed for a
            // trigger without an id.
            if (TextUtils.isEmpty(trigger.getTrrigerID())) {
                ToastUtils.showToast(activity, "trrigerID为空，无法删除联动。");
            } else {
                owner.confirmDelete(activity, trigger);
            }
        }
    }
}
