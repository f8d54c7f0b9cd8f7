/*
 * Stores the required linkage_list ListView into a LinkageListFragment with ButterKnife and clears
 * it on unbind; a missing view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.solsato.smarthome.linkage;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class LinkageListFragmentBinding<T extends LinkageListFragment> implements Unbinder {
  protected T target;

  public LinkageListFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.linkage_list = finder.findRequiredViewAsType(source, R.id.linkage_list, "field 'linkage_list'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linkage_list = null;

    this.target = null;
  }
}
