package com.fensafen.mingshang.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.SelectAreaAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AreaListBean;
import com.fensafen.mingshang.event.SelectProvinceCityAreaEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Last level of the address picker: the districts of city "CityId". The pick is posted with the
 * province and city of the earlier steps; a city without districts posts at once.
 */
public class SelectAreaActivity extends BaseActivity implements SelectAreaAdapter.OnItemAreaClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<AreaListBean> list = new ArrayList<>();
    private SelectAreaAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.area);
        adapter = new SelectAreaAdapter(this, list);
        adapter.setOnItemAreaClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        AppSubscribe.getAreaList(getIntent().getIntExtra("CityId", 0), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AreaListBean>>() {
            @Override
            public void onSuccess(List<AreaListBean> areaListBeans, BaseResponse baseResponse) {
                //没有区时，市就是最后一级地址
                if (areaListBeans.size() == 0) {
                    postSelection(null);
                } else {
                    list.clear();
                    list.addAll(areaListBeans);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(SelectAreaActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onAreaItemClick(AreaListBean bean) {
        postSelection(bean);
    }

    private void postSelection(AreaListBean bean) {
        SelectProvinceCityAreaEvent event = new SelectProvinceCityAreaEvent();
        event.setProvinceId(getIntent().getIntExtra("ProvinceId", 0));
        event.setProvinceName(getIntent().getStringExtra("ProvinceName"));
        event.setCityId(getIntent().getIntExtra("CityId", 0));
        event.setCityName(getIntent().getStringExtra("CityName"));
        // "0" marks a level that has nothing to choose
        event.setAreaId(bean == null ? "0" : "" + bean.getAreaId());
        event.setAreaName(bean == null ? "" : bean.getAreaName());
        EventBus.getDefault().post(event);
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
