/*
 * Closes the linkage action dialog when cancel is tapped and takes no further action.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class LinkageCancelClickListener implements View.OnClickListener {
    final LinkageListFragment fragment;
    final DialogPlus dialog;

    LinkageCancelClickListener(LinkageListFragment fragment, DialogPlus dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
