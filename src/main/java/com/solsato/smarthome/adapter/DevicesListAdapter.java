/*
 * Binds a list of devices to swipeable list rows. generateView inflates a row, and fillValues
 * fills it. fillValues attaches modify and delete listeners, which read this adapter's activity,
 * room and requestData fields. It then lets a decorator chosen by the device's type draw the row.
 * The decorator class is loaded by name once per device and stored on the device; each bind then
 * uses the result of clone() on that stored decorator. setDevices only swaps the list reference.
 */
package com.solsato.smarthome.adapter;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solsato.SolsatoApplication;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWRoom;
import com.solsato.smarthome.R;
import com.solsato.smarthome.decorater.BaseListDecorater;

import java.util.List;

public class DevicesListAdapter extends BaseSwipeAdapter {
    /**
     * Package-private so ModifyClickListener and DeleteClickListener can reach the activity's
     * support fragment manager to show their dialogs.
     */
    FragmentActivity activity;
    private final DisplayImageOptions displayOptions;
    final SWRequestData requestData;
    private List<BaseDevice> devices;
    final SWRoom room;

    public DevicesListAdapter(FragmentActivity activity, List<BaseDevice> devices, SWRoom room) {
        this.activity = activity;
        this.devices = devices;
        this.room = room;
        // Shared request state comes from the application object, so the application context must
        // be a SolsatoApplication.
        requestData = ((SolsatoApplication) activity.getApplicationContext()).getRequestData();
        // These options are handed to every decorator's init. A placeholder drawable shows while
        // an image loads and when the URI is empty. Images are cached in memory and on disk.
        // RGB_565 decodes at 2 bytes per pixel instead of the 4 of ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_device_placeholder).showImageForEmptyUri(R.drawable.ic_device_placeholder).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return View.inflate(activity, R.layout.item_devices_list, null);
    }

    @Override
    public void fillValues(int position, View view) {

        final BaseDevice device = devices.get(position);
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
        // User swiping is turned off for the row, while the view tagged "Bottom2" is still
        // registered as the right-edge drag content.
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, view.findViewWithTag("Bottom2"));
        if (swipeLayout != null) {
            //绑定swipe item的模式，这里是布局下方
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        }

        // New listeners are created on every bind, so a reused row view always acts on the device
        // now at its position.
        swipeLayout.findViewById(R.id.modifyDevicesView).setOnClickListener(new ModifyClickListener(this, device));
        swipeLayout.findViewById(R.id.delDevicesView).setOnClickListener(new DeleteClickListener(this, device));

        try{
            DeviceType tmpdeviceType = device.getDeviceType();

            // Rows for devices with no DeviceType get the listeners above but no decoration.
            if (tmpdeviceType!=null ){
                //按设备类型的类名创建列表装饰器，之后每次使用其副本
                if(device.getBaseDecorater()==null){
                    // The name from getListItemClassName must resolve to a BaseListDecorater
                    // subclass that has an accessible no-argument constructor. A missing class or
                    // a failed instantiation is handled by the catch blocks below.
                    device.setBaseDecorater((BaseListDecorater)Class
                            .forName(tmpdeviceType.getListItemClassName()).newInstance());
                }
                // The stored decorator itself is never initialised on a view; only the object
                // returned by clone() is bound to this row and decorated.
                BaseListDecorater listDecorater = (BaseListDecorater)device.getBaseDecorater().clone();
                listDecorater.init(view, displayOptions);
                listDecorater.decorate(activity, requestData, device);
            }
        }catch(ClassNotFoundException e){
            e.printStackTrace();
        }catch(InstantiationException e){
            e.printStackTrace();
        }catch(IllegalAccessException e){
            e.printStackTrace();
        }

    }

    public void setDevices(List<BaseDevice> devices) {
        this.devices = devices;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so getItem is not asked for a position in that
        // case.
        return devices != null ? devices.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they refer to different devices after setDevices or a
        // reorder.
        return position;
    }

}
