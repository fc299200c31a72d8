/*
 * Lists friends with a display name, an avatar and a company logo, plus row, contact-setting and
 * remark-editing actions. The display name is the remark when one is set, and otherwise the
 * nickname. Every tap goes to one listener, which must be set before any tap because the handlers
 * do not check it for null.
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
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 联系人列表
 */
public class FriendListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<FriendListBean> mData;

    /**
     * The list may be null; getItemCount then returns zero.
     */
    public FriendListAdapter(Context context, List<FriendListBean> rlContactses) {
        this.mContext = context;
        this.mData = rlContactses;
    }

    /**
     * Swaps the data without notifying the adapter; the caller must refresh it and may chain the
     * returned adapter.
     */
    public FriendListAdapter setDatas(List datas) {
        this.mData = datas;
        return this;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_contacts, parent, false);
        return new ContactsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContactsViewHolder) {
            // A null or empty remark falls back to the nickname; for example, remarks "" with
            // nickname "Li" shows "Li", while remarks "Boss" shows "Boss".
            if (mData.get(position).getRemarks() == null) {
                ((ContactsViewHolder) holder).tvName.setText(mData.get(position).getNickName());
            } else if(mData.get(position).getRemarks().equals("")){
                ((ContactsViewHolder) holder).tvName.setText(mData.get(position).getNickName());
            }else {
                ((ContactsViewHolder) holder).tvName.setText(mData.get(position).getRemarks());
            }
            String headUrl = mData.get(position).getHeadUrl();
            // The default avatar is shown while loading or when the head URL fails.
            GlideUtil.displayEspImage(headUrl, ((ContactsViewHolder) holder).ivHead,R.drawable.pic_touxiang_normal);
            // The company logo uses the app launcher icon as its placeholder.
            GlideUtil.displayEspImage(mData.get(position).getCompanyLogo(), ((ContactsViewHolder) holder).ivLogo,R.drawable.app_launcher);
            ((ContactsViewHolder) holder).rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bean from mData when the tap happens, using the position captured
                    // at bind time, so after setDatas without a refresh it can come from the new
                    // list.
                    clickListener.onItemClicked(position, mData.get(position));
                }
            });
            ((ContactsViewHolder) holder).tvFriendContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports only the position; the listener looks the friend up itself.
                    clickListener.onFriendContactsClicked(position);
                }
            });
            ((ContactsViewHolder) holder).tvRemarks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, like the other handlers.
                    clickListener.onRemarkClicked(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData == null ? 0 : mData.size();
    }


    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;//名字
        private CircleImageView ivHead; //头像
        private CircleImageView ivLogo; //品牌logo
        /**
         * The row container that receives the main item tap.
         */
        private RelativeLayout rl;
        private TextView tvFriendContact; //设置联系人
        private TextView tvRemarks; //修改备注

        public ContactsViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivHead = view.findViewById(R.id.iv_head);
            ivLogo = view.findViewById(R.id.iv_logo);
            rl = view.findViewById(R.id.rl);
            tvFriendContact = view.findViewById(R.id.tv_friend_contacts);
            tvRemarks = view.findViewById(R.id.tv_remarks);
        }
    }

    /**
     * Must be set before any tap, because the handlers call it directly.
     */
    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, FriendListBean bean);

        void onFriendContactsClicked(int position);

        void onRemarkClicked(int position);//点修改备注

    }
}
