/*
 * Posted to the UI thread by VersionCheckTask. It passes pendingValue first and pendingText
 * second, the values filled during the version-file parse.
 */
package com.solsato.smarthome.fragment;

class UpgradeDialogRunnable implements Runnable {
  final VersionCheckTask task;

  UpgradeDialogRunnable(VersionCheckTask versionCheckTask) {
    this.task = versionCheckTask;
  }

  @Override public void run() {
    task.fragment.showUpgradeDialog(task.fragment.pendingValue, task.fragment.pendingText);
  }
}
