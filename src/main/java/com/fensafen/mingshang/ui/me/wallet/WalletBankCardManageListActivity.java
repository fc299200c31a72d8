/*
 * Shows the user's bank cards in a paged list with pull-to-refresh, and lets them delete a card
 * after a confirmation, open a card for editing, or add a new one. Every fetch goes through
 * getData, which requests one page using page and pagesize, then either replaces the rows (when
 * isRefreshing is set) or appends them, advances page, and recomputes totalPage from the server's
 * row count. A refresh, deleting the last visible card and returning from the add screen all reset
 * page to 1, cancel any queued load-more and set isRefreshing before calling getData. A load-more
 * request waits 500 ms and then fetches the next page only while page is at most totalPage.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.wallet.WalletBankCardManageListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.WalletBankCardListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.view.WLAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理银行卡
 */
public class WalletBankCardManageListActivity extends BaseActivity implements WalletBankCardManageListAdapter.OnBankItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivAddBankCard)
    ImageView ivAddBankCard;

    /**
     * Adapter over mData. The same list instance is mutated in place, so changes only show after a
     * notify call on the adapter.
     */
    private WalletBankCardManageListAdapter adapter;
    /**
     * Next page to request. It starts at 1 and grows by one only after a successful fetch, so a
     * failed page is requested again on the next try.
     */
    private int page = 1;
    private int pagesize = 10;
    private List<WalletBankCardListBean> mData;
    /**
     * Stays 0 until the first response arrives, so a load-more fired before then finds 1 <= 0
     * false and ends loading.
     */
    private int totalPage;
    /**
     * Holds the delayed load-more runnables so that a reset can drop them with
     * removeCallbacksAndMessages(null).
     */
    private Handler loadMoreHandler = new Handler();
    /**
     * Tells the success callback whether to clear the old rows before adding. Resets set it to
     * true, and each load-more run sets it back to false.
     */
    private boolean isRefreshing;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.manage_cards);
        mData = new ArrayList<>();
        adapter = new WalletBankCardManageListAdapter(mContext, mData);
        adapter.setOnBankItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter shows this view while mData has no rows. The text is switched to the
        // no-bank-card message.
        View empty = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        TextView tvEmpty = empty.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.No_bank_card);
        adapter.setEmptyView(empty);
        // The first load runs with isRefreshing still false, which only appends; mData is empty at
        // this point, so nothing is lost.
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pagesize = 10;
                // Without this, a queued load-more could run after the reset, set isRefreshing to
                // false and append a page onto the refreshed list.
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // Example: rowCount 25 gives totalPage 3. After three successful loads
                        // page is 4, 4 <= 3 is false, and the footer shows the end of the list.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
    }

    private void getData() {
        WalletSubscribe.getBankCardList(page, pagesize, new OnSuccessAndFaultSub<List<WalletBankCardListBean>>(new OnSuccessAndFaultListener<List<WalletBankCardListBean>>() {
            @Override
            public void onSuccess(List<WalletBankCardListBean> result, BaseResponse baseResponse) {
                // Old rows are cleared only for a refresh. Otherwise the result is appended to what
                // is shown.
                if (isRefreshing) {
                    mData.clear();
                }
                // The view fields are set to null when the bindings are cleared, and a response
                // can arrive after that, so the layout is checked before use.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(result);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Turns load-more back on after every success, including after a refresh.
                adapter.setEnableLoadMore(true);
                int rowCount = baseResponse.getRowCount();
                // Ceiling division. For example, 25 rows at 10 per page gives 3, and 20 rows gives 2.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks the footer as failed so the user can trigger the same page again; page was
                // not advanced.
                adapter.loadMoreFail();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_bank_card_manage_list;
    }

    @Override
    public void onRemoveBankCardById(int position, String bankId) {
        // The dialog cannot be dismissed by tapping outside it or by cancelling, so it closes only
        // through No or Yes. Only Yes sends the delete request.
        new WLAlertDialog(mContext).Builder()
                .setMessage(getString(R.string.Do_you_want_to_delete_the_bank_card))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                    @Override
                    public void onNegativeClick() {
                    }
                })
                .setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                    @Override
                    public void onPostitiveClick() {
                        WalletSubscribe.removeBankCardByBankId(bankId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                            @Override
                            public void onSuccess(String result, BaseResponse baseResponse) {
                                // Removes the row at the position given when the delete was
                                // requested, and only after the server confirms the delete.
                                mData.remove(position);
                                if (mData.size() != 0) {
                                    adapter.notifyItemRemoved(position);
                                    adapter.notifyItemChanged(0, mData.size() - 1);
                                } else {
                                    // When no rows are left, the list is reloaded from page 1, so
                                    // any cards on later pages are fetched or the empty view
                                    // appears.
                                    page = 1;
                                    pagesize = 10;
                                    loadMoreHandler.removeCallbacksAndMessages(null);
                                    isRefreshing = true;
                                    getData();
                                }
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        }, mContext, true));
                    }
                }).show();
    }


    @Override
    public void onBankItemClick(int position, WalletBankCardListBean bankCard) {
        // Opens the card editor with the card and its row position. The editor's answer comes back
        // under request code 102.
        Intent intent = new Intent(mContext, WalletAddBankCardActivity.class);
        intent.putExtra("BankCard", bankCard);
        intent.putExtra("position", position);
        startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Puts the returned card into the row at the returned position. The position falls back to
        // 0 if the extra is missing.
        if (requestCode == 102 && data != null) {
            int position = data.getIntExtra("position", 0);
            WalletBankCardListBean bankCard = (WalletBankCardListBean) data.getSerializableExtra("BankCard");
            mData.set(position, bankCard);
            adapter.notifyItemChanged(position);

        }
        // Request code 101 comes from the add-card screen. The list is reloaded from page 1 and
        // the refresh spinner is shown until the response arrives.
        if (requestCode == 101) {
            page = 1;
            pagesize = 10;
            loadMoreHandler.removeCallbacksAndMessages(null);
            isRefreshing = true;
            refreshLayout.setRefreshing(true);
            getData();
        }

    }

    @OnClick({R.id.ivAddBankCard, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddBankCard:
                Intent intent = new Intent(mContext, WalletAddBankCardActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
