/*
 * Binds MainActivity's pager, tab strip and no-room tip from the layout into the activity's
 * fields, and sets them back to null on unbind. No listeners are attached.
 */
package com.solsato.smarthome;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    public MainActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType both finds and casts, so a missing id or a wrong view type fails
        // at bind time rather than later.
        target.vp = finder.findRequiredViewAsType(source, R.id.main_vp, "field 'vp'", ViewPager.class);
        target.pts = finder.findRequiredViewAsType(source, R.id.main_pts, "field 'pts'", PagerTabStrip.class);
        target.tvNoRoomTip = finder.findRequiredViewAsType(source, R.id.tv_no_room, "field 'tvNoRoomTip'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.vp = null;
        target.pts = null;
        target.tvNoRoomTip = null;

        this.target = null;
    }
}
