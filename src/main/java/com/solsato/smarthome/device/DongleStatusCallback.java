/*
 * Receives the dongle status Result for an AddDongleDeviceMatch page. Both code comparisons are
 * null-safe, so a Result with a null code does not throw here.
 */
package com.solsato.smarthome.device;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;
import com.solsato.util.text.StringUtils;

class DongleStatusCallback implements ResultCallback {

    final AddDongleDeviceMatch page;

    DongleStatusCallback(AddDongleDeviceMatch page) {
        this.page = page;
    }

    @Override
    public void result(Result r) {
        // 目前不对结果做任何处理
        if (!StringUtils.equalsNullSafe(r.getCode(), "0000") && StringUtils.equalsNullSafe(r.getCode(), "9999")) {
        }
    }
}
