/*
 * Shows the discovery page, whose four image buttons open either an in-app detail screen or a web
 * page. onCreateView binds the views and sets the back and title texts, and each click handler
 * builds one Intent and starts it.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;

/**
 * Description  : 在这个界面添加的功能
 */
public class FragmentLife extends Fragment {

    private View rootView;

    @BindView(R.id.tv_back_where)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private void initViews() {

        tvBack.setText("返回");
        tvTitle.setText("发现");
    }

    @OnClick(R.id.tv_back_where)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_life, container, false);
        ButterKnife.bind(this, rootView);

        initViews();
        return rootView;
    }

    @OnClick(R.id.imglifeInsurance)
    public void showInsurance(){
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // DetailActivity receives "insurance" under the key "typeString".
        intent.putExtra("typeString","insurance");
        startActivity(intent);
    }

    @OnClick(R.id.imgLifeMall)
    public void showMall(){
        Uri uri = Uri.parse("http://www.smarthome-vendor.example");
        // ACTION_VIEW on a web URI lets the system choose a browser; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @OnClick(R.id.imgLifeSafe)
    public void showSafe(){
        Uri uri = Uri.parse("http://www.safety-partner.example/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @OnClick(R.id.imgLifeTrain)
    public void showTrain(){
        Uri uri = Uri.parse("http://www.training-account.example/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
