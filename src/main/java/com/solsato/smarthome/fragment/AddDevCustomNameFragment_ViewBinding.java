/*
 * Puts the add-device name screen's views into fields of the target and attaches its click and
 * text listeners. unbind undoes all of it. The constructor looks up each view in source through
 * Finder and stores the typed view on the target. It also keeps the raw View in a private field,
 * so unbind can detach the same listener it attached. unbind may run only once: it clears target,
 * and a second call then throws IllegalStateException.
 */
package com.solsato.smarthome.fragment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddDevCustomNameFragment_ViewBinding<T extends AddDevCustomNameFragment> implements Unbinder {
    protected T target;

    /**
     * These raw views are kept only so unbind can remove their listeners; the target holds its own
     * typed references.
     */
    private View nameButton1View;
    private View nameButton2View;
    private View nameButton3View;
    private View devNameView;
    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher devNameWatcher;
    private View nextView;
    private View selectGatewayView;

    public AddDevCustomNameFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source; the quoted text only names the
        // field and method in that error.
        view = finder.findRequiredView(source, R.id.btn_room_name1, "field 'btnName1'" +
                " and method 'nameSelect1'");
        target.btnName1 = finder.castView(view, R.id.btn_room_name1, "field 'btnName1'", Button.class);
        this.nameButton1View = view;
        // Each of the three name buttons gets a separate listener class, built from this binding,
        // the target and the finder.
        view.setOnClickListener(new NameSelectClickListener(this, target, finder));
        view = finder.findRequiredView(source, R.id.btn_room_name2, "field 'btnName2'" +
                " and method 'nameSelect2'");
        target.btnName2 = finder.castView(view, R.id.btn_room_name2, "field 'btnName2'", Button.class);
        this.nameButton2View = view;
        view.setOnClickListener(new NameSelectClickListener2(this, target, finder));
        view = finder.findRequiredView(source, R.id.btn_room_name3, "field 'btnName3'" +
                " and method 'nameSelect3'");
        target.btnName3 = finder.castView(view, R.id.btn_room_name3, "field 'btnName3'", Button.class);
        this.nameButton3View = view;
        view.setOnClickListener(new AddDevCustomNameSelectClickListener(this, target, finder));
        view = finder.findRequiredView(source, R.id.et_dev_name, "field 'etDevName'" +
                " and method 'setDevName'");
        target.etDevName = finder.castView(view, R.id.et_dev_name, "field 'etDevName'", EditText.class);
        this.devNameView = view;
        // A watcher is added alongside any others rather than replacing one, so unbind must remove
        // it explicitly or it stays attached to the edit text.
        this.devNameWatcher = new DevNameWatcher(this, target);
        ((TextView) view).addTextChangedListener(this.devNameWatcher);
        // These two views are only stored on the target and get no listener, so this binding keeps
        // no raw reference for them.
        target.llSelectGateway = finder.findRequiredViewAsType(source, R.id.ll_select_gateway, "field 'llSelectGateway'", LinearLayout.class);
        target.tvGatewayName = finder.findRequiredViewAsType(source, R.id.tv_gateways_name, "field 'tvGatewayName'", TextView.class);
        // The next and select-gateway views get listeners but no target field; only this binding
        // holds them.
        view = finder.findRequiredView(source, R.id.btn_add_dev_next, "method 'next'");
        this.nextView = view;
        view.setOnClickListener(new AddDevCustomNextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.select_gateway, "method 'selectGateway'");
        this.selectGatewayView = view;
        view.setOnClickListener(new AddDevCustomGatewayClickListener(this, target));
    }

    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.btnName1 = null;
            target.btnName2 = null;
            target.btnName3 = null;
            target.etDevName = null;
            target.llSelectGateway = null;
            target.tvGatewayName = null;
            this.nameButton1View.setOnClickListener((View.OnClickListener) null);
            this.nameButton1View = null;
            this.nameButton2View.setOnClickListener((View.OnClickListener) null);
            this.nameButton2View = null;
            this.nameButton3View.setOnClickListener((View.OnClickListener) null);
            this.nameButton3View = null;
            ((TextView) this.devNameView).removeTextChangedListener(this.devNameWatcher);
            // Dropped only after the watcher was removed above, because removal needs this same
            // instance.
            this.devNameWatcher = null;
            this.devNameView = null;
            this.nextView.setOnClickListener((View.OnClickListener) null);
            this.nextView = null;
            this.selectGatewayView.setOnClickListener((View.OnClickListener) null);
            this.selectGatewayView = null;
            // Clearing target last is what makes a repeated unbind call throw.
            this.target = null;
        }
    }
}
