/*
 * Holds the three views of one audio-device list row. ButterKnife looks them up once, when the row
 * is inflated, so the adapter can reuse them on recycled rows. The owning adapter is kept from the
 * constructor.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.solsato.smarthome.R;

class AudioDeviceDialog$AudioDeviceAdapter$ViewHolder {
            final AudioDeviceDialog$AudioDeviceAdapter adapter;
    @BindView(R.id.audio_source_countMus)
    TextView audio_source_countMus;
    @BindView(R.id.audio_source_name)
    TextView audio_source_name;
    @BindView(R.id.play_status)
    ImageView play_status;

    public AudioDeviceDialog$AudioDeviceAdapter$ViewHolder(AudioDeviceDialog$AudioDeviceAdapter this$1, View view) {
        this.adapter = this$1;
        ButterKnife.bind(this, view);
    }
}
