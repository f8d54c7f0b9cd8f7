package com.solsato.smarthome.fragment;

import android.view.View;

import com.widget.dialog.CommonDialog;

/**
 * Cancel button of the location dialog. It only closes the dialog and changes nothing.
 */
class CancelClickListener implements View.OnClickListener {
    final FragmentLocation       fragment;
    final CommonDialog dialog;
    
    CancelClickListener(final FragmentLocation fragment,final CommonDialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
