package com.fensafen.mingshang.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.fensafen.mingshang.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 统计App使用时长
 */

public class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {

    public static long lastCheckTime;
    /** 前后台Activity总数 */
    private int foregroundActivityCount = 0;
    /** 配置状态下，前后台切换的Activity */
    private boolean isChangingConfigActivity = false;
    private int lastPausedActivityHashCode;
    private long lastPausedTime;
    private String lastPausedActivityName;
    private boolean isForegroundNow = false;
    private long appUseReduceTime = 0;
    private long appStartTime = 0;
    private long runTimeThisDay = 0;
    private boolean isFirst = true;
    private long appFinishTime = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis())) ;

        // The start time is set on the very first start and whenever the app returns from the
        // background. Otherwise, each interval begins at the previous stop.
        if (isFirst || foregroundActivityCount == 0) {
            appStartTime = System.currentTimeMillis() ;
            isFirst = false ;
        }
        // Stops during a configuration change return early and are never subtracted here.
        foregroundActivityCount++ ;
        Log.e("wahtsapp", "onActivityStarted =" + foregroundActivityCount) ;

    }


    // 当此Activity不能与用户交互的时候调用
    @Override
    public void onActivityPaused(Activity activity) {


        Log.e("wahtsapp", "onActivityPaused =" + foregroundActivityCount) ;


    }

    /// 当此Activity由对用户可见变为不可见的时候调用
    @Override
    public void onActivityStopped(Activity activity) {
        // A stop caused by rotation or another configuration change is not treated as leaving. It
        // returns before the counter and the timer are touched.
        if (activity.isChangingConfigurations()) {
            //横竖屏切换
            isChangingConfigActivity = true;
            return ;
        }



        foregroundActivityCount-- ;
        isForegroundNow = false;

        // Each real stop adds the time since the previous stop (or since the app last came to the foreground) to the
        // stored total, then moves the start mark to now. For example, a start at 1000 ms and a
        // stop at 61000 ms add 60000 ms.
        appFinishTime = System.currentTimeMillis() ;
        runTimeThisDay = appFinishTime - appStartTime ; // 本次使用时间
        appStartTime = appFinishTime;
        // The stored value is a running sum in milliseconds across all stops. It is read, added to
        // and written back on every stop.
        runTimeThisDay +=  SPUtils.fetchLong(activity, "app_use_time");
        SPUtils.putLong(activity, "app_use_time", runTimeThisDay);
        Log.e("wahtsappaaa", "SPUtils.fetchLong(activity, Constant.APP_USE_TIME) = " + SPUtils.fetchLong(activity, "app_use_time"));
        Log.e("wahtsapp", "onActivityStopped =" + foregroundActivityCount) ;



    }


    // 当此Activity恢复时调用
    @Override
    public void onActivityResumed(Activity activity) {

        Log.e("wahtsapp", "onActivityResumed =" + foregroundActivityCount) ;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
    // 当此Activity销毁的时候调用
    @Override
    public void onActivityDestroyed(Activity activity) {

    }




}
