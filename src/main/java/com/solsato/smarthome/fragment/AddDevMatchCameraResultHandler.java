/*
 * Maps a camera-matching result onto one CRUDEvent on the default EventBus without logging it, so
 * subscribers learn of success or failure.
 */
package com.solsato.smarthome.fragment;

import android.text.TextUtils;

import com.solsato.event.CRUDEvent;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

class AddDevMatchCameraResultHandler implements ResultCallback {
    AddDevMatchFragment fragment;

    AddDevMatchCameraResultHandler(AddDevMatchFragment f) {
        fragment = f;
    }

    @Override
    public void result(Result result) {
        String resultCode = result.getCode();

        // TextUtils.isEmpty is true for null as well, so a missing code posts 1 just like a
        // non-success code; only Result.SUCCESS_CODE posts 0.
        if (!TextUtils.isEmpty(resultCode)) {
            if (resultCode.equals(Result.SUCCESS_CODE)) {
                EventBus.getDefault().post(new CRUDEvent(0));
            } else {
                EventBus.getDefault().post(new CRUDEvent(1));
            }
        } else {
            EventBus.getDefault().post(new CRUDEvent(1));
        }
    }
}
