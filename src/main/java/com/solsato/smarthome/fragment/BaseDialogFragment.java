/*
 * Base dialog fragment that takes the shared request data from the application in onCreate. In
 * onCreateView it inflates the layout a subclass names in getLayoutId, binds ButterKnife views to
 * it and then calls onContentReady. Subclasses override those two hooks; a layout id of 0 leaves
 * the dialog with no content view.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solsato.util.LogUtils;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.MyApplication;

public class BaseDialogFragment
	extends DialogFragment
{
	private View rootView;
	public SWRequestData requestData;

	protected int getLayoutId()
	{
		return 0;
	}

	protected void onContentReady() {}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast assumes the application context is a MyApplication.
		this.requestData = ((MyApplication)getActivity().getApplicationContext()).getRequestData();
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		LogUtils.logError("BaseDialogFragment", "onCreateView()");
		// A layout id of 0 means the subclass provides no content view
		if (getLayoutId() == 0) {
			return null;
		}
		this.rootView = inflater.inflate(getLayoutId(), container, false);
		// Binding comes before onContentReady so the hook can already use the bound view fields.
		ButterKnife.bind(this, this.rootView);
		onContentReady();
		return this.rootView;
	}
}
