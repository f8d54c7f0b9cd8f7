/*
 * Binds SceneGridDialogFragment to its layout. It stores the tip text view in the fragment, sends
 * clicks on the add button to addScene and sends long presses on grid items to onItemLongClick.
 * unbind clears the field, both listeners and target, so a second call throws.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SceneGridDialogFragmentBinding<T extends SceneGridDialogFragment> implements Unbinder {
  protected T target;

  private View viewSceneGrid;

  private View viewAddScene;

  public SceneGridDialogFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.fabtn_scene_add, "method 'addScene'");
    viewAddScene = view;
    view.setOnClickListener(new SceneGridAddClickListener(this, target));
    // The grid is found as a plain View and cast to AdapterView because it takes an item
    // long-click listener rather than a click listener.
    view = finder.findRequiredView(source, R.id.gv_scene, "method 'onItemLongClick'");
    viewSceneGrid = view;
    ((AdapterView<?>) view)
        .setOnItemLongClickListener(new SceneGridItemLongClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;

    viewAddScene.setOnClickListener(null);
    viewAddScene = null;
    ((AdapterView<?>) viewSceneGrid).setOnItemLongClickListener(null);
    viewSceneGrid = null;

    this.target = null;
  }
}
