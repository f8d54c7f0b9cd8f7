/*
 * Sub-account sign-up screen: the user enters a phone number, an SMS code and a password twice,
 * ticks the protocol box, and submits through RegService. onCreate binds the top bar with
 * ButterKnife, then initViews looks up the remaining views and routes the three buttons to this
 * activity's onClick, which dispatches by view identity. sendVerifyCode checks the phone format
 * before requesting a code; register checks the fields in order and only then shows the loading
 * toast and starts registration, passing the phone and password to the callback. The next button
 * opens ActivityBindProperty and posts a message to handler.
 */
package com.solsato.smarthome.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.RegService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.smarthome.util.RegexUtil;
import com.solsato.util.ToastUtils;

public class ActivityReg extends FragmentActivity implements View.OnClickListener {

    private EditText phoneInput, codeInput, passwordInput, confirmPasswordInput;
    private Button getCodeButton, nextButton, registerButton;
    private CheckBox agreeCheckBox;
    private net.steamcrafted.loadtoast.a loadToast;
    /**
     * Built with this activity at construction; goToBindProperty sends it an empty message with
     * what 0 after starting the next screen.
     */
    Handler handler = new ActivityRegHandler(this);
    @BindView(R.id.tv_back_where)
    TextView tvBack;
    @BindView(R.id.tv)
    TextView tvTitle;

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        finish();
    }

    private void initViews() {
        tvBack.setText("返回");
        tvTitle.setText("子账号申请");

        TextView protocolText = (TextView) findViewById(R.id.text_registprotocol);
        protocolText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        protocolText.setOnClickListener(new ActivityRegProtocolClickListener(this));

        getCodeButton = (Button) findViewById(R.id.reg_btn_getcode);
        getCodeButton.setOnClickListener(this);

        nextButton = (Button) findViewById(R.id.reg_btn_next);
        nextButton.setOnClickListener(this);

        phoneInput = (EditText) findViewById(R.id.reg_edt_phone);
        codeInput = (EditText) findViewById(R.id.reg_edt_code);

        passwordInput = (EditText) findViewById(R.id.reg_edt_password);
        confirmPasswordInput = (EditText) findViewById(R.id.reg_edt_confirm_password);
        agreeCheckBox = (CheckBox) findViewById(R.id.reg_ckb_registprotocol);
        registerButton = (Button) findViewById(R.id.reg_btn_register);
        registerButton.setOnClickListener(this);
    }

    final void close() {
        this.finish();// 关闭当前页面
    }

    //跳转到绑定屋子的界面
    private void goToBindProperty() {
        Intent intent = new Intent(ActivityReg.this, ActivityBindProperty.class);
        intent.putExtra("hasReg",true);
        startActivity(intent);
        handler.sendEmptyMessage(0);
    }

    private void register() {
        String phoneNumber = phoneInput.getText().toString().trim();
        String vCode = codeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();

        // Checks run in order, so only the first failing rule is toasted; all four fields are
        // trimmed first, so a password of only spaces counts as empty.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(vCode) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(getApplicationContext(), "请填写完整信息");
        } else if (!password.equals(confirmPassword)) {
            ToastUtils.showToast(getApplicationContext(), "两次输入密码不一致");
        } else if (!agreeCheckBox.isChecked()) {
            ToastUtils.showToast(getApplicationContext(), "请勾选同意隐私协议");
        } else {
            //开始注册
            showLoading("");
            // confirmPassword equals password at this point, so the value sent is the same either
            // way; the callback is also given the phone and password.
            RegService.registerUserAsync(phoneNumber, confirmPassword, vCode, new ActivityRegLoginResultCallback(this, phoneNumber, password));
        }
    }

    private void sendVerifyCode() {
        String phoneNumber = phoneInput.getText().toString().trim();
        // Accepts exactly eleven digits starting 13, 14, 15, 17 or 18; a number starting 16 or 19,
        // or one with a leading +86, fails.
        boolean isLegal = RegexUtil.matchesRegex(phoneNumber, "^(13|14|15|17|18)\\d{9}$");
        if (!isLegal) {
            ToastUtils.showToast(getApplicationContext(), "手机号码不正确");
        } else {
            //开始发送验证码
            RegService.sendSmsCodeAsync(phoneNumber, 1);
            // Shown as soon as the request is started, with no callback, not once a code has
            // arrived.
            ToastUtils.showToast(getApplicationContext(), "请查收验证码");
        }

    }

    public void hideLoading() {
        // showLoading may never have run, so loadToast can still be null here.
        if (loadToast != null) {
            loadToast.b();
        }
    }

    public void showLoading(String msg) {
        // Each call creates a new loading toast and replaces the reference hideLoading uses.
        loadToast = new net.steamcrafted.loadtoast.a(this);
        loadToast.a(msg);
        loadToast.a(DensityUtil.dip2px(ActivityReg.this, 100.0F));
        loadToast.b(ActivityReg.this.getResources().getColor(R.color.white));
        loadToast.a();
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs, but a view equals at most one button, so one action runs
        // per click.
        if (view == getCodeButton) {
            sendVerifyCode();
        }
        if (view == registerButton) {
            register();
        }
        if (view == nextButton) {
            goToBindProperty();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        // bind must come before initViews, which writes to tvBack and tvTitle.
        ButterKnife.bind(ActivityReg.this);
        initViews();

    }
}
