/*
 * Long-press handler for the timer list that opens the timer menu for the pressed position. When
 * the "allRight" config flag is off, the menu is blocked in two cases: in remote mode when the
 * user is not the current primary, or when the current property exists and is not primary. The
 * handler always returns true, so a blocked press is still consumed.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;

class SceneTimerItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final DialogFragmentSceneTimer fragment;

  SceneTimerItemLongClickListener(DialogFragmentSceneTimer fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    if(!AppConfig.getBoolean("allRight")){
      PropertyInfoEntity propertyInfoEntity = fragment.requestData.getCurrentPropertyInfoEntity();
      if((PropertyUtils.isRemoteMode(fragment.requestData) && !PropertyUtils
              .isCurrentPrimary(fragment.requestData)) || (propertyInfoEntity != null && !propertyInfoEntity.isPrimary())){
        return true;
      }
    }
    fragment.showTimerMenu(position);
    return true;
  }
}
