/*
 * Shows phone contacts in a RecyclerView, one row per PhoneContactListBean with its nickname and a
 * head image loaded through GlideUtil. The list comes from the constructor or from setDatas. Row
 * taps are passed by position to the OnItemClickListener given to setOnItemClickListener.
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
import com.fensafen.mingshang.bean.msg.PhoneContactListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PhoneContactsListAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<PhoneContactListBean> mData;
    private OnItemClickListener clickListener;

    public PhoneContactsListAdapter(Context mContext, List<PhoneContactListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Replaces the backing list and returns this so calls can be chained; it does not notify the
     * RecyclerView, so the caller must call a notify method for the rows to refresh.
     */
    public PhoneContactsListAdapter setDatas(List mData){
        this.mData = mData;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mobile_contacts, parent, false);
        return new ContactsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns ContactsViewHolder, so this check always passes; the tap
        // handler reports the position this row was bound with.
        if (holder instanceof ContactsViewHolder) {
            ContactsViewHolder holder1 = (ContactsViewHolder) holder;
            holder1.tvName.setText(mData.get(position).getNickName());
            GlideUtil.displayEspImage(mData.get(position).getHeadUrl(), holder1.ivHead,R.drawable.pic_touxiang_normal);
            holder1.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClicked(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return mData == null ? 0 : mData.size();
    }


    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener{
        void onItemClicked(int position);
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private CircleImageView ivHead;
        private RelativeLayout rl;

        public ContactsViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv_name);
            ivHead = view.findViewById(R.id.iv_head);
            rl = view.findViewById(R.id.rl);

        }

    }

}
