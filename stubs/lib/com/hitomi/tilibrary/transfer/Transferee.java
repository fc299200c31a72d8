// Stand-in for Transferee (com.hitomi.tilibrary), not the library: only the members this app calls.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.List;

// A full-screen dialog paging through the source images (the thumbnail where a source is missing), loaded with
// Glide, opened at the now-thumbnail index. A tap closes it.
public class Transferee {
    private final Context context;
    private TransferConfig config;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Opens a plain full-screen dialog with no transition from the thumbnail, unlike the library.
     * The indicator objects are never used; only whether each is null decides if the "n/total"
     * text or a spinner is shown.
     */
    public void show() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<String> sources = config.sourceImageList, thumbnails = config.thumbnailImageList;
        final int count = Math.max(sources.size(), thumbnails.size());
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        final TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setVisibility(config.indexIndicator != null ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                ImageView image = new ImageView(context);
                image.setOnClickListener(v -> dialog.dismiss());
                page.addView(image, new FrameLayout.LayoutParams(-1, -1));
                final ProgressBar progress = new ProgressBar(context);
                if (config.progressIndicator != null) page.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                // Each page loads one URL, the source or else the thumbnail, rather than showing
                // the thumbnail while the source loads.
                String url = position < sources.size() ? sources.get(position) : thumbnails.get(position);
                Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(image);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + count);
            }
        });
        int start = Math.max(0, Math.min(config.nowThumbnailIndex, count - 1));
        pager.setCurrentItem(start);
        index.setText((start + 1) + "/" + count);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(index, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
