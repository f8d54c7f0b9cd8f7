/*
 * Re-enables the top bar's save control on the UI thread after a save request finishes.
 */
package com.solsato.smarthome.linkage;

    class EnableSaveButtonRunnable implements Runnable {
            final SaveLinkageResponseHandler handler;

        EnableSaveButtonRunnable( SaveLinkageResponseHandler handler) {

            this.handler=handler;
        }
        @Override
        public void run() {
            handler.task.fragment.tv_topbar_add.setEnabled(true);
        }
    }
