/*
 * Binds a SetLinkageRangeFragment to its layout with ButterKnife. The constructor stores the top
 * bar views and the start and end time labels into the fragment, and gives the back control, the
 * start row and the end row their own debounced listeners, each calling one fragment method.
 * unbind nulls the fields, detaches all three listeners and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class SetLinkageRangeFragmentBinding<T extends SetLinkageRangeFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can clear their listeners; the fragment
   * gets no field for them.
   */
  private View backView;

  private View startLayout;

  private View endLayout;

  public SetLinkageRangeFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view, and each is copied into its field before the
    // next lookup replaces it.
    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    target.linkage_range_starttime = finder.findRequiredViewAsType(source, R.id.linkage_range_starttime, "field 'linkage_range_starttime'", TextView.class);
    target.linkage_range_endtime = finder.findRequiredViewAsType(source, R.id.linkage_range_endtime, "field 'linkage_range_endtime'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new RangeBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linkage_range_start_layout, "method 'linkage_range_start_layout'");
    startLayout = view;
    view.setOnClickListener(new StartLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linkage_range_end_layout, "method 'linkage_range_end_layout'");
    endLayout = view;
    view.setOnClickListener(new EndLayoutClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.tv_topbar_add = null;
    target.rv_topbar_add = null;
    target.linkage_range_starttime = null;
    target.linkage_range_endtime = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the fragment after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    startLayout.setOnClickListener(null);
    startLayout = null;
    endLayout.setOnClickListener(null);
    endLayout = null;

    this.target = null;
  }
}
