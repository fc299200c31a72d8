/*
 * Shows a paged, filterable feed of posts, with a title-bar button for starting a new post.
 * initView wires up the feed, the class and country dropdowns, pull-to-refresh, load-more, an
 * event-bus subscription and two broadcast receivers. Each of these ends in getData, which fetches
 * one page using the current keyword, class id, country id, order and page fields. Raw posts build
 * up in list, while data holds the rows the adapter draws and is rebuilt from list after each
 * page. Callers set page to 1 and isRefreshing to true before calling getData when the feed should
 * be replaced rather than extended.
 */
package com.fensafen.mingshang.ui.follow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.CountryListAdapter;
import com.fensafen.mingshang.adapter.follow.FollowDynamicAdapter;
import com.fensafen.mingshang.adapter.home.MainClassAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.follow.DynamicBean;
import com.fensafen.mingshang.bean.follow.FollowDynamicPhotoItem;
import com.fensafen.mingshang.bean.follow.FollowMainBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.broadcast.AuthorizationSuccessReceiver;
import com.fensafen.mingshang.event.UpdateDynamicEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.DynamicSubscribe;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.home.ProductListSearchActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for feed row actions, class picks and country picks, so each adapter calls
 * straight back into this fragment's filter and paging state.
 */
public class FollowDynamicFragment extends BaseFragment implements FollowDynamicAdapter.OnItemClickListener, MainClassAdapter.OnTextClickListener, CountryListAdapter.OnCountryItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvCareer)
    TextView tvCareer;
    @BindView(R.id.cvCareer)
    CardView cvCareer;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.cvCountry)
    CardView cvCountry;
    @BindView(R.id.rvCareer)
    RecyclerView rvCareer;
    private MainClassAdapter mainClassAdapter;
    private List<FollowMainBean> classListBeanList;
    /**
     * Class filter sent with every page request. It starts at 0, the id given to the row that
     * getMainClassListData puts first.
     */
    private int MainClassId;
    private List<CountryBean> countryList;
    private CountryListAdapter countryListAdapter;
    /**
     * Country filter sent with every page request. It starts at 0, the id of the row that
     * getCountryList puts first.
     */
    private int CountryId;
    /**
     * Search keyword returned by the search screen. It stays null until a search comes back and is
     * sent with every page request.
     */
    private String KeyWords;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;
    /**
     * These flags mirror whether rvCareer and rvCountry are shown, so onViewClicked can toggle
     * them. After any click handler runs, at most one of them is true.
     */
    private boolean isClassShowing;
    private boolean isCountryShowing;
    private FollowDynamicAdapter adapter;
    /**
     * Sent unchanged with every page request. Nothing in this class assigns it again.
     */
    private int OrderBy = 1;
    /**
     * Next page to request, counted from 1. getData increments it after each successful page, and
     * every reload path sets it back to 1.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Page count derived from the last response's row count. A load-more only fetches while page
     * is at most this value.
     */
    private int totalPage;
    /**
     * Raw posts from every page loaded since the last refresh. Positions from the adapter
     * callbacks are used as indexes into this list.
     */
    private List<PostDynamicListData> list;
    /**
     * Tells getData's success handler whether to drop earlier pages. It starts true so that the
     * first load replaces the feed.
     */
    private boolean isRefreshing = true;
    /**
     * Runs the delayed load-more. A refresh clears its pending callbacks, so a queued load-more
     * cannot run after page has been reset.
     */
    private final Handler loadMoreHandler = new Handler();
    private AuthorizationSuccessReceiver authorizationSuccessReceiver;
    private LoggedInReceiver loggedInReceiver;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;
    private List<LocalMedia> selectList;
    /**
     * Mime type chosen in the last post-button sheet. onActivityResult passes it on to the post
     * screen.
     */
    private int picSelectType;
    /**
     * Index into list of the post opened in the detail screen. It is read when result 101 comes
     * back.
     */
    private int mPosition;


    /**
     * Rows shown by FollowDynamicAdapter. The adapter holds this same instance, so it is only ever
     * cleared and refilled, never reassigned. The onActivityResult parameter of the same name
     * shadows it.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();

    public static FollowDynamicFragment newInstance() {
        return new FollowDynamicFragment();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rechecked on every show or hide, so the post button follows a stored flag that may
        // change while the fragment is hidden. INVISIBLE keeps the button's space in the title
        // bar.
        boolean isMember = SPUtils.fetchUserBooble(mContext, "IsStore", false);
        ivRight.setVisibility(isMember ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        ivBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.Follow);
        boolean isMember = SPUtils.fetchUserBooble(mContext, "IsStore", false);
        ivRight.setVisibility(isMember ? View.VISIBLE : View.INVISIBLE);
        ivRight.setImageResource(R.drawable.btn_post);
        list = new ArrayList<>();

        // The adapter is built over data, not list. getData rebuilds data from list before
        // notifying the adapter.
        adapter = new FollowDynamicAdapter(mContext, data);
        adapter.setOnPraiseClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Shown by the adapter while data has no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(emptyView);

        // First page load. list and adapter must exist before this call because the success
        // handler writes to both.
        getData();

        countryList = new ArrayList<>();
        countryListAdapter = new CountryListAdapter(mContext, countryList);
        rvCountry.setLayoutManager(new LinearLayoutManager(mContext));
        rvCountry.setAdapter(countryListAdapter);
        getCountryList();
        countryListAdapter.setOnCountryItemClickListener(this);

        classListBeanList = new ArrayList<>();
        mainClassAdapter = new MainClassAdapter(mContext, classListBeanList);
        rvCareer.setLayoutManager(new LinearLayoutManager(mContext));
        rvCareer.setAdapter(mainClassAdapter);
        mainClassAdapter.setOnTextClickListener(this);
        // Marks the row for MainClassId, initially 0, as selected before any rows arrive.
        // getMainClassListData repeats this once the list is filled.
        mainClassAdapter.setSelectMainClassId(MainClassId);

        getMainClassListData();
        //刷新加载
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and replaces the feed.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more waits 500 ms and then decides what to do. With page 2 and totalPage 3
                // it fetches page 2, while with page 4 and totalPage 3 it calls loadMoreEnd.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks this fetch as an append, so the success handler keeps the pages
                        // already in list.
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, recyclerView);

        authorizationSuccessReceiver = new AuthorizationSuccessReceiver();
        IntentFilter authorizationFilter = new IntentFilter();
        authorizationFilter.addAction("AuthorizationSuccess");
        // Only senders holding Constant.BROADCAST_PERMISSION can deliver to this receiver. It is
        // unregistered in onDestroy.
        mContext.registerReceiver(authorizationSuccessReceiver, authorizationFilter, Constant.BROADCAST_PERMISSION, null);
        authorizationSuccessReceiver.setOnAuthorizationSuccessListener(new AuthorizationSuccessReceiver.OnAuthorizationSuccessListener() {
            @Override
            public void onAuthorizationSuccess(Context context, Intent intent) {
                // A successful authorization reloads the feed from page 1, replacing what is
                // shown.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });

        loggedInReceiver = new LoggedInReceiver();
        IntentFilter loggedInFilter = new IntentFilter();
        loggedInFilter.addAction("LoggedIn");
        // Uses the same permission as the authorization receiver. It is also unregistered in
        // onDestroy.
        mContext.registerReceiver(loggedInReceiver, loggedInFilter, Constant.BROADCAST_PERMISSION, null);
    }

    private void getMainClassListData() {
        FollowSubscribe.getFollowMain(0, 1, 40, new OnSuccessAndFaultSub<List<FollowMainBean>>(new OnSuccessAndFaultListener<List<FollowMainBean>>() {
            @Override
            public void onSuccess(List<FollowMainBean> result, BaseResponse response) {
                classListBeanList.clear();
                // An entry with id 0 and the star_category label goes in front of the server's
                // classes. Choosing it sets MainClassId back to its starting value.
                FollowMainBean bean = new FollowMainBean();
                bean.setMainClassId(0);
                bean.setMainClassName(getString(R.string.star_category));
                // The entry is inserted into the returned list itself, which is then copied into
                // classListBeanList.
                result.add(0, bean);
                classListBeanList.addAll(result);
                mainClassAdapter.setSelectMainClassId(MainClassId);
                mainClassAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void getData() {
        // Only a refresh cancels a queued load-more. An append leaves the handler untouched.
        if (isRefreshing) {
            loadMoreHandler.removeCallbacksAndMessages(null);
        }
        DynamicSubscribe.getPostDynamic(KeyWords, MainClassId, CountryId, OrderBy, page, pagesize, new OnSuccessAndFaultSub<List<PostDynamicListData>>(new OnSuccessAndFaultListener<List<PostDynamicListData>>() {
            @Override
            public void onSuccess(List<PostDynamicListData> result, BaseResponse response) {
                // Only a refresh (isRefreshing true) drops earlier pages. Otherwise the new page is
                // appended to list.
                if (isRefreshing) {
                    list.clear();
                    data.clear();
                }
                // Ends the pull-to-refresh spinner if one is showing. Load-more fetches leave it
                // alone.
                if (null != refreshLayout && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(result);
                // data is rebuilt from the whole of list on every page, not only from the new
                // rows, so its order always follows list.
                data.clear();
                data.addAll(getMutiItemData(list));

                adapter.notifyDataSetChanged();
                // Releases the adapter's load-more state, so the next scroll to the end can
                // request another page.
                adapter.loadMoreComplete();

                int rowCount = response.getRowCount();
                // The page count is rounded up. For example, 25 rows at 10 per page gives 3 pages
                // and 20 rows gives 2. 0 rows gives 0 pages, so the first load-more after an empty
                // result calls loadMoreEnd().
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // Advances only on success. After a fault page is unchanged, so the next load-more
                // asks for the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (null != refreshLayout && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks the load-more attempt as failed. Because page was not advanced, the next
                // attempt repeats it.
                adapter.loadMoreFail();
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Turns each post into one row whose type comes from the post's put type id. Ids 1 and 2 give
     * type 1, id 3 gives type 3, and any other id adds no row. For example, posts with put types
     * 1, 5 and 3 give two rows, of types 1 and 3. Each row is constructed with the whole list
     * rather than with its own post.
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<PostDynamicListData> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (PostDynamicListData postDynamicListData : list) {
            switch (postDynamicListData.getPutTypeId()) {
                case 1:
                case 2:
                    res.add(new FollowDynamicPhotoItem(1, list));
                    break;
                case 3:
                    res.add(new FollowDynamicPhotoItem(3, list));
                    break;
            }
        }
        return res;
    }


    private void getCountryList() {
        AppSubscribe.getCountry(new OnSuccessAndFaultSub<List<CountryBean>>(new OnSuccessAndFaultListener<List<CountryBean>>() {
            @Override
            public void onSuccess(List<CountryBean> result, BaseResponse response) {
                countryList.clear();
                // Country id 0 is prepended in the same way as the class list, matching
                // CountryId's starting value.
                CountryBean bean = new CountryBean();
                bean.setCountryId(0);
                bean.setCountryName(getString(R.string.country));
                countryList.add(0, bean);
                countryList.addAll(result);
                countryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_follow_dynamic;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code passed to PictureSelector in onViewClicked.
        // picSelectType tells the post screen whether the picked media are images or video.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Reads the picked media from the result intent. The paths are only logged before the
            // list is handed to the post screen.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }
            // Passes the mime type under pictureMimeType and the picked media under imgs to
            // FollowDynamicPostActivity.
            startActivity(new Intent(mContext, FollowDynamicPostActivity.class).putExtra("pictureMimeType", picSelectType).putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) selectList));
        }
        // Handled whenever the detail screen returns an intent, whatever its result code.
        // mPosition still points at the post that was opened there.
        if (requestCode == 101 && data != null) {
            // resultData carries the post's current comment count, like count, like state and
            // deleted flag.
            DynamicBean bean = (DynamicBean) data.getSerializableExtra("resultData");
            if (bean != null) {
                int commentNum = bean.getCommentNum();
                int likeNum = bean.getLikeNum();
                boolean isLike = bean.isLike();
                // A post that still exists is patched in place and only its row is redrawn. A
                // deleted post is removed from the post list and, through the adapter, from the
                // row list the adapter shows.
                if (!bean.isDelete()) {
                    //更新单条数据
                    list.get(mPosition).setIsLike(isLike);
                    list.get(mPosition).setLikeNum(likeNum);
                    list.get(mPosition).setCommentNum(commentNum);
                    adapter.notifyItemChanged(mPosition);
                } else {
                    //动态已被删除
                    list.remove(mPosition);
                    adapter.remove(mPosition);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Result from the search screen. The returned keyword becomes the filter, is shown in the
        // search box, and the feed reloads from page 1.
        if (requestCode == 102 && data != null) {
            KeyWords = data.getStringExtra("keyword");
            tvSearch.setText(KeyWords);
            page = 1;
            pagesize = 10;
            isRefreshing = true;
            getData();
        }
    }

    @Override
    public void onPraiseClick(int position, int type, String dynamicId, boolean isPraise) {
        // The stored login flag defaults to true when it is absent, so only an explicit false
        // sends the user to the login screen.
        if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", true)) {
            // The direction comes from the post's stored like state, not from isPraise. A liked
            // post is unliked with state 0, and an unliked post is liked with state 1.
            if (list.get(position).isIsLike()) {
                onCancelLike(0, position, dynamicId);
            } else {
                onAddLike(1, position, dynamicId);
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onAddressClick(int position, PostDynamicListData bean) {
        // Hands the post's latitude, longitude and location text to the map screen.
        startActivity(new Intent(mContext, FollowDynamicMapActivity.class)
                .putExtra("lat", bean.getLatitude())
                .putExtra("lon", bean.getLongitude())
                .putExtra("address", bean.getGpsTxt()));
    }

    @Override
    public void onDynamicDetail(int position, PostDynamicListData bean) {
        mPosition = position;
        // Request code 101 routes the detail screen's result back to onActivityResult.
        startActivityForResult(new Intent(mContext, FollowDynamicDetailsActivity.class).putExtra("DynamicId", list.get(position).getDynamicId()), 101);
    }

    @Override
    public void onShare(int position, PostDynamicListData bean) {
        // Uses the same login check as onPraiseClick, with the flag defaulting to true.
        if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", true)) {
            new WLDialogSheet(mContext).Builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(getString(R.string.Timeline), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            startActivity(new Intent(mContext, UploadDynamicCircleActivity.class).putExtra("dynamicData", bean));
                        }
                    })
                    .addSheetItem(getString(R.string.share_to_fensafen_contacts), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The share card uses the post text, the author's head image and
                            // nickname, and the post id. Flag 10 is passed to
                            // SelectContactsActivity unchanged.
                            ShareModel shareData = new ShareModel();
                            shareData.setContent(bean.getTxtContent());
                            shareData.setImageUrl(bean.getUserInfo().getHeadUrl());
                            shareData.setTitle(bean.getUserInfo().getNickName());
                            shareData.setId(bean.getDynamicId());
                            startActivity(new Intent(mContext, SelectContactsActivity.class).putExtra("flag", 10).putExtra("ShareModel", shareData));
                        }
                    })
                    .show();
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onStarInfo(int position, PostDynamicListData bean) {
        // Opens the store page only when isLangShop is true. Otherwise a toast says the store does
        // not exist in the current language.
        if (bean.isLangShop()) {
            startActivity(new Intent(mContext, StarInfoActivity.class).putExtra("shopId", bean.getShopId()));
        } else {
            ToastUtils.showShort(R.string.The_store_does_not_exist_in_the_current_language);
        }
    }

    //取消点赞
    private void onCancelLike(int state, int position, String dynamicId) {
        DynamicSubscribe.unLike(dynamicId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // On success the cached post is updated locally rather than fetched again. State 1
                // marks it liked and adds one; state 0 marks it unliked and subtracts one.
                // onPraiseClick passes 0 here, so unliking a post with 5 likes leaves 4.
                if (state == 1) {
                    list.get(position).setIsLike(true);
                    list.get(position).setLikeNum(list.get(position).getLikeNum() + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    list.get(position).setIsLike(false);
                    list.get(position).setLikeNum(list.get(position).getLikeNum() - 1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    //点赞
    private void onAddLike(int state, int position, String dynamicId) {
        DynamicSubscribe.addLike(dynamicId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // The local update again follows state rather than which request was sent.
                // onPraiseClick passes 1 here, so a post with 5 likes shows 6 and liked.
                if (state == 1) {
                    list.get(position).setIsLike(true);
                    list.get(position).setLikeNum(list.get(position).getLikeNum() + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    list.get(position).setIsLike(false);
                    list.get(position).setLikeNum(list.get(position).getLikeNum() - 1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Subscribe
    public void onEventMainThread(UpdateDynamicEvent event) {
        // Reloads from page 1 and shows the spinner, which getData's handlers turn off again.
        // pagesize is left as it is.
        page = 1;
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the three registrations made in initView.
        EventBus.getDefault().unregister(this);
        mContext.unregisterReceiver(authorizationSuccessReceiver);
        mContext.unregisterReceiver(loggedInReceiver);
    }

    /**
     * An inner class, so it can reset the enclosing fragment's paging state. initView registers it
     * for the LoggedIn action.
     */
    public class LoggedInReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            pagesize = 10;
            isRefreshing = true;
            // Clears the feed at once, before the new page arrives, so posts loaded before login
            // do not stay on screen in the meantime.
            list.clear();
            data.clear();
            adapter.notifyDataSetChanged();
            getData();
        }
    }

    @OnClick({R.id.cvCareer, R.id.cvCountry, R.id.tvSearch, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // Both sheet items open the gallery with request code CHOOSE_REQUEST. The camera is
                // off, and GIFs are excluded only for pictures.
                new WLDialogSheet(getActivity()).Builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.picture), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Recorded before the gallery opens, so onActivityResult can tell
                                // the post screen what kind of media was picked.
                                picSelectType = PictureMimeType.ofImage();
                                PictureSelector.create(FollowDynamicFragment.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .isCamera(false)
                                        .isGif(false)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        }).addSheetItem(getString(R.string.Video), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        picSelectType = PictureMimeType.ofVideo();
                        PictureSelector.create(FollowDynamicFragment.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .isCamera(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }).show();
                break;
            case R.id.cvCareer:
                // Opens or closes the class list and always closes the country list. For example,
                // with the class list open, a tap closes it and leaves both flags false.
                rvCareer.setVisibility(isClassShowing ? View.GONE : View.VISIBLE);
                rvCountry.setVisibility(View.GONE);
                isClassShowing = !isClassShowing;
                isCountryShowing = false;
                break;
            case R.id.cvCountry:
                rvCareer.setVisibility(View.GONE);
                // Mirrors the class case: toggles the country list and always closes the class
                // list.
                rvCountry.setVisibility(isCountryShowing ? View.GONE : View.VISIBLE);
                isCountryShowing = !isCountryShowing;
                isClassShowing = false;
                break;
            case R.id.tvSearch:
                // Request code 102 brings the chosen keyword back to onActivityResult.
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 102);
                break;
        }
    }

    @Override
    public void onTextClick(int position, FollowMainBean entity) {
        tvCareer.setText(entity.getMainClassName());
        MainClassId = entity.getMainClassId();
        // Highlights the picked class, closes both lists and reloads the first page with the new
        // class filter.
        mainClassAdapter.setSelectMainClassId(MainClassId);
        rvCareer.setVisibility(View.GONE);
        rvCountry.setVisibility(View.GONE);
        isClassShowing = false;
        isCountryShowing = false;
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getData();
    }

    @Override
    public void onCountryItemClick(int position, CountryBean entity) {
        CountryId = entity.getCountryId();
        tvCountry.setText(entity.getCountryName());
        // Highlights the picked country, closes both lists and reloads the first page with the new
        // country filter.
        countryListAdapter.setmCountryId(CountryId);
        rvCareer.setVisibility(View.GONE);
        rvCountry.setVisibility(View.GONE);
        isClassShowing = false;
        isCountryShowing = false;
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getData();
    }
}
