package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Caches one row's views. It is created once per inflated row and stored as that row's tag.
 */
class AudioDeviceDialog$AudioDeviceAdapter$ViewHolder {
            final AudioDeviceDialog$AudioDeviceAdapter adapter;
    @BindView(2131624280)
    TextView audio_source_countMus;
    @BindView(2131624279)
    TextView audio_source_name;
    @BindView(2131624248)
    ImageView play_status;

    public AudioDeviceDialog$AudioDeviceAdapter$ViewHolder(AudioDeviceDialog$AudioDeviceAdapter this$1, View view) {
        this.adapter = this$1;
        // Binding fills the fields here, so they are ready right after construction.
        ButterKnife.bind(this, view);
    }
}
