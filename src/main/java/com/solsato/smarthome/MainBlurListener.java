/*
 * Blur-completion callback that holds MainActivity directly. When BlurBehind finishes, it starts
 * MsgActivity with the no-animation flag, the same as ClickBlurListener but without a click
 * listener in between.
 */
package com.solsato.smarthome;

import android.content.Intent;

import com.faradaj.blurbehind.OnBlurCompleteListener;
import com.solsato.smarthome.activity.MsgActivity;

class MainBlurListener implements OnBlurCompleteListener {
    final MainActivity activity;

    MainBlurListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBlurComplete() {
        Intent intent = new Intent(activity, MsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
