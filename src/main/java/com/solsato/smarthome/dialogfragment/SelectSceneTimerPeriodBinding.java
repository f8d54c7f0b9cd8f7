/*
 * Binds SelectSceneTimerPeriodDF to its layout. The constructor stores seven per-day ImageViews in
 * the fragment and gives each of the seven day rows a listener that passes the tapped row to
 * selectPeriod. It also wires the finish and cancel buttons to submit and back. Every clicked view
 * is kept in a field so unbind can detach its listener; unbind also clears the image fields and
 * target, so calling it twice throws IllegalStateException.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SelectSceneTimerPeriodBinding<T extends SelectSceneTimerPeriodDF> implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its already-cleared check.
   */
  protected T target;

  /**
   * One field per day row, holding the row view so unbind can remove its listener. They are
   * assigned together in the constructor and cleared together in unbind.
   */
  private View viewMonday;

  private View viewTuesday;

  private View viewWednesday;

  private View viewThursday;

  private View viewFriday;

  private View viewSaturday;

  private View viewSunday;

  private View viewSubmit;

  private View viewBack;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here before later
   * listeners are attached; assignments already made to the target stay in place.
   */
  public SelectSceneTimerPeriodBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The day icons are only stored here. The listeners pass the tapped row, not the icon, so
    // matching a row to its icon is left to selectPeriod.
    target.ivMonday = finder.findRequiredViewAsType(source, R.id.iv_monday, "field 'ivMonday'", ImageView.class);
    target.ivTuesday = finder.findRequiredViewAsType(source, R.id.iv_tuesday, "field 'ivTuesday'", ImageView.class);
    target.ivWednesday = finder.findRequiredViewAsType(source, R.id.iv_wednesday, "field 'ivWednesday'", ImageView.class);
    target.ivThursday = finder.findRequiredViewAsType(source, R.id.iv_thursday, "field 'ivThursday'", ImageView.class);
    target.ivFriday = finder.findRequiredViewAsType(source, R.id.iv_friday, "field 'ivFriday'", ImageView.class);
    target.ivSaturday = finder.findRequiredViewAsType(source, R.id.iv_saturday, "field 'ivSaturday'", ImageView.class);
    target.ivSunday = finder.findRequiredViewAsType(source, R.id.iv_sunday, "field 'ivSunday'", ImageView.class);
    // Each row gets its own listener instance, but all seven call the same selectPeriod with the
    // tapped row, so that method must tell days apart from the view it receives, for example the
    // rl_friday view for Friday.
    view = finder.findRequiredView(source, R.id.rl_monday, "method 'selectPeriod'");
    viewMonday = view;
    view.setOnClickListener(new PeriodMondayClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rl_tuesday, "method 'selectPeriod'");
    viewTuesday = view;
    view.setOnClickListener(new PeriodTuesdayClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rl_wednesday, "method 'selectPeriod'");
    viewWednesday = view;
    view.setOnClickListener(new PeriodWednesdayClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rl_thursday, "method 'selectPeriod'");
    viewThursday = view;
    view.setOnClickListener(new PeriodThursdayClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rl_friday, "method 'selectPeriod'");
    viewFriday = view;
    view.setOnClickListener(new PeriodFridayClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rl_saturday, "method 'selectPeriod'");
    viewSaturday = view;
    view.setOnClickListener(new PeriodSaturdayClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rl_sunday, "method 'selectPeriod'");
    viewSunday = view;
    view.setOnClickListener(new PeriodSundayClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.btn_finish, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new SelectSceneSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new SelectSceneBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMonday = null;
    target.ivTuesday = null;
    target.ivWednesday = null;
    target.ivThursday = null;
    target.ivFriday = null;
    target.ivSaturday = null;
    target.ivSunday = null;

    // Detaching the listeners lets the views drop their references to this binding and the
    // fragment.
    viewMonday.setOnClickListener(null);
    viewMonday = null;
    viewTuesday.setOnClickListener(null);
    viewTuesday = null;
    viewWednesday.setOnClickListener(null);
    viewWednesday = null;
    viewThursday.setOnClickListener(null);
    viewThursday = null;
    viewFriday.setOnClickListener(null);
    viewFriday = null;
    viewSaturday.setOnClickListener(null);
    viewSaturday = null;
    viewSunday.setOnClickListener(null);
    viewSunday = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
