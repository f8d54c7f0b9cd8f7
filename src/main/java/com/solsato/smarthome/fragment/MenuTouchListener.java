/*
 * Touch listener for the menu root layout that hands each event to MenuFragment.touch(); the
 * returned boolean tells Android whether the event was consumed.
 */
package com.solsato.smarthome.fragment;

import android.view.MotionEvent;
import android.view.View;

class MenuTouchListener implements View.OnTouchListener {
  final MenuFragmentBinder binder;
  final MenuFragment fragment;

  MenuTouchListener(MenuFragmentBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return fragment.touch();
  }
}
