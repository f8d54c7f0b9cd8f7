/*
 * Fragment for the "有效时段" screen that sets up its top bar from the fragment_create_template
 * layout. It sets the back label and title, shows a confirm button with a ripple completion
 * listener, and forwards back clicks to the activity.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;

public class CreateTemplateFragment extends BaseFragment {

    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;
    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_template;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("有效时段");

        tv_topbar_add.setText("确定");
        tv_topbar_add.setVisibility(View.VISIBLE);
        rv_topbar_add.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

            }
        });
    }

    /**
     * Passes the click to the hosting activity, so the activity's back handling decides where the
     * user lands.
     */
    @OnClick(R.id.back)
    public void back() {
        getActivity().onBackPressed();
    }

}
