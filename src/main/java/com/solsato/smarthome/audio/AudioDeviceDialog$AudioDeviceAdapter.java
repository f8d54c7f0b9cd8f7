/*
 * Feeds the device list in AudioDeviceDialog. Each row shows a device name and a play-status icon.
 * The icon is visible only for the device whose MAC equals the dialog device's value for id 41.
 * Rows are recycled through a ViewHolder stored in each view's tag.
 */
package com.solsato.smarthome.audio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solsato.domain.AudioDevice;
import com.solsato.smarthome.R;

import java.util.List;

/**
 * 音乐设备列表适配器
 */
class AudioDeviceDialog$AudioDeviceAdapter extends BaseAdapter {

    final AudioDeviceDialog dialog;
    private final Context context;
    /**
     * This is the list object passed in, not a copy, and getCount reads its size. It must
     * therefore be non-null by the time the list view first asks for a count.
     */
    private List<AudioDevice> items;

    AudioDeviceDialog$AudioDeviceAdapter(AudioDeviceDialog audioDeviceDialog, Context con, List<AudioDevice> ti) {
        dialog = audioDeviceDialog;
        context = con;
        items = ti;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AudioDeviceDialog$AudioDeviceAdapter$ViewHolder holder;
        // A recycled view with no tag is also inflated afresh, so only views this adapter tagged
        // are ever cast to the holder type.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.item_audi_device, null);
            holder = new AudioDeviceDialog$AudioDeviceAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (AudioDeviceDialog$AudioDeviceAdapter$ViewHolder) convertView.getTag();
        }
        AudioDevice device = (AudioDevice) getItem(position);
        //根据当前所选择的音乐播放的设备,高亮显示已选择的设备的状态
        if (dialog.device.getValueById(41).equals(device.getMac())) {
            holder.play_status.setVisibility(View.VISIBLE);
        } else {
            holder.play_status.setVisibility(View.GONE);
        }
        holder.audio_source_name.setText(device.getName());
        // The song-count field is hidden on every row of this list.
        holder.audio_source_countMus.setVisibility(View.GONE);

        return convertView;
    }
}
