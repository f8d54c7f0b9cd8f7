package com.solsato.smarthome.activity;

import android.view.View;

import com.widget.dialog.CommonDialog;

class DismissClickListener implements View.OnClickListener {
    final DFDCR owner;
    final CommonDialog dialog;

    DismissClickListener(DFDCR owner, CommonDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
