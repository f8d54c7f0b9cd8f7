/*
 * Confirms the chosen device condition and hands it back to the calling activity. It reads the
 * fragment's selectedIndex, fills the fragment's shared condi object with a value, cid and level,
 * and returns it as the activity result before finishing. For types with a unit, the value is
 * parsed from the checked row's displayed text; for types without one, it comes from the type
 * itself.
 */
package com.solsato.smarthome.linkage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solsato.domain.LinkageConditionType;
import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class ConditionConfirmListener implements RippleClickListener {
    final DeviceConditionFragment fragment;

    ConditionConfirmListener(DeviceConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(RippleView view) {
        // -1 is the no-selection marker kept by the check and click listeners. The toast asks the
        // user to choose a condition.
        if (this.fragment.selectedIndex == -1) {
            ToastUtils.showToast(this.fragment.getActivity(), "请选择条件");
        } else {
            LinkageConditionType type = this.fragment.conditionTypes.get(this.fragment.selectedIndex);
            if (type.getUnit() != null) {
                List<CheckBox> checkBoxes = new ArrayList<>();
                DeviceConditionFragment.collectCheckBoxes(this.fragment.condition_listview, checkBoxes);
                // If no box is found checked, condi keeps whatever value it already held.
                for (CheckBox checkBox : checkBoxes) {
                    if (checkBox.isChecked()) {
                        // Assumes the check box and the tv_condition_content view share the same
                        // parent row in the item layout.
                        ViewGroup row = (ViewGroup) checkBox.getParent();
                        TextView contentView = (TextView) row.findViewById(R.id.tv_condition_content);
                        String text = contentView.getText().toString();
                        // Stripping the unit recovers the number that ConditionListAdapter shows
                        // as value plus unit. For example, unit "%" and text "40%" give "40",
                        // while text that is only the unit gives an empty value.
                        String value = text.replace(type.getUnit(), "");
                        // An empty value stops here with a prompt to enter a number, and the
                        // activity stays open.
                        if (TextUtils.isEmpty(value)) {
                            ToastUtils.showToast(this.fragment.getActivity(), "请填写数值");
                            return;
                        } else {
                            this.fragment.condi.setValue(value);
                            continue;
                        }
                    }
                }
            } else {
                this.fragment.condi.setValue(type.getVvalue());
            }
            Intent intent = new Intent();
            this.fragment.condi.setCid(type.getCid());
            this.fragment.condi.setLevel(type.getLevelValue());
            intent.putExtra("deviceConditionObject", this.fragment.condi);
            // -1 is Activity.RESULT_OK. The caller reads the condition from the
            // deviceConditionObject extra.
            fragment.getActivity().setResult(-1, intent);
            this.fragment.getActivity().finish();
        }
    }
}
