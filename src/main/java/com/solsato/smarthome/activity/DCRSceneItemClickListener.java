/*
 * Makes the clicked scene the only checked one. It records the position as sceneIndex, sets
 * checkedStates to true there and false everywhere else, logs the flags and redraws the list.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import com.solsato.util.LogUtils;

/**
 * 情景选择监听器
 */
class DCRSceneItemClickListener implements View.OnClickListener {

    private int position;

    final ActivityDCRScene activity;
    public DCRSceneItemClickListener(ActivityDCRScene activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.sceneIndex = position;
        // With four scenes, clicking row 2 yields false, false, true, false. Clicking a row that
        // is already checked leaves it checked after the redraw.
        for (int i = 0; i < activity.checkedStates.length; i++) {
            if (i ==position) {
                activity.checkedStates[position] = true;
            } else {
                activity.checkedStates[i] = false;
            }
        }

        for (int i = 0; i < activity.checkedStates.length; i++) {
            LogUtils.logError("ActivityDCRScene", "Position: " + i + ", flag: " + activity.checkedStates[i]);
        }

        activity.adapter.notifyDataSetChanged();
    }
}
