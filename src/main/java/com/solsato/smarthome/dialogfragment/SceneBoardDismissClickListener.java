/*
 * Debounced click handler that SceneBoardBinder attaches to the close icon; each tap that passes
 * the debounce calls dismiss on the scene-board select dialog.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SceneBoardDismissClickListener extends DebouncingOnClickListener {
  private final SceneBoardBinder binder;

  private final SceneBoardSelectDialog dialog;

  SceneBoardDismissClickListener(SceneBoardBinder binder,
      SceneBoardSelectDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.dismiss();
  }
}
