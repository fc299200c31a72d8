/*
 * Lists contacts with a nickname, an avatar and an add button. The button's text, colour and
 * enabled state depend on each item's statusId. Row and button taps report the bound position to a
 * listener that must be set before any tap.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.FriendContactListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FriendContactListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<FriendContactListBean> mData;

    /**
     * The list may be null; getItemCount then reports zero.
     */
    public FriendContactListAdapter(Context context, List<FriendContactListBean> rlContactses) {
        this.mContext = context;
        this.mData = rlContactses;
    }

    /**
     * Replaces the data without notifying the adapter, so the caller must trigger a refresh; it
     * returns this for chaining.
     */
    public FriendContactListAdapter setDatas(List datas) {
        this.mData = datas;
        return this;
    }


    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_friend_contacts, parent,false);
        return new ContactsViewHolder(v);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContactsViewHolder) {
            ContactsViewHolder viewHolder = (ContactsViewHolder) holder;
            viewHolder.tvName.setText(mData.get(position).getNickName());
            GlideUtil.displayEspImage(mData.get(position).getHeadUrl(), viewHolder.avatar,R.drawable.pic_touxiang_normal);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnItemClickListener must run before rows
                    // can be tapped.
                    clickListener.onItemClicked(position);
                }
            });
            // A statusId of 0 shows an enabled, filled "Add" button; any other value shows a
            // greyed, disabled "Added" label on a transparent background.
            if (mData.get(position).getStatusId()==0){//可以加好友
                viewHolder.tvAdd.setText(mContext.getResources().getString(R.string.Add));
                viewHolder.tvAdd.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.tvAdd.setBackgroundResource(R.drawable.shape_5a96ef_solid);
                viewHolder.tvAdd.setEnabled(true);
            }else{
                viewHolder.tvAdd.setText(mContext.getResources().getString(R.string.Added));
                viewHolder.tvAdd.setTextColor(mContext.getResources().getColor(R.color.color_909090));
                viewHolder.tvAdd.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                viewHolder.tvAdd.setEnabled(false);
            }
            // Disabled "Added" buttons do not deliver clicks, so this handler normally runs only
            // for rows with status 0.
            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always passes 5 as the statusId argument, whatever the item's own status is.
                    clickListener.onAddClicked(position,5);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return mData == null ? 0 : mData.size();
    }


    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CircleImageView avatar;
        TextView tvAdd;

        public ContactsViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_nickname);
            avatar = (CircleImageView) view.findViewById(R.id.iv_avatar);
            tvAdd = (TextView) view.findViewById(R.id.tv_add);
        }
    }
    /**
     * Set through setOnItemClickListener; the click handlers call it without a null check.
     */
    private FriendContactListAdapter.OnItemClickListener clickListener;

    public void setOnItemClickListener(FriendContactListAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);

        void onAddClicked(int position, int statusId);
    }
}
