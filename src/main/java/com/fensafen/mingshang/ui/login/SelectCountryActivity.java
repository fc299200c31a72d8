/*
 * Lists countries and regions in an alphabetical list with sticky letter titles and a side index
 * bar, and reports the chosen one as a FinishCountryEvent. initView registers this screen with
 * EventBus and calls getCountryList. On success, the response is copied into list,
 * generateAddressBook builds the adapter, header wrapper, decoration and index bar, and initDatas
 * then gives all three a second copy. The header's search row opens SearchCountryActivity with the
 * whole list. Any FinishCountryEvent received, including the one this screen posts itself, closes
 * the screen. Registration in initView is undone in onDestroy.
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
import com.fensafen.mingshang.adapter.SelectCountryAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.search.SearchCountryActivity;
import com.fensafen.mingshang.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 国家地区选择
 */
public class SelectCountryActivity extends BaseActivity implements SelectCountryAdapter.OnItemCountryClickListener {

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
    private SelectCountryAdapter adapter;
    /**
     * Always an ArrayList created in getCountryList, which is why the search row can pass it as a
     * Serializable extra.
     */
    private List<CountryBean> list;
    /**
     * Second copy of list, shared by the index bar, adapter and decoration so that their positions
     * match.
     */
    private ArrayList<CountryBean> mDatas;

    /**
     * Null until the first generateAddressBook call; replaced on each build after the old one is
     * removed.
     */
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_country;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers before the fetch, so this screen can receive FinishCountryEvent; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.Country);
        getCountryList();
    }

    private void generateAddressBook(List<CountryBean> list) {
        adapter = new SelectCountryAdapter(this, list);
        adapter.setOnItemCountryClickListener(this);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                RelativeLayout rl_search = holder.getConvertView().findViewById(R.id.rl_search);

                rl_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the full country list to the search screen;
                        // SelectCountryActivity.this.list is the field, the same list given to
                        // this method.
                        startActivity(new Intent(v.getContext(), SearchCountryActivity.class)
                                .putExtra("list", (Serializable) SelectCountryActivity.this.list));
                    }
                });
            }
        };
        // One header at position 0; its count is passed to the decoration and index bar so they
        // skip the search row.
        mHeaderAdapter.setHeaderView(0, R.layout.search_common, "1");
        mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);
        rv.setAdapter(mHeaderAdapter);
        // Removes any earlier decoration so titles are not drawn twice after a rebuild.
        rv.removeItemDecoration(mDecoration);
        rv.addItemDecoration(mDecoration = new SuspensionDecoration(this, list)
                //如果add了HeaderView 这里一定要添加 调用setHeaderViewCount() 返回HeaderView的个数
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .setmTitleHeight(UIUtils.dp2px(25)));
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HitTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
    }

    private void initDatas(String[] datas, List<CountryBean> countryData) {
        mDatas = new ArrayList<>();
        // The loop bound is datas.length, which getCountryList makes equal to countryData.size().
        for (int i = 0; i < datas.length; i++) {
            CountryBean indexBean = new CountryBean();
            // Copies the country code along with name, id and first name, so a row tap can report
            // it.
            indexBean.setCountryName((TextUtils.isEmpty(countryData.get(i).getCountryName()) ? "#" : countryData.get(i).getCountryName()));
            indexBean.setCountryCode(countryData.get(i).getCountryCode());
            indexBean.setCountryId(countryData.get(i).getCountryId());
            indexBean.setFirstName(countryData.get(i).getFirstName());
            mDatas.add(indexBean);
        }

        // The header count shifts index positions one row down, past the search row.
        indexBar.setmSourceDatas(mDatas)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        adapter.setDatas(mDatas);
        // Notifies the wrapper so both the header and the country rows are redrawn.
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    /**
     * 国家地区列表获取
     */
    private void getCountryList() {
        // A new list on each call keeps a repeated fetch from adding to stale entries.
        list = new ArrayList<>();
        AppSubscribe.getCountry(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CountryBean>>() {
            @Override
            public void onSuccess(List<CountryBean> countryBeans, BaseResponse baseResponse) {
                indexBar.setVisibility(View.VISIBLE);
                for (int i = 0; i < countryBeans.size(); i++) {
                    CountryBean indexBean = new CountryBean();
                    // Empty names are stored as "#"; for example, the names "China" and "" become
                    // "China" and "#".
                    indexBean.setCountryName((TextUtils.isEmpty(countryBeans.get(i).getCountryName()) ? "#" : countryBeans.get(i).getCountryName()));
                    indexBean.setCountryId(countryBeans.get(i).getCountryId());
                    indexBean.setFirstName(countryBeans.get(i).getFirstName());
                    indexBean.setCountryCode(countryBeans.get(i).getCountryCode());
                    list.add(indexBean);
                }

                int index = 0;
                // One name per list entry, in the same order; five countries give an array of
                // length 5.
                String[] mDatas = new String[list.size()];
                for (CountryBean indexBean : list) {
                    mDatas[index++] = indexBean.getCountryName();
                }

                // Must run before initDatas, which uses the adapter, header wrapper and decoration
                // created here.
                generateAddressBook(list);
                initDatas(mDatas, list);
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    @Override
    public void onCountryItemClick(String areaCode, String countryName, int countryId) {
        Bundle bundle = new Bundle();
        bundle.putString("AreaCode", areaCode);
        bundle.putInt("CountryId", countryId);
        bundle.putString("CountryName", countryName);
        // Every registered subscriber receives the code, name and id, and this screen is one of
        // them, so its own handler also calls finish.
        EventBus.getDefault().post(new FinishCountryEvent(areaCode, countryName, countryId));
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so this screen stops receiving events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes on any FinishCountryEvent, whichever screen posted it.
     */
    @Subscribe
    public void onEventMainThread(FinishCountryEvent event) {
        finish();
    }
}
