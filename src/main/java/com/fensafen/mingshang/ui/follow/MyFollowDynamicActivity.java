/*
 * Shows one of three paged server lists of dynamics, chosen by the "isLike" and "isComment" intent
 * extras, with the plain list used when neither is set. Each fetch ends in setData, which merges
 * the page into the raw list and rebuilds the multi-item rows the adapter draws. Pull-to-refresh,
 * the authorization broadcast and UpdateDynamicEvent restart from page one, while load-more asks
 * for the next page. Row callbacks toggle likes, open the map, share, or open details for result
 * 101, whose reply patches or removes that row. initView registers with EventBus and the broadcast
 * receiver, and onDestroy unregisters both.
 */
package com.fensafen.mingshang.ui.follow;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.CountryListAdapter;
import com.fensafen.mingshang.adapter.follow.FollowDynamicAdapter;
import com.fensafen.mingshang.adapter.home.MainClassAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.follow.DynamicBean;
import com.fensafen.mingshang.bean.follow.FollowDynamicPhotoItem;
import com.fensafen.mingshang.bean.follow.FollowMainBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.broadcast.AuthorizationSuccessReceiver;
import com.fensafen.mingshang.event.UpdateDynamicEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.DynamicSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFollowDynamicActivity extends BaseActivity implements FollowDynamicAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;
    @BindView(R.id.cvCountry)
    CardView cvCountry;
    @BindView(R.id.rvCareer)
    RecyclerView rvCareer;
    @BindView(R.id.cvCareer)
    CardView cvCareer;
    @BindView(R.id.tvCareer)
    TextView tvCareer;
    @BindView(R.id.cvKeyword)
    CardView cvKeyword;
    private List<CountryBean> countryList;
    private CountryListAdapter countryListAdapter;
    private MainClassAdapter mainClassAdapter;
    private List<FollowMainBean> classListBeanList;
    Unbinder unbinder;
    /**
     * Next page to request, starting at 1. It only moves forward after a successful load, so a
     * failed load asks for the same page again.
     */
    private int page = 1;
    /**
     * Last page number, recomputed from the server's row count after each successful load. It is 0
     * until the first load returns.
     */
    private int totalPage;
    private int pagesize = 10;
    /**
     * True when the next successful load should replace the rows rather than append to them. Only
     * the load-more runnable sets it to false.
     */
    private boolean isRefreshing = true;
    /**
     * Runs the delayed load-more requests. Refresh paths clear it so that a pending load-more
     * cannot fire after page has been reset to 1.
     */
    private final Handler loadMoreHandler = new Handler();
    private FollowDynamicAdapter adapter;
    /**
     * Raw server items in display order. Its indices are the positions that the adapter callbacks
     * and mPosition refer to, and like state and counts are edited here.
     */
    private List<PostDynamicListData> list;
    /**
     * Row opened in the details screen. It is read back when that screen returns with request code
     * 101.
     */
    private int mPosition;
    private boolean isLike;
    private boolean isComment;

    public static MyFollowDynamicActivity newInstance() {
        return new MyFollowDynamicActivity();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        cvCountry.setVisibility(View.GONE);
        cvCareer.setVisibility(View.GONE);
        cvKeyword.setVisibility(View.GONE);

        // The cast requires the refresh layout's parent to be a RelativeLayout, or a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.topMargin = 0;
        refreshLayout.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            isComment = getIntent().getBooleanExtra("isComment", false);
            isLike = getIntent().getBooleanExtra("isLike", false);
        }
        tvTitle.setText(R.string.Dynamic);

        // The post button is shown only when the stored "IsStore" flag is true. INVISIBLE keeps
        // its space in the title bar.
        boolean isStore = SPUtils.fetchUserBooble(mContext, "IsStore", false);
        ivRight.setVisibility(isStore ? View.VISIBLE : View.INVISIBLE);
        ivRight.setImageResource(R.drawable.btn_post);

        list = new ArrayList<>();
        // The adapter is bound to the multi-item rows in data, not to list. Both lists must
        // therefore be changed together.
        adapter = new FollowDynamicAdapter(mContext, data);
        adapter.setOnPraiseClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The adapter shows this view whenever it has no rows to draw.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(emptyView);

        // isLike is checked before isComment, so a screen started with both extras shows the like
        // list. The same order is repeated in every reload path below.
        if (isLike) {
            getMyLikeData();
        } else if (isComment) {
            getMyCommentData();
        } else {
            getData();
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page one and drops the rows already shown.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                // Without this, a load-more runnable still waiting out its delay could set
                // isRefreshing to false and append to the refreshed list.
                loadMoreHandler.removeCallbacksAndMessages(null);
                if (isLike) {
                    getMyLikeData();
                } else if (isComment) {
                    getMyCommentData();
                } else {
                    getData();
                }
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request is sent 500 ms after load-more is triggered. The page check runs
                // only when the runnable fires, so it sees any refresh made in between.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // Example: 23 rows with pagesize 10 give totalPage 3. After three
                        // successful loads page is 4, so the adapter is told the list has ended.
                        if (page <= totalPage) {
                            if (isLike) {
                                getMyLikeData();
                            } else if (isComment) {
                                getMyCommentData();
                            } else {
                                getData();
                            }
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, recyclerView);

        authorizationSuccessReceiver = new AuthorizationSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("AuthorizationSuccess");
        // Only senders holding Constant.BROADCAST_PERMISSION can deliver this broadcast. The
        // receiver is unregistered in onDestroy.
        mContext.registerReceiver(authorizationSuccessReceiver, filter, Constant.BROADCAST_PERMISSION, null);
        authorizationSuccessReceiver.setOnAuthorizationSuccessListener(new AuthorizationSuccessReceiver.OnAuthorizationSuccessListener() {
            @Override
            public void onAuthorizationSuccess(Context context, Intent intent) {
                // A successful authorization reloads the current list from page one, the same way
                // a pull-to-refresh does.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                loadMoreHandler.removeCallbacksAndMessages(null);
                if (isLike) {
                    getMyLikeData();
                } else if (isComment) {
                    getMyCommentData();
                } else {
                    getData();
                }
            }
        });
    }

    /**
     * 我的点赞列表
     */
    private void getMyLikeData() {
        // Requests the current page and pagesize. setData handles the result, and a failure stops
        // the spinner and marks load-more as failed so the user can retry.
        DynamicSubscribe.MyLikeGetPageList(page, pagesize, new OnSuccessAndFaultSub<List<PostDynamicListData>>
                (new OnSuccessAndFaultListener<List<PostDynamicListData>>() {
                    @Override
                    public void onSuccess(List<PostDynamicListData> result, BaseResponse response) {
                        setData(result, response);

                    }


                    @Override
                    public void onFault(String errorMsg) {
                        // The null check guards against a callback that arrives after the views
                        // have been released.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreFail();
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    private void getMyCommentData() {
        // Same flow as getMyLikeData, against the comment list endpoint.
        DynamicSubscribe.MyCommentGetPageList(page, pagesize, new OnSuccessAndFaultSub<List<PostDynamicListData>>
                (new OnSuccessAndFaultListener<List<PostDynamicListData>>() {
                    @Override
                    public void onSuccess(List<PostDynamicListData> result, BaseResponse response) {
                        setData(result, response);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreFail();
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    /**
     * 我的动态列表
     */
    private void getData() {
        // Same flow as getMyLikeData, against the user's own dynamics endpoint.
        DynamicSubscribe.MyGetPageList(page, pagesize, new OnSuccessAndFaultSub<List<PostDynamicListData>>
                (new OnSuccessAndFaultListener<List<PostDynamicListData>>() {
                    @Override
                    public void onSuccess(List<PostDynamicListData> result, BaseResponse response) {
                        setData(result, response);

                    }


                    @Override
                    public void onFault(String errorMsg) {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreFail();
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    private void setData(List<PostDynamicListData> result, BaseResponse response) {
        // Old rows are dropped only on a refresh; otherwise the result is appended to them.
        if (isRefreshing) {
            list.clear();
            data.clear();
        }
        // The spinner is stopped for load-more results as well; the check makes that a no-op when
        // it is not showing.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        list.addAll(result);
        // The rows are rebuilt from the whole of list on every load, not only from the new page.
        // This keeps data in step with list after each append.
        data.clear();
        data.addAll(getMutiItemData(list));

        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
        // This is ceiling division. Example: 23 rows give (23 + 9) / 10 = 3 pages, and 20 rows
        // give 2.
        totalPage = (response.getRowCount() + pagesize - 1) / pagesize;
        // Advanced only here, after a success, so the next load-more asks for the following page.
        page++;
    }

    private ArrayList<MultiItemEntity> getMutiItemData(List<PostDynamicListData> data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (PostDynamicListData item : data) {
            // Maps the item's type id to a row type. Ids 1 and 2 become row type 1 and id 3
            // becomes row type 3. Any other id adds no row.
            switch (item.getPutTypeId()) {
                case 1:
                case 2:
                    FollowDynamicPhotoItem photoItem = new FollowDynamicPhotoItem(1, data);
                    res.add(photoItem);
                    break;
                case 3:
                    FollowDynamicPhotoItem videoItem = new FollowDynamicPhotoItem(3, data);
                    res.add(videoItem);
                    break;
            }


        }
        return res;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_follow_dynamic;
    }


    @OnClick({R.id.iv_back, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivRight:
                // The sheet offers two choices. Each records which mime type was picked in
                // picSelectType and opens the gallery with the camera option off, returning under
                // CHOOSE_REQUEST.
                new WLDialogSheet(mContext)
                        .Builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.picture), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                picSelectType = PictureMimeType.ofImage();
                                PictureSelector.create(MyFollowDynamicActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .isCamera(false)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        })
                        .addSheetItem(getString(R.string.Video), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                picSelectType = PictureMimeType.ofVideo();
                                PictureSelector.create(MyFollowDynamicActivity.this)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .isCamera(false)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        })
                        .show();

                break;
        }
    }

    private int picSelectType;
    private List<LocalMedia> selectList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pictures and videos share request code CHOOSE_REQUEST. picSelectType records which kind
        // was picked so the post screen receives the matching mime type.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            selectList = PictureSelector.obtainMultipleResult(data);
            // Logs each selected path before the list is handed to the post screen.
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }
            // selectList is cast to ArrayList for the Parcelable extra. The post screen gets the
            // chosen media together with the mime type that was picked.
            startActivity(new Intent(mContext, FollowDynamicPostActivity.class)
                    .putExtra("pictureMimeType", picSelectType)
                    .putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) selectList));

        }
        // 101 is the request code used by onDynamicDetail, so mPosition still points at the row
        // that was opened.
        if (requestCode == 101 && data != null) {
            DynamicBean resultData = (DynamicBean) data.getSerializableExtra("resultData");
            // A reply without "resultData" leaves the row unchanged.
            if (resultData == null) return;
            int commentNum = resultData.getCommentNum();
            int likeNum = resultData.getLikeNum();
            boolean Like = resultData.isLike();
            // If the dynamic still exists, its like state and counts are copied back into list and
            // only that row is redrawn. If it was deleted, the row is removed from both list and
            // data.
            if (!resultData.isDelete()) {
                list.get(mPosition).setIsLike(Like);
                list.get(mPosition).setLikeNum(likeNum);
                list.get(mPosition).setCommentNum(commentNum);
                adapter.notifyItemChanged(mPosition);
            } else {
                list.remove(mPosition);
                this.data.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onPraiseClick(int mPosition, int type, String dynamicId, boolean isLike) {
        // The stored like state decides the action, not the isLike argument. A liked item is
        // unliked with type 0, which makes the success path subtract one. Otherwise it is liked
        // with type 1, which adds one.
        if (list.get(mPosition).isIsLike())
            onCancelLike(0, mPosition, dynamicId);
        else
            onAddLike(1, mPosition, dynamicId);
    }

    @Override
    public void onStarInfo(int mPosition, PostDynamicListData userInfoBean) {

    }

    @Override
    public void onAddressClick(int mPosition, PostDynamicListData data) {
        // The map screen receives the item's latitude, longitude and GPS text.
        Intent intent = new Intent(mContext, FollowDynamicMapActivity.class);
        intent.putExtra("lat", data.getLatitude());
        intent.putExtra("lon", data.getLongitude());
        intent.putExtra("address", data.getGpsTxt());
        startActivity(intent);
    }

    @Override
    public void onDynamicDetail(int mPosition, PostDynamicListData data) {
        // The position is stored before the screen opens so that onActivityResult can find the row
        // again.
        this.mPosition = mPosition;
        startActivityForResult(new Intent(mContext, FollowDynamicDetailsActivity.class)
                .putExtra("DynamicId", list.get(mPosition).getDynamicId()), 101);
    }

    @Override
    public void onShare(int mPosition, PostDynamicListData data) {
        // The sheet offers two choices. The first sends the whole item to the circle upload screen
        // with "isTransfer" set. The second builds a ShareModel from the text, the author's avatar
        // URL, the nickname and the id, then opens contact selection with flag 10.
        new WLDialogSheet(mContext)
                .Builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.Timeline), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(mContext, UploadCircleActivity.class);
                        intent.putExtra("isTransfer", true);
                        intent.putExtra("postDynamicData", data);
                        startActivity(intent);
                    }
                })
                .addSheetItem(getString(R.string.share_to_fensafen_contacts), WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setContent(data.getTxtContent());
                        shareModel.setImageUrl(data.getUserInfo().getHeadUrl());
                        shareModel.setTitle(data.getUserInfo().getNickName());
                        shareModel.setId(data.getDynamicId());
                        startActivity(new Intent(mContext, SelectContactsActivity.class)
                                .putExtra("flag", 10)
                                .putExtra("ShareModel", shareModel));
                    }
                })
                .show();
    }

    /**
     * 取消点赞
     */
    private void onCancelLike(final int type, final int p, String id) {
        // The item's like state and count change only after the server call succeeds. A failure
        // shows the error and leaves the item as it was.
        DynamicSubscribe.unLike(id, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // type 1 marks the item liked and adds one to the count. Any other value marks it
                // unliked and subtracts one.
                if (type == 1) {//点赞
                    list.get(p).setIsLike(true);
                    list.get(p).setLikeNum(list.get(p).getLikeNum() + 1);
                    adapter.notifyDataSetChanged();

                } else {

                    list.get(p).setIsLike(false);
                    list.get(p).setLikeNum(list.get(p).getLikeNum() - 1);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    private void onAddLike(final int type, final int p, String id) {
        // Same success and failure handling as onCancelLike, but sent to the add-like endpoint.
        DynamicSubscribe.addLike(id, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                if (type == 1) {//点赞
                    list.get(p).setIsLike(true);
                    list.get(p).setLikeNum(list.get(p).getLikeNum() + 1);
                    adapter.notifyDataSetChanged();

                } else {

                    list.get(p).setIsLike(false);
                    list.get(p).setLikeNum(list.get(p).getLikeNum() - 1);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * These rows back the adapter and are built from list by getMutiItemData. The field is created
     * when the object is built, so it already exists when initView hands it to the adapter.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();

    @Subscribe
    public void onEventMainThread(UpdateDynamicEvent event) {
        // pagesize is left as is here; it is never changed from 10 anywhere in this class.
        page = 1;
        isRefreshing = true;
        loadMoreHandler.removeCallbacksAndMessages(null);
        // The spinner is shown here because the reload is not started by a pull gesture. setData
        // or onFault hides it again.
        refreshLayout.setRefreshing(true);
        if (isLike) {
            getMyLikeData();
        } else if (isComment) {
            getMyCommentData();
        } else {
            getData();
        }
    }

    private AuthorizationSuccessReceiver authorizationSuccessReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the EventBus subscription and the broadcast receiver registered in initView.
        EventBus.getDefault().unregister(this);
        mContext.unregisterReceiver(authorizationSuccessReceiver);
    }

}
