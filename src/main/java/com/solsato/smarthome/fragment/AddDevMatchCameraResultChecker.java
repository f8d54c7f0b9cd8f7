/*
 * Receives a camera-matching result and compares its code null-safely against "0000" and "9999";
 * neither branch takes any action, and other codes are ignored too.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class AddDevMatchCameraResultChecker implements ResultCallback {
    AddDevMatchFragment fragment;

    AddDevMatchCameraResultChecker(AddDevMatchFragment f) {
        fragment = f;
    }

    @Override
    public void result(Result result) {
        // 两种结果目前都不做处理
        if(StringUtils.equalsNullSafe(result.getCode(), "0000")){
        }else if(StringUtils.equalsNullSafe(result.getCode(), "9999")) {
    	}
    }
}
