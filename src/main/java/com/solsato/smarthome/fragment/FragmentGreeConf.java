/*
 * Lists the models of one air-conditioner brand and sends the chosen one as a config update for
 * the current device. It reuses the brand-list layout. onCreateView reads the two resource ids
 * from its arguments, saveViewState loads the arrays, and initDatabase sets the title and installs
 * BrandListAdapter with this fragment as the row listener. onItemClick takes the string at the
 * tapped position and submits it with a GreeConfResultCallback. showSuccessDialog displays a
 * message dialog with the given text.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.ConfigInfoUpdateService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ActivityACConfig;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.dialogfragment.MessageDialogFragment;

/**
 * Description  : 空调型号列表
 */
public class FragmentGreeConf extends BaseFragment implements AdapterView.OnItemClickListener {

    private View rootView36;

    @BindView(R.id.gvACBrand)
    ListView gvACBrand;
    @BindView(R.id.ac_config_tips)
    TextView ac_config_tips;
    @BindView(R.id.tv_back_where)
    TextView tvBackWhere;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    String[] codeArray;
    /**
     * The default 0 is replaced in onCreateView; setTitleText compares it with the four code-array
     * ids and leaves the title unchanged for any other value.
     */
    int arrayId = 0;//空调控制代码的resId
    private String[] nameArray;
    private int nameId = 0;//空调名字的resId

    //根据品牌设置标题
    private void setTitleText(TextView titleText){
        if(arrayId == R.array.DaJinCode){
            titleText.setText("大金-选择型号");
        }else if(arrayId == R.array.HaierCode){
            titleText.setText("海尔-选择型号");
        }else if(arrayId == R.array.MeideCode){
            titleText.setText("美的-选择型号");
        }else if(arrayId == R.array.GeliCode){
            titleText.setText("格力-选择型号");
        }
    }

    //显示发送成功的提示框
    void showSuccessDialog(String conf_time) {
        MessageDialogFragment confSuccessFragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", conf_time);
        confSuccessFragment.setArguments(args);
        // A theme of 0 keeps the dialog's default theme; only the title bar is removed.
        confSuccessFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        confSuccessFragment.show(getActivity().getSupportFragmentManager(), "confSuccessFragment");
    }

    //数据初始化
    private void initDatabase(){
        ac_config_tips.setVisibility(View.VISIBLE);
        tvBackWhere.setText("返回");
        setTitleText(tvTitle);

        //根据资源数组把空调型号渲染到界面上
        BrandListAdapter adapter = new BrandListAdapter(this);
        gvACBrand.setAdapter(adapter);
        gvACBrand.setOnItemClickListener(this);
    }

    /**
     * Needs arrayId and nameId already read from the arguments; an id of 0 makes getStringArray
     * throw Resources.NotFoundException.
     */
    private void saveViewState(){
        //根据arrayId和nameId载入资源数组
        nameArray = getResources().getStringArray(arrayId);
        codeArray = getResources().getStringArray(nameId);
    }

    @OnClick(R.id.layout_back)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The brand-list layout is reused, which is why the ListView is still bound under the id
        // gvACBrand.
        rootView36 = inflater.inflate(R.layout.fragment_ac_brand, container, false);
        ButterKnife.bind(this, rootView36);

        //接收Bundle中的参数并赋值
        Bundle bundle = getArguments();
        // getArguments returns null if the fragment was created without setArguments, and this
        // line would then throw; both paths in FragmentACBrand set "arrayID" and "nameID".
        arrayId = bundle.getInt("arrayID");
        nameId = bundle.getInt("nameID");
        //根据arrayId和nameId载入资源数组
        saveViewState();

        initDatabase();
        return rootView36;
    }

    //根据品牌的不同分别发送控制命令
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final int sDevId = ActivityACConfig.devicesId;
        final String sGatewayId= ActivityACConfig.gwId;
        // position must lie within nameArray; for example, tapping the first row submits
        // nameArray[0] as the value, with the same "27" argument the learning screen sends.
        String controlValue = nameArray[position];
        ConfigInfoUpdateService.submitConfigUpdate(requestData, sGatewayId, sDevId+"", "27", controlValue, new GreeConfResultCallback(this));
    }
}
