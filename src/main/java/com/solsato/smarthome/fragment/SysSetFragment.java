/*
 * Builds the system settings screen. Each menu entry opens another activity, fragment or dialog.
 * initDatabase hides the gateway manager, network config, account manager and upgrade check
 * entries depending on the gateway count, remote mode and whether the current user is primary.
 * onCreateView must assign rootView48 before initDatabase runs, because initDatabase looks views
 * up through it. The upgrade check submits VersionCheckTask behind the upgrading flag and reaches
 * showUpgradeDialog through access$4900, while showMessage keeps one MaterialDialog for repeated
 * messages.
 */
package com.solsato.smarthome.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solsato.domain.Gateway;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.ThreadsPool;
import com.solsato.service.PropertyListService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ChangeLoginPhoneActivity;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.activity.ManageGatewayActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.dialogfragment.GatewayNetConfDialogFragment;
import com.solsato.smarthome.dialogfragment.ModifyPwdDialogFragment;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;

import org.xml.sax.helpers.DefaultHandler;

public class SysSetFragment extends BaseFragment {

	@BindView(R.id.tvAccountManager)
	TextView tvAccountManager;
	@BindView(R.id.tvGatewayManager)
	TextView tvGatewayManager;
	private MaterialDialog dialog;
	@BindView(R.id.tv_topbar_back_where)
	TextView tvBack;
	@BindView(R.id.tv_topbar_title)
	TextView tvTitle;
	@BindView(R.id.tv_menu_sysset_cfg_net)
	TextView tv_menu_sysset_cfg_net;

	String pendingText;
	String pendingValue;
	/**
	 * Set when a version check is submitted; while it is true, taps on check-upgrade submit
	 * nothing.
	 */
	boolean upgrading;
	/**
	 * Counts long presses on the password entry and is never reset here, so once it reaches 3
	 * every later long press shows the account manager again.
	 */
	private int clickCount = 0;
	DefaultHandler handler = new VersionXmlHandler(this);
	private View rootView48;

	// accessor used by the upgrade check task
	static void access$4900(SysSetFragment fragment, String url, String version) {
		fragment.showUpgradeDialog(url, version);
	}

	@OnClick(R.id.topbar_back)
	public void back() {
		getActivity().onBackPressed();
	}

	@OnClick(R.id.tvChangeLoginPhone)
	public void changeLoginPhone() {
		Intent intent = new Intent(getActivity(), ChangeLoginPhoneActivity.class);
		getActivity().startActivity(intent);
	}

	@OnClick(R.id.tvCheckUpgrade)
	public void checkUpgrade() {
		// An offline gateway gets only a toast. Online, the first tap sets upgrading and submits
		// VersionCheckTask to the shared executor.
		if (!requestData.getCurrentPropertyInfoEntity().isGWOnline) {
			ToastUtils.showToast(getActivity(), "网关不在线！");
			return;
		} else if (!upgrading) {
			upgrading = true;
			ThreadsPool.executorService.submit(new VersionCheckTask(this));

		}
	}

	@OnClick(R.id.tv_menu_sysset_cfg_net)
	public void configGatewayNet() {
		// The fragment is shown by replacing the host's current fragment, so this fragment must
		// sit in a DetailActivity or the cast fails.
		GatewayNetConfDialogFragment dialog = new GatewayNetConfDialogFragment();
		((DetailActivity) getActivity()).replaceFragment(dialog);
	}

	/**
	 * The dialog has no title and cannot be cancelled, so back presses and outside taps do not
	 * close it; only the OK and close listeners can. requestWindowFeature has to come before
	 * setContentView. The text puts the version after a "v": version 1.2.3 gives v1.2.3.
	 */
	void showUpgradeDialog(final String url, String version) {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		View view = View.inflate(getActivity(), R.layout.dialog_upgrade, null);
		TextView tvUploadDesc = (TextView) view
				.findViewById(R.id.tvUploadDesc);
		tvUploadDesc
				.setText("网关检测出有新固件v"
						+ version
						+ "，是否升级?（期间务必保持网络畅通，且不可断开电源，约1-3分钟）");
		Button btnOk = (Button) view.findViewById(R.id.btnOk);
		Button btnClose = (Button) view.findViewById(R.id.btnClose);
		btnOk.setOnClickListener(new UpgradeConfirmListener(this, dialog, url, version));
		btnClose.setOnClickListener(new DialogCancelListener(this, dialog));
		// A transparent window background leaves only the layout's own background visible.
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * The gateway manager stays visible only when the current property has two or more gateways. A
	 * missing property or a null gateway list hides it too.
	 */
	private void initDatabase() {
		tvBack.setText("返回");
		tvTitle.setText("系统设置");
		
		PropertyInfoEntity pe = requestData.getCurrentPropertyInfoEntity();
		if (pe != null) {
			ArrayList<Gateway> glist = pe.getGatewayList();
			if (glist==null||glist.size() < 2) {
				tvGatewayManager.setVisibility(View.GONE);
			}
		} else {
			tvGatewayManager.setVisibility(View.GONE);
		}

		// Unless the allRight flag is set, a non-primary user loses the network config, account
		// manager and upgrade check entries. Either remote mode without a primary current user or
		// a property not marked primary triggers this.
		if (!AppConfig.getBoolean("allRight")) {
			if (PropertyUtils.isRemoteMode(requestData)
					&& !PropertyUtils.isCurrentPrimary(requestData)) {
				tv_menu_sysset_cfg_net.setVisibility(View.GONE);
				tvAccountManager.setVisibility(View.GONE);
				// Looked up through rootView48, which onCreateView assigns before calling this
				// method.
				rootView48.findViewById(R.id.tv_menu_sysset_check_upgrade).setVisibility(
						View.GONE);
			} else if (pe != null && !pe.isPrimary()) {
				tv_menu_sysset_cfg_net.setVisibility(View.GONE);
				tvAccountManager.setVisibility(View.GONE);
				rootView48.findViewById(R.id.tv_menu_sysset_check_upgrade).setVisibility(
						View.GONE);
			}
		}

	}
	/**
	 * Keeps a single MaterialDialog. The first call builds and shows it; later calls replace its
	 * text and show it again if it had been dismissed.
	 */
	public void showMessage(String msg) {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.getContentView().setText(msg);
			} else {
				dialog.getContentView().setText(msg);
				dialog.show();
			}
		} else {
			dialog = new MaterialDialog.Builder(
					this.getActivity()).content(msg)
					.positiveText("确定").contentGravity(GravityEnum.START)
					.positiveColor(getResources().getColor(R.color.base_blue))
					.contentColor(getResources().getColor(R.color.base_white)).show();
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView48 = inflater.inflate(R.layout.frg_module_sysset, container, false);
		ButterKnife.bind(this, rootView48);
		// Runs after binding because it writes to the bound views.
		initDatabase();
		return rootView48;
	}

	@OnClick(R.id.tv_menu_sysset_modifydevice_log_psw)
	public void modifyPWD() {
		ModifyPwdDialogFragment modifyPwdDialogFragment = new ModifyPwdDialogFragment();
		// Theme 0 keeps the default dialog theme while removing the title.
		modifyPwdDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		modifyPwdDialogFragment.show(getActivity().getSupportFragmentManager(),
				"modifyPwd");
	}

	@OnClick(R.id.tvGatewayManager)
	public void manageGateway() {
		Intent intent = new Intent(getActivity(), ManageGatewayActivity.class);
		getActivity().startActivity(intent);
	}

	@OnClick(R.id.tv_menu_sysset_manager_property_info)
	public void manageProperty() {
		Intent intent = new Intent(getActivity(), DetailActivity.class);
		intent.putExtra("typeString", "MyPropertyFragment");
		getActivity().startActivity(intent);
	}

	// hidden entry: the third long press reveals the account manager item
	@OnLongClick(R.id.tv_menu_sysset_modifydevice_log_psw)
	public boolean showAccountManager(View view) {
		// Returning true consumes the long press, so it does not also fire the entry's click
		// handler.
		clickCount++;
		if (clickCount >= 3) {
			tvAccountManager.setVisibility(View.VISIBLE);
		}
		return true;
	}

	@OnClick(R.id.tvAccountManager)
	public void showAccountManager() {
		// Loads the property list first and leaves the next step to AccountCheckCallback.
		PropertyListService pService = new PropertyListService(requestData);
		pService.loadPropertyList(new AccountCheckCallback(this));
	}

	@OnClick(R.id.btn_menu_sysset_manager_property_sublist)
	public void tv_menu_sysset_manager_property_sublist() {
		// Only the primary user opens the sub-account list in DetailActivity; anyone else gets a
		// message through showMessage.
		if (PropertyUtils.isCurrentPrimary(requestData)) {
			Intent intent = new Intent(getActivity(), DetailActivity.class);
			intent.putExtra("typeString",
					"SubAccountFragment");
			getActivity().startActivity(intent);
		} else {
			showMessage("您不是业主，无法查看子账号，请联系业主");
		}
	}
}
