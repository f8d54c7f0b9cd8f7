/*
 * Handles a tap on a scene in the scene-board select dialog: it dismisses the dialog, then binds
 * the tapped scene to the dialog's sceneBoardIndex. If a trigger already holds that index, the
 * binding waits for LinkageConfigService to delete it and for SceneDeleteResultCallback to see
 * success; otherwise associateScene runs at once.
 */
package com.solsato.smarthome.dialogfragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.SWScene;
import com.solsato.domain.Trriger;
import com.solsato.service.LinkageConfigService;

import java.util.HashMap;
import java.util.List;

class SceneSelectItemClickListener implements AdapterView.OnItemClickListener {
  final SceneBoardSelectDialog dialog;

  SceneSelectItemClickListener(SceneBoardSelectDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    dialog.dismiss();
    FragmentActivity activity = dialog.getActivity();
    if (activity != null) {
      final SWScene scene = dialog.scenes.get(position);

      // The device's triggers are fetched with its id turned into a string and the fixed value
      // "58".
      List<Trriger> trrigers =
          dialog.requestData.getCurrentPropertyInfoEntity().getTrrigersByID("" + dialog.device.getId(),
              "58");
      boolean isAssociated = false;
      // Only the first trigger whose cid value equals sceneBoardIndex is deleted; the break ends
      // the loop there.
      for (Trriger trriger : trrigers) {
        if (!dialog.sceneBoardIndex.equals(trriger.getCidValue())) {
          continue;
        }

        // Remove the existing association before binding the chosen scene
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("action", "ReqDelAssociated");
        params.put("id", trriger.getTrrigerID());

        LinkageConfigService.submitLinkage(dialog.requestData, params, new SceneDeleteResultCallback(this, activity, scene));

        isAssociated = true;
        break;
      }
      if (!isAssociated) {
        dialog.associateScene(activity, scene);
      }
    }
  }
}
