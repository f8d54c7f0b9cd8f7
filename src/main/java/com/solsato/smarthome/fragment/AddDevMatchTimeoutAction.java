/*
 * Handles the two answers of the first-timeout dialog. The confirm answer asks the server to
 * delete this gateway's devices held under other gateways and restarts the countdown. The other
 * answer resets the attempt counter and restarts adding.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.util.Listener;
import com.solsato.util.LogUtils;
import com.solsato.service.DeviceEditService;

import java.util.HashMap;
import java.util.Map;

class AddDevMatchTimeoutAction implements Listener {
    AddDevMatchCountdownTimer timer;

    AddDevMatchTimeoutAction(AddDevMatchCountdownTimer t) {
        timer = t;
    }

    @Override
    public void onStart() {
        // 删除其他网关下的设备，然后重新计时
        Map query = new HashMap<>();
        query.put("action", "ReqDelDeviceOther");
        // The gateway id comes from the fragment that the timer belongs to, so the request targets
        // the gateway currently being matched.
        query.put("gwid", timer.fragment.gatewayId);
        LogUtils.logError("AddDevMatchFragment", "ReqDelDeviceOther--删除异网关设备");
        DeviceEditService.submitDelete(timer.fragment.requestData, query, new AddDevMatchDeleteOtherGatewayCallback(this));
        // The countdown restarts right after the delete is submitted, without waiting for its
        // callback, and attempts stays at 1.
        timer.fragment.startCountdown();
    }

    @Override
    public void onStop() {
        // Resetting to 0 means the next timeout shows the dialog again instead of leaving the
        // screen.
        timer.fragment.attempts = 0;
        timer.fragment.restartAddDevice();
    }
}
