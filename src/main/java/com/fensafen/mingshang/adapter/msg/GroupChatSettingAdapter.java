/*
 * Lays out a group's member avatars followed by two control tiles, one for adding members and one
 * for removing them, all using the item_group_chat_setting layout. getItemViewType picks the tile
 * kind from the position alone, and onBindViewHolder fills that tile in. A member tile gets its
 * avatar, its remark name and a tap that opens ProfileActivity. The control tiles open
 * SelectContactsActivity for groupId, with flag 2 from the plus tile and flag 3 from the minus
 * tile. The minus tile is shown only when the hosting GroupChatSettingActivity or
 * AllGroupMembersActivity has isGroupMain set.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.ui.chat.AllGroupMembersActivity;
import com.fensafen.mingshang.ui.chat.GroupChatSettingActivity;
import com.fensafen.mingshang.ui.chat.ProfileActivity;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupChatSettingAdapter extends RecyclerView.Adapter {
    /**
     * These are view type codes returned by getItemViewType. Each one only selects a branch in
     * onBindViewHolder, because every type inflates the same layout.
     */
    private static final int REMOVE = 1;
    private static final int ADD = 2;
    private static final int COMMON = 3;
    private Context context;
    private List<GetGroupAndMemberInfoBean.MemberListBean> list;
    private String groupId;

    public GroupChatSettingAdapter(List<GetGroupAndMemberInfoBean.MemberListBean> list,Context context,String groupId) {
        this.list=list;
        this.context=context;
        this.groupId=groupId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_group_chat_setting,
                parent,false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {
            //减号
            case REMOVE:
                ((MyHolder) holder).tvName.setVisibility(View.GONE);
                ((MyHolder) holder).ivAvatar.setImageResource(R.drawable.btn_minus_groupchat);
                // The host's isGroupMain field decides visibility, so the minus tile is configured
                // only when the context is one of these two activities.
                if (context instanceof GroupChatSettingActivity) {
                    ((MyHolder) holder).ivAvatar.setVisibility(((GroupChatSettingActivity) context).isGroupMain ? View.VISIBLE : View.GONE);
                    ((MyHolder) holder).ivAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flag 3 marks a request from the minus tile, as opposed to flag 2
                            // from the plus tile, when SelectContactsActivity opens for groupId.
                            context.startActivity(new Intent(context, SelectContactsActivity.class)
                                    .putExtra("groupId", groupId).putExtra("flag", 3));
                        }
                    });
                }
                if (context instanceof AllGroupMembersActivity) {
                    ((MyHolder) holder).ivAvatar.setVisibility(((AllGroupMembersActivity) context).isGroupMain ? View.VISIBLE : View.GONE);
                    ((MyHolder) holder).ivAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, SelectContactsActivity.class)
                                    .putExtra("groupId", groupId).putExtra("flag", 3));
                        }
                    });
                }
                break;
            //加号
            case ADD:
                ((MyHolder) holder).tvName.setVisibility(View.GONE);
                ((MyHolder) holder).ivAvatar.setImageResource(R.drawable.btn_add_groupchat);
                ((MyHolder) holder).ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, SelectContactsActivity.class)
                                .putExtra("groupId", groupId).putExtra("flag", 2));
                    }
                });
                break;
            case COMMON:
                // Only member rows index into list here, because the ADD and REMOVE positions are
                // equal to or greater than list.size(). The placeholder shows the default portrait
                // while the image loads, and dontAnimate skips Glide's transition.
                RequestBuilder<Drawable> builder1 = Glide.with(context)
                        .load(list.get(position).getHeadUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_touxiang_normal)
                                .dontAnimate());
                builder1.into(((MyHolder) holder).ivAvatar);

                ((MyHolder) holder).tvName.setText(list.get(position).getRemarks());
                ((MyHolder) holder).tvName.setVisibility(View.VISIBLE);
               holder.itemView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Reads list at click time with the bound position and opens that member's
                       // profile by UserId.
                       context.startActivity(new Intent(context, ProfileActivity.class).putExtra("UserId",list.get(position).getUserId()));
                   }
               });
                break;

        }

    }

    @Override
    public int getItemCount() {
        // Two extra slots after the members hold the add tile and the remove tile.
        return list.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // With n members, positions 0 to n-1 are members, n is the add tile and n+1 is the remove
        // tile; for example, 3 members give 5 items, with add at 3 and remove at 4.
        if (position == list.size() + 1) {
            return REMOVE;
        } else if (position == list.size()) {
            return ADD;
        } else {
            return COMMON;
        }
    }

    /**
     * One holder serves all three view types, so each binding branch has to set its own
     * visibility, image and listener.
     */
    private class MyHolder extends RecyclerView.ViewHolder{
        private CircleImageView ivAvatar;
        private TextView tvName;
        MyHolder(View itemView){
            super(itemView);
            ivAvatar= (CircleImageView) itemView.findViewById(R.id.iv_avatar);
            tvName= (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
