/*
 * Builds the list of addable device types off the UI thread and hands it to DeviceTypeSetTask on
 * the UI thread. On the first run the types come from the bundled device_types.json, and they are
 * cached, together with the other types, in the fragment's requestData. Later runs reuse that
 * cache. Each type whose name holds several '|'-separated parts is expanded into one clone per
 * part.
 */
package com.solsato.smarthome.fragment;

import com.solsato.domain.DeviceType;
import com.solsato.domain.WifiListInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class DeviceTypeLoader implements Runnable {
  final SelectDevFragment fragment;

  DeviceTypeLoader(SelectDevFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    try {
      List<DeviceType> deviceTypes;
      deviceTypes = this.fragment.requestData.getAddDeviceTypes();
      // A null cache means nothing has been parsed yet. The parsed lists are stored so the asset
      // is read only once.
      if (deviceTypes == null) {
        WifiListInfo wifiListInfo = com.madrobot.di.a.b.a().a(WifiListInfo.class, this.getClass().getResourceAsStream("/assets/device_types.json"));
        deviceTypes = wifiListInfo.getDeviceTypes();
        this.fragment.requestData.setAddDeviceTypes(deviceTypes);
        List<DeviceType> otherTypes = wifiListInfo.getOtherTypes();
        this.fragment.requestData.setOtherDeviceTypes(otherTypes);
      }

      // Types with several '|'-separated names become one entry per name
      ArrayList<DeviceType> devs = new ArrayList<DeviceType>();
      for (DeviceType device : deviceTypes) {
        String[] arrayIcon = null;
        String[] arrayName = device.getName().split("\\|");
        String[] arrayAlbumIcon = device.getIcon().split("\\|");
        String[] arrayIconReal = device.getRealIcon().split("\\|");
        if (device.getAddIcon() != null) arrayIcon = device.getAddIcon().split("\\|");
        if (arrayName != null && arrayName.length > 1) {
          for (int i = 0; i < arrayName.length; i++) {
            // Part i of the name, icon, real icon and add icon belong together. For example, name
            // "A|B" with icons "a1|a2" yields the clones A/a1 and B/a2, and a null add icon stays
            // null in both.
            DeviceType cloneDev = device.clone();
            cloneDev.setIcon(arrayAlbumIcon[i]);
            cloneDev.setName(arrayName[i]);
            cloneDev.setRealIcon(arrayIconReal[i]);
            cloneDev.setAddIcon(arrayIcon == null ? null : arrayIcon[i]);
            devs.add(cloneDev);
          }
        } else {
          DeviceType cloneDev = device.clone();
          devs.add(cloneDev);
        }
      }

      this.fragment.getActivity().runOnUiThread(new DeviceTypeSetTask(this, devs));

    } catch (JSONException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
