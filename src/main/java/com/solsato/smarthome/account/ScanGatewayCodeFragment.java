/*
 * Camera barcode scanner for the gateway code. The camera runs only between onResume and onPause.
 * A decoded result is stored and sent to LoginActivity as the "gatewaycode" extra in a fresh task,
 * and the host activity finishes.
 */
package com.solsato.smarthome.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.solsato.smarthome.LoginActivity;
import com.solsato.smarthome.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanGatewayCodeFragment extends Fragment implements ZXingScannerView.ResultHandler {
    public String  scannedCode;
    private View rootView;

    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.contentView)
    ZXingScannerView scannerView;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_scan_barcode_gateway_code, container, false);
        ButterKnife.bind(this, rootView);
        rootView.findViewById(R.id.iv_topbar_back_where).setVisibility(View.GONE);
        tv_topbar_title.setText("扫描网关条形码");
        return rootView;
    }

    @Override
    public void handleResult(Result result) {
        scannedCode = result.getText();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK starts LoginActivity in a new task and clears the old one, so
        // Back after a scan does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("gatewaycode", scannedCode);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the camera on pause frees it while the screen is hidden; onResume starts it
        // again.
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is registered before the camera starts, so the first decode reaches
        // handleResult.
        scannerView.setResultHandler(this);
        scannerView.setAutoFocus(true);
        scannerView.startCamera();
    }

}
