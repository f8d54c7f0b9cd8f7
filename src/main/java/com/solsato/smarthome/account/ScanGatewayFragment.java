/*
 * Scans a gateway barcode with the camera, or opens the manual-entry dialog, and then offers the
 * activation choice. The camera runs only while the fragment is resumed. Each scanned text of at
 * least 8 characters is stored on ActivateActivity and passed to ActivateChoice as "gateway_code",
 * so the fragment must be hosted by ActivateActivity.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.solsato.smarthome.R;
import com.solsato.util.ToastUtils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫描网关条形码，或手动输入网关编码后8位
 */
public class ScanGatewayFragment extends Fragment implements ZXingScannerView.ResultHandler {

    private View rootView;

    @BindView(R.id.scanner_view)
    ZXingScannerView scannerView;
    @BindView(R.id.topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;

    /**
     * Keeps the full gateway code on the activity, as EditGatewayCodeDialog does, and offers the
     * wired or Wi-Fi setup with it.
     */
    static void showActivateChoice(ActivateActivity activity, String gatewayCode) {
        // userName holds the full code here, and StartActivateFragment reads it later to skip the
        // scan.
        activity.userName = gatewayCode;
        ActivateChoice activateChoice = new ActivateChoice();
        Bundle b = new Bundle();
        b.putString("gateway_code", gatewayCode);
        activateChoice.setArguments(b);
        // The dialog is shown without a title bar; a theme of 0 keeps the default theme.
        activateChoice.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        activateChoice.show(activity.getSupportFragmentManager(), "activateChoice");
    }

    @OnClick(R.id.bub_header_btn_left)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.scan_gateway_code)
    public void showEditGatewayCode() {
        EditGatewayCodeDialog dialog = new EditGatewayCodeDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(getFragmentManager(), "editGatewayCode");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_scan_gateway, container, false);
        // Binding has to happen before the top-bar texts below are set, because those fields are
        // null until then.
        ButterKnife.bind(this, rootView);
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("扫描网关条形码");
        return rootView;
    }

    /**
     * The later steps take the code's last 8 and last 6 characters, so a shorter text is not
     * taken and the scan goes on.
     */
    @Override
    public void handleResult(Result result) {
        String gatewayCode = result.getText();
        // For example, "1234567" (7 characters) is rejected, while "GW12345678" is accepted, and
        // the later steps take "12345678" and "345678" from it.
        if (gatewayCode == null || gatewayCode.length() < 8) {
            ToastUtils.showToast(getActivity(), "请扫描网关条形码");
            // The scanner stops delivering results after each one, so the preview must be resumed
            // for scanning to go on.
            scannerView.resumeCameraPreview(this);
            return;
        }
        showActivateChoice((ActivateActivity) getActivity(), gatewayCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here releases the camera while the fragment is off screen; onResume starts it
        // again.
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before the camera starts, so the first decoded frame already reaches
        // handleResult.
        scannerView.setResultHandler(this);
        scannerView.setAutoFocus(true);
        scannerView.startCamera();
    }
}
