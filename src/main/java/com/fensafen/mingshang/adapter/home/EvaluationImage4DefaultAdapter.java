/*
 * Shows a review's images as square thumbnails. Tapping one opens the caller's TransferConfig in a
 * full-screen Transferee viewer, starting at that image. The caller builds the config from the
 * same URL list and binds it to this RecyclerView, so the viewer and grid share one index space.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.List;

public class EvaluationImage4DefaultAdapter extends RecyclerView.Adapter {
    List<String> list;
    Context context;

    int fatherPosition;
    /**
     * The default is 1 dp converted to pixels when the adapter is created.
     */
    private int padding = UIUtils.dp2px(1f);

    public EvaluationImage4DefaultAdapter(List<String> list, Context context, int fatherPosition, TransferConfig config) {
        this.list = list;
        this.context = context;
        this.fatherPosition = fatherPosition;
        this.config = config;

    }

    public EvaluationImage4DefaultAdapter(List<String> list, Context context, int fatherPosition, TransferConfig config, int type) {
        this.list = list;
        this.context = context;
        this.fatherPosition = fatherPosition;
        this.config = config;
        this.padding = UIUtils.dp2px(padding);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_square_imageview, parent, false);
        MyHolder mh = new MyHolder(view);
        return mh;
    }

    protected Transferee transferee;
    protected TransferConfig config;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyHolder) {
            MyHolder holder1 = (MyHolder) holder;
            // The padding is applied on all four sides and leaves a small gap between cells.
            holder1.rootView.setPadding(padding,padding,padding,padding);

        // The placeholder image shows while loading and when a URL fails.
        GlideUtil.displayEspImage(list.get(position), holder1.iv, R.mipmap.icon_default_200x200);
        // Stores the position under the image view's own id as the tag key.
        holder1.iv.setTag(holder1.iv.getId(), position);
        holder1.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer is obtained on each tap from the tapped view's context.
                transferee = Transferee.getDefault(v.getContext());
                // Sets the start index to the tapped cell, so the third cell opens the viewer at
                // index 2.
                config.setNowThumbnailIndex(position);
                transferee.apply(config).show();
            }
        });
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return list.size();
    }

class MyHolder extends RecyclerView.ViewHolder {
    ImageView iv;
    RelativeLayout rootView;

    public MyHolder(View itemView) {
        super(itemView);
        iv = itemView.findViewById(R.id.iv);
        rootView = itemView.findViewById(R.id.rootView);
    }
}
}
