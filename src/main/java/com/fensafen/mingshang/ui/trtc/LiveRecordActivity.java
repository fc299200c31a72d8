/*
 * Lists the anchor's past and pending live records in pages and launches the push screen for a
 * chosen record. Each page request uses the LiveId passed in the intent, and the shared page,
 * pageSize and isRefreshing fields decide whether results replace or extend the list. Starting a
 * record with state 1 opens the push screen directly. Any other state first opens the record on
 * the server, asks LiveRoomManager to create a room, and then opens the push screen from
 * onCreateRoomSuccess.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.trtc.TRTCCloudDef;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.trtc.LiveRecordAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.live.LiveRecordBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RoomListListener so LiveRoomManager can report room creation and errors back here.
 */
public class LiveRecordActivity extends BaseActivity implements LiveRoomManager.RoomListListener {
    private List<LiveRecordBean> ProductList = new ArrayList<>();
    private LiveRoomManager mLiveRoomManager;
    private int page = 1;
    private int pageSize = 10;
    private LiveRecordAdapter liveRecordAdapter;


    /**
     * Derived after each successful load from the server's row count. Load-more stops once page
     * passes it.
     */
    private int totalPage;
    /**
     * True when the next result should replace the list (first load or pull-to-refresh), false
     * when it should append (load-more).
     */
    private boolean isRefreshing;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.record_live));
        mLiveRoomManager = new LiveRoomManager();
        mLiveRoomManager.setRoomListListener(this);
        // This LiveId from the intent filters the record query. The room id used to start
        // broadcasting comes from saved preferences under the same key instead.
        LiveId = getIntent().getStringExtra("LiveId");

        liveRecordAdapter = new LiveRecordAdapter(this, ProductList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(liveRecordAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to the first page and flags the load as a replacement.
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                GetLiveRecordPageList();
            }
        });
        liveRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more waits 500 ms, then loads again only while page <= totalPage. Otherwise
                // it tells the adapter there is nothing left.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {

                            GetLiveRecordPageList();
                        } else {
                            //数据全部加载完毕
                            liveRecordAdapter.loadMoreEnd();
                        }
                    }

                }, 500);
            }
        }, rv);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        liveRecordAdapter.setOnLinkItemClickListener(new LiveRecordAdapter.OnLinkItemClickListener() {
            @Override
            public void onStartClick(int pos, LiveRecordBean data) {
                // recordId is kept in a field because onCreateRoomSuccess runs later and needs it.
                recordId = data.getRecordId();
                if (data.getState() == 1) {
                    // The room id and the user id sent to the push screen are both the saved
                    // "LiveId" value.
                    String room_id = SPUtils.fetchUserString(mContext, "LiveId");
                    Intent intent = new Intent(mContext, LivePushActivity.class);
                    intent.putExtra("RecordId", recordId);
                    intent.putExtra("room_id", String.valueOf(room_id));
                    intent.putExtra("user_id", String.valueOf(room_id));
                    intent.putExtra("role_type", TRTCCloudDef.TRTCRoleAnchor);
                    startActivity(intent);
                } else {
                    // For records not in state 1, "true" opens the record on the server. Only a
                    // successful response goes on to create the room, and a failure shows the
                    // server message.
                    LiveSubscribe.beginEndLive(recordId, SPUtils.fetchUserString(mContext, "LiveId"), "true", new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                        @Override
                        public void onSuccess(CommonRequestBean userInfoBean, BaseResponse response) {
                            if (response.isSuccess()) {
                                mLiveRoomManager.createLiveRoom();
                            } else {
                                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }));
                }
            }

            @Override
            public void onDeletedItem(int pos, LiveRecordBean data) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 and replaces the list, so records changed by
        // the push screen show up.
        page = 1;
        pageSize = 10;
        isRefreshing = true;
        GetLiveRecordPageList();

    }

    private void GetLiveRecordPageList() {
        LiveSubscribe.GetLiveRecordPageList(LiveId, page, pageSize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<LiveRecordBean>>() {
            @Override
            public void onSuccess(List<LiveRecordBean> data, BaseResponse response) {
                // 下拉刷新清空列表
                if (isRefreshing) {
                    ProductList.clear();
                }
                if (null != refreshLayout && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                ProductList.addAll(data);
                liveRecordAdapter.notifyDataSetChanged();
                liveRecordAdapter.loadMoreComplete();
                int mTotal = response.getRowCount();
                // Ceiling division. For example, 23 rows with a page size of 10 gives (23 + 9) /
                // 10 = 3 pages.
                totalPage = (mTotal + pageSize - 1) / pageSize;
                // page advances after every successful load, whether it was a refresh or a
                // load-more.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (null != refreshLayout && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks load-more as failed only for append requests. A failed refresh just stops
                // the spinner.
                if (!isRefreshing) {
                    liveRecordAdapter.loadMoreFail();
                }
            }
        }));
    }


    private String recordId;

    @Override
    public void onCreateRoomSuccess(String roomId) {
        String room_id = SPUtils.fetchUserString(mContext, "LiveId");

        Intent intent = new Intent(mContext, LivePushActivity.class);
        intent.putExtra("RecordId", recordId);
        intent.putExtra("room_id", String.valueOf(room_id));
        intent.putExtra("user_id", String.valueOf(room_id));
        intent.putExtra("role_type", TRTCCloudDef.TRTCRoleAnchor);
        startActivity(intent);
    }

    @Override
    public void onQueryRoomListSuccess(List<String> roomIdList) {

    }

    @Override
    public void onError(final String errorInfo) {
        // Posts the toast to the UI thread, so it shows no matter which thread LiveRoomManager
        // reports from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, errorInfo, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestoryRoomSuccess() {

    }

    private String LiveId;

}
