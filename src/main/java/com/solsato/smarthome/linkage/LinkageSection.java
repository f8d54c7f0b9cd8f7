/*
 * Groups devices under one header so an adapter can treat the header and its devices as one run of
 * positions.
 */
package com.solsato.smarthome.linkage;

import com.solsato.domain.BaseDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * A header followed by its devices; position 0 is the header.
 */
public class LinkageSection {

    private String header;

    private List<BaseDevice> devices = new ArrayList<>();


    public LinkageSection(String header) {
        this.header = header;
    }


    public int getCount() {
        // Example: with two devices the count is 3, one header and two devices.
        return devices.size() + 1;
    }

    public Object getItem(int position) {
        Object result = header;
        if (position != 0) {
            // Example: position 2 maps to devices.get(1), the second device.
            result = devices.get(position - 1);
        }
        return result;
    }


    public void addDevice(BaseDevice device) {
        devices.add(device);
    }
}
