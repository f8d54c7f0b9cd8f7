/*
 * Debounced click handler that forwards a tap to AddDevCustomNameFragment.nameSelect2 and passes
 * the clicked view as a Button.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class NameSelectClickListener2 extends DebouncingOnClickListener {
  final AddDevCustomNameFragment_ViewBinding owner;
  final AddDevCustomNameFragment fragment;
  final Finder finder;

  NameSelectClickListener2(AddDevCustomNameFragment_ViewBinding target, AddDevCustomNameFragment fragment, Finder finder) {
    this.owner = target;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override public void doClick(View view) {
    // castParam casts the view to Button. If the view is of another type, it fails with an error
    // naming doClick and nameSelect2.
    fragment.nameSelect2(finder.<Button>castParam(view, "doClick", 0, "nameSelect2", 0));
  }
}
