/*
 * Butter Knife binder for MoreDialogFragment. The constructor injects the title and three status
 * text views, then attaches debounced listeners. These make the close view dismiss the dialog and
 * the source, effect and order rows call btn_audio_source, btn_audio_effect and btn_audio_order.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind then clears the
 * injected fields and may run only once.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MoreDialogFragmentBinder<T extends MoreDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Close view, kept until unbind removes its listener.
   */
  private View viewBtnAudioClose;

  /**
   * Source row rl_audio_type, kept so that its listener can be removed.
   */
  private View viewBtnAudioSource;

  private View viewBtnAudioEffect;

  private View viewBtnAudioOrder;

  public MoreDialogFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_moredialog_title, "field 'tvTitle'", TextView.class);
    target.audio_status_source = finder.findRequiredViewAsType(source, R.id.audio_status_source, "field 'audio_status_source'", TextView.class);
    target.audio_status_eq = finder.findRequiredViewAsType(source, R.id.audio_status_eq, "field 'audio_status_eq'", TextView.class);
    target.audio_status_order = finder.findRequiredViewAsType(source, R.id.audio_status_order, "field 'audio_status_order'", TextView.class);
    // Each findRequiredView call throws if its id is missing, and its error message names the
    // method in the quoted description.
    view = finder.findRequiredView(source, R.id.item_audio_dismiss, "method 'dismiss'");
    viewBtnAudioClose = view;
    view.setOnClickListener(new MoreDialogDismissListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_audio_type, "method 'btn_audio_source'");
    viewBtnAudioSource = view;
    view.setOnClickListener(new MoreDialogSourceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_audio_effect, "method 'btn_audio_effect'");
    viewBtnAudioEffect = view;
    view.setOnClickListener(new MoreDialogEffectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_audio_order, "method 'btn_audio_order'");
    viewBtnAudioOrder = view;
    view.setOnClickListener(new MoreDialogOrderClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of calling setOnClickListener on views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.audio_status_source = null;
    target.audio_status_eq = null;
    target.audio_status_order = null;

    viewBtnAudioClose.setOnClickListener(null);
    viewBtnAudioClose = null;
    viewBtnAudioSource.setOnClickListener(null);
    viewBtnAudioSource = null;
    viewBtnAudioEffect.setOnClickListener(null);
    viewBtnAudioEffect = null;
    viewBtnAudioOrder.setOnClickListener(null);
    viewBtnAudioOrder = null;

    this.target = null;
  }
}
