/*
 * Edits one sub-account. onCreate reads its status, user id and account number from the intent,
 * then initDatabase finds the views and checks the box that matches the status. The three status
 * boxes act as one choice through updateAccountState, which checks exactly one of them and clears
 * the others. For a valid account, submitModify requires at least one service permission and calls
 * AccountManager.uploadPropertyType. For an invalid account it calls
 * AccountManager.disableAccount, and both calls report to AccountEditResultCallback.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.AccountManager;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.util.HashMap;

public class ActivityAccountEdit extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener {
    private TextView accountNoText;
    private String accountNo, userId;
    /**
     * Status code from the intent: 0 pending review, 1 valid, 2 invalid.
     */
    private int accountState;
    private CheckBox validCheckBox, invalidCheckBox, pendingCheckBox,
            securityCheckBox, lightCheckBox, curtainCheckBox, acCheckBox,
            jiadianCheckBox;

    private void initDatabase() {
        TextView titleText = (TextView) findViewById(R.id.tv_topbar_title);
        titleText.setText("账户编辑");
        validCheckBox = (CheckBox) findViewById(R.id.cb_valid);
        invalidCheckBox = (CheckBox) findViewById(R.id.cb_invalid);
        pendingCheckBox = (CheckBox) findViewById(R.id.cb_pending_review);
        accountNoText = (TextView) findViewById(R.id.tv_accountno);
        accountNoText.setText(accountNo);
        // Each status box gets its own AccountCheckClickListener bound to this activity.
        validCheckBox.setOnClickListener(new AccountCheckClickListener(this));
        invalidCheckBox.setOnClickListener(new AccountCheckClickListener(this));
        pendingCheckBox.setOnClickListener(new AccountCheckClickListener(this));

        securityCheckBox = (CheckBox) findViewById(R.id.cb_security_config);
        lightCheckBox = (CheckBox) findViewById(R.id.cb_light_config);
        curtainCheckBox = (CheckBox) findViewById(R.id.cb_curtain_config);
        acCheckBox = (CheckBox) findViewById(R.id.cb_ac_config);
        jiadianCheckBox = (CheckBox) findViewById(R.id.cb_jiadian);

        // A status outside 0 to 2 leaves all three boxes unchecked.
        switch (accountState) {
            case 0:// 待审核
                updateAccountState(R.id.cb_pending_review);
                break;
            case 1:// 有效
                updateAccountState(R.id.cb_valid);
                break;
            case 2:// 无效
                updateAccountState(R.id.cb_invalid);
                break;
        }
    }

    // 点击账户状态
    void updateAccountState(int buttonId) {
        // An unknown id checks nothing new but still runs the pending check below.
        if (buttonId == R.id.cb_valid) {// 点击有效
            LogUtils.logError("ActivityAccountEdit", "点击有效");
            validCheckBox.setChecked(true);
            invalidCheckBox.setChecked(false);
            pendingCheckBox.setChecked(false);
        } else if (buttonId == R.id.cb_invalid) {// 无效
            LogUtils.logError("ActivityAccountEdit", "点击无效");
            validCheckBox.setChecked(false);
            invalidCheckBox.setChecked(true);
            pendingCheckBox.setChecked(false);
        } else if (buttonId == R.id.cb_pending_review) {// 待审核
            LogUtils.logError("ActivityAccountEdit", "点击等待审核");
            validCheckBox.setChecked(false);
            invalidCheckBox.setChecked(false);
            pendingCheckBox.setChecked(true);
        }
        // 若待审核被选中则无效不能被选中
        if (pendingCheckBox.isChecked()) {
            // No branch in this method sets the box enabled again, so once pending has been shown,
            // invalid stays unclickable on this screen.
            invalidCheckBox.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_del_account)
    public void delAccount(){

    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cast is unchecked, so this listener expects only CheckBoxes; the box id drives the
        // same update as a click.
        CheckBox checkBox = (CheckBox) buttonView;
        LogUtils.logError("ActivityAccountEdit", "点击哪个CB：" + checkBox.getId());
        updateAccountState(checkBox.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit);
        //绑定ButterKnife
        ButterKnife.bind(this);

        String accountsState = getIntent().getStringExtra("accountState");
        // 获取了子账户的userID
        userId = getIntent().getStringExtra("userID");
        // A missing or non-numeric "accountState" extra makes parseInt throw before any view is
        // set up.
        accountState = Integer.parseInt(accountsState);
        accountNo = getIntent().getStringExtra("accountNO");
        // Must follow the intent reads, since it shows accountNo and switches on accountState.
        initDatabase();
    }

    @OnClick(R.id.btn_submit_config)
    public void submitModify() {
        // Valid is tested first, then invalid. With pending checked neither branch runs, and the
        // user is told to choose valid.
        if (validCheckBox.isChecked()) {// 点击有效
            if (!securityCheckBox.isChecked() && !lightCheckBox.isChecked()
                    && !curtainCheckBox.isChecked() && !acCheckBox.isChecked()
                    && !jiadianCheckBox.isChecked()) {
                ToastUtils.showToast(getApplicationContext(),
                        "请给账户分配权限");
            } else {
                // 记录为账户选择的服务权限
                HashMap<String, Object> map = new HashMap<>();
                // All five keys start false and each checked box sets its own key to true, so the
                // map always holds all five; for example, checking only light gives light true and
                // the other four false.
                map.put("security", false);
                map.put("light", false);
                map.put("curtain", false);
                map.put("ac", false);
                map.put("jiadian", false);
                if (securityCheckBox.isChecked()) {
                    map.put("security", true);
                }
                if (lightCheckBox.isChecked()) {
                    map.put("light", true);
                }
                if (curtainCheckBox.isChecked()) {
                    map.put("curtain", true);
                }
                if (acCheckBox.isChecked()) {
                    map.put("ac", true);
                }
                if (jiadianCheckBox.isChecked()) {
                    map.put("jiadian", true);
                }

                // 设为有效，与审核页的调用相同
                AccountManager.uploadPropertyType(requestData, userId, new AccountEditResultCallback(this));
            }
        } else if (invalidCheckBox.isChecked()) {// 点击无效
            LogUtils.logError("ActivityAccountEdit", "点击让账户失效"); // 取消某个子账户权限
            // The invalid path skips the permission check entirely.
            AccountManager.disableAccount(requestData,
                    userId, new AccountEditResultCallback(this));
        } else {
            ToastUtils.showToast(getApplicationContext(),
                    "请将账户状态选择为有效");
        }
    }
}
