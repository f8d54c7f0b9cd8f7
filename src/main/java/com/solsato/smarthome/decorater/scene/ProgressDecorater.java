/*
 * Renders a dimmable device row with a 0–100 seek bar in place of the switch, which is hidden. The
 * bar starts at the device's stored progress. When the user lets go, MySeekChangeListener stores
 * the new value and derives the on flag for device types 2 and 8, then redraws the list so
 * decorate runs again and picks the on or off icon. The base decorate sets the name and room last.
 */
package com.solsato.smarthome.decorater.scene;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;

public class ProgressDecorater extends BaseSceneDecorater{
    /**
     * Acts only when a drag ends and ignores intermediate changes, so the device changes once per
     * gesture.
     */
    static class MySeekChangeListener implements SeekBar.OnSeekBarChangeListener{
        final ProgressDecorater decorater;
        private SWLuupDevice swLuupDevice;
        
        public MySeekChangeListener(ProgressDecorater decorater,SWLuupDevice swLuupDevice) {
            this.decorater = decorater;
            this.swLuupDevice=swLuupDevice;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
            
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress=seekBar.getProgress();
            // Only types 2 and 8 take the value; for other types the device keeps its state, and
            // the redraw sets the bar back to the stored progress.
            if (swLuupDevice.getType()==2||swLuupDevice.getType()==8) {
                
                swLuupDevice.setProgress(progress);

                // Any positive level counts as on: releasing at 35 stores 35 and on, and releasing
                // at 0 stores 0 and off.
                if (progress>0) {
                    swLuupDevice.setOn(true);
                }else {
                    swLuupDevice.setOn(false);
                }               
            }
            
            // Redraws the whole list so this row picks up the new icon and name state.
            decorater.baseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void decorate(FragmentActivity activity,SWRequestData data,BaseDevice baseDevice) {
        // The cast requires the device to be an SWLuupDevice, since the progress value lives
        // there.
        SWLuupDevice swLuupDevice=(SWLuupDevice)baseDevice;
        DeviceType dt=baseDevice.getDeviceType();
        if (dt!=null) {
            viewHolder.btnSwitchOn.setVisibility(View.GONE);
            viewHolder.sb.setVisibility(View.VISIBLE);
            // The max is set before the progress because SeekBar clamps setProgress to the current
            // max.
            viewHolder.sb.setMax(100);
            viewHolder.sb.setProgress(swLuupDevice.getProgress());
            // A new listener on each decorate ties the bar to this row's current device.
            viewHolder.sb.setOnSeekBarChangeListener(new MySeekChangeListener(this, swLuupDevice));
            // Here the icon follows isOn as well: the on icon for on, the off icon for off.
            if (baseDevice.isOn()) {
                viewHolder.tvName.setEnabled(true);
                imageLoader.displayImage(dt.getListIconOn(), viewHolder.ivIcon, options);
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
                
                imageLoader.displayImage(dt.getListIconOff(), viewHolder.ivIcon, options);
            }
            viewHolder.btnSwitchOn.setOnClickListener(new MyOnClickListener(this, baseDevice));
            super.decorate(activity, data, baseDevice);
        }
    }

}
