/*
 * Builds each chat row in code as a plain TextView with no layout file; its text and colour come
 * from the LiveBean at the same position in the list given to the constructor.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.LiveBean;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.List;

/**
 * Chat lines of a live room, one text row per message: system notices in orange, viewers' messages
 * in white.
 */
public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.ChatViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference, so the room adds messages to this same list and then notifies the adapter
     * itself.
     */
    private final List<LiveBean> mData;

    public LiveChatAdapter(Context context, List<LiveBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setPadding(UIUtils.dp2px(8), UIUtils.dp2px(4), UIUtils.dp2px(8), UIUtils.dp2px(4));
        // The size is in scaled pixels, the unit TextView.setTextSize uses by default.
        tv.setTextSize(13);
        return new ChatViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        LiveBean bean = mData.get(position);
        holder.tv.setText(bean.getMsg());
        // The colour is set on every bind, not only for system notices, because a recycled row may
        // still carry the other colour.
        holder.tv.setTextColor(mContext.getResources().getColor(bean.isSystem() ? R.color.color_ffaa00 : R.color.white));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        final TextView tv;

        ChatViewHolder(TextView itemView) {
            super(itemView);
            tv = itemView;
        }
    }
}
