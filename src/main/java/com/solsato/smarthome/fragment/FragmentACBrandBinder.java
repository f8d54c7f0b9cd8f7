package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FragmentACBrandBinder<T extends FragmentACBrand> implements Unbinder {
  protected T target;

  private View brandListView;

  private View backView;

  public FragmentACBrandBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBackWhere = finder.findRequiredViewAsType(source, 2131625099, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, 2131625022, "field 'tvTitle'", TextView.class);
    // The list is bound as a field and as an item-click source; the cast to AdapterView is needed
    // for setOnItemClickListener.
    view = finder.findRequiredView(source, 2131624095, "field 'gvACBrand' and method 'onItemClick'");
    target.gvACBrand = finder.castView(view, 2131624095, "field 'gvACBrand'", ListView.class);
    brandListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new BrandItemClickListener(this, target));
    view = finder.findRequiredView(source, 2131625097, "method 'back'");
    backView = view;
    view.setOnClickListener(new BrandBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.gvACBrand = null;

    ((AdapterView<?>) brandListView).setOnItemClickListener(null);
    brandListView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
