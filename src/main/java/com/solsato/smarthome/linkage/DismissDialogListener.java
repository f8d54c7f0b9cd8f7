/*
 * Closes the dialog it was built with when the attached view is clicked.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import com.orhanobut.dialogplus.DialogPlus;

    class DismissDialogListener implements View.OnClickListener {

        final AddLinkageFragment fragment;
        final DialogPlus dialog;

        DismissDialogListener(AddLinkageFragment fragment,DialogPlus dialog) {

            this.fragment=fragment;
            this.dialog=dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
