/*
 * Selection listener for ActivityDCRScene whose two callbacks both ignore the selection.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 不做任何处理的下拉选择监听器
 */
class DCRSceneNoopItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final ActivityDCRScene activity;

    DCRSceneNoopItemSelectedListener(ActivityDCRScene activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //没有动作
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //什么都不做
    }
}
