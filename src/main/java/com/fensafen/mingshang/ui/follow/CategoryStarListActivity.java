/*
 * Shows a paged, searchable list of stars, filtered by keyword, a two-level class picker, and a
 * country chosen from an indexed list in a right-hand drawer. It also lets the user follow or
 * unfollow a star, or open a star's page. Every filter change, typed search, pull-to-refresh and
 * drawer choice funnels into the same reset: page set to 1, pagesize to 10, isRefreshing to true,
 * then getData. getData sends StarName, MainClassId, CountryId and OtherCountryId with the page.
 * Each successful page advances page and recomputes totalPage, which the delayed load-more
 * callback checks before asking for the next page.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.follow.FollowCategoryStarListAdapter;
import com.fensafen.mingshang.adapter.home.CountryOrTerritoryAdapter;
import com.fensafen.mingshang.adapter.home.MainClassPageAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.follow.FollowStarListBean;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three adapter listener interfaces, so the class adapters, the country adapter and
 * the star list adapter all call back into this activity.
 */
public class CategoryStarListActivity extends BaseActivity implements MainClassPageAdapter.OnTextClickListener, CountryOrTerritoryAdapter.OnItemCountryClickListener, FollowCategoryStarListAdapter.OnFollowStarItemClickListener {

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rvSinger)
    RecyclerView rvSinger;
    @BindView(R.id.cardViewTwo)
    CardView cardViewTwo;
    @BindView(R.id.rvSingerTwo)
    RecyclerView rvSingerTwo;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * True while the first-level class list is visible; the cardView click flips it, and
     * onTextClick resets it.
     */
    private boolean isClassShowing = false;
    private boolean isPressed;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.ivLocationCountry)
    ImageView ivLocationCountry;
    private MainClassPageAdapter mainClassAdapter;
    private MainClassPageAdapter mainClassAdapterTwo;
    private List<MainClassPageListBean> classListBeanList;
    private List<MainClassPageListBean> classListBeanTwoList;
    @BindView(R.id.tvLocationCountry)
    TextView tvLocationCountry;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;
    @BindView(R.id.ibButton)
    ImageView ibButton;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    private String StarName;
    private int MainClassId;
    /**
     * The default of 1 is replaced in initView by the saved country id before any request is sent.
     */
    private int CountryId = 1;
    /**
     * Stays 0 except after the All choice, which sets it to the saved country id; a single-country
     * choice puts it back to 0.
     */
    private int OtherCountryId;
    /**
     * Number of the next page to request; a successful response increments it, and a failed one
     * leaves it alone so a retry asks for the same page.
     */
    private int page = 1;
    private int pagesize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private String className;

    /**
     * When true, the next successful response replaces mData instead of appending to it; only the
     * load-more callback sets it false.
     */
    private boolean isRefreshing = true;
    /**
     * Holds the 500 ms delayed load-more runnables, so a refresh can cancel them before they
     * append rows to a freshly reset list.
     */
    private final Handler loadMoreHandler = new Handler();
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rlSort)
    RelativeLayout rlSort;
    @BindView(R.id.llFilter)
    LinearLayout llFilter;
    @BindView(R.id.tvRegion)
    TextView tvRegion;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    private FollowCategoryStarListAdapter adapter;
    private List<FollowStarListBean> mData;
    /**
     * Page count derived from the server's row count. For example, 23 rows at pagesize 10 gives
     * ceil(2.3) = 3.
     */
    private int totalPage;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_category_start_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The spinner is shown before the first request, and getData's success or fault handler
        // turns it off.
        refreshLayout.setRefreshing(true);
        if (getIntent() != null) {
            StarName = getIntent().getStringExtra("keyword");
            // A missing extra gives 0, the id of the All entry that getMainClassListData puts
            // first.
            MainClassId = getIntent().getIntExtra("MainClassId", 0);
            className = getIntent().getStringExtra("className");
            if (!TextUtils.isEmpty(className)) {
                tvSelect.setText(className);
            }
            if (!TextUtils.isEmpty(StarName)) {
                etSearch.setText(StarName);
                etSearch.setSelection(StarName.length());
            }
        }
        classListBeanList = new ArrayList<>();
        classListBeanTwoList = new ArrayList<>();
        mainClassAdapter = new MainClassPageAdapter(mContext, classListBeanList);
        rvSinger.setLayoutManager(new LinearLayoutManager(mContext));
        rvSinger.setAdapter(mainClassAdapter);
        mainClassAdapter.setOnTextClickListener(this);
        // Both class adapters are told the starting selection before their lists arrive;
        // getMainClassListData sets it again once data is there.
        mainClassAdapter.setSelectMainClassId(MainClassId);

        mainClassAdapterTwo = new MainClassPageAdapter(mContext, classListBeanTwoList);
        rvSingerTwo.setLayoutManager(new LinearLayoutManager(mContext));
        mainClassAdapterTwo.setOnTextClickListener(this);
        rvSingerTwo.setAdapter(mainClassAdapterTwo);
        mainClassAdapterTwo.setSelectMainClassId(MainClassId);
        countryName = SPUtils.fetchString(App.getApplication(), "countryNameSetting");
        // Falls back to a fixed country name from resources when no name has been saved.
        if (TextUtils.isEmpty(countryName)) {
            countryName = getString(R.string.Thailand);
        }
        int countryId = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
        // Must be set before getCountryList runs, because its response leaves out the country
        // whose id equals CountryId.
        this.CountryId = countryId;
        tvLocationCountry.setText(countryName);
        tvRegion.setText(countryName);
        getCountryList();
        getMainClassListData();
        mData = new ArrayList<>();
        adapter = new FollowCategoryStarListAdapter(mContext, mData);
        adapter.setOnFollowStarItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The view is inflated with no parent, and the adapter shows it whenever mData is empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(view);
        indexBar.setmOnIndexPressedListener(new IndexBar.onIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                isPressed = true;
                tvSideBarHint.setText(text);
                tvSideBarHint.setVisibility(View.VISIBLE);
                // mDatas is the country list built in initDatas, and entries are matched by the
                // first character of their index pinyin.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getBaseIndexPinyin().substring(0, 1).equals(text)) {
                        // The offset adds one 64 dp row per item up to and including i, one 25 dp
                        // title per index up to and including the pressed one, and a 240 dp top
                        // part. For example, i = 2 and index = 1 give 3*64 + 2*25 + 240 = 482 dp,
                        // with each term converted to px separately.
                        int top = (i+1) * UIUtils.dp2px(64)+(index+1)* UIUtils.dp2px(25)+UIUtils.dp2px(240);
                        scrollView.scrollTo(0,top);
                        break;
                    }
                }

            }

            @Override
            public void onMotionEventEnd() {
                isPressed = false;
                tvSideBarHint.setVisibility(View.GONE);
            }
        });

        edittextSearch();
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the first page with the current filters and keeps the
                // current keyword.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The 500 ms delay runs before the page check. page already points past the last
                // loaded page, so with totalPage 3 the request for page 3 goes out, and once page
                // reaches 4 loadMoreEnd stops further requests.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if(page <= totalPage){
                            getData();
                        }else {
                            adapter.loadMoreEnd();
                        }

                    }
                }, 500);

            }
        });
    }

    /**
     * Sets up the two ways a search starts: the keyboard's search action runs it at once, and
     * plain typing runs it through mHandler after a pause.
     */
    private void edittextSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    StarName = etSearch.getText().toString();
                    // Drops any pending delayed search, so the same keyword is not fetched a
                    // second time 500 ms later.
                    mHandler.removeMessages(MSG_SEARCH);
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    pagesize = 10;
                    isRefreshing = true;
                    getData();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search and schedules a new one, so only the
                // text present 500 ms after the last change is searched.
                if (mHandler.hasMessages(MSG_SEARCH))
                    mHandler.removeMessages(MSG_SEARCH);
                // StarName is updated at once, so a refresh or filter change made before the delay
                // ends already uses the new text.
                StarName = s.toString();
                mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private static final int MSG_SEARCH = 1;
    // Runs the search once typing has paused
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mData.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            pagesize = 10;
            isRefreshing = true;
            getData();
        }
    };

    private void getData() {
        if (isRefreshing) {
            // Passing null removes every pending load-more runnable, so none of them fires getData
            // with isRefreshing false while a refresh is loading.
            loadMoreHandler.removeCallbacksAndMessages(null);
        }
        FollowSubscribe.getStarList(StarName, MainClassId, CountryId, OtherCountryId, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<FollowStarListBean>>() {
            @Override
            public void onSuccess(List<FollowStarListBean> followStarListBeans, BaseResponse response) {
                // Only a refresh clears old rows.
                if (isRefreshing) {
                    mData.clear();
                }

                // The null check guards against the callback arriving when the bound view is no
                // longer there.
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {

                        refreshLayout.setRefreshing(false);
                    }
                }
                mData.addAll(followStarListBeans);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Load-more is enabled again after each page, so the adapter can ask for the next
                // page when the end of the list is reached.
                adapter.setEnableLoadMore(true);
                // Uses pagesize as it is at response time, which every reset path sets to 10.
                totalPage = (int) Math.ceil((double) response.getRowCount() / pagesize);
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                // page is not advanced on failure, so the adapter's retry requests the same page
                // again.
                adapter.loadMoreFail();
            }
        }));
    }

    private void getMainClassListData() {
        // Asks for up to 40 classes in one page; the keyword and second argument are the fixed
        // values shown here.
        FollowSubscribe.getMainClassPageList("", 0, 1, 40, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<MainClassPageListBean>>() {

            @Override
            public void onSuccess(List<MainClassPageListBean> Mainclassbean, BaseResponse response) {
                classListBeanList.clear();
                MainClassPageListBean listBean = new MainClassPageListBean();
                listBean.setMainClassId(0);
                listBean.setMainClassName(getString(R.string.all));
                // Puts a synthetic All entry with id 0 at index 0 of the returned list before
                // copying it, so All is always the first row.
                Mainclassbean.add(0, listBean);
                classListBeanList.addAll(Mainclassbean);
                mainClassAdapter.setSelectMainClassId(MainClassId);
                mainClassAdapterTwo.setSelectMainClassId(MainClassId);
                // Only the first-level list is refreshed here; the second level is filled from a
                // class's children in onTextClick.
                mainClassAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.cardView, R.id.ivBack, R.id.llFilter, R.id.tvAll, R.id.tvLocationCountry, R.id.ibButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                // Toggles the first-level picker; hiding it also hides the second-level card,
                // while showing it leaves that card as it was.
                rvSinger.setVisibility(isClassShowing ? View.GONE : View.VISIBLE);
                if (isClassShowing) {
                    cardViewTwo.setVisibility(View.GONE);
                }
                isClassShowing = !isClassShowing;
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.llFilter:
                // If the countries have not loaded, this tap only requests them again, because
                // getCountryList does not open the drawer. A later tap opens it once the list is
                // there.
                if (list == null || list.isEmpty()) {
                    getCountryList();
                } else {
                    drawerlayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tvAll:
                ivAll.setVisibility(View.VISIBLE);
                ivLocationCountry.setVisibility(View.GONE);
                tvRegion.setText(R.string.all);
                // All sets both country ids to the saved country, while the saved-country entry
                // below sets OtherCountryId to 0 instead; that difference is what separates the
                // two queries.
                OtherCountryId = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
                CountryId = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
                countrySelectPos = -1;
                // The adapter receives -1 as its selected country id here, the same value stored
                // in countrySelectPos.
                countryAdapter.setCountryId(countrySelectPos);
                drawerlayout.closeDrawer(Gravity.RIGHT);
                mData.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
                break;
            case R.id.tvLocationCountry:
                // Selects the saved country alone, with its check mark shown and the All mark
                // hidden, and then reloads from page 1.
                ivLocationCountry.setVisibility(View.VISIBLE);
                ivAll.setVisibility(View.GONE);
                tvRegion.setText(countryName);
                CountryId = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
                OtherCountryId = 0;
                countrySelectPos = -1;
                countryAdapter.setCountryId(countrySelectPos);
                drawerlayout.closeDrawer(Gravity.RIGHT);
                mData.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
                break;
            default:
                break;
        }
    }

    private SuspensionDecoration mDecoration;
    private ArrayList<CountryBean> mDatas;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private LinearLayoutManager mManager;
    private CountryOrTerritoryAdapter countryAdapter;
    private List<CountryBean> list;
    private String countryName;

    /**
     * Builds a new country adapter, header wrapper and layout manager on every call, so each
     * country response replaces the previous drawer list. Must run before initDatas, which uses
     * mHeaderAdapter, countryAdapter and mDecoration.
     */
    private void generateAddressBook(List<CountryBean> countryList) {
        countryAdapter = new CountryOrTerritoryAdapter(this, countryList);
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
        // The old decoration is removed before the new one is added, so repeated loads do not
        // stack section titles.
        rvCountry.removeItemDecoration(mDecoration);
        // The 25 dp title height matches the 25 dp per-index term used in the index bar's scroll
        // offset.
        mDecoration = new SuspensionDecoration(this, list).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()).setmTitleHeight(UIUtils.dp2px(25));
        rvCountry.addItemDecoration(mDecoration);
        //使用indexBar
        indexBar.setmPressedShowTextView(tvSideBarHint).setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager); //设置RecyclerView的LayoutManager
        mDecoration.setColorTitleBg(getResources().getColor(R.color.color_3c3c3c));

    }

    /**
     * datas is built from the same list as countryList with the same length, so index i refers to
     * the same country in both. Only name, id and firstName are copied into the new beans.
     */
    private void initDatas(final String[] datas, List<CountryBean> countryList) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {
            CountryBean city = new CountryBean();
            city.setCountryName(countryList.get(i).getCountryName());
            city.setCountryId(countryList.get(i).getCountryId());
            city.setFirstName(countryList.get(i).getFirstName());
            mDatas.add(city);
        }

        //注意，因为加了头部，所以要传给indexBar总的个数
        indexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                .invalidate();
        // The same mDatas list is handed to the index bar, the adapter and the decoration, so all
        // three index the same entries.
        countryAdapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    private void getCountryList() {
        AppSubscribe.getCountry(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CountryBean>>() {
            @Override
            public void onSuccess(List<CountryBean> countryBeanList, BaseResponse response) {
                // A new list is created on every response; the llFilter click treats a null or
                // empty list as not loaded yet.
                list = new ArrayList<>();
                for (int i = 0; i < countryBeanList.size(); i++) {
                    // Leaves out the country whose id equals CountryId at response time, since
                    // that country has its own entry in the drawer.
                    if (CountryId != countryBeanList.get(i).getCountryId()) {
                        CountryBean findCountry = new CountryBean();
                        findCountry.setCountryName(countryBeanList.get(i).getCountryName());
                        findCountry.setCountryId(countryBeanList.get(i).getCountryId());
                        findCountry.setFirstName(countryBeanList.get(i).getFirstName());
                        list.add(findCountry);
                    }
                }
                final String[] datas = new String[list.size()];
                for (int i = 0; i < datas.length; i++) {
                    datas[i] = list.get(i).getCountryName();
                }
                generateAddressBook(list);
                initDatas(datas, list);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    public void onTextClick(int position, MainClassPageListBean listBean) {
        // MainClassId changes even when the class has children and no search runs yet, so a
        // pull-to-refresh at that point searches by the parent class.
        MainClassId = listBean.getMainClassId();
        isClassShowing = false;
        if (listBean.getMainClassListDto() != null && listBean.getMainClassListDto().size() != 0) {
            cardViewTwo.setVisibility(View.VISIBLE);
            isClassShowing = true;
            classListBeanTwoList.clear();
            // The parent is copied in as the first second-level row, so picking it searches the
            // whole class; it has no children and goes to the else branch.
            MainClassPageListBean bean = new MainClassPageListBean();
            bean.setMainClassId(listBean.getMainClassId());
            bean.setMainClassName(listBean.getMainClassName());
            classListBeanTwoList.add(0, bean);
            classListBeanTwoList.addAll(listBean.getMainClassListDto());
            mainClassAdapterTwo.notifyDataSetChanged();
        } else {
            tvSelect.setText(listBean.getMainClassName());
            // A leaf choice closes both picker levels and marks the new id in both adapters before
            // searching.
            rvSinger.setVisibility(View.GONE);
            cardViewTwo.setVisibility(View.GONE);
            mainClassAdapter.setSelectMainClassId(MainClassId);
            mainClassAdapterTwo.setSelectMainClassId(MainClassId);
            mData.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            pagesize = 10;
            isRefreshing = true;
            getData();
        }
    }

    private int countrySelectPos;

    @Override
    public void onCountryItemClick(int position, String countryName, int countryId) {
        ivLocationCountry.setVisibility(View.GONE);
        ivAll.setVisibility(View.GONE);
        // The list position is stored, while the adapter is given the country id itself.
        this.countrySelectPos = position;
        countryAdapter.setCountryId(countryId);
        countryAdapter.notifyDataSetChanged();
        tvRegion.setText(countryName);
        drawerlayout.closeDrawer(Gravity.RIGHT);
        CountryId = countryId;
        // A single-country choice always clears OtherCountryId, so leaving All does not keep the
        // extra country in the query.
        OtherCountryId = 0;
        mData.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getData();
    }

    @Override
    public void onFollowItemClick(int position, FollowStarListBean bean) {
        addOrCancelFollow(position, bean);
    }

    private void addOrCancelFollow(final int position, final FollowStarListBean data) {
        // Uses shopId, or toShopId when shopId is empty, as the id sent to the server.
        FollowSubscribe.addOrCancelFollow(TextUtils.isEmpty(data.getShopId()) ? data.getToShopId() : data.getShopId(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String message, BaseResponse response) {
                // The state is read before it is flipped, so the broadcast and the list both carry
                // the new value, the opposite of this one.
                boolean following = data.isIsFollow();
                Intent followIntent = new Intent("NotLoggedInReceiver");
                followIntent.putExtra("starFollow", !following);
                // setAction replaces the action given to the constructor, so the broadcast goes
                // out with the action "starFollow".
                followIntent.setAction("starFollow");
                mContext.sendBroadcast(followIntent);
                // Flips the row at the position the adapter reported, which assumes mData has not
                // been reset while the request was in flight.
                mData.get(position).setIsFollow(!following);
                adapter.notifyItemChanged(position);
                adapter.notifyItemRangeChanged(0, mData.size());
            }

            @Override
            public void onFault(String errorMsg) {
                // A failure changes neither the row nor the broadcast state, so the shown follow
                // state stays as it was.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }, mContext, true));
    }

    @Override
    public void onItemViewClick(int position, FollowStarListBean data) {
        // Only stars with isLangShop set open the detail screen, which receives shopId; the others
        // show a toast instead.
        if (data.isLangShop()) {
            Intent starInfo = new Intent(CategoryStarListActivity.this.mContext, StarInfoActivity.class);
            starInfo.putExtra("shopId", data.getShopId());
            startActivity(starInfo);
        } else {
            ToastUtils.showShort(getString(R.string.The_store_does_not_exist_in_the_current_language));
        }
    }
}
