/*
 * Shows non-cancelable dialogs built from the double_button_view layout, filling in the title,
 * message and two buttons. Each button gets a listener that calls the caller's Listener (onStart
 * for the yes button, onStop for the no button) and then cancels the dialog. Because
 * setCancelable(false) blocks the back key and outside touches, the user closes the dialog through
 * a button.
 */
package com.solsato.smarthome.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solsato.smarthome.R;

public class DialogUtil {

	/**
	 * 这是一个确认型Dialog(确认取消)
	 * 
	 * @param act
	 * @param title
	 * @param dialogMessage
	 */
	public static void showConfirmDialog(final Context act, String title, String dialogMessage,
			final Listener listener) {
		// The buttons keep the labels defined in the layout. Only showDoubleButtonDialog overrides
		// them.
		final Dialog dialog = new Dialog(act);
		dialog.setCancelable(false);
		// requestWindowFeature must run before setContentView, or Android throws. Here it removes
		// the platform title bar because the layout has its own title view.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// in xml
		View dialogView = View.inflate(act, R.layout.double_button_view, null);

		TextView titleTxt;
		TextView messageTxt;
		Button btnOK;
		Button btnCancel;

		titleTxt = (TextView) dialogView.findViewById(R.id.dialog_title);
		messageTxt = (TextView) dialogView.findViewById(R.id.dialog_message);

		// 确定按钮
		btnOK = (Button) dialogView.findViewById(R.id.dialog_yes);
		// 取消按钮
		btnCancel = (Button) dialogView.findViewById(R.id.dialog_no);

		// 设置标题
		titleTxt.setText(title);

		messageTxt.setText(dialogMessage);

		btnOK.setOnClickListener(new SingleDialogPositiveListener(listener, dialog));

		btnCancel.setOnClickListener(new SingleDialogNegativeListener(listener, dialog));

		// 给对话框添加布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		// The transparent window background set just above lets the layout's own background and
		// shape show instead of the default dialog frame. The content must be set before show().
		dialog.setContentView(dialogView);
		dialog.show();
	}

	/**
	 * Builds the same dialog as showConfirmDialog, but with caller-supplied labels on both buttons
	 * and the Double* listener classes.
	 */
	public static void showDoubleButtonDialog(Context act, String title, String dialogMessage, String yesTxt,
			String noTxt, final Listener callback) {
		final Dialog dialog = new Dialog(act);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		// in xml

		View dialogView = View.inflate(act, R.layout.double_button_view, null);

		TextView titleTxt;
		TextView messageTxt;
		Button btnOK;
		Button btnCancel;

		titleTxt = (TextView) dialogView.findViewById(R.id.dialog_title);
		messageTxt = (TextView) dialogView.findViewById(R.id.dialog_message);

		// 确定按钮
		btnOK = (Button) dialogView.findViewById(R.id.dialog_yes);
		// 取消按钮
		btnCancel = (Button) dialogView.findViewById(R.id.dialog_no);

		// yesTxt and noTxt replace the layout's default button labels.
		btnOK.setText(yesTxt);
		btnCancel.setText(noTxt);

		titleTxt.setText(title);
		messageTxt.setText(dialogMessage);

		btnOK.setOnClickListener(new DoubleDialogPositiveListener(callback, dialog));

		btnCancel.setOnClickListener(new DoubleDialogNegativeListener(callback, dialog));

		// 给对话框添加布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		dialog.setContentView(dialogView);
		dialog.show();
	}

}
