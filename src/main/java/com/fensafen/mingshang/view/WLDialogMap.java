/*
 * A bottom action sheet for choosing among a list of text items, with an optional title and a
 * cancel row. Builder() inflates the layout and configures the dialog window, and it must come
 * before the other calls. addSheetItem() only records items. show() clears the container and turns
 * the recorded list into clickable rows; each row calls its listener with a 1-based position and
 * then dismisses the sheet.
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
 * 选择地图Dialog
 */
public class WLDialogMap {

    private Context mContext;
    private Dialog mDialog;
    private LinearLayout llContainer;
    private TextView tvTitle;

    private ScrollView sLayout_content;

    public TextView tvGoogle;
    public TextView tvGaode;
    private TextView tvCancle;
    private View line;

    /**
     * Set by a non-empty title; setSheetItem uses it to pick the background of the item area.
     */
    private boolean showTitle = false;
    private final Display defaultDisplay;
    /**
     * Created by the first addSheetItem call and null until then; items stay in the list across
     * show() calls.
     */
    private ArrayList<SheetItem> sheetItemList;

    public enum SheetItemColor {
        /**
         * Hex strings parsed with Color.parseColor; Blue is used for any item added without a
         * color.
         */
        Blue("#037BFF"), ThemeColor("#FF9F00"), White("#ffffff"), Gray("#323232");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public WLDialogMap(Context context) {

        mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        defaultDisplay = windowManager.getDefaultDisplay();
    }

    public WLDialogMap Builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_wl_dialog_map, null);
        // 设置Dialog控件
        llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        line = view.findViewById(R.id.line);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // The cancel row dismisses the sheet without calling any item listener.
        tvCancle = (TextView) view.findViewById(R.id.tvCancel);
        tvCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        mDialog = new Dialog(mContext, R.style.Dialog);
        // With MATCH_PARENT width and WRAP_CONTENT height, the content spans the window and grows
        // with the number of rows.
        mDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = mDialog.getWindow();
        // Gravity BOTTOM anchors the sheet to the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.WLDialogAnim); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //测量后 这里设置好 padding
        // The width and height changes to lp take effect only once they are written back with
        // setAttributes.
        dialogWindow.setAttributes(lp);
        return this;
    }


    public WLDialogMap setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }


    public WLDialogMap setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    /**
     * Item views are rebuilt in llContainer on every call, replacing those from earlier calls.
     */
    public void show() {
        llContainer.removeAllViews();
        setSheetItem();

        mDialog.show();

    }


    /**
     * A null or empty title leaves the title view and the line as the layout defines them, and
     * leaves showTitle false.
     */
    public WLDialogMap setTitle(String title) {
        if (!TextUtils.isEmpty(title)){
            showTitle = true;
            tvTitle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        return this;
    }

    public WLDialogMap addSheetItem(String strItem, SheetItemColor color,
                                    OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        // Duplicates are allowed; rows appear in the order of the calls, and color may be null.
        sheetItemList.add(new SheetItem(strItem, color, listener));

        return this;
    }


    private void setSheetItem() {
        if (sheetItemList == null || sheetItemList.isEmpty()) {
            return;
        }

        int size = sheetItemList.size();

        // With seven or more items, the scroll area is fixed at half the display height so the
        // list scrolls; on a display 1920 pixels tall that is 960 pixels. With fewer items, this
        // step sets no height.
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content
                    .getLayoutParams();
            params.height = defaultDisplay.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }

        // i runs from 1 to size, so the index given to the listener is 1-based: the first row
        // reports 1.
        for (int i = 1; i <= size; i++) {
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            String strItem = sheetItem.name;
            SheetItemColor color = sheetItem.color;
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;
            TextView textView = new TextView(mContext);
            textView.setText(strItem);
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER);

            View lineView = new View(mContext);
            lineView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f0f1f2));

            // The background depends only on showTitle, so each pass of the loop sets the same
            // drawable.
            if(showTitle){
                sLayout_content.setBackgroundResource(R.drawable.shape_left_bottom_right_bottom_radius_4_white);
            }else{
                sLayout_content.setBackgroundResource(R.drawable.shape_radius_4_white);
            }

            // 字体颜色
            if (color == null) {
                textView.setTextColor(Color.parseColor(SheetItemColor.Blue
                        .getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }

            // 高度
            float scale = mContext.getResources().getDisplayMetrics().density;
            // 48 dp converted to pixels and rounded: at density 3.0 this gives 144.5, which is
            // truncated to 144.
            int height = (int) (48 * scale + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    height));
            // The divider is 1 dp high, or 3 pixels at density 3.0, with side margins of 4 raw
            // pixels rather than dp.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * scale + 0.5f));
            p.leftMargin = 4;
            p.rightMargin=4;
            lineView.setLayoutParams(p);

            // 点击事件
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so every item needs a non-null
                    // listener; the sheet is dismissed after the listener returns.
                    listener.onClick(index);
                    mDialog.dismiss();
                }
            });
            llContainer.addView(textView);
            // 最后一条不显示分割线
            if (i != size) {
                llContainer.addView(lineView);
            }
        }

    }

    /**
     * Holds one row's text, color and listener until setSheetItem turns them into views.
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }



    public interface OnSheetItemClickListener {
        /**
         * which is the row's 1-based position in the order the items were added.
         */
        public void onClick(int which);
    }

}
