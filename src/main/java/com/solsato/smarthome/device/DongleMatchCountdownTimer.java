/*
 * Runs the dongle match countdown on an AddDongleDeviceMatch page and shows the whole seconds left
 * on each tick. When time runs out, it drops the page's timer and restores the view state. The
 * first expiry retries by reloading from the database; the second expiry posts CRUDEvent(2).
 */
package com.solsato.smarthome.device;

import android.os.CountDownTimer;
import android.view.View;

import com.solsato.event.CRUDEvent;

import de.greenrobot.event.EventBus;

class DongleMatchCountdownTimer extends CountDownTimer {
    final AddDongleDeviceMatch page;

    DongleMatchCountdownTimer(AddDongleDeviceMatch page, long msf, long i){
        super(msf, i);
        this.page=page;
    }

    @Override
    public void onFinish() {
        if (page.et_add_dev_match_time_left != null) {
            page.et_add_dev_match_time_left.setText("剩余 0 秒");
        }

        if (page.countDownTimer != null) {
            page.countDownTimer.cancel();
            page.countDownTimer = null;
        }

        page.restoreViewState();
        // Suppose retryCount starts at 0. The first finish makes it 1 and takes the retry branch.
        // The next finish makes it 2 and posts the event.
        page.retryCount++;
        if (page.retryCount > 1) {
            EventBus.getDefault().post(new CRUDEvent(2));
        } else {
            page.et_add_dev_match_tips.setTextColor(0xfffe6f25);
            page.et_add_dev_match_time_left.setTextColor(0xfffe6f25);
            page.iv_add_dev_match_img_progress.setVisibility(View.VISIBLE);

            page.tv_topbar_title.setText("刷新设备状态");

            page.saveViewState();
            page.initDatabase();
        }
    }

    @Override
    public void onTick(long l) {
        // l is the number of milliseconds left, and integer division truncates it. For example,
        // 4999 shows as 4.
        page.et_add_dev_match_time_left.setText("剩余 " + l / 1000 + " 秒");
    }

}
