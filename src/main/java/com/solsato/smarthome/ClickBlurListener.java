/*
 * Final step of BlurClickListener. When the blur finishes, it starts MsgActivity from the parent
 * listener's MainActivity.
 */
package com.solsato.smarthome;

import android.content.Intent;

import com.faradaj.blurbehind.OnBlurCompleteListener;
import com.solsato.smarthome.activity.MsgActivity;

class ClickBlurListener implements OnBlurCompleteListener {
    final BlurClickListener parent;

    ClickBlurListener(BlurClickListener blurClickListener) {
        this.parent = blurClickListener;
    }

    @Override
    public void onBlurComplete() {
        Intent intent = new Intent(parent.activity, MsgActivity.class);
        // The no-animation flag makes the message screen appear straight after the blur, with no
        // extra transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        parent.activity.startActivity(intent);
    }
}
