/*
 * Builder() creates the Dialog, so it must run before show, cancel or disMiss. The adapter is made
 * in the constructor from the labels and is public so the caller can attach the click handler. The
 * window is 70% of the screen wide, wraps the rows in height, and has a transparent background, so
 * only the white list is visible.
 */
package com.fensafen.mingshang.im.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;

import java.util.List;

/**
 * 聊天长按菜单: a centred dialog listing the option labels. The caller shows it with
 * Builder().show(), then sets the click listener on adapter; the listener closes it with disMiss()
 * or cancel(). A tap outside also closes it.
 */
public class ChatLongClickDialog {

    /**
     * The caller sets the item click listener on this field after construction.
     */
    public ChatLongClickAdapter adapter;
    private final Context mContext;
    private Dialog dialog;

    public ChatLongClickDialog(Context context, List<String> list) {
        this.mContext = context;
        this.adapter = new ChatLongClickAdapter(context, list);
    }

    /**
     * Each call builds a new Dialog and replaces the reference; the adapter is reused.
     */
    public ChatLongClickDialog Builder() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setAdapter(adapter);
        dialog = new Dialog(mContext);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(recyclerView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, a 1080 px wide screen gives a 756 px dialog.
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.7);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        dialog.cancel();
    }

    public void disMiss() {
        dialog.dismiss();
    }
}
