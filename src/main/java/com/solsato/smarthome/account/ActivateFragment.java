/*
 * Screen that finishes gateway activation by setting a new password. getCode checks the phone
 * number, requests an SMS code and starts a 60-second countdown. submit checks the form and
 * derives the account and old password from the gateway_code argument. It sends these with the
 * phone, code and product name to PasswordService.activateAccount, along with a callback bound to
 * this fragment and its activity. isNetworkReachable is a static ping check that blocks while it
 * runs.
 */
package com.solsato.smarthome.account;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.ThreadsPool;
import com.solsato.service.PasswordService;
import com.solsato.service.RegService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.RegexUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 激活设置新密码
 */

public class ActivateFragment extends Fragment {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btn_activate_get_code)
    Button btn_activate_get_code;
    @BindView(R.id.btn_activate_show_pwd)
    ImageButton btn_activate_show_pwd;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.cbProtocol)
    CheckBox cbProtocol;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;

    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;

    private View rootView;

    private CountDownTimer countDownTimer;


    public ActivateFragment() {

    }

    @OnClick(R.id.ll_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }


    @OnClick(R.id.btn_activate_get_code)
    public void getCode() {
        String phone = etPhone.getText().toString().trim();
        // Accepts 11 digits starting with 13, 14, 15, 17 or 18: "13812345678" passes, while
        // "16812345678" and the 10-digit "1381234567" fail.
        if (!RegexUtil.matchesRegex(phone, "^(13|14|15|17|18)\\d{9}$")) {
            ToastUtils.showToast(getActivity(), "手机号码不正确");
        } else {

            RegService.sendSmsCodeAsync(phone, 1);
            // Disabled right after the request so repeated taps don't send more codes.
            btn_activate_get_code.setEnabled(false);

            ToastUtils.showToast(getActivity(), "请查收验证码");
            // Cancelling the earlier timer keeps it from running alongside the new one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // 60000 ms in total with a tick every 1000 ms, so 60 ticks.
            countDownTimer = new ActivateCountDownTimer(this, 60000L, 1000L);
            countDownTimer.start();

        }
    }

    public static final boolean isNetworkReachable() {
        // Runs the system ping with 3 packets and a 100-second deadline, so the call can block for
        // up to that long and must not run on the UI thread.
        Runtime runtime = Runtime.getRuntime();
        String ping = "ping -c 3 -w 100 " + "cloud.example";
        String result = null;
        try {
            Process process = runtime.exec(ping);
            InputStream stdin = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(stdin);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            StringBuffer sBuffer = new StringBuffer();
            // Output is drained before waitFor so the child process cannot stall on a full output
            // pipe; the text is only logged.
            while ((line = br.readLine()) != null) {
                sBuffer.append(line);
            }
            Log.d("------ping-----", "result content : " + sBuffer.toString());
            int ret = process.waitFor();
            // Exit status 0 means ping got replies, and that is the only path that returns true; a
            // failed exec or an interruption falls through to false.
            if (ret == 0) {
                result = "success";
                return true;
            } else {
                result = "failed";
            }
        } catch (IOException e) {
            result = "IOException";
        } catch (InterruptedException e) {
            result = "InterruptedException";
        } finally {
            Log.d("----result---", "result = " + result);
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThreadsPool.executorServiceScene.submit(new WifiSettingsPrompt(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activate, container, false);
        // Views must be bound before the text and listener calls below touch them.
        ButterKnife.bind(this, rootView);

        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("网关激活");

        btn_activate_show_pwd.setOnTouchListener(new PasswordToggleTouchListener(this));

        tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvProtocol.setOnClickListener(new ProtocolClickListener(this));
        return rootView;
    }

    @OnClick(R.id.btn_activate_pwd_modify_submit)
    public void submit() {
        if (!cbProtocol.isChecked()) {
            ToastUtils.showToast(getActivity(), "请勾选同意隐私协议");
        } else {
            LogUtils.logError("ActivateFragment", "激活用户，提交新密码。");
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            // Length is checked on the untrimmed text while pwd is trimmed, so six spaces pass
            // here but give an empty pwd and end at the incomplete-form toast.
            if (etPwd.getText() != null && etPwd.getText().length() >= 6) {
                String productName = ((ActivateActivity) getActivity()).productName;
                if (!TextUtils.isEmpty(productName)) {
                    try {
                        // Encoded as UTF-8 for sending; if encoding throws, the raw name is kept.
                        productName = URLEncoder.encode(productName, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(productName)) {
                    HashMap<String, String> params = new HashMap<>();
                    // gateway_code must be present and at least 8 characters long, or the
                    // substrings throw. For "XXXXXXXXAB123456", the account is "AB123456" (the
                    // last 8 characters) and the old password is "123456" (the last 6).
                    String gatewayCode = getArguments().getString("gateway_code");
                    String userName = gatewayCode.substring(gatewayCode.length() - 8, gatewayCode.length());
                    String oldPwd = gatewayCode.substring(gatewayCode.length() - 6, gatewayCode.length());
                    params.put("userName", userName);
                    params.put("oldPwd", oldPwd);
                    params.put("newPwd", pwd);
                    params.put("sy", code);
                    params.put("mobile", phone);
                    params.put("email", "");
                    params.put("dpn", "");
                    params.put("pName", productName);
                    FragmentActivity activity = getActivity();
                    PasswordService.activateAccount(params, new ActivateResultCallback(this, activity));
                } else {
                    ToastUtils.showToast(getActivity(), "请将信息填写完整");
                }
            } else {
                ToastUtils.showToast(getActivity(), "请输入6位以上有效密码");
            }
        }
    }


}
