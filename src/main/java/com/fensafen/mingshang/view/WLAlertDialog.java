/*
 * Builds and shows a centered alert with an optional title, a message and up to two buttons.
 * Builder() inflates the layout and creates the Dialog, so it must be called before any setter or
 * show(). The setters fill the views and set the flags isShowTitle, isNaviShow and isPositiveShow;
 * show() reads these flags to decide which divider lines and whether the button row are visible.
 * Each button click dismisses the dialog and then calls the stored listener, if there is one.
 */
package com.fensafen.mingshang.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;

public class WLAlertDialog {
    private TextView tvAlertTitle;
    private TextView tvMessage;
    private LinearLayout llButton;
    private TextView tvNo;
    private TextView tvYes;
    private LinearLayout rootView;
    private View line2;
    private View line1;

    private Context mContext;
    private Dialog dialog;

    private final Display display;

    /**
     * Set by every setNegativeButton variant and never cleared by this class.
     */
    private boolean isNaviShow = false;//左侧按钮
    private boolean isPositiveShow = false;//右侧按钮
    /**
     * Set by a non-empty title or a non-empty message; show() uses it to reveal line1.
     */
    private boolean isShowTitle = false;

    public WLAlertDialog(Context contex) {
        this.mContext = contex;
        WindowManager windowManager = (WindowManager) contex
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh view and replaces every view field and the dialog, so settings
     * made before a second call are lost.
     */
    public WLAlertDialog Builder() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_wl_alertdialog, null);
        tvAlertTitle = (TextView) view.findViewById(R.id.tvAlertTitle);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        line1 = (View) view.findViewById(R.id.line1);
        line2 = (View) view.findViewById(R.id.line2);
        llButton = (LinearLayout) view.findViewById(R.id.llButton);

        tvYes = (TextView) view.findViewById(R.id.tvYes);
        rootView = (LinearLayout) view.findViewById(R.id.rootView);
        tvYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closing and may open another dialog.
                dialog.dismiss();
                if(onPostitiveClickListener!=null) {
                    onPostitiveClickListener.onPostitiveClick();
                }
            }
        });
        tvNo =  (TextView) view.findViewById(R.id.tvNo);
        tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(onNegativeClickListener!=null) {
                    onNegativeClickListener.onNegativeClick();
                }

            }
        });

        dialog = new Dialog(mContext, R.style.WLDialogSheetStyle);
        dialog.setContentView(view);
        // Width is 85% of the default display width, truncated; on a display 1080 pixels wide that
        // gives 918 pixels. Height wraps the content.
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }


    public WLAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public WLAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public WLAlertDialog setAlertTitle(String title) {
        // A null or empty title hides the title view but leaves isShowTitle as earlier calls set
        // it.
        if (!TextUtils.isEmpty(title)) {
            tvAlertTitle.setVisibility(View.VISIBLE);
            tvAlertTitle.setText(title);
            isShowTitle = true;
        } else {
            tvAlertTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置消息
     */
    public WLAlertDialog setMessage(String msg) {
        // A null or empty message keeps whatever text the layout provides and leaves isShowTitle
        // unchanged.
        if (!TextUtils.isEmpty(msg)) {
            tvMessage.setText(msg);
            isShowTitle = true;
        }
        return this;
    }

    /**
     * 显示
     */
    public void show() {
        // Unless a title or a message was set, line1 keeps the visibility the layout gives it.
        if (isShowTitle) {
            line1.setVisibility(View.VISIBLE);
        }
        // The button row shows when at least one button was set; line2 appears only when both were
        // set.
        if (isPositiveShow && isNaviShow) {
            llButton.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else if (!isPositiveShow && isNaviShow) {
            llButton.setVisibility(View.VISIBLE);
        } else if (isPositiveShow && !isNaviShow) {
            llButton.setVisibility(View.VISIBLE);
        } else {
            llButton.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * The color argument is a color resource id resolved with getColor, and 0 selects
     * color_323232. Null or empty text falls back to R.string.No. The listener may be null, in
     * which case a click only dismisses the dialog.
     */
    public WLAlertDialog setNegativeButton(String text,int color,
                                           final OnNegativeClickListener listener) {
        isNaviShow = true;
        tvNo.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(text)) {
            tvNo.setText(text);
        }else{
            tvNo.setText(mContext.getString(R.string.No));
        }
        if(color!=0) {
            tvNo.setTextColor(mContext.getResources().getColor(color));
        }else{
            tvNo.setTextColor(mContext.getResources().getColor(R.color.color_323232));
        }
        onNegativeClickListener = listener;
        return this;
    }

    /**
     * Works like the colored variant but leaves the text color as it was.
     */
    public WLAlertDialog setNegativeButton(String text,
                                           final OnNegativeClickListener listener) {
        isNaviShow = true;
        tvNo.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(text)) {
            tvNo.setText(text);
        }else{
            tvNo.setText(mContext.getString(R.string.No));
        }

        onNegativeClickListener = listener;
        return this;
    }

    /**
     * A text resource id of 0 falls back to R.string.No; any other value is looked up as a string
     * resource by setText(int).
     */
    public WLAlertDialog setNegativeButton(int text,int color,
                                           final OnNegativeClickListener listener) {
        isNaviShow = true;
        tvNo.setVisibility(View.VISIBLE);
        if(text!=0) {
            tvNo.setText(text);
        }else{
            tvNo.setText(mContext.getString(R.string.No));
        }


        if(color!=0) {
            tvNo.setTextColor(mContext.getResources().getColor(color));
        }else{
            tvNo.setTextColor(mContext.getResources().getColor(R.color.color_323232));
        }
        onNegativeClickListener = listener;
        return this;
    }


    /**
     * Resource-id variant that leaves the text color unchanged.
     */
    public WLAlertDialog setNegativeButton(int text,
                                           final OnNegativeClickListener listener) {
        isNaviShow = true;
        tvNo.setVisibility(View.VISIBLE);
        if(text!=0) {
            tvNo.setText(text);
        }else{
            tvNo.setText(mContext.getString(R.string.No));
        }
        onNegativeClickListener = listener;

        return this;
    }


    /**
     * Mirrors the colored negative setter for tvYes, with R.string.Yes and color_f74940 as the
     * defaults.
     */
    public WLAlertDialog setPositiveButton(String text,int color,
                                           final OnPostitiveClickListener listener) {
        isPositiveShow = true;
        tvYes.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(text)) {
            tvYes.setText(text);
        }else{
            tvYes.setText(mContext.getString(R.string.Yes));
        }
        if(color!=0) {
            tvYes.setTextColor(mContext.getResources().getColor(color));
        }else{
            tvYes.setTextColor(mContext.getResources().getColor(R.color.color_f74940));
        }
        onPostitiveClickListener = listener;
        return this;
    }

    /**
     * Leaves the text color unchanged; null or empty text falls back to R.string.Yes.
     */
    public WLAlertDialog setPositiveButton(String text,
                                           final OnPostitiveClickListener listener) {
        isPositiveShow = true;
        tvYes.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(text)) {
            tvYes.setText(text);
        }else{
            tvYes.setText(mContext.getString(R.string.Yes));
        }
        onPostitiveClickListener = listener;
        return this;
    }

    /**
     * A text id of 0 falls back to R.string.Yes, and a color id of 0 falls back to color_f74940.
     */
    public WLAlertDialog setPositiveButton(int text,int color,
                                           final OnPostitiveClickListener listener) {
        isPositiveShow = true;
        tvYes.setVisibility(View.VISIBLE);
        if(text!=0) {
            tvYes.setText(text);
        }else{
            tvYes.setText(mContext.getString(R.string.Yes));
        }
        if(color!=0) {
            tvYes.setTextColor(mContext.getResources().getColor(color));
        }else{
            tvYes.setTextColor(mContext.getResources().getColor(R.color.color_f74940));
        }
        onPostitiveClickListener = listener;
        return this;
    }


    public WLAlertDialog setPositiveButton(int text,
                                           final OnPostitiveClickListener listener) {
        isPositiveShow = true;
        tvYes.setVisibility(View.VISIBLE);
        if(text!=0) {
            tvYes.setText(text);
        }else{
            tvYes.setText(mContext.getString(R.string.Yes));
        }
        onPostitiveClickListener = listener;
        return this;
    }

    //只显示右侧的按钮
    public WLAlertDialog setOnlyPositiveButton(int text,
                                               final OnPostitiveClickListener listener) {
        // Hides tvNo but does not reset isNaviShow, so if a negative button was set earlier,
        // show() still draws line2.
        isPositiveShow = true;
        tvYes.setVisibility(View.VISIBLE);
        tvNo.setVisibility(View.GONE);
        if(text!=0) {
            tvYes.setText(text);
        }else{
            tvYes.setText(mContext.getString(R.string.Yes));
        }
        onPostitiveClickListener = listener;
        return this;
    }

    /**
     * Unlike the other setters, this one applies the text exactly as given, with no fallback to
     * R.string.Yes.
     */
    public WLAlertDialog setOnlyPositiveButton(String text,
                                               final OnPostitiveClickListener listener) {
        isPositiveShow = true;
        tvYes.setVisibility(View.VISIBLE);
        tvNo.setVisibility(View.GONE);
        tvYes.setText(text);
        onPostitiveClickListener = listener;
        return this;
    }

    /**
     * Set by the button setters and read by the click handlers created in Builder(); when null, a
     * click only dismisses the dialog.
     */
    private OnPostitiveClickListener onPostitiveClickListener;
    private OnNegativeClickListener onNegativeClickListener;

    public interface OnPostitiveClickListener {
        public void onPostitiveClick();
    }

    public interface OnNegativeClickListener {
        public void onNegativeClick();
    }


}
