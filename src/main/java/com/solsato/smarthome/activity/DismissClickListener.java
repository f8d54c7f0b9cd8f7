/*
 * Click handler that only dismisses the DialogPlus it was built with; the DFDCR owner reference is
 * kept but never read.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class DismissClickListener implements View.OnClickListener {
    final DFDCR owner;
    final DialogPlus dialog;

    DismissClickListener(DFDCR owner, DialogPlus dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
