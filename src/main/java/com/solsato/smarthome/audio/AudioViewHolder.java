/*
 * Holds the four views of one audio row, bound by ButterKnife from the inflated row, so
 * AudioAdapter can fill a recycled row without looking the views up again. It also keeps the
 * adapter that created it.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsato.smarthome.R;

class AudioViewHolder {
    final AudioAdapter adapter;
    @BindView(R.id.category_item)
    TextView category_item;
    @BindView(R.id.play_status)
    ImageView play_status;
    @BindView(R.id.tv_item_audio_name)
    TextView tvAudioName;
    @BindView(R.id.tv_item_audio_artist)
    TextView tv_item_audio_artist;

    public AudioViewHolder(AudioAdapter adapter, View convertView) {
        this.adapter = adapter;
        ButterKnife.bind(AudioViewHolder.this, convertView);
    }
}
