/*
 * Posted to the UI thread by VersionCheckTask when the device version is not below the published
 * one. It shows an already-latest toast.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ToastUtils;

class LatestVersionNotifier implements Runnable {
  final VersionCheckTask task;

  LatestVersionNotifier(VersionCheckTask versionCheckTask) {
    this.task = versionCheckTask;
  }

  @Override public void run() {
    ToastUtils.showToast(task.fragment.getActivity(), "已经是最新版本！");
  }
}
