/*
 * Shows the current property's rooms in a grid and lets the user add, modify or delete them.
 * initDatabase runs from onCreateView after ButterKnife binds the views; it loads the room list
 * from requestData and attaches the adapter. Tapping or long-pressing a room opens a bottom dialog
 * whose buttons pass the room's id and name to separate listener objects. Results come back
 * through EventBus while the fragment is started: a CRUDEvent shows a hint message, and an
 * UpdateRoomUIEvent reloads the list and refreshes the grid.
 */
package com.solsato.smarthome.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.solsato.smarthome.R;
import com.solsato.event.CRUDEvent;
import com.solsato.event.UpdateRoomUIEvent;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.dialogfragment.AddRoomDialogFragment;
import com.solsato.smarthome.util.RoomUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class RoomFragment
        extends BaseFragment
{
    private View rootView;
    @BindView(R.id.tv_topbar_title)
    TextView tvTitle;
    @BindView(R.id.top_right_btn)
    ImageButton topRightBtn;
    @BindView(R.id.tv_topbar_back_where)
    TextView tvBackWhere;
    @BindView(R.id.gv_room)
    GridView gvRoom;
    @BindView(R.id.tv_room_tip)
    TextView tvTips;
    private RoomListAdapter roomAdapter;
    /**
     * Each entry maps "roomId" and "roomName" for one grid cell; the whole list is replaced on
     * each reload, and grid positions index straight into it.
     */
    ArrayList<HashMap<String, String>> roomList;

    /**
     * Reads the room at the clicked position and builds a bundle with its "roomId" and "roomName",
     * which the modify and delete listeners receive along with the dialog and host activity. The
     * host must be a BaseActivity, or the cast throws ClassCastException.
     */
    private void showRoomOptions(int position)
    {
        final View v = View.inflate(getActivity(), R.layout.fragment_room_2, null);
        final DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(v)).setCancelable(true)
                .create();
        View view = dialog.getHolderView();
        Button modifyBtn = (Button) view.findViewById(R.id.btn_scene_modify);
        Button delBtn = (Button) view.findViewById(R.id.btn_scene_del);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_scene_cancel);
        HashMap<String, String> room = roomList.get(position);
        final String roomId = room.get("roomId");
        final String roomName = room.get("roomName");
        final Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putSerializable("roomName", roomName);
        final BaseActivity activity = (BaseActivity) getActivity();
        modifyBtn.setOnClickListener(new ModifyRoomClickListener(this, dialog, activity, bundle));

        delBtn.setOnClickListener(new DelRoomClickListener(this, dialog, activity, roomId, roomName, bundle));

        cancelBtn.setOnClickListener(new RoomCancelClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Requires the host to be a DetailActivity; s is shown in its hint dialog rather than as a
     * toast.
     */
    private void showToast(String s)
    {
        ((DetailActivity) getActivity()).showHintDialog(s);
    }

    /**
     * The empty-room tip is only made visible here, never hidden, and a null list leaves it
     * unchanged while the adapter is still attached.
     */
    private void initDatabase()
    {
        this.tvBackWhere.setText("返回");
        this.tvTitle.setText("房间列表");
        this.topRightBtn.setVisibility(View.VISIBLE);

        roomList = RoomUtil.getRoomList(requestData);

        if ((roomList != null) && (roomList.size() < 1)) {
            tvTips.setVisibility(View.VISIBLE);
        }
        roomAdapter = new RoomListAdapter(this);

        gvRoom.setAdapter(roomAdapter);
    }

    /**
     * Refuses to open the add dialog while the current property's gateway is offline, showing the
     * host's offline notice instead.
     */
    @butterknife.OnClick({R.id.top_right_btn})
    public void addRoom()
    {
        boolean gatewayOnline = requestData.getCurrentPropertyInfoEntity().isGatewayOnline();
        if (!gatewayOnline) {
            ((BaseActivity) getActivity()).showGatewayOfflineNotice();
            return;
        }

        AddRoomDialogFragment dialogFragment = new AddRoomDialogFragment();
        // Style 1 is DialogFragment.STYLE_NO_TITLE; theme 0 keeps the default theme for that
        // style.
        dialogFragment.setStyle(1, 0);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "addRoomFragment");

    }

    @OnClick({R.id.ripple_topbar_back})
    public void back() {
        // Sets RESULT_OK with an empty intent before finishing, so the caller's onActivityResult
        // sees success with no extras.
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_room, container, false);
        ButterKnife.bind(this, rootView);
        initDatabase();
        return rootView;
    }

    /**
     * Codes 19 to 24 map to add, delete and modify success or failure messages; any other code
     * leaves msg empty, and the hint dialog is still shown with it.
     */
    public void onEventMainThread(CRUDEvent event)
    {
        String msg = "";
        switch (event.getResult())
        {
            case 21:
                msg = "删除房间成功";
                break;
            case 22:
                msg = "删除房间失败";
                break;
            case 19:
                msg = "添加房间成功";
                break;
            case 20:
                msg = "添加房间失败";
                break;
            case 23:
                msg = "修改房间成功";
                break;
            case 24:
                msg = "修改房间失败";
        }

        showToast(msg);
    }

    /**
     * Unlike initDatabase, this also hides the tip once rooms exist, for example after the first
     * room is added.
     */
    public void onEventMainThread(UpdateRoomUIEvent event)
    {
        roomList = RoomUtil.getRoomList(requestData);

        if ((roomList != null) && (roomList.size() < 1)) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        // The adapter is kept, not rebuilt; it was constructed with this fragment rather than with
        // the list.
        roomAdapter.notifyDataSetChanged();
    }

    @OnItemClick({R.id.gv_room})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Tap and long press open the same options dialog.
        showRoomOptions(position);
    }

    /**
     * Returns true, so the long press is reported as consumed.
     */
    @OnItemLongClick(value={R.id.gv_room})
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        showRoomOptions(position);
        return true;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // EventBus delivers to the onEventMainThread methods on the UI thread, and only between
        // this register and the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
