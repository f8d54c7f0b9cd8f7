/*
 * Personal center tab. It shows the user name and an about dialog with the app version. It opens
 * the feedback and settings screens, which are DetailActivity with a typeString, from the root
 * fragment. It also opens the user-info dialog fragment and an exit-login confirmation dialog. The
 * exit dialog's two buttons go to LogoutConfirmListener and LogoutCancelListener, and each one
 * holds the dialog.
 */
package com.solsato.smarthome.anfang;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.dialogfragment.UserInfoDialogFragment;
import com.solsato.smarthome.util.AppUtils;

/**
 * @Description: 个人中心tab
 *
 */
public class UserCenterFragment extends BaseFragment {


	@BindView(R.id.tv_uc_phone)
	TextView tv_uc_phone;

	@BindView(R.id.tv_back_where)
	TextView tvBackWhere;

	@BindView(R.id.tvtitle)
	TextView tvTitle;

	@OnClick(R.id.rl_uc_about)
	public void aboutus(){
		// setContentView comes after show because an AlertDialog installs its own layout the first
		// time it is shown, which would replace a layout set earlier.
		AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.show();
		View dialog_layout = View.inflate(getActivity(), R.layout.dialog_me, null);
		TextView dialog_me_bbh = (TextView)dialog_layout.findViewById(R.id.dialog_me_bbh);
		dialog_me_bbh.setText("版本："+ AppUtils.getAppVersion(getActivity()));
		alertDialog.setContentView(dialog_layout);
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_center;
	}

	@Override
	protected void initViews() {
		tvBackWhere.setText("返回");
		tvTitle.setText("个人中心");
		// The phone text view shows the user name stored in requestData.
		tv_uc_phone.setText(requestData.getUserName());
	}


	@OnClick(R.id.btn_back_where)
	public void back(){
		// Back hands off to the activity's normal back handling.
		getActivity().onBackPressed();
	}
	/**
	 * 退出程序
	 */
	@OnClick(R.id.rl_uc_exit)
	public void showExitAPPDialog() {
		final Dialog myDialog = new Dialog(getActivity());
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialogView = View.inflate(getActivity(), R.layout.dialog_custom, null);
		TextView dialog_title = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
		TextView dialog_message = (TextView) dialogView.findViewById(R.id.tv_dialog_message);
		Button btn_mid = (Button) dialogView.findViewById(R.id.btn_dialog_positive);
		btn_mid.setText("退出");
		Button btn_right = (Button) dialogView.findViewById(R.id.btn_dialog_negative);
		dialog_title.setText("退出登录");
		dialog_message.setText("确定要退出当前账户？");
		// Both listeners get the dialog so they can act on it when their button is pressed.
		View.OnClickListener okListener = new LogoutConfirmListener(this,myDialog);
		View.OnClickListener cancelListener = new LogoutCancelListener(this,myDialog);
		btn_mid.setOnClickListener(okListener);
		btn_right.setOnClickListener(cancelListener);
		// A color-0 background makes the window frame transparent, so only the custom layout's own
		// background shows.
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		myDialog.setContentView(dialogView);
		// Showing a dialog for an activity that is finishing can fail with a bad window token, so
		// the dialog is skipped in that case.
		if (!getActivity().isFinishing()) {
			myDialog.show();
		}
	}

	@OnClick(R.id.rl_uc_feedback)
	public void sysFeedback() {
		Intent intent = new Intent(getActivity(), DetailActivity.class);
		intent.putExtra("typeString", "feedBack");
		getRootFragment().startActivity(intent);
	}

	/**
	 * The user's phone opens the user information.
	 */
	@OnClick(R.id.tv_uc_phone)
	public void userInfo() {
		// A new untitled dialog fragment is created on each tap and shown under the tag
		// "userInfo".
		UserInfoDialogFragment userInfoDialogFragment = new UserInfoDialogFragment();
		userInfoDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		userInfoDialogFragment.show(getActivity().getSupportFragmentManager(), "userInfo");
	}

	@OnClick(R.id.rl_uc_settings)
	public void sysSetting() {
		Intent intent = new Intent(getActivity(), DetailActivity.class);
		intent.putExtra("typeString", "sysSet");
		getRootFragment().startActivity(intent);
	}

}
