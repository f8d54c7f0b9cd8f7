/*
 * Binds the scene configuration dialog's four option rows into the target's fields and wires the
 * submit and cancel buttons. Each row is a check box, a text label and a spinner. The constructor
 * looks up every view through the Finder and keeps the two button views privately. unbind() nulls
 * the target fields, detaches both listeners and clears target, after which another unbind()
 * throws.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class ACSceneConfigDialogFragmentBinder<T extends ACSceneConfigDialogFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the bindings as released.
   */
  protected T target;

  /**
   * Kept so unbind() can detach the submit and cancel listeners, since the target has no fields
   * for these buttons.
   */
  private View viewBtnTipDbtnSubmit;

  private View viewBtnTipDbtnCancel;

  public ACSceneConfigDialogFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws when source has no view with the id or the view has another type, so a
    // missing row fails construction instead of leaving a null field.
    target.cb_scene_ac_oc = finder.findRequiredViewAsType(source, R.id.cb_scene_ac_oc, "field 'cb_scene_ac_oc'", CheckBox.class);
    target.tv_scene_ac_oc = finder.findRequiredViewAsType(source, R.id.tv_scene_ac_oc, "field 'tv_scene_ac_oc'", TextView.class);
    target.scene_ac_oc_spinner = finder.findRequiredViewAsType(source, R.id.scene_ac_oc_spinner, "field 'scene_ac_oc_spinner'", Spinner.class);
    target.cb_scene_ac_mode = finder.findRequiredViewAsType(source, R.id.cb_scene_ac_mode, "field 'cb_scene_ac_mode'", CheckBox.class);
    target.tv_scene_ac_mode = finder.findRequiredViewAsType(source, R.id.tv_scene_ac_mode, "field 'tv_scene_ac_mode'", TextView.class);
    target.scene_ac_mode_spinner = finder.findRequiredViewAsType(source, R.id.scene_ac_mode_spinner, "field 'scene_ac_mode_spinner'", Spinner.class);
    target.cb_scene_ac_fans = finder.findRequiredViewAsType(source, R.id.cb_scene_ac_fans, "field 'cb_scene_ac_fans'", CheckBox.class);
    target.tv_scene_ac_fans = finder.findRequiredViewAsType(source, R.id.tv_scene_ac_fans, "field 'tv_scene_ac_fans'", TextView.class);
    target.scene_ac_fans_spinner = finder.findRequiredViewAsType(source, R.id.scene_ac_fans_spinner, "field 'scene_ac_fans_spinner'", Spinner.class);
    target.cb_scene_ac_temp = finder.findRequiredViewAsType(source, R.id.cb_scene_ac_temp, "field 'cb_scene_ac_temp'", CheckBox.class);
    target.tv_scene_ac_temp = finder.findRequiredViewAsType(source, R.id.tv_scene_ac_temp, "field 'tv_scene_ac_temp'", TextView.class);
    target.scene_ac_temp_spinner = finder.findRequiredViewAsType(source, R.id.scene_ac_temp_spinner, "field 'scene_ac_temp_spinner'", Spinner.class);
    // Submit clicks reach the fragment's btn_tip_dbtn_submit() through a debounced listener.
    view = finder.findRequiredView(source, R.id.btn_tip_dbtn_submit, "method 'btn_tip_dbtn_submit'");
    viewBtnTipDbtnSubmit = view;
    view.setOnClickListener(new ACSceneSubmitClickListener(this, target));
    // Cancel is wired to the fragment's dismiss(), not to a method named after the button.
    view = finder.findRequiredView(source, R.id.btn_tip_dbtn_cancel, "method 'dismiss'");
    viewBtnTipDbtnCancel = view;
    view.setOnClickListener(new ACSceneDismissClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first, so a repeated unbind() fails with this message rather than a
    // NullPointerException while nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb_scene_ac_oc = null;
    target.tv_scene_ac_oc = null;
    target.scene_ac_oc_spinner = null;
    target.cb_scene_ac_mode = null;
    target.tv_scene_ac_mode = null;
    target.scene_ac_mode_spinner = null;
    target.cb_scene_ac_fans = null;
    target.tv_scene_ac_fans = null;
    target.scene_ac_fans_spinner = null;
    target.cb_scene_ac_temp = null;
    target.tv_scene_ac_temp = null;
    target.scene_ac_temp_spinner = null;

    // Removing the listeners releases their references to this binder and the fragment.
    viewBtnTipDbtnSubmit.setOnClickListener(null);
    viewBtnTipDbtnSubmit = null;
    viewBtnTipDbtnCancel.setOnClickListener(null);
    viewBtnTipDbtnCancel = null;

    this.target = null;
  }
}
