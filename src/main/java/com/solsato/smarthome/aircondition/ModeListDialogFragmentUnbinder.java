/*
 * Binds the mode dialog's list view. The constructor finds the required view, stores it in
 * mode_listview and routes item clicks through ModeItemClickListener to onItemClick. unbind clears
 * the field and the listener and then drops the fragment, so calling it twice throws
 * IllegalStateException.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class ModeListDialogFragmentUnbinder<T extends ModeListDialogFragment> implements Unbinder {
  protected T fragment;

  private View listView;

  public ModeListDialogFragmentUnbinder(final T fragment, Finder finder, Object source) {
    this.fragment = fragment;

    View view;
    view = finder.findRequiredView(source, R.id.mode_listview, "field 'mode_listview' and method 'onItemClick'");
    fragment.mode_listview = finder.castView(view, R.id.mode_listview, "field 'mode_listview'", ListView.class);
    // The view is kept separately so unbind can detach the listener even after the fragment field
    // has been nulled.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ModeItemClickListener(this, fragment));
  }

  @Override
  public void unbind() {
    T fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    fragment.mode_listview = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    this.fragment = null;
  }
}
