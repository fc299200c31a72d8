/*
 * Shows the user's friends as transfer targets. A network fetch fills the shared list behind the
 * RecyclerView and rewrites the local friend records. Typing in the search box replaces that list
 * with matches taken from a JSON friend cache in shared preferences. Tapping a friend opens the
 * amount screen for that user with the chosen currency id, and the latest-chat row opens the full
 * friend picker with both currency id and symbol. initView must run first, because it creates the
 * list and adapter that the search listener and the fetch callback both write to.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.FriendListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.db.DBUserDetails_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.WalletTransferAmountActivity;
import com.fensafen.mingshang.utils.ChinesePinYinTool;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.view.MyNestedScrollView;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class WalletTransferLastedActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.rlLatestChat)
    RelativeLayout rlLatestChat;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Backing list of the adapter. getData and the search listener each clear and refill it in
     * place, so whichever ran last decides what the RecyclerView shows.
     */
    private List<FriendListBean> list;
    private FriendListAdapter adapter;
    /**
     * Read from the intent with a default of 1 when the extra is absent, and forwarded to both the
     * amount screen and the friend picker.
     */
    private int currencyId;
    /**
     * Null when the caller passed no symbol. It is forwarded to the friend picker only, not to the
     * amount screen.
     */
    private String strSymbol;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_transfer_lasted_chat;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.transfer);
        list = new ArrayList<>();
        currencyId = getIntent().getIntExtra("currencyId",1);
        strSymbol = getIntent().getStringExtra("strSymbol");
        adapter = new FriendListAdapter(mContext, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // A row tap starts the amount screen with the tapped friend's user id and currencyId. The
        // contact and remark callbacks do nothing on this screen.
        adapter.setOnItemClickListener(new FriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, FriendListBean friendListBean) {
                Intent intent = new Intent(mContext, WalletTransferAmountActivity.class);
                intent.putExtra("currencyId",currencyId);
                intent.putExtra("UserId",friendListBean.getUserId());
                startActivity(intent);
            }

            @Override
            public void onFriendContactsClicked(int position) {

            }

            @Override
            public void onRemarkClicked(int position) {

            }
        });
        // The fetch is asynchronous, so the search listener is attached before any data arrives. A
        // keystroke before the response shows only cache matches, and a later successful response
        // clears them and shows all fetched friends.
        getData();
        edittextSearch();
    }

    /**
     * 搜索好友
     */
    private void edittextSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence search, int start, int before, int count) {
                // The cache is parsed again on every keystroke. When the preference is empty,
                // cacheList stays empty and no friend can match.
                List<FriendListBean> cacheList = new ArrayList<>();
                if (!TextUtils.isEmpty(SPUtils.fetchString(WalletTransferLastedActivity.this, "CacheFriendList"))) {
                    String cacheFriendList = SPUtils.fetchString(WalletTransferLastedActivity.this, "CacheFriendList");
                    cacheList.addAll(new Gson().fromJson(cacheFriendList, new TypeToken<List<FriendListBean>>() {
                    }.getType()));

                }
                list.clear();
                // Whitespace-only input counts as no query and leaves the list empty. Otherwise
                // each cached friend is kept when the untrimmed query, lowercased, is a substring
                // of the lowercased nickname or of its pinyin syllables joined without separators.
                if(search.toString().trim().length()>0){
                    for (int i=0;i<cacheList.size();i++){
                        String[] result = ChinesePinYinTool.stringToPinyin(cacheList.get(i).getNickName());
                        String pinYin = "";
                        for(int j = 0; j < result.length; j++){
                            pinYin += result[j];
                        }
                        String searchStr = search.toString();
                        if (cacheList.get(i).getNickName().toLowerCase().contains(searchStr.toLowerCase()) || pinYin.toLowerCase().contains(searchStr.toLowerCase())) {
                            list.add(cacheList.get(i));
                        }
                    }
                };
                // Erasing the query empties the list instead of restoring the fetched friends, and
                // the next line then hides the RecyclerView.
                if(etSearch.getText().toString().isEmpty()){
                    list.clear();
                }
                rv.setVisibility(list.size()>0?View.VISIBLE:View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 获取全部好友列表
     */
    private void getData() {
        // Fetches all friends from the server. A fault is ignored and leaves the list and the
        // local records as they were.
        ContactSubscribe.getFriendList(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<FriendListBean>>() {

            @Override
            public void onSuccess(List<FriendListBean> beanList, BaseResponse baseResponse) {
                // Each entry is copied into a new bean that holds only the fields a list row
                // needs, and an empty nickname is shown as "#". The database receives the
                // unmodified server list, so it keeps the empty nickname.
                list.clear();
                for (int i = 0; i < beanList.size(); i++) {
                    FriendListBean bean = new FriendListBean();
                    bean.setNickName(TextUtils.isEmpty(beanList.get(i).getNickName()) ? "#" : beanList.get(i).getNickName());
                    bean.setHeadUrl(beanList.get(i).getHeadUrl());
                    bean.setUserName(beanList.get(i).getUserName());
                    bean.setCompanyLogo(beanList.get(i).getCompanyLogo());
                    bean.setUserId(beanList.get(i).getUserId());
                    list.add(bean);
                }
                // The database writes finish before the adapter is notified, so the on-screen
                // update waits for all of them.
                insertDataToDB(beanList);

                adapter.notifyDataSetChanged();
                // The label above the list is shown only when at least one friend came back.
                text.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * DB 插入用户信息
     */
    private void insertDataToDB(List<FriendListBean> beanList) {

        // Upsert keyed by userId. An existing record is updated in place so put overwrites it
        // rather than adding a second row. Both branches mark the user as a friend; cached
        // friends missing from the list lose the flag first.
        Box<DBUserDetails> friendBox = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
        // Because every flagged record is reset first, an empty beanList leaves no record marked
        // as a friend.
        List<DBUserDetails> oldFriends = friendBox.query().equal(DBUserDetails_.isFriend, true).build().find();
        for (DBUserDetails oldFriend : oldFriends) {
            oldFriend.setFriend(false);
        }
        friendBox.put(oldFriends);
        for (int i = 0; i < beanList.size(); i++) {
            Box<DBUserDetails> userBox = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);

            // findFirst returns null when no record has this user id, and that selects the insert
            // branch. If several records shared the id, only the first would be updated.
            DBUserDetails userInfo = userBox.query().equal(DBUserDetails_.userId,beanList.get(i).getUserId())
                    .build().findFirst();
            if(userInfo != null){
                userInfo.setUserId(beanList.get(i).getUserId());
                userInfo.setNickName(beanList.get(i).getNickName());
                userInfo.setSex(beanList.get(i).getSex());
                userInfo.setUserName(beanList.get(i).getUserName());
                userInfo.setHeadUrl(beanList.get(i).getHeadUrl());
                userInfo.setCompanyLogo(beanList.get(i).getCompanyLogo());
                userInfo.setFriend(true);
            }else{
                userInfo = new DBUserDetails();
                userInfo.setUserId(beanList.get(i).getUserId());
                userInfo.setNickName(beanList.get(i).getNickName());
                userInfo.setSex(beanList.get(i).getSex());
                userInfo.setUserName(beanList.get(i).getUserName());
                userInfo.setHeadUrl(beanList.get(i).getHeadUrl());
                userInfo.setCompanyLogo(beanList.get(i).getCompanyLogo());
                userInfo.setFriend(true);
            }
            userBox.put(userInfo);
        }



    }


    /**
     * Bound through the generated view binding, so it receives clicks only from iv_back and
     * rlLatestChat.
     */
    @OnClick({R.id.iv_back, R.id.rlLatestChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlLatestChat:
                // 选择全部好友列表
                Intent intent = new Intent(mContext,WalletTransferSelectFriendActivity.class);
                intent.putExtra("currencyId",currencyId);
                intent.putExtra("strSymbol",strSymbol);
                startActivity(intent);
                break;
        }
    }

    private void loadLatest() {
    }
}
