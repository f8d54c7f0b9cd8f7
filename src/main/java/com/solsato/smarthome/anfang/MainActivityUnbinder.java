/*
 * On construction, finds MainActivity's radio group and voice radio button in the layout and
 * stores them on the activity. unbind clears both fields and then its own target.
 */
package com.solsato.smarthome.anfang;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Each view is required, so a layout without radiogroup or rb_voice fails here instead of
     * later.
     */
    public MainActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.radioGroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
        target.btnVoice = finder.findRequiredViewAsType(source, R.id.rb_voice, "field 'btnVoice'", RadioButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call throws here instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.radioGroup = null;
        target.btnVoice = null;

        this.target = null;
    }
}
