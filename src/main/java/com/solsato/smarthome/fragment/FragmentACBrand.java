/*
 * Shows the air-conditioner brand list and sends a picked brand on to the next screen.
 * onCreateView binds the views and then runs initViews, which loads the brand names and installs
 * the list adapter. A pick arrives in one of two ways. onItemClick looks up the English key in
 * brandNames by row position, and onClick reads the Chinese label of a tapped button. Both map
 * four known brands to a pair of code-array and name-array resource ids. A known brand opens
 * FragmentGreeConf with those ids as arguments, and any other brand opens FragmentAcCfgIR; both
 * replace fl_container2 and go onto the back stack.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;

/**
 * Description  : 空调品牌
 */
public class FragmentACBrand extends Fragment implements View.OnClickListener {

    private View rootView;

    @BindView(R.id.gvACBrand)
    ListView gvACBrand;
    @BindView(R.id.tv_back_where)
    TextView tvBackWhere;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Filled in initViews from R.array.ac_brand; onItemClick indexes it by row position, so a
     * position past its length would throw.
     */
    String[] brandNames;

    private void initViews() {
        tvBackWhere.setText("返回");
        tvTitle.setText("空调品牌");
        brandNames = getResources().getStringArray(R.array.ac_brand);
        // ACBrandAdapter receives the fragment instance itself, which also implements
        // View.OnClickListener.
        ACBrandAdapter adapter = new ACBrandAdapter(this);
        gvACBrand.setAdapter(adapter);
    }

    @OnClick(R.id.layout_back)
    public void back(){
        getActivity().onBackPressed();
    }

    //点击列表上各个品牌button触发的函数
    @Override
    public void onClick(View v) {
        // The cast assumes this listener is only attached to Button views; any other view throws
        // ClassCastException.
        Button btnBrand = (Button)v;
        String brandStr = btnBrand.getText().toString().trim();
        // Both ids stay 0 unless a known brand matches, and the else branch returns before they
        // are used, so 0 never reaches FragmentGreeConf.
        int ACCodeArray = 0;
        int ACNameArray = 0;

        //方法一：通过控件的文字来判断是哪个品牌的空调
        if (brandStr.equals("大金")){
            LogUtils.logError("FragmentACBrand", "点击大金");
            ACCodeArray = R.array.DaJinCode;
            ACNameArray = R.array.DaJinName;
        }else if(brandStr.equals("海尔")){
            LogUtils.logError("FragmentACBrand", "点击海尔");
            ACCodeArray = R.array.HaierCode;
            ACNameArray = R.array.HaierName;
        }else if(brandStr.equals("美的")){
            LogUtils.logError("FragmentACBrand", "点击美的");
            ACCodeArray = R.array.MeideCode;
            ACNameArray = R.array.MeideName;
        }else if(brandStr.equals("格力")){
            LogUtils.logError("FragmentACBrand", "点击格力");
            ACCodeArray = R.array.GeliCode;
            ACNameArray = R.array.GeliName;
        }else{
            //点击其他品牌的按钮，进入红外学习界面
            LogUtils.logError("FragmentACBrand", "无对应品牌，红外学习。");
            FragmentAcCfgIR fragmentACConfig = new FragmentAcCfgIR();
            // addToBackStack lets the back key return to this list, and the early return skips the
            // model-list transaction below.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_container2, fragmentACConfig).addToBackStack(null).commit();
            return;
        }

        FragmentGreeConf fragmentGreeConf = new FragmentGreeConf();
        Bundle bundle = new Bundle();
        // These keys must match the ones FragmentGreeConf.onCreateView reads back; for example,
        // tapping 格力 passes R.array.GeliCode and R.array.GeliName.
        bundle.putInt("arrayID",ACCodeArray);
        bundle.putInt("nameID",ACNameArray);
        fragmentGreeConf.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction().replace(R.id.fl_container2, fragmentGreeConf)
                .addToBackStack(null)
                .commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_ac_brand, container, false);
        // Binding must come before initViews, which writes to the bound TextViews and ListView.
        ButterKnife.bind(this, rootView);

        initViews();
        return rootView;
    }

    //品牌被点击后响应
    @OnItemClick(R.id.gvACBrand)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike onClick, this compares against the lowercase English key from ac_brand,
        // case-sensitively; for example, "gree" selects the Geli arrays and anything unmatched
        // goes to infrared learning.
        String brand = brandNames[position];

        int ACCodeArray = 0;
        int ACNameArray = 0;

        //方法二：通过品牌名对应的资源文件来判断是哪个品牌的空调
        if (brand.equals("daikin")){
            ACCodeArray = R.array.DaJinCode;
            ACNameArray = R.array.DaJinName;
        }else if(brand.equals("haier")){
            ACCodeArray = R.array.HaierCode;
            ACNameArray = R.array.HaierName;
        }else if(brand.equals("midea")){
            ACCodeArray = R.array.MeideCode;
            ACNameArray = R.array.MeideName;
        }else if(brand.equals("gree")){
            ACCodeArray = R.array.GeliCode;
            ACNameArray = R.array.GeliName;
        }else{
            //进入红外自学习界面
            FragmentAcCfgIR fragmentACConfig = new FragmentAcCfgIR();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_container2, fragmentACConfig).addToBackStack(null).commit();
            return;
        }

        //载入空调配置的Fragment
        FragmentGreeConf fragmentGreeConf = new FragmentGreeConf();
        Bundle bundle = new Bundle();
        bundle.putInt("arrayID",ACCodeArray);
        bundle.putInt("nameID",ACNameArray);
        fragmentGreeConf.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction().replace(R.id.fl_container2, fragmentGreeConf)
                .addToBackStack(null)
                .commit();
    }

}
