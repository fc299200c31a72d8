/*
 * Shows a read-only summary of a live session that an earlier screen built, then submits it to the
 * server in one of two ways. tvRight saves the record and opens LiveMeActivity. tvCreate saves it,
 * starts it with beginEndLive using the record id the server returned, and then asks
 * LiveRoomManager to create a room. LiveRoomManager reports back through the RoomListListener
 * callbacks; onCreateRoomSuccess opens LivePushActivity using recordId. That field is set only on
 * the tvCreate path, so the order of these calls is required.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.trtc.LiveProductConfirmAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.List;

public class LiveCreateConfirmActivity extends BaseActivity implements LiveRoomManager.RoomListListener {

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    /**
     * Read from the "bean" intent extra in initView; every display call there dereferences it, so
     * a launch without that extra fails at once.
     */
    private CreateLiveBean createLiveBean;
    private LiveProductConfirmAdapter liveProductAdapter;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivRecommend)
    ImageView ivRecommend;
    /**
     * The layout's etTheme and etValidity ids are bound here as plain TextViews and only filled
     * in, never read back.
     */
    @BindView(R.id.etTheme)
    TextView tvTheme;
    @BindView(R.id.etValidity)
    TextView tvValidity;
    private LiveRoomManager mLiveRoomManager;
    /**
     * Set from the save response on the tvCreate path and later passed to LivePushActivity as
     * "RecordId".
     */
    private String recordId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public int getContentViewLayoutID() {

        return R.layout.activity_live_create_confirm;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mLiveRoomManager = new LiveRoomManager();
        // The listener is registered before any createLiveRoom call so that success and error
        // callbacks reach this activity.
        mLiveRoomManager.setRoomListListener(this);
        createLiveBean = (CreateLiveBean) getIntent().getSerializableExtra("bean");
        String city = getIntent().getStringExtra("city");

        GlideUtil.displayEspImage(createLiveBean.getSmallUrl(), ivCover, R.drawable.pic_touxiang_normal);
        GlideUtil.displayEspImage(createLiveBean.getBigUrl(), ivRecommend, R.drawable.pic_touxiang_normal);
        tvTheme.setText(createLiveBean.getTitile());
        tvValidity.setText(createLiveBean.getIntroduction());
        tvCity.setText(city);

        liveProductAdapter = new LiveProductConfirmAdapter(this, createLiveBean.getProductModel().getListModel());
        // Nested scrolling is turned off so the product list does not scroll on its own inside the
        // page.
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        rvProducts.setAdapter(liveProductAdapter);


        // tvRight and tvCreate are wired here with findViewById rather than through the binding
        // class; each passes its mode number to CreateLiveRecord.
        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateLiveRecord(1);
            }
        });
        findViewById(R.id.tvCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateLiveRecord(2);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * num selects what happens after a successful save: 1 opens LiveMeActivity and closes this
     * screen, and any other value (tvCreate passes 2) starts the live session and the room
     * creation.
     */
    private void CreateLiveRecord(int num) {
        // The stored "UserId" and the whole bean serialized to JSON are sent, so every field of
        // CreateLiveBean goes into the request.
        LiveSubscribe.CreateLiveRecord(SPUtils.fetchUserString(mContext, "UserId"), new Gson().toJson(createLiveBean).trim(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(Object o, BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    if (num == 1) {
                        startActivity(LiveMeActivity.class);
                        finish();

                    } else {

                        // The result data's string form is taken as the new record id and kept in
                        // recordId for onCreateRoomSuccess.
                        recordId = baseResponse.getResultData().toString();

                        // The room is created only after this start call reports success. A fault
                        // here shows a toast and the screen stays open.
                        LiveSubscribe.beginEndLive(recordId, SPUtils.fetchUserString(mContext, "LiveId"), "true", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<CommonRequestBean>() {
                            @Override
                            public void onSuccess(CommonRequestBean commonRequestBean, BaseResponse baseResponse) {
                                if (baseResponse.isSuccess()) {
                                    // Room creation completes asynchronously through
                                    // onCreateRoomSuccess or onError rather than returning here.
                                    mLiveRoomManager.createLiveRoom();
                                } else {
                                    Log.e("LiveCreateConfirm", baseResponse.getMsg());
                                    ToastUtils.showShort(baseResponse.getMsg());
                                }
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                Log.e("LiveCreateConfirm", errorMsg);
                                ToastUtils.showShort(errorMsg);
                            }
                        }));

                    }
                } else {

                    // A rejected save and a network fault both log and toast the message and leave
                    // the screen open, so the user can press either button again.
                    Log.e("LiveCreateConfirm", baseResponse.getMsg());
                    ToastUtils.showShort(baseResponse.getMsg());

                }

            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("LiveCreateConfirm", errorMsg);
                ToastUtils.showShort(errorMsg);
            }
        }));


    }

    /**
     * The roomID argument is not read; both "room_id" and "user_id" are the stored "LiveId"
     * string, and role_type 20 is passed as an int extra.
     */
    @Override
    public void onCreateRoomSuccess(String roomID) {
        String roomId = SPUtils.fetchUserString(mContext, "LiveId");
        Intent intent = new Intent(mContext, LivePushActivity.class);
        intent.putExtra("RecordId", recordId);
        intent.putExtra("room_id", String.valueOf(roomId));
        intent.putExtra("user_id", String.valueOf(roomId));
        intent.putExtra("role_type", 20);
        startActivity(intent);
        finish();

    }

    @Override
    public void onDestoryRoomSuccess() {

    }

    @Override
    public void onQueryRoomListSuccess(List<String> roomIdList) {

    }

    @Override
    public void onError(final String errorInfo) {
        // The toast is posted through runOnUiThread so this callback can be invoked from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, errorInfo, Toast.LENGTH_LONG).show();
            }
        });
    }


}
