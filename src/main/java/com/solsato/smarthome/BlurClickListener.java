/*
 * Click handler that blurs the MainActivity screen through BlurBehind, then hands off to
 * ClickBlurListener to open the message screen once the blur completes.
 */
package com.solsato.smarthome;

import android.view.View;

import com.faradaj.blurbehind.BlurBehind;

class BlurClickListener implements View.OnClickListener {
    final MainActivity activity;

    BlurClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BlurBehind.getInstance().execute(this.activity, new ClickBlurListener(this));
    }
}
