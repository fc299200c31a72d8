// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), not the library: only the members this app calls.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

// Leaves room above the first row of each tag and draws the tag there; the tag of the first visible row stays
// pinned at the top.
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mColorTitleBg = 0xFFEEEEEE;
    private int mColorTitleFont = Color.parseColor("#FF999999");
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    private String titleAt(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) return null;
        ISuspensionInterface item = mDatas.get(position);
        String tag = item.getSuspensionTag();
        if (!item.isShowSuspension() || tag == null) return null;
        return position == 0 || !tag.equals(mDatas.get(position - 1).getSuspensionTag()) ? tag : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
        if (titleAt(position) != null) outRect.set(0, mTitleHeight, 0, 0);
    }

    private void drawTitle(Canvas c, int left, int right, int bottom, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        c.drawText(tag, left + 40, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            String tag = titleAt(params.getViewLayoutPosition() - mHeaderViewCount);
            if (tag != null) drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), child.getTop() - params.topMargin, tag);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || mDatas == null) return;
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - mHeaderViewCount;
        if (position < 0 || position >= mDatas.size() || mDatas.get(position).getSuspensionTag() == null) return;
        // The pinned title stays fixed while the next group's title scrolls up under it, whereas
        // the library's decoration pushes the pinned title up as the next one arrives.
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight,
                mDatas.get(position).getSuspensionTag());
    }
}
