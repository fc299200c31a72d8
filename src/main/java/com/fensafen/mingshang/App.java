/*
 * Sets up process-wide services once at application creation and exposes them to other code.
 * onCreate stores the instance for getApplication, caches screen metrics, configures JPush
 * notifications, starts Bugly crash reporting, builds the ObjectBox store returned by getBoxStore,
 * registers activity lifecycle callbacks and finally writes grid cell sizes into Constant.
 * getProxy creates one video cache proxy on first use and reuses it. onCaughtException only prints
 * the throwable.
 */
package com.fensafen.mingshang;

import android.app.Notification;
import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.android.tony.defenselib.handler.IExceptionHandler;
import com.danikula.videocache.HttpProxyCacheServer;
import com.tencent.bugly.crashreport.CrashReport;
import com.fensafen.mingshang.db.MyObjectBox;
import com.fensafen.mingshang.ui.ActivityLifeCycle;
import com.fensafen.mingshang.utils.UIUtils;

import io.objectbox.BoxStore;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class App extends MultiDexApplication implements IExceptionHandler {

    private static App context;

    public static float screenDensity;
    public static int screenHeight;
    public static int screenWidth;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first because the push builder below takes it, and getApplication returns null
        // until then.
        context = this;

        initScreenSize();

        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        // OR-ing the three defaults makes pushed notifications sound, vibrate and flash the
        // lights; id 1 is the number a push message uses to select this builder.
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(1, builder);

        //bugly统计日志
        //获取当前包名
        String packageName = context.getPackageName();
        //获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the process whose name equals the package name. A
        // secondary process with a suffixed name does not upload, and an unreadable name (null)
        // counts as the main process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        //初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);


        boxStore = MyObjectBox.builder().androidContext(App.this).build();

        registerActivityLifecycleCallbacks(new ActivityLifeCycle());
        init();

    }

    public static App getApplication() {
        return context;
    }

    private void initScreenSize() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;
    }


    /**
     * 获取进程名
     *
     * @param pid 进程pid
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The first line of /proc/<pid>/cmdline holds the process name; trim also drops
            // trailing NUL characters, since it removes everything up to U+0020. Any failure is
            // printed and falls through to return null, and the finally block closes the reader
            // either way.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    private BoxStore boxStore;

    public BoxStore getBoxStore() {
        return boxStore;
    }


    @Override
    public void onCaughtException(Thread thread, Throwable throwable, boolean b) {
        throwable.printStackTrace();
    }

    @Override
    public void onMayBeBlackScreen(Throwable throwable) {

    }

    @Override
    public void onEnterSafeMode() {

    }

    private void init() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        final int pading = UIUtils.dipToPx(this, 15);

        // The width less 15 dp is split into three columns by integer division, and the height is
        // 20 dp more. For example, a 1080 px width with 45 px of padding gives (1080 - 45) / 3 =
        // 345, and 345 + 60 = 405 if 20 dp is 60 px.
        Constant.mItemWidth = (metrics.widthPixels - pading) / 3;
        Constant.mItemHeight = Constant.mItemWidth + UIUtils.dipToPx(this, 20);

    }

    private HttpProxyCacheServer proxy;

    /**
     * The cast needs the context's application to be this App; the first call stores the new proxy
     * so that later calls share it.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        App app = (App) context.getApplicationContext();
        HttpProxyCacheServer proxy;
        if (app.proxy == null) {
            proxy = app.newProxy();
            app.proxy = proxy;
        } else {
            proxy = app.proxy;
        }
        return proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

}
