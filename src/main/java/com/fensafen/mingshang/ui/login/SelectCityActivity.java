/*
 * Shows the cities of one province in an alphabetical list with sticky letter titles and a side
 * index bar, and passes the user's pick on. initView reads the province id, the province name and
 * a SecretChat flag from the launching Intent, then calls getProvinceList to fetch that province's
 * cities. If the result is empty, a province-only SelectProvinceCityAreaEvent is posted and the
 * screen closes. Otherwise the cities are copied into list, generateAddressBook builds the
 * adapter, header wrapper, decoration and index bar, and initDatas then gives all three a second
 * copy. A city tap either posts the full selection or opens SelectAreaActivity, and closes this
 * screen in both cases.
 */
package com.fensafen.mingshang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.SelectCityAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.CityListBean;
import com.fensafen.mingshang.event.SelectProvinceCityAreaEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 三级地址联动，城市选择
 */
public class SelectCityActivity extends BaseActivity implements SelectCityAdapter.OnItemCityClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    /**
     * Created in generateAddressBook with the first copy of the cities; initDatas later replaces
     * its rows with mDatas.
     */
    private SelectCityAdapter adapter;
    /**
     * Cities copied from the server response, with empty names replaced by "#". It is reset to a
     * new ArrayList on each getProvinceList call.
     */
    private List<CityListBean> list;
    /**
     * Second copy of list built by initDatas. It becomes the shared data source of the index bar,
     * the adapter and the decoration, so their positions line up.
     */
    private ArrayList<CityListBean> mDatas;

    /**
     * Null until the first generateAddressBook call; each build removes the previous decoration
     * before adding a new one.
     */
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * When true, a city tap ends the flow with an event instead of opening the area screen; it is
     * false when the extra is absent.
     */
    private boolean SecretChat;
    /**
     * 0 when the extra is absent; sent to getCityList and copied into every event or Intent this
     * screen sends.
     */
    private int provinceId;
    private String ProvinceName;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_country;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.city);
        if (getIntent() != null) {
            provinceId = getIntent().getIntExtra("ProvinceId", 0);
            ProvinceName = getIntent().getStringExtra("ProvinceName");
            SecretChat = getIntent().getBooleanExtra("SecretChat", false);
        }
        // Runs after the extras are read, because the request uses provinceId.
        getProvinceList();
    }

    /**
     * 原始数据展示
     * @param list
     */
    private void generateAddressBook(List<CityListBean> list) {
        // The adapter starts with the raw list; initDatas swaps in the copy right after this
        // method returns.
        adapter = new SelectCityAdapter(this, list);
        adapter.setOnItemCityClickListener(this);
        // Wraps the city adapter so that a search row can sit above the first city.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                RelativeLayout rl_search = holder.getConvertView().findViewById(R.id.rl_search);

                rl_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        // Adds one header at position 0, inflated from search_common; the decoration and index bar
        // are given the header count so they skip this row.
        mHeaderAdapter.setHeaderView(0, R.layout.search_common, "1");
        mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);
        rv.setAdapter(mHeaderAdapter);
        // Drops the decoration from any earlier build so titles are not drawn twice when the list
        // is rebuilt.
        rv.removeItemDecoration(mDecoration);
        rv.addItemDecoration(mDecoration = new SuspensionDecoration(this, list)
                //如果add了HeaderView 这里一定要添加 调用setHeaderViewCount() 返回HeaderView的个数
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .setmTitleHeight(UIUtils.dp2px(25)));
        // The index bar scrolls the list through mManager; its data is set later, in initDatas.
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HitTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
    }

    /**
     * 显示index
     * @param datas
     * @param cityData
     */
    private void initDatas(String[] datas, List<CityListBean> cityData) {
        // Builds a new list from cityData; the loop bound is datas.length, which getProvinceList
        // makes equal to cityData.size().
        mDatas = new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {
            CityListBean indexBean = new CityListBean();
            indexBean.setCityName((TextUtils.isEmpty(cityData.get(i).getCityName()) ? "#" : cityData.get(i).getCityName()));
            indexBean.setFirstName(cityData.get(i).getFirstName());
            indexBean.setCityId(cityData.get(i).getCityId());
            indexBean.setFirstName(cityData.get(i).getFirstName());
            mDatas.add(indexBean);
        }

        // Passing the header count lets the index bar map a letter to a position one row further
        // down, past the search row.
        indexBar.setmSourceDatas(mDatas)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        adapter.setDatas(mDatas);
        // Notifies the wrapper rather than the inner adapter, so the header and all city rows are
        // redrawn.
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    /**
     * 三级联动id获取
     */
    private void getProvinceList() {
        // A new list on each call keeps a repeated fetch from appending to old cities.
        list = new ArrayList<>();
        AppSubscribe.getCityList(provinceId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CityListBean>>() {
            @Override
            public void onSuccess(List<CityListBean> cityListBeans, BaseResponse baseResponse) {
                //没有市时，省就是最后一级地址
                if (cityListBeans.size() == 0) {
                    // With no cities, the province itself is the final choice, so the event
                    // carries only the province id and name.
                    SelectProvinceCityAreaEvent event = new SelectProvinceCityAreaEvent();
                    event.setProvinceName(ProvinceName);
                    event.setProvinceId(provinceId);
                    EventBus.getDefault().post(event);
                    try {
                        // Waits 500 ms before closing; if the wait is interrupted, the stack trace
                        // is printed and finish still runs.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    // The index bar is made visible only when there are cities to index.
                    indexBar.setVisibility(View.VISIBLE);
                    for (int i = 0; i < cityListBeans.size(); i++) {
                        CityListBean indexBean = new CityListBean();
                        // A city whose name is empty is stored as "#". For example, the names
                        // "Hangzhou" and "" give list entries "Hangzhou" and "#".
                        indexBean.setCityName((TextUtils.isEmpty(cityListBeans.get(i).getCityName()) ? "#" : cityListBeans.get(i).getCityName()));
                        indexBean.setCityId(cityListBeans.get(i).getCityId());
                        indexBean.setFirstName(cityListBeans.get(i).getFirstName());
                        list.add(indexBean);
                    }

                    int index = 0;
                    // Holds one name per list entry, in the same order; three cities give an array
                    // of length 3.
                    String[] mDatas = new String[list.size()];
                    for (CityListBean indexBean : list) {
                        mDatas[index++] = indexBean.getCityName();
                    }

                    // Must come before initDatas, which uses the adapter, header wrapper and
                    // decoration created here.
                    generateAddressBook(list);
                    initDatas(mDatas, list);
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes without posting any selection.
        finish();
    }

    /**
     * 点击item返回的参数
     * @param cityBean
     */
    @Override
    public void onCityItemClick(CityListBean cityBean) {
        // In SecretChat mode the city is the last level, so province and city go out together in
        // one event.
        if (SecretChat) {
            SelectProvinceCityAreaEvent event = new SelectProvinceCityAreaEvent();
            event.setCityId(cityBean.getCityId());
            event.setCityName(cityBean.getCityName());
            event.setProvinceId(provinceId);
            event.setProvinceName(ProvinceName);
            EventBus.getDefault().post(event);
        } else {
            // Otherwise the province and city are passed on, so the area screen can build the full
            // three-level selection.
            Intent intent = new Intent(mContext, SelectAreaActivity.class);
            intent.putExtra("CityId", cityBean.getCityId());
            intent.putExtra("CityName", cityBean.getCityName());
            intent.putExtra("ProvinceId", provinceId);
            intent.putExtra("ProvinceName", ProvinceName);
            startActivity(intent);
        }
        // Runs in both branches, so leaving the next screen does not return here.
        finish();
    }
}
