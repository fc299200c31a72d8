/*
 * Shows the messages of one shop's subscription account. The shop id, name and user id come from
 * the Intent extras "ShopId", "ShopName" and "UserId". The name is displayed, and the id is used
 * to request page 1 with up to 100 messages, which replace the adapter's list on success. A tap on
 * the iv view opens SelfShopDetailsActivity for the same shop. The send button opens ChatActivity
 * when the user is logged in and LoginActivity otherwise.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.subnumber.SubShopAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SubShopActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    private Context context;
    /**
     * Shared with the adapter by reference, so it is refilled in place and announced with
     * notifyDataSetChanged.
     */
    private List<SubMsgListBean> msgListBeans = new ArrayList<>();
    private SubShopAdapter subShopAdapter;
    private String shopId,shopName,shopUserId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sub_shop;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // An extra that is missing from the Intent leaves its field null.
        shopId = getIntent().getStringExtra("ShopId");
        shopName = getIntent().getStringExtra("ShopName");
        shopUserId = getIntent().getStringExtra("UserId");
        tvShopName.setText(shopName);
        context = this;
        subShopAdapter = new SubShopAdapter(context, msgListBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(subShopAdapter);
        getShopMsg();
    }

    /**
     * 获取订阅号消息列表数据
     */
    private void getShopMsg() {
        // Here the shop id fills the first argument and the keyword slot is empty, the reverse of
        // the search screen.
        SubSubscribe.getSubMsgList(shopId, "", "1", "100", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SubMsgListBean>>() {
            @Override
            public void onSuccess(List<SubMsgListBean> subMsgListBeans, BaseResponse baseResponse) {
                msgListBeans.clear();
                msgListBeans.addAll(subMsgListBeans);
                subShopAdapter.notifyDataSetChanged();
            }

            // A failure leaves the list as it was and shows nothing.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rlBack, R.id.iv, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.iv:
                startActivity(new Intent(context, SelfShopDetailsActivity.class).putExtra("ShopId", shopId));
                break;
            case R.id.tvSend:
                // Login state is read from stored preferences under "isLogin"; the default of
                // false sends a user with no stored value to the login screen.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    // The chat is addressed with shopId as "toUserId", together with chatType 0
                    // and sendsource 2.
                    startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("toUserId", shopId)
                            .putExtra("chatType", 0)
                            .putExtra("sendsource", 2));
                } else {
                    startActivity(new Intent(SubShopActivity.this, LoginActivity.class));
                }
                break;
        }
    }
}
