/*
 * Receives playback events from the camera SDK player and mirrors them onto VideoFragment. The
 * play status decides whether the progress bar shows, and a master failure opens a troubleshooting
 * dialog. Play time updates the status label, quality changes move the segment control, and record
 * and snapshot results raise toasts. The remaining callbacks only log.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.qihoo.jiasdk.play.PlayEnums.PlayStatus;
import com.qihoo.jiasdk.play.PlayerCallback;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.DateFormatUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.util.Date;

class VideoPlayerCallback implements PlayerCallback {
    VideoFragment fragment;

    VideoPlayerCallback(VideoFragment f) {
        fragment = f;
    }

    @Override
    public void notifyStreamBrake() {
        LogUtils.logError("VideoFragment", "PlayerCallback notifyStreamBrake");
    }

    @Override
    public void updatePlayStatus(PlayStatus playStatus, String msg) {

        LogUtils.logError("VideoFragment", "PlayerCallback updatePlayStatus:" + playStatus + " msg:" + msg);
        // The progress bar is hidden on failure, on Playing and by default, shown while
        // connecting, waiting or Unknown, and left as it is for CameraOffline.
        switch (playStatus) {

            case MasterFailed:
                fragment.progressBar.setVisibility(View.GONE);
                ((BaseActivity) fragment.getActivity()).showMessageDialog("无法连接摄像头\n" +
                        "1、检查摄像头是否通电正常\n" +
                        "2、检查家中网络是否正常\n" +
                        "3、联系客服QQ123456789"
                );

                break;

            case Playing:
                fragment.progressBar.setVisibility(View.GONE);
                // Once playback starts, the fragment releases its audio.
                fragment.releaseAudio();

                break;

            case PlayerFailed:
            case SoftSwitchOff:
                fragment.progressBar.setVisibility(View.GONE);
                break;

            case MasterConnecting:
            case PlayerConnecting:
            case PlayerWaiting:
            case Unknown:
                fragment.progressBar.setVisibility(View.VISIBLE);
                break;

            // No change here, so the progress bar keeps whatever state the previous status set.
            case CameraOffline:
                break;

            default:
                fragment.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void updatePlayTime(long l) {

        LogUtils.logError("VideoFragment", "PlayerCallback updatePlayTime:" + l);
        fragment.playTime = l;
        String t = DateFormatUtil.format2(new Date(l));
        // The label is rewritten only when the formatted time differs from the last text;
        // statusText must be non-null, because equals is called on it.
        if (!fragment.statusText.equals(t)) {
            fragment.statusText = t;
            fragment.tvStatus.setText(fragment.statusText);
        }
    }


    @Override
    public void updateQualityMode(int i) {
        LogUtils.logError("VideoFragment", "PlayerCallback updateQualityMode:" + i);
        fragment.progressBar.setVisibility(View.GONE);

        // This is the reverse of VideoQualityChoiceHandler's mapping: mode 1 selects segment 0, 3
        // selects 1, and 0 selects 2; other modes leave the selection as it is.
        switch (i) {
            case 0:
                fragment.mSegmentControl.setSelectedIndex(2);
                break;
            case 1:
                fragment.mSegmentControl.setSelectedIndex(0);
                break;
            case 3:
                fragment.mSegmentControl.setSelectedIndex(1);
                break;
            default:
                break;
        }
    }



    @Override
    public void updateRecordStatus(boolean b,int i1,String msg,String s2) {
        LogUtils.logError("VideoFragment", "PlayerCallback updateCmdResult " +
                "isRecord:" + b+" code:" + i1+" msg:" + msg+" filePath:" + s2
        );
        // When recording is off, msg must be non-null; a toast appears only if it carries the
        // saved-recording phrase, and other stop messages show nothing.
        if(b){
            ToastUtils.showToast(fragment.getActivity(), "正在录像...");
        }else if(msg.contains("录像已保存")){
            ToastUtils.showToast(fragment.getActivity(), "录像已保存");
        }

    }

    @Override
    public void updateRecordTime(int i) {
        LogUtils.logError("VideoFragment", "PlayerCallback updateRecordTime:" + i);
    }

    @Override
    public void updateSnapShot(int errorCode,String errorMsg,String s) {
        LogUtils.logError("VideoFragment", "PlayerCallback errorCode:" + errorCode + " errorMsg:" + errorMsg + "updateSnapShot:" + s);
        // Success needs both code 0 and the saved-snapshot phrase; anything else, including code 0
        // with other text, shows errorMsg itself, which must be non-null.
        if(errorCode == 0&&errorMsg.contains("截图成功保存")){
            ToastUtils.showToast(fragment.getActivity(),"照片已保存");
        }else {
            ToastUtils.showToast(fragment.getActivity(), errorMsg);
        }
    }

    @Override
    public void updateStreamFlow(int i, int i1) {
        LogUtils.logError("VideoFragment", "PlayerCallback updateStreamFlow dkbps:" + i + " dvfps:" + i1);
    }

    @Override
    public void updateVolume(float v) {
        LogUtils.logError("VideoFragment", "PlayerCallback updateVolume:" + v);

    }


}
