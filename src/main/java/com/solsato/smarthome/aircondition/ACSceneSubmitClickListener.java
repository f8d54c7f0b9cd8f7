/*
 * Forwards a debounced submit click in the scene dialog to the fragment's btn_tip_dbtn_submit(). A
 * second tap before the main thread re-enables clicks is ignored.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ACSceneSubmitClickListener extends DebouncingOnClickListener {
  final ACSceneConfigDialogFragmentBinder binder;

  final ACSceneConfigDialogFragment fragment;

  ACSceneSubmitClickListener(ACSceneConfigDialogFragmentBinder binder,
      ACSceneConfigDialogFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.btn_tip_dbtn_submit();
  }
}
