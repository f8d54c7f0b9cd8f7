/*
 * Only the delete button is recognised by its id; a click on any other view, including the submit
 * button, is treated as submit, so this listener should be attached only to those two buttons.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.solsato.smarthome.R;

/**
 * Forwards debounced clicks on the delete and submit buttons to the matching activity method.
 */
class AccountEditClickListener extends DebouncingOnClickListener {
  final ActivityAccountEditBinder binder;
  final ActivityAccountEdit activity;

  AccountEditClickListener(ActivityAccountEditBinder binder, ActivityAccountEdit activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    if (view.getId() == R.id.btn_del_account) {
      activity.delAccount();
    } else {
      activity.submitModify();
    }
  }
}
