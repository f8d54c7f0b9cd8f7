package com.solsato.smarthome.linkage;

import android.view.View;

import com.common.dialog.CommonDialog;

/**
 * Cancel button of the delete dialog. It only closes the dialog and deletes nothing.
 */
class LinkageCancelClickListener implements View.OnClickListener {
    final LinkageListFragment fragment;
    final CommonDialog dialog;

    LinkageCancelClickListener(LinkageListFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
