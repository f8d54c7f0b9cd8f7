/*
 * Dialog for editing the user's mobile number, email and remark. onCreateView fills the fields
 * from the UserInfo held by MyApplication, taking the user name from requestData. On submit, the
 * input is validated, the cached UserInfo is updated, and the changes are sent through
 * UserInfoService with a result callback.
 */
package com.solsato.smarthome.dialogfragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.UserInfo;
import com.solsato.service.UserInfoService;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;

// 用户修改 信息界面
public class UserInfoDialogFragment extends BaseDialogFragment {
    private View rootView;
    private EditText userNameEdit, mobileEdit, emailEdit, dpnEdit;
    private MyApplication app;
    Handler handler = new Handler();

    /**
     * 填初始用户信息
     */
    private void fillUserInfo(UserInfo userInfo) {
        // With no cached UserInfo, every field, the user name included, stays as the layout has
        // it.
        if (userInfo != null) {
            String userName = requestData.getUserName();
            String mobile = userInfo.getMobile();
            String email = userInfo.getEmail();
            String dpn = userInfo.getDpn();
            // The literal text "null" is treated like an empty value and shown as an empty field.
            mobile = TextUtils.isEmpty(mobile) || mobile.equals("null") ? "" : mobile;
            email = TextUtils.isEmpty(email) || email.equals("null") ? "" : email;
            dpn = TextUtils.isEmpty(dpn) || dpn.equals("null") ? "" : dpn;
            userNameEdit.setText(userName);
            mobileEdit.setText(mobile);
            emailEdit.setText(email);
            dpnEdit.setText(dpn);
        }
    }

    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void initViews() {
        TextView titleView = (TextView) rootView.findViewById(R.id.tvTitle);
        rootView.findViewById(R.id.ivAdd).setVisibility(View.GONE);
        titleView.setText("用户信息");
        userNameEdit = (EditText) rootView.findViewById(R.id.etUser_name);
        mobileEdit = (EditText) rootView.findViewById(R.id.etUser_mobile);
        emailEdit = (EditText) rootView.findViewById(R.id.etUser_email);
        dpnEdit = (EditText) rootView.findViewById(R.id.etUser_dpn);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_frame_config, container,
                false);
        ButterKnife.bind(this, rootView);
        app = (MyApplication) getActivity().getApplication();
        UserInfo userInfo = app.getUserInfo();
        initViews();
        // Must follow initViews, which looks up the EditText fields that fillUserInfo writes to.
        fillUserInfo(userInfo);
        return rootView;
    }

    @OnClick(R.id.tvReSet_user)
    public void reset() {
        // The user name is left untouched; only the three editable values are cleared.
        mobileEdit.setText("");
        emailEdit.setText("");
        dpnEdit.setText("");
    }

    @OnClick(R.id.tvSubmit_user)
    public void userInfoSubmit() {
        String mobile = mobileEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        String dpm = dpnEdit.getText().toString().trim();
        // Checks run in order and stop at the first failure: an empty mobile, then a mobile with
        // non-digits, then the email. For example, "138 00" keeps its inner space after trim and
        // fails the digits check. An empty email also fails, because the email pattern needs at
        // least one character. The remark is never checked and may be empty.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(getActivity(), "电话号码不能为空");
        } else if (!TextUtils.isDigitsOnly(mobile)) {
            ToastUtils.showToast(getActivity(), "电话号码只能为数字");
        } else if (!isValidEmail(email)) {
            ToastUtils.showToast(getActivity(), "邮箱地址不正确");
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("mobile", mobile);
            map.put("email", email);
            // The value of the dpn field is sent under the key remark.
            map.put("remark", dpm);
            // The cached UserInfo is changed before the request is sent, so it holds the new
            // values whatever the request's result.
            UserInfo userInfo = app.getUserInfo();
            if (userInfo != null) {
                userInfo.setMobile(mobile);
                userInfo.setEmail(email);
                userInfo.setDpn(dpm);
                app.setUserInfo(userInfo);
            }
            try {
                UserInfoService.modifyUserInfo(requestData, map,
                        new UserInfoResultCallback(this));
            } catch (IOException e) {
                // An IOException is only printed: no toast is shown, and the cached values stay
                // changed.
                e.printStackTrace();
            }
        }
    }

}
