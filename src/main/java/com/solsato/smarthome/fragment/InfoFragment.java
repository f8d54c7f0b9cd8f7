/*
 * Shows the security log page: onCreateView inflates the layout, binds the annotated views, fills
 * the top bar and finds the list. It then starts an alarm log request and a separate background
 * task, and returns the root view. Both the request and the task are given this fragment. Page
 * analytics open in onResume and close in onPause under the name Info.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.solsato.service.AlarmLogService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.TimeUtil;
import com.solsato.util.LogUtils;

/**
 * 信息界面<br>
 */
public class InfoFragment extends BaseFragment implements
        View.OnClickListener {

    private View rootView;

    @BindView(R.id.tv_topbar_back_where) TextView tvBack;
    @BindView(R.id.tv_info_tips) TextView tvTips;
    @BindView(R.id.tv_topbar_title) TextView tvTitle;

	ListView listInfo;
	AlarmLogViewHolder adapter;

	///////////////////////////////////////生命周期//////////////////////////////////
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_info, container, false);
		// Binding has to come after the inflate and before initDatabase, which writes to the bound
		// top bar views.
		ButterKnife.bind(this, rootView);
		initDatabase();
		saveViewState();
		// InfoFragmentEmptyTask runs off the UI thread, in parallel with the alarm log request started just
		// above.
		new Thread(new InfoFragmentEmptyTask(this)).start();
		// Logs today's date from TimeUtil.getToday() at error level under the InfoFragment tag.
		LogUtils.logError("InfoFragment", "今天是：" + TimeUtil.getToday());
		return rootView;
	}

	private void initDatabase() {
		tvBack.setText("返回");
		tvTitle.setText("安防日志");
		listInfo = (ListView) rootView.findViewById(R.id.list_info);
	}

	private void saveViewState() {
		// Requests alarm log data with requestData and the argument "5", and hands
		// AlarmLogCallback this fragment.
		AlarmLogService.fetchAlarmLog(requestData, "5", new AlarmLogCallback(this));
	}


	@Override
	public void onPause() {
		super.onPause();
		// Ends the Info page that onResume starts, so each analytics start has a matching end.
		MobclickAgent.onPageEnd("Info");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("Info");
	}

    @OnClick(R.id.iv_baseinfo_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onClick(View view) {

    }
}
