/*
 * Click handler for the audio fragment's previous button. Each click that passes the debounce
 * calls the fragment's preButton().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreClickListener extends DebouncingOnClickListener {
  PreClickListener(AudioFragmentBinding holder, AudioFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.preButton();
  }

  final AudioFragmentBinding holder;

  final AudioFragment target;
}
