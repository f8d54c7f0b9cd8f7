/*
 * saveViewState shows a loading toast and asks AccountManager for the sub-accounts with a
 * SubAccountQueryCallback. initDatabase builds a SubAccountAdapter and shows either the list or
 * the tips view. onItemClick reads the accounts field by position to fill the editor's extras.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.AccountInfo;
import com.solsato.service.AccountManager;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ActivityAccountEdit;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;

import java.util.ArrayList;

/**
 * Sub-account list. It is fetched every time the view is created; a tapped account opens its
 * editor.
 */
public class SubAccountFragment extends BaseFragment implements AdapterView.OnItemClickListener {


	@BindView(R.id.tv_topbar_back_where)
	TextView tv_topbar_back_where;
	@BindView(R.id.tv_topbar_title)
	TextView tv_topbar_title;
	@BindView(R.id.lvProperty)
	ListView lvProperty;
	@BindView(R.id.tvTips)
	TextView tvTips;
	ArrayList<AccountInfo> accounts;
	Handler handler = new SubAccountHandler(this);
	private SubAccountAdapter accountAdapter;
	private View rootView47;

	@OnClick(R.id.back)
	public void back() {
		getActivity().onBackPressed();
	}

	/**
	 * Installs a fresh adapter each time. An empty adapter hides the list and shows the tips;
	 * otherwise the reverse, so both views are set on every call.
	 */
	final void initDatabase() {
		accountAdapter = new SubAccountAdapter(SubAccountFragment.this);
		lvProperty.setAdapter(accountAdapter);
		lvProperty.setOnItemClickListener(this);
		if (accountAdapter.getCount() == 0) {
			lvProperty.setVisibility(View.GONE);
			tvTips.setVisibility(View.VISIBLE);
		} else {
			lvProperty.setVisibility(View.VISIBLE);
			tvTips.setVisibility(View.GONE);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes accounts directly, so accounts must hold the adapter's rows
		// in the same order.
		AccountInfo account = accounts.get(position);
		Intent intent = new Intent(getActivity(), ActivityAccountEdit.class);
		// The editor receives the status, user ID and mobile number under the keys accountState,
		// userID and accountNO.
		intent.putExtra("accountState", account.getStatus());
		intent.putExtra("userID", account.getUserID());
		intent.putExtra("accountNO", account.getMobile());
		startActivity(intent);
	}

	private void saveViewState() {
		((BaseActivity) getActivity()).showLoadToast("加载中...");
		AccountManager.getSubAccounts(requestData, new SubAccountQueryCallback(
				SubAccountFragment.this), false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView47 = inflater.inflate(R.layout.frg_sub_account, container, false);
		ButterKnife.bind(this, rootView47);
		tv_topbar_back_where.setText("返回");
		tv_topbar_title.setText("子帐号");
		// The fetch starts here rather than in onResume, so coming back to this fragment without a
		// new view does not reload the list.
		saveViewState();
		return rootView47;
	}
}
