package com.fensafen.mingshang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.UIUtils;

/**
 * 长按文字弹出的"复制 / 搜索"小窗, shown centred above the pressed text. A tap on either item closes
 * the window and reports it to the listener.
 */
public class FollowPopupWindow extends PopupWindow {

    private OnMoreItemClickListener onMoreItemClickListener;

    public FollowPopupWindow(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(createItem(context, R.string.copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onMoreItemClickListener != null) {
                    onMoreItemClickListener.onCopy();
                }
            }
        }));
        layout.addView(createItem(context, R.string.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onMoreItemClickListener != null) {
                    onMoreItemClickListener.onSearch();
                }
            }
        }));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private TextView createItem(Context context, int textRes, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(textRes);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setPadding(UIUtils.dp2px(14), UIUtils.dp2px(8), UIUtils.dp2px(14), UIUtils.dp2px(8));
        tv.setOnClickListener(listener);
        return tv;
    }

    public void setOnMoreItemClickListener(OnMoreItemClickListener onMoreItemClickListener) {
        this.onMoreItemClickListener = onMoreItemClickListener;
    }

    /**
     * Shows the window centred above view, moved by x and y pixels.
     */
    public void showPopupWindow(TextView view, int x, int y) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0] + (view.getWidth() - content.getMeasuredWidth()) / 2 + x;
        int top = location[1] - content.getMeasuredHeight() + y;
        showAtLocation(view, Gravity.NO_GRAVITY, left, top);
    }

    public interface OnMoreItemClickListener {
        void onCopy();

        void onSearch();
    }
}
