/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds views to it,
 * registers a "notLoggedIn" receiver on the host activity, calls initView and starts a logging
 * timer tied to the view's lifetime. A received broadcast calls onNotLogin, which does nothing
 * unless overridden. The showFragment overloads use the child fragment manager and the
 * showFragment field to swap nested fragments. requestPermissions routes its outcome through
 * mPermissionListener to onRequestPermissionsResult.
 */
package com.fensafen.mingshang.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.PermissionListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends RxFragment {

    protected Context mContext;
    private View mRootView;
    private Unbinder unbinder;
    protected FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Last fragment shown in this fragment's child manager; both showFragment overloads hide it
     * first.
     */
    private Fragment showFragment;
    private NotLoggedInBroadCastReceiver notLoggedInBroadCastReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs again each time the view is recreated, so the previous receiver is
        // unregistered before a new one replaces it, keeping one registration alive.
        if (notLoggedInBroadCastReceiver != null) {
            mContext.unregisterReceiver(notLoggedInBroadCastReceiver);
        }
        // The receiver is registered on the activity, so it outlives this fragment's view until
        // onDestroy.
        mContext = getActivity();
        mRootView = inflater.inflate(getContentViewLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        // Child manager, so fragments shown here live inside this fragment's layout, not the
        // activity's.
        fragmentManager = getChildFragmentManager();
        notLoggedInBroadCastReceiver = new NotLoggedInBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("notLoggedIn");
        mContext.registerReceiver(notLoggedInBroadCastReceiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        initView(mRootView, savedInstanceState);

        // Bound to DESTROY_VIEW, so each created view starts its own ticker (6-second delay, then
        // every 3 seconds) and destroying the view stops it.
        Flowable.interval(6, 3, TimeUnit.SECONDS)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(times -> {
                    Log.e("liuqiang", times + "");
                });
        return mRootView;
    }

    /**
     * 初始化控件，或者其他
     *
     * @param savedInstanceState
     */
    public abstract void initView(View rootView, @Nullable Bundle savedInstanceState);

    /**
     * 内容区域布局
     *
     * @return
     */
    public abstract int getContentViewLayoutID();

    public class NotLoggedInBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String stringExtra = intent.getStringExtra("notLoggedIn");
            // Any "notLoggedIn" broadcast triggers onNotLogin whatever the extra holds, including
            // when the extra is absent; the extra is not passed on.
            onNotLogin();
        }
    }

    /**
     * 空实现
     */
    protected void onNotLogin() {
    }

    /**
     * 用来清除時調用
     */
    @Override
    public void onDestroy() {
        // Unregisters the receiver from the latest onCreateView; earlier ones were already removed
        // there.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        mContext.unregisterReceiver(notLoggedInBroadCastReceiver);
    }

    /**
     * 无参跳转界面
     *
     * @param cls
     */
    protected void startActivity(Class<?> cls) {
        // Uses the host activity as the Intent's context.
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Replaced by each request, so only the latest listener hears the result.
     */
    private PermissionListener mPermissionListener;
    private static final int CODE_REQUEST_PERMISSION = 1;

    /**
     * 权限申请。
     *
     * @param permissions 权限集合。
     */
    public void requestPermissions(String[] permissions, PermissionListener listener) {
        // Same filtering as in the activity: permissions already granted are dropped, and if none
        // remain onGranted runs immediately.
        FragmentActivity activity = getActivity();
        mPermissionListener = listener;
        // 转换成权限申请需要的权限集合。
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) { // 请求权限。
            // The fragment's own requestPermissions, so the result is delivered to this fragment's
            // onRequestPermissionsResult rather than the activity's.
            requestPermissions(permissionList.toArray(new String[permissionList.size()]),
                    CODE_REQUEST_PERMISSION);
        } else {
            mPermissionListener.onGranted();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CODE_REQUEST_PERMISSION:
                // An empty result array, as when the request is interrupted, triggers no callback.
                if (grantResults.length > 0) { // 被用户拒绝的权限集合。
                    List<String> deniedList = new ArrayList<>();
                    // 获取被用户拒绝的权限。
                    for (int i = 0; i < grantResults.length; i++) {
                        // Index i pairs each result with its permission name.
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

    /**
     * 显示Fragment
     * @param resId
     * @param fragment
     */
    public void showFragment(int resId, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null != showFragment) {
            transaction.hide(showFragment);
        }
        // Tagging by class name keeps one instance per class; a repeat call shows the stored
        // instance.
        Fragment localFragment = fragmentManager.findFragmentByTag(fragment.getClass().getName());
        if (localFragment != null) {
            transaction.show(localFragment);
            showFragment = localFragment;
        } else {
            transaction.add(resId, fragment, fragment.getClass().getName());
            showFragment = fragment;
        }
        // Plain commit throws IllegalStateException if state has already been saved.
        transaction.commit();
    }

    /**
     * @param resId
     * @param fragment
     * @param isInStack true  从右侧进入
     *                  false  从左侧进入
     */
    public void showFragment(int resId, Fragment fragment, boolean isInStack) {
        // true enters from the right and false from the left, using the same animations as the
        // activity version.
        if (isInStack) {
            fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out);
        } else {
            fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.anim_activity_left_in, R.anim.anim_activity_right_out);
        }
        if (null != showFragment) {
            fragmentTransaction.hide(showFragment);
        }
        Fragment localFragment = fragmentManager.findFragmentByTag(fragment.getClass().getName());
        if (localFragment != null) {
            fragmentTransaction.show(localFragment);
            showFragment = localFragment;
        } else {
            fragmentTransaction.add(resId, fragment, fragment.getClass().getName());
            showFragment = fragment;
        }
        fragmentTransaction.commit();
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the host activity's whole window, not just this fragment; getActivity() must be
        // non-null, so call this only while attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
