package com.fensafen.mingshang.adapter.msg;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.im.Constants;
import com.fensafen.mingshang.im.adapter.ChatSendViewHolder;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.List;

/**
 * Message list of a chat. Every message row is a ChatSendViewHolder bound to the MessageInfo at its
 * position, made with item_chat_send for my messages (type CHAT_ITEM_TYPE_RIGHT) and item_chat_accept
 * for the other side's; the position is stored as the row's tag before binding, because the holder's click
 * handlers read it from there and report taps to the listener set by addItemClickListener.
 * Group events (fileType "invite") are one centred line with their content.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP_EVENT = 0;

    private final List<MessageInfo> messageInfos;
    private final Handler handler = new Handler();
    private onItemClickListener onItemClickListener;

    /**
     * userId and toUserId name the two sides of the chat; each MessageInfo already says which
     * side it is on, so rows do not need them.
     */
    public ChatAdapter(List<MessageInfo> messageInfos, String userId, String toUserId) {
        this.messageInfos = messageInfos;
    }

    /**
     * Must be set before the list is first laid out: holders take the listener when created.
     */
    public void addItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if ("invite".equals(messageInfos.get(position).getFileType())) return TYPE_GROUP_EVENT;
        return messageInfos.get(position).getType() == Constants.CHAT_ITEM_TYPE_RIGHT ? Constants.CHAT_ITEM_TYPE_RIGHT : Constants.CHAT_ITEM_TYPE_LEFT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP_EVENT) {
            TextView line = new TextView(parent.getContext());
            line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            line.setGravity(Gravity.CENTER);
            line.setPadding(UIUtils.dp2px(20), UIUtils.dp2px(8), UIUtils.dp2px(20), UIUtils.dp2px(8));
            line.setTextSize(12);
            line.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_909090));
            return new RecyclerView.ViewHolder(line) {
            };
        }
        return new ChatSendViewHolder(parent, onItemClickListener, handler,
                viewType == Constants.CHAT_ITEM_TYPE_RIGHT ? R.layout.item_chat_send : R.layout.item_chat_accept);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (holder instanceof ChatSendViewHolder) {
            ((ChatSendViewHolder) holder).setData(messageInfos.get(position));
        } else {
            ((TextView) holder.itemView).setText(messageInfos.get(position).getContent());
        }
    }

    @Override
    public int getItemCount() {
        return messageInfos == null ? 0 : messageInfos.size();
    }

    /**
     * Taps and long presses on the parts of a message row. Every method does nothing unless the
     * listener overrides it, so a listener handles only the gestures it cares about.
     */
    public interface onItemClickListener {
        default void onItemClick(View view, int viewType, int position) {
        }

        default void onItemLongClick(View view, int position) {
        }

        default void onItemSureClick(View view, int position) {
        }

        default void onHeaderClick(int position, int action, MessageInfo messageInfo) {
        }

        default void onImageClick(View view, int position) {
        }

        default void onVoiceClick(ImageView imageView, int position) {
        }

        default void onLongClickImage(View view, int position) {
        }

        default void onLongClickText(View view, int position) {
        }

        default void onLongClickVoice(View view, int position) {
        }

        default void onLongClickVideo(View view, int position) {
        }

        default void onReSendMsg(View view, int position) {
        }

        default void onCardClick(View view, int position) {
        }

        default void onLongClickCard(View view, int position) {
        }

        default void onFileClick(View view, int position) {
        }

        default void onLocationClick(View view, int position) {
        }

        default void onLocationLongClick(View view, int position) {
        }

        default void onTransferClick(View view, int position, int type) {
        }

        default void onLongClickTransfer(View view, int position) {
        }

        default void onLongClickFile(View view, int position) {
        }

        default void onLinkClick(View view, int position) {
        }

        default void onLongClickLink(View view, int position) {
        }

        default void onLongClickItem(View view, int position) {
        }

        default void onProductClick(View view, int position) {
        }

        default void onNewsClick(View view, int position) {
        }

        default void onAdvClick(View view, int position) {
        }

        default void onDynamicClick(View view, int position) {
        }

        default void onCallClick(View view, int position) {
        }

        default void onShopClick(View view, int position) {
        }

        default void onGifClick(View view, int position) {
        }

        default void onLongGifClick(View view, int position) {
        }

        default void onGiftClick(View view, int position) {
        }

        default void onSetGroupToDo(View view, int position) {
        }

        default void onNoticeFinish(View view, int position, String content) {
        }

        default void onRedPacketClick(View view, int position) {
        }

        default void onSharePosition(View view, int position) {
        }
    }
}
