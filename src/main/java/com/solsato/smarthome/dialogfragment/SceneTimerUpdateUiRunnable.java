/*
 * Reloads the fragment's timer list from the current property and labels each timer with its
 * scene's room name. It then refreshes the adapter and shows the tips view only when no rows
 * remain. It assigns the list returned by getSceneTimers() to fragment.timers, which is the list
 * the adapter and the delete path read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWScene;
import com.solsato.domain.SceneTimer;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.LogUtils;

import java.util.Iterator;

class SceneTimerUpdateUiRunnable implements Runnable {
  final DialogFragmentSceneTimer fragment;

  SceneTimerUpdateUiRunnable(DialogFragmentSceneTimer fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    PropertyInfoEntity currentPropertyInfoEntity = fragment.requestData.getCurrentPropertyInfoEntity();
    fragment.timers = currentPropertyInfoEntity.getSceneTimers();

    Iterator<SceneTimer> iterator = null;
    // An iterator is created only for a non-empty list, so a null or empty list skips the
    // labelling step.
    if(fragment.timers != null && fragment.timers.size() > 0){
      iterator = fragment.timers.iterator();
    }
    if(iterator != null){
      while (iterator.hasNext()) {
        SceneTimer sceneTimer = iterator.next();
        String sceneID = sceneTimer.getSceneID();
        SWScene scene = SceneHelper.findSceneById(fragment.requestData, sceneID);
        // A timer whose scene can no longer be found gets a placeholder room label saying the
        // scene was deleted.
        sceneTimer.setRoomName(scene != null ? scene.getRoomName() : "该场景已删除");
      }
    }
    fragment.adapter.notifyDataSetChanged();
    // This uses the adapter's count, so a null timers list counts as zero and shows the tips.
    if(fragment.adapter.getCount() < 1){
      fragment.tvTips.setVisibility(View.VISIBLE);
    }else{
      fragment.tvTips.setVisibility(View.GONE);
    }
    LogUtils.logError("DialogFragmentSceneTimer",  "DialogFragmentSceneTimer-updateUI()-更新界面");
  }
}
