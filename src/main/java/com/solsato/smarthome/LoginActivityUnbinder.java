/*
 * Binds LoginActivity's views in Butter Knife style. The constructor looks up six required views
 * and stores the remember icon in the activity. It attaches to each view a debouncing click
 * listener that forwards to one activity method. unbind reverses this, clearing listeners and
 * references so the activity and views can be released, and can succeed only once.
 */
package com.solsato.smarthome;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;
    private View rememberIconView;
    private View rememberLabelView;
    private View loginView;
    private View activateView;
    private View regView;
    private View findPwdView;

    public LoginActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and method in that error.
        View view = finder.findRequiredView(source, R.id.iv_remember, "field 'ivRemember' and method 'checkRemember'");
        target.ivRemember = finder.castView(view, R.id.iv_remember, "field 'ivRemember'", ImageView.class);
        this.rememberIconView = view;
        view.setOnClickListener(new RememberIconClickListener(this, target));

        // The remember icon and its label both call checkRemember, each through its own listener
        // class.
        this.rememberLabelView = finder.findRequiredView(source, R.id.tv_remember, "method 'checkRemember'");
        this.rememberLabelView.setOnClickListener(new RememberClickListener(this, target));

        this.loginView = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
        this.loginView.setOnClickListener(new LoginClickListener(this, target));

        this.activateView = finder.findRequiredView(source, R.id.tv_activate, "method 'activateAccount'");
        this.activateView.setOnClickListener(new ActivateClickListener(this, target));

        this.regView = finder.findRequiredView(source, R.id.tv_register, "method 'shotRegPage'");
        this.regView.setOnClickListener(new RegPageClickListener(this, target));

        this.findPwdView = finder.findRequiredView(source, R.id.tv_forget_password, "method 'showFindPwdDialog'");
        this.findPwdView.setOnClickListener(new FindPwdClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws here, before any already-cleared view is
        // touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ivRemember = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // objects that point back at the activity.
        this.rememberIconView.setOnClickListener(null);
        this.rememberIconView = null;
        this.rememberLabelView.setOnClickListener(null);
        this.rememberLabelView = null;
        this.loginView.setOnClickListener(null);
        this.loginView = null;
        this.activateView.setOnClickListener(null);
        this.activateView = null;
        this.regView.setOnClickListener(null);
        this.regView = null;
        this.findPwdView.setOnClickListener(null);
        this.findPwdView = null;
        this.target = null;
    }
}
