package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of one source row. It is bound once per inflated row and kept as that row's tag.
 */
class AudioSourceDialog$AudioSourceAdapter$ViewHolder {
    @BindView(2131624248)
    ImageView play_status;
    @BindView(2131624279)
    TextView audio_source_name;
    @BindView(2131624280)
    TextView audio_source_countMus;
    final AudioSourceDialog$AudioSourceAdapter adapter;

    public AudioSourceDialog$AudioSourceAdapter$ViewHolder(AudioSourceDialog$AudioSourceAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
