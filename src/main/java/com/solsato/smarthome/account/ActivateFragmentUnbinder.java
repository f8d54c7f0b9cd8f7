/*
 * Binds ActivateFragment's views and click handlers from a view source and later releases them.
 * The constructor looks up each required view by id and stores it on the fragment. It also keeps
 * the get-code, submit and back views so unbind can detach the debounced listeners that route taps
 * to getCode, submit and back. unbind nulls every bound fragment field, removes those three
 * listeners and drops the target, so it can run only once per binding.
 */
package com.solsato.smarthome.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class ActivateFragmentUnbinder<T extends ActivateFragment> implements Unbinder {
  /**
   * The fragment receiving the views; null once unbind has finished.
   */
  protected T target;

  private View getCodeView;

  private View submitView;

  private View backView;

  public ActivateFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_activate_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_activate_code, "field 'etCode'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_activate_newpwd, "field 'etPwd'", EditText.class);
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.btn_activate_show_pwd = finder.findRequiredViewAsType(source, R.id.btn_activate_show_pwd, "field 'btn_activate_show_pwd'", ImageButton.class);
    // The get-code view is both a field and a click target, so it is found once and then cast to
    // Button separately.
    view = finder.findRequiredView(source, R.id.btn_activate_get_code, "field 'btn_activate_get_code' and method 'getCode'");
    target.btn_activate_get_code = finder.castView(view, R.id.btn_activate_get_code, "field 'btn_activate_get_code'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.tvProtocol = finder.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.cbProtocol = finder.findRequiredViewAsType(source, R.id.ctv_reg, "field 'cbProtocol'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_activate_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws rather than touching the views
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.btn_activate_show_pwd = null;
    target.btn_activate_get_code = null;
    target.tvProtocol = null;
    target.cbProtocol = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Cleared last, so the null check above only trips after a complete unbind.
    this.target = null;
  }
}
