/*
 * Shows group search results through an android.widget.BaseAdapter whose items are group id
 * strings. For each row, getView looks up the full group record in a JSON list that SPUtils reads
 * under the key CacheGroupList. It then shows that group's picture and its name with the filter
 * string coloured by CharacterParser. The id list, the two maps and the filter string are fixed at
 * construction and this class never replaces them. Rows reuse their views through a
 * GroupViewHolder kept in the view tag.
 */
package com.fensafen.mingshang.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.search.CharacterParser;
import com.fensafen.mingshang.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 搜索群组列表
 *
 */
public class SearchGroupListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> filterGroupId;
    private Map<String, List<GroupListBean.MemberListBean>> filterGroupNameListMap;
    private Map<String, List<GroupListBean.MemberListBean>> filterGroupMemberNameListMap;
    private String mFilterString;

    public SearchGroupListAdapter(Context context, List<String> filterGroupId, Map<String, List<GroupListBean.MemberListBean>>
            filterGroupNameListMap, Map<String, List<GroupListBean.MemberListBean>> filterGroupMemberNameListMap, String string) {
        mContext = context;
        this.filterGroupId = filterGroupId;
        this.filterGroupNameListMap = filterGroupNameListMap;
        this.filterGroupMemberNameListMap = filterGroupMemberNameListMap;
        mFilterString = string;

    }

    @Override
    public int getCount() {
        // A null id list counts as empty, so the list shows no rows.
        if (filterGroupId != null) {
            return this.filterGroupId.size();
        }
        return 0;

    }

    @Override
    public Object getItem(int position) {
        if (filterGroupId == null) {
            return null;
        }
        // Positions past the end give null, which matches no cached group id, so such a row would
        // bind from an empty bean.
        if (position >= filterGroupId.size()) {
            return null;
        }
        return this.filterGroupId.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a slot, not to a particular group.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        final String gid = (String) getItem(position);
        // Starts as an empty bean so the row still binds, with a null picture url and name, when
        // the cache is empty or has no group with this id.
        GroupListBean groupListBean = new GroupListBean();

        //从SP缓存里取该群组的信息
        if (!TextUtils.isEmpty(SPUtils.fetchString(parent.getContext(), "CacheGroupList"))) {
            String s = SPUtils.fetchString(parent.getContext(), "CacheGroupList");
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupListBean>>() {
            }.getType();
            List<GroupListBean> datA = gson.fromJson(s, type);

            for (int i = 0; i < datA.size(); i++) {
                // Ids are compared as text: the cached id is turned into a string before matching
                // gid. The loop does not stop at a match, so if the cache holds duplicate ids the
                // last one wins.
                if (TextUtils.equals("" + datA.get(i).getGroupId(), gid)) {
                    groupListBean = datA.get(i);
                }
            }
        }


        // A new row inflates item_filter_group_list and keeps its child views in a GroupViewHolder
        // set as the tag. A recycled row takes them back from the tag, so getTag always returns a
        // holder.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = View.inflate(mContext, R.layout.item_filter_group_list, null);
            holder.portraitImageView = convertView.findViewById(R.id.item_iv_group_image);
            holder.nameDisplayNameLinearLayout = convertView.findViewById(R.id.item_ll_group_contains_member);
            holder.displayNameTextView = convertView.findViewById(R.id.item_tv_group_name);
            holder.nameTextView = convertView.findViewById(R.id.item_tv_friend_display_name);
            holder.nameSingleTextView = convertView.findViewById(R.id.item_tv_group_name_single);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        String groupImgUrl = groupListBean.getGroupImgUrl();
        // When the group was not found in the cache, the url is null and the icon_group_normal
        // placeholder stays in place.
        Glide.with(convertView.getContext())
                .load(groupImgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_group_normal)
                        .dontAnimate())
                .into(holder.portraitImageView);

        List<GroupListBean.MemberListBean> memberListBeans = filterGroupMemberNameListMap.get(gid);

        // Only the single-line name view is shown, and the member-name layout is hidden on every
        // bind, so a recycled row never keeps an earlier layout.
        holder.nameSingleTextView.setVisibility(View.VISIBLE);
        holder.nameDisplayNameLinearLayout.setVisibility(View.GONE);
        // CharacterParser colours the occurrences of mFilterString inside the cached group name.
        holder.nameSingleTextView.setText(CharacterParser.getInstance().getColoredGroupName(mFilterString, groupListBean
                .getGroupName()));

        //判断数据条数，显示或关闭分割线
        holder.divider.setVisibility(position != filterGroupId.size() - 1 ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Holds a row's child views so a recycled row skips the findViewById lookups.
     */
    class GroupViewHolder {
        CircleImageView portraitImageView;
        LinearLayout nameDisplayNameLinearLayout;
        TextView displayNameTextView;
        TextView nameTextView;
        TextView nameSingleTextView;
        View divider;
    }
}
