/*
 * Extends the shared toolbar binding for the device page. It looks up the tab strip, room pager,
 * add-room button and top-right button in the fragment's view, and hooks the top-right button to
 * addDevice. The raw button view is also kept privately, so unbind can still detach its listener
 * after the fragment field has been cleared.
 */
package com.solsato.smarthome.anfang;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DeviceRadioFragmentBinding<T extends DeviceRadioFragment> extends RadioFragmentBinding<T> {
  private View top_right_btnweView;

  public DeviceRadioFragmentBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.tab_layout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.info_viewpager = finder.findRequiredViewAsType(source, R.id.info_viewpager, "field 'info_viewpager'", ViewPager.class);
    target.add_room_button = finder.findRequiredViewAsType(source, R.id.add_room_button, "field 'add_room_button'", ImageButton.class);
    view = finder.findRequiredView(source, R.id.top_right_btn, "field 'top_right_btn' and method 'addDevice'");
    target.top_right_btn = finder.castView(view, R.id.top_right_btn, "field 'top_right_btn'", ImageButton.class);
    top_right_btnweView = view;
    view.setOnClickListener(new AddDeviceClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, because that call nulls this.target and throws if
    // the bindings were already cleared.
    T target = this.target;

    super.unbind();

    target.tab_layout = null;
    target.info_viewpager = null;
    target.add_room_button = null;
    target.top_right_btn = null;

    top_right_btnweView.setOnClickListener(null);
    top_right_btnweView = null;
  }
}
