/*
 * Hosts the air conditioner setup flow. onCreate stores the device id and gateway id from the
 * intent in static fields, logs the id, then places a FragmentACBrand in fl_container2. The static
 * fields are shared across instances, so each new launch overwrites them.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.FragmentACBrand;
import com.solsato.util.LogUtils;

public class ActivityACConfig extends FragmentActivity {
    public static int devicesId;
    public static String gwId;//网关ID

    private void showBrandFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentACBrand myFragment = new FragmentACBrand();
        manager.beginTransaction().replace(R.id.fl_container2, myFragment).commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ac_config);
        // A missing "devicesID" extra makes the cast and unboxing throw before anything is shown.
        int intExtra = (Integer) getIntent().getExtras().get("devicesID");
        devicesId = intExtra;
        gwId = getIntent().getStringExtra("gwid");
        LogUtils.logError("ActivityACConfig","空调配置，设备ID："+intExtra);
        showBrandFragment();
    }
}
