/*
 * Passes item clicks on the menu ListView to MenuFragment.menuOnclick() with the parent, row view,
 * position and id unchanged; MenuFragmentBinder installs it.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
  final MenuFragmentBinder binder;
  final MenuFragment fragment;

  MenuItemClickListener(MenuFragmentBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.menuOnclick(parent, view, position, id);
  }
}
