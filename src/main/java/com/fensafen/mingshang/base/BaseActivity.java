/*
 * Base for the app's activities. onCreate inflates the subclass layout, binds views, registers two
 * broadcast receivers guarded by Constant.BROADCAST_PERMISSION and then calls initView; onDestroy
 * undoes the same registrations. getResources rebuilds the locale from the stored "LANGUAGE"
 * preference on every call, so resources follow that setting. The showFragment methods share the
 * showFragment field, so whichever fragment was last shown is hidden before the next is shown or
 * added. requestPermissions and onRequestPermissionsResult share mPermissionListener and request
 * code 1, so the listener from the latest request receives the outcome.
 */
package com.fensafen.mingshang.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rctt.sweetdialog.SweetAlertDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.broadcast.NotLoginReceiver;
import com.fensafen.mingshang.ui.GuidePageActivity;
import com.fensafen.mingshang.ui.LauncherActivity;
import com.fensafen.mingshang.utils.AppManager;
import com.fensafen.mingshang.utils.PermissionListener;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 所有Activity的父类
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Same object as this, so subclasses can pass a Context without writing BaseActivity.this.
     */
    protected Context mContext;
    protected NotLoginReceiver notLoginReceiver;
    protected FragmentManager fragmentManager;
    /**
     * Reassigned by each show call, and each call begins a fresh transaction and commits it before
     * returning, so no transaction spans two calls.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Shared by all three show methods; hiding it before the next fragment appears keeps one
     * fragment visible at a time, as long as every switch goes through these methods.
     */
    private Fragment showFragment; // 当前显示的Fragment
    private MyBroadCastReceiver myBroadCastReceiver;
    private Unbinder unbinder;
    private SweetAlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before anything else so the receiver registration below and the subclass initView
        // can use it.
        mContext = this;
        UIUtils.setStatusFontWhiteColor(this);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up views in it.
        setContentView(getContentViewLayoutID());

        unbinder = ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        notLoginReceiver = new NotLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("notLoggedIn");
        // Passing BROADCAST_PERMISSION as the broadcast permission means only senders holding that
        // permission can deliver "notLoggedIn" here.
        mContext.registerReceiver(notLoginReceiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        myBroadCastReceiver = new MyBroadCastReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("languageChange");
        // Registered for "languageChange" under the same permission; its onReceive does nothing in
        // this class.
        registerReceiver(myBroadCastReceiver, intentFilter1, Constant.BROADCAST_PERMISSION, null);
        // Called last so subclasses find bound views, fragmentManager and both receivers ready.
        initView(savedInstanceState);

        // Emits 0, 1, 2 and so on, first after 6 seconds and then every 3 seconds.
        // bindUntilEvent(DESTROY) ends it with the activity, and onBackpressureDrop discards ticks
        // if the main thread falls behind; each tick only logs its count.
        Flowable.interval(6, 3, TimeUnit.SECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(times -> {
                    Log.e("tag", times + "");
                });
        AppManager.getAppManager().addActivity(this);
        // The check runs after this activity is added to AppManager and skips the launcher and
        // guide screens. Clearing Constant.onlyOnceLogin afterwards makes later activities skip
        // this branch until something sets the flag true again.
        if (!(AppManager.getAppManager().currentActivity() instanceof LauncherActivity) &&
                !(AppManager.getAppManager().currentActivity() instanceof GuidePageActivity) &&
                Constant.onlyOnceLogin) {
            showLogoutDialog();
            Constant.onlyOnceLogin = false;
        }
    }

    @Override
    public Resources getResources() {//语言适配
        // "en-US" gives English, "zh-CN" gives simplified Chinese, "th-TH" gives a Thai locale,
        // any other stored text gives simplified Chinese, and null or empty gives the device
        // default.
        Locale locale = null;
        String language = SPUtils.fetchString(this, "LANGUAGE");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("en-US")) {
                locale = Locale.ENGLISH;
            } else if (language.equals("zh-CN")) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else if (language.equals("th-TH")) {
                locale = new Locale("th");
            } else {
                locale = Locale.SIMPLIFIED_CHINESE;
            }
        } else {
            locale = Locale.getDefault();
        }

        // Runs on every getResources call, so a changed "LANGUAGE" value applies to the next
        // resource lookup, at the cost of a preference read and a configuration update each time.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // Only locale is set on this fresh configuration; every other field passed to
        // updateConfiguration stays at its default value rather than the current one.
        configuration.setToDefaults();

        if (locale != null) {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Layout resource that onCreate inflates.
     */
    public abstract int getContentViewLayoutID();

    /**
     * 初始化控件，或者其他
     *
     * @param savedInstanceState
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 显示Fragment
     *
     * @param resId
     * @param fragment
     * @param isInStack true 从右侧进入，false 从左侧进入
     */
    public void showFragment(int resId, Fragment fragment, boolean isInStack) {
        // true slides the new fragment in from the right and the old one out to the left; false
        // does the reverse.
        if (isInStack) {
            fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out);
        } else {
            fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.anim_activity_left_in, R.anim.anim_activity_right_out);
        }

        if (null != showFragment) {
            fragmentTransaction.hide(showFragment);
        }
        // Fragments are tagged with their class name, so one instance per class lives in the
        // manager. Passing a new instance of a class that is already added shows the existing one
        // and leaves the argument unused.
        Fragment localFragment = fragmentManager.findFragmentByTag(fragment.getClass().getName());
        if (localFragment != null) {
            fragmentTransaction.show(localFragment);
            showFragment = localFragment;
        } else {
            fragmentTransaction.add(resId, fragment, fragment.getClass().getName());
            showFragment = fragment;
        }
        // commit throws IllegalStateException if called after the activity has saved its state;
        // the two-argument overload uses commitAllowingStateLoss instead.
        fragmentTransaction.commit();
    }

    public void showFragment(int resId, Fragment showFragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        if (null != this.showFragment) {
            fragmentTransaction.hide(this.showFragment);
        }
        Fragment localFragment = fragmentManager.findFragmentByTag(showFragment.getClass().getName());
        if (localFragment != null) {
            fragmentTransaction.show(localFragment);
            this.showFragment = localFragment;
        } else {
            fragmentTransaction.add(resId, showFragment, showFragment.getClass().getName());
            this.showFragment = showFragment;
        }
        // Allows committing after state is saved, but then this change can be lost if the activity
        // is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same hide, then show-or-add flow, with enter and exit animation resources supplied by the
     * caller.
     */
    public void showFragmentWithAnim(int resId, Fragment showFragment, int enter, int exit) {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(enter, exit);
        if (null != this.showFragment) {
            fragmentTransaction.hide(this.showFragment);
        }
        Fragment localFragment = fragmentManager.findFragmentByTag(showFragment.getClass().getName());
        if (localFragment != null) {
            fragmentTransaction.show(localFragment);
            this.showFragment = localFragment;
        } else {
            fragmentTransaction.add(resId, showFragment, showFragment.getClass().getName());
            this.showFragment = showFragment;
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate; the null checks cover fields that onCreate
        // did not reach.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (notLoginReceiver != null) {
            unregisterReceiver(notLoginReceiver);
        }
        if (myBroadCastReceiver != null) {
            unregisterReceiver(myBroadCastReceiver);
        }
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Empty here; onCreate calls it under the onlyOnceLogin condition.
     */
    public void showLogoutDialog() {
    }

    /**
     * Inner class, so each instance holds a reference to its activity; it is registered in
     * onCreate and unregistered in onDestroy.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * Sets the alpha of the whole window: 1.0 is opaque, 0.5 half transparent and 0.0 invisible.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 无参跳转界面
     *
     * @param cls
     */
    protected void startActivity(Class<?> cls) {
        // Starts cls with no extras.
        startActivity(new Intent(this, cls));
    }

    /**
     * Request code matched in onRequestPermissionsResult; results for other codes go only to
     * super.
     */
    private static final int CODE_REQUEST_PERMISSION = 1;
    /**
     * Holds the listener of the latest request; a second request made before the first result
     * arrives replaces it, so the first caller gets no callback.
     */
    private PermissionListener mPermissionListener;

    /**
     * 权限申请。
     *
     * @param permissions 权限集合。
     */
    public void requestPermissions(String[] permissions, PermissionListener listener) {
        // Only permissions not yet granted are requested. For example, {CAMERA, RECORD_AUDIO} with
        // CAMERA already granted requests just RECORD_AUDIO. If nothing is missing, including for
        // an empty array, onGranted runs at once with no system dialog.
        mPermissionListener = listener;
        // 转换成权限申请需要的权限集合。
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) { // 请求权限。
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]),
                    CODE_REQUEST_PERMISSION);
        } else {
            mPermissionListener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CODE_REQUEST_PERMISSION:
                // An empty grantResults means the request was interrupted, and then neither
                // callback fires.
                if (grantResults.length > 0) { // 被用户拒绝的权限集合。
                    List<String> deniedList = new ArrayList<>();
                    // 获取被用户拒绝的权限。
                    for (int i = 0; i < grantResults.length; i++) {
                        // permissions and grantResults are parallel arrays, so index i links each
                        // result to its permission name.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedList.add(permissions[i]);
                        }
                    }
                    if (deniedList.isEmpty()) { // 用户同意所有权限。
                        // 判断是否有监听。
                        if (mPermissionListener != null) {
                            mPermissionListener.onGranted();
                        }
                    } else if (mPermissionListener != null) { // 有权限被用户拒绝了。
                        mPermissionListener.onDenied(deniedList);
                    }
                }
                break;
        }
    }
}
