/*
 * Dialog for choosing the weekdays on which a scene timer repeats. checkedDays comes from the
 * "checked" argument: index 0 is Sunday, indexes 1 to 6 are Monday to Saturday, and 1 marks a day
 * as selected. Each row click flips one entry and its checkbox icon. Confirming posts the array in
 * a SceneTimerRepeatEvent on EventBus and closes the dialog. Going back closes it without posting
 * anything.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.event.SceneTimerRepeatEvent;
import com.solsato.smarthome.R;

import de.greenrobot.event.EventBus;

public class SelectSceneTimerPeriodDF extends DialogFragment {
    private View rootView;
    /**
     * Needs at least seven entries. A missing or shorter array fails as soon as the icons are
     * first drawn.
     */
    private int[] checkedDays;
    @BindView(R.id.iv_zj)
    ImageView ivMonday;
    @BindView(R.id.iv_zk)
    ImageView ivTuesday;
    @BindView(R.id.iv_zl)
    ImageView ivWednesday;
    @BindView(R.id.iv_zm)
    ImageView ivThursday;
    @BindView(R.id.iv_zn)
    ImageView ivFriday;
    @BindView(R.id.iv_zo)
    ImageView ivSaturday;
    @BindView(R.id.iv_zp)
    ImageView ivSunday;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_timer_add_period, container, false);
        ButterKnife.bind(this, rootView);
        // Runs after bind, because updateDayIcons sets the bound ImageViews.
        loadArguments();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        // The back press may close the dialog, and that posts nothing, just as back() does.
        this.getDialog().setCancelable(true);
    }

    @OnClick({
            R.id.rl_monday, R.id.rl_tuesday, R.id.rl_wednesday,
            R.id.rl_thursday, R.id.rl_friday, R.id.rl_saturday, R.id.rl_sunday})
    public void selectPeriod(RelativeLayout rl) {
        if (rl.getId() == R.id.rl_monday) {
            if (checkedDays[1] == 0) {
                checkedDays[1] = 1;
                ivMonday.setImageResource(R.mipmap.checkbox_checked);
            } else {
                checkedDays[1] = 0;
                ivMonday.setImageResource(R.mipmap.checkbox_unchecked);
            }
        } else if (rl.getId() == R.id.rl_tuesday) {
            if (checkedDays[2] == 0) {
                checkedDays[2] = 1;
                ivTuesday.setImageResource(R.mipmap.checkbox_checked);
            } else {
                checkedDays[2] = 0;
                ivTuesday.setImageResource(R.mipmap.checkbox_unchecked);
            }
        } else if (rl.getId() == R.id.rl_wednesday) {
            if (checkedDays[3] == 0) {
                checkedDays[3] = 1;
                ivWednesday.setImageResource(R.mipmap.checkbox_checked);
            } else {
                checkedDays[3] = 0;
                ivWednesday.setImageResource(R.mipmap.checkbox_unchecked);
            }
        } else if (rl.getId() == R.id.rl_thursday) {
            if (checkedDays[4] == 0) {
                checkedDays[4] = 1;
                ivThursday.setImageResource(R.mipmap.checkbox_checked);
            } else {
                checkedDays[4] = 0;
                ivThursday.setImageResource(R.mipmap.checkbox_unchecked);
            }
        } else if (rl.getId() == R.id.rl_friday) {
            if (checkedDays[5] == 0) {
                checkedDays[5] = 1;
                ivFriday.setImageResource(R.mipmap.checkbox_checked);
            } else {
                checkedDays[5] = 0;
                ivFriday.setImageResource(R.mipmap.checkbox_unchecked);
            }
        } else if (rl.getId() == R.id.rl_saturday) {
            if (checkedDays[6] == 0) {
                checkedDays[6] = 1;
                ivSaturday.setImageResource(R.mipmap.checkbox_checked);
            } else {
                checkedDays[6] = 0;
                ivSaturday.setImageResource(R.mipmap.checkbox_unchecked);
            }
        } else if (rl.getId() == R.id.rl_sunday) {
            // Sunday sits at index 0, while the other days start from Monday at 1.
            if (checkedDays[0] == 0) {
                checkedDays[0] = 1;
                ivSunday.setImageResource(R.mipmap.checkbox_checked);
            } else {
                checkedDays[0] = 0;
                ivSunday.setImageResource(R.mipmap.checkbox_unchecked);
            }
        }
    }

    @OnClick(R.id.ivBackScene)
    public void back() {
        // No event is posted, so listeners for SceneTimerRepeatEvent hear nothing from this
        // dialog.
        checkedDays = null;
        getDialog().cancel();
    }

    @OnClick(R.id.ivSure_timer_period)
    public void submit() {
        // The event gets the array before the field is cleared. Clearing the field afterwards does
        // not change the array that was posted.
        EventBus.getDefault().post(new SceneTimerRepeatEvent(checkedDays));
        checkedDays = null;
        getDialog().cancel();
    }

    private void loadArguments() {
        checkedDays = getArguments().getIntArray("checked");
        updateDayIcons();
    }

    private void updateDayIcons() {
        // Only entries equal to 1 get the checked icon, and the other days keep the layout's
        // starting icon. So a value such as 2 looks unchecked, yet a click treats it as checked
        // and clears it to 0.
        if (checkedDays[0] == 1) {
            ivSunday.setImageResource(R.mipmap.checkbox_checked);
        }
        if (checkedDays[1] == 1) {
            ivMonday.setImageResource(R.mipmap.checkbox_checked);
        }
        if (checkedDays[2] == 1) {
            ivTuesday.setImageResource(R.mipmap.checkbox_checked);
        }
        if (checkedDays[3] == 1) {
            ivWednesday.setImageResource(R.mipmap.checkbox_checked);
        }
        if (checkedDays[4] == 1) {
            ivThursday.setImageResource(R.mipmap.checkbox_checked);
        }
        if (checkedDays[5] == 1) {
            ivFriday.setImageResource(R.mipmap.checkbox_checked);
        }
        if (checkedDays[6] == 1) {
            ivSaturday.setImageResource(R.mipmap.checkbox_checked);
        }
    }
}
