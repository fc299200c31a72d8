/*
 * Sports home screen with two sections, both filled by one NewsSubscribe.mallSport call: a
 * vertical list of sport news and a two-column grid of products. initView sets up both
 * RecyclerViews over the list fields, wires the "more", search and back buttons, and then starts
 * the request. A successful response replaces both lists in place and notifies their adapters.
 * Each section shows its own empty view when its list comes back empty. The activity is the click
 * listener for both adapters, and the two onItemClicked overloads, one with an int id and one with
 * a String id, tell them apart.
 */
package com.fensafen.mingshang.ui.chat.sports;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.SportInformationAdapter;
import com.fensafen.mingshang.adapter.news.SportPeripheryAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.sport.MallSportBean;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.ProductFilterActivity;
import com.fensafen.mingshang.ui.search.SportSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SportHomeActivity extends BaseActivity implements SportInformationAdapter.OnItemClickListener, SportPeripheryAdapter.OnItemClickListener {
    @BindView(R.id.rvSportsInformation)
    RecyclerView rvSportsInformation;
    @BindView(R.id.rvSportsPeriphery)
    RecyclerView rvSportsPeriphery;
    @BindView(R.id.tv_more_information)
    TextView tvMoreInformation;
    @BindView(R.id.tv_more_periphery)
    TextView tvMorePeriphery;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    SportInformationAdapter sportInformationAdapter;
    SportPeripheryAdapter sportPeripheryAdapter;

    /**
     * The adapters keep these list instances, so mallSport clears and refills them rather than
     * assigning new lists.
     */
    List<SportInformationBean> sportInformationBeanList = new ArrayList<>();
    List<MallSportBean.ProductBean> productBeans = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sport_home;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rvSportsInformation = (RecyclerView) findViewById(R.id.rvSportsInformation);
        sportInformationAdapter = new SportInformationAdapter(sportInformationBeanList);
        sportInformationAdapter.setOnItemClickListener(this);
        rvSportsInformation.setLayoutManager(new LinearLayoutManager(this));
        rvSportsInformation.setAdapter(sportInformationAdapter);


        sportPeripheryAdapter = new SportPeripheryAdapter(productBeans);
        sportPeripheryAdapter.setOnItemClickListener(this);
        // Products appear two per row.
        rvSportsPeriphery.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvSportsPeriphery.setAdapter(sportPeripheryAdapter);

        tvMoreInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SportsNewsActivity.class);
            }
        });
        tvMorePeriphery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product filter with the fixed extras shopTypeId 0 and productTypeId 3.
                startActivity(new Intent(mContext, ProductFilterActivity.class).putExtra("shopTypeId", 0).putExtra("productTypeId", 3));
            }
        });


        findViewById(R.id.rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SportSearchActivity.class);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called last, so both adapters and the empty views are ready when the response arrives.
        mallSport();
    }

    private void mallSport() {
        NewsSubscribe.mallSport(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MallSportBean>() {
            @Override
            public void onSuccess(MallSportBean findAllActivitysBean, BaseResponse response) {
                Log.e("onSuccess", response.getMsg());
                // Nothing changes unless the response reports success. onFault only logs, so after
                // a failure both sections keep what they showed before.
                if (response.isSuccess()) {
                    sportInformationBeanList.clear();
                    sportInformationBeanList.addAll(findAllActivitysBean.getSport());
                    sportInformationAdapter.notifyDataSetChanged();
                    // tvNoData belongs to the news section and ivEmpty to the product section.
                    // Each one is shown only when its own list is empty.
                    tvNoData.setVisibility(sportInformationBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                    productBeans.clear();
                    productBeans.addAll(findAllActivitysBean.getProduct());
                    sportPeripheryAdapter.notifyDataSetChanged();
                    ivEmpty.setVisibility(productBeans.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // The error is logged under the same "onSuccess" tag as the success message.
                Log.e("onSuccess", errorMsg);
            }
        }));
    }

    /**
     * Called from SportInformationAdapter. The numeric id becomes the String extra "newsId", which
     * the detail screen reads.
     */
    @Override
    public void onItemClicked(int position, int id) {
        startActivity(new Intent(this, SportsInformationDetailsActivity.class).putExtra("newsId", "" + id));
    }

    /**
     * Called from SportPeripheryAdapter. The product id is passed unchanged as the "productId"
     * extra.
     */
    @Override
    public void onItemClicked(int position, String id) {
        startActivity(new Intent(this, ProductDetailActivity.class).putExtra("productId", id));
    }
}
