/*
 * Shows a list of users in one of two modes, picked by the boolean intent extra isShowAdd:
 * recommended people with an add action, or friends shared with the user named by the OtherUserId
 * extra. initView chooses the title, adapter and request for the mode. Both request callbacks
 * append their results to the one shared list and notify whichever adapter the mode created.
 * Tapping a row opens ProfileActivity with that row's user id, and the add action in recommend
 * mode opens FriendVerificationActivity.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CommonFriendsAdapter;
import com.fensafen.mingshang.adapter.msg.RecommendFriendsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class RecommendFriendsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private RecommendFriendsAdapter friendsAdapter;
    private CommonFriendsAdapter commonFriendsAdapter;
    /**
     * Read from the intent in initView and used only by the common-friends request, so it may be
     * null in recommend mode.
     */
    private String OtherUserId;
    /**
     * Fixed once in initView. The success callbacks read it again so they notify the adapter that
     * actually exists, since only one of the two adapters is ever created.
     */
    private boolean isShowAdd;

    /**
     * Backs whichever adapter is active. It is created before the adapter, so the adapter and both
     * callbacks share this one instance.
     */
    private List<RecommendFriendsBean> list;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_recommend_friends;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        list = new ArrayList<>();

        // A missing extra defaults to false, which selects common-friends mode.
        isShowAdd = getIntent().getBooleanExtra("isShowAdd", false);
        OtherUserId = getIntent().getStringExtra("OtherUserId");

        if (isShowAdd) {
            tvTitle.setText(R.string.people_you_may_know);

            friendsAdapter = new RecommendFriendsAdapter(list);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(friendsAdapter);

            getRecommendFriends();

            friendsAdapter.setOnItemClickListener(new RecommendFriendsAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(String userId) {
                    startActivity(new Intent(RecommendFriendsActivity.this, ProfileActivity.class).putExtra("UserId", userId));
                }

                @Override
                public void onAddClicked(String userId) {
                    // Passes the chosen user id together with a sourceId extra of 6.
                    startActivity(new Intent(RecommendFriendsActivity.this, FriendVerificationActivity.class).putExtra("UserId", userId).putExtra("sourceId", 6));
                }
            });

        } else {
            tvTitle.setText(R.string.common_friends);

            commonFriendsAdapter = new CommonFriendsAdapter(list);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(commonFriendsAdapter);

            getCommonFriends();

            commonFriendsAdapter.setOnItemClickListener(new CommonFriendsAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(String userId) {
                    startActivity(new Intent(RecommendFriendsActivity.this, ProfileActivity.class).putExtra("UserId", userId));
                }

                // Common-friends rows have no add action, so this callback does nothing.
                @Override
                public void onAddClicked(String userId) {

                }
            });
        }


    }

    private void getCommonFriends() {
        ContactSubscribe.getCommonFriends(OtherUserId, new OnSuccessAndFaultSub<List<RecommendFriendsBean>>(new OnSuccessAndFaultListener<List<RecommendFriendsBean>>() {
            @Override
            public void onSuccess(List<RecommendFriendsBean> result, BaseResponse BaseResponse) {

                // Appends rather than replaces, so each successful call adds to the rows already
                // shown.
                list.addAll(result);
                if (isShowAdd) {
                    friendsAdapter.notifyDataSetChanged();
                } else {
                    commonFriendsAdapter.notifyDataSetChanged();
                }
                // An empty list hides the view: zero entries gives GONE, and one or more gives
                // VISIBLE.
                rv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            }

            // A failure is ignored, so the list and its visibility stay as they were.
            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }

    private void getRecommendFriends() {
        ContactSubscribe.getRecommendFriends(new OnSuccessAndFaultSub<List<RecommendFriendsBean>>(new OnSuccessAndFaultListener<List<RecommendFriendsBean>>() {
            @Override
            public void onSuccess(List<RecommendFriendsBean> result, BaseResponse BaseResponse) {

                list.addAll(result);

                if (isShowAdd) {
                    friendsAdapter.notifyDataSetChanged();
                } else {
                    commonFriendsAdapter.notifyDataSetChanged();
                }
                // Same visibility rule as the common-friends callback: GONE when the shared list
                // is empty.
                rv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }

    /**
     * The back arrow closes the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
