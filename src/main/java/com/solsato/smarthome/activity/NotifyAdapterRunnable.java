/*
 * Calls notifyDataSetChanged on the owner's listAdapter so the DFDCR list rebinds its rows.
 */
package com.solsato.smarthome.activity;

class NotifyAdapterRunnable implements Runnable {
    final DFDCR owner;

    NotifyAdapterRunnable(DFDCR owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listAdapter.notifyDataSetChanged();
    }
}
