/*
 * Long-message handler that shows a hint dialog. It does so only while the fragment reached
 * through the holder is attached to an activity. The activity is cast to BaseActivity, and type
 * and device are ignored.
 */
package com.solsato.smarthome.device;

import com.solsato.android.service.LongMessageHandler;
import com.solsato.domain.BaseDevice;
import com.solsato.smarthome.base.BaseActivity;

class DeviceDeletedHandler implements LongMessageHandler {

    final ReplaceStatusRunnable holder;

    DeviceDeletedHandler(ReplaceStatusRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void handleLongMessage(String type, BaseDevice device) {
        if (holder.fragment.getActivity() != null) {
            ((BaseActivity) holder.fragment.getActivity()).postHintDialog("用户该设备已被删除");
        }
    }
}
