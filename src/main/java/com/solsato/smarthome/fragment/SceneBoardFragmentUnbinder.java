/*
 * Binds the scene board fragment's top-bar texts and scene list into its fields and wires the back
 * view to SceneBoardBackClickListener. The constructor needs the inflated layout as source.
 * unbind, called once, clears the fields and the listener so the fragment no longer holds these
 * views.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class SceneBoardFragmentUnbinder<T extends SceneBoardFragment> implements Unbinder {
  protected T target;

  private View backView;

  public SceneBoardFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.scene_board_list = finder.findRequiredViewAsType(source, R.id.scene_board_list, "field 'scene_board_list'", ListView.class);
    // The last argument describes the back method, for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SceneBoardBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a null target marks an unbind that has already finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.scene_board_list = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
