/*
 * Shows blocked friends in item_contacts rows with nickname, an avatar loaded through GlideUtil
 * with a default portrait, and two text buttons labelled for delete and remove. The adapter holds
 * the list by reference, and setDatas can swap it. Taps on the two buttons go to the
 * OnItemClickListener with the row position and are ignored while no listener is set.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.GetBlackFriendsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 已拉黑的朋友列表
 */
public class BlockedListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    private List<GetBlackFriendsBean> mData;
    private OnItemClickListener clickListener;

    public BlockedListAdapter(Context context, List<GetBlackFriendsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must call a notify
     * method afterwards. It returns this so both calls can be chained.
     */
    public BlockedListAdapter setDatas(List data) {
        this.mData = data;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contacts , parent , false);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates ContactsViewHolder instances, so this check passes for
        // every holder it made.
        if(holder instanceof ContactsViewHolder){
            ContactsViewHolder viewHolder = (ContactsViewHolder) holder;

            viewHolder.tvName.setText(mData.get(position).getNickName());
            GlideUtil.displayEspImage(mData.get(position).getHeadUrl(), viewHolder.ivHead, R.drawable.pic_touxiang_normal);
            GlideUtil.displayEspImage(mData.get(position).getCompanyLogo(), viewHolder.ivLogo, R.drawable.app_launcher);

            // The logo view is hidden on every row, whatever image was requested for it just
            // above.
            viewHolder.ivLogo.setVisibility(View.GONE);
            // The item_contacts layout's two text views get their delete and remove labels on each
            // bind, since this adapter sets no other text on them.
            viewHolder.tvRemarks.setText(mContext.getResources().getString(R.string.Delete));
            viewHolder.tvFriendContact.setText(mContext.getResources().getString(R.string.remove));
            // Each bind replaces both listeners, so a recycled holder reports the position it was
            // last bound at, not an earlier one.
            viewHolder.tvRemarks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null)
                        clickListener.onDeleteClicked(position);
                }
            });
            viewHolder.tvFriendContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null)
                        clickListener.onRemoveClicked(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the views of one item_contacts row once, so binds can reuse them.
     */
    public class ContactsViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView ivHead;
        private CircleImageView ivLogo;
        private TextView tvName;
        private TextView tvFriendContact;
        private RelativeLayout rl;
        private TextView tvRemarks;

        public ContactsViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            rl = itemView.findViewById(R.id.rl);
            tvFriendContact = itemView.findViewById(R.id.tv_friend_contacts);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Both callbacks receive the adapter position the row was bound at.
     */
    public interface OnItemClickListener{
        void onDeleteClicked(int position);
        void onRemoveClicked(int position);
    }
}
