/*
 * Orders BaseDevice objects for the house-defence screen: devices whose type is 39 or -7 form one
 * leading group, and the rest follow in ascending id order.
 */
package com.solsato.smarthome.anfang;

import com.solsato.domain.BaseDevice;

import java.util.Comparator;

class DeviceComparator implements Comparator {
    final HouseDefenceFragment fragment;

    DeviceComparator(HouseDefenceFragment houseDefenceFragment) {
        this.fragment = houseDefenceFragment;
    }

    // Devices of type 39 or -7 come first, the rest are ordered by id
    public int compareDevices(BaseDevice device1, BaseDevice device2) {
        // Example: types 39 and 5 give -1; type 5 with id 3 against type 5 with id 8 gives -1.
        if (device1.getType() != 39 && device1.getType() != -7) {
            // Equal ids give 0.
            return (device2.getType() == 39 || device2.getType() == -7) ? 1 : device1.getId() > device2.getId() ? 1 : device1.getId() < device2.getId() ? -1 : 0;
        } else {
            // Two leading-group devices compare equal, so their relative order is left to the
            // sort.
            return (device2.getType() == 39 || device2.getType() == -7) ? 0 : -1;
        }
    }

    public int compare(Object lhs, Object rhs) {
        // Raw Comparator, so a non-BaseDevice argument throws ClassCastException here.
        return compareDevices((BaseDevice) lhs, (BaseDevice) rhs);
    }
}
