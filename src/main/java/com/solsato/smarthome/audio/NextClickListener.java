/*
 * Click handler for the audio fragment's next button. Each click that passes the debounce calls
 * the fragment's nextButton().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  NextClickListener(AudioFragmentBinding holder, AudioFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.nextButton();
  }

  final AudioFragmentBinding holder;

  final AudioFragment target;
}
