/*
 * Base fragment that inflates the layout named by getLayoutId, binds it with ButterKnife and opens
 * its own greenDAO session on the "solsato-location" database. Its view state survives view
 * destruction: onDestroyView and onSaveInstanceState gather state through onSaveViewState and
 * store it in the arguments Bundle. onActivityCreated reads that Bundle back and calls
 * onRestoreViewState if a saved state is found, or onFirstShow if not. The remaining methods are
 * no-op or false-returning hooks for subclasses.
 */
package com.solsato.smarthome.base;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solsato.android.service.LongConnService;
import com.solsato.util.LogUtils;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.greendao.dao.DaoMaster;
import com.solsato.smarthome.greendao.dao.DaoSession;
import com.solsato.smarthome.greendao.dao.LocationBundleDao;

public class BaseFragment extends Fragment {
    protected MyApplication app;

    private SQLiteDatabase database;

    private DaoMaster daoMaster;

    /**
     * 父布局view
     */
    protected View rootView;

    private DaoSession daoSession;

    /**
     * 数据相关
     */
    public SWRequestData requestData;

    public PropertyInfoEntity propertyInfo;

    /**
     * Last captured view state; kept in a field as well as in the arguments.
     */
    Bundle savedViewState;


    /**
     * Returns false by default, meaning the key was not consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onConnServiceBound(LongConnService connService) {

    }

    /**
     * 获取布局id
     */
    protected int getLayoutId() {
        return 0;
    }

    public boolean onKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean interceptsBackPress() {
        return false;
    }

    public LocationBundleDao getLocationBundleDao() {

        return daoSession.getLocationBundleDao();

    }

    /**
     * 获取布局后，初始化view
     */
    protected void initViews() {

    }


    protected void onFirstShow() {
    }

    /**
     * Walks up parent fragments until one has no parent. It returns this when the fragment is not
     * nested.
     */
    public Fragment getRootFragment() {
        Fragment parent = getParentFragment();
        if (parent != null) {
            while (parent.getParentFragment() != null) {
                parent = parent.getParentFragment();
            }
            return parent;
        }
        return this;
    }



    /**
     * Can be called from any thread, since the toast is posted to the activity's UI thread.
     */
    public void showToast(FragmentActivity activity, String mess) {
        activity.runOnUiThread(new ShowToastRunnable(this, activity, mess));
    }

    /**
     * onFirstShow runs only when no saved view state exists, so it does not run again when a
     * fragment's view is recreated.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!restoreViewState()) {
            onFirstShow();
        }
    }

    protected void onRestoreViewState(Bundle savedInstanceState) {
    }

    

    /**
     * If the view is already gone, the previous savedViewState is stored again. Nothing persists
     * when the fragment has no arguments Bundle.
     */
    private void saveViewState() {
        if (getView() != null) {
            savedViewState = createViewState();
        }
        if (savedViewState != null) {
            final Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.putBundle("internalSavedViewState8954201239547",
                        savedViewState);
            }
        }
    }

    /**
     * A state found in the arguments replaces the field before it is applied.
     */
    private boolean restoreViewState() {
        boolean result = false;
        final Bundle bundle = getArguments();
        if (bundle != null) {
            savedViewState =
                    bundle.getBundle("internalSavedViewState8954201239547");
        }
        if (savedViewState != null) {
            result = true;
            applyViewState();
        }
        return result;
    }

    private void applyViewState() {
        if (savedViewState != null) {
            onRestoreViewState(savedViewState);
        }
    }

    protected void onSaveViewState(Bundle savedInstanceState) {
    }

    /**
     * Subclasses fill the fresh Bundle in onSaveViewState.
     */
    private Bundle createViewState() {
        final Bundle result = new Bundle();
        onSaveViewState(result);
        return result;
    }

    /**
     * 初始化配置数据库
     */
    private void initDatabase() {
        SQLiteOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(getActivity(), "solsato-location",
                        null);
        database = devOpenHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    /**
     * Assumes the application context is a MyApplication and that the request data is ready,
     * because propertyInfo is read from it here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (MyApplication)getActivity().getApplicationContext();
        requestData = app.getRequestData();
        propertyInfo = requestData.getCurrentPropertyInfoEntity();
        initDatabase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.logError("BaseFragment", "onCreateView()");
        // A layout id of 0 means the fragment has no view, so inflation and binding are skipped.
        if (getLayoutId() == 0)
            return null;
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    public void onConnServiceUnbound(LongConnService connService) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveViewState();
    }

    /**
     * Closes the database opened in onCreate; the DAO must not be used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (database != null) {
            database.close();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveViewState();
    }

}
