/*
 * Injects the scene-timer dialog's views into fields of the target: the timer list, the tips view
 * and the ripple add button. It installs no listeners. unbind() clears those same three fields and
 * then the target, so the fragment must not use them after unbinding.
 */
package com.solsato.smarthome.dialogfragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class DialogFragmentSceneTimerBinder<T extends DialogFragmentSceneTimer> implements Unbinder {
  protected T target;

  public DialogFragmentSceneTimerBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.lvSceneTimer = finder.findRequiredViewAsType(source, R.id.lv_scene_timer, "field 'lvSceneTimer'", ListView.class);
    target.tvTips = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.ripple_scene_timer_add = finder.findRequiredViewAsType(source, R.id.ripple_scene_timer_add, "field 'ripple_scene_timer_add'", RippleView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so its fields can be cleared while this.target is nulled
    // last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvSceneTimer = null;
    target.tvTips = null;
    target.ripple_scene_timer_add = null;

    this.target = null;
  }
}
