/*
 * Shows a drill-down list of help questions fetched from the contact service by parent id,
 * starting at the root id "0". Tapping a row pushes its id on a stack and reloads the one shared
 * list with that row's children. Back pops the stack and reloads the new top, and closes the
 * screen only when the root alone is left. The same list instance backs the adapter, so every load
 * clears and refills it in place before notifying.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.customer.CustomerServiceActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 帮助中心：常见问题分类，点分类看下一级问题，返回回到上一级；也可直接联系客服
 */
public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter; it is changed in place rather than replaced so the
     * adapter keeps seeing the current rows.
     */
    private List<AutoReplyProblemBean> list = new ArrayList<>();
    private BaseQuickAdapter<AutoReplyProblemBean, BaseViewHolder> adapter;
    //已进入的分类，用于返回上一级
    private LinkedList<String> parents = new LinkedList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_b_help_center);
        adapter = new BaseQuickAdapter<AutoReplyProblemBean, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
            @Override
            protected void convert(BaseViewHolder helper, AutoReplyProblemBean item) {
                helper.setText(android.R.id.text1, item.getProblemName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Push before loading so onBackPressed can later pop back to the current level;
                // the id is pushed even if the request then fails.
                parents.push(list.get(position).getId());
                getProblemList(list.get(position).getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Seed the stack with the root so the size check in onBackPressed never lets it become
        // empty.
        parents.push("0");
        getProblemList("0");
    }

    private void getProblemList(String parentId) {
        ContactSubscribe.GetAutoReplyProblemList(parentId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AutoReplyProblemBean>>() {
            @Override
            public void onSuccess(List<AutoReplyProblemBean> result, BaseResponse response) {
                // Clear then add so a level replaces the previous one instead of extending it; an
                // empty result shows an empty list.
                list.clear();
                list.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    public void onBackPressed() {
        // Trace: the stack ["12", "0"] pops to ["0"] and reloads the root; with only ["0"] left,
        // the activity closes normally.
        if (parents.size() > 1) {
            parents.pop();
            getProblemList(parents.peek());
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.iv_back, R.id.tvContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Routes the title-bar back arrow through the same stack logic as the system back
                // key.
                onBackPressed();
                break;
            case R.id.tvContact:
                startActivity(CustomerServiceActivity.class);
                break;
        }
    }
}
