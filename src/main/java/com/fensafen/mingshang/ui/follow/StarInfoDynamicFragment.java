/*
 * Shows a star shop's dynamic posts as a pull-to-refresh, paged feed with like, share, map and
 * detail actions. initView requests the shop info, and both that reply and any StarShopInfoBean
 * posted on the EventBus set userId and call getData. getData fetches one page for userId, appends
 * the raw posts to list, rebuilds the adapter's items in data from list, and advances page and
 * totalPage. Positions reported by the adapter are used as indexes into list, and detail results
 * and like replies patch list in place before the adapter is refreshed.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.FollowDynamicAdapter;
import com.fensafen.mingshang.adapter.follow.StarInfoAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.follow.DynamicBean;
import com.fensafen.mingshang.bean.follow.FollowDynamicPhotoItem;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.DynamicSubscribe;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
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

public class StarInfoDynamicFragment extends BaseFragment implements FollowDynamicAdapter.OnItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private StarInfoAdapter adapter;
    /**
     * Raw posts from every loaded page, in load order; data is rebuilt from it, and like and
     * detail actions index it by row position.
     */
    private List<PostDynamicListData> list;
    private String shopId;
    /**
     * Next page to request, starting at 1; incremented after each successful load and reset to 1
     * on pull-to-refresh.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Page count derived from the last reply's row count; load-more compares page against it to
     * decide whether to fetch or end.
     */
    private int totalPage;
    /**
     * Position of the post opened in the detail screen, kept until onActivityResult applies that
     * screen's result.
     */
    private int mPosition;
    /**
     * True makes the next successful load replace the feed; it starts true so the first load
     * replaces, and load-more sets it false so later pages append.
     */
    private boolean isRefreshing = true;
    /**
     * Runs the delayed load-more step on the thread that created the fragment; pending runs are
     * cancelled on refresh.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * Backing items of the adapter, which holds this same instance, so it is cleared and refilled
     * rather than reassigned.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();
    /**
     * Id sent with each page request; set from the shop info and replaced by "0" when it equals
     * the value stored under "UserId".
     */
    private String userId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_star_follow_dynamic;
    }

    public static StarInfoDynamicFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        StarInfoDynamicFragment fragment = new StarInfoDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handles shop info posted on the EventBus the same way as the initial reply. No thread mode
     * is given, so it runs on the posting thread.
     */
    @Subscribe
    public void onMainThreadEvent(StarShopInfoBean starShopInfoBean) {
        if(starShopInfoBean.getShopInfo() != null) {
            userId = starShopInfoBean.getShopInfo().getUserId();
        }

        // equals is called on the stored value, so a null userId (no shop info received) never
        // matches and is sent unchanged.
        if (SPUtils.fetchUserString(mContext, "UserId").equals(userId)) {
            userId = "0";
        }
        getData();
    }


    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        list = new ArrayList();

        adapter = new StarInfoAdapter(mContext, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Shown by the adapter whenever data holds no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(emptyView);

        adapter.setOnPraiseClickListener(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page and the flag first makes the next success clear the feed and
                // start again from page 1.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                // Cancels a pending load-more run; otherwise it could fire after this reset, set
                // isRefreshing to false and make the refreshed page append to the old feed.
                loadMoreHandler.removeCallbacksAndMessages(null);
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After the 500 ms delay, page <= totalPage decides, since page already names the
                // next page: rowCount 25 gives totalPage 3, so once page reaches 4 the list ends.
                // Before any page has loaded totalPage is 0, so load-more ends at once.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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

        // The first page is not loaded here; the shop-info reply sets userId and then calls
        // getData.
        shopId = getArguments().getString("shopId");
        FollowSubscribe.getStarShopInfo(shopId, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<StarShopInfoBean>() {
            @Override
            public void onSuccess(StarShopInfoBean starShopInfoBean,BaseResponse mdata) {
                if(starShopInfoBean.getShopInfo() != null) {
                    userId = starShopInfoBean.getShopInfo().getUserId();
                }
                if (SPUtils.fetchUserString(mContext, "UserId").equals(userId)) {
                    userId = "0";
                }
                getData();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        },mContext,true));
    }

    /**
     * Loads one page for userId with the current page and pagesize; state changes happen only in
     * the callbacks, so page advances only when a reply succeeds.
     */
    private void getData() {
        DynamicSubscribe.getOtherPageList(page, pagesize, userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<PostDynamicListData>>(){

            @Override
            public void onSuccess(List<PostDynamicListData> mData,BaseResponse basebean) {
                // Old posts are dropped only when refreshing; otherwise the new page is appended to
                // what is already shown.
                if (isRefreshing) {
                    list.clear();
                    data.clear();
                }

                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // data is then rebuilt from all of list, so after each reply the view shows every
                // page loaded since the last refresh.
                list.addAll(mData);

                data.clear();
                data.addAll(getMutiItemData(list));
                adapter.notifyDataSetChanged();
                // Tells the adapter the load-more step finished so it may request the next one.
                adapter.loadMoreComplete();
                int rowCount = basebean.getRowCount();
                // Rounds up to whole pages: rowCount 25 with pagesize 10 gives 3, rowCount 20
                // gives 2.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // page now names the next page to request.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks the load-more footer as failed; page is not advanced, so the next attempt
                // asks for the same page.
                adapter.loadMoreFail();
                ToastUtils.showShort(errorMsg);
            }
        }));

    }

    /**
     * Maps each post by getPutTypeId: 3 becomes an item of type 3, 1 and 2 both become type 1, and
     * any other value is left out, so the result can have fewer entries than the input.
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<PostDynamicListData> dataList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        for (PostDynamicListData item : dataList) {
            switch (item.getPutTypeId()) {
                case 3:
                    FollowDynamicPhotoItem followDynamicVideoItem = new FollowDynamicPhotoItem(3, dataList);
                    list.add(followDynamicVideoItem);
                    break;
                case 1:
                case 2:
                    FollowDynamicPhotoItem followDynamicPhotoItem = new FollowDynamicPhotoItem(1, dataList);
                    list.add(followDynamicPhotoItem);
                    break;
            }
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPraiseClick(int position, int flag, String typeId, boolean isLike) {
        if (list.get(position).isIsLike()) {
            onCancelLike(0, position, typeId);
        } else {
            onAddLike(1, position, typeId);
        }
    }

    @Override
    public void onAddressClick(int position, PostDynamicListData mPostDynamicListData) {
        // Hands the post's latitude, longitude and location text to the map screen.
        Intent intent = new Intent(mContext, FollowDynamicMapActivity.class);
        intent.putExtra("lat", mPostDynamicListData.getLatitude());
        intent.putExtra("lon", mPostDynamicListData.getLongitude());
        intent.putExtra("address", mPostDynamicListData.getGpsTxt());
        startActivity(intent);
    }

    @Override
    public void onStarInfo(int position, PostDynamicListData detailsData) {

    }

    @Override
    public void onDynamicDetail(int position, PostDynamicListData detailsData) {
        // Saved so onActivityResult knows which post request code 101 refers to.
        this.mPosition = position;
        startActivityForResult(new Intent(mContext, FollowDynamicDetailsActivity.class)
                .putExtra("DynamicId", list.get(position).getDynamicId()), 101);
    }

    @Override
    public void onShare(int position, PostDynamicListData bean) {
        WLDialogSheet mWLDialogSheet = new WLDialogSheet(mContext);
        // The first sheet item reposts the whole post through the timeline upload screen; the
        // second builds a ShareModel from the post text, the author's avatar and nickname and the
        // post id, and opens contact selection with flag 10.
        mWLDialogSheet.Builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.Timeline), WLDialogSheet.SheetItemColor.White,
                        new WLDialogSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startActivity(new Intent(mContext, UploadCircleActivity.class)
                                        .putExtra("isTransfer", true)
                                        .putExtra("postDynamicData", bean));
                            }
                        }).addSheetItem(getString(R.string.share_to_fensafen_contacts), WLDialogSheet.SheetItemColor.White,
                new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setContent(bean.getTxtContent());
                        shareModel.setImageUrl(bean.getUserInfo().getHeadUrl());
                        shareModel.setTitle(bean.getUserInfo().getNickName());
                        shareModel.setId(bean.getDynamicId());
                        startActivity(new Intent(mContext, SelectContactsActivity.class)
                                .putExtra("flag", 10)
                                .putExtra("ShareModel", shareModel));
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 101 that carry an intent are handled; a missing "resultData"
        // extra leaves the feed unchanged.
        if (requestCode == 101 && data != null) {
            DynamicBean dynamicBean = (DynamicBean) data.getSerializableExtra("resultData");
            if (dynamicBean != null) {
                int commentNum = dynamicBean.getCommentNum();
                int likeNum = dynamicBean.getLikeNum();
                boolean isLike = dynamicBean.isLike();
                boolean isDelete = dynamicBean.isDelete();
                // A post that still exists gets its like state and counts copied from the detail
                // result, and only its row is redrawn.
                if (!isDelete) {
                    list.get(mPosition).setIsLike(isLike);
                    list.get(mPosition).setLikeNum(likeNum);
                    list.get(mPosition).setCommentNum(commentNum);
                    adapter.notifyItemChanged(mPosition);
                } else {
                    // A deleted post is removed from both list and data at mPosition, and the rows
                    // after it are rebound so their positions stay current: removing row 2 of 5
                    // leaves size 4, so 2 rows from index 2 are rebound.
                    list.remove(mPosition);
                    this.data.remove(mPosition);
                    adapter.notifyItemRemoved(mPosition);
                    adapter.notifyItemRangeChanged(mPosition, this.data.size() - mPosition);
                }
            }
        }
    }

    /**
     * Sends an unlike for typeId and on success applies value to the post at index flag: 1 marks
     * it liked and adds one like, any other value clears it and subtracts one; onPraiseClick
     * passes 0.
     */
    private void onCancelLike(int value, int flag, String typeId) {
        DynamicSubscribe.unLike(typeId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String mStr,BaseResponse basebean) {
                if (value == 1) {
                    list.get(flag).setIsLike(true);
                    list.get(flag).setLikeNum(list.get(flag).getLikeNum() + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    list.get(flag).setIsLike(false);
                    list.get(flag).setLikeNum(list.get(flag).getLikeNum() - 1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        },mContext,true));

    }

    /**
     * Sends a like with the same reply handling as onCancelLike; onPraiseClick passes 1, so a
     * success marks the post liked and adds one to its count.
     */
    private void onAddLike(int value, int flag, String typeId) {
        DynamicSubscribe.addLike(typeId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String mStr,BaseResponse basebean) {
                if (value == 1) {
                    list.get(flag).setIsLike(true);
                    list.get(flag).setLikeNum(list.get(flag).getLikeNum() + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    list.get(flag).setIsLike(false);
                    list.get(flag).setLikeNum(list.get(flag).getLikeNum() - 1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        },mContext,true));

    }

}
