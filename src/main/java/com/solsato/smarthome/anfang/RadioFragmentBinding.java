/*
 * Base view binding shared by the tab fragments: it binds the toolbar and its title text, and
 * clears both on unbind.
 */
package com.solsato.smarthome.anfang;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class RadioFragmentBinding<T extends RadioFragment> implements Unbinder {
  protected T target;

  public RadioFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mytoolbar_title = finder.findRequiredViewAsType(source, R.id.mytoolbar_title, "field 'mytoolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mytoolbar_title = null;

    this.target = null;
  }
}
