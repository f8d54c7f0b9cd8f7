/*
 * Confirmation dialog for deleting a scene, named by the "sceneId" and "sceneName" arguments. The
 * confirm click first posts a CRUDEvent(28) on the default EventBus, then submits a
 * "ReqSceneDelete" map through ConfigUpdateRequest with DelSceneResultListener, and then
 * dismisses. Because the event is posted before the request is sent, subscribers hear of it before
 * any result arrives. Cancel is bound to dismiss.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.event.CRUDEvent;
import com.solsato.service.ConfigUpdateRequest;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class DelSceneDialogFragment extends BaseDialogFragment {
	private View rootView;
	private String sceneId;
	private String sceneName;
	private MyApplication app;
	
	private TextView titleView;
	private TextView contentView;
	
	private void showSceneInfo()
	{
		titleView = (TextView) rootView.findViewById(R.id.room_del_title);
		contentView = (TextView) rootView.findViewById(R.id.room_del_content);
		titleView.setText("移除场景");
		contentView.setText("确定要删除场景「"+this.sceneName+"」?");
	}
	
	@OnClick(R.id.rl_del_room_confirm)
	public void delScene() {
		Map<String,String> map = new HashMap<String,String>();
		map.put("action", "ReqSceneDelete");
		map.put("id", this.sceneId);
		// The event is posted whatever the outcome, so subscribers receive it even if the server
		// later rejects the deletion.
		EventBus.getDefault().post(new CRUDEvent(28));
		ConfigUpdateRequest.submitConfigUpdate(requestData, map, new DelSceneResultListener(this));
		dismiss();
	}

	@Override
	@OnClick(R.id.rl_del_room_cancel)
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_singleconfirm, container, false);
		ButterKnife.bind(this, rootView);
		Bundle b=this.getArguments();
		this.sceneId = b.getString("sceneId");
		this.sceneName = b.getString("sceneName");
		// showSceneInfo reads sceneName, so it has to follow the argument reads above.
		this.showSceneInfo();
		this.app = (MyApplication)this.getActivity().getApplication();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A transparent background leaves only the shared single-confirm layout visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
	}
}
