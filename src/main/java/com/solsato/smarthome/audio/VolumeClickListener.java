/*
 * Click handler for the audio fragment's volume button. Each click that passes the debounce calls
 * the fragment's volumeButton().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VolumeClickListener extends DebouncingOnClickListener {
  VolumeClickListener(AudioFragmentBinding holder, AudioFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.volumeButton();
  }

  final AudioFragmentBinding holder;

  final AudioFragment target;
}
