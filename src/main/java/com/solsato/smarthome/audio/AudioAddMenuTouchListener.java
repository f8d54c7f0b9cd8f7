/*
 * Touch interceptor for the add menu popup. A touch outside its window dismisses the popup and
 * consumes the event; any other action returns false, so normal dispatch goes on.
 */
package com.solsato.smarthome.audio;

import android.view.MotionEvent;
import android.view.View;

class AudioAddMenuTouchListener implements View.OnTouchListener {
    final AudioAddMenuClickListener menu;

    AudioAddMenuTouchListener(AudioAddMenuClickListener audioAddMenuClickListener) {
        this.menu = audioAddMenuClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consume = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_OUTSIDE:
                menu.owner.morePopup.dismiss();
                consume = true;
                break;
        }
        return consume;
    }
}
