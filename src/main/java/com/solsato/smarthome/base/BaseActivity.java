/*
 * Base activity that gives subclasses a bound LongConnService, a greenDAO session on the
 * "solsato-location" database, and shared dialog, toast and status-bar helpers. onCreate reads the
 * app-wide request data, starts the service binding and opens the database, in that order. The
 * binding finishes later through ActivityServiceConnection, which calls the onConnServiceBound and
 * onConnServiceUnbound hooks. A static lazily built HTTP client serves the blocking httpGet helper
 * for every activity.
 */
package com.solsato.smarthome.base;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.solsato.android.service.LongConnService;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.smarthome.util.DialogUtil;
import com.solsato.smarthome.util.Listener;
import com.solsato.smarthome.greendao.dao.DaoMaster;
import com.solsato.smarthome.greendao.dao.DaoSession;
import com.solsato.smarthome.greendao.dao.LocationBundleDao;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * Replaced by each showLoadToast call, so hideLoadToast reaches only the most recent one.
     */
    private net.steamcrafted.loadtoast.a loadToast;

    /**
     * Written by ActivityServiceConnection; null until the binding completes and again after a
     * disconnect.
     */
    LongConnService connService;

    public SWRequestData requestData;

    /**
     * The same instance is passed to bindService and unbindService, which the unbind call
     * requires.
     */
    private ServiceConnection connection = new ActivityServiceConnection(this);

    private MaterialDialog messageDialog;

    private SQLiteDatabase database;

    private DaoMaster daoMaster;

    private DaoSession daoSession;

    private AlertDialog loadingDialog;

    /**
     * Free-form per-activity storage, returned by getExtras2.
     */
    Map<String, Object> extras = new HashMap<String, Object>();

    /**
     * Created on first use and then reused, so at most one hint dialog exists per activity.
     */
    MaterialDialog hintDialog;

    /**
     * Shared by all activities and built on the first getHttpClient call.
     */
    private static DefaultHttpClient httpClient;

    private static BasicHttpParams httpParams;

    /**
     * Appends each entry as "&name=value", then turns the first "&" into "?". For example, {a=1,
     * b=2} gives url?a=1&b=2, with pairs in the map's iteration order. A non-200 status does not
     * throw; it returns "Error Response: " plus the status line, so callers must check the text.
     * Network failures surface as IOException. The call blocks, so it must run off the UI thread.
     */
    public static String httpGet(String url, Map params) throws IOException {
        String paramsUrl = "";
        if (params != null) {
            for (Map.Entry entry : ((Set<Map.Entry>)params.entrySet())) {
                Object name = entry.getKey();
                Object value = entry.getValue();
                String tmpParam = "&" + name + "=" + value;
                paramsUrl = paramsUrl + tmpParam;
            }
        }

        // 创建GET方法的实例
        url =
                (paramsUrl.equals("")) ? url : url
                        + paramsUrl.replaceFirst("&", "?");
        HttpGet httpGet = new HttpGet(url);
        String result;
        HttpResponse httpResp = getHttpClient().execute(httpGet);
        // 判断请求是否成功
        if (httpResp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            result = EntityUtils.toString(httpResp.getEntity());
        } else {
            result =
                    "Error Response: "
                            + httpResp.getStatusLine().toString();
        }

        Log.v("BaseActivity", result);

        return result;
    }

    /**
     * Must run before getLocationBundleDao, which reads daoSession.
     */
    private void initDatabase() {
        SQLiteOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(this, "solsato-location", null);
        database = devOpenHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    /**
     * No-op hook for subclasses; runs on the connection callback once the service is bound.
     */
    public void onConnServiceBound(LongConnService connService) {

    }

    /**
     * Reuses the single hintDialog and only swaps its text, calling show() again just when it is
     * hidden. It touches views, so it must run on the UI thread; postHintDialog provides that.
     */
    public void showHintDialog(String hint) {
        if (hintDialog != null) {
            if (hintDialog.isShowing()) {
                hintDialog.getContentView().setText(hint);
            } else {
                hintDialog.getContentView().setText(hint);
                hintDialog.show();
            }
        } else {
            hintDialog =
                    new MaterialDialog.Builder(this).content(hint).positiveText("确定")
                            .contentGravity(GravityEnum.START).positiveColor(getResources().getColor(R.color.center_text_color)).contentColor(getResources().getColor(R.color.color_cutting_line))
                            .show();
        }
    }

    /**
     * Sets or clears only the translucent-status bit and leaves the other window flags as they
     * are.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);

    }

    public void showConfirmDialog(String title, String content,
            Listener listener) {
        DialogUtil.showConfirmDialog(this, title, content, listener);
    }

    public void showConfirmDialog(String title, String content,
            String positiveLabel, String negativeLabel, Listener listener) {
        DialogUtil.showDoubleButtonDialog(this, title, content, positiveLabel,
                negativeLabel, listener);
    }

    /**
     * Set up once with 20 s connect and read timeouts, an 8192-byte socket buffer, automatic
     * redirects and a fixed desktop-browser user agent. Later calls return the same instance.
     */
    public static DefaultHttpClient getHttpClient() {
        if (BaseActivity.httpClient != null) {
            return BaseActivity.httpClient;
        }

        BaseActivity.httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(BaseActivity.httpParams,
                20000);
        HttpConnectionParams.setSoTimeout(BaseActivity.httpParams, 20000);
        HttpConnectionParams.setSocketBufferSize(BaseActivity.httpParams, 8192);
        // 设置是否自动处理跳转
        HttpClientParams.setRedirecting(BaseActivity.httpParams, true);
        // 设置UA
        String ua =
                "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6";
        HttpProtocolParams.setUserAgent(BaseActivity.httpParams, ua);
        BaseActivity.httpClient = new DefaultHttpClient(BaseActivity.httpParams);

        return BaseActivity.httpClient;
    }

    /**
     * Builds a new load toast sized to 100 dp and tinted with colorPrimary on every call.
     */
    public void showLoadToast(String message) {
        loadToast = new net.steamcrafted.loadtoast.a(this);
        loadToast.a(message);
        loadToast.a(DensityUtil.dpToPx(this, 100.0F));
        loadToast.b(getResources().getColor(R.color.colorPrimary));
        loadToast.a();
    }

    public Map<String, Object> getExtras2() {
        return extras;
    }

    public void onConnServiceUnbound(LongConnService connService) {

    }

    /**
     * Tints both the status bar and the navigation bar with the given colour.
     */
    @TargetApi(19)
    public void setStatusBarColor(int color) {
        SystemBarTintManager manager = new SystemBarTintManager(this);
        manager.setStatusBarTintEnabled(true);
        manager.setNavigationBarTintEnabled(true);
        manager.setTintColor(color);
    }

    /**
     * Same reuse pattern as showHintDialog, but uses its own separate messageDialog.
     */
    public void showMessageDialog(String message) {
        if (messageDialog != null) {
            if (messageDialog.isShowing()) {
                messageDialog.getContentView().setText(message);
            } else {
                messageDialog.getContentView().setText(message);
                messageDialog.show();
            }
        } else {
            messageDialog =
                    new MaterialDialog.Builder(this).content(message).positiveText("确定")
                            .contentGravity(GravityEnum.START).positiveColor(getResources().getColor(R.color.center_text_color)).contentColor(getResources().getColor(R.color.color_cutting_line))
                            .show();
        }
    }

    public void hideLoadToast() {
        if (loadToast != null) {
            loadToast.b();
        }
    }

    /**
     * Safe to call from a background thread; the dialog is shown later on the UI thread.
     */
    public void postHintDialog(String hint) {
        runOnUiThread(new ShowHintRunnable(this, hint));
    }

    /**
     * Shows fixed gateway-offline troubleshooting text through showMessageDialog.
     */
    public void showGatewayOfflineNotice() {
        showMessageDialog("网关不在线\n1、等待1-5分钟，网关自动重连。\n2、检查网关L3灯是否闪烁，无闪烁表示家里网络出现问题。\n3、联系客服QQ1234567890");
    }

    public LocationBundleDao getLocationBundleDao() {

        return daoSession.getLocationBundleDao();

    }

    /**
     * A new dialog is created only when none is showing. It is skipped while the activity is
     * finishing, because showing a dialog on a finishing activity's window fails.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            if (!isFinishing()) {
                loadingDialog = new AlertDialog.Builder(this).create();
                View view =
                        View.inflate(getApplicationContext(),
                                R.layout.loading_refresh, null);
                // setContentView is called after show(), so the inflated loading layout replaces
                // the alert's own layout.
                loadingDialog.show();
                loadingDialog.setContentView(view);
            }
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns null until the binding completes.
     */
    public LongConnService getConnService() {
        return connService;
    }

    /**
     * The binding is asynchronous, so connService is still null when onCreate returns. On KitKat
     * and later the status bar is made translucent and tinted with an opaque blue ARGB colour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication app = (MyApplication)getApplication();
        requestData = app.getRequestData();
        bindService(new Intent(this, LongConnService.class), connection,
                Context.BIND_AUTO_CREATE);
        initDatabase();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            setTranslucentStatus(true);
            setStatusBarColor(0xFF3089FF);
        }

    }

    /**
     * Releases the binding made in onCreate.
     */
    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * Closes the activity whenever the current user name is "test". This expects requestData to
     * have a non-null user name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String userName = requestData.getUserName();
        if (userName.equals("test")) {
            finish();
        }

    }

}
