/*
 * Runs a live local search as the user types. Each text change swaps the idle panel for the result
 * scroll view. It then starts background tasks on a private thread pool that scan the friend and
 * group lists cached as JSON through SPUtils. Each task puts its query string into the
 * SearchResult it returns, and the result is applied only while that string still equals the
 * search box, so answers for earlier keystrokes are dropped. Tapping a result row opens a profile
 * or a group chat, and the header tabs open their own search screens. Every task started is kept
 * so onDestroy can cancel it before the pool is shut down.
 */
package com.fensafen.mingshang.ui.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchGroupListAdapter;
import com.fensafen.mingshang.adapter.search.SearchNewsListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.bean.news.SearchNewsBean;
import com.fensafen.mingshang.search.CharacterParser;
import com.fensafen.mingshang.search.SearchResult;
import com.fensafen.mingshang.ui.search.GlobalSearchActivity;
import com.fensafen.mingshang.ui.search.SearchCelebrityActivity;
import com.fensafen.mingshang.ui.search.SearchMoreFriendActivity;
import com.fensafen.mingshang.ui.search.SearchMoreGroupActivity;
import com.fensafen.mingshang.ui.search.SearchNewsActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.view.NestedListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 搜索页面
 * */
public class SearchMainActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvCancel;
    private LinearLayout llContacts;
    private LinearLayout llNews;
    private LinearLayout llChatRecords;
    private LinearLayout llFamous;
    private EditText etSearch;
    private List<SearchNewsBean>dataBeanList=new ArrayList<>();
    private SearchNewsListAdapter adapter;
    LinearLayout acLlFilteredChattingRecordsList;
    LinearLayout acLlMoreChattingRecords;
    LinearLayout acLlMoreFriends;
    LinearLayout acLlMoreGroups;
    NestedListView acLvFilteredChattingRecordsList;
    private RelativeLayout rlAllMessage;
    LinearLayout mFriendListResultLinearLayout;
    NestedListView mFriendListView;
    LinearLayout mGroupListResultsLinearLayout;
    private List<String> mFilterGroupId;//查询的群聊id
    private ArrayList<FriendListBean> mFilterFriendList;//查询的好友
    NestedListView mGroupsListView;
    TextView mSearchNoResultsTextView;
    NestedScrollView scrollView;
    /**
     * Runs every search task; it is created in initView and shut down in onDestroy, so searches
     * can only start between those two calls, and a task handed to it after shutdownNow is
     * rejected.
     */
    private ThreadPoolExecutor mExecutor;
    private AsyncTask mAsyncTask;
    private List<AsyncTask> mAsyncTasks = new ArrayList<>();


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Views are looked up once here; the listeners and search tasks below read these fields,
        // so initView must run before any text change reaches the watcher.
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        llContacts = (LinearLayout) findViewById(R.id.tv_friends);
        llNews = (LinearLayout) findViewById(R.id.tv_news);
        llChatRecords = (LinearLayout) findViewById(R.id.tv_chat_record);
        llFamous = (LinearLayout) findViewById(R.id.tv_famous);
        etSearch = (EditText) findViewById(R.id.et);
        acLlMoreFriends = (LinearLayout) findViewById(R.id.ac_ll_more_friends);
        acLlMoreGroups = (LinearLayout) findViewById(R.id.ac_ll_more_groups);
        acLlMoreChattingRecords = (LinearLayout) findViewById(R.id.ac_ll_more_chatting_records);
        rlAllMessage = (RelativeLayout) findViewById(R.id.rl_all_message);
        mFriendListResultLinearLayout = (LinearLayout) findViewById(R.id.ac_ll_filtered_friend_list);
        mGroupListResultsLinearLayout = (LinearLayout) findViewById(R.id.ac_ll_filtered_group_list);
        acLlFilteredChattingRecordsList = (LinearLayout) findViewById(R.id.ac_ll_filtered_chatting_records_list);
        mFriendListView = (NestedListView) findViewById(R.id.ac_lv_filtered_friends_list);
        mGroupsListView =(NestedListView) findViewById(R.id.ac_lv_filtered_groups_list);
        acLvFilteredChattingRecordsList=(NestedListView) findViewById(R.id.ac_lv_filtered_chatting_records_list);
        mSearchNoResultsTextView = (TextView) findViewById(R.id.ac_tv_search_no_results);
        scrollView=(NestedScrollView) findViewById(R.id.scrollView);


        tvCancel.setOnClickListener(this);
        llContacts.setOnClickListener(this);
        llNews.setOnClickListener(this);
        llChatRecords.setOnClickListener(this);
        llFamous.setOnClickListener(this);
        acLlMoreFriends.setOnClickListener(this);
        acLlMoreGroups.setOnClickListener(this);




        // Starts empty so the more-groups row can pass a list even before any group search has
        // finished.
        mFilterFriendList=new ArrayList<>();
        mFilterGroupId=new ArrayList<>();

        // Three core threads, a maximum of five and zero keep-alive; because the
        // LinkedBlockingQueue is unbounded, ThreadPoolExecutor never grows past the three core
        // threads and extra tasks wait in the queue.
        mExecutor = new ThreadPoolExecutor(3, 5,
                0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

        mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows come from FriendListAdapter.getItem, which returns null past the end of its
                // list; the instanceof check rejects that null as well as any other type.
                Object item = parent.getItemAtPosition(position);
                if(item instanceof FriendListBean) {
                    FriendListBean bean = (FriendListBean) item;
                    if (!TextUtils.isEmpty(bean.getNickName())){
                        // The user id is sent as a string under UserId by appending an empty
                        // string to it.
                        startActivity(new Intent(mContext,ProfileActivity.class).putExtra("UserId",bean.getUserId()+""));
                    }else {
                        startActivity(new Intent(mContext,ProfileActivity.class).putExtra("UserId",bean.getUserId()+""));
                    }
                }
            }
        });

        mGroupsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SearchGroupListAdapter is built from the list of group id strings, so a String
                // item is taken as the group id to open.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof String){
                     String gid=(String)item;
                    // Opens the chat for that group id, passing chatType 1.
                    startActivity(new Intent(mContext,ChatActivity.class).putExtra("toUserId", gid).putExtra("chatType", 1));
                }
            }
        });

        // Only onTextChanged acts, so a search starts on every edit, deletions included.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box shows the idle panel and hides the results; any text swaps them.
                // Example: deleting the last character gives s = "" and brings the panel back.
                rlAllMessage.setVisibility(s.toString().isEmpty()?View.VISIBLE:View.GONE);
                scrollView.setVisibility(s.toString().isEmpty()?View.GONE:View.VISIBLE);
                // Earlier tasks are not cancelled here; they all run on mExecutor, and the query
                // check in each onPostExecute decides which result reaches the screen.
                searchFriends(s.toString());
                searchGroups(s.toString());
                searchNews(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The more-friends row and the friends tab share one branch and hand over the current box
        // text as filterString.
        switch (v.getId()){
            case R.id.ac_ll_more_friends:
            case R.id.tv_friends:
                startActivity(new Intent(this, SearchMoreFriendActivity.class)
               .putExtra("filterString",etSearch.getText().toString()));
                break;
            case R.id.ac_ll_more_groups:
                // Passes the group ids from the last applied group result, or the empty list set
                // in initView if none has arrived yet, together with the current text.
                startActivity(new Intent(this, SearchMoreGroupActivity.class)
                        .putExtra("filterString",etSearch.getText().toString())
                        .putStringArrayListExtra("filterGroupId",(ArrayList<String>)mFilterGroupId));
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_chat_record://搜索聊天记录
                // These three tabs open their screens without passing the current query.
                startActivity(new Intent(this, GlobalSearchActivity.class));
                break;
            case R.id.tv_famous://搜索名人
                startActivity(new Intent(this, SearchCelebrityActivity.class));
                break;
            case R.id.tv_news://搜索资讯
                startActivity(new Intent(this, SearchNewsActivity.class));
                break;
            default:
                break;

        }
    }

    /**
     * 按群成员备注搜索群，并显示匹配的群列表
     * */
    @SuppressLint("StaticFieldLeak")
    private void searchGroups(final String mFilterString) {
        // mAsyncTask keeps the most recently started task; every task is also kept in mAsyncTasks
        // so onDestroy can cancel them all.
        mAsyncTask = new AsyncTask<String,Void,SearchResult>(){

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected SearchResult doInBackground(String... strings) {
                // The varargs argument is not read; the query comes from the captured
                // mFilterString. filterGroup is synchronized on the activity, so it never overlaps
                // another group or friend filter running on a different pool thread.
                SearchResult searchResult = filterGroup(mFilterString);
                return searchResult;
            }

            @Override
            protected void onPostExecute(SearchResult searchResult) {
                // Results are applied only if their query string equals the current search text.
                if (searchResult != null && searchResult.getFilterStr().equals(etSearch.getText().toString())){
                    Map<String, List<GroupListBean.MemberListBean>> map = searchResult.getFilterGroupNameListMap();
                    Map<String, List<GroupListBean.MemberListBean>> filterGroupMemberNameListMap = searchResult.getFilterGroupMemberNameListMap();
                    // Replaces the field, so a later tap on the more-groups row passes exactly
                    // these ids.
                    mFilterGroupId = searchResult.getFilterGroupId();
                    if (mFilterGroupId.size() > 0) {
                        mGroupListResultsLinearLayout.setVisibility(View.VISIBLE);
                        mGroupsListView.setVisibility(View.VISIBLE);
                        // A fresh adapter is built for each applied result, given the ordered ids,
                        // both maps keyed by id, and the query.
                        SearchGroupListAdapter adapter = new SearchGroupListAdapter(SearchMainActivity.this, mFilterGroupId, map, filterGroupMemberNameListMap, mFilterString);
                        mGroupsListView.setAdapter(adapter);
                    } else {
                        mGroupListResultsLinearLayout.setVisibility(View.GONE);
                        mGroupsListView.setVisibility(View.GONE);
                    }

                    // An empty query hides the no-result message even if groups were found.
                    if (mFilterString.equals("")) {
                        mSearchNoResultsTextView.setVisibility(View.GONE);
                    }

                    // With no matching groups and a non-empty query, the message is built as the
                    // no-result prefix, then the query in blue, then the suffix; e.g. query "abc"
                    // shows prefix + blue "abc" + suffix.
                    if (mFilterGroupId.size() == 0) {
                        if (mFilterString.equals("")){
                            mSearchNoResultsTextView.setVisibility(View.GONE);
                        }else {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(getResources().getString(R.string.ac_search_no_result_pre));
                            SpannableStringBuilder s = new SpannableStringBuilder(mFilterString);
                            // The span runs from 0 to the query length, so the whole query is
                            // coloured and nothing from the prefix or suffix.
                            s.setSpan(new ForegroundColorSpan(Color.parseColor("#0099ff")), 0, mFilterString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder.append(s);
                            builder.append(getResources().getString(R.string.ac_search_no_result_suffix));
                            mSearchNoResultsTextView.setText(builder);
                            mSearchNoResultsTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mSearchNoResultsTextView.setVisibility(View.GONE);
                    }
                }
            }
        }.executeOnExecutor(mExecutor,etSearch.getText().toString());
        mAsyncTasks.add(mAsyncTask);
    }

    @SuppressLint("StaticFieldLeak")
    private void searchFriends(final String mFilterString) {
        mAsyncTask = new AsyncTask<String,Void,SearchResult>(){

            @Override
            protected SearchResult doInBackground(String... strings) {
                // Same pattern as the group search: the captured query is used and the task
                // argument is ignored.
                SearchResult filterFriendResult = filterFriend(mFilterString);
                return filterFriendResult;
            }

            @Override
            protected void onPostExecute(SearchResult result) {
                // Compares the result's own query with the live box text, so a result for "a" that
                // arrives after the user has typed "ab" is discarded.
                if (result.getFilterStr().equals(etSearch.getText().toString())){
                    List<FriendListBean> filterFriendList = result.getFilterFriendList();
                    if (filterFriendList.size() > 0) {
                        mFriendListResultLinearLayout.setVisibility(View.VISIBLE);
                        mFriendListView.setVisibility(View.VISIBLE);
                        // The adapter keeps the result list itself and colours names against the
                        // box text at the time each row is bound.
                        FriendListAdapter adapter = new FriendListAdapter(filterFriendList);
                        mFriendListView.setAdapter(adapter);
                    } else {
                        mFriendListResultLinearLayout.setVisibility(View.GONE);
                        mFriendListView.setVisibility(View.GONE);
                    }

                    if (mFilterString.equals("")) {
                        mSearchNoResultsTextView.setVisibility(View.GONE);
                    }

                    if (filterFriendList.size() == 0) {
                        if (mFilterString.equals("")){
                            mSearchNoResultsTextView.setVisibility(View.GONE);
                        }else {
                            // Builds the same prefix, blue query and suffix text as the group
                            // search when no friend matched a non-empty query.
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(getResources().getString(R.string.ac_search_no_result_pre));
                            SpannableStringBuilder s = new SpannableStringBuilder(mFilterString);
                            s.setSpan(new ForegroundColorSpan(Color.parseColor("#0099ff")), 0, mFilterString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder.append(s);
                            builder.append(getResources().getString(R.string.ac_search_no_result_suffix));
                            mSearchNoResultsTextView.setText(builder);
                        }
                    } else {
                        mSearchNoResultsTextView.setVisibility(View.GONE);
                    }
                }

            }
        }.executeOnExecutor(mExecutor,mFilterString);
        mAsyncTasks.add(mAsyncTask);
    }

    /**
     * Lists the friends from one filter result. Rows use the two-line or single-line name layout
     * depending on whether the friend has a nickname.
     */
    public class FriendListAdapter extends BaseAdapter {


        private List<FriendListBean> filterFriendList;
                //过滤好友列表数据
        public FriendListAdapter(List<FriendListBean> filterFriendList) {
            this.filterFriendList=filterFriendList;

        }

        @Override
        public int getCount() {
            //数据根据搜索结果来显示
            if (filterFriendList != null){
                return filterFriendList.size();
            }
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View view=null;
            ViewHolder holder;
            final FriendListBean bean = (FriendListBean) getItem(i);
            // A row is inflated only when no recycled view is supplied; the ViewHolder stored in
            // its tag saves repeated findViewById calls when a row is reused.
            if (null == convertView) {
                holder = new ViewHolder();
                view = View.inflate(SearchMainActivity.this, R.layout.item_filter_friend_list, null);
                holder.portraitImageView = (CircleImageView)view.findViewById(R.id.item_aiv_friend_image);
                holder.nameDisplayNameLinearLayout = (LinearLayout)view.findViewById(R.id.item_ll_friend_name);
                holder.displayNameTextView = (TextView)view.findViewById(R.id.item_tv_friend_display_name);
                holder.nameTextView = (TextView)view.findViewById(R.id.item_tv_friend_name);
                holder.nameSingleTextView = (TextView)view.findViewById(R.id.item_tv_friend_name_single);
                view.setTag(holder);

            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            String headUrl = bean.getHeadUrl();
            // Glide loads the avatar URL into the round image, showing the default portrait
            // placeholder until it arrives, with no fade animation.
            Glide.with(SearchMainActivity.this).load(headUrl).apply(new RequestOptions()
                    .placeholder(R.drawable.pic_touxiang_normal)
                    .dontAnimate()).into(holder.portraitImageView);
            // A non-empty nickname shows the two-line layout, with both lines built by
            // CharacterParser from the live box text and the nickname; otherwise only the single
            // name view is shown.
            if (!TextUtils.isEmpty(bean.getNickName())){
                holder.nameSingleTextView.setVisibility(View.GONE);
                holder.nameDisplayNameLinearLayout.setVisibility(View.VISIBLE);
                holder.displayNameTextView.setText(CharacterParser.getInstance().getColoredDisplayName(etSearch.getText().toString(), bean.getNickName()));
                holder.nameTextView.setText(CharacterParser.getInstance().getColoredName(etSearch.getText().toString(), bean.getNickName()));
            }else {
                holder.nameDisplayNameLinearLayout.setVisibility(View.GONE);
                holder.nameSingleTextView.setVisibility(View.VISIBLE);
                holder.nameSingleTextView.setText(CharacterParser.getInstance().getColoredName(etSearch.getText().toString(), bean.getNickName()));
            }

            return view;

        }
        @Override
        public Object getItem(int position) {
            // Returns null for a missing list or an index at or past the end, so callers
            // type-check the item before using it.
            if (filterFriendList == null){
                return null;
            }
            if (position>=filterFriendList.size()){
                return null;
            }
            return filterFriendList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id.
            return i;
        }
    }

    /**
     * Holds the five views found once per inflated row and stored as that row's tag.
     */
    class ViewHolder {
        CircleImageView portraitImageView;
        LinearLayout nameDisplayNameLinearLayout;
        TextView displayNameTextView;
        TextView nameTextView;
        TextView nameSingleTextView;
    }

    /**
     * 搜索群
     * */
    private synchronized SearchResult filterGroup(String mFilterString){
        // Builds a SearchResult holding the query, the ids of matching groups in cache order, and
        // two maps keyed by those ids.
        List<String>filterGroupIds=new ArrayList<>();
        Map<String, List<GroupListBean.MemberListBean>> filterGroupMemberNameListMap=new HashMap<>();
        Map<String, List<GroupListBean.MemberListBean>> filterGroupNameListMap=new HashMap<>();
        SearchResult rusult=new SearchResult();
        // An empty query returns at once with an empty id list and filter string "", which equals
        // an empty box, so the UI hides the group section.
        if (mFilterString.equals("")) {
            SearchResult rusult1=new SearchResult();
            rusult1.setFilterStr("");
            rusult1.setFilterGroupId(filterGroupIds);
            rusult1.setFilterGroupNameListMap(filterGroupMemberNameListMap);
            rusult1.setFilterGroupNameListMap(filterGroupNameListMap);
            return rusult1;
        }

        //输入包含单引号时直接返回空结果
        if (mFilterString.contains("'")){
            SearchResult result1=new SearchResult();
            result1.setFilterStr(mFilterString);
            result1.setFilterGroupId(filterGroupIds);
            result1.setFilterGroupNameListMap(filterGroupMemberNameListMap);
            result1.setFilterGroupNameListMap(filterGroupNameListMap);
            return result1;
        }
        List<GroupListBean.MemberListBean> orderList = new ArrayList<>();
        //每个群只取第一个备注匹配的群成员
        String s = null;
        // The group cache is a JSON array stored under CacheGroupList and parsed with Gson; if it
        // is empty or absent, no group matches.
        if (!TextUtils.isEmpty(SPUtils.fetchString(SearchMainActivity.this, "CacheGroupList"))) {
            s = SPUtils.fetchString(SearchMainActivity.this, "CacheGroupList");
            List<GroupListBean> datas = new Gson().fromJson(s, new TypeToken<List<GroupListBean>>() {
            }.getType());
            for (int i = 0; i < datas.size(); i++) {
                for (int j = 0; j < datas.get(i).getMemberList().size(); j++) {
                    // String.contains is exact and case-sensitive. The break keeps at most one
                    // member per group: with remarks "Tom" and "Tommy" and query "Tom", only the
                    // "Tom" member is added.
                    if (datas.get(i).getMemberList().get(j).getRemarks().contains(mFilterString)) {//备注中包含查询内容
                        orderList.add(datas.get(i).getMemberList().get(j));
                        break;
                    }
                }
            }
        }

        // One id per collected member, converted to a string, so the ids follow the cached group
        // order.
        List<String>GroupId=new ArrayList<>();
        for (int i=0;i<orderList.size();i++){
            GroupId.add(orderList.get(i).getGroupId()+"");
        }

        // For each id, both lists collect the members of that group whose remarks contain the
        // query, using the same test.
        for (String id:GroupId){
            List<GroupListBean.MemberListBean>nameList=new ArrayList<>();
            for (int i=0;i<orderList.size();i++){
                if (TextUtils.equals(orderList.get(i).getGroupId()+"",id)){//成员所属群id与当前群id一致
                    if (orderList.get(i).getRemarks().contains(mFilterString)){
                        nameList.add(orderList.get(i));
                    }
                }
            }

            List<GroupListBean.MemberListBean>remarksList=new ArrayList<>();
            for (int i=0;i<orderList.size();i++){//群成员的remark
                if (TextUtils.equals(orderList.get(i).getGroupId()+"",id)) {
                    if (orderList.get(i).getRemarks().contains(mFilterString)) {
                        remarksList.add(orderList.get(i));
                    }
                }
            }
                // Each id came from a matching member, so that member passes the test again and
                // both lists hold it; the null entries only keep one key per id.
                if (nameList.size()!=0){//包含关键字
                    filterGroupNameListMap.put(id,nameList);
                }else {
                    filterGroupNameListMap.put(id,null);
                }

                if (remarksList.size()!=0){//包含关键字
                    filterGroupMemberNameListMap.put(id,remarksList);
                }else {
                    filterGroupMemberNameListMap.put(id,null);
                }


        }

        rusult.setFilterStr(mFilterString);
        rusult.setFilterGroupId(GroupId);
        rusult.setFilterGroupNameListMap(filterGroupNameListMap);
        rusult.setFilterGroupMemberNameListMap(filterGroupMemberNameListMap);

        return rusult;
    }


    /**
     * 按昵称搜索好友
     */
    private synchronized SearchResult filterFriend(String mFilterString) {
        // Returns the friends whose nickname contains the query, in cache order, tagged with that
        // query.
        List<FriendListBean> filterFriendList=new ArrayList<>();
        SearchResult rusult=new SearchResult();
        // An empty query yields an empty list tagged "", so the UI hides the friend section.
        if (mFilterString.equals("")) {
            SearchResult rusult1=new SearchResult();
            rusult1.setFilterStr("");
            rusult1.setFilterFriendList(filterFriendList);
            return rusult1;
        }

        //输入包含单引号时直接返回空结果
        if (mFilterString.contains("'")){
           SearchResult result1=new SearchResult();
            result1.setFilterStr(mFilterString);
            result1.setFilterFriendList(filterFriendList);
            return result1;
        }


        List<FriendListBean> orderList = new ArrayList<>();
        String s = null;
        // Reads the JSON friend cache under CacheFriendList and keeps every friend whose nickname
        // contains the query, case-sensitively; e.g. "an" matches "Dana" but not "ANNA".
        if (!TextUtils.isEmpty(SPUtils.fetchString(SearchMainActivity.this, "CacheFriendList"))) {
            s = SPUtils.fetchString(SearchMainActivity.this, "CacheFriendList");
            List<FriendListBean> datas =  new Gson().fromJson(s,new TypeToken<List<FriendListBean>>(){}.getType());
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getNickName().contains(mFilterString)){
                    orderList.add(datas.get(i));
                }
            }

        }
        rusult.setFilterStr(mFilterString);
        rusult.setFilterFriendList(orderList);

        return rusult;
    }



    @Override
    protected void onDestroy() {
        // cancel(true) interrupts a running filter, and AsyncTask then skips onPostExecute, so no
        // result touches the views of the destroyed activity.
        for (AsyncTask task : mAsyncTasks){
            task.cancel(true);
        }
        mAsyncTasks.clear();
        if (mAsyncTask != null){
            // The last task started is also in mAsyncTasks, which were all cancelled above.
            mAsyncTask.cancel(true);
            mAsyncTask = null;
        }
        // shutdownNow drops queued tasks and interrupts workers; no search can be started after
        // this point.
        mExecutor.shutdownNow();
        super.onDestroy();
    }

    private void searchNews(String mFilterString) {
    }
}
