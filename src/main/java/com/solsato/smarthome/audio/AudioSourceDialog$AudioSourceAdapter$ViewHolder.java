/*
 * Holds the three views of one source row, so getView can reuse them through the row's tag instead
 * of searching the layout again.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.solsato.smarthome.R;

class AudioSourceDialog$AudioSourceAdapter$ViewHolder {
    @BindView(R.id.play_status)
    ImageView play_status;
    @BindView(R.id.audio_source_name)
    TextView audio_source_name;
    @BindView(R.id.audio_source_countMus)
    TextView audio_source_countMus;
    final AudioSourceDialog$AudioSourceAdapter adapter;

    public AudioSourceDialog$AudioSourceAdapter$ViewHolder(AudioSourceDialog$AudioSourceAdapter adapter, View view) {
        this.adapter = adapter;
        // Binding happens in the constructor, so the fields are ready as soon as the holder
        // exists.
        ButterKnife.bind(this, view);
    }
}
