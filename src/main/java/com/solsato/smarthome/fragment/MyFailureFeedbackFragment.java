/*
 * Lists the user's failure reports. onCreateView binds the views, sets the top bar, gives the list
 * an adapter and an item listener, and sets the empty tip. It then sends a feedback query built
 * from the stored user name and password. The query is sent only when a current property entity
 * exists, and the result goes to a FailureQueryCallback holding this fragment. Tapping a row opens
 * a dialog with that report's text and its deal status.
 */
package com.solsato.smarthome.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.FailureInfo;
import com.solsato.service.FailureFeedbackUtil;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

public class MyFailureFeedbackFragment extends BaseFragment
		implements AdapterView.OnItemClickListener {
    private View rootView;

    @BindView(R.id.tv_topbar_back_where) TextView tvBackWhere;
    @BindView(R.id.tv_topbar_title) TextView tvTitle;

	private ListView listFailures;
	private TextView emptyView;
	/**
	 * onItemClick reads it by the clicked list position.
	 */
	ArrayList<FailureInfo> failureList;
	FailureInfoAdapter adapter;
	
	/**
	 * All six keys are always put, each holding its value exactly as passed.
	 */
	private HashMap<String, String> buildParams(String failureInfo,
			String userName, String userAddress, String userPhone,
			String remoteUserName, String remotePwd) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("failureInfo", failureInfo);
		params.put("userName", userName);
		params.put("userAddress", userAddress);
		params.put("userPhone", userPhone);
		params.put("remoteUserName", remoteUserName);
		params.put("remotePwd", remotePwd);
		return params;
	}
	
	private void initDatabase() {
        tvBackWhere.setText("返回");
        tvTitle.setText("故障信息");
	}

	private void saveViewState() {
		// Only the remote user name and password are filled in; the other four fields are sent as
		// empty strings.
		HashMap<String, String> params = buildParams("", "", "", "", requestData.getUserName(), requestData.getPwd());
		// 日志中不输出密码
		HashMap<String, String> loggedParams = new HashMap<String, String>(params);
		loggedParams.remove("remotePwd");
		LogUtils.logError("MyFailureFeedbackFragment", "查询我的故障反馈数据：" + loggedParams);
		try {
			// With no current property entity no query is sent, and the empty tip stays as
			// applyViewState set it.
			if(requestData.getCurrentPropertyInfoEntity() != null){
				FailureFeedbackUtil.queryFeedback(requestData, params,
						new FailureQueryCallback(this));
			}
		} catch (UnsupportedEncodingException e) {
			// An encoding failure is only printed as a stack trace.
			e.printStackTrace();
		}
	}
	
	private void restoreViewState() {
		listFailures = (ListView) rootView.findViewById(R.id.list_failures);
		emptyView = (TextView) rootView.findViewById(R.id.tv_failure_query_emptytip);
		adapter = new FailureInfoAdapter(this);
		listFailures.setAdapter(adapter);

		listFailures.setOnItemClickListener(this);

		applyViewState();
	}
	
	final void applyViewState() {
		// Shows the tip when the adapter has no rows. INVISIBLE hides the tip but keeps its layout
		// space, and a null adapter also hides it.
		if (adapter != null && adapter.getCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.INVISIBLE);
		}
	}

    @OnClick(R.id.tv_topbar_back_where)
    public void back() {
        getActivity().onBackPressed();
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_myfailurefeedback, container, false);
		ButterKnife.bind(this, rootView);
		initDatabase();
		// The list, adapter and empty tip are set up before the query starts.
		restoreViewState();
		saveViewState();
		return rootView;
	}

	/**
	 * Built at field initialization with this fragment, before onCreateView runs.
	 */
	Handler handler = new FailureFeedbackHandler(this);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		FailureInfo f = failureList.get(position);
		String failureInfo = f.getFailureInfo();
		LogUtils.logError("MyFailureFeedbackFragment", "反馈信息：" + failureInfo);
		Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View customview = View.inflate(getActivity(), R.layout.dialog_infoqueryfeedback, null);
		TextView infoView = (TextView) customview.findViewById(R.id.failureInfoView);
		TextView statusView = (TextView) customview.findViewById(R.id.failuredispose_status);
		Button btnOK = (Button) customview.findViewById(R.id.btn_dialog_yes);
		infoView.setText(failureInfo);
		String status = f.getDealStatus();
		// Status "1" shows as in progress and "2" as handled; null or any other value shows as not
		// handled.
		if(status == null){
			statusView.setText("处理结果：未处理");
		}else if(status.equals("1")){
			statusView.setText("处理结果：处理中");
		}else if(status.equals("2")){
			statusView.setText("处理结果：已处理");
		}else{
			statusView.setText("处理结果：未处理");
		}
		btnOK.setOnClickListener(new DismissDialogListener(this, dialog));
		// Color 0 is fully transparent, so the custom layout provides the visible background.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(customview);
		Window dialogWindow = dialog.getWindow();
		// Full width and content height, applied after the content view is set.
		dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}

}
