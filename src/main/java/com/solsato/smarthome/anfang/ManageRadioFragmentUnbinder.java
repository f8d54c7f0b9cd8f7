/*
 * Extends the base radio-fragment binding. It finds the manage tab's tab layout, pager, top-bar
 * buttons and left text, and sets each one on the fragment. The top-right button's clicks go to
 * addButton through AddButtonClickListener. Each lookup is required, so a layout missing any of
 * these views fails while binding. unbind runs the base unbind first, then nulls these fields and
 * removes the click listener.
 */
package com.solsato.smarthome.anfang;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class ManageRadioFragmentUnbinder<T extends ManageRadioFragment> extends RadioFragmentBinding<T>  {
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View topRightView;
    public ManageRadioFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tab_layout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.info_viewpager = finder.findRequiredViewAsType(source, R.id.info_viewpager, "field 'info_viewpager'", ViewPager.class);
        // Looked up as a plain View first so the same instance can be cast into the field and also
        // given the listener.
        topRightView = finder.findRequiredView(source, R.id.rv_topbar_right_button, "field 'top_right_btn' and method 'addButton'");
        target.top_right_btn = finder.castView(topRightView, R.id.rv_topbar_right_button, "field 'top_right_btn'", ImageButton.class);
        topRightView.setOnClickListener(new AddButtonClickListener(this, target));

        target.add_room_button = finder.findRequiredViewAsType(source, R.id.add_room_button, "field 'add_room_button'", ImageButton.class);
        target.rv_topbar_left_button = finder.findRequiredViewAsType(source, R.id.rv_topbar_left_button, "field 'rv_topbar_left_button'", RippleView.class);
        target.rv_topbar_left_text = finder.findRequiredViewAsType(source, R.id.rv_topbar_left_text, "field 'rv_topbar_left_text'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the fields below are cleared on
        // that instance whatever the base does with its own reference.
        T target = this.target;
        super.unbind();

        target.tab_layout = null;
        target.info_viewpager = null;
        target.top_right_btn = null;
        target.add_room_button = null;
        target.rv_topbar_left_button = null;
        target.rv_topbar_left_text = null;

        // Removing the listener breaks the link from the view back to the fragment through
        // AddButtonClickListener.
        topRightView.setOnClickListener(null);
        topRightView = null;
    }
}
