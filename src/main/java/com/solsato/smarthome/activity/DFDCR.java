/*
 * Shows the current property's triggers in a list and lets the user open, delete or add one.
 * Triggers are copied from the property's trigger list, skipping any whose cid is "58", into the
 * triggers field, which a TriggerListAdapter bound to the ListView presents; an empty view is
 * shown when the adapter has no rows. onCreateView fills the list before building the adapter, and
 * the list is rebuilt in onStart and on each UpdateDCRUIEvent while registered with EventBus
 * between onStart and onStop. Taps copy the trigger's fields into a bundle for the detail screen,
 * and long presses and deletion go through helper listener classes that hold this fragment.
 */
package com.solsato.smarthome.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faradaj.blurbehind.BlurBehind;
import com.faradaj.blurbehind.OnBlurCompleteListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.util.LogUtils;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.Trriger;
import com.solsato.event.UpdateDCRUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.dialogfragment.DialogFragmentChainReactionType;
import com.solsato.smarthome.util.DialogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the current property's triggers. A tap opens the detail screen and a long press goes to
 * DeviceItemLongClickListener.
 */
public class DFDCR extends BaseFragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Assigned in saveViewState from the inflated layout, so it is null until onCreateView has
	 * run.
	 */
	private ListView listView;
	private View rootView2;
	private View emptyView;
	
	public DFDCR(){
		
	}

	DisplayImageOptions displayOptions;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Null until a current property is found. Each refresh replaces it with a new list, and if no
	 * property is found the previous list is kept.
	 */
	ArrayList<Trriger> triggers;
	
	TriggerViewHolder triggerAdapter;
	TriggerListAdapter listAdapter;
	
	
	/**
	 * Posts the toast to the UI thread, so callers on background threads can use it. It shows near
	 * the top of the screen, 100 pixels down.
	 */
	@Override
	public void showToast(final FragmentActivity mActivity,final String result) {
		mActivity.runOnUiThread(new Runnable() {// 更改为在主线程运行

			@Override
			public void run() {
				mActivity.runOnUiThread(new Runnable() {// 更改为在主线程运行

					@Override
					public void run() {
						Toast toast = Toast.makeText(mActivity, result,
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.TOP, 0, 100);
						toast.show();
					}
				});
			}
		});
	}

	@OnClick(R.id.dev_add_button)
	public void addLiandong() {
		// Adding a trigger needs the gateway online. Otherwise the activity shows its offline
		// notice and no dialog opens.
		if(!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()){
			((BaseActivity) getActivity()).showGatewayOfflineNotice();
			return;
		}
		LogUtils.logError("DFDCR", "\u70b9\u51fb\u8054\u52a8");

		DialogFragmentChainReactionType chainReactionType = new DialogFragmentChainReactionType();
		// Theme 0 lets the dialog fragment pick the default theme for the no-title style.
		chainReactionType.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		chainReactionType.show(getActivity().getSupportFragmentManager(),
				"devicesChainReactionType");
	}
	
	/**
	 * An out-of-range position returns without showing anything. For example, with 3 triggers, pos
	 * 3 or -1 does nothing. The open button is hidden, so the menu offers only delete and cancel.
	 * Both listeners get the dialog so they can dismiss it.
	 */
	void showTriggerMenu(int pos) {
		if (triggers.size()<=pos||pos<0) {
			return;
		}
		final Trriger trriger = triggers.get(pos);
		View v = View.inflate(getActivity(),
				R.layout.layout_device_triggers_menu, null);
		// Cancelable, so the menu can also be closed without pressing either button.
		final DialogPlus dialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(v)).setCancelable(true).create();
		View contentView = dialog.getHolderView();
		Button openDeviceTriggerMenu = (Button) contentView.findViewById(R.id.btn_simple_ok);
		Button deleteDeviceTriggerMenu = (Button) contentView.findViewById(R.id.btn_delete);
		Button cancelDeviceTriggerMenu = (Button) contentView.findViewById(R.id.btn_cancel);
		openDeviceTriggerMenu.setVisibility(View.GONE);
		deleteDeviceTriggerMenu.setOnClickListener(new DeleteTriggerClickListener(this, dialog, getActivity(), trriger));
		cancelDeviceTriggerMenu.setOnClickListener(new DismissClickListener(this,dialog));
		dialog.show();
	}

	/**
	 * Uses the same filter as initDatabase, so the list matches what onCreateView first showed.
	 * Then it asks the adapter to redraw and updates the empty view from the adapter's count.
	 */
	public void refreshTriggers() {
		PropertyInfoEntity propertyInfoEntity = requestData
				.getCurrentPropertyInfoEntity();
		if (propertyInfoEntity != null) {
			triggers = new ArrayList<Trriger>();
			List<Trriger> ts = propertyInfoEntity.getTrrigerList();
			for (int i = 0; ts != null && i < ts.size(); i++) {
				Trriger rp = ts.get(i);
				// The constant goes on the left, so a trigger with a null cid is kept instead of
				// throwing.
				if ("58".equals(rp.getCid())) {
					continue;
				}
				triggers.add(rp);
			}
		}
		// The adapter change notice runs on the UI thread through NotifyAdapterRunnable, which
		// holds this fragment.
		getActivity().runOnUiThread(new NotifyAdapterRunnable(this));
		if (listAdapter.getCount() > 0) {
			emptyView.setVisibility(View.GONE);
		}else {
			emptyView.setVisibility(View.VISIBLE);
		}
		LogUtils.logError("DFDCR", "\u5237\u65b0\u8bbe\u5907\u8054\u52a8\u754c\u9762");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Not attached to the container here, because the fragment manager attaches the returned
		// view.
		rootView2 = inflater.inflate(R.layout.layout_dev_all_lv, container,
				false);
		ButterKnife.bind(this, rootView2);
		// The male portrait shows while loading and for empty URIs. Images are cached in memory
		// and on disk, and RGB_565 stores 2 bytes per pixel instead of 4.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.portrait_male)
				.showImageForEmptyUri(R.drawable.portrait_male).cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		// triggers is filled before saveViewState builds the adapter and checks its count.
		initDatabase();
		saveViewState();
		// Must follow saveViewState, since listView is only assigned there.
		listView.setOnItemClickListener(this);
		return rootView2;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with unregister in onStop, so events arrive only while the fragment is started.
		EventBus.getDefault().register(this);
		// A change that came while another screen was on top was not heard: show the current list.
		refreshTriggers();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
	
	/**
	 * By EventBus naming, this handler runs on the main thread, so refreshing views here is
	 * allowed.
	 */
	public void onEventMainThread(UpdateDCRUIEvent event) {
		refreshTriggers();
	}
	
	/**
	 * position must be valid for triggers, because it is not checked here. It comes from the
	 * clicked row. ChainReactionDetailActivity reads these bundle keys.
	 */
	private void editTrigger(int position, String mainDevName) {
		final Trriger trriger = triggers.get(position);
		final String trrigerID = trriger.getTrrigerID();
		final String cid = trriger.getCid();
		final String cidValue = trriger.getCidValue();
		final String vFlag = trriger.getvFlag();
		final String sceneID = trriger.getSceneID();
		final String trrigerIDs = trriger.getTrrigerIDs();
		final Bundle bundle = new Bundle();
		bundle.putString("mainDevName", mainDevName);
		bundle.putString("trrigerID", trrigerID);
		bundle.putString("cid", cid);
		bundle.putString("cidValue", cidValue);
		bundle.putString("vFlag", vFlag);
		bundle.putString("sceneID", sceneID);
		// The trigger's ID list goes under the key "ids", not "trrigerIDs". Any null getter value
		// is stored as null.
		bundle.putString("ids", trrigerIDs);
		bundle.putInt("position", position);
		// The detail screen opens only after the background blur has finished.
		BlurBehind.getInstance().execute(getActivity(), new OpenDetailOnBlurComplete(this, bundle));
	}
    
    /**
     * DeleteTriggerCallback receives the trigger and activity and acts on the user's answer to the
     * confirm dialog.
     */
    void confirmDelete(final FragmentActivity activity, final Trriger trriger) {
		DialogUtil.showConfirmDialog(activity, "\u5220\u9664\u8054\u52a8", "\u786e\u5b9a\u8981\u5220\u9664\u8be5\u8054\u52a8?", 
		new DeleteTriggerCallback(this, trriger, activity));
	}

	/**
	 * If there is no current property, triggers stays as it was, which is null on first creation.
	 */
	private void initDatabase() {
		PropertyInfoEntity propertyInfoEntity = requestData
				.getCurrentPropertyInfoEntity();
		if (propertyInfoEntity != null) {
			triggers = new ArrayList<Trriger>();
			List<Trriger> ts = propertyInfoEntity.getTrrigerList();
			for (int i = 0; ts != null && i < ts.size(); i++) {
				Trriger rp = ts.get(i);
				if ("58".equals(rp.getCid())) {
					continue;
				}
				triggers.add(rp);
			}
		}
	}

	/**
	 * Views are looked up by ID here rather than bound by ButterKnife. The long-click listener
	 * gets this fragment so it can call back into it.
	 */
	private void saveViewState() {
		listView = ((ListView) rootView2.findViewById(R.id.dev_list));
		emptyView = rootView2.findViewById(R.id.dev_list_empty);
		listAdapter = new TriggerListAdapter(this);
		listView.setAdapter(listAdapter);
		if (listAdapter.getCount() > 0) {
			emptyView.setVisibility(View.GONE);
		}else {
			emptyView.setVisibility(View.VISIBLE);
		}
		listView.setOnItemLongClickListener(new DeviceItemLongClickListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row's name text (tv_dcr_devices_name) is passed on as mainDevName.
		String mainDevName = ((TextView) view
				.findViewById(R.id.tv_dcr_devices_name)).getText().toString();
		editTrigger(position,mainDevName);
	}

}
