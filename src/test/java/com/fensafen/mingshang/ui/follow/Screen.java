package com.fensafen.mingshang.ui.follow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the star, follow, live, video-ad and auction job tests: lay a screen out and tap what it shows. */
public final class Screen {
    private Screen() {
    }

    /** Lays the window out on a phone-sized screen so lists bind their rows. */
    public static View layout(View root) {
        root = root.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    public static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    /** The shown TextViews (not edit boxes) under root with exactly this text, in screen order. */
    public static List<TextView> find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Taps the text the way a finger does: the nearest view (itself or a parent) that handles clicks. */
    public static boolean tap(View root, String text) {
        for (View view : find(layout(root), text)) {
            while (view != null && !view.hasOnClickListeners()) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) continue;
            view.performClick();
            for (int i = 0; i < 8; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        return false;
    }

    public static boolean tap(Activity activity, String text) {
        return tap(activity.getWindow().getDecorView(), text);
    }

    /** Types text into an edit box and presses the keyboard's search key, the box holding the focus. */
    public static void search(Activity activity, int editId, String text) {
        EditText edit = activity.findViewById(editId);
        edit.requestFocus();
        shadowOf(activity).setCurrentFocus(edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        edit.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls a list down to refresh, as the finger's gesture ends: the refresh listener runs. */
    public static void pull(SwipeRefreshLayout refresh) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
