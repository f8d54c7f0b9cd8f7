/*
 * Binds the AC IR configuration screen into a FragmentAcCfgIR. The back text, the title and the
 * ac_config_temppager ViewPager go into fragment fields. Four views get debounced handlers: the
 * back text and the open, close and dry learn buttons. Each handler view is also kept in this
 * binder so unbind can detach the handlers after the fragment fields are nulled. unbind works
 * once; a second call throws.
 */
package com.solsato.smarthome.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class FragmentAcCfgIRBinder<T extends FragmentAcCfgIR> implements Unbinder {
  protected T target;

  private View backView;

  private View openView;

  private View closeView;

  private View dryView;

  public FragmentAcCfgIRBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // On this screen the back target is the tv_topbar_back_where text itself, so one view serves
    // as both field and click target.
    view = finder.findRequiredView(source, R.id.tv_topbar_back_where, "field 'tvBackWhere' and method 'back'");
    target.tvBackWhere = finder.castView(view, R.id.tv_topbar_back_where, "field 'tvBackWhere'", TextView.class);
    backView = view;
    view.setOnClickListener(new AcCfgBackClickListener(this, target));
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    // The pager gets no handler, so unbind only nulls its field.
    target.ac_config_temppager = finder.findRequiredViewAsType(source, R.id.ac_config_temppager, "field 'ac_config_temppager'", ViewPager.class);
    // The three learn buttons have no fragment fields; these binder fields are their only
    // references, which unbind needs.
    view = finder.findRequiredView(source, R.id.ac_learn_open_btn, "method 'ac_learn_open_btn'");
    openView = view;
    view.setOnClickListener(new AcLearnOpenClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ac_learn_close_btn, "method 'ac_learn_close_btn'");
    closeView = view;
    view.setOnClickListener(new AcLearnCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ac_learn_dry_btn, "method 'ac_learn_dry_btn'");
    dryView = view;
    view.setOnClickListener(new AcLearnDryClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.ac_config_temppager = null;

    // Each handler is removed before its reference is dropped, so the views stop pointing at the
    // fragment.
    backView.setOnClickListener(null);
    backView = null;
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    dryView.setOnClickListener(null);
    dryView = null;

    this.target = null;
  }
}
