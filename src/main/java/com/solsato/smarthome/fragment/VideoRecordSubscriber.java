/*
 * Rx subscriber for a VideoFragment's SD-card record lists. It shows the progress bar while
 * loading, and each list it receives toggles the fragment between card playback and stopping it,
 * updating the hint view and showing a toast.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.qihoo.jiasdk.entity.Record;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.util.List;

import rx.Subscriber;

class VideoRecordSubscriber extends Subscriber {
  final VideoFragment fragment;

  VideoRecordSubscriber(VideoFragment videoFragment) {
    this.fragment = videoFragment;
  }

  @Override
  public void onStart() {
    fragment.progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Nothing to do here, because showRecords or onError has already hidden the progress bar.
   */
  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    fragment.progressBar.setVisibility(View.GONE);
    LogUtils.logError("VideoFragment", "onError ", e);
    ToastUtils.showToast(fragment.getActivity(), e.toString());
  }

  @Override
  public void onNext(Object o) {
    showRecords((List<Record>) o);
  }

  public void showRecords(List<Record> records) {
    fragment.progressBar.setVisibility(View.GONE);
    // A null list reports the read error and leaves playback unchanged.
    if (records == null) {
      ToastUtils.showToast(fragment.getActivity(), "获取SD卡数据出错");
      return;
    }
    // Every list flips fragment.playback, and only the last record is used. When starting
    // playback, the player is set to that record's from time.
    if (fragment.playback) {
      fragment.playback = false;
      LogUtils.logError("VideoFragment", "From: " + records.get(records.size() - 1).from + ", To: " + records.get(records.size() - 1).to);
      fragment.cameraPlayer.startPlay();
      ToastUtils.showToast(fragment.getActivity(), "停止播放卡录数据");
      fragment.tvRecordHint.setVisibility(View.GONE);
    } else {
      fragment.playback = true;
      LogUtils.logError("VideoFragment", "From: " + records.get(records.size() - 1).from + ", To: " + records.get(records.size() - 1).to);
      fragment.cameraPlayer.setPlayTime(records.get(records.size() - 1).from);
      ToastUtils.showToast(fragment.getActivity(), "正在播放卡录数据");
      fragment.tvRecordHint.setVisibility(View.VISIBLE);
    }
  }
}
