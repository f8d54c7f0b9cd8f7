/*
 * Binds SceneFragment's scene grid and empty-list tip into its fields and attaches
 * AddSceneClickListener to the add-scene view. It keeps that view so unbind can detach the
 * listener. unbind clears all of them and may run only once.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class SceneFragmentUnbinder<T extends SceneFragment> implements Unbinder {
  protected T target;

  private View addSceneView;

  public SceneFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gvConent = finder.findRequiredViewAsType(source, R.id.gv_scene, "field 'gvConent'", GridView.class);
    // tvTips is looked up without a type cast, as a plain View.
    target.tvTips = finder.findRequiredView(source, R.id.tv_scene_no_scene_tip, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.iv_add_scene, "method 'addScene'");
    addSceneView = view;
    view.setOnClickListener(new AddSceneClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvConent = null;
    target.tvTips = null;

    // The listener is removed before the view reference is dropped, because nothing could reach
    // the view afterwards.
    addSceneView.setOnClickListener(null);
    addSceneView = null;

    this.target = null;
  }
}
