/*
 * Binds the add-linkage screen's views to the AddLinkageFragment fields that use them, in the
 * ButterKnife style. The constructor finds each required view in the source, stores it on the
 * target and attaches a debounced click listener. Each listener only forwards the tap to one
 * fragment method. unbind reverses this: it nulls the fragment's view fields, detaches every
 * listener and drops the target. The constructor must run once, after the layout exists. unbind
 * must follow exactly once, because a second call throws.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class AddLinkageBinding<T extends AddLinkageFragment> implements Unbinder {
  /**
   * Holds the bound fragment. It is null only after unbind, and unbind tests for that null to
   * reject a second call.
   */
  protected T target;

  /**
   * These six private fields keep each clickable view so unbind can detach its listener, even
   * where the fragment has no field for that view.
   */
  private View selectConditionView;

  private View selectSlaveView;

  private View backView;

  private View timeRangeView;

  private View addConditionView;

  /**
   * Holds slave_linkage_select_now and is unrelated to selectSlaveView, which holds
   * add_linkage_select_slave.
   */
  private View slaveSelectView;

  public AddLinkageBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or has the
    // wrong type, so a layout change fails here rather than as a later NullPointerException.
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    target.linkage_target = finder.findRequiredViewAsType(source, R.id.linkage_target, "field 'linkage_target'", TextView.class);
    target.linkage_target_status = finder.findRequiredViewAsType(source, R.id.linkage_target_status, "field 'linkage_target_status'", TextView.class);
    target.add_linkage_select_codition_tips = finder.findRequiredViewAsType(source, R.id.add_linkage_select_codition_tips, "field 'add_linkage_select_codition_tips'", TextView.class);
    // The view is found once and then cast, so the same instance is stored on the fragment, kept
    // for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.add_linkage_select_codition, "field 'add_linkage_select_codition' and method 'add_linkage_select_codition'");
    target.add_linkage_select_codition = finder.castView(view, R.id.add_linkage_select_codition, "field 'add_linkage_select_codition'", ImageButton.class);
    selectConditionView = view;
    view.setOnClickListener(new ConditionSelectClickListener(this, target));
    target.add_linkage_select_slave_tips = finder.findRequiredViewAsType(source, R.id.add_linkage_select_slave_tips, "field 'add_linkage_select_slave_tips'", TextView.class);
    view = finder.findRequiredView(source, R.id.add_linkage_select_slave, "field 'add_linkage_select_slave' and method 'add_linkage_select_slave'");
    target.add_linkage_select_slave = finder.castView(view, R.id.add_linkage_select_slave, "field 'add_linkage_select_slave'", ImageButton.class);
    selectSlaveView = view;
    view.setOnClickListener(new SlaveSelectClickListener(this, target));
    target.linkage_dayofweeks = finder.findRequiredViewAsType(source, R.id.linkage_dayofweeks, "field 'linkage_dayofweeks'", TextView.class);
    target.linkage_time_range = finder.findRequiredViewAsType(source, R.id.linkage_time_range, "field 'linkage_time_range'", TextView.class);
    target.linkage_condition_listview = finder.findRequiredViewAsType(source, R.id.linkage_condition_listview, "field 'linkage_condition_listview'", ListView.class);
    target.add_linkage_name = finder.findRequiredViewAsType(source, R.id.add_linkage_name, "field 'add_linkage_name'", EditText.class);
    // This view is bound only for its click method, so the fragment gets no field for it.
    view = finder.findRequiredView(source, R.id.layout_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new AddLinkageBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linkage_time_range_layout, "method 'linkage_time_range_layout'");
    timeRangeView = view;
    view.setOnClickListener(new TimeRangeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.add_linkage_condition_layout, "method 'add_linkage_condition'");
    addConditionView = view;
    view.setOnClickListener(new AddConditionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.slave_linkage_select_now, "method 'slave_linkage_select'");
    slaveSelectView = view;
    view.setOnClickListener(new SlaveLinkageClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.tv_topbar_add = null;
    target.rv_topbar_add = null;
    target.linkage_target = null;
    target.linkage_target_status = null;
    target.add_linkage_select_codition_tips = null;
    target.add_linkage_select_codition = null;
    target.add_linkage_select_slave_tips = null;
    target.add_linkage_select_slave = null;
    target.linkage_dayofweeks = null;
    target.linkage_time_range = null;
    target.linkage_condition_listview = null;
    target.add_linkage_name = null;

    // Detaching the listeners breaks the path from each view back to this binding and the
    // fragment.
    selectConditionView.setOnClickListener(null);
    selectConditionView = null;
    selectSlaveView.setOnClickListener(null);
    selectSlaveView = null;
    backView.setOnClickListener(null);
    backView = null;
    timeRangeView.setOnClickListener(null);
    timeRangeView = null;
    addConditionView.setOnClickListener(null);
    addConditionView = null;
    slaveSelectView.setOnClickListener(null);
    slaveSelectView = null;

    this.target = null;
  }
}
