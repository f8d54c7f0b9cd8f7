/*
 * Runnable that calls applyViewState on its AudioFragment. Any exception is printed and swallowed,
 * so it never escapes run.
 */
package com.solsato.smarthome.audio;

/**
 * Requests the music list (ReqGetMusList) of the fragment's device.
 */
class DeviceInfoTask implements Runnable {
    final AudioFragment fragment;

    DeviceInfoTask(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.applyViewState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
