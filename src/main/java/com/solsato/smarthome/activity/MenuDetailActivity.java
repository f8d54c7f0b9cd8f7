/*
 * Picks a fragment from the launching intent's int "type" extra, adds it to the container, and
 * keeps one reusable hint dialog. Type 1 adds an AllACDevicesListDialogFragment tagged "ir" and
 * type 7 adds nothing. Any other value, including the -1 default when the extra is missing, only
 * logs an error. The choice runs only on first creation, because a recreated activity gets its
 * fragments back from the fragment manager.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.dialogfragment.AllACDevicesListDialogFragment;
import com.solsato.util.LogUtils;

public class MenuDetailActivity extends BaseActivity {

    /**
     * Built lazily on the first hint and reused afterwards, so each activity holds at most one
     * such dialog.
     */
    MaterialDialog messageDialog3;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list);
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            initDatabase();
        }
    }

    private void initDatabase() {

            switch (getIntent().getIntExtra("type", -1)) {
                case 1:
                    showACDevicesList();
                    break;
                case 7:
                    break;
                default:
                    LogUtils.logError("MenuDetailActivity", "错误类型");
                    break;
            }

    }

    /**
     * 添加Fragment
     *
     * @param f
     */
    private void addFragment(Fragment f, String tag) {

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Uses add rather than replace, so a second call would place another fragment on top in
        // the same container.
        ft.add(R.id.container, f, tag);
        ft.commit();
    }

    private void showACDevicesList() {
        AllACDevicesListDialogFragment dialogFragment = new AllACDevicesListDialogFragment();
        addFragment(dialogFragment, "ir");
    }


    /**
     * 弹消息框，内容有changeMessage决定
     */
    @Override
    public void showHintDialog(String changeMessage) {
        // On reuse the text is swapped in place and a hidden dialog is shown again. The first call
        // builds it with centred content and a themed confirm button.
        if (messageDialog3 != null) {
            if (messageDialog3.isShowing()) {
                messageDialog3.getContentView().setText(changeMessage);
            } else {
                messageDialog3.getContentView().setText(changeMessage);
                messageDialog3.show();
            }
        } else {
            messageDialog3 = new MaterialDialog.Builder(this).content(changeMessage).positiveText("确定")
                    .contentGravity(GravityEnum.CENTER).positiveColor(getResources().getColor(R.color.main_ui_theme)).contentColor(getResources().getColor(R.color.black)).show();
        }
    }

}
