/*
 * Builds and shows a bottom-anchored action sheet: a title, a list of tappable text rows split by
 * thin dividers, and a cancel button. Builder() inflates the layout, wires the cancel button and
 * creates the Dialog, so it must run before setTitle, setCancelable, setCanceledOnTouchOutside or
 * show, which all use what it assigns. addSheetItem only queues items. show() clears the
 * container, turns each queued item into a row, then displays the dialog. Each row click calls its
 * listener with a 1-based position and then dismisses.
 */
package com.fensafen.mingshang.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fensafen.mingshang.R;

import java.util.ArrayList;

/**
 * @ClassName WLDialogSheet
 * @Description 底部Dialog
 */

public class WLDialogSheet {

    /**
     * Each constant carries a hex color string that is passed to Color.parseColor when the rows
     * are built.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), ThemeColor("#FF9F00"), White("#ffffff"), Gray("#323232");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    private Context mContext;
    private Dialog mDialog;
    private TextView tvDialogSheetTitle;
    private LinearLayout llContainer;
    private TextView tvCancle;
    /**
     * Read once in the constructor; its width sets the sheet's minimum width and its height caps
     * the list height when there are many items.
     */
    private final Display defaultDisplay;
    /**
     * Set only by setTitle with non-empty text; setSheetItem uses it to pick the list background.
     */
    private boolean showTitle = false;
    /**
     * Created lazily by the first addSheetItem; if it stays null, show builds no rows.
     */
    private ArrayList<SheetItem> sheetItemList;
    private View line;
    private ScrollView sLayout_content;

    public WLDialogSheet(Context context) {
        mContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        defaultDisplay = wm.getDefaultDisplay();
    }


    /**
     * Each call inflates a new view and creates a new Dialog, replacing the earlier ones, while
     * queued items are kept.
     */
    public WLDialogSheet Builder() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_wl_dialog_sheet, null);

        // Gives the sheet the full display width.
        view.setMinimumWidth(defaultDisplay.getWidth());
        tvDialogSheetTitle = (TextView) view.findViewById(R.id.tvDialogSheetTitle);
        llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
        tvCancle = (TextView) view.findViewById(R.id.tvCancel);
        line = (View) view.findViewById(R.id.line);
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);

        tvCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(mContext, R.style.WLDialogSheetStyle);

        mDialog.setContentView(view);

        Window dialogWindow = mDialog.getWindow();
        // LEFT|BOTTOM gravity with x and y set to 0 pins the window to the bottom-left corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.WLDialogAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        return this;
    }

    public WLDialogSheet setTitle(String title) {
        // A null or empty title leaves the title view and line unchanged and showTitle false.
        if (!TextUtils.isEmpty(title)) {
            showTitle = true;
            tvDialogSheetTitle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvDialogSheetTitle.setText(title);
        }
        return this;
    }

    public WLDialogSheet setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public WLDialogSheet setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }


    /**
     * Items keep their insertion order, which sets the position reported to the listener; a null
     * color falls back to Blue when rows are built.
     */
    public WLDialogSheet addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItem() {
        if (sheetItemList != null && !sheetItemList.isEmpty()) {

            int size = sheetItemList.size();

            // From seven items up, the scroll view's height is fixed at half the display height so
            // the list scrolls, e.g. 1920 px becomes 960 px. The cast requires the scroll view's
            // parent to be a LinearLayout.
            if (size >= 7) {
                ViewGroup.LayoutParams params = sLayout_content.getLayoutParams();
                LinearLayout.LayoutParams parmas = (LinearLayout.LayoutParams) params;
                parmas.height = defaultDisplay.getHeight() / 2;
                sLayout_content.setLayoutParams(parmas);
            }

            // The loop is 1-based, so the first item reports position 1 to its listener.
            for (int i = 1; i <= size; i++) {
                final int index = i;

                SheetItem sheetItem = sheetItemList.get(i - 1);
                String strItem = sheetItem.name;
                SheetItemColor color = sheetItem.color;
                final OnSheetItemClickListener listener = sheetItem.itemClickListener;

                TextView textView = new TextView(mContext);

                textView.setText(strItem);
                textView.setTextSize(15);
                textView.setGravity(Gravity.CENTER);

                // A divider view is created for every item but added only between rows.
                View view = new View(mContext);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.color_1e1e1e));

                //根据是否有title 选择背景
                if (showTitle) {
                    // The same background is set on each iteration; a title needs a shape that is
                    // rounded only at the bottom.
                    sLayout_content.setBackgroundResource(R.drawable.shape_left_bottom_right_bottom_radius_4_white);
                } else {
                    sLayout_content.setBackgroundResource(R.drawable.shape_radius_4_282828);
                }

                if (color == null) {
                    textView.setTextColor(Color.parseColor(SheetItemColor.Blue.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getName()));
                }

                // 高度
                float scale = mContext.getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels with rounding, e.g. density 3.0 gives 135.5 and then
                // 135 px.
                int height = (int) (45 * scale + 0.5f);

                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

                //分割线
                int lineheight = (int) (0.5 * scale + 0.5);

                // The divider is 0.5 dp, rounded (density 2.0 gives 1 px); the margins of 4 are
                // raw pixels, not dp.
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineheight);
                lineParams.leftMargin = 4;
                lineParams.rightMargin = 4;
                view.setLayoutParams(lineParams);

                // The listener is called without a null check, so it must be non-null; the dialog
                // is dismissed after it returns.
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onClick(index);
                        mDialog.dismiss();
                    }
                });

                llContainer.addView(textView);

                //最后一条目按下不需要分割线
                if (index != size) {
                    // With three items the container holds row, divider, row, divider, row.
                    llContainer.addView(view);
                }
            }
        }
    }

    /**
     * Removing the old views first keeps a repeated show from duplicating the rows.
     */
    public void show() {
        llContainer.removeAllViews();
        setSheetItem();
        mDialog.show();
    }

    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * position runs from 1 to the number of items.
     */
    public interface OnSheetItemClickListener {
        void onClick(int position);
    }

}
