/*
 * Dialog that asks for one condition value. onCreate reads the condition type and its list index
 * from the arguments. onContentReady shows the type's unit as the hint and brings up the keyboard.
 * The submit button sends the index and the typed text to the target fragment and then dismisses.
 */
package com.solsato.smarthome.linkage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.LinkageConditionType;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

public class ConditionValueDialog extends BaseDialogFragment {

    LinkageConditionType conditionType;
    int conditionIndex;

    @BindView(R.id.tv_energyset_title)
    TextView tv_energyset_title;
    @BindView(R.id.et_energyset)
    EditText et_energyset;

    @OnClick(R.id.btn_energyset_submit)
    public void btn_energyset_submit() {
        Intent outIntent = new Intent();
        outIntent.putExtra("CONDITION_INDEX",conditionIndex);
        outIntent.putExtra("CONDITION_VALUE",et_energyset.getText().toString());
        // The result is delivered by calling onActivityResult directly with request code 0 and
        // RESULT_OK, so the caller must have set a target fragment.
        getTargetFragment().onActivityResult(0, Activity.RESULT_OK, outIntent);
        super.dismiss();
    }

    @Override
    @OnClick(R.id.btn_energyset_negative)
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_condition_value;
    }

    @Override
    protected void onContentReady() {
        tv_energyset_title.setText("条件值");
        et_energyset.setHint(conditionType.getUnit());
        et_energyset.setTextColor(getResources().getColor(R.color.white));
        et_energyset.requestFocus();
        // The soft keyboard is requested half a second after focus is set, through
        // ShowSoftInputRunnable.
        new Handler().postDelayed(new ShowSoftInputRunnable(this), 500);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conditionType = (LinkageConditionType) getArguments().getParcelable("LINKAGECONDITIONTYPE");
        conditionIndex = getArguments().getInt("CONDITION_INDEX");
    }
}
