/*
 * Opens DetailActivity with result 1 and typeString replaceFinishDevice, started from the replace
 * fragment's activity. ReplaceResultHandler posts this to the UI thread.
 */
package com.solsato.smarthome.device;

import android.content.Intent;

import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.activity.DetailActivity;

class ReplaceFailRunnable implements Runnable {

    final ReplaceResultHandler handler;

    ReplaceFailRunnable(ReplaceResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // The intent is built on the application context but started through the activity, so it
        // needs no new-task flag.
        Intent intent = new Intent(MyApplication.getAppContext(), DetailActivity.class);
        intent.putExtra("result", 1);
        intent.putExtra("typeString", "replaceFinishDevice");
        handler.holder.fragment.getActivity().startActivity(intent);
    }
}
