/*
 * Connects the chain-reaction type dialog's scene, devices and cancel buttons to the target. For
 * each button the constructor finds the required view in source, keeps it and sets a debounced
 * listener that calls goSceneChainReaction(), goDevicesChainReaction() or cancel(). ButterKnife's
 * findRequiredView throws when an id is missing from the layout, so all three views must exist.
 * unbind() removes the three listeners and clears the views and the target.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DialogFragmentChainReactionBinder<T extends DialogFragmentChainReactionType> implements Unbinder {
  protected T target;

  private View sceneView;

  private View devicesView;

  private View cancelView;

  public DialogFragmentChainReactionBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.dcr_type_scene_button, "method 'goSceneChainReaction'");
    sceneView = view;
    view.setOnClickListener(new ChainReactionSceneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dcr_type_devices_button, "method 'goDevicesChainReaction'");
    devicesView = view;
    view.setOnClickListener(new ChainReactionDevicesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dcr_type_cancel_button, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new ChainReactionCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Once target is nulled, a second unbind throws here instead of dereferencing the views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    sceneView.setOnClickListener(null);
    sceneView = null;
    devicesView.setOnClickListener(null);
    devicesView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    target = null;
  }
}
