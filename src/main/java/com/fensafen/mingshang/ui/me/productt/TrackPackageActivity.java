/*
 * Shows delivery tracking for an order: the courier name, the tracking number and a timeline of
 * tracking entries. initView reads the intent extras and picks one of four endpoints; all of them
 * fill the same mData list through the same success steps. Each success sets the two header texts,
 * switches between cardView and the text placeholder, then prepends a row that holds the delivery
 * address. Each failure hides the card, shows the placeholder and toasts the error message. If no
 * branch matches, no request is made and the screen keeps its layout state.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.TrackPackageAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.OrderSubscribe;
import com.fensafen.mingshang.net.netSubscribe.RefundSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TrackPackageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.text)
    TextView text;

    /**
     * Read from the "orderSN" extra; both the ticket and the regular order requests use it.
     */
    private String orderSn;
    private SimpleDateFormat simpleDateFormat;

    private List<OrderLogisticsBean.DataBean> mData;
    private TrackPackageAdapter adapter;
    private String orderId;
    /**
     * Defaults to 1 when the "pay_type" extra is absent, a value that selects neither the ticket
     * branch (2) nor the auction branch (3).
     */
    private int payType =1;
    private String refundOrderSn;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_track_package;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.logistics_information);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        orderSn = getIntent().getStringExtra("orderSN");
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("pay_type",1);
        // Set by RefundSelfFragment when it opens this screen for a refund.
        refundOrderSn = getIntent().getStringExtra("refund_ordersn");

        mData = new ArrayList<>();
        adapter = new TrackPackageAdapter(mContext, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The checks run in order and the first match wins. Example: pay_type 3 together with a
        // non-empty orderSN loads regular order logistics, not auction logistics, because the
        // orderSN check comes first.
        if (payType ==2){
            getTicketPackageData();
        }else if (!TextUtils.isEmpty(orderSn)){
            getTrackPackageData();
        }else if (!TextUtils.isEmpty(refundOrderSn)){
            getRefundTrackPackageData();
        } else if (payType==3){
            getAuctionPackageData();
        }



    }

    /**
     * Fetches refund logistics by refundOrderSn. The third and fourth arguments of
     * OnSuccessAndFaultSub here differ from those of the order, auction and ticket requests.
     */
    private void getRefundTrackPackageData() {
        RefundSubscribe.refundLogistics(refundOrderSn, new OnSuccessAndFaultSub<OrderLogisticsBean>(new OnSuccessAndFaultListener<OrderLogisticsBean>() {
            @Override
            public void onSuccess(OrderLogisticsBean bean, BaseResponse baseResponse) {
                tvCompany.setText(bean.getExpName());
                tvNumber.setText(bean.getExpNo());
                mData.addAll(bean.getData());
                // Visibility is decided from the server entries before the address row is added,
                // so a response with no entries hides the card and shows the placeholder even
                // though mData then holds one row.
                cardView.setVisibility(mData!=null && !mData.isEmpty() ? View.VISIBLE :View.GONE);
                text.setVisibility(mData==null || mData.isEmpty() ? View.VISIBLE :View.GONE);
                // Synthetic first row: its time is empty and its text is the delivery address.
                // Inserting it at index 0 puts it above the tracking entries.
                OrderLogisticsBean.DataBean dataBean = new OrderLogisticsBean.DataBean();
                dataBean.setTime("");
                dataBean.setContext(bean.getAddress());
                mData.add(0,dataBean);
                // The size passed here counts the address row, so two server entries give 3.
                adapter.setDataSize(mData.size());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the card is hidden and the placeholder shown, whatever rows mData
                // already holds.
                cardView.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        },mContext,true));
    }

    private void getTrackPackageData() {

        // Regular order logistics, looked up by orderSn.
        OrderSubscribe.getB2COrderLogistics(orderSn, new OnSuccessAndFaultSub<OrderLogisticsBean>(new OnSuccessAndFaultListener<OrderLogisticsBean>() {
            @Override
            public void onSuccess(OrderLogisticsBean orderLogisticsBean, BaseResponse baseResponse) {
                tvCompany.setText(orderLogisticsBean.getExpName());
                tvNumber.setText(orderLogisticsBean.getExpNo());
                mData.addAll(orderLogisticsBean.getData());
                cardView.setVisibility(mData!=null && !mData.isEmpty() ? View.VISIBLE :View.GONE);
                text.setVisibility(mData==null || mData.isEmpty() ? View.VISIBLE :View.GONE);
                OrderLogisticsBean.DataBean dataBean = new OrderLogisticsBean.DataBean();
                dataBean.setTime("");
                dataBean.setContext(orderLogisticsBean.getAddress());
                mData.add(0,dataBean);
                adapter.setDataSize(mData.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                cardView.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Auction logistics, looked up by orderId rather than an order number.
     */
    private void getAuctionPackageData() {

        AuctionSubscribe.getAuctionOrderExpress(orderId, new OnSuccessAndFaultSub<OrderLogisticsBean>(new OnSuccessAndFaultListener<OrderLogisticsBean>() {
            @Override
            public void onSuccess(OrderLogisticsBean orderLogisticsBean, BaseResponse baseResponse) {
                tvCompany.setText(orderLogisticsBean.getExpName());
                tvNumber.setText(orderLogisticsBean.getExpNo());
                mData.addAll(orderLogisticsBean.getData());
                cardView.setVisibility(mData!=null && !mData.isEmpty() ? View.VISIBLE :View.GONE);
                text.setVisibility(mData==null || mData.isEmpty() ? View.VISIBLE :View.GONE);
                OrderLogisticsBean.DataBean dataBean = new OrderLogisticsBean.DataBean();
                dataBean.setTime("");
                dataBean.setContext(orderLogisticsBean.getAddress());
                mData.add(0,dataBean);
                adapter.setDataSize(mData.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                cardView.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Ticket logistics, looked up by the same orderSn extra as regular orders.
     */
    private void getTicketPackageData() {
        HomeSubscribe.getTicketLogistics(orderSn, new OnSuccessAndFaultSub<OrderLogisticsBean>(new OnSuccessAndFaultListener<OrderLogisticsBean>() {
            @Override
            public void onSuccess(OrderLogisticsBean orderLogisticsBean, BaseResponse baseResponse) {
                tvCompany.setText(orderLogisticsBean.getExpName());
                tvNumber.setText(orderLogisticsBean.getExpNo());
                mData.addAll(orderLogisticsBean.getData());
                cardView.setVisibility(mData!=null && !mData.isEmpty() ? View.VISIBLE :View.GONE);
                text.setVisibility(mData==null || mData.isEmpty() ? View.VISIBLE :View.GONE);
                OrderLogisticsBean.DataBean dataBean = new OrderLogisticsBean.DataBean();
                dataBean.setTime("");
                dataBean.setContext(orderLogisticsBean.getAddress());
                mData.add(0,dataBean);
                adapter.setDataSize(mData.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                cardView.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Back arrow closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
