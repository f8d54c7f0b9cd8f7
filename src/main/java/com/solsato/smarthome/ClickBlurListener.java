package com.solsato.smarthome;

import com.faradaj.blurbehind.OnBlurCompleteListener;

class ClickBlurListener implements OnBlurCompleteListener {
    final BlurClickListener parent;

    ClickBlurListener(BlurClickListener blurClickListener) {
        this.parent = blurClickListener;
    }

    @Override
    public void onBlurComplete() {
    }
}
