/*
 * Shows one shop's page. initView reads the shop id and the QR-code flag from the intent, sets up
 * a two-column product grid, and calls getData. getData fills the header from the server response
 * and loads product pages one at a time, with page and totalPage shared with the load-more
 * listener. The subscribe button calls addAndCancelSub, which flips isSub after the server
 * confirms. A new subscription also writes a local "thanks for subscribing" chat entry through
 * SaveRecentMsg and posts an UpdateLastMsgEvent.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.subnumber.SelfShopDetailsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.SubShopMainBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.home.ProductListSearchActivity;
import com.fensafen.mingshang.ui.home.ShoppingCartActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.StarRatingView;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelfShopDetailsActivity extends BaseActivity {

    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.shop_icon)
    ImageView shopIcon;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.starRatingView)
    StarRatingView starRatingView;
    @BindView(R.id.tvScore)
    TextView tvScore;
    private Context context;
    /**
     * Read from the "ShopId" extra and sent with every shop, follow and navigation request on this
     * page.
     */
    private String shopId;
    /**
     * Mirrors the subscribe button's state. getData sets it from the server, and addAndCancelSub
     * reads it to decide which way the toggle went.
     */
    private boolean isSub;
    /**
     * Read from the "isQRCode" extra and cleared on the first successful response, so the
     * auto-subscribe runs at most once.
     */
    private boolean isQRCode;

    private List<DBConversation> dbConversations = new ArrayList<>();

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvSub)
    TextView tvSub;


    private SelfShopDetailsAdapter shopDetailsAdapter;
    /**
     * Stays null until the first successful response, so the share button does nothing before
     * then.
     */
    private SubShopMainBean subBean;
    private List<SubShopMainBean.ProductListBean> listBeans = new ArrayList<>();
    /**
     * The next page to request. It starts at 1 and moves forward only after a successful response.
     */
    private int page = 1;
    private int pagesize = 10;
    private boolean isRefreshing;
    /**
     * Stays 0 until the first response arrives. The load-more check compares page against it.
     */
    private int totalPage;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        shopId = getIntent().getStringExtra("ShopId");
        isQRCode = getIntent().getBooleanExtra("isQRCode", false);
        shopDetailsAdapter = new SelfShopDetailsAdapter(context, listBeans);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(shopDetailsAdapter);
        shopDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms, then fetches the next page or ends paging. Example: with totalPage
                // 3, after three loads page is 4, so loadMoreEnd is called.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            shopDetailsAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);
        // First load, with page = 1. It fills both the header and the first page of products.
        getData();
    }

    private void getData() {
        // A guest sends uid "0" whenever the stored login flag is false, even if a stored user id
        // exists.
        String uid = SPUtils.fetchUserString(context, "UserId");
        if (!SPUtils.fetchUserBooble(context, "isLogin", false)) {
            uid = "0";
        }
        // page and pagesize are sent as strings, and the same callback handles both the first load
        // and every later page.
        SubSubscribe.getSubShopMain(shopId, uid, page + "", pagesize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<SubShopMainBean>() {
                    @Override
                    public void onSuccess(SubShopMainBean result, BaseResponse response) {
                        // Kept so the share button can read the shop name, id and logo.
                        subBean = result;
                        GlideUtil.displayImage(result.getShopLogo(), shopIcon);
                        GlideUtil.displayImage(result.getShopBanner(), ivBackground);
                        tvShopName.setText(result.getShopName());
                        // Each line is a localized label, a full-width colon, then the value.
                        tvAddress.setText(getString(R.string.shop_address) + "：" + result.getShopContactsAddress());
                        tvPhone.setText(getString(R.string.limit_phone)+"："+result.getShopContactsPhone());
                        tvTime.setText(getString(R.string.buss_time) + "：" + result.getBusinessHoursTime());
                        // An empty score counts as 0. Example: "5" gives 5 stars and the text
                        // "5.0".
                        double score = result.getScoreAvg().isEmpty() ? 0 : Double.parseDouble(result.getScoreAvg());
                        // Stars are the score rounded down, while the text keeps one decimal.
                        // Example: 4.7 gives 4 stars and "4.7".
                        starRatingView.setRate((int) Math.floor(score));
                        tvScore.setText(String.format(java.util.Locale.US, "%.1f", score) + getResources().getString(R.string.fen));

                        // Each response re-styles the button from the server's subscription flag
                        // and resets isSub to match.
                        if (result.isIsSubscribe()) {
                            tvSub.setText(getString(R.string.cancel_sub));
                            tvSub.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffaa00_e73980));
                            tvSub.setTextColor(getResources().getColor(R.color.white));
                            isSub = true;
                        } else {
                            tvSub.setText("+" + getString(R.string.sub));
                            tvSub.setBackgroundColor(getResources().getColor(R.color.color_1e1e1e));
                            tvSub.setTextColor(getResources().getColor(R.color.color_ffaa00));
                            isSub = false;
                        }
                        // When opened from a QR code, subscribes automatically if not already
                        // subscribed, on the first response only.
                        if (isQRCode) {
                            isQRCode = false;
                            if (!isSub) {
                                // isSub was just set to false above, so the toggle inside
                                // addAndCancelSub goes the subscribe way.
                                addAndCancelSub();

                            }else {
                                ToastUtils.showShort(getString(R.string.have_subscribed));
                            }
                        }

                        // The first page replaces the list; later pages are added to it.
                        if (page == 1) {
                            listBeans.clear();
                        }
                        listBeans.addAll(result.getProductList());
                        shopDetailsAdapter.notifyDataSetChanged();
                        // Tells the adapter this page is done and re-enables load-more for the
                        // next scroll to the bottom.
                        shopDetailsAdapter.loadMoreComplete();
                        shopDetailsAdapter.setEnableLoadMore(true);

                        int rowCount = response.getRowCount();
                        // Rounds up to whole pages. Example: 25 rows at 10 per page gives 3.
                        totalPage = (rowCount + pagesize - 1) / pagesize;
                        // Advanced only here, so a failed request retries the same page next time.
                        page++;

                    }

                    // Failures show the message, and page is not advanced.
                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        shopDetailsAdapter.loadMoreFail();

                    }

                }

        ));
    }


    @Override
    public int getContentViewLayoutID() {
        // The layout that holds every view bound by ButterKnife in this class.
        return R.layout.activity_self_shop_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated ViewBinding
        // class, using the window's decor view.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rlBack, R.id.cardView_search, R.id.ivShare, R.id.tvMore, R.id.tvSub, R.id.ivCart, R.id.ivQrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.cardView_search:
                Intent intent = new Intent(mContext, ProductListSearchActivity.class);
                // Request code 101 is matched in onActivityResult, which opens the shop's product
                // list for the returned keyword.
                startActivityForResult(intent, 101);
                break;
            case R.id.ivShare: {
                ShareModel shareModel = new ShareModel();
                // Without a loaded shop there is nothing to share, so the click is ignored.
                if (subBean == null) {
                    break;
                }
                String shopName = subBean.getShopName();
                // This local variable shadows the field and uses the id the server returned.
                String shopId = subBean.getShopId();
                shareModel.setTitle(shopName);
                shareModel.setUrl(subBean.getShopLogo());
                shareModel.setId(shopId);
                // Opens the contact picker with flag 15 and the shop's name, logo and id.
                startActivity(new Intent(mContext, SelectContactsActivity.class).putExtra("flag", 15).putExtra("ShareModel", shareModel));
                break;
            }
            case R.id.tvMore:
                // Opens the shop's full product list with an empty keyword and shopTypeId "4".
                startActivity(new Intent(context, SelfShopLookMoreActivity.class).putExtra("ShopId",shopId).putExtra("KeyWord","").putExtra("shopTypeId", "4"));
                break;
            case R.id.tvSub:
                addAndCancelSub();
                break;
            case R.id.ivQrcode:
                // Passes PostType 5 and the shop name as currently shown in the header.
                startActivity(new Intent(context, ShopQRActivity.class).putExtra("shopId", shopId).putExtra("PostType", 5).putExtra("ShopName",tvShopName.getText().toString()));
                break;
            case R.id.ivCart:
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 101 with non-null data. The result code is not checked.
        if (requestCode == 101) {
            if (data != null) {
                String stringExtra = data.getStringExtra("keyword");
                startActivity(new Intent(context,SelfShopLookMoreActivity.class).putExtra("KeyWord",stringExtra).putExtra("ShopId", shopId).putExtra("shopTypeId", "4"));
            }
        }
    }
    /**
     * The same server call both adds and removes a follow. The result is read from isSub, which
     * must match the server state when the call returns. Only a new subscription saves the local
     * welcome message and notifies listeners.
     */
    private void addAndCancelSub() {
        FollowSubscribe.addOrCancelFollow(shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                if (isSub) {
                    tvSub.setText("+ " + getString(R.string.sub));
                    tvSub.setBackgroundColor(getResources().getColor(R.color.color_1e1e1e));
                    tvSub.setTextColor(getResources().getColor(R.color.color_ffaa00));
                    isSub = false;

                } else {
                    tvSub.setText(getString(R.string.cancel_sub));
                    tvSub.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffaa00_e73980));
                    tvSub.setTextColor(getResources().getColor(R.color.white));
                    isSub = true;
                    ToastUtils.showShort(getString(R.string.successfully_subscribed));

                    // The rows are saved before the event is posted, so listeners that reload see
                    // them.
                    SaveRecentMsg(shopId);
                    EventBus.getDefault().post(new UpdateLastMsgEvent());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure, isSub and the button stay as they were.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
    /**
     * Stores a welcome message as if the shop had sent it. It updates or creates this user's
     * recent-chat row for the shop, then appends a conversation row holding the serialized
     * message.
     */
    private void SaveRecentMsg(String targetId){
        // 订阅之后的消息显示逻辑

        //最近聊天
        Box<DBRecentChat> boxRecentChat = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);

        String uid = SPUtils.fetchUserString(mContext, "UserId");
        //最近收到的一条消息
        DBRecentChat dbRecentChat = new DBRecentChat();

        Log.e("xasxascsaxsac", "shopId = " + targetId);
        // Matches on fromId. The loop below keeps only this user's rows with sendsource 2, and
        // if several match the last one wins.
        List<DBRecentChat> dbRecentlist = boxRecentChat.query().equal(DBRecentChat_.fromId, targetId).build().find();


        Log.e("xasxascsaxsac", "dbRecentlist = " + dbRecentlist.size());
        boolean isRecenetChat = false;
        // Looks for this user's existing recent-chat row with the shop.
        for (int i = 0; i < dbRecentlist.size(); i++) {
            if(dbRecentlist.get(i).getSendsource() == 2 && TextUtils.equals(uid, dbRecentlist.get(i).getUid())){

                dbRecentChat = dbRecentlist.get(i);
                isRecenetChat = true;

            }
        }
        if (isRecenetChat) {
            // Reusing the stored id makes put overwrite that row instead of adding a second one.
            long id = dbRecentChat.getId();

            Log.e("xasxascsaxsac", "id = " + id);


            DBRecentChat recentChat = new DBRecentChat();
            recentChat.setUid(uid);
            recentChat.setId(id);
            recentChat.setChat_id(targetId);
            recentChat.setC_id(targetId);
            recentChat.setFromId(targetId);
            recentChat.setToId(uid);
            recentChat.setLast_msg(getString(R.string.thank_sub));
            recentChat.setLast_time(System.currentTimeMillis() + "");
            recentChat.setChat_type(0);
            recentChat.setMsg_type("1");
            // Keeps the stored unread count and adds this message. Example: 2 becomes 3.
            recentChat.setUnRead(dbRecentChat.getUnRead() + 1);
            recentChat.setSendsource(2);
            boxRecentChat.put(recentChat);
        }else {
            //收到的消息,存至最近聊天表

            dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(uid);
            dbRecentChat.setChat_id(targetId);
            dbRecentChat.setC_id(targetId);
            dbRecentChat.setFromId(targetId);
            dbRecentChat.setToId(uid);
            dbRecentChat.setLast_msg(getString(R.string.thank_sub));
            dbRecentChat.setLast_time(System.currentTimeMillis() + "");
            dbRecentChat.setChat_type(0);
            dbRecentChat.setMsg_type("1");
            dbRecentChat.setUnRead(1);
            dbRecentChat.setSendsource(2);
            boxRecentChat.put(dbRecentChat);
        }

        // Built as a message from the shop (from) to the user (to), carrying the welcome text.
        MessageBean messageBean = new MessageBean();


        MessageBean.DataBean dataBean = new MessageBean.DataBean();

        dataBean.setMsg(getString(R.string.thank_sub));
        messageBean.setData(dataBean);

        messageBean.setFrom(targetId);//联系人
        messageBean.setTo(uid);//自己

        messageBean.setOpe(0);
        messageBean.setSendsource(2);
        messageBean.setType(1);
        messageBean.setIspush(true);
        //推送设置
        MessageBean.PushBean pushBean = new MessageBean.PushBean();
        pushBean.setAlert(getString(R.string.begin_chat));
        pushBean.setTitle(SPUtils.fetchString(mContext, "userName"));
        MessageBean.PushBean.ExtrasBean extrasBean = new MessageBean.PushBean.ExtrasBean();
        extrasBean.setIMInfo(SPUtils.fetchString(mContext, "UserId") + "," + "0");
        pushBean.setExtras(extrasBean);
        messageBean.setPayload(pushBean);


        Gson gson = new Gson();

        //消息传输
        String message = gson.toJson(messageBean).trim();


        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        dbConversation.setData(message);
        dbConversation.setFrom(targetId);
        dbConversation.setTo(uid);
        dbConversation.setTimestamp(System.currentTimeMillis() + "");
        dbConversation.setTempTime(System.currentTimeMillis() + "");
        dbConversation.setOpe(0);
        dbConversation.setType(1);
        // Marks the row as received rather than sent by the user.
        dbConversation.setIs_me(false);
        dbConversation.setSendsource(2);
        // A combined key of user id and shop id. Example: uid "7" and shop "12" give "7&12".
        dbConversation.setFromandto(uid+"&"+targetId);

        conversationBox.put(dbConversation);

    }
}
