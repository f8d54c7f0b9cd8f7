/*
 * When the ripple on the location page's left top-bar button finishes, this logs the tap and opens
 * MarkGatewayActivity. It reaches the manage fragment through the page listener that created it.
 */
package com.solsato.smarthome.anfang;

import android.content.Intent;

import com.solsato.smarthome.activity.MarkGatewayActivity;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.LogUtils;

class GatewayMarkRippleListener implements RippleClickListener {
    final ManageRadioPageListener pageListener;

    GatewayMarkRippleListener(ManageRadioPageListener manageRadioPageListener) {
        this.pageListener = manageRadioPageListener;
    }

    @Override
    public void onComplete(RippleView v) {
        LogUtils.logError("ManageRadioFragment", "点击保存定位启停");
        Intent intent = new Intent(pageListener.fragment.getActivity(), MarkGatewayActivity.class);
        pageListener.fragment.startActivity(intent);
    }
}
