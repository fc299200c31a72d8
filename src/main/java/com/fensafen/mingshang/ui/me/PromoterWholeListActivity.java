/*
 * Shows one promoter's daily report in one of two modes, picked by the intent. If a ShopOwnerBean
 * extra is present, the header and list come from that bean and the handle at index Position, with
 * no network call and the summary hidden. Otherwise the report is fetched by shopId and time, and
 * the reply fills the same header views, four summary counts and the list. In both modes names
 * appear as "nickname（code name）" in orange through Html.fromHtml.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.PromoterAdapter;
import com.fensafen.mingshang.adapter.me.StaDetailsPromoterAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.seveneleven.PromoterBean;
import com.fensafen.mingshang.bean.seveneleven.ShopOwnerBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

public class PromoterWholeListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopOwner)
    TextView tvShopOwner;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvShopPromoter)
    TextView tvShopPromoter;
    @BindView(R.id.tvPromoterPhone)
    TextView tvPromoterPhone;
    @BindView(R.id.tvShopOwnerNum)
    TextView tvShopOwnerNum;
    @BindView(R.id.tvPromoterNum)
    TextView tvPromoterNum;
    @BindView(R.id.tvMemberNum)
    TextView tvMemberNum;
    @BindView(R.id.tvArrivalNum)
    TextView tvArrivalNum;
    @BindView(R.id.tvArrivalRate)
    TextView tvArrivalRate;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.llSummary)
    LinearLayout llSummary;
    @BindView(R.id.tvHighPromoter)
    TextView tvHighPromoter;
    @BindView(R.id.tvLowPromoter)
    TextView tvLowPromoter;
    /**
     * When this is non-null, the activity uses the no-network mode.
     */
    private ShopOwnerBean shopOwnerBean;
    private StaDetailsPromoterAdapter adapter;
    /**
     * Index into the manager's handle list. It defaults to -1, so it must be passed, and in range,
     * whenever ShopOwnerBean is passed.
     */
    private int position;
    /**
     * Sent to the server as text, so 25 goes out as "25" and a missing extra as "-1".
     */
    private int shopId;
    /**
     * Passed unchanged to GetUserInfoHandleList, null included when the extra is absent.
     */
    private String time;
    /**
     * The fetch mode uses PromoterAdapter, while the bean mode uses StaDetailsPromoterAdapter.
     */
    private PromoterAdapter promoterAdapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.whole_list);

        shopOwnerBean = (ShopOwnerBean) getIntent().getSerializableExtra("ShopOwnerBean");
        position = getIntent().getIntExtra("Position", -1);
        shopId = getIntent().getIntExtra("shopId", -1);
        time = getIntent().getStringExtra("time");

        if (shopOwnerBean != null) {
            scrollView.setVisibility(View.VISIBLE);

            //商家日报
            tvTime.setText(shopOwnerBean.getStrTime());
            // For example, shop "Central" with id 12 shows as "Central NO.12".
            tvShopName.setText(shopOwnerBean.getShopName() + " NO." + shopOwnerBean.getShopId());
            // fromHtml renders the font tag, so the nickname and the bracketed code name appear in
            // orange after the plain label.
            tvShopOwner.setText(Html.fromHtml(getString(R.string.ShopOwner) + "：<font color='#FFaa00'>" +
                    shopOwnerBean.getManagerModel().getManagerNickName() + "（" + shopOwnerBean.getManagerModel().getManagerCodeName() + "）</font>"));
            tvPhone.setText(shopOwnerBean.getManagerModel().getManagerPhone());

            //商务日报
            tvShopPromoter.setText(Html.fromHtml(getString(R.string.Promoter) + "：<font color='#FFaa00'>"
                    + shopOwnerBean.getManagerModel().getHandleList().get(position).getHandleNickName() + "（" +
                    shopOwnerBean.getManagerModel().getHandleList().get(position).getHandleCodeName() + "）</font>"));
            tvPromoterPhone.setText(shopOwnerBean.getManagerModel().getHandleList().get(position).getHandlePhone());
            // Lists only the selected handle's arrivals.
            adapter = new StaDetailsPromoterAdapter(mContext, shopOwnerBean.getManagerModel().getHandleList().get(position).getUserArrivalList());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);

            // The summary counts come only from the server reply, so they stay hidden in this
            // mode.
            llSummary.setVisibility(View.GONE);
        } else {
            getPromoterData();

            // The summary is shown before the reply arrives. A fault hides the whole scroll view,
            // summary included.
            llSummary.setVisibility(View.VISIBLE);
        }

    }

    private void getPromoterData() {
        SevenElevenSubscribe.GetUserInfoHandleList(shopId + "", time, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<PromoterBean>() {
            @Override
            public void onSuccess(PromoterBean promoterBean, BaseResponse baseResponse) {
                // Made visible on success and hidden on fault, so the report shows only with real
                // data.
                scrollView.setVisibility(View.VISIBLE);
                //商家日报
                tvTime.setText(promoterBean.getStrTime());
                tvShopName.setText(promoterBean.getShopName() + " NO." + promoterBean.getShopId());
                tvShopOwner.setText(Html.fromHtml(getString(R.string.ShopOwner) + "：<font color='#FFaa00'>" +
                        promoterBean.getManagerModel().getManagerNickName() + "（" + promoterBean.getManagerModel().getManagerCodeName() + "）</font>"));
                tvPhone.setText(promoterBean.getManagerModel().getManagerPhone());

                //商务日报
                tvShopPromoter.setText(Html.fromHtml(getString(R.string.Promoter) + "：<font color='#FFaa00'>"
                        + promoterBean.getHandleModel().getHandleNickName() + "（" +
                        promoterBean.getHandleModel().getHandleCodeName() + "）</font>"));
                tvPromoterPhone.setText(promoterBean.getHandleModel().getHandlePhone());
                tvShopOwnerNum.setText(promoterBean.getManagerNum() + "");
                tvPromoterNum.setText(promoterBean.getHandleNum() + "");
                tvMemberNum.setText(promoterBean.getUserNum() + "");
                tvArrivalNum.setText(promoterBean.getArrivalNum() + "");
                // A null rate shows as "0%". Any other value is shown as sent, with no % added.
                if (promoterBean.getArrivalRate() == null) {
                    tvArrivalRate.setText("0%");
                } else {
                    tvArrivalRate.setText(promoterBean.getArrivalRate());
                }

                // A new adapter and layout manager are set on every successful reply.
                promoterAdapter = new PromoterAdapter(mContext, promoterBean.getHandleModel().getUserArrivalList());
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(promoterAdapter);
            }

            @Override
            public void onFault(String errorMsg) {
                scrollView.setVisibility(View.GONE);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {

        return R.layout.activity_promoter_whole_list;

    }

    /**
     * Back closes the screen and leaves any pending request to finish on its own.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
