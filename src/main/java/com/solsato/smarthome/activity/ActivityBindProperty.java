/*
 * Collects a main account, plus a sub-account name and password when the hasReg extra is true, and
 * sends a bind request through BindPropertyExecutor with an empty property id. Without hasReg, the
 * name and password come from the userName and pwd extras. Package-private methods sit next to
 * helper objects that are built with this activity. parseProperties turns XML into propertyParser
 * and posts a refresh to the main thread. showPropertyPicker lists the parsed properties in a
 * non-cancelable dialog, and showBindDialog and finishActivity show a message or close the screen.
 */
package com.solsato.smarthome.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.PropertyInfo;
import com.solsato.parser.PropertyXmlParser;
import com.solsato.service.BindPropertyExecutor;
import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class ActivityBindProperty extends Activity implements View.OnClickListener {
    @BindView(R.id.tv_back_where)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String subUserName;
    private String password;
    /**
     * When true, initViews shows the username and password fields and onClick reads the
     * credentials from them; when false, those fields are never looked up and stay null.
     */
    private boolean hasReg;
    private EditText userNameEdit;
    private EditText passwordEdit;
    private EditText mainAccountEdit;

    /**
     * 初始化视图
     */
    private void initViews() {
        tvBack.setText("返回");
        tvTitle.setText("子账号申请");
        if (this.hasReg) {
            this.userNameEdit = (EditText) findViewById(R.id.et_username);
            this.passwordEdit = (EditText) findViewById(R.id.et_password);
            this.userNameEdit.setVisibility(View.VISIBLE);
            this.passwordEdit.setVisibility(View.VISIBLE);
        }
        this.mainAccountEdit = (EditText) findViewById(R.id.et_main_account);
        Button confirmButton = (Button) findViewById(R.id.btn_is_ok);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Set by parseProperties and passed to the picker; it stays null until a parse has started.
     */
    PropertyXmlParser propertyParser;

    /**
     * 显示物业选择列表
     */
    void showPropertyPicker(PropertyXmlParser parser) {
        LogUtils.logError("ActivityBindViewProperty", "显示选择申请的物业");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The picker cannot be closed by back or an outside touch, so the user must choose an
        // item.
        builder.setCancelable(false);
        if (parser != null) {
            builder.setTitle("选择要申请的物业");
            ArrayList<PropertyInfo> properties = parser.getProperties();
            // Items are built in list order, so a chosen index matches the same position in the
            // properties list given to the listener.
            String[] items = new String[properties.size()];
            for (int i = 0; i < properties.size(); i++) {
                PropertyInfo info = properties.get(i);
                items[i] = info.getName();
            }
            builder.setItems(items, new BindPropertyChoiceListener(this, properties));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    void showBindDialog(String subAccount) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getApplicationContext(), R.layout.layout_choice_dialog, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_dialog_ok);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("绑定总控");
        tvContent.setText(subAccount);
        btnConfirm.setOnClickListener(new BindDialogCancelListener(this, dialog));
        // A transparent background lets the inflated layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 请求绑定
     */
    void bindAccount(String propertyId, String louceng) {
        // The result goes to a BindResultCallback built with this activity, not back to the
        // caller.
        BindPropertyExecutor.bindPropertyAsync(
                ActivityBindProperty.this.subUserName, ActivityBindProperty.this.password, propertyId, louceng,
                new BindResultCallback(ActivityBindProperty.this));
    }

    void finishActivity() {
        finish();
    }

    /**
     * 解析物业列表并在主线程显示
     */
    void parseProperties(String data) {
        LogUtils.logError("ActivityBindViewProperty", "多物业：" + data);
        this.propertyParser = new PropertyXmlParser();
        try {
            this.propertyParser.parse(data);
            // runOnUiThread runs the refresh at once on the main thread or posts it there from
            // another thread. On XML or IO errors, only the stack trace is printed and no picker
            // appears.
            this.runOnUiThread(new BindRefreshRunnable(this));
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_back)
    public void back() {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: an empty main account first, then, with hasReg, an empty name or
        // password. Both passing paths send an empty property id and the main account as louceng.
        String mainAccount = this.mainAccountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mainAccount)) {
            ToastUtils.showToast(getApplicationContext(), "主账号不能为空");
        } else {
            if (hasReg) {
                this.subUserName = this.userNameEdit.getText().toString().trim();
                this.password = this.passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(subUserName) || TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(getApplicationContext(), "用户名和密码不能为空");
                } else {
                    this.bindAccount("", mainAccount);
                }
            } else {
                this.bindAccount("", mainAccount);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_property);
        ButterKnife.bind(this);
        // hasReg must be read before initViews, which uses it to decide whether to show the
        // credential fields.
        this.hasReg = getIntent().getBooleanExtra("hasReg", false);
        this.initViews();
        this.subUserName = getIntent().getStringExtra("userName");
        this.password = getIntent().getStringExtra("pwd");
    }
}
