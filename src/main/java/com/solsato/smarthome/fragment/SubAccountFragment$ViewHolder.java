package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsato.smarthome.R;

/**
 * Row views. They are bound in the constructor, so the view must contain tv_subaccount and
 * btnUnbind.
 */
class SubAccountFragment$ViewHolder {
    @BindView(R.id.tv_subaccount)
    TextView tvSubaccount;
    @BindView(R.id.btnUnbind)
    Button btnUnbind;

    public SubAccountFragment$ViewHolder(final View view) {
        super();
        ButterKnife.bind(this,view);
    }
}
