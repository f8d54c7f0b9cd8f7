/*
 * Maps the lock match Result code to a CRUDEvent on the default EventBus. The success code maps to
 * 0; any other code maps to 1.
 */
package com.solsato.smarthome.device;

import android.text.TextUtils;

import com.solsato.event.CRUDEvent;
import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

import de.greenrobot.event.EventBus;

/**
 * 锁配对回调，结果通过 EventBus 发送
 */
class AddLockMatchCallback implements ResultCallback {
    final AddLockMatch page;
    AddLockMatchCallback(AddLockMatch page){
        this.page = page;
    }
    @Override
    public void result(Result r) {
        //返回成功
        String code = r.getCode();
        // A null or empty code counts as failure. Every call therefore posts exactly one event,
        // either 0 or 1. Checking emptiness first also keeps code.equals from seeing null.
        if (!TextUtils.isEmpty(code)) {
            if (code.equals(Result.SUCCESS_CODE)) {
                EventBus.getDefault().post(new CRUDEvent(0));
            } else {
                //返回失败
                EventBus.getDefault().post(new CRUDEvent(1));
            }
        } else {
            EventBus.getDefault().post(new CRUDEvent(1));
        }
    }
}
