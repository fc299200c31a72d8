/*
 * Lists the provinces of the country passed in by the launching intent and lets the user pick one.
 * initView reads CountryId, CountryName and SecretChat, then getProvinceList fetches the
 * provinces; a non-empty result is copied into list and handed first to generateAddressBook and
 * then to initDatas. An empty result posts NoCityEvent and closes the screen. A tap on a province
 * opens SelectCityActivity with that province and closes this screen.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.SelectProvinceAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.ProvinceListBean;
import com.fensafen.mingshang.event.NoCityEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择省份
 *
 */
public class SelectProvinceActivity extends BaseActivity implements SelectProvinceAdapter.OnItemProvinceClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Second copy of the province entries, built in initDatas and set on the adapter, the index
     * bar and the title decoration.
     */
    private ArrayList<ProvinceListBean> mDatas;
    /**
     * Province entries copied from the server response; shared by the title decoration in
     * generateAddressBook and by initDatas.
     */
    private List<ProvinceListBean> list;
    /**
     * Read from the launching intent and passed unchanged to the province request; it is null if
     * the extra is absent.
     */
    private String CountryId;
    /**
     * Defaults to false when the intent has no "SecretChat" extra; forwarded to SelectCityActivity
     * only when true.
     */
    private boolean SecretChat;
    private String CountryName;
    private SelectProvinceAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_country;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Province);
        if (getIntent() != null) {
            CountryId = getIntent().getStringExtra("CountryId");
            SecretChat = getIntent().getBooleanExtra("SecretChat",false);
            CountryName = getIntent().getStringExtra("CountryName");
        }
        // Runs after the extras are read, so the request uses this intent's CountryId.
        getProvinceList();


    }

    /**
     * Builds the adapter, the header wrapper and the title decoration. initDatas reads these
     * fields, so this method must run before it.
     */
    private void generateAddressBook(List<ProvinceListBean> data) {
        //初始化设置
        adapter = new SelectProvinceAdapter(this, data);
        adapter.setOnItemProvinceClickListener(this);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                RelativeLayout rel_search = holder.getConvertView().findViewById(R.id.rl_search);
                rel_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        // Adds one header at position 0 using the search_common layout. The header count of 1 is
        // passed to the decoration and the index bar so that their positions skip the header row.
        mHeaderAdapter.setHeaderView(0, R.layout.search_common, "1");
        mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);
        rv.setAdapter(mHeaderAdapter);
        // Drops any decoration left by an earlier call, so section titles are not drawn twice.
        rv.removeItemDecoration(mDecoration);
        mDecoration = new SuspensionDecoration(this, list).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount());
        // Sets the title height to 25dp, converted to pixels.
        mDecoration.setmTitleHeight(UIUtils.dp2px(25));
        rv.addItemDecoration(mDecoration);

        //indexbar初始化
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引   
                .setmLayoutManager(mManager);
    }

    /**
     * Copies the first date.length entries of list into mDatas, replacing a blank name with "#".
     * The date array is built from list in getProvinceList, so both have the same length; only its
     * length is read here. The index bar, adapter and decoration are then switched to mDatas, and
     * the wrapper redraws both the header and the items.
     */
    private void initDatas(String[] date, List<ProvinceListBean> list) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            ProvinceListBean indexBean = new ProvinceListBean();
            indexBean.setProvinceName(
                    TextUtils.isEmpty(list.get(i).getProvinceName()) ? "#" : list.get(i).getProvinceName());
            indexBean.setFirstName(list.get(i).getFirstName());
            indexBean.setProvinceId(list.get(i).getProvinceId());
            indexBean.setFirstName(list.get(i).getFirstName());
            mDatas.add(indexBean);
        }
        indexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        adapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    private void getProvinceList() {
        // Starts each request with a fresh list, so entries from an earlier call are not kept.
        list = new ArrayList<>();
        AppSubscribe.getProvinceList(CountryId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<ProvinceListBean>>() {
            @Override
            public void onSuccess(List<ProvinceListBean> result, BaseResponse response) {
                // With no provinces, the event carries CountryName to a listener and the screen
                // closes. The return stops the list from being built.
                if (result.size()==0){ //没有城市 直接退出界面
                    EventBus.getDefault().post(new NoCityEvent(CountryName));
                    finish();
                    return;
                }
                indexBar.setVisibility(View.VISIBLE);
                for (int i = 0; i < result.size(); i++) {
                    ProvinceListBean provinceListBean = new ProvinceListBean();
                    // A blank name becomes "#", for example "" → "#". This gives every row an
                    // index character.
                    provinceListBean.setProvinceName(TextUtils.isEmpty(result.get(i).getProvinceName()) ? "#" : result.get(i).getProvinceName());
                    provinceListBean.setProvinceId(result.get(i).getProvinceId());
                    provinceListBean.setFirstName(result.get(i).getFirstName());
                    list.add(provinceListBean);
                }
                // Holds one name per province; three provinces give a three-element array.
                String[] data =new String[list.size()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = list.get(i).getProvinceName();
                }
                // The order matters: initDatas uses the adapter, mHeaderAdapter and mDecoration
                // that generateAddressBook creates.
                generateAddressBook(list);
                initDatas(data,list);
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the error text is shown, list stays empty and the index bar stays
                // hidden.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onProvinceItemClick(ProvinceListBean bean) {
        Intent intent = new Intent(mContext,SelectCityActivity.class);
        intent.putExtra("ProvinceId",bean.getProvinceId());
        intent.putExtra("ProvinceName",bean.getProvinceName());
        // SecretChat is added only when true; otherwise SelectCityActivity does not receive the
        // extra at all.
        if (SecretChat){
            intent.putExtra("SecretChat",true);
        }
        startActivity(intent);
        // Closing here means Back from the city screen does not return to this list.
        finish();
    }
}
