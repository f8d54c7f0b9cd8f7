/*
 * Runnable that passes the fragment's action field, read at the moment run executes, to
 * sendMusicState. Any exception is printed and swallowed inside run.
 */
package com.solsato.smarthome.audio;

/**
 * Sends the fragment's current action ("MusStart" or "MusEnd") with ReqStartMusic.
 */
class StatusTask implements Runnable {
    final AudioFragment fragment;

    StatusTask(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.sendMusicState(fragment.action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
