// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), not the library: only the members this app calls.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Draws the index letters top to bottom; a touch reports the letter under the finger. Setting the source data
// fills each bean's pinyin and tag and sorts the list by them ('#' last).
public class IndexBar extends View {
    private static final List<String> INDEX_STRING = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private List<String> mIndexDatas = INDEX_STRING;
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private int mHeaderViewCount;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mPressedBackground = Color.BLACK;
    private onIndexPressedListener mOnIndexPressedListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is never read, so text size, colour and pressed background are fixed here, while
        // the library takes them from XML attributes such as indexBarTextSize and
        // indexBarPressBackground.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mOnIndexPressedListener = new onIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(text);
                }
                int position = getPosByTag(text);
                if (mLayoutManager != null && position != -1) mLayoutManager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void onMotionEventEnd() {
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(View.GONE);
            }
        };
    }

    // Measures to the letters: one line a letter, as wide as the widest; the list beside it keeps the rest.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int width = (int) Math.ceil(mPaint.measureText("W")) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil((fm.bottom - fm.top) * mIndexDatas.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float gapHeight() {
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / Math.max(1, mIndexDatas.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = gapHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float baseline = getPaddingTop() + gap * i + (gap - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(mPressedBackground);
                if (!mIndexDatas.isEmpty()) {
                    int index = (int) ((event.getY() - getPaddingTop()) / gapHeight());
                    index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                    if (mOnIndexPressedListener != null) mOnIndexPressedListener.onIndexPressed(index, mIndexDatas.get(index));
                }
                break;
            default:
                setBackgroundResource(android.R.color.transparent);
                if (mOnIndexPressedListener != null) mOnIndexPressedListener.onMotionEventEnd();
                break;
        }
        return true;
    }

    public void setmOnIndexPressedListener(onIndexPressedListener listener) {
        mOnIndexPressedListener = listener;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        if (needRealIndex && mIndexDatas == INDEX_STRING) mIndexDatas = new ArrayList<>();
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            bean.setBaseIndexPinyin(bean.getTarget().toUpperCase());
            String tag = bean.getBaseIndexPinyin().substring(0, 1);
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
        Collections.sort(sourceDatas, (l, r) -> {
            boolean lOther = l.getBaseIndexTag().equals("#"), rOther = r.getBaseIndexTag().equals("#");
            return lOther != rOther ? (lOther ? 1 : -1) : l.getBaseIndexPinyin().compareTo(r.getBaseIndexPinyin());
        });
        if (isNeedRealIndex) {
            List<String> tags = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!tags.contains(bean.getBaseIndexTag())) tags.add(bean.getBaseIndexTag());
            }
            mIndexDatas = tags;
        }
        requestLayout();
        invalidate();
        return this;
    }

    public int getPosByTag(String tag) {
        if (mSourceDatas == null || tag == null || tag.isEmpty()) return -1;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) return i + mHeaderViewCount;
        }
        return -1;
    }

    public interface onIndexPressedListener {
        void onIndexPressed(int index, String text);

        void onMotionEventEnd();
    }
}
