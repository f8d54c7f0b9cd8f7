/*
 * Runs the screen that adds a door lock as a virtual device. When the views are set up, it shows
 * the lock icon and a spinner, then sends ReqAddVirtual built from the name, type and room given
 * in the arguments. The reply comes back as a CRUDEvent while the fragment is started and
 * registered. Codes 0, 1, 2, 31 and 33 replace the content with AddDeviceResult, passing the code
 * on. Unlike the dongle pairing screen, there is no countdown or retry path.
 */
package com.solsato.smarthome.device;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.event.CRUDEvent;
import com.solsato.service.PropertyConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLockMatch extends BaseFragment {
    @BindView(R.id.iv_add_dev_match_img)
    ImageView iv_add_dev_match_img;
    @BindView(R.id.iv_add_dev_match_img_progress)
    ProgressBar iv_add_dev_match_img_progress;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;

    private DisplayImageOptions displayOptions;
    private String gatewayId="";//网关id


    /**
     * room and deviceType are used without null checks in initViews and initDatabase, so the
     * arguments must carry both.
     */
    private SWRoom room;
    private String devName;
    private DeviceType deviceType;
    ImageLoader imageLoader = ImageLoader.getInstance();//asynchImage

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_lock_match;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("配置门锁");
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_device_placeholder)
                .showImageForEmptyUri(R.drawable.ic_device_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imageLoader.displayImage(deviceType.getAddIcon(), this.iv_add_dev_match_img, this.displayOptions);
        // The spinner stays visible until an event moves to the result screen.
        iv_add_dev_match_img_progress.setVisibility(View.VISIBLE);
        initDatabase();
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            room = getArguments().getParcelable("room");
            deviceType = (DeviceType) getArguments().getParcelable("deviceType");
            devName = getArguments().getString("devName");
            gatewayId = getArguments().getString("gatewayID");
        }
    }

    // 发送添加虚拟门锁设备的请求
    private void initDatabase() {

        // Uses the short keys n, t and r, unlike the name, type and room keys of ReqAddDevice.
        Map luupDevMap = new HashMap();

        luupDevMap.put("action", "ReqAddVirtual");
        luupDevMap.put("n",devName);
        luupDevMap.put("t", deviceType.getType() + "");
        // The room id is sent as a string, e.g. id 3 becomes "3".
        luupDevMap.put("r", room.getId()+"");
        // The list V holds three entries in the order cid 20, 55, 56, each with an empty value
        // "v".
        List swList = new ArrayList();

        Map swConfigMap =new HashMap();
        swConfigMap.put("cid","20");
        swConfigMap.put("v","");
        swList.add(swConfigMap);

        Map chainMap =new HashMap();
        chainMap.put("cid","55");
        chainMap.put("v","");
        swList.add(chainMap);

        Map actionMap =new HashMap();
        actionMap.put("cid","56");
        actionMap.put("v","");
        swList.add(actionMap);

        // The upper-case key "V" holds the list and is distinct from the lower-case "v" inside
        // each entry.
        luupDevMap.put("V",swList);
        // The reply is handled by AddLockMatchCallback, which receives this fragment.
        PropertyConfigService.submitConfigMap(requestData, luupDevMap, new AddLockMatchCallback(this));

    }

    /**
     * Called on the UI thread by greenrobot EventBus. For example, result 0 replaces the content
     * with AddDeviceResult holding result = 0.
     */
    public void onEventMainThread(CRUDEvent event) {
        int result = event.getResult();
        FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
        AddDeviceResult fragment = new AddDeviceResult();
        Bundle bundle = new Bundle();
        bundle.putInt("result",result);
        fragment.setArguments(bundle);

        switch (result) {
            case 0:
            case 1:
            case 2:
            case 31:
            case 33:
                fm.addToBackStack(null);
                fm.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                fm.replace(R.id.content, fragment);
                fm.commit();

                break;
            // Any other code is ignored, and the spinner keeps showing.
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removes an earlier registration first, because registering twice makes EventBus throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
