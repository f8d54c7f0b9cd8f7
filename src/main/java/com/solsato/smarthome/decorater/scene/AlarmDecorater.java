/*
 * Renders an alarm-style row that shows the type's whole on-icon string as one image URI in both
 * states, never an off icon. The device's on state shows through the name's enabled flag and the
 * switch image. The switch always ends up with the base toggle listener, and the base decorate
 * then sets the name and room.
 */
package com.solsato.smarthome.decorater.scene;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageButton;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;

public class AlarmDecorater extends BaseSceneDecorater {

    @Override
    public void decorate(FragmentActivity activity,SWRequestData data,BaseDevice baseDevice) {
        DeviceType dt=baseDevice.getDeviceType();
        if (dt!=null) {
            imageLoader.displayImage(dt.getListIconOn(), viewHolder.ivIcon, options);
            if (baseDevice.isOn()) {
                viewHolder.tvName.setEnabled(true);
                // An ImageButton switch gets an image resource; any other view gets a background.
                if (viewHolder.btnSwitchOn instanceof ImageButton) {
                    ((ImageButton)viewHolder.btnSwitchOn).setImageResource(R.drawable.scene_open);
                }else {
                    viewHolder.btnSwitchOn.setBackgroundResource(R.drawable.btn_on);
                }
                viewHolder.btnSwitchOn.setOnClickListener(new MyOnClickListener(this, baseDevice));
            } else {
                viewHolder.tvName.setEnabled(false);
                if (viewHolder.btnSwitchOn instanceof ImageButton) {
                    ((ImageButton)viewHolder.btnSwitchOn).setImageResource(R.drawable.scene_close);
                }else {
                    viewHolder.btnSwitchOn.setBackgroundResource(R.drawable.btn_off);
                }
                viewHolder.btnSwitchOn.setOnClickListener(null);
                
            }
            // Attached after the branch, so the switch toggles the device whether it is currently
            // on or off.
            viewHolder.btnSwitchOn.setOnClickListener(new MyOnClickListener(this, baseDevice));
            
            super.decorate(activity,data,baseDevice);
        }
    }

}
