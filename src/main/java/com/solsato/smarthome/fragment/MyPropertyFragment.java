/*
 * Property list screen. In remote mode the list comes straight from requestData; otherwise a
 * loading toast shows while PropertyListService fetches the list with a PropertyQueryCallback that
 * holds this fragment. saveViewState reloads the list from requestData into the adapter.
 * applyViewState replaces the shared thread pool and restarts MainActivity.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.ThreadsPool;
import com.solsato.service.PropertyListService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.PropertyUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyPropertyFragment
		extends BaseFragment{
    private View rootView;

    @BindView(R.id.tv_topbar_back_where) TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title) TextView tv_topbar_title;
    @BindView(R.id.lv_property) ListView lvProperty;

	List<PropertyInfoEntity> propertyList;
	PropertyListAdapter adapter;

	private void initDatabase() {
        // Remote mode reuses the entities already held in requestData and sends no request.
        if (PropertyUtils.isRemoteMode(requestData))
            propertyList = requestData.getPropertyInfoEntities();
        else {
            ((BaseActivity) getActivity()).showLoadToast("请求中...");
            restoreViewState();
        }
		// PropertyListAdapter is given this fragment and is set on the list in either mode.
		adapter = new PropertyListAdapter(this);
        lvProperty.setAdapter(adapter);
	}

	/**
	 * Rereads the list from requestData and redraws it; this needs the adapter that initDatabase
	 * creates.
	 */
	final void saveViewState() {
		propertyList = requestData.getPropertyInfoEntities();
		adapter.notifyDataSetChanged();
	}

	private void restoreViewState() {
		new PropertyListService(requestData).loadPropertyList(new PropertyQueryCallback(this));
	}

	final void applyViewState() {
		// shutdown lets submitted tasks finish but rejects new ones, so a fresh 50-thread pool
		// replaces the shared one first: this runs on a worker thread, and the restart broadcast
		// already sent may submit to the shared pool meanwhile.
		ExecutorService old = ThreadsPool.executorService;
		ThreadsPool.executorService = Executors.newFixedThreadPool(50);
		old.shutdown();
		// CLEAR_TOP removes any activities above an existing MainActivity, and finish then closes
		// this fragment's activity.
		Intent intent = new Intent(getActivity(), MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		getActivity().finish();
	}

    @OnClick(R.id.btn_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.mypropertyfragment, container, false);
        ButterKnife.bind(this, rootView);
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("物业管理");
		initDatabase();
		return rootView;
	}
}
