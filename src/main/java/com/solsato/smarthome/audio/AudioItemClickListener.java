/*
 * Turns a tap on a list row into playback: the tapped Audio becomes the fragment's currentAudio,
 * and its id, as a string, is sent as the value of control 46.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.Audio;

class AudioItemClickListener implements AdapterView.OnItemClickListener {
    final AudioFragment fragment;

    AudioItemClickListener(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Audio audio = this.fragment.adapter.getItem(position);
        this.fragment.currentAudio = audio;
        this.fragment.controller.sendControl("46", this.fragment.currentAudio.getId() + "", "开始播放");
    }
}
