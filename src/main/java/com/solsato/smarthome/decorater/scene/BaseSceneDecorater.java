/*
 * Base for the scene-row decorators. init stores the list, adapter and row holder and builds the
 * image options, and it must run before decorate, which each subclass shown calls last to set the
 * device name and room text. MyOnClickListener flips a device's on flag and asks the adapter to
 * redraw, so the decorators run again and show the new state.
 */
package com.solsato.smarthome.decorater.scene;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.DeviceDecorator;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;

public class BaseSceneDecorater extends DeviceDecorator {
    ImageLoader imageLoader=ImageLoader.getInstance();
    /**
     * Reads the adapter through the decorator at click time, so it uses whatever adapter init last
     * stored.
     */
    static class MyOnClickListener implements View.OnClickListener {
        final BaseSceneDecorater decorater;
        private BaseDevice baseDevice;

        public MyOnClickListener(BaseSceneDecorater decorater,BaseDevice baseDevice) {
            this.decorater = decorater;
            this.baseDevice = baseDevice;
        }
        

        @Override
        public void onClick(View v) {
            if (baseDevice.isOn()) {
                baseDevice.setOn(false);
            } else {
                baseDevice.setOn(true);
            }
            // Only the device's on flag changes here; the redraw that follows is what updates the
            // switch image and name state.
            decorater.baseAdapter.notifyDataSetChanged();
        }

    }
    
    /**
     * Notified by the click and seek listeners after they change a device.
     */
    BaseAdapter baseAdapter;
    ViewHolder viewHolder;
    DisplayImageOptions options;
    /**
     * Scrolled by ACDecorater when the air-condition panel opens.
     */
    ListView listview;

    @Override
    public void decorate(FragmentActivity activity,SWRequestData data,BaseDevice baseDevice) {
        String room_name;
        // A device without a room shows an empty room label.
        if (baseDevice.getRoom()==null) {
            room_name="";
        }else {
            room_name=baseDevice.getRoom().getName();
        }
        // Some row layouts have no room label, so writing it is skipped when it is absent.
        if (viewHolder.getTvRoomName()!=null) {
            viewHolder.getTvRoomName().setText(room_name);
        }
        
        viewHolder.getTvName().setText(baseDevice.getName());
    }

    /**
     * Sets the holder and image options that decorate and the subclasses read, so it must run
     * first.
     */
    public void init(ListView listView,BaseAdapter adapter,ViewHolder vh){
        listview=listView;
        baseAdapter=adapter;
        viewHolder=vh;
        // display options with the default icon as placeholder
        options = new DisplayImageOptions.Builder()  
        .showImageOnLoading(R.drawable.nav_default_resized)
        .showImageForEmptyUri(R.drawable.nav_default_resized)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .bitmapConfig(Bitmap.Config.RGB_565)  
        .build(); 
    }
}
