/*
 * Binds a ConditionValueDialog's title text and input field to its layout, and wires its submit
 * and cancel buttons to listeners. The constructor looks up each view by id in the source and
 * stores the two fields on the dialog. It also keeps both button views so that unbind can detach
 * their listeners later. unbind nulls everything the constructor set and must run at most once.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class ConditionValueDialogUnbinder<T extends ConditionValueDialog> implements Unbinder {
    protected T target;

    private View viewBtnEnergysetSubmit;

    private View viewBtnEnergysetCancel;

    public ConditionValueDialogUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tv_energyset_title = finder.findRequiredViewAsType(source, R.id.tv_energyset_title, "field 'tv_energyset_title'", TextView.class);
        target.et_energyset = finder.findRequiredViewAsType(source, R.id.et_energyset, "field 'et_energyset'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_energyset_submit, "method 'btn_energyset_submit'");
        viewBtnEnergysetSubmit = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_energyset_cancel, "method 'dismiss'");
        viewBtnEnergysetCancel = view;
        view.setOnClickListener(new DismissConditionDialogListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run. Throwing here makes a repeated unbind fail
        // loudly instead of calling setOnClickListener on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_energyset_title = null;
        target.et_energyset = null;

        viewBtnEnergysetSubmit.setOnClickListener(null);
        viewBtnEnergysetSubmit = null;
        viewBtnEnergysetCancel.setOnClickListener(null);
        viewBtnEnergysetCancel = null;

        this.target = null;
    }
}
