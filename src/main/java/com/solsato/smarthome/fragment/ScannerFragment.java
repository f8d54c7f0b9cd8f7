/*
 * Runs a ZXing camera scanner and turns a scanned code into the screen for adding that device.
 * handleResult matches the code's prefix against string resources. Most prefixes open
 * DetailActivity in "addDevice" mode with a preset DeviceType, two generic prefixes open it
 * without one, and two others open dedicated setup activities; any other code is rejected. The
 * target room comes from the fragment arguments in onCreate and goes into each intent and into the
 * manual-selection event. The camera is started in onResume and stopped in onPause, so scanning
 * runs only while the fragment is in the foreground.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.solsato.smarthome.R;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.event.ChangeFragmentEvent;
import com.solsato.smarthome.activity.Config360CameraActivity;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.audio.AudioScanActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerFragment
        extends BaseFragment
        implements ZXingScannerView.ResultHandler
{
    private View rootView;
    /**
     * Looked up by id in initDatabase instead of bound by ButterKnife; it is null until
     * onCreateView has run, which the fragment lifecycle ensures before onResume.
     */
    private ZXingScannerView scannerView;
    /**
     * Null when the fragment has no arguments; the intents then carry a null "room" extra.
     */
    private SWRoom room;
    @BindView(R.id.tv_topbar_back_where)
    TextView tvBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTitle;

    private void initDatabase()
    {
        tvBack.setText("返回");
        tvTitle.setText("扫描条形码");
        scannerView = ((ZXingScannerView) rootView.findViewById(R.id.scannerView));
    }

    /**
     * Returns a clone of the first DeviceType in requestData whose type code equals type, or null
     * when none matches. Name, icon and add icon hold '|'-separated variants, and only the first
     * of each is set on the clone, so the entry held by requestData keeps all of them. For
     * example, a name "Lamp|Light" becomes "Lamp".
     */
    public DeviceType findDeviceType(int type) {
        DeviceType dt = null;
        for (DeviceType deviceType2 : requestData.getAllDeviceTypes()) {
            if (deviceType2.getType() == type) {
                // The pipe is escaped because split takes a regular expression, where a bare '|'
                // would split between every character.
                String[] dtNames = deviceType2.getName().split("\\|");
                String[] dtIcons = deviceType2.getIcon().split("\\|");
                // The add icon may be null; it then stays null instead of being split.
                String[] dtAddIcons = deviceType2.getAddIcon() == null ? null : deviceType2.getAddIcon().split("\\|");
                dt = deviceType2.clone();
                dt.setIcon(dtIcons[0]);
                dt.setName(dtNames[0]);
                dt.setAddIcon(dtAddIcons == null ? null : dtAddIcons[0]);
                break;
            }
        }
        return dt;
    }

    /**
     * Called by the scanner view with the decoded code. Prefixes are tested in order and the first
     * match wins, so if one prefix string begins with another, the longer one has to be tested
     * first. Each matched prefix maps to a fixed type code looked up through findDeviceType; if
     * that lookup finds nothing, the "deviceType" extra is null.
     */
    @Override
    public void handleResult(Result rawResult)
    {
        String barCode = rawResult.getText();
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // Every branch that falls through to the end opens DetailActivity in this mode; the early
        // returns below build their own intents.
        intent.putExtra("typeString", "addDevice");
        // Generic codes add no "deviceType" extra, so the add screen starts without a preset type.
        if ((barCode.startsWith(getString(R.string.scan_prefix_generic))) || (barCode.startsWith(getString(R.string.scan_prefix_generic2))))
        {
            // these codes open the add page without a preset device type
        } else {
            if (barCode.startsWith(getString(R.string.scan_prefix_ac))) {
                intent.putExtra("deviceType", findDeviceType(5));
            } else {
                if (barCode.startsWith(getString(R.string.scan_prefix_socket))) {
                    intent.putExtra("deviceType", findDeviceType(-8));
                } else {
                    if (barCode.startsWith(getString(R.string.scan_prefix_motion))) {
                        intent.putExtra("deviceType", findDeviceType(29));
                    } else {
                        if (barCode.startsWith(getString(R.string.scan_prefix_multi_motion))) {
                            intent.putExtra("deviceType", findDeviceType(25));
                        } else {
                            if (barCode.startsWith(getString(R.string.scan_prefix_door_button))) {
                                intent.putExtra("deviceType", findDeviceType(30));
                            } else {
                                if (barCode.startsWith(getString(R.string.scan_prefix_door))) {
                                    intent.putExtra("deviceType", findDeviceType(31));
                                } else {
                                    if (barCode.startsWith(getString(R.string.scan_prefix_curtain))) {
                                        intent.putExtra("deviceType", findDeviceType(8));
                                    } else {
                                        if (barCode.startsWith(getString(R.string.scan_prefix_pm25))) {
                                            intent.putExtra("deviceType", findDeviceType(19));
                                        } else {
                                            if (barCode.startsWith(getString(R.string.scan_prefix_co2))) {
                                                intent.putExtra("deviceType", findDeviceType(20));
                                            } else {
                                                // Either camera prefix selects the same type code.
                                                if ((barCode.startsWith(getString(R.string.scan_prefix_camera))) || (barCode.startsWith(getString(R.string.scan_prefix_camera2))))
                                                {
                                                    intent.putExtra("deviceType", findDeviceType(-7));
                                                } else {
                                                    if (barCode.startsWith(getString(R.string.scan_prefix_leak))) {
                                                        intent.putExtra("deviceType", findDeviceType(32));
                                                    } else {
                                                        if (barCode.startsWith(getString(R.string.scan_prefix_switch3))) {
                                                            intent.putExtra("deviceType", findDeviceType(33));
                                                        } else {
                                                            if (barCode.startsWith(getString(R.string.scan_prefix_switch4))) {
                                                                intent.putExtra("deviceType", findDeviceType(34));
                                                            } else {
                                                                if (barCode.startsWith(getString(R.string.scan_prefix_switch4_new))) {
                                                                    intent.putExtra("deviceType", findDeviceType(35));
                                                                } else {
                                                                    if (barCode.startsWith(getString(R.string.scan_prefix_temp_humidity))) {
                                                                        intent.putExtra("deviceType", findDeviceType(17));
                                                                    } else {
                                                                        if (barCode.startsWith(getString(R.string.scan_prefix_alarm)))
                                                                        {
                                                                            intent.putExtra("deviceType", findDeviceType(-1));
                                                                        } else {
                                                                            if ((barCode.startsWith(getString(R.string.scan_prefix_camera360)))) {
                                                                                // The 360 camera skips DetailActivity and goes
                                                                                // straight to its own configuration screen with the
                                                                                // room and type.
                                                                                Intent intentCamera = new Intent(getActivity(), Config360CameraActivity.class);
                                                                                intentCamera.putExtra("room", room);
                                                                                intentCamera.putExtra("deviceType", findDeviceType(39));
                                                                                startActivity(intentCamera);
                                                                                return;
                                                                            } else if ((barCode.startsWith(getString(R.string.scan_prefix_audio)))) {
                                                                                Intent intentAudio = new Intent(getActivity(), AudioScanActivity.class);
                                                                                intentAudio.putExtra("room", room);
                                                                                intentAudio.putExtra("deviceType", findDeviceType(40));
                                                                                // Started through the host activity, so the result
                                                                                // for request code 2 arrives in the activity's
                                                                                // onActivityResult rather than this fragment's.
                                                                                getActivity().startActivityForResult(intentAudio, 2);
                                                                                return;
                                                                            } else {
                                                                                // Unknown codes show a rejection toast and leave the
                                                                                // scanner without opening any screen.
                                                                                ToastUtils.showToast(getActivity(), "抱歉，您扫描的设备不属于我们公司");
                                                                                getActivity().onBackPressed();
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by the DetailActivity branches; the room is added here once for all of
        // them.
        intent.putExtra("room", room);
        startActivity(intent);
    }

    @OnClick({R.id.ripple_topbar_back})
    public void back()
    {
        getActivity().onBackPressed();
    }

    @butterknife.OnClick({R.id.btn_scanner_no_bar})
    public void goToSelectDev()
    {
        // Switches to manual device selection through an event the host handles, passing the same
        // room under the "room" key.
        EventBus.getDefault().post(new ChangeFragmentEvent(new SelectDevFragment(), "room", room));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            room = ((SWRoom) getArguments().getParcelable("room"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_scanner, container, false);
        // Binding must come before initDatabase, which writes to the bound title views.
        ButterKnife.bind(this, rootView);
        initDatabase();
        return rootView;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Releases the camera whenever the fragment leaves the foreground; onResume starts it
        // again.
        scannerView.stopCamera();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The result handler and auto-focus are set before the camera starts.
        scannerView.setResultHandler(this);
        scannerView.setAutoFocus(true);
        scannerView.startCamera();
    }
}
