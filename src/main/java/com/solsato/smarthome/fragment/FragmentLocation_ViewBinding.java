/*
 * Binds the location fragment's list, its empty-list tip view and the add button by id with
 * ButterKnife, with no click listeners; unbind sets those three fields to null.
 */
package com.solsato.smarthome.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class FragmentLocation_ViewBinding<T extends FragmentLocation> implements Unbinder {
  protected T target;

  public FragmentLocation_ViewBinding(final T target, final Finder finder,
                                      Object source) {
    this.target = target;

    target.lv_locations = finder.findRequiredViewAsType(source,
        R.id.lv_locations, "field 'lv_locations'", ListView.class);
    // This lookup has no type argument, so the tip field receives a plain View.
    target.tv_no_locations_tip = finder.findRequiredView(source,
        R.id.tv_no_locations_tip, "field 'tv_no_locations_tip'");
    target.btnAddDev = finder.findRequiredViewAsType(source,
        R.id.btn_add_dev, "field 'btnAddDev'", RippleView.class);
    
  }

  @Override
  public void unbind(){
    T target = this.target;
    // A repeated unbind throws, because the first one cleared target.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_locations = null;
    target.tv_no_locations_tip = null;
    target.btnAddDev = null;
    

    this.target = null;
  }
}
