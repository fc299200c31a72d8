/*
 * Pages a fixed list of ImageViews. Each position's view is added to the container when it is
 * shown and removed when it is destroyed, and the view itself is the page key. The adapter never
 * copies the list it receives, so the caller's list decides the page count. A tap on a page
 * reports the ImageView and its position to the listener, if one is set.
 */
package com.fensafen.mingshang.adapter.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class MallGoodsImageViewAdapter extends PagerAdapter {
    private ArrayList<ImageView> mImages;
    private OnPagerItemClickListener onPagerItemClickListener;

    public MallGoodsImageViewAdapter(ArrayList<ImageView> images) {
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the ImageView itself as the key, so identity comparison is
        // enough to match a page to its view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(mImages.get(position));
        // The same ImageView is reused each time its page comes back, so this replaces the earlier
        // click listener rather than adding another one.
        mImages.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onPagerItemClickListener!=null){
                    onPagerItemClickListener.onPagerClick(mImages.get(position),position);
                }
            }
        });
        return mImages.get(position);
    }

    public void setOnPagerItemClickListener(OnPagerItemClickListener onPagerItemClickListener) {
        this.onPagerItemClickListener = onPagerItemClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

       // Only the view is detached; the ImageView stays in the list so it can be added again
       // later.
       container.removeView(mImages.get(position));
    }

    public interface OnPagerItemClickListener{
        void onPagerClick(ImageView image,int position);
    }
}
