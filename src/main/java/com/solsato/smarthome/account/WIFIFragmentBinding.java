package com.solsato.smarthome.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

/**
 * Binds a WIFIFragment's layout. It assigns the tip image and text, the two top-bar texts and the
 * next button, then hooks the next button to eth_choise_next and the left header button to back.
 * unbind nulls those fields, detaches both listeners and leaves no reference to the fragment. A
 * second unbind call throws.
 */
public class WIFIFragmentBinding<T extends com.solsato.smarthome.account.WIFIFragment> implements Unbinder {
  protected T target;

  private View nextView;

  private View backView;

  public WIFIFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.eth_tips_image = finder.findRequiredViewAsType(source, R.id.eth_tips_image, "field 'eth_tips_image'", ImageView.class);
    target.eth_tips_text = finder.findRequiredViewAsType(source, R.id.eth_tips_text, "field 'eth_tips_text'", TextView.class);
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.topbar_title, "field 'tv_topbar_title'", TextView.class);
    // One lookup serves as both the field and the click target. castView stops binding with the
    // quoted description if the view is not an ImageButton, and a missing id fails in
    // findRequiredView first.
    view = finder.findRequiredView(source, R.id.eth_choise_next, "field 'eth_choise_next' and method 'eth_choise_next'");
    target.eth_choise_next = finder.castView(view, R.id.eth_choise_next, "field 'eth_choise_next'", ImageButton.class);
    // The View is kept here only so unbind can detach the listener set on the next line.
    nextView = view;
    view.setOnClickListener(new WIFIFragmentNextClick(this, target));
    view = finder.findRequiredView(source, R.id.bub_header_btn_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new WIFIFragmentBackClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eth_tips_image = null;
    target.eth_tips_text = null;
    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.eth_choise_next = null;

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Nulled last; it is the flag that makes a repeated unbind throw.
    this.target = null;
  }
}
