/*
 * Opens the options for a long-pressed scene unless the current user may not change scenes.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;

class SceneItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final SceneFragment fragment;

  SceneItemLongClickListener(SceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    // With the allRight flag off, options are blocked in two cases: in remote mode when the
    // current account is not primary, or when a current property exists and is not primary.
    if (!AppConfig.getBoolean("allRight")) {
      PropertyInfoEntity propertyInfoEntity = this.fragment.requestData.getCurrentPropertyInfoEntity();
      if ((PropertyUtils.isRemoteMode(this.fragment.requestData) && !PropertyUtils.isCurrentPrimary(this.fragment.requestData)) || (propertyInfoEntity != null && !propertyInfoEntity.isPrimary())) {
        // True is returned even when the options are blocked, so the long press is consumed and no
        // click follows.
        return true;
      }
    }
    this.fragment.showSceneOptions(position);
    return true;
  }
}
