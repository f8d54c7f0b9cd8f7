package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SceneBoardFragmentUnbinder<T extends SceneBoardFragment> implements Unbinder {
  protected T target;

  private View backView;

  public SceneBoardFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, 2131625099, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, 2131625022, "field 'tv_topbar_title'", TextView.class);
    target.scene_board_list = finder.findRequiredViewAsType(source, 2131625044, "field 'scene_board_list'", ListView.class);
    view = finder.findRequiredView(source, 2131625097, "method 'back'");
    backView = view;
    view.setOnClickListener(new SceneBoardBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.scene_board_list = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
