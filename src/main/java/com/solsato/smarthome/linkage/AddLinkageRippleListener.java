/*
 * Debounces taps on the add-linkage screen. Each completed ripple cancels any pending message 1 on
 * the fragment's handler and schedules a new one 1000 ms later.
 */
package com.solsato.smarthome.linkage;

import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;

class AddLinkageRippleListener implements RippleClickListener {

    final AddLinkageFragment fragment;

    AddLinkageRippleListener(AddLinkageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(RippleView view) {
        // Removing first makes several taps within one second collapse into a single delivery
        // instead of one message per tap.
        this.fragment.handler.removeMessages(1);
        this.fragment.handler.sendEmptyMessageDelayed(1, 1000);
    }
}
