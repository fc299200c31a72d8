/*
 * Builds a small dropdown popup with message, home, personal center and scan rows, each made of a
 * container, an icon and a label. Every one of those views forwards clicks to onClick, which maps
 * the three views of a row to one OnMoreItemClickListener callback and then closes the popup. In
 * secret mode the constructor hides every row but the message row and shrinks the list to 40dp.
 * Callers show or hide it with showPopupWindow, which toggles on each call.
 */
package com.fensafen.mingshang.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.CommonUtils;

public class MallMorePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private LinearLayout ll_pop;

    private View contentView;
    /**
     * Set once in the constructor and only read there, so changing it needs a new popup instance.
     */
    private boolean isSecret;
    private TextView tvMessageCount;
    private TextView tvMessage;
    private TextView tvHome;
    private TextView tvPesonal;
    private TextView tvScan;
    private RelativeLayout rlMessage;
    private RelativeLayout rlHome;
    private RelativeLayout rlPesonal;
    private RelativeLayout rlScan;
    private ImageView ivMessage;
    private ImageView ivHome;
    private ImageView ivPesonal;
    private ImageView ivScan;
    private LinearLayout linearLayout;

    public MallMorePopupWindow(Context context, boolean isSecret) {
        super(context);
        this.isSecret = isSecret;
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are not applied; the window itself
        // is sized by the two setters below.
        contentView =  inflater.inflate(R.layout.layout_mall_more_pop, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
        setFocusable(true);

        // 设置弹出窗体可点击
        setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // All views come from the inflated content, so each id must exist in layout_mall_more_pop
        // or the later calls throw.
        ll_pop = contentView.findViewById(R.id.ll_pop);
        tvMessage = contentView.findViewById(R.id.tv_product_detail_message);
        tvHome = contentView.findViewById(R.id.tv_product_detail_home);
        tvPesonal = contentView.findViewById(R.id.tv_product_detail_personal_center);
        tvScan = contentView.findViewById(R.id.tv_scan);
        rlMessage = contentView.findViewById(R.id.rl_message);
        rlHome = contentView.findViewById(R.id.rl_home);
        rlPesonal = contentView.findViewById(R.id.rl_center);
        rlScan = contentView.findViewById(R.id.rl_scan);
        ivMessage = contentView.findViewById(R.id.iv_message);
        ivHome = contentView.findViewById(R.id.iv_home);
        ivPesonal = contentView.findViewById(R.id.iv_center);
        ivScan = contentView.findViewById(R.id.iv_scan);
        linearLayout = contentView.findViewById(R.id.ll_product_more);
        view = contentView.findViewById(R.id.view);
        tvMessageCount = contentView.findViewById(R.id.tv_dot_red);
        // The container, icon and label of each row all get this listener, so a tap anywhere on a
        // row reaches onClick whichever child takes it.
        rlMessage.setOnClickListener(this);
        rlHome.setOnClickListener(this);
        rlPesonal.setOnClickListener(this);
        tvMessage.setOnClickListener(this);
        tvHome.setOnClickListener(this);
        tvPesonal.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        ivHome.setOnClickListener(this);
        ivPesonal.setOnClickListener(this);
        rlScan.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvScan.setOnClickListener(this);

        // Secret mode leaves only the message row, then sets the list height to 40dp so the popup
        // does not keep the space of the hidden rows.
        if (isSecret) {

            rlHome.setVisibility(View.GONE);
            rlPesonal.setVisibility(View.GONE);
            rlScan.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            // The cast requires the list's parent in the layout to be a RelativeLayout; any other
            // parent makes this throw.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.height = CommonUtils.dip2px(mContext, 40);
            linearLayout.setLayoutParams(layoutParams);
        }

    }

    /**
     * Hides or shows the inner root while the popup window itself stays open.
     */
    public void setRootViewVisibility(boolean isShow) {
        ll_pop.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts as a toggle: a call while showing dismisses instead of showing again, with x and y as
     * offsets from the anchor.
     */
    public void showPopupWindow(View anchor, int x, int y) {
        if (!this.isShowing()) {
            this.showAsDropDown(anchor, x, y);
        } else {
            this.dismiss();
        }
    }

    /**
     * Optional; with no listener a tap only closes the popup.
     */
    private OnMoreItemClickListener onMoreItemClickListener;
    /**
     * Found in the constructor by id and hidden in secret mode together with the three rows.
     */
    private View view;

    public void setOnMoreItemClickListener(OnMoreItemClickListener onMoreItemClickListener) {
        this.onMoreItemClickListener = onMoreItemClickListener;
    }

    /**
     * The callback runs before dismiss, and the isShowing check keeps dismiss from running on a
     * popup that is already closed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_product_detail_home:
            case R.id.iv_home:
            case R.id.rl_home:
                if (onMoreItemClickListener != null) {
                    onMoreItemClickListener.onHome();
                }
                if (isShowing()){
                    dismiss();
                }
                break;
            case R.id.tv_product_detail_personal_center:
            case R.id.iv_center:
            case R.id.rl_center:
                if (onMoreItemClickListener != null) {
                    onMoreItemClickListener.onMyCenter();
                }
                if (isShowing()){
                    dismiss();
                }
                break;
            case R.id.iv_message:
            case R.id.rl_message:
            case R.id.tv_product_detail_message:
                if (onMoreItemClickListener != null) {
                    onMoreItemClickListener.onMessage();
                }
                if (isShowing()){
                    dismiss();
                }
                break;
            case R.id.iv_scan:
            case R.id.rl_scan:
            case R.id.tv_scan:
                if (onMoreItemClickListener != null) {
                    onMoreItemClickListener.onScan();
                }
                if (isShowing()){
                    dismiss();
                }
                break;

        }

    }
    private int shopTypeId  = 1;
    /**
     * Each method matches one row of the popup; onScan is never called in secret mode because its
     * row is hidden.
     */
    public interface OnMoreItemClickListener {
        void onHome();
        void onMyCenter();
        void onMessage();
        //扫一扫
        void onScan();
    }
}
