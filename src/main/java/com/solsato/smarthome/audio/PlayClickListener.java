/*
 * Click handler for the audio fragment's play button. Each click that passes the debounce calls
 * the fragment's playButton().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayClickListener extends DebouncingOnClickListener {
  PlayClickListener(AudioFragmentBinding holder, AudioFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.playButton();
  }

  final AudioFragmentBinding holder;

  final AudioFragment target;
}
