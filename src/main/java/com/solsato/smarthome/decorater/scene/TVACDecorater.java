/*
 * Renders a row for a device whose type carries a pipe-separated on-icon list, and it always shows
 * the list's first entry. The name's enabled flag and the switch image follow isOn. The switch
 * toggles the device through the base listener, and the base decorate sets the name and room last.
 */
package com.solsato.smarthome.decorater.scene;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageButton;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;

public class TVACDecorater extends BaseSceneDecorater {

    @Override
    public void decorate(FragmentActivity activity,SWRequestData data,BaseDevice baseDevice) {
        DeviceType dt=baseDevice.getDeviceType();
        if (dt!=null) {
            SWLuupDevice swLuupDevice=(SWLuupDevice)baseDevice;
            // A string without "|" splits into a single element, the whole string, so icons[0]
            // exists even then.
            String []icons=dt.getListIconOn().split("\\|");
            imageLoader.displayImage(icons[0], viewHolder.ivIcon, options);
            if (baseDevice.isOn()) {
                viewHolder.tvName.setEnabled(true);
                // An ImageButton switch gets an image resource; any other view gets a background.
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
