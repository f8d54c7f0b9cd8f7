/*
 * Modal tip dialog that shows the text of the static message field and closes when OK is pressed.
 * Every instance shares message and reads it once in onCreateView. So it must be set before the
 * view is created, and later changes do not reach a dialog already shown.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;

public class TipDialogFragment extends DialogFragment {
    private View rootView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    public static String message;

    private void showMessage() {
        tvContent.setText(message);
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        getDialog().cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_scene_delete_tip, container, false);
        ButterKnife.bind(this, rootView);
        showMessage();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Not cancelable, so the back press does not close it; only the OK button does.
        setCancelable(false);

        window.setBackgroundDrawable(new ColorDrawable(0));
    }

}
