/*
 * Wires the insurance form fragment to its layout. The constructor looks up nine widgets by id and
 * stores them in the fragment's fields. It also gives six clickable views debounced listeners,
 * which route taps to the fragment's date pickers and its back, detail and submit methods.
 * unbind() undoes this exactly once by clearing the fragment's fields, detaching every listener
 * and dropping the target.
 */
package com.solsato.smarthome.cooperate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class InsuranceFragmentBinding<T extends InsuranceFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so that unbind() can detach its listener even when the
   * fragment keeps no field for it.
   */
  private View startDateView;

  private View pidStartView;

  private View pidEndView;

  private View backView;

  private View detailView;

  private View submitView;

  public InsuranceFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The same local is reused for each clickable view. It is found once, then cast into a field
    // where one exists, then given its listener.
    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.insurance_name = finder.findRequiredViewAsType(source, R.id.insurance_name, "field 'insurance_name'", EditText.class);
    target.insurance_phone = finder.findRequiredViewAsType(source, R.id.insurance_phone, "field 'insurance_phone'", EditText.class);
    target.insurance_address = finder.findRequiredViewAsType(source, R.id.insurance_address, "field 'insurance_address'", EditText.class);
    // The description names both the field and the method, so a lookup failure reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.insurance_startDate, "field 'insurance_startDate' and method 'setStartDate'");
    target.insurance_startDate = finder.castView(view, R.id.insurance_startDate, "field 'insurance_startDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new StartDateClickListener(this, target));
    target.insurance_pid = finder.findRequiredViewAsType(source, R.id.insurance_pid, "field 'insurance_pid'", EditText.class);
    view = finder.findRequiredView(source, R.id.insurance_pid_start, "field 'insurance_pid_start' and method 'setPidStartDate'");
    target.insurance_pid_start = finder.castView(view, R.id.insurance_pid_start, "field 'insurance_pid_start'", EditText.class);
    pidStartView = view;
    view.setOnClickListener(new PidStartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.insurance_pid_end, "field 'insurance_pid_end' and method 'setPidEndDate'");
    target.insurance_pid_end = finder.castView(view, R.id.insurance_pid_end, "field 'insurance_pid_end'", EditText.class);
    pidEndView = view;
    view.setOnClickListener(new PidEndDateClickListener(this, target));
    // The back, detail and submit views bind only a method, so they are kept solely in this
    // binding's private fields.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new FragmentBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.insurance_detail_btn, "method 'detail'");
    detailView = view;
    view.setOnClickListener(new DetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.insurance_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and continuing would dereference the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.insurance_name = null;
    target.insurance_phone = null;
    target.insurance_address = null;
    target.insurance_startDate = null;
    target.insurance_pid = null;
    target.insurance_pid_start = null;
    target.insurance_pid_end = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbind.
    startDateView.setOnClickListener(null);
    startDateView = null;
    pidStartView.setOnClickListener(null);
    pidStartView = null;
    pidEndView.setOnClickListener(null);
    pidEndView = null;
    backView.setOnClickListener(null);
    backView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
