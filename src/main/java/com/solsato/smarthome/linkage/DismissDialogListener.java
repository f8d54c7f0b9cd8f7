package com.solsato.smarthome.linkage;

import android.view.View;

    /**
     * Only calls c() on the dialog it was given.
     */
    class DismissDialogListener implements View.OnClickListener {

        final AddLinkageFragment fragment;
        final com.b.a.a dialog;

        DismissDialogListener(AddLinkageFragment fragment,com.b.a.a dialog) {

            this.fragment=fragment;
            this.dialog=dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.c();
        }
    }
