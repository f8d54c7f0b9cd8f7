/*
 * Handler tied to an UpdateTask whose handleMessage ignores every message, so only posted
 * Runnables such as ProgressRunnable do work.
 */
package com.solsato.smarthome.update;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
    final UpdateTask updateTask;

    UpdateHandler(UpdateTask updateTask) {
        this.updateTask = updateTask;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
