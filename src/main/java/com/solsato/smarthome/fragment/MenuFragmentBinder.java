/*
 * Binds MenuFragment's picture, menu list, root layout, phone text and version text by id, and
 * attaches listeners that forward to the fragment. Clicks on the picture and on the phone text
 * both call setUserInfo(), item clicks call menuOnclick(), and touches on the root layout return
 * touch()'s result. The four views with listeners are kept in fields so unbind() can detach them.
 * unbind() also clears the five view fields and throws if it has already run.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class MenuFragmentBinder<T extends MenuFragment> implements Unbinder {
  protected T target;

  private View picView;

  private View menuListView;

  private View menuLayoutView;

  private View phoneView;

  public MenuFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_menu_picture, "field 'ivPic' and method 'setUserInfo'");
    target.ivPic = finder.castView(view, R.id.iv_menu_picture, "field 'ivPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new SetUserInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lv_menu, "field 'lvMenu' and method 'menuOnclick'");
    target.lvMenu = finder.castView(view, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    // Item clicks are set through AdapterView.setOnItemClickListener, not setOnClickListener,
    // which is why the cast is needed.
    menuListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new MenuItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'touch'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    menuLayoutView = view;
    // The root layout gets a touch listener rather than a click listener, so fragment.touch() is
    // called for each touch event on it.
    view.setOnTouchListener(new MenuTouchListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu_phone, "field 'tvPhone' and method 'setUserInfo'");
    target.tvPhone = finder.castView(view, R.id.tv_menu_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new PhoneClickListener(this, target));
    // tvVersion has no listener, so unbind only clears its field.
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_menu_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPic = null;
    target.lvMenu = null;
    target.rlMenu = null;
    target.tvPhone = null;
    target.tvVersion = null;

    picView.setOnClickListener(null);
    picView = null;
    ((AdapterView<?>) menuListView).setOnItemClickListener(null);
    menuListView = null;
    menuLayoutView.setOnTouchListener(null);
    menuLayoutView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    this.target = null;
  }
}
