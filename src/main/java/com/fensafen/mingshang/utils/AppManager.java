/*
 * Keeps a process-wide stack of activities in the order they were added, so callers can get the
 * top one, finish one, or finish all but one class. The singleton only wraps the static stack, and
 * an activity stays in it until finishActivity removes it.
 */
package com.fensafen.mingshang.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * des:Activity 栈管理
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈顶
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前 Activity（栈顶）
     */
    public Activity currentActivity() {
        // Returns null on an empty stack instead of letting lastElement throw.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 移出栈并结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skips finish for an activity already finishing, but still removes it from the stack.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束除指定类以外的所有 Activity
     */
    public void finishAllActivityExceptClass(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries; walking the stack itself
        // would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 指定类的 Activity 是否在栈中
     */
    public static boolean isActivityExist(Class<?> cls) {
        // Static, so it reads the shared stack without needing the instance.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
