package com.solsato.smarthome.linkage;

import android.view.View;

    /**
     * Removes the condition at a position fixed when the listener was made.
     */
    class ConditionDeleteListener implements View.OnClickListener {
        final AddLinkageFragment fragment;
        final com.b.a.a dialog;

        final int position;

        ConditionDeleteListener(AddLinkageFragment fragment,com.b.a.a dialog, int position) {

            this.fragment=fragment;
            this.dialog=dialog;

            this.position=position;
        }

        @Override
        public void onClick(View v) {
            dialog.c();
            // The int argument calls remove(int index), not remove(Object).
            fragment. conditions.remove(position);
            fragment.conditionAdapter.notifyDataSetChanged();
        }
    }
