/*
 * Sets the UpdateTask's progress bar maximum to the download's content length; UpdateTask posts it
 * through its handler, so it runs on that handler's thread.
 */
package com.solsato.smarthome.update;

class ProgressRunnable implements Runnable {
    final UpdateTask updateTask;
    final int max;

    ProgressRunnable(UpdateTask updateTask, int max) {
        this.updateTask = updateTask;
        this.max = max;
    }

    @Override
    public void run() {
        this.updateTask.progressBar.setMax(this.max);
    }
}
