/*
 * Renders a sensor-style row. It splits the type's on-icon string on "|" and shows the second
 * entry when the device name contains "人体" or "红外", the first entry otherwise. The on state shows
 * through the name's enabled flag and the switch image. The switch toggles the device through the
 * base listener, and the base decorate sets the name and room last.
 */
package com.solsato.smarthome.decorater.scene;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageButton;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;

public class NormalMenciDecorater extends BaseSceneDecorater {

    @Override
    public void decorate(FragmentActivity activity,SWRequestData data,BaseDevice baseDevice) {
        DeviceType dt=baseDevice.getDeviceType();
            if (dt!=null) {
                // For "a.png|b.png", matching names show "b.png" and others "a.png"; a matching
                // name needs at least one "|" or icons[1] throws ArrayIndexOutOfBoundsException.
                String []icons=dt.getListIconOn().split("\\|");
                if (baseDevice.getName().contains("人体")||baseDevice.getName().contains("红外")) {
                    imageLoader.displayImage(icons[1], viewHolder.ivIcon, options);
                } else {
                    imageLoader.displayImage(icons[0], viewHolder.ivIcon, options);
                }
                // The icon does not follow isOn here; only the name's enabled flag and the switch
                // image change.
                if (baseDevice.isOn()) {
                viewHolder.tvName.setEnabled(true);
                if (viewHolder.btnSwitchOn instanceof ImageButton) {
                    ((ImageButton)viewHolder.btnSwitchOn).setImageResource(R.drawable.scene_open);
                }else {
                    viewHolder.btnSwitchOn.setBackgroundResource(R.drawable.btn_on);
                }
            } else {
                viewHolder.tvName.setEnabled(false);
                if (viewHolder.btnSwitchOn instanceof ImageButton) {
                    ((ImageButton)viewHolder.btnSwitchOn).setImageResource(R.drawable.scene_close);
                }else {
                    viewHolder.btnSwitchOn.setBackgroundResource(R.drawable.btn_off);
                }
                
            }
            // A new listener on each decorate binds the switch to this row's current device.
            viewHolder.btnSwitchOn.setOnClickListener(new MyOnClickListener(this, baseDevice));
            
            super.decorate(activity,data,baseDevice);
        }
    }

}
