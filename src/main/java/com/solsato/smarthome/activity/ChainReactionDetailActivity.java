/*
 * Shows one linkage rule. The intent's bundle is parsed into a trigger line (mainDevText) and an
 * action text (contentText), and both are then displayed. The action is a single scene when no
 * device ids are given; otherwise it is one line per device in the scene's device list. The delete
 * button checks gateway status and the trigger id before opening a confirm dialog that uses
 * ChainReactionListener. Hint dialogs are routed through the handler as ChainReactionCloseRunnable
 * posts.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faradaj.blurbehind.BlurBehind;
import com.solsato.domain.DevinScene;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWScene;
import com.solsato.smarthome.R;
import com.solsato.smarthome.aircondition.ACControllFragment;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.DialogUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;

public class ChainReactionDetailActivity extends BaseActivity {

    /**
     * Read from the bundle key "trrigerID"; delChainReaction will not go on to confirmation while
     * it is empty.
     */
    String triggerId;
    @BindView(R.id.tvMainDev)
    TextView tvMainDev;
    @BindView(R.id.tvContent)
    TextView tvContent;

    private boolean sceneOnly = false;

    private String deviceIds;
    private String mainDevText;
    /**
     * Starts empty because device lines are appended to it with +=.
     */
    private String contentText = "";
    private int position;

    private Handler handler = new Handler();

    /**
     * Only copies the texts built by parseDetailBundle into the views, so it must run after that
     * method.
     */
    private void initDatabase() {
        tvMainDev.setText(mainDevText);
        tvContent.setText(contentText);
    }

    private void parseDetailBundle() {
        // Every value below comes from this bundle, so the intent must carry "detailBundle". Keys
        // must match the sender's spelling exactly, such as "trrigerID" and "sceneID".
        Bundle detailBundle = getIntent().getBundleExtra("detailBundle");

        triggerId = detailBundle.getString("trrigerID");
        String cid = detailBundle.getString("cid");
        String cidValue = detailBundle.getString("cidValue");
        String vFlag = detailBundle.getString("vFlag");
        String sceneId = detailBundle.getString("sceneID");
        deviceIds = detailBundle.getString("ids");
        position = detailBundle.getInt("position");
        String mainDevName = detailBundle.getString("mainDevName");

        // A null or empty ids string selects scene-only mode, where the action is the scene found
        // by sceneId. If that scene cannot be found, an error line is shown instead.
        if (TextUtils.isEmpty(deviceIds)) {
            sceneOnly = true;
            SWScene scene = SceneHelper.findSceneById(requestData, sceneId);
            if (scene != null) {
                contentText = "触发\"" + scene.getName() + "\"场景";
            } else {
                contentText = "Error:获取场景信息失败\n";
            }
        } else {
            // Each DevinScene whose device id resolves in the current property adds text. Devices
            // that do not resolve are skipped without any text.
            ArrayList<DevinScene> disDevices = SceneHelper.getDisviewDevices(requestData, sceneId);
            if (disDevices != null) {
                for (DevinScene dsd : disDevices) {
                    String devCid = dsd.getDevCID();
                    String devCidValue = dsd.getDevCIDValue();

                    SWLuupDevice device = requestData.getCurrentPropertyInfoEntity().getSWLuupDevice(dsd.getDevID());
                    if (device != null) {
                        String roomName = "";
                        if (device.getRoom() != null) {
                            roomName = device.getRoom().getName();
                        }
                        // For cid "3", only the value "0" gives the close text; any other value
                        // gives the open text.
                        if (devCid.equals("3")) {
                            if (devCidValue.equals("0")) {
                                contentText += "关闭" + roomName + "的\"" + device.getName() + "\"\n";
                            } else {
                                contentText += "打开" + roomName + "的\"" + device.getName() + "\"\n";
                            }
                        } else if (devCid.equals("6")) {
                            // Cid "6" is three-way: "0" gives close, "100" gives open, and
                            // anything else gives half-open, so a value of "50" produces the 半打开
                            // line.
                            if (devCidValue.equals("0")) {
                                contentText += "关闭" + roomName + "的\"" + device.getName() + "\"\n";
                            } else if (devCidValue.equals("100")) {
                                contentText += "打开" + roomName + "的\"" + device.getName() + "\"\n";
                            } else {
                                contentText += "半打开" + roomName + "的\"" + device.getName() + "\"\n";
                            }
                        }
                        // Device type 5 adds one more fragment, from the ACControllFragment label
                        // maps or the raw value, with no trailing newline. For example, cid "27"
                        // with value "26" appends "26℃".
                        if (dsd.getDevType() == 5) {
                            if ("22".equals(devCid)) {
                                String mode = ACControllFragment.statusLabels.get(dsd.getDevCIDValue());
                                contentText += "模式：" + mode;
                            } else if ("21".equals(devCid)) {
                                String mode = ACControllFragment.fanLabels.get(dsd.getDevCIDValue());
                                contentText += "风力：" + mode;
                            } else if ("27".equals(devCid)) {
                                contentText += dsd.getDevCIDValue() + "℃";
                            }
                        }
                    }
                }
            } else {
                // A null list replaces any text with a single error line.
                contentText = "Error:获取设备信息失败\n";
            }
        }

        if(!TextUtils.isEmpty(cid)) {
            // cid must be a decimal integer string, since Integer.parseInt throws
            // NumberFormatException otherwise. An empty cid leaves mainDevText unset.
            int cValue = Integer.parseInt(cid);
            // Cids not listed below leave mainDevText unchanged, which is null on the first parse.
            switch (cValue) {
                case 3: {
                    // Only "0" maps to the close text; "1" and every other value map to open.
                    if (cidValue.equals("1")) {
                        mainDevText = mainDevName + "打开";
                    } else if (cidValue.equals("0")) {
                        mainDevText = mainDevName + "关闭";
                    } else {
                        mainDevText = mainDevName + "打开";
                    }
                    break;
                }
                case 8: {
                    mainDevText = mainDevName + "设防时被触发";
                    break;
                }
                case 9: {
                    // vFlag "-1" selects the above-threshold text and "-2" the below-threshold
                    // text, with cidValue as the threshold. For example, vFlag "-1" with cidValue
                    // "30" yields mainDevName + "温度超过30". Any other flag puts the raw vFlag into
                    // an error text.
                    if (vFlag.equals("-1")) {
                        mainDevText = mainDevName + "温度超过" + cidValue;
                    } else if (vFlag.equals("-2")) {
                        mainDevText = mainDevName + "温度低于" + cidValue;
                    } else {
                        mainDevText = "vFlag值错误：" + vFlag;
                    }
                    break;
                }
                case 10: {
                    if (vFlag.equals("-1")) {
                        mainDevText = mainDevName + "湿度超过" + cidValue;
                    } else if (vFlag.equals("-2")) {
                        mainDevText = mainDevName + "湿度低于" + cidValue;
                    } else {
                        mainDevText = "vFlag值错误：" + vFlag;
                    }
                    break;
                }
                case 11: {
                    if (vFlag.equals("-1")) {
                        mainDevText = mainDevName + "为较亮";
                    } else if (vFlag.equals("-2")) {
                        mainDevText = mainDevName + "为较暗";
                    } else {
                        mainDevText = "vFlag值错误：" + vFlag;
                    }
                    break;
                }
                case 14: {
                    mainDevText = mainDevName + "能耗超过" + cidValue + "瓦(W)";
                    break;
                }
                case 33: {
                    mainDevText = mainDevName + "值超过" + cidValue;
                    break;
                }
                case 34: {
                    mainDevText = mainDevName + "CO₂等级为差";
                    break;
                }
                case 35: {
                    mainDevText = mainDevName + "CO含量超标";
                    break;
                }
                case 38: {
                    mainDevText = mainDevName + "CH4含量超标";
                    break;
                }
                // Here a cidValue other than "1" or "0" sets nothing, leaving mainDevText as it
                // was.
                case 55: {
                    if (cidValue.equals("1")) {
                        mainDevText = "当" + mainDevName + "打开";
                    } else if (cidValue.equals("0")) {
                        mainDevText = "当" + mainDevName + "关闭";
                    }
                    break;
                }
            }
        }
    }

    @OnClick(R.id.imgBack)
    public void close() {
        finish();
    }

    @OnClick(R.id.tvDel)
    public void delChainReaction(){
        // The gateway check comes first, so an offline gateway shows its message even when
        // triggerId is also empty.
        if(!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()){
            showMessageDialog("网关不在线，无法删除联动，请检查网关网络");
            return;
        }
        if(TextUtils.isEmpty(triggerId)){
            ToastUtils.showToast(ChainReactionDetailActivity.this,"trrigerID为空，无法删除联动。");
        }else{
            confirmDelete();
        }

    }

    private void confirmDelete() {
        // What happens after the user confirms is handled by ChainReactionListener, which is given
        // this activity.
        DialogUtil.showConfirmDialog(this, "删除联动", "确定要删除该联动?", new ChainReactionListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chain_reaction_detail);
        // BlurBehind applies its stored background to this activity after the layout is set.
        BlurBehind.getInstance().setBackground(this);
        ButterKnife.bind(this);

        // Parsing must finish before initDatabase copies the texts into the bound views.
        parseDetailBundle();

        initDatabase();
    }

    @Override
    public void showHintDialog(String text) {
        handler.post(new ChainReactionCloseRunnable(this, text));
    }
}
