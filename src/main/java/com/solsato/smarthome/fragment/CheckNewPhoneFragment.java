/*
 * Lets the user bind a new mobile number. The get-code button checks the typed number and requests
 * an SMS code for it. The OK button submits the number with the received code. Each request passes
 * a URL and named parameters through chained calls on a_2 and gives a callback object holding this
 * fragment, after the host BaseActivity shows a waiting toast.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.d.a.a.a_2;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.Md5;
import com.solsato.util.ToastUtils;
import com.solsato.util.text.RegexUtils;

public class CheckNewPhoneFragment extends BaseFragment {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    private View rootView;
    @OnClick(R.id.rl_back)
    public void back() {
        getActivity().finish();
    }

    @OnClick(R.id.bt_get_code)
    public void getCode() {
        String phone = etPhone.getText().toString().trim();
        // Empty input is caught first. Otherwise the pattern needs 13, 15 or 18 followed by nine
        // digits, so 13912345678 passes and 17012345678 gets the second toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getActivity(), "请输入新的手机号码");
        } else if(!RegexUtils.isRegexMatch(phone,"^((13)|(18)|(15))\\d{9}")){
            ToastUtils.showToast(getActivity(), "请输入正确的手机号码");
        }else {
            ((BaseActivity)getActivity()).showLoadToast("请求中...");
            // Besides the phone number, appType is always sent as "1". The reply goes to a
            // CheckCodeCallback built with this fragment.
            a_2.d().a("http://smarthome.example:8090/homenet/security/sendSmsCode.action").a("mobile", phone).a
                            ("appType", "1").a()
                    .b(new CheckCodeCallback(this));
        }
    }

    @OnClick(R.id.bt_ok)
    public void submit() {
        String newPhone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Only emptiness is checked here; the number is not matched against the phone pattern
        // again before submitting.
        if (TextUtils.isEmpty(newPhone) || TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getActivity(), "请输入手机号和收到的验证码");
        } else {
            ((BaseActivity)getActivity()).showLoadToast("验证中...");
            // password is the MD5 of the code followed by requestData.getPwd(), so code 1234 with
            // stored value p is hashed as "1234p". The bare code is also sent as sy.
            a_2.d().a("http://smarthome.example:8090/homenet/security/userInfo!changeBondMobile.action").a("loginName",requestData.getUserName()).a("sy", code).a
                    ("password", Md5.md5(code + requestData.getPwd())).a("newMobile",newPhone)
                    .a()
                    .b(new CheckNewPhoneResultCallback(this));
        }
    }

    private void initDatabase(){
        tvBack.setText("返回");
        tvTitle.setText("绑定新手机");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_new_phone, container, false);
        // Binding must come before initDatabase, which writes into tvBack and tvTitle.
        ButterKnife.bind(this, rootView);
        initDatabase();
        return rootView;
    }
}
