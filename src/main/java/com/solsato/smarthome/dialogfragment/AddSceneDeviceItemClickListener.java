/*
 * Toggles whether a tapped device row belongs to the scene being built. The row's checkbox and the
 * fragment's selectedDevices collection change together, so the checkbox's current state decides
 * whether the device is added or removed.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.BaseDevice;
import com.solsato.smarthome.decorater.scene.ViewHolder;

class AddSceneDeviceItemClickListener implements AdapterView.OnItemClickListener {
  final AddSceneFragment fragment;

  AddSceneDeviceItemClickListener(AddSceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    Object obj = fragment.adapter.getItem(position);

    // Rows whose tag is not a ViewHolder, or items that are not a BaseDevice, are ignored.
    if (view.getTag() instanceof ViewHolder && obj instanceof BaseDevice) {

      ViewHolder holder = (ViewHolder) view.getTag();
      BaseDevice baseDevice = (BaseDevice) obj;
      if (!holder.getCb().isChecked()) {
        fragment.selectedDevices.add(baseDevice);
        holder.getCb().setChecked(true);
      } else {
        fragment.selectedDevices.remove(baseDevice);
        holder.getCb().setChecked(false);
      }

      // Redraws the list so the rows match the new selection.
      fragment.adapter.notifyDataSetChanged();
    }
  }
}
