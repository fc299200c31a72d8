/*
 * A full-width share popup with four targets: friends, posts, links and photos. Each of the four
 * views shares one click handler that dismisses the popup and then calls the matching listener
 * method. The listener is optional; while it is unset, taps only close the popup.
 */
package com.fensafen.mingshang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensafen.mingshang.R;

/**
 * @desc  分享弹窗
 */

public class SharePopupWindow extends PopupWindow implements View.OnClickListener{

    /**
     * May stay null; onClick checks it before each callback.
     */
    private OnShareClickLListener onShareClickLListener;

    private Context mContext;
    private final TextView tvFriends;
    private final TextView tvPosts;
    private final TextView tvLinks;
    private final TextView tvPhotos;

    public void setOnShareClickLListener (OnShareClickLListener onShareClickLListener) {
        this.onShareClickLListener = onShareClickLListener;
    }


    public SharePopupWindow(Context context) {
        super(context);
        mContext = context;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share,null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        update();
        // The transparent background drawable goes with setOutsideTouchable, which on older
        // Android versions needs a background to dismiss on an outside tap.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the back key dismiss the popup and keeps touches from reaching the window
        // underneath.
        setFocusable(true);
        setOutsideTouchable(true);

        tvFriends = view.findViewById(R.id.tvFriends);
        tvPosts = view.findViewById(R.id.tvPosts);
        tvLinks = view.findViewById(R.id.tvLinks);
        tvPhotos = view.findViewById(R.id.tvPhotos);

        tvFriends.setOnClickListener(this);
        tvPosts.setOnClickListener(this);
        tvLinks.setOnClickListener(this);
        tvPhotos.setOnClickListener(this);
    }

    /**
     * The popup is dismissed before the callback, so it is already closing when the listener runs.
     * Clicks from any other view id match no case and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvFriends://  好友
                dismiss();
                if (onShareClickLListener != null) {
                    onShareClickLListener.onFriends();
                }
                break;
            case R.id.tvPosts://  贴子
                dismiss();
                if (onShareClickLListener != null) {
                    onShareClickLListener.onPosts();
                }
                break;
            case R.id.tvLinks://  链接
                dismiss();
                if (onShareClickLListener != null) {
                    onShareClickLListener.onLinks();
                }
                break;
            case R.id.tvPhotos://  图片
                dismiss();
                if (onShareClickLListener != null) {
                    onShareClickLListener.onPhotos();
                }
                break;

        }
    }

    /**
     * One callback for each of the four share buttons.
     */
    public interface OnShareClickLListener {
        /**
         * 分享好友
         */
        void onFriends();

        /**
         * 分享贴子
         */
        void onPosts();

        /**
         * 分享链接
         */
        void onLinks();

        /**
         * 分享图片
         */
        void onPhotos();

    }

}
