/*
 * Barcode scanner screen that returns the first decoded text to the calling activity as the "did"
 * extra with RESULT_OK; the back button finishes without setting a result.
 */
package com.solsato.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanCamDIDActivity extends AppCompatActivity implements
		ZXingScannerView.ResultHandler {
	@BindView(R.id.scancam_view)
	ZXingScannerView mScannerView;
	@BindView(R.id.back)
	TextView tvBack;
	@BindView(R.id.title)
	TextView tvTitle;

	// 扫描结果回调，把 DID 返回给调用方
	@Override
	public void handleResult(com.google.zxing.Result result) {
		Intent intent=new Intent();
		intent.putExtra("did",result.getText());
		setResult(RESULT_OK,intent);
		finish();
	}

	@OnClick(R.id.view_back)
	public void back() {
		// No result is set here, so the caller receives RESULT_CANCELED.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scancamdid);
		ButterKnife.bind(this);
		tvBack.setText("返回");
		tvTitle.setText("获取DID");

	}

	@Override
	public void onPause() {
		super.onPause();
		mScannerView.stopCamera();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The camera runs only between onResume and onPause, and the handler is registered again
		// on each resume before the camera starts.
		mScannerView.setResultHandler(this);
		mScannerView.startCamera();
	}

}
