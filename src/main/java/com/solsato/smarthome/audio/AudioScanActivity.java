/*
 * Runs the flow for adding a music device to a room. It shows AudioScanFragment first, asks the
 * host for the music device list, and swaps in whatever fragment a ChangeFragmentEvent carries.
 * The room comes from the launching intent and is reused when addVirtualDevice registers a chosen
 * device. Replies to both socket requests go to handler objects that receive this activity, and
 * onCreate also starts ScanStatusRunnable on the shared pool.
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.solsato.domain.AudioDevice;
import com.solsato.domain.SWRoom;
import com.solsato.domain.ThreadsPool;
import com.solsato.event.ChangeFragmentEvent;
import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class AudioScanActivity extends BaseActivity {
    /**
     * Read from the intent in onCreate; addVirtualDevice sends its id, so it must be set first.
     */
    SWRoom room;
    private FragmentManager fragmentManager;

    Handler handler = new Handler();

    final void initDatabase() {
        try {
            // XML building failures are printed and swallowed, so no request is sent and the
            // caller is not told.
            BaseSocketService service = new BaseSocketService(requestData,new ScanResponseHandler(AudioScanActivity.this));
            service.putParam("action", "ReqGetMusDeviceList");
            service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

    private void showFragment(Fragment newFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Replace whatever is in the fragment_container view with this fragment,
        // and add the transaction to the back stack
        transaction.replace(R.id.fragment_container_scan, newFragment);
        // Each swap goes on the back stack, so pressing back returns to the fragment shown before
        // it.
        transaction.addToBackStack(null);
        transaction.setCustomAnimations(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        // Commit the transaction
        transaction.commit();
    }

    void addVirtualDevice(AudioDevice audio) {
        try {
            BaseSocketService service = new BaseSocketService(requestData, new AddDeviceResponseHandler(AudioScanActivity.this));
            service.putParam("action", "ReqAddVirtual");
            service.putParam("n", audio.getName());
            // Type '40' and a value entry whose cid '41' carries the MAC describe the new device;
            // AudioFragment later reads value 41 as the music device.
            service.putParam("t", "40");
            service.putParam("r", room.getId());

            Map<String,String> value = new HashMap<String,String>();
            value.put("cid","41");
            value.put("v",audio.getMac());
            service.putParam("V",value);

            service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
       finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_scan);

         fragmentManager = getSupportFragmentManager();

        room = (SWRoom) getIntent().getParcelableExtra("room");

        int containerViewId = R.id.fragment_container_scan;
        Fragment newFragment = new AudioScanFragment();
        Bundle args = new Bundle();
        args.putParcelable("room",room);
        newFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first fragment is added without a back stack entry, so it is the base that replaced
        // fragments return to.
        transaction.add(containerViewId, newFragment);
        transaction.commit();

        // ScanStatusRunnable starts on the shared pool after the first fragment is queued.
        ThreadsPool.executorService.submit(new ScanStatusRunnable(AudioScanActivity.this));
    }


    public void onEventMainThread(ChangeFragmentEvent event){
        Fragment fragment = event.getFragment();
        // Arguments are attached only when both the name and the Parcelable are present; otherwise
        // the fragment keeps any arguments it already has.
        if(event.getArgsName()!=null&&event.getArgs()!=null){
            Bundle args = new Bundle();
            Parcelable argsObj = event.getArgs();
            args.putParcelable(event.getArgsName(), argsObj);
            fragment.setArguments(args);
        }
        if(fragment!=null){
            LogUtils.logError("AudioScanActivity","显示碎片");
            showFragment(fragment);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fragment switch events are taken only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
