package com.fensafen.mingshang.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.login.LoginPreActivity;

/**
 * 切换登录方式弹窗: bottom sheet with "log in by ID", "log in by phone" and "sign up" (the screen sets
 * their click handlers through getContentView()) and a cancel row that closes it.
 */
public class PopupWindowLogin extends PopupWindow {

    public PopupWindowLogin(LoginPreActivity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_login_way_choose, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        view.findViewById(R.id.tv_pop_login_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
