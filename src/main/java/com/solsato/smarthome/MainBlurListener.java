package com.solsato.smarthome;

import com.faradaj.blurbehind.OnBlurCompleteListener;

class MainBlurListener implements OnBlurCompleteListener {
    final MainActivity activity;

    MainBlurListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBlurComplete() {
    }
}
