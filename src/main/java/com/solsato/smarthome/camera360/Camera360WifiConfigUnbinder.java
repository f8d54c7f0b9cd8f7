/*
 * Binds the Wi-Fi configuration screen's views in the Butter Knife manner. The constructor looks
 * up each view in source and stores the widgets on the target. It also hangs debouncing click
 * listeners on four views, which forward to the target's ssidChoose, finishAndNext, skip and back
 * methods. unbind reverses this by nulling the target's fields and detaching those listeners, and
 * it may run only once per instance.
 */
package com.solsato.smarthome.camera360;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class Camera360WifiConfigUnbinder<T extends Camera360WifiConfig> implements Unbinder {
  /**
   * unbind clears this as its last step, so a null value marks the binding as released and makes
   * any later unbind throw.
   */
  protected T target;

  private View viewCamera360SsidChoise;

  private View viewCamera360WifiFinish;

  private View viewCamera360Skip;

  private View viewRippleTopbarBack;

  /**
   * Each findRequired lookup throws, naming the field or method from its description string, when
   * the id is absent, so a layout lacking any of these ids cannot be bound.
   */
  public Camera360WifiConfigUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvBack'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.et_camera360_ssid = finder.findRequiredViewAsType(source, R.id.et_camera360_ssid, "field 'et_camera360_ssid'", EditText.class);
    target.et_camera360_password = finder.findRequiredViewAsType(source, R.id.et_camera360_password, "field 'et_camera360_password'", EditText.class);
    target.camera360_password_show = finder.findRequiredViewAsType(source, R.id.camera360_password_show, "field 'camera360_password_show'", ImageButton.class);
    // The clickable views are kept in fields so that unbind can remove their listeners later.
    view = finder.findRequiredView(source, R.id.camera360_ssid_choise, "method 'ssidChoose'");
    viewCamera360SsidChoise = view;
    view.setOnClickListener(new SsidChooseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.camera360_wifi_finish, "method 'finishAndNext'");
    viewCamera360WifiFinish = view;
    view.setOnClickListener(new FinishAndNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.camera360_skip, "method 'skip'");
    viewCamera360Skip = view;
    view.setOnClickListener(new SkipClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    viewRippleTopbarBack = view;
    view.setOnClickListener(new WifiConfigBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Catches a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.et_camera360_ssid = null;
    target.et_camera360_password = null;
    target.camera360_password_show = null;

    // Each listener holds the target, so clearing it cuts the link from the view back to the
    // screen.
    viewCamera360SsidChoise.setOnClickListener(null);
    viewCamera360SsidChoise = null;
    viewCamera360WifiFinish.setOnClickListener(null);
    viewCamera360WifiFinish = null;
    viewCamera360Skip.setOnClickListener(null);
    viewCamera360Skip = null;
    viewRippleTopbarBack.setOnClickListener(null);
    viewRippleTopbarBack = null;

    this.target = null;
  }
}
