/*
 * Forwards a debounced click to AddDevCustomNameFragment.nameSelect1, passing the clicked view as
 * a Button.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class NameSelectClickListener extends DebouncingOnClickListener {
  final Finder finder;
  final AddDevCustomNameFragment fragment;
  final AddDevCustomNameFragment_ViewBinding binder;

  NameSelectClickListener(AddDevCustomNameFragment_ViewBinding binder, AddDevCustomNameFragment fragment, Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view. If the view is not a Button, the error it raises names doClick and
    // nameSelect1 and their parameter positions.
    this.fragment.nameSelect1(this.finder.<Button>castParam(view, "doClick", 0, "nameSelect1", 0));
  }
}
