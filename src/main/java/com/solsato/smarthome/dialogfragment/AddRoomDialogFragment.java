/*
 * Dialog that asks for a room name, checks it and submits a room-add request. onCreateView
 * inflates the layout, binds the click handlers, and sets the title, the hint and a
 * RoomNameTextWatcher on the input. A confirm tap validates the trimmed name and sends it through
 * RoomEditRequest with an AddRoomResultListener. A cancel tap only dismisses the dialog.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.RoomEditRequest;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.smarthome.util.RoomUtil;
import com.solsato.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddRoomDialogFragment extends BaseDialogFragment {
	private View rootView;
	private TextView titleView;
	private EditText nameInput;
	private MyApplication app;

	private void initViews() {
		titleView = (TextView) rootView.findViewById(R.id.tv_dialog_title);
		nameInput = (EditText) rootView.findViewById(R.id.et_dialog_input);
		titleView.setText("添加房间");
		nameInput.setHint("请输入房间名称");
		nameInput
				.addTextChangedListener(new RoomNameTextWatcher(nameInput));
	}

	@OnClick(R.id.confirm_button)
	public void addRoom() {
		String name = nameInput.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getActivity(),  "房间名不能为空");
			return;
		}
		// Length is counted after trimming, so "  Kitchen  " passes as 7 characters; a name of 8
		// or more is refused.
		if (name.length() > 7) {
            ToastUtils.showToast(getActivity(),  "房间名称长度不能大于7位");
			return;
		}
		// Checked against the rooms in requestData before any request is built; the toast and
		// return leave the dialog open for another try.
		if (RoomUtil.hasRoom(requestData, name)) {
            ToastUtils.showToast(getActivity(),  "房间名称已存在");
			return;
		}

        Map<String, String> params = new HashMap<>();
		params.put("action", "ReqRoomAdd");
		params.put("name", name);
        params.put("room_type", "");
		params.put("floor", "1");
		params.put("id", "");

		RoomEditRequest.submitRoomEdit(requestData, params,
				new AddRoomResultListener(this));
		// The dialog closes as soon as the request is handed off; the outcome goes to the
		// AddRoomResultListener passed above.
		dismiss();
	}

	@OnClick(R.id.cancel_button)
    @Override
    public void dismiss() {
		super.dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_addroom, container, false);
		ButterKnife.bind(this, rootView);
		initViews();
		app = (MyApplication) getActivity().getApplication();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// ColorDrawable(0) is fully transparent, so the dialog window draws no background of its
		// own behind the layout.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
	}

}
