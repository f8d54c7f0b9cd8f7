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
        // The first argument is tested first, so when both devices are cameras the result is -1.
        if ((paramBaseDevice1.getType() == 39 ) || (paramBaseDevice1.getType() == -7)) {
            return -1;
        }else  if ((paramBaseDevice2.getType() == 39 ) || (paramBaseDevice2.getType() == -7)) {
            return 1;
        }
        // Equal non-camera ids also yield -1.
        if (paramBaseDevice1.getId() > paramBaseDevice2.getId())
            return 1;
        return -1;
    }
}
