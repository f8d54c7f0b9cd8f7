/*
 * Lists sub-accounts for review. onCreate binds the views and sets the titles, then loadAccounts
 * shows a loading toast and asks AccountManager for the sub-accounts, with a callback holding this
 * activity. initDatabase fills the list through AccountListAdapter, hides the toast and shows the
 * empty tip when the list has no rows. Tapping a row asks for confirmation to authorize that
 * account's mobile number, and passes its user id to AccountLoadCallback.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.AccountInfo;
import com.solsato.service.AccountManager;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;

import java.util.ArrayList;

public class ActivityAccountManage extends BaseActivity implements
        AdapterView.OnItemClickListener {

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read by position in onItemClick, so it must line up with the list's rows.
     */
    ArrayList<AccountInfo> accounts;
    Handler refreshHandler = new AccountManageHandler(this);

    final void initDatabase() {
        accountList.setAdapter(new AccountListAdapter(this));
        hideLoadToast();
        // The count comes from the adapter just set, so the tip reflects the new data.
        if (accountList.getCount() < 1) {// 如果没有子账户则加载“没有账户数据”的提示
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    final void loadAccounts() {
        showLoadToast("");
        AccountManager.getSubAccounts(requestData, new AccountManageResultCallback(this), true);
    }

    private ListView accountList;

    private void initViews() {
        tvTitle.setText("子账号审核");
        tvBack.setText("返回");
        // Looked up here rather than bound, and needed by initDatabase, so initViews must run
        // first.
        accountList = (ListView) findViewById(R.id.lv_manage_account_list);
        accountList.setOnItemClickListener(this);
    }

    @OnClick(R.id.rv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        //绑定ButterKnife
        ButterKnife.bind(this);

        // Comes after bind because it writes to the bound title views.
        initViews();

        loadAccounts();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        LogUtils.logError("ActivityAccountManage", "点击对应账户");
        accounts.get(position).getStatus();// 0 待审核 1 有效 2 失效
        final String userId = accounts.get(position).getUserID();// 获取到当前item的userID
        showConfirmDialog("审核", "确定要授权给"
                + accounts.get(position).getMobile() + "使用?",
                new AccountLoadCallback(this, userId));
    }
}
