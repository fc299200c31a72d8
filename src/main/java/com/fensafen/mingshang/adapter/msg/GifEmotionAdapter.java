/*
 * Shows locally stored GIFs from a list of URLs in a RecyclerView, animating each one with Glide.
 * A tap goes to the registered OnItemClickListener, and a long press opens a confirmation dialog
 * for deletion. Confirming removes an entry from the ObjectBox store and the same position from
 * urlList, then refreshes the whole adapter. The adapter holds the caller's list rather than a
 * copy, so a deletion also shrinks the list the caller passed in. setOnItemClickListener must be
 * called before the user can tap a row.
 */
package com.fensafen.mingshang.adapter.msg;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBLocalGif;
import com.fensafen.mingshang.utils.WLCommonDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class GifEmotionAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The constructor always replaces this empty list with its argument, so it is never used once
     * an instance exists.
     */
    private List<String> urlList = new ArrayList<>();
    private OnItemClickListener clickListener;

    public interface OnItemClickListener{
         void onItemClicked(int position, String url);
     }

    public GifEmotionAdapter(Context context, List<String> urlList){
        this.mContext = context;
        this.urlList = urlList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gif, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // RESOURCE disk caching keeps the decoded GIF on disk, so rebinding the same URL after
        // scrolling skips downloading and decoding it again.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        RequestBuilder<GifDrawable> gifRequestBuilder = Glide.with(mContext)
                .asGif()
                .apply(requestOptions)
                .load(urlList.get(position));
        gifRequestBuilder.into(((MyHolder)holder).ivGif);
        ((MyHolder)holder).ivGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here: a listener must be registered through
                // setOnItemClickListener, and position is the value captured when this row was
                // last bound.
                clickListener.onItemClicked(position, urlList.get(position));
            }
        });

        ((MyHolder)holder).ivGif.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The Builder is subclassed so that onViewCreated can set the prompt text and both
                // button actions on the views of the dialog_delete_friend layout passed to build.
                WLCommonDialog commonDialog = new WLCommonDialog.Builder(mContext) {
                    @Override
                    public void onViewCreated(View view, final Dialog dialog) {
                        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                        tvContent.setText(mContext.getString(R.string.sure_delete));
                        TextView tvNo = (TextView) dialog.findViewById(R.id.tv_no);
                        tvNo.setText(mContext.getString(R.string.cancel));
                        tvNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        TextView tvYes = (TextView) dialog.findViewById(R.id.tv_yes);
                        tvYes.setText(mContext.getString(R.string.Determine));
                        tvYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Loads every DBLocalGif and deletes the one at the tapped index,
                                // treating the stored rows and urlList as parallel lists in the
                                // same order; the URL at that index is removed next.
                                Box<DBLocalGif> gifBox = App.getApplication().getBoxStore().boxFor(DBLocalGif.class);
                                List<DBLocalGif> gifList = gifBox.query().build().find();
                                gifBox.remove(gifList.get(position));
                                urlList.remove(position);
                                // A full refresh makes every visible row rebind, so each listener
                                // captures its shifted position; for example, deleting index 1 of
                                // 4 makes the old index 2 rebind as 1.
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                    }
                }.build(R.layout.dialog_delete_friend);
                commonDialog.setCancelable(true);
                commonDialog.setCanceledOnTouchOutside(true);
                commonDialog.show();
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire for it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Holds only the GIF ImageView from item_gif, which is looked up once for each inflated row.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private ImageView ivGif;
        public MyHolder(View itemView) {
            super(itemView);
            ivGif = (ImageView) itemView.findViewById(R.id.ivGif);
        }
    }
}
