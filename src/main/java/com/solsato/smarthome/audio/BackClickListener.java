/*
 * Click handler for the audio fragment's back view. Each click that passes the debounce calls the
 * fragment's back().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  BackClickListener(AudioFragmentBinding holder, AudioFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.back();
  }

  final AudioFragmentBinding holder;

  final AudioFragment target;
}
