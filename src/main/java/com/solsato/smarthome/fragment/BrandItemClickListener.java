/*
 * Forwards each item tap in the brand list to FragmentACBrand.onItemClick, passing parent, row
 * view, position and id unchanged. Unlike the back handler, it is not debounced.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
  final FragmentACBrandBinder binder;
  final FragmentACBrand brand;

  BrandItemClickListener(FragmentACBrandBinder binder, FragmentACBrand brand) {
    this.binder = binder;
    this.brand = brand;
  }


  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    brand.onItemClick(parent,view,position,id);
  }
}
