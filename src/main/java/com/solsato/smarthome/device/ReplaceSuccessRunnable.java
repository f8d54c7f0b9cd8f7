/*
 * Opens DetailActivity with result 0 and typeString replaceFinishDevice, started from the activity
 * of the fragment reached through holder.runnable.
 */
package com.solsato.smarthome.device;

import android.content.Intent;

import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.activity.DetailActivity;

class ReplaceSuccessRunnable implements Runnable {

    final ReplaceDoneHandler holder;

    ReplaceSuccessRunnable(ReplaceDoneHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Intent intent = new Intent(MyApplication.getAppContext(), DetailActivity.class);
        // This result of 0, against 1 in ReplaceFailRunnable, is the only difference between the
        // two outcomes' extras.
        intent.putExtra("result", 0);
        intent.putExtra("typeString", "replaceFinishDevice");
        holder.runnable.fragment.getActivity().startActivity(intent);
    }
}
