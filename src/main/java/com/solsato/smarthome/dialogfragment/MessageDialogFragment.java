/*
 * Shows a simple message dialog. onCreateView inflates the layout, reads the text from the
 * argument bundle under "content", looks up the text view and close button, then fills in the text
 * and wires the button to dismiss the dialog. onResume makes the dialog window's background
 * transparent, so only the layout's own drawing shows.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solsato.smarthome.R;

/**
 * 消息框
 */

public class MessageDialogFragment extends DialogFragment {

    private String content;//消息内容

    private View rootView;

    private TextView tvContent;
    private Button btnClose;

    private void initContent() {
        tvContent.setText(content);
        btnClose.setOnClickListener(new MessageDialogDismissListener(this));
    }

    private void findViews() {
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        btnClose = (Button) rootView.findViewById(R.id.btn_close);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dialog_msg, container, false);
        // Callers must supply an argument bundle that has this key; if the key is missing, the
        // content is null.
        content = getArguments().getString("content");
        // Must run before initContent, which uses both views.
        findViews();
        initContent();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
