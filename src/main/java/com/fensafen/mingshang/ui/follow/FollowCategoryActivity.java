/*
 * Shows a two-level browser of followed stars, filtered by category, sex and country. initView
 * sets up three lists: top categories in rvParent, star results in recyclerView, and a subcategory
 * picker in rvSinger. It then starts two requests. getMainClassData fills the top list and loads
 * stars for its first entry, and getCountryList builds the country drawer with its letter index.
 * Each filter handler updates the shared fields Sex, MainClassId, CountryId and OtherCountryId,
 * clears mData and calls getDataList, which refills mData from the server. countryAdapter,
 * mHeaderAdapter, mDecoration and mDatas exist only after getCountryList succeeds, and the drawer
 * buttons and index bar depend on them.
 */
package com.fensafen.mingshang.ui.follow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.follow.CategoryStarListAdapter;
import com.fensafen.mingshang.adapter.follow.FollowMainAdapter;
import com.fensafen.mingshang.adapter.home.CountryOrTerritoryAdapter;
import com.fensafen.mingshang.adapter.home.MainClassPageAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.follow.FollowStarChildBean;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注分类二级页面
 */
public class FollowCategoryActivity extends BaseActivity implements MainClassPageAdapter.OnTextClickListener
        , FollowMainAdapter.OnParentItemClickListener, CountryOrTerritoryAdapter.OnItemCountryClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rvParent)
    RecyclerView rvParent;
    @BindView(R.id.llFilter)
    LinearLayout llFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvRegion)
    TextView tvRegion;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.tvLocationCountry)
    TextView tvLocationCountry;
    @BindView(R.id.ivLocationCountry)
    ImageView ivLocationCountry;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rvSinger)
    RecyclerView rvSinger;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    /**
     * Copy of the drawer's country list that feeds the index bar, the country adapter and the
     * sticky-title decoration; the index listener scans it to find the first country for a pressed
     * letter.
     */
    private ArrayList<CountryBean> mDatas;
    private SuspensionDecoration mDecoration;
    private FollowMainAdapter mainAdapter;
    /**
     * Top-level categories shown in rvParent; filled once by getMainClassData.
     */
    private List<MainClassPageListBean> mainData;
    /**
     * Category id sent with every star request; starts at 1, then is replaced by the first loaded
     * top category or by the user's choice.
     */
    private int MainClassId = 1;
    /**
     * Country id sent with star requests; the default 1 is overwritten from preferences in
     * initView.
     */
    private int CountryId = 1;
    /**
     * Second country id in the star request; left at 0 except after the "all" button, which sets
     * it to the stored country id.
     */
    private int OtherCountryId;
    private CategoryStarListAdapter starAdapter;
    private List<FollowStarChildBean> mData;
    private String countryName;
    /**
     * Countries offered in the drawer, which excludes whatever CountryId was when the list loaded;
     * a non-empty list is what lets llFilter open the drawer.
     */
    private List<CountryBean> list;
    /**
     * Row chosen in the drawer, or -1 after either the "all" or the local-country button.
     */
    private int countrySelectPos;
    private CountryOrTerritoryAdapter countryAdapter;
    private boolean isPressed;
    private LinearLayoutManager mManager;
    /**
     * Sex filter for the star request: 0 for any, 1 after picking the row with id 9999 and 2 after
     * the row with id 10000.
     */
    private int Sex=0;
    private MainClassPageAdapter mainClassAdapter;
    /**
     * Rows of the subcategory picker; row 0 is always an "all" entry carrying the current parent
     * category id.
     */
    private List<MainClassPageListBean> classListBeanList;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * Tracks whether rvSinger is visible so the cardView tap can toggle it.
     */
    private boolean isClassShowing=false;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_follow_category;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Category);
        mainData = new ArrayList();
        mainAdapter = new FollowMainAdapter(mContext, mainData);
        mainAdapter.setOnParentItemClickListener(this);
        rvParent.setLayoutManager(new LinearLayoutManager(mContext));
        rvParent.setAdapter(mainAdapter);
        // Stored country name; when it is missing or empty, the Thailand string is shown instead.
        countryName = SPUtils.fetchString(App.getApplication(), "countryNameSetting");
        if (TextUtils.isEmpty(countryName)) {
            countryName = getResources().getString(R.string.Thailand);
        }
        CountryId = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
        tvLocationCountry.setText(countryName);
        tvRegion.setText(countryName);
        // Both requests start before mData and starAdapter are created below, and getDataList uses
        // both from the category callback. Keep those assignments in this method.
        getCountryList();
        getMainClassData();
        mData = new ArrayList();
        starAdapter = new CategoryStarListAdapter(mContext, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(starAdapter);

        // Initial picker rows are "all" (with MainClassId, still 1 here), Male with id 9999 and
        // Female with id 10000. onTextClick maps the two fixed ids to Sex values instead of
        // treating them as categories.
        classListBeanList = new ArrayList<>();
        MainClassPageListBean classPageListBean=new MainClassPageListBean();
        classPageListBean.setMainClassId(MainClassId);
        classPageListBean.setMainClassName(getString(R.string.all));

        MainClassPageListBean classPageListBean2=new MainClassPageListBean();
        classPageListBean2.setMainClassId(9999);
        classPageListBean2.setMainClassName(getString(R.string.Male));

        MainClassPageListBean classPageListBean3=new MainClassPageListBean();
        classPageListBean3.setMainClassId(10000);
        classPageListBean3.setMainClassName(getString(R.string.Female));

        classListBeanList.add(0,classPageListBean);
        classListBeanList.add(1,classPageListBean2);
        classListBeanList.add(2,classPageListBean3);

        mainClassAdapter = new MainClassPageAdapter(mContext, classListBeanList);

        rvSinger.setLayoutManager(new LinearLayoutManager(mContext));
        mainClassAdapter.setOnTextClickListener(this);
        rvSinger.setAdapter(mainClassAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        starAdapter.setEmptyView(emptyView);

        // Pressing a letter shows it in the hint and scrolls the outer scroll view to the first
        // country in mDatas whose pinyin starts with that letter.
        indexBar.setmOnIndexPressedListener(new IndexBar.onIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                isPressed = true;
                tvSideBarHint.setText(text);
                tvSideBarHint.setVisibility(View.VISIBLE);

                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getBaseIndexPinyin().substring(0, 1).equals(text)) {
                        int mCurrentY;
                        // The offset is estimated rather than measured: one 25dp title per letter
                        // up to and including this one, one 64dp row per country up to and
                        // including the match, plus 240dp above the list. For example, index 2 and
                        // i 5 give 25·3 + 64·6 + 240 = 699dp, each term converted to pixels
                        // separately.
                        mCurrentY = UIUtils.dp2px(25) * (index + 1) + UIUtils.dp2px(64) * (i + 1) + UIUtils.dp2px(240);
                        scrollView.scrollTo(0, mCurrentY);
                        // Stops at the first match, so the view lands on the first country of that
                        // letter.
                        break;
                    }
                }
            }

            @Override
            public void onMotionEventEnd() {
                // Releasing the index hides the hint again.
                isPressed = false;
                tvSideBarHint.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends the current Sex, MainClassId, CountryId and OtherCountryId. On success, mData is
     * refilled in place so the adapter keeps the same list object. Callers clear mData first, so a
     * failed request leaves the list empty.
     */
    private void getDataList() {
        FollowSubscribe.getFollowStarChild(Sex,MainClassId, CountryId, OtherCountryId, new OnSuccessAndFaultSub<List<FollowStarChildBean>>(new OnSuccessAndFaultListener<List<FollowStarChildBean>>() {
            @Override
            public void onSuccess(List<FollowStarChildBean> followStarChildBeans, BaseResponse response) {
                mData.clear();
                mData.addAll(followStarChildBeans);
                starAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }, mContext, true));
    }


    /**
     * Fetches the top categories with fixed arguments. Results are appended rather than replacing
     * mainData, so it is called only once, from initView.
     */
    private void getMainClassData() {
        FollowSubscribe.getMainClassPageList("", 0, 1, 40, new OnSuccessAndFaultSub<List<MainClassPageListBean>>(new OnSuccessAndFaultListener<List<MainClassPageListBean>>() {
            @Override
            public void onSuccess(List<MainClassPageListBean> mainClassPageListBeans, BaseResponse response) {
                mainData.addAll(mainClassPageListBeans);
                mainAdapter.notifyDataSetChanged();
                // If the server returns no categories, no star request is made and the star list
                // stays empty.
                if (!mainData.isEmpty()) {
                    // The first top category becomes the active filter for the initial star load.
                    MainClassId = mainData.get(0).getMainClassId();
                    getDataList();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }


    @OnClick({R.id.iv_back, R.id.llFilter, R.id.tvLocationCountry, R.id.tvAll, R.id.cardView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                // Visibility is chosen from the old flag and then the flag is flipped, so it
                // always matches what is on screen.
                rvSinger.setVisibility(!isClassShowing?View.VISIBLE:View.GONE);
                isClassShowing=!isClassShowing;
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.llFilter:
                // If the countries have not loaded, this tap only retries the request, and the
                // user must tap again to open the drawer.
                if (list != null && !list.isEmpty()) {
                    drawerlayout.openDrawer(Gravity.RIGHT);
                } else {
                    getCountryList();
                }
                break;
            case R.id.tvAll:
                ivAll.setVisibility(View.VISIBLE);
                ivLocationCountry.setVisibility(View.GONE);
                tvRegion.setText(R.string.all);
                // "All" sets both CountryId and OtherCountryId to the stored country id. The
                // local-country button instead zeroes OtherCountryId, and that difference is what
                // the server receives.
                OtherCountryId = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
                CountryId=SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
                // Clearing the position and passing -1 to the adapter removes any country
                // highlight in the drawer.
                countrySelectPos = -1;
                countryAdapter.setCountryId(-1);
                drawerlayout.closeDrawer(Gravity.RIGHT);
                mData.clear();
                starAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tvLocationCountry:
                ivLocationCountry.setVisibility(View.VISIBLE);
                ivAll.setVisibility(View.GONE);
                tvRegion.setText(countryName);
                // Goes back to the stored country; unlike "all", this sends no second country id.
                CountryId = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
                OtherCountryId = 0;
                countrySelectPos = -1;
                countryAdapter.setCountryId(-1);
                drawerlayout.closeDrawer(Gravity.RIGHT);
                mData.clear();
                starAdapter.notifyDataSetChanged();
                getDataList();
                break;
        }
    }

    /**
     * Builds the drawer list: the country adapter is wrapped in a header adapter whose header
     * binding does nothing, a sticky-title decoration is attached, and the index bar is tied to
     * the same layout manager so a pressed letter can be matched to rows. The stored CountryId is
     * passed as the initial highlight.
     */
    private void generateAddressBook(List<CountryBean> data) {
        countryAdapter = new CountryOrTerritoryAdapter(this, data);
        countryAdapter.setOnItemCountryClickListener(this);
        countryAdapter.setCountryId(CountryId);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(countryAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };
        mManager = new LinearLayoutManager(this);
        rvCountry.setLayoutManager(mManager);
        rvCountry.setAdapter(mHeaderAdapter);
        //如果add两个，那么按照先后顺序，依次渲染。
        rvCountry.removeItemDecoration(mDecoration);
        // Built from the list field, which is the same object passed in as data when called from
        // getCountryList; the 25dp title height matches the per-letter term in the index scroll
        // estimate.
        rvCountry.addItemDecoration(mDecoration = new SuspensionDecoration(this, list)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()).setmTitleHeight(UIUtils.dp2px(25)));

        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        mDecoration.setColorTitleBg(getResources().getColor(R.color.color_3c3c3c));

    }

    /**
     * Copies the first data.length beans into a fresh mDatas; the name array supplies only the
     * count. It then hands mDatas to the index bar, adapter and decoration, so it must run after
     * generateAddressBook has created them.
     */
    private void initDatas(String[] data, List<CountryBean> countryBeans) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            CountryBean addressBookBean = new CountryBean();
            addressBookBean.setCountryName(countryBeans.get(i).getCountryName());
            addressBookBean.setCountryId(countryBeans.get(i).getCountryId());
            addressBookBean.setFirstName(countryBeans.get(i).getFirstName());
            mDatas.add(addressBookBean);
        }

        // The header count is passed so the index bar's positions line up with rows shifted by any
        // headers.
        indexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView的数量
                .invalidate();
        countryAdapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
        indexBar.setVisibility(View.VISIBLE);
    }


    /**
     * Loads all countries and keeps those whose id differs from the current CountryId. For
     * example, ids 1, 2, 3 with CountryId 2 leave [1, 3]. It then builds the drawer and index from
     * that list.
     */
    private void getCountryList() {
        AppSubscribe.getCountry(new OnSuccessAndFaultSub<List<CountryBean>>(new OnSuccessAndFaultListener<List<CountryBean>>() {
            @Override
            public void onSuccess(List<CountryBean> countryBeans, BaseResponse response) {
                list = new ArrayList<>();
                for (int i = 0; i < countryBeans.size(); i++) {
                    if (CountryId != countryBeans.get(i).getCountryId()) {
                        CountryBean addressBookBean = new CountryBean();
                        addressBookBean.setCountryName(countryBeans.get(i).getCountryName());
                        addressBookBean.setCountryId(countryBeans.get(i).getCountryId());
                        addressBookBean.setFirstName(countryBeans.get(i).getFirstName());
                        list.add(addressBookBean);
                    }
                }
                String[] data = new String[list.size()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = list.get(i).getCountryName();
                }
                // generateAddressBook must come first because initDatas uses the adapters and
                // decoration it creates.
                generateAddressBook(list);
                initDatas(data, list);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * Choosing a top category rebuilds the picker, resets the sex filter and the picker label to
     * "all", highlights the row and reloads stars for that category.
     */
    @Override
    public void onParentItemClick(int position, MainClassPageListBean mainClassIdBean) {

        // A category with children gets "all" followed by those children; one without children
        // gets the fixed all, Male (9999) and Female (10000) rows instead.
        if (mainClassIdBean.getMainClassListDto().size() != 0) {
            classListBeanList.clear();
            MainClassPageListBean classPageListBean=new MainClassPageListBean();
            classPageListBean.setMainClassId(mainClassIdBean.getMainClassId());
            classPageListBean.setMainClassName(getString(R.string.all));
            classListBeanList.addAll(mainClassIdBean.getMainClassListDto());
            // The "all" row is inserted at index 0 after the children are added, so it always
            // heads the list.
            classListBeanList.add(0,classPageListBean);

            mainClassAdapter.notifyDataSetChanged();

        }else {
            classListBeanList.clear();
            MainClassPageListBean classPageListBean=new MainClassPageListBean();
            classPageListBean.setMainClassId(mainClassIdBean.getMainClassId());
            classPageListBean.setMainClassName(getString(R.string.all));

            MainClassPageListBean classPageListBean2=new MainClassPageListBean();
            classPageListBean2.setMainClassId(9999);
            classPageListBean2.setMainClassName(getString(R.string.Male));

            MainClassPageListBean classPageListBean3=new MainClassPageListBean();
            classPageListBean3.setMainClassId(10000);
            classPageListBean3.setMainClassName(getString(R.string.Female));

            classListBeanList.add(0,classPageListBean);
            classListBeanList.add(1,classPageListBean2);
            classListBeanList.add(2,classPageListBean3);

            mainClassAdapter.notifyDataSetChanged();

        }
        Sex=0;
        // The parent id matches the "all" row, so that row appears selected.
        mainClassAdapter.setSelectMainClassId(mainClassIdBean.getMainClassId());
        tvSelect.setText(getString(R.string.all));
        MainClassId = mainClassIdBean.getMainClassId();
        mainAdapter.setmClickPos(position);
        mData.clear();
        starAdapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void onCountryItemClick(int selectPos, String countryName, int countryId) {
        tvRegion.setText(countryName);
        ivLocationCountry.setVisibility(View.GONE);
        ivAll.setVisibility(View.GONE);
        countrySelectPos = selectPos;
        countryAdapter.setCountryId(countryId);
        countryAdapter.notifyDataSetChanged();
        drawerlayout.closeDrawer(Gravity.RIGHT);
        CountryId = countryId;
        OtherCountryId = 0;
        mData.clear();
        starAdapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void onTextClick(int position, MainClassPageListBean mainClassIdBean) {
        tvSelect.setText(mainClassIdBean.getMainClassName());
        if(mainClassIdBean.getMainClassId()==9999){
            Sex=1;
            mainClassAdapter.setSelectMainClassId(9999);
        }else if(mainClassIdBean.getMainClassId()==10000){
            Sex=2;
            mainClassAdapter.setSelectMainClassId(10000);
        }else {
            Sex=0;
            MainClassId=mainClassIdBean.getMainClassId();
            mainClassAdapter.setSelectMainClassId(MainClassId);
        }
        // Hiding the picker and resetting the flag together keeps the next cardView tap toggling
        // correctly.
        isClassShowing=false;
        rvSinger.setVisibility(View.GONE);
        mData.clear();
        starAdapter.notifyDataSetChanged();
        getDataList();
    }
}
