/*
 * Renders a scene-list row for a device of the type this decorator serves, choosing the layout by
 * whether the device name contains "空调". For such names it shows the second entry of the
 * pipe-separated on-icon list and hides the switch. If the row has a scene-condition button, that
 * button shows the device's mode, fan mode or temperature and opens a config dialog on tap;
 * otherwise a button expands the row's air-condition panel. Other names get the first icon and an
 * on/off switch toggled through MyOnClickListener, and the base decorate, called last, fills in
 * name and room.
 */
package com.solsato.smarthome.decorater.scene;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;
import com.solsato.smarthome.aircondition.ACControllFragment;
import com.solsato.smarthome.aircondition.ACSceneConfigDialogFragment;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.DensityUtil;

public class ACDecorater extends BaseSceneDecorater{

    @Override
    public void decorate(final FragmentActivity activity,SWRequestData data,BaseDevice baseDevice) {
        DeviceType dt=baseDevice.getDeviceType();
        if (dt!=null) {
            // The cast requires every device routed here to be an SWLuupDevice; any other device
            // throws ClassCastException.
            final SWLuupDevice swLuupDevice=(SWLuupDevice)baseDevice;
            // The on-icon string holds URIs separated by "|": for "a.png|b.png", icons[0] is
            // "a.png" and icons[1] is "b.png". The air-condition branch reads icons[1], so its
            // string needs at least one "|" or the read throws ArrayIndexOutOfBoundsException.
            String []icons=dt.getListIconOn().split("\\|");
            //增加空调修饰，如果设备名称包含空调
            
            if (baseDevice.getName().contains("空调")) {
                imageLoader.displayImage(icons[1], viewHolder.ivIcon, options);
                
                viewHolder.btnSwitchOn.setVisibility(View.GONE);
                //如果空调类设备是添加情景中则使用加一个按钮
                if (viewHolder.getAdd_scene_config_condition_button()!=null) {
                    viewHolder.getAdd_scene_config_condition_button().setVisibility(View.VISIBLE);
                    viewHolder.getAdd_scene_config_condition_imageview().setVisibility(View.VISIBLE);
                    //空调模式
                    if (swLuupDevice.getMode()!=null) {
                        String modevalue=ACControllFragment.statusLabels.get(swLuupDevice.getMode());
                        // A label equal to "自动" gets a prefix, so mode "自动" shows as "模式：自动",
                        // while any other mode label shows alone.
                        viewHolder.getAdd_scene_config_condition_button().setText("自动".equals(modevalue)?"模式："+modevalue:modevalue);
                    }else if (swLuupDevice.getFanmode()!=null) {
                        String fanmodevalue=ACControllFragment.fanLabels.get(swLuupDevice.getFanmode());
                        // Same rule for the fan label: "自动" becomes "风力：自动", other fan labels show
                        // alone.
                        viewHolder.getAdd_scene_config_condition_button().setText("自动".equals(fanmodevalue)?"风力："+fanmodevalue:fanmodevalue);
                    }else if (swLuupDevice.getCoolHot()!=null) {
                        // The temperature gets a degree suffix, so 26 shows as "26℃".
                        viewHolder.getAdd_scene_config_condition_button().setText(swLuupDevice.getCoolHot()+"℃");
                    }
                    // One listener serves both the text button and the image beside it, so tapping
                    // either opens the same dialog.
                    View.OnClickListener clickListener=new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            ACSceneConfigDialogFragment sc = new ACSceneConfigDialogFragment();
                            Bundle bundle=new Bundle();
                            ((BaseActivity) activity).getExtras2().put("device", swLuupDevice);
                            ((BaseActivity) activity).getExtras2().put("baseAdapter", baseAdapter);
                            sc.setArguments(bundle);
                            sc.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

                            sc.show(activity.getSupportFragmentManager(), "audioSourceDialog");
                        }
                    };
                    viewHolder.getAdd_scene_config_condition_button().setOnClickListener(clickListener);
                    viewHolder.getAdd_scene_config_condition_imageview().setOnClickListener(clickListener);
                }else {
                    viewHolder.btnACControl.setVisibility(View.VISIBLE);
                    //设置空调按钮的点击事件
                    viewHolder.getBtnACControl().setOnClickListener(new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            //设置控件
                            Button btnACControl=(Button)v;                   
                            Drawable drawable=null;
                            // Each tap flips the panel: a visible panel is hidden and gets the
                            // inactive label drawable, while a hidden one is shown, gets the
                            // active drawable, and the list scrolls by 100dp converted to pixels.
                            if (viewHolder.rlConfig.isShown()) {
                                drawable=activity.getResources().getDrawable(R.drawable.seond_lable_1);
                                viewHolder.rlConfig.setVisibility(View.GONE);
                            }else {
                                drawable=activity.getResources().getDrawable(R.drawable.second_label_active);
                                viewHolder.rlConfig.setVisibility(View.VISIBLE);
                                listview.scrollTo(0, DensityUtil.dip2px(activity, 100.0F));
                                
                            }
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to its minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            btnACControl.setCompoundDrawables(null,null,drawable, null);
                        }
                    });
                    
                    // The panel is bound to the device on every decorate, even while collapsed, so
                    // it shows this row's device once expanded.
                    viewHolder.getSceneAirCondition().bindDevice(swLuupDevice);
                }
                
                
            }else {
                // Names without "空调" use the first icon; the switch then shows on or off from
                // isOn, and a tap flips the state through MyOnClickListener.
                imageLoader.displayImage(icons[0], viewHolder.ivIcon, options);
                if (baseDevice.isOn()) {
                    viewHolder.tvName.setEnabled(true);
                    // An ImageButton switch gets an image resource; any other view gets a
                    // background instead.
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
                viewHolder.btnSwitchOn.setOnClickListener(new MyOnClickListener(this, baseDevice));
            }
            // Runs only when the device has a type, so a typeless device gets no name or room text
            // from this decorator.
            super.decorate(activity,data,baseDevice);
        }
        
    }
}
