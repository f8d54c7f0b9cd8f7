package com.solsato.smarthome.fragment;

import com.solsato.domain.BaseDevice;

import java.util.Comparator;

class DeviceComparator implements Comparator<BaseDevice>{
    final DevicesFragment fragment;

    DeviceComparator(DevicesFragment paramDevicesFragment) {
        this.fragment = paramDevicesFragment;
    }

    // Camera devices (type 39 or -7) come first, the rest by ascending id.
    public int compare(BaseDevice paramBaseDevice1, BaseDevice paramBaseDevice2) {
        // When both devices are cameras, or neither is, they are ordered by id.
        boolean camera1 = (paramBaseDevice1.getType() == 39 ) || (paramBaseDevice1.getType() == -7);
        boolean camera2 = (paramBaseDevice2.getType() == 39 ) || (paramBaseDevice2.getType() == -7);
        if (camera1 && !camera2) {
            return -1;
        }else  if (camera2 && !camera1) {
            return 1;
        }
        // Equal ids yield 0.
        if (paramBaseDevice1.getId() > paramBaseDevice2.getId())
            return 1;
        if (paramBaseDevice1.getId() < paramBaseDevice2.getId())
            return -1;
        return 0;
    }
}
