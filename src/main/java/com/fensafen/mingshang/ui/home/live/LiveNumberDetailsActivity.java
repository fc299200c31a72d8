/*
 * Shows one live record: its title, cover image, state text and the products attached to it. After
 * the views are set up, it fetches the record details. Only when that request succeeds does it
 * fetch the product list. The product section is hidden when that list comes back empty. Request
 * failures are ignored, so the screen keeps whatever it already showed.
 */
package com.fensafen.mingshang.ui.home.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.StarLiveProductAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.LiveNumberInfoDetails;
import com.fensafen.mingshang.bean.home.LiveNumberProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveNumberDetailsActivity extends BaseActivity {


    @BindView(R.id.ivFirstPic)
    ImageView ivFirstPic;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvIsLive)
    TextView tvIsLive;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.rlProduct)
    RelativeLayout rlProduct;
    private String recordId;
    private StarLiveProductAdapter starLiveProductAdapter;
    private List<LiveNumberProductListBean> listBeans = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_number_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The record id comes from the launching intent and is passed to both requests.
        recordId = getIntent().getStringExtra("RecordId");

        starLiveProductAdapter = new StarLiveProductAdapter(mContext, listBeans);
        rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
        rvProduct.setAdapter(starLiveProductAdapter);


        getLiveRecordIdDetails();
    }

    private void getLiveRecordIdDetails() {
        LiveSubscribe.getLiveNumberInfoDetails(recordId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<LiveNumberInfoDetails>() {
            @Override
            public void onSuccess(LiveNumberInfoDetails result, BaseResponse baseResponse) {

                // The title text comes from the bean's getTitile() getter as named.
                tvTitle.setText(result.getTitile());
                GlideUtil.displayEspImage(result.getBigUrl(), ivFirstPic);
                // 1 = live, 2 = not started, 3 = finished
                if (result.getState() == 1) {
                    // When live, the badge shows the living text and the time line shows that
                    // text, " · ", then the viewer count, for example living text + " · 25" + the
                    // ren_kan string.
                    tvIsLive.setText(getString(R.string.living));
                    tvTime.setText(getString(R.string.living) + " · " + result.getLiveSum() + getString(R.string.ren_kan));

                } else if (result.getState() == 2) {
                    tvIsLive.setText(getString(R.string.no_start));
                    tvTime.setText(getString(R.string.no_start));
                } else if (result.getState() == 3) {
                    tvIsLive.setText(getString(R.string.has_finish));
                    // When finished, the time line starts with the record's add time instead of a
                    // state word. A state other than 1, 2 or 3 leaves both texts as they were in
                    // the layout.
                    tvTime.setText(result.getAddDateTime() + " · " + result.getLiveSum() + getString(R.string.ren_kan));

                }
                // The product request runs only after the details arrive, so a failed details
                // request also leaves the product list unloaded.
                getLiveProductList();

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    private void getLiveProductList() {

        LiveSubscribe.getLiveNumberProductList(recordId, "1", "1000", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<LiveNumberProductListBean>>() {
            @Override
            public void onSuccess(List<LiveNumberProductListBean> result, BaseResponse baseResponse) {

                // An empty result hides the whole product section instead of showing an empty
                // list.
                if (result.size() == 0) {
                    rlProduct.setVisibility(View.GONE);
                } else {
                    rlProduct.setVisibility(View.VISIBLE);
                }

                // Refilled in place because the adapter holds this same list instance.
                listBeans.clear();
                listBeans.addAll(result);
                starLiveProductAdapter.notifyDataSetChanged();

            }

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

    /**
     * This handler takes no View argument because only the back icon is bound to it.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
