/*
 * Dismisses the given DialogPlus dialog when its cancel view is clicked and changes nothing else;
 * the fragment reference is stored alongside it.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class CancelClickListener implements View.OnClickListener {
    final FragmentLocation       fragment;
    final DialogPlus dialog;
    
    CancelClickListener(final FragmentLocation fragment,final DialogPlus dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
