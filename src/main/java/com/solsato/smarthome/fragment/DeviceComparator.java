package com.solsato.smarthome.fragment;

import com.solsato.domain.BaseDevice;

import java.util.Comparator;

class DeviceComparator implements Comparator<BaseDevice>{
    final DevicesFragment fragment;

    DeviceComparator(DevicesFragment fragment) {
        this.fragment = fragment;
    }

    // Camera devices (type 39 or -7) come first, the rest by ascending id.
    public int compare(BaseDevice device1, BaseDevice device2) {
        // When both devices are cameras, or neither is, they are ordered by id.
        boolean camera1 = (device1.getType() == 39 ) || (device1.getType() == -7);
        boolean camera2 = (device2.getType() == 39 ) || (device2.getType() == -7);
        if (camera1 && !camera2) {
            return -1;
        }else  if (camera2 && !camera1) {
            return 1;
        }
        // Equal ids yield 0.
        if (device1.getId() > device2.getId())
            return 1;
        if (device1.getId() < device2.getId())
            return -1;
        return 0;
    }
}
