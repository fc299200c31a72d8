/*
 * Shows a list of image URLs in a RecyclerView, with a tap on any image opening the Transferee
 * viewer. When the list holds exactly one URL, the bitmap is loaded through Glide and the
 * ImageView is resized to keep the image's aspect ratio. Otherwise each image is loaded through
 * GlideUtil with a default placeholder. The caller's TransferConfig is shared and changed on every
 * tap, because its thumbnail index is set to the tapped position before the viewer is shown.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.List;

public class CircleOnePicAdapter extends RecyclerView.Adapter {


    /**
     * Supplied by the caller and kept by reference; each click writes the tapped index into it
     * before the viewer is shown.
     */
    protected TransferConfig config;
    /**
     * Replaced on every click with the default instance for the clicked view's context.
     */
    protected Transferee transferee;
    List<String> list;
    Context context;

    int fatherPosition;
    List<CircleListBean> fatherList;
    /**
     * fatherPosition and fatherList are only stored here.
     */
    public CircleOnePicAdapter(List<String> list, Context context, int position, List<CircleListBean> fatherList, TransferConfig config) {
        this.list = list;
        this.context = context;
        this.fatherPosition = position;
        this.fatherList = fatherList;
        this.config = config;
    }
    /**
     * Leaves fatherList null.
     */
    public CircleOnePicAdapter(List<String> list, Context context, int position, TransferConfig config) {
        this.list = list;
        this.context = context;
        this.fatherPosition = position;
        this.config = config;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (list.size() == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_one_pic, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_one_pic, parent, false);
        }
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // A single image is loaded as a raw Bitmap so the view can be sized from its real
            // width and height before the image is shown.
            if (list.size() == 1) {
                Glide.with(context).asBitmap().load(list.get(position)).apply(new RequestOptions()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap = resource;
                        int height = bitmap.getHeight();//bitmap宽高
                        int width = bitmap.getWidth();
                        Log.e("xsaxsaxsax", "height = " + height);
                        Log.e("xsaxsaxsax", "width = " + width);
                        // Portrait images get a fixed height of 145dp and a scaled width; for a
                        // 600x1200 bitmap the width is 145dp * 0.5, truncated to whole pixels.
                        if (height > width) {
                            ViewGroup.LayoutParams layoutParams = ((MyHolder) holder).iv.getLayoutParams();
                            layoutParams.height = UIUtils.dp2px(145);
                            // Multiplying by 1.0 forces floating-point division; integer division
                            // would give 0 for every portrait image.
                            layoutParams.width = (int) (UIUtils.dp2px(145) * (width * 1.0 / height));
                            ((MyHolder) holder).iv.setLayoutParams(layoutParams);
                            ((MyHolder) holder).iv.setImageBitmap(bitmap);
                            Log.e("xsaxsaxsax", "22222222222222222");
                        } else {
                            // Landscape or square images get a fixed width of 210dp; for a
                            // 1200x600 bitmap the height is 210dp * 0.5, so 105dp.
                            ViewGroup.LayoutParams layoutParams = ((MyHolder) holder).iv.getLayoutParams();
                            layoutParams.width = UIUtils.dp2px(210);
                            layoutParams.height = (int) (UIUtils.dp2px(210) * (height * 1.0 / width));
                            ((MyHolder) holder).iv.setLayoutParams(layoutParams);
                            ((MyHolder) holder).iv.setImageBitmap(bitmap);
                            Log.e("xsaxsaxsax", "1111111111111111");
                        }
                    }
                });
            } else {
                // With several images, the fixed-size item shows a 200x200 placeholder until
                // loading finishes.
                GlideUtil.displayEspImage(list.get(position), ((MyHolder) holder).iv, R.mipmap.icon_default_200x200);
            }

            MyHolder myHolder = (MyHolder) holder;
            // Stores the bound position as a tag keyed by the view's own id.
            myHolder.iv.setTag(myHolder.iv.getId(), position);
            myHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transferee = Transferee.getDefault(v.getContext());
                    // Uses the position captured at bind time, so the viewer opens on the image
                    // that was tapped.
                    config.setNowThumbnailIndex(position);
                    transferee.apply(config)
                            .show();
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        // One cell per URL, with no extra cell.
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public MyHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }


}
