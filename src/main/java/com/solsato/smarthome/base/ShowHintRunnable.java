/*
 * Runnable that shows a hint dialog on its activity.
 */
package com.solsato.smarthome.base;

class ShowHintRunnable implements Runnable {
    final BaseActivity activity;
    final String hint;

    ShowHintRunnable(BaseActivity activity, String hint) {
        this.activity = activity;

        this.hint = hint;

    }

    @Override
    public void run() {
        activity.showHintDialog(hint);

    }

}
