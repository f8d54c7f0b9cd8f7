/*
 * Collects a failure report with contact details and submits it. onCreateView binds the title
 * views and looks up the four input fields. On submit, the description is checked, text fields are
 * URL-encoded, and a parameter map is built together with the remote account from requestData. The
 * map goes to FailureFeedbackUtil.submitFeedback with a FailureFeedbackResultCallback. showMessage
 * posts a toast runnable through a Handler so that messages appear on the thread that created the
 * fragment.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.FailureFeedbackUtil;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 故障反馈界面
 */
public class FailureFeedbackFragment extends BaseFragment {
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvMyInfo) TextView tvMyInfo;
    @BindView(R.id.tvWhere) TextView tvBackWhere;
    /**
     * Looked up by hand in saveViewState rather than bound, so they stay null until onCreateView
     * has run.
     */
    private EditText etFailureInfo,etUserName,etUserAddress,etUserPhone;
    private String failureInfo,userName,userAddress,userPhone;//故障信息，用户姓名，用户地址，用户电话
    private View contentView;
    /**
     * Created without an explicit Looper, so it posts to the thread that constructed the fragment.
     */
    private Handler handler = new Handler();

    /**
     * 构建故障反馈的请求参数
     * @param failureInfo 故障信息
     * @param userName 用户姓名
     * @param userAddress 用户地址
     * @param userPhone 用户电话
     * @param remoteUserName 远程账号用户名
     * @param remotePwd 远程账号密码
     * @return 请求参数
     */
    private HashMap<String,String> buildParams(String failureInfo,String userName,String userAddress,String userPhone, String remoteUserName, String remotePwd) {

        // All six keys are always put, even when a value such as the remote user name is null.
        HashMap<String,String > params = new HashMap<>();
        params.put("failureInfo",failureInfo);
        params.put("userName",userName);
        params.put("userAddress",userAddress);
        params.put("userPhone",userPhone);
        params.put("remoteUserName",remoteUserName);
        params.put("remotePwd",remotePwd);
        return params;
    }

    /**
     * 判断字符串是否为空。注意这里不仅是判断""，还要判断null
     * @param str 作判断的字符串
     * @return 为null或""时返回true
     */
    private boolean isBlank(String str) {
        // Returns true for null or a zero-length string. Because callers trim first, input made
        // only of spaces also counts as blank.
        return TextUtils.isEmpty(str);
    }


    void showMessage(String message) {
        // Runs FailureToastRunnable on the handler's thread rather than on the caller's thread.
        handler.post(new FailureToastRunnable(this, message));
    }

    private void initDatabase() {
        tvBackWhere.setText("返回");
        tvTitle.setText("故障反馈");
        tvMyInfo.setVisibility(View.VISIBLE);
        tvMyInfo.setText("我的");
    }

    private void saveViewState() {
        // Needs contentView to be inflated; submitFailureInfo dereferences these fields without a
        // null check.
        etFailureInfo = (EditText) contentView.findViewById(R.id.etFailureInfo);
        etUserName = (EditText) contentView.findViewById(R.id.userName);
        etUserAddress= (EditText) contentView.findViewById(R.id.userAddress);
        etUserPhone = (EditText) contentView.findViewById(R.id.userPhoneNum);
    }

    @OnClick(R.id.backLeft)
    public void back() {
        // Finishes the whole host activity instead of going back one step.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        contentView = inflater.inflate(R.layout.failure_feedback_layout, container, false);
        // Order matters: binding must happen before initDatabase writes to the bound views, and
        // saveViewState needs the inflated contentView.
        ButterKnife.bind(this, contentView);
        initDatabase();
        saveViewState();
        return contentView;
    }

    @OnClick(R.id.tvMyInfo)
    public void showMyFailueInfo() {
        // The host activity is cast to DetailActivity to swap in the list of the user's reports,
        // so this fragment only works inside that activity.
        MyFailureFeedbackFragment myFailureFeedbackInfo = new MyFailureFeedbackFragment();
        ((DetailActivity) getActivity()).replaceFragment(myFailureFeedbackInfo);
    }

    @OnClick(R.id.submitFeedback)
    public void submitFailureInfo() {
        // Trimming makes input made only of whitespace count as empty in the check below.
        failureInfo = etFailureInfo.getText().toString().trim();
        userName = etUserName.getText().toString().trim();
        userAddress = etUserAddress.getText().toString().trim();
        userPhone= etUserPhone.getText().toString().trim();
        String remoteUserName = requestData.getUserName();
        String remotePwd = requestData.getPwd();
        // Only an empty description stops submission; name, address and phone may all be empty.
        if (isBlank(failureInfo)) {
            ToastUtils.showToast(getActivity(), "故障信息、联系地址、联系电话不能为空。");
        } else {
            HashMap<String,String> requestParams=null;
            try {
                // URLEncoder turns, for example, "a b" into "a+b". The description, name and
                // address are encoded; the phone and the remote credentials are passed as they
                // are.
                requestParams = buildParams(URLEncoder.encode(failureInfo,"UTF-8"),
                        URLEncoder.encode(userName == null ? "" : userName,"UTF-8"),
                        URLEncoder.encode(userAddress == null ? "" : userAddress,"UTF-8"),
                        userPhone == null ? "" : userPhone,remoteUserName,remotePwd);
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this is not expected to run. If it
                // did, requestParams would stay null and be submitted as null.
                e.printStackTrace();
            }
            // 日志中不输出远程密码
            HashMap<String,String> logParams = requestParams == null ? null : new HashMap<>(requestParams);
            // The password is removed from a copy so that requestParams still carries it to the
            // submission.
            if (logParams != null) {
                logParams.remove("remotePwd");
            }
            LogUtils.logError("FailureFeedbackFragment","故障反馈数据："+logParams);

            try {
                // An IOException is only printed, so in that case the user sees no message from
                // this method.
                FailureFeedbackUtil.submitFeedback(requestData,requestParams, new FailureFeedbackResultCallback(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
