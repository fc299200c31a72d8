/*
 * Shows a paged, pull-to-refresh list of saved addresses fetched through HomeSubscribe, and lets
 * the user add, edit, delete, set a default or pick one. A swipe, a return from the edit screen, a
 * successful delete and a successful default change all reset page to 1, set isRefreshing and call
 * getData, and that response replaces the rows. Load-more instead appends the next page. page,
 * totalPage, isRefreshing and loadGeneration are shared by these reloads, the delayed load-more
 * task and the response callbacks. Picking a row hands it back to the caller under the extra
 * "data".
 */
package com.fensafen.mingshang.ui.home;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.AddressBookListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class AddressBookListActivity extends BaseActivity implements AddressBookListAdapter.OnAddressBookClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ibAdd)
    ImageButton ibAdd;
    /**
     * Next page to request, counted from 1; the success handler advances it, so after the first
     * page arrives it is 2.
     */
    private int page = 1;
    private int pagesize = 10;
    private List<AddressBookListBean> mData;
    private AddressBookListAdapter adapter;
    /**
     * Page count from the last successful response; it stays 0 until then, so a load-more before
     * any response ends paging instead of sending a request.
     */
    private int totalPage;
    /**
     * True when the next getData call is a reload: that call starts a new generation and its
     * response clears the list before adding rows.
     */
    private boolean isRefreshing;
    /**
     * Bumped each time a reload request starts. Load-more tasks and responses from an older value
     * are dropped.
     */
    private int loadGeneration;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.address_book);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mData = new ArrayList<>();
        adapter = new AddressBookListAdapter(mContext, mData);
        adapter.setOnAddressBookClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The adapter shows this view while mData has no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads from the first page with the default page size.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more runs after a 500 ms delay. isRefreshing is cleared inside the delayed
                // task, so any reload that finishes first still clears the list. The task is
                // dropped if a reload has started since it was posted.
                final int generation = loadGeneration;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != loadGeneration) return;
                        isRefreshing = false;
                        // page already points past the last loaded page, so with totalPage 3 and
                        // page 4 the footer is marked as finished and no request is sent.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
        getData();
    }

    private void getData() {
        // Only a reload starts a new generation; a load-more request keeps the current one.
        // Example: generation 0, a reload makes it 1, and a later load-more also uses 1. A
        // load-more still in flight when another reload starts is then ignored.
        final int generation = isRefreshing ? ++loadGeneration : loadGeneration;
        HomeSubscribe.getAddressBookList(page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AddressBookListBean>>() {
            @Override
            public void onSuccess(List<AddressBookListBean> data, BaseResponse baseResponse) {
                if (generation != loadGeneration) return;
                // Old rows are dropped only when this is a reload. Otherwise the response rows are
                // added after the existing ones.
                if (isRefreshing) {
                    mData.clear();
                }
                // Stops the swipe spinner if a pull started this request; the null check covers a
                // response that arrives after unbind has cleared the view fields.
                if (refreshLayout != null && refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                // Ends the footer spinner and turns paging back on, so the next scroll to the end
                // can ask for the page after this one.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);

                // Example with 25 rows and a page size of 10: 2.5 rounds up to 3 pages.
                totalPage = (int) Math.ceil(baseResponse.getRowCount() / (double) pagesize);
                // Advanced only on success, so a failed page is requested again on the next
                // load-more attempt.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (generation != loadGeneration) return;
                if (refreshLayout != null && refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);
                // Marks the footer as failed while leaving page unchanged.
                adapter.loadMoreFail();
            }
        }, mContext, true));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_address_book_list;
    }

    @OnClick(R.id.ibAdd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibAdd:
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                // Request code 101 is also used for editing; onActivityResult reloads the list for
                // it.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onDefault(int pos, AddressBookListBean data) {
        setDefaultAddress(pos, data.getID());
    }

    @Override
    public void onEditAddress(int pos, AddressBookListBean data) {
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        // Same screen and request code as the add button, with the tapped row attached as extra
        // "data".
        intent.putExtra("data", data);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for 101, including a cancel, reloads from page 1, so added or edited rows
        // show up.
        if (requestCode == 101) {
            page = 1;
            pagesize = 10;
            isRefreshing = true;
            getData();
        }
    }

    @Override
    public void onDeleteAddress(int pos, AddressBookListBean data) {
        SweetAlertDialog dlg = new SweetAlertDialog(mContext, 3);
        dlg.setTitleText(getString(R.string.Tips));
        dlg.setContentText(getString(R.string.Are_you_sure_you_want_to_delete_it));
        dlg.setCancelable(true);
        dlg.setCancelText(getString(R.string.Cancel));
        dlg.setConfirmText(getString(R.string.Determine));
        dlg.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The delete request is sent only after the user confirms.
                sweetAlertDialog.dismiss();
                deleteAddress(data.getID());
            }
        });
        dlg.show();
    }

    @Override
    public void onAddressItemClick(int pos, AddressBookListBean data) {
        Intent intent = new Intent();
        intent.putExtra("data", data);
        // Returns the chosen row to the caller with result code 101 and extra "data".
        setResult(101, intent);
        // When the screen was started with isSetting true, it stays open after a pick; otherwise
        // it closes.
        if (getIntent().getBooleanExtra("isSetting", false)) {
            return;
        }
        finish();
    }

    private void deleteAddress(String id) {
        HomeSubscribe.deleteAddress(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // A successful delete reloads from page 1 so the removed row disappears and paging
                // starts again.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }

    private void setDefaultAddress(int pos, String id) {
        HomeSubscribe.updateDefaultAddress(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // A successful default change reloads from page 1 so every row shows the new
                // default state.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }
}
