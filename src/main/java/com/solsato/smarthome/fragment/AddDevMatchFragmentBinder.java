/*
 * Binds the match screen's views into AddDevMatchFragment fields and attaches three debounced
 * click listeners, then undoes both in unbind. The constructor resolves each view through the
 * Finder, which fails on a missing id. It also keeps the clickable views in private fields so that
 * unbind can detach their listeners. unbind may run once after construction; a second call throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AddDevMatchFragmentBinder<T extends AddDevMatchFragment> implements Unbinder {
    protected T target;

    private View addCameraNextView;
    private View cancelAddView;
    private View scanDIDView;

    /**
     * The listeners created below capture both this binder and target, so target must already be
     * set when they are attached.
     */
    public AddDevMatchFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.ivDev = finder.findRequiredViewAsType(
                source, R.id.iv_dev, "field 'ivDev'", ImageView.class);

        target.tvTimer = finder.findRequiredViewAsType(
                source, R.id.tv_timer, "field 'tvTimer'", TextView.class);

        target.tvTips = finder.findRequiredViewAsType(
                source, R.id.tv_tips, "field 'tvTips'", TextView.class);

        target.etCameraDID = finder.findRequiredViewAsType(
                source, R.id.et_camera_did, "field 'etCameraDID'", EditText.class);

        // The add-camera button is both stored in a fragment field and given a handler, so it is
        // fetched untyped, cast for the field, and the same View is kept for unbinding.
        view = finder.findRequiredView(source, R.id.btn_add_camera_next, "field 'btnAddCameraNext' and method 'addCamera'");
        target.btnAddCameraNext = finder.castView(view, R.id.btn_add_camera_next, "field 'btnAddCameraNext'", Button.class);
        addCameraNextView = view;
        addCameraNextView.setOnClickListener(new AddCameraClickListener(this, target));

        target.rlCamera = finder.findRequiredViewAsType(
                source, R.id.rl_add_camera, "field 'rlCamera'", RelativeLayout.class);

        // The cancel and scan buttons get only handlers and no fragment field, so the private
        // references here are the only way unbind can reach them.
        view = finder.findRequiredView(source, R.id.btn_add_cancel, "method 'cancelAdd'");
        cancelAddView = view;
        cancelAddView.setOnClickListener(new CancelAddClickListener(this, target));

        view = finder.findRequiredView(source, R.id.iv_scan_did, "method 'scanDID'");
        scanDIDView = view;
        scanDIDView.setOnClickListener(new ScanDidClickListener(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target doubles as the bound flag: it is null only after an earlier unbind, so a repeated
        // call throws here instead of touching views that have already been cleared.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.ivDev = null;
        t.tvTimer = null;
        t.tvTips = null;
        t.etCameraDID = null;
        t.btnAddCameraNext = null;
        t.rlCamera = null;

        // Detaching the listener drops the view's references to the listener, and through it to
        // this binder and the fragment.
        addCameraNextView.setOnClickListener(null);
        addCameraNextView = null;

        cancelAddView.setOnClickListener(null);
        cancelAddView = null;

        scanDIDView.setOnClickListener(null);
        scanDIDView = null;

        // Cleared last, so that the null check at the top rejects any later call.
        this.target = null;
    }
}
