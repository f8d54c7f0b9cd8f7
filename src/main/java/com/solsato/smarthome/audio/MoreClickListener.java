/*
 * Click handler for the audio fragment's more button. Each click that passes the debounce calls
 * the fragment's moreButton().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickListener extends DebouncingOnClickListener {
  MoreClickListener(AudioFragmentBinding holder, AudioFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.moreButton();
  }

  final AudioFragmentBinding holder;

  final AudioFragment target;
}
