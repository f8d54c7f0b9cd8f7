/*
 * Renders a switchable device row. It picks the type's on or off icon by isOn, using the on icon
 * when the type has no off icon. The on state also shows through the name's enabled flag and the
 * switch image. It then attaches the base toggle listener, and the base decorate sets the name and
 * room.
 */
package com.solsato.smarthome.decorater.scene;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageButton;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;

public class NormalDecorater extends BaseSceneDecorater{
    @Override
    public void decorate(FragmentActivity activity,SWRequestData data,BaseDevice baseDevice) {
        DeviceType dt=baseDevice.getDeviceType();
        if (dt!=null) {
            // With no off icon the on icon shows in both states, so an off device whose type has
            // only an on icon still shows that icon.
            if (dt.getListIconOff()==null) {
                imageLoader.displayImage(dt.getListIconOn(), viewHolder.ivIcon, options);
            }else {
                if (baseDevice.isOn()) {
                    imageLoader.displayImage(dt.getListIconOn(), viewHolder.ivIcon, options);
                }else {
                    imageLoader.displayImage(dt.getListIconOff(), viewHolder.ivIcon, options);
                    
                }
            }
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
            // A new listener on each decorate binds the switch to the device currently shown in
            // this row.
            viewHolder.btnSwitchOn.setOnClickListener(new MyOnClickListener(this, baseDevice));
            
            super.decorate(activity,data,baseDevice);
        }
    }
}
