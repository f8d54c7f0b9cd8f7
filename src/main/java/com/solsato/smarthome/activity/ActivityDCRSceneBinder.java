/*
 * Binds the back label, title and add button of an ActivityDCRScene screen and passes add and back
 * clicks to the activity through debounced listeners. unbind clears the fields and listeners and
 * may run only once.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ActivityDCRSceneBinder<T extends ActivityDCRScene> implements Unbinder {
  protected T target;

  private View addView;

  private View backView;

  public ActivityDCRSceneBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description strings appear only in the error raised when a required view is missing.
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back_where, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'add'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DCRSceneAddClickListener(this, target));
    // The back row is kept only so that unbind can detach its click listener.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DCRSceneBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.tvAdd = null;

    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
