/*
 * VersionCheckTask posts this to the splash handler so that the update dialog for the new APK
 * address is built on the main thread.
 */
package com.solsato.smarthome;

class ApkDownloadRunnable implements Runnable {
    final VersionCheckTask parent;
    final String url;

    ApkDownloadRunnable(VersionCheckTask parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void run() {
        parent.activity.showUpdateDialog(url);
    }
}
