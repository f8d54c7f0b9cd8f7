/*
 * Verifies the currently bound phone before it is changed. The login name itself must look like a
 * mobile number, an SMS code is requested for it, and the entered code is then submitted for
 * checking. Replies go to CheckOldPhoneCodeCallback and CheckOldPhoneVerifyCallback, each built
 * with this fragment.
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

public class CheckOldPhoneFragment extends BaseFragment {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_title)
    TextView tvTitle;
    @BindView(R.id.et_verify_code)
    EditText etCode;

    private View rootView;

    @OnClick(R.id.rl_back)
    public void back() {
        getActivity().finish();
    }

    @OnClick(R.id.bt_get_verify_code)
    public void getCode() {
        // The login name serves as the phone number. An account whose login name is not 13, 15 or
        // 18 followed by nine digits cannot request a code here.
        String phone = requestData.getUserName();
        if (!RegexUtils.isRegexMatch(phone, "^((13)|(18)|(15))\\d{9}")) {
            ToastUtils.showToast(getActivity(), "请用手机号登录");
        } else {
            ((BaseActivity)getActivity()).showLoadToast("请求中...");
            a_2.d().a("http://smarthome.example:8090/homenet/security/sendSmsCode.action").a("mobile", phone).a
                            ("appType", "1").a()
                    .b(new CheckOldPhoneCodeCallback(this));
        }
    }

    @OnClick(R.id.bt_next)
    public void next() {
        String code = etCode.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            ToastUtils.showToast(getActivity(), "请输入验证码");
        }else {
            ((BaseActivity)getActivity()).showLoadToast("验证中...");
            // As on the new-phone screen, password is the MD5 of the code plus
            // requestData.getPwd(). mobile repeats the login name, since that is the number being
            // verified.
            a_2.d().a("http://smarthome.example:8090/homenet/security/userInfo!changeBondMobile1.action").a("loginName", requestData
                    .getUserName()).a("sy", code).a("password", Md5.md5(code + requestData.getPwd
                    ())).a("mobile", requestData.getUserName())
                    .a()
                    .b(new CheckOldPhoneVerifyCallback(this));
        }
    }

    private void initDatabase() {
        tvBack.setText("返回");
        tvTitle.setText("验证手机");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_old_phone, container, false);
        // Views must be bound before initDatabase sets the back and title labels.
        ButterKnife.bind(this, rootView);
        initDatabase();
        return rootView;
    }
}
