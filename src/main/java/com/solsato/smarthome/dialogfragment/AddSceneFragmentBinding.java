/*
 * Binds AddSceneFragment to its layout. The constructor looks up the back label, title, add/save
 * text, scene-name field and device list and stores them in the fragment, then attaches click
 * listeners for addScene and back. unbind clears those fields, detaches both listeners and nulls
 * target, so a second call throws.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddSceneFragmentBinding<T extends AddSceneFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the addScene listener; the same view is also the fragment's tvAdd.
   */
  private View viewAdd;

  private View viewBack;

  public AddSceneFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBackWhere = finder.findRequiredViewAsType(source, R.id.tvBackWhere, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once and used both as a field and as the click target, so a missing view fails
    // here with a message naming both uses.
    view = finder.findRequiredView(source, R.id.tv_addOrSave_ontrol, "field 'tvAdd' and method 'addScene'");
    target.tvAdd = finder.castView(view, R.id.tv_addOrSave_ontrol, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new AddSceneButtonClickListener(this, target));
    target.etSceneName = finder.findRequiredViewAsType(source, R.id.et_add_scene_name, "field 'etSceneName'", EditText.class);
    target.slave_linkage_device = finder.findRequiredViewAsType(source, R.id.slave_linkage_device, "field 'slave_linkage_device'", ListView.class);
    view = finder.findRequiredView(source, R.id.btnBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new AddSceneBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.etSceneName = null;
    target.slave_linkage_device = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
