/*
 * Shows the negotiation history for one refund order in a list. initView reads the order number
 * from the launching intent, attaches a list to the adapter, and starts the first fetch;
 * pull-to-refresh repeats the same fetch. Each successful response replaces the whole list, and
 * both success and failure stop the refresh spinner.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.RefundConsultationRecordAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.RefundConsultativelistBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.RefundSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款协商记录
 */
public class RefundConsultationRecordActivity extends BaseActivity {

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

    private String refundOrderSn;
    private List<RefundConsultativelistBean> mData;
    private RefundConsultationRecordAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refund_consultation_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.consultation_record);
        // Read under the key refund_ordersn; if the extra is absent the value is null and is
        // passed to the request as it is.
        refundOrderSn = getIntent().getStringExtra("refund_ordersn");
        // The same list object goes to the adapter and is later cleared and refilled in place,
        // never reassigned.
        mData = new ArrayList<>();
        adapter = new RefundConsultationRecordAdapter(this, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataList();
            }
        });
        getDataList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * No page arguments are sent, and the result replaces everything shown rather than being
     * appended.
     */
    public void getDataList() {
        RefundSubscribe.refundConsultativelist(refundOrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<RefundConsultativelistBean>>() {
            @Override
            public void onSuccess(List<RefundConsultativelistBean> data, BaseResponse response) {
                // refreshLayout is set to null by unbind, so a response that arrives after
                // teardown skips the spinner call.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                mData.clear();
                mData.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the rows already shown stay on screen; only the message and the
                // spinner change.
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }));
    }
}
