/*
 * Hosts the three-step add-device flow of naming, pairing and finishing: a StepsView shows
 * progress while fragments are swapped into add_dev_fragment. onCreate reads the room and the type
 * bundle from the intent, adds the room to that bundle and opens AddDevCustomNameFragment with it.
 * Progress moves when an UpdateAddDevProgressEvent arrives on the main thread, and the activity is
 * registered with EventBus only between onStart and onStop. Back presses, on screen or hardware,
 * go through back(), which uses the static currentStep to finish the screen or pop back from the
 * pairing fragment.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anton46.stepsview.StepsView;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.event.UpdateAddDevProgressEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.AddDevCustomNameFragment;
import com.solsato.smarthome.fragment.AddDevMatchFragment;

import de.greenrobot.event.EventBus;

public class AddDevActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance and outlives the activity; back() acts only
     * on 0, 1 and 2 and ignores any other value.
     */
    public static int currentStep = 0;
    private final String[] stepLabels = {"  取名", "  配对", "  完成"};
    private FragmentManager fragmentManager;
    private StepsView stepsView;
    private SWRoom room;
    private DeviceType deviceType;
    @BindView(R.id.tv_back_where)
    TextView tvBackWhere;

    private void initDatabase() {
        tvBackWhere.setText(room == null ? "" : room.getName());
        fragmentManager = getSupportFragmentManager();
        stepsView = (StepsView) findViewById(R.id.sv_add_dev);
        // Starts with position 0 completed; onEventMainThread moves it as events arrive.
        stepsView.setLabels(stepLabels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_950))
                .setProgressColorIndicator(getResources().getColor(R.color.add_dev_steps_progress))
                .setLabelColorIndicator(getResources().getColor(R.color.add_dev_steps_progress))
                .setCompletedPosition(0).drawView();
    }

    private void goBackStep() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.add_dev_fragment);
        // Pops only when the pairing fragment is on top, after calling its initDatabase; with any
        // other fragment nothing happens.
        if (fragment instanceof AddDevMatchFragment) {
            ((AddDevMatchFragment) fragment).initDatabase();
            getSupportFragmentManager().popBackStack();
        }
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.add_dev_fragment, fragment);
        // Adding to the back stack is what lets goBackStep's popBackStack bring the previous
        // fragment back.
        transaction.addToBackStack(null);
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        transaction.commit();
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        switch (currentStep) {
            case 0: {
                AddDevActivity.this.finish();
                break;
            }
            case 1: {
                goBackStep();
                break;
            }
            case 2: {
                AddDevActivity.this.finish();
                break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same step rules as the top bar button instead of the default
        // behaviour.
        back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dev);
        room = getIntent().getParcelableExtra("room");
        // The intent must carry a "type" bundle holding deviceType; the same bundle is reused
        // below as the first fragment's arguments.
        deviceType = (DeviceType) getIntent().getBundleExtra("type").getParcelable("deviceType");
        ButterKnife.bind(AddDevActivity.this);
        initDatabase();
        AddDevCustomNameFragment fragment = new AddDevCustomNameFragment();

        Bundle bundle = getIntent().getBundleExtra("type");
        // Adds the room to the intent's own bundle, so the first fragment receives type and room
        // together.
        bundle.putParcelable("room", room);
        fragment.setArguments(bundle);

        showFragment(fragment);
    }

    public void onEventMainThread(UpdateAddDevProgressEvent event) {
        int index = event.getCompleteIndex();
        stepsView.setCompletedPosition(index).drawView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits progress updates to the time the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
