/*
 * Shows a paged, pull-to-refresh list of video ads for one class id, plays the video in view, and
 * prefetches the next two videos. initView wires everything: getData fetches page `page`, appends
 * the rows to `list`, rebuilds the adapter's `data` from the whole of `list`, and sets `totalPage`
 * from the server's row count, which load-more checks before fetching again. `list` is shared
 * state: every adapter callback position (like, share, scroll autoplay, preload) indexes into it.
 * Collect and share actions first require a stored TOKEN and otherwise open the login screen.
 */
package com.fensafen.mingshang.ui.home.videoAd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.advideo.VideoAdListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.videoad.VideoAdItem;
import com.fensafen.mingshang.bean.videoad.VideoAdListBean;
import com.fensafen.mingshang.bean.videoad.VideoPreLoadModel;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.VideoPreLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also receives the adapter's pause and finish callbacks through OnUpdateListener, and it only
 * logs them.
 */
public class VideoAdChildFragment extends BaseFragment implements VideoAdListAdapter.OnUpdateListener {

    private RecyclerView rv;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Beans from every page loaded so far, in server order, so an adapter position is also an
     * index into this list.
     */
    private List<VideoAdListBean> list;
    private VideoAdListAdapter listAdapter;
    private VideoView videoView;
    /**
     * Next page to request: it starts at 1, goes up by one after each successful load, and is
     * reset to 1 by pull-to-refresh.
     */
    private int page = 1;
    private int pagesize = 10;
    private int classId;
    /**
     * Page count derived from the last response's row count; it stays 0 until the first success.
     */
    private int totalPage;
    /**
     * Tells the success callback to drop old rows: pull-to-refresh sets it true and load-more sets
     * it false.
     */
    private boolean isRefreshing;
    /**
     * Backing list handed to the adapter; it is cleared and refilled after every load rather than
     * appended to.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();
    private PopupWindow mPopupWindow;
    LinearLayoutManager layoutManager;
    /**
     * Flag sent with every list request: 1 when classId is 0, otherwise 0.
     */
    private int isRec = 0;

    /**
     * Stores classId under "ClassId", the key initView reads back.
     */
    public static VideoAdChildFragment newInstance(int classId) {
        Bundle args = new Bundle();
        args.putInt("ClassId", classId);
        VideoAdChildFragment fragment = new VideoAdChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Without arguments classId keeps 0 but isRec also keeps its initial 0, so the request
        // differs from one made through newInstance(0).
        if (getArguments() != null) {
            classId = getArguments().getInt("ClassId");
            if (classId == 0) {
                isRec = 1;
            } else {
                isRec = 0;
            }
        }
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        videoView = (VideoView) rootView.findViewById(R.id.videoView);
        list = new ArrayList<>();
        listAdapter = new VideoAdListAdapter(data);
        layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(listAdapter);
        // The first page is requested before any listener is attached; its callback only touches
        // the adapter, so the order is harmless.
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getData();
                // Hides the spinner after 2 seconds even if no response arrived, since onFault
                // never touches refreshLayout.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a 500 ms delay, rows are appended while pages remain: with totalPage 3,
                // three successful loads leave page at 4, so the next request ends loading
                // instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            listAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);
        listAdapter.setOnLikeClickListener(new VideoAdListAdapter.OnClickItemListener() {

            @Override
            public void onLikeClick(int position) {
                // Whether the tap collects or un-collects follows the bean's current collection
                // flag, which the network callbacks update.
                if (!TextUtils.isEmpty(SPUtils.fetchUserString(mContext, "TOKEN"))) {
                    if (list.get(position).isIsCollection()) {
                        cancelCollect(position);
                    } else {
                        collect(position);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
        listAdapter.setOnShareClickListener(new VideoAdListAdapter.OnShareClickListener() {

            @Override
            public void onShareClick(int position, ImageView iv) {
                if (!TextUtils.isEmpty(SPUtils.fetchUserString(mContext, "TOKEN"))) {
                    backgroundAlpha(0.7f);
                    initSharePopWindow(position, iv);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        listAdapter.setOnUpdateListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Adapter position of the player last started, so settling again on the same row does
            // not restart its video.
            private int thisPosition = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only acts once scrolling stops. With exactly two rows visible it plays the
                // first; with three or more it plays the second visible row and prefetches the two
                // rows after it. Example: first 3, last 6 plays row 4 and preloads rows 5 and 6,
                // each only if it is below list.size().
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    Log.e("xsaxsaxasc", "firstPosition = " + firstPosition);
                    Log.e("xsaxsaxasc", "lastPosition = " + lastPosition);
                    if (lastPosition - firstPosition == 1) {
                        if (thisPosition != firstPosition) {
                            thisPosition = firstPosition;
                            // listPlayer is read by visible position, so it must already hold a
                            // player at that index.
                            listAdapter.listPlayer.get(thisPosition).startPlayLogic();
                        }

                    } else if (lastPosition - firstPosition > 1) {
                        if (thisPosition != firstPosition + 1) {
                            thisPosition = firstPosition + 1;
                            listAdapter.listPlayer.get(thisPosition).startPlayLogic();
                            if (thisPosition + 1 < list.size()) {
                                VideoPreLoadModel videoPreLoadModel = new VideoPreLoadModel();
                                videoPreLoadModel.setOriginalUrl(list.get(thisPosition + 1).
                                        getVideoFileUrl());
                                // The proxy URL for the same video comes from the proxy held by
                                // App, keyed by the original URL.
                                videoPreLoadModel.
                                        setProxyUrl(App.getProxy(mContext).
                                                getProxyUrl(list.get(thisPosition + 1).getVideoFileUrl()));
                                // 2048 * 1000 = 2,048,000 bytes requested for preloading each
                                // upcoming video.
                                videoPreLoadModel.setPreLoadBytes(2048 * 1000);
                                new VideoPreLoader().addPreloadURL(videoPreLoadModel);
                            }

                            if (thisPosition + 2 < list.size()) {
                                VideoPreLoadModel videoPreLoadModel = new VideoPreLoadModel();
                                videoPreLoadModel.setOriginalUrl(list.get(thisPosition + 2).
                                        getVideoFileUrl());
                                videoPreLoadModel.
                                        setProxyUrl(App.getProxy(mContext).
                                                getProxyUrl(list.get(thisPosition + 2).getVideoFileUrl()));
                                videoPreLoadModel.setPreLoadBytes(2048 * 1000);
                                new VideoPreLoader().addPreloadURL(videoPreLoadModel);
                            }

                        }

                    }

                }
            }
        });

    }

    /**
     * Collects the video at the position through FollowSubscribe with type 7 and the id as a
     * string. On success it marks the bean collected and redraws the whole list; on failure it
     * only shows the server message.
     */
    private void collect(final int position) {
        FollowSubscribe.addUserFollow(7, list.get(position).getVideoId() + "",
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {

                    @Override
                    public void onSuccess(String message, BaseResponse baseResponse) {
                        list.get(position).setIsCollection(true);
                        listAdapter.notifyDataSetChanged();
                        Toast.makeText(mContext, R.string.Collection_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                })
        );
    }

    /**
     * Mirror of collect: it removes the collection and clears the bean's flag on success, leaving
     * the bean untouched on failure.
     */
    private void cancelCollect(final int position) {
        FollowSubscribe.deleteUserFollowByCollectionTypeId(7, list.get(position).getVideoId() + "",
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {

                    @Override
                    public void onSuccess(String message, BaseResponse baseResponse) {
                        list.get(position).setIsCollection(false);
                        listAdapter.notifyDataSetChanged();
                        Toast.makeText(mContext, R.string.Remove_collection_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                })
        );

    }

    /**
     * Requests one page of pagesize rows for classId and isRec; the shared page and isRefreshing
     * fields decide which page comes back and whether old rows are kept.
     */
    private void getData() {
        VideoAdSubscribe.getVideoAdList("", classId, page, pagesize, isRec,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<VideoAdListBean>>() {

                    @Override
                    public void onSuccess(List<VideoAdListBean> msg, BaseResponse to) {
                        // On refresh the old rows are dropped.
                        if (isRefreshing) {
                            list.clear();
                            data.clear();
                        }
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }

                        }

                        list.addAll(msg);
                        // The adapter data is rebuilt from all of `list`, so it always has one
                        // entry per loaded bean, including earlier pages.
                        data.clear();
                        data.addAll(getMutiItemData(list));
                        listAdapter.notifyDataSetChanged();
                        listAdapter.loadMoreComplete();
                        // Re-enables load-more, since a refresh may follow an earlier loadMoreEnd.
                        listAdapter.setEnableLoadMore(true);
                        int rowCount = to.getRowCount();
                        // Rounds up: 25 rows and a pagesize of 10 give 3 pages, 20 rows give 2.
                        totalPage = (rowCount + pagesize - 1) / pagesize;
                        // page only advances on success, so after a fault the next load-more asks
                        // for the same page again.
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // A failed request leaves both lists and page as they were and marks the
                        // load-more footer as failed.
                        listAdapter.loadMoreFail();
                    }
                })
        );
    }

    /**
     * Builds one VideoAdItem per bean, each with item type 1 and a reference to the whole bean
     * list; the result's size always equals list.size().
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<VideoAdListBean> list) {
        ArrayList<MultiItemEntity> mData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mData.add(new VideoAdItem(1, list));
        }
        return mData;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("saxsaxsaxsaxas", "classId = " + classId);
        // Leaving the fragment stops every JCVideoPlayer, so no video keeps playing in the
        // background.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Opens a focusable share popup for the bean at position. The caller has already dimmed the
     * window to 0.7 alpha, and the dismiss listener restores it to 1, however the popup closes.
     */
    public void initSharePopWindow(final int position, final ImageView iv) {
        // 利用layoutInflater获得View
        View shareView = LayoutInflater.from(mContext).inflate(R.layout.share_popwidow, null);
        mPopupWindow = new android.widget.PopupWindow(shareView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置动画效果
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        TextView tv_timeline = shareView.findViewById(R.id.tv_timeline);
        TextView tv_contacts = shareView.findViewById(R.id.tv_contacts);
        TextView tv_more = shareView.findViewById(R.id.tv_more);
        TextView cancel = shareView.findViewById(R.id.cancel);

        tv_timeline.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a ShareModel from the bean's image, its title (used as both title and
                // content), its id and an H5 detail URL carrying that id.
                ShareModel shareModel = new ShareModel();
                String image = list.get(position).getVideoImg();
                String title = list.get(position).getVideoTitle();
                String content = list.get(position).getVideoTitle();
                String id = list.get(position).getVideoId() + "";
                String url = String.format(Locale.getDefault(), "http://h5.example/html/news_details.html?NewId=%s&IsShare=1%d", id, (int) Math.random() * 100);
                shareModel.setImageUrl(image);
                shareModel.setContent(content);
                shareModel.setTitle(title);
                shareModel.setUrl(url);
                shareModel.setId(id);
                // Opens the post editor as a video post of PostType 8 with the share model
                // attached.
                startActivity(new Intent(mContext, UploadCircleActivity.class)
                        .putExtra("isVideo", true)
                        .putExtra("ShareModel", shareModel)
                        .putExtra("isBusiness", false)
                        .putExtra("top", 0)
                        .putExtra("PostType", 8));
                mPopupWindow.dismiss();
            }
        });

        tv_contacts.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareModel shareModel = new ShareModel();
                String image = list.get(position).getVideoImg();
                String title = list.get(position).getVideoTitle();
                String content = list.get(position).getVideoTitle();
                String id = list.get(position).getVideoId() + "";
                String url = String.format(Locale.getDefault(), "http://h5.example/html/news_details.html?NewId=%s&IsShare=1%d", id, (int) Math.random() * 100);
                shareModel.setImageUrl(image);
                shareModel.setContent(content);
                shareModel.setTitle(title);
                shareModel.setUrl(url);
                shareModel.setId(id);

                // Sends the same share model to the contact picker with flag 11.
                startActivity(new Intent(mContext, SelectContactsActivity.class).putExtra("flag", 11).putExtra("ShareModel", shareModel));
                mPopupWindow.dismiss();

            }
        });

        tv_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses first, then hands the title and URL to the system share sheet with an
                // empty image path, so the message is plain text.
                mPopupWindow.dismiss();
                String title = list.get(position).getVideoTitle();
                String url = String.format(Locale.getDefault(), "http://h5.example/html/news_details.html?NewId=%s&IsShare=1%d", list.get(position).getVideoId() + "", (int) Math.random() * 100);
                shareMsg(NewsDetailsActivity.class.getSimpleName(), title, url, "");
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // Uses the share icon only to find its window, showing the popup at the bottom of that
        // window.
        mPopupWindow.showAtLocation(iv, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Builds an ACTION_SEND intent. A null or empty imgPath gives text/plain. A path to an
     * existing file gives image/jpg with the file attached as EXTRA_STREAM. A path to a missing
     * file leaves the intent with no type and no stream.
     */
    public void shareMsg(String activityTitle, String msgTitle, String msgText,
                         String imgPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (imgPath == null || imgPath.equals("")) {
            intent.setType("text/plain"); // 纯文本
        } else {
            File f = new File(imgPath);
            if (f != null && f.exists() && f.isFile()) {
                intent.setType("image/jpg");
                Uri u = Uri.fromFile(f);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        // The chooser intent is not changed by this flag, but the send intent itself is started as
        // a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser title is whatever the caller passes; the more-share button passes
        // NewsDetailsActivity's simple class name.
        startActivity(Intent.createChooser(intent, activityTitle));
    }

    @Override
    public void isPaused(int streamposition, int duration, int pos) {
        Log.e("asxascsacascasc", "pos = " + pos);

    }

    @Override
    public void isFinished(int pos) {
        Log.e("asxascsacascasc", "totalTime = " + pos);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (listAdapter != null) {
                if (listAdapter.listPlayer.size() > 0) {
                    listAdapter.listPlayer.get(0).startPlayLogic();
                }
            } else {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (listAdapter != null) {
                            if (listAdapter.listPlayer.size() > 0) {
                                listAdapter.listPlayer.get(0).startPlayLogic();
                            }
                        }
                    }
                }, 500);
            }
        }
    }
}
