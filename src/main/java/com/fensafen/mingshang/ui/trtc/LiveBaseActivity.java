/*
 * Runs a live-stream room screen shared by anchor and viewer subclasses. It reads the room
 * identity from the launching intent, binds a WebSocket client service, registers a receiver for
 * chat and room broadcasts, and creates the shared TRTC engine with a listener that renders the
 * anchor's video. Incoming broadcasts feed three lists: the chat list, a queue of room notices,
 * and the in-memory product list. A background thread polls the notice queue and drives a handler
 * that animates one notice at a time. Subclasses implement enterRoom, which runs once every
 * requested permission is granted, and onDestroy undoes the setup in reverse.
 */
package com.fensafen.mingshang.ui.trtc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.LiveChatAdapter;
import com.fensafen.mingshang.adapter.home.LiveProductListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.LiveAddProductBean;
import com.fensafen.mingshang.bean.home.LiveNumberProductListBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.live.AddLiveRoomBean;
import com.fensafen.mingshang.bean.live.LiveBean;
import com.fensafen.mingshang.event.ReLoginEvent;
import com.fensafen.mingshang.event.RefreshEvent;
import com.fensafen.mingshang.im.web.JWebSocketClient;
import com.fensafen.mingshang.im.web.JWebSocketClientService;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.live.StarLiveDetailsInfoActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.live_utils.LiveUtils;
import com.fensafen.mingshang.utils.live_utils.MEIZU;
import com.fensafen.mingshang.utils.live_utils.MIUI;
import com.fensafen.mingshang.utils.live_utils.PermissionUtils;
import com.fensafen.mingshang.view.MoneyTextView;
import com.fensafen.mingshang.view.WLAlertDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses must implement enterRoom and can use checkPermission, getProductList and check. The
 * fields below are shared with them, so views bound here are also reachable from subclass code.
 */
public abstract class LiveBaseActivity extends BaseActivity {

    private static final String  TAG                   = "LiveBaseActivity";

    /**
     * Request code matched in onRequestPermissionsResult so that only the request made by
     * checkPermission leads to enterRoom.
     */
    protected static final int   REQ_PERMISSION_CODE   = 0x1000;

    /**
     * Initial capacity for mRemoteUidList.
     */
    protected static final int   DEFAULT_CAPACITY          = 5;

    protected String             mUserId;
    /**
     * Filled by handleIntent. It is also treated as the anchor's TRTC user id in
     * onUserVideoAvailable and used as the target of outgoing chat messages.
     */
    protected String             mRoomId;
    /**
     * Prefixed to chat text when the input popup is opened in anchor mode.
     */
    protected String             anchorName;
    protected String             mMainRoleAnchorId;

    /**
     * Key for the product list request in getProductList.
     */
    protected String             RecordId; //直播的ID
    protected TRTCCloud          mTRTCCloud;
    protected TRTCCloudDef.TRTCParams mTRTCParams;
    protected LiveRoomManager    mLiveRoomManager;
    protected boolean            mIsFrontCamera        = true;
    /**
     * Counts granted results within one permission callback and is reset to 0 after each callback.
     */
    protected int                mGrantedCount         = 0;
    protected int                mLogLevel             = 0;
    /**
     * Keeps its default of 0 unless the intent carries a non-zero role_type.
     */
    protected int                mRoleType;


    /**
     * Ids of remote users with video other than the anchor; the anchor (mRoomId) is never added.
     */
    protected List<String>       mRemoteUidList;

    //监听广播消息
    private ChatMessageReceiver chatMessageReceiver;


    //直播
    protected LiveChatAdapter liveChatAdapter;
    /**
     * Backing list of liveChatAdapter; initView resets it so it starts with a single system tip.
     */
    protected List<LiveBean> chatList = new ArrayList<>();
    /**
     * Taken from the service once it connects; bindService skips binding while this is non-null.
     */
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;

    /**
     * Anchors ignore close-live notices and product-add broadcasts in the receiver.
     */
    protected boolean isAnchor ;  //判断是否是主播登录
    /**
     * FIFO queue of notice texts: the receiver appends, handler message 2 shows the head, and
     * message 3 removes it.
     */
    private List<String> informList = new ArrayList<>();
    /**
     * Started in initView and interrupted in onDestroy, which ends its polling loop.
     */
    protected MyThread myThread = new MyThread();
    /**
     * Products shown in the product popup. getProductList replaces its contents, and type 801
     * broadcasts add, delete or update entries in place.
     */
    private List<LiveNumberProductListBean> productListBeans = new ArrayList<>();

    @BindView(R.id.ivFinish)
    ImageView ivFinish;
    @BindView(R.id.rvChat)
    RecyclerView rvChat;
    @BindView(R.id.tvOnlinePerson)
    TextView tvOnlinePerson;
    @BindView(R.id.tvLookPerson)
    TextView tvLookPerson;
    @BindView(R.id.tvAnchorLike)
    TextView tvAnchorLike;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivProduct)
    ImageView ivProduct;
    @BindView(R.id.tvAnim)
    TextView tvAnim;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.live_cloud_view_main)
    TXCloudVideoView mAnchorPreviewView;
    @BindView(R.id.ll_big_preview_default)
    LinearLayout        mBigPreviewMuteVideoDefault;
    @BindView(R.id.rlFinish)
    RelativeLayout rlFinish;
    @BindView(R.id.tvCloseName)
    TextView tvCloseName;
    @BindView(R.id.tvCloseTime)
    TextView tvCloseTime;
    @BindView(R.id.ivCloseHead)
    CircleImageView ivCloseHead;
    @BindView(R.id.tvContinue)
    TextView tvContinue;
    @BindView(R.id.tvFinish)
    TextView tvFinish;
    @BindView(R.id.rlHasClose)
    RelativeLayout rlHasClose;
    @BindView(R.id.rlClose)
    RelativeLayout rlClose;
    @BindView(R.id.ivNewProduct)
    ImageView ivNewProduct;
    @BindView(R.id.tvNewProductName)
    TextView tvNewProductName;
    @BindView(R.id.tvNewProductPrice)
    MoneyTextView tvNewProductPrice;
    @BindView(R.id.rlNewProduct)
    RelativeLayout rlNewProduct;
    @BindView(R.id.tvRoomNum)
    TextView tvRoomNum;
    @BindView(R.id.tvLikeSum)
    TextView tvLikeSum;
    @BindView(R.id.tvCurrentPerson)
    TextView tvCurrentPerson;
    @BindView(R.id.timer)
    Chronometer tvTime;
    @BindView(R.id.iv_share)
    ImageView ivAnchorShare;
    @BindView(R.id.rlTime)
    RelativeLayout rlTime;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Order matters here: handleIntent must run first so that mRoomId and RecordId are set before
     * anything uses them. The engine listener is attached here so it is in place before a subclass
     * calls enterRoom.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        handleIntent();
        bindService();
        doRegisterReceiver();

        mRemoteUidList = new ArrayList<>(DEFAULT_CAPACITY);
        // sharedInstance returns one engine per process, which onDestroy releases with
        // destroySharedInstance.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        mLiveRoomManager = new LiveRoomManager();

        chatList.clear();
        LiveBean bean1 = new LiveBean();
        bean1.setMsg(getString(R.string.live_room_tips));
        bean1.setSystem(true);
        chatList.add(bean1);

        liveChatAdapter = new LiveChatAdapter(mContext,chatList);
        rvChat.setLayoutManager(new LinearLayoutManager(mContext));
        rvChat.setAdapter(liveChatAdapter);

        // The polling thread is started only when it is not already running.
        if (!myThread.isAlive()) {
            myThread.start();
        }
    }

    /**
     * Teardown order matters: exitRoom runs while mTRTCCloud is still set, because it does nothing
     * once the field is null. Only after that are the listener cleared and the shared engine
     * destroyed. EventBus unregistration and unbindService match onCreate and initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        exitRoom();
        mLiveRoomManager.destoryLiveRoom(mRoomId);
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
        //解绑service
        unbindService(serviceConnection);

        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
        }
        // Interrupting the thread makes its sleep throw InterruptedException, and the catch block
        // returns from run, ending the loop.
        if (myThread != null) {
            myThread.interrupt();
            myThread = null;
        }

    }

    /**
     * Stops local audio and preview, then leaves the TRTC room. It does nothing once mTRTCCloud is
     * null. It is called from onDestroy, from the re-login event and from the SDK error callback.
     */
    protected void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
        }
    }
    /**
     * Each field is overwritten only when its extra is present, so values set earlier survive a
     * missing extra. A role_type of 0 is treated as absent.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("user_id") != null) {
                mUserId = intent.getStringExtra("user_id");
            }
            if (intent.getStringExtra("room_id") != null) {
                mRoomId = intent.getStringExtra("room_id");
            }
            if (intent.getStringExtra("RecordId") != null) {
                RecordId = intent.getStringExtra("RecordId");
            }
            if (intent.getIntExtra("role_type", 0) != 0) {
                mRoleType = intent.getIntExtra("role_type", 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and the activity is registered for ReLoginEvent here; onDestroy
        // unregisters it.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.ivHead,R.id.ivClose,R.id.ivProduct,R.id.tvSend,
            R.id.iv_message,R.id.ivFinish,R.id.tvBack,R.id.tvCloseTime,
            R.id.iv_share,R.id.ivLike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFinish:
                finish();
                break;
            case R.id.ivProduct:   //直播商品列表
                showPopWindow();
                break;
            // The same input popup opens in two modes: true prefixes the text with anchorName,
            // false prefixes it with the viewer's stored name.
            case R.id.iv_message: //点击发送弹框显示弹框
                showPopupWindow(true);
                break;
            case R.id.tvSend: //点击发送弹框显示弹框
                showPopupWindow(false);
                break;
            case R.id.ivClose: //取消直播
                LiveUtils.remove(mContext);
                finish();
                break;
            case R.id.ivHead: //查看主播详情
                // The room id doubles as the anchor's id, so the detail screen receives mRoomId
                // under the key RoomId.
                Intent intent = new Intent(mContext,StarLiveDetailsInfoActivity.class)
                .putExtra("RoomId",mRoomId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * On API 23 and above, this collects whichever of the four storage, camera and audio
     * permissions are not yet granted. If any are missing, it requests them and returns false, and
     * enterRoom is then reached through onRequestPermissionsResult. Below API 23 it always returns
     * true, because permissions are granted at install.
     */
    protected boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(LiveBaseActivity.this,
                        permissions.toArray(new String[0]),
                        REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_PERMISSION_CODE: {
                // Counts grants against the number requested. Example: CAMERA and RECORD_AUDIO are
                // requested and both granted, so the count 2 equals length 2 and enterRoom runs.
                // If one is denied, 1 differs from 2 and only the toast appears.
                for (int ret : grantResults) {
                    if (ret == PackageManager.PERMISSION_GRANTED) mGrantedCount++;
                }
                if (mGrantedCount == permissions.length) {

                    enterRoom();
                } else {
                    Toast.makeText(LiveBaseActivity.this, "用户没有允许需要的权限，加入通话失败", Toast.LENGTH_SHORT).show();
                }
                mGrantedCount = 0;
            }
            break;
            default:
                break;
        }
    }

    /**
     * Implemented by subclasses to join the room. It is called after all requested permissions are
     * granted.
     */
    protected abstract void enterRoom();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_base;
    }

    /**
     * Consuming the back key makes the on-screen buttons the only way out. Other keys return false
     * without calling super, so the default Activity key handling does not run for them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    private PopupWindow popupWindow;
    private View contentView;
    private LiveProductListAdapter liveProductListAdapter;

    /**
     * Builds a new bottom popup on each call over the shared productListBeans, with an empty view
     * for when the list is empty. Tapping an item stops the anchor's remote view, calls check for
     * the floating-window setup, and opens the product detail page.
     */
    private void showPopWindow() {

        contentView = LayoutInflater.from(this).inflate(R.layout.layout_live_list, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置PopupWindow的背景
        popupWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸定位popWindow消失
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        TextView tvClose = contentView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        RecyclerView rvProduct = contentView.findViewById(R.id.rvProduct);

        liveProductListAdapter = new LiveProductListAdapter(productListBeans);
        rvProduct.setLayoutManager(new LinearLayoutManager(mContext));

        rvProduct.setAdapter(liveProductListAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview,null);
        ImageView empty_iv = emptyView.findViewById(R.id.ivEmpty);
        TextView empty_tv = emptyView.findViewById(R.id.tvEmpty);
        empty_iv.setImageResource(R.drawable.icon_empty);

        empty_tv.setText(getString(R.string.No_data));
        empty_tv.setTextColor(getResources().getColor(R.color.color_1e1e1e));
        liveProductListAdapter.setEmptyView(emptyView);

        liveProductListAdapter.setOnItemClickListener(new LiveProductListAdapter.OnItemProductClickLisener() {
            @Override
            public void OnProductClick(int position) {
                // The anchor's stream is stopped by mRoomId, the same id onUserVideoAvailable uses
                // to start it.
                mTRTCCloud.stopRemoteView(mRoomId);
                check();
                startActivity(new Intent(mContext, ProductDetailActivity.class)
                .putExtra("productId",productListBeans.get(position).getProductId()));

            }
        });
    }

    /**
     * On success the list contents are replaced in place, and a popup opened afterwards shows the
     * new items, since each popup builds its adapter over this list. No adapter is notified here.
     * On failure the list is left unchanged.
     */
    protected void getProductList() {
        LiveSubscribe.getLiveNumberProductList(RecordId, "0", "100", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<LiveNumberProductListBean>>() {

            @Override
            public void onSuccess(List<LiveNumberProductListBean> result, BaseResponse response) {

                productListBeans.clear();
                productListBeans.addAll(result);

                Log.e("zbznxbznx","liveProductListAdapter = "+liveProductListAdapter);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    private PopupWindow mPopWindow;


    /**
     * The parameter shadows the isAnchor field and chooses only the name prefix. The IME send
     * action closes the popup and sends text such as name: hello. Viewers use their nickName when
     * it is non-empty and fall back to userName otherwise.
     */
    private void showPopupWindow(boolean isAnchor) {
        //判断是否是主播还是观众

        View popView = LayoutInflater.from(mContext).inflate(R.layout.live_et_pop, null);
        mPopWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popView);

        // Resizing for the soft keyboard keeps the input field visible above it.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText editText = popView.findViewById(R.id.etSend);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is toggled right after focus is requested, so it opens together with the
        // popup.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    mPopWindow.dismiss();
                    if (isAnchor) {
                        sendMsg(anchorName+": "+editText.getText().toString());
                    }else {
                        String userName = SPUtils.fetchString(mContext,"userName");
                        String nickName = SPUtils.fetchUserString(mContext,"nickName");
                        if (nickName != null && !nickName.equals("")) {
                            sendMsg(nickName+": "+editText.getText().toString());
                        }else {
                            sendMsg(userName+": "+editText.getText().toString());
                        }
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });

        mPopWindow.setFocusable(true);
        View v = LayoutInflater.from(mContext).inflate(R.layout.activity_live_base, null);
        mPopWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Parses the JSON in the data extra into a MessageBean and drops messages whose sender is the
     * stored UserId; these are the user's own messages, which sendMsg already appends locally.
     * Only sendsource 4 is handled: type 1 is chat, type 800 is a room notice with counters, and
     * type 801 is a product change.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String returnMessage = intent.getStringExtra("data");

            final MessageBean messageBean = new Gson().fromJson(returnMessage,MessageBean.class);

            final MessageBean.DataBean data = messageBean.getData();
            if (messageBean.getFrom().equals(SPUtils.fetchUserString(mContext,"UserId"))){
                return;
            }else {
                LiveBean liveBean = new LiveBean();
                if (messageBean.getSendsource() == 4) {
                    if (messageBean.getType() == 1) {
                        liveBean.setMsg(data.getMsg());
                        liveBean.setSystem(false);
                        chatList.add(liveBean);
                        // The item is inserted at the end and the list is scrolled there, so the
                        // newest message stays visible.
                        liveChatAdapter.notifyItemInserted(chatList.size()-1);
                        rvChat.scrollToPosition(liveChatAdapter.getItemCount()-1);
                        liveChatAdapter.notifyDataSetChanged();

                    }else if (messageBean.getType() == 800){ //进出房间显示
                        String message = "";

                        // When openum is above 1, the deng string goes between the nickname and
                        // the action text. Example: openum 3 with join gives nickname + deng +
                        // add_room, while openum 1 gives nickname + add_room. closelive is only
                        // recognized in the branch for 1 or less.
                        if (Integer.parseInt(data.getOpenum()) > 1 ) {
                            if (data.getOperation().equals("join")) {
                                message = data.getOpenickname() + getString(R.string.deng) + getString(R.string.add_room);
                            } else if (data.getOperation().equals("leave")) {
                                message = data.getOpenickname() + getString(R.string.deng) + getString(R.string.exit_room);
                            } else if (data.getOperation().equals("kick")) {
                                message = data.getOpenickname() + getString(R.string.deng) + getString(R.string.kick_room);
                            } else if (data.getOperation().equals("praise")) {
                                message = data.getOpenickname() + getString(R.string.deng) + getString(R.string.like_anchor);
                            } else if (data.getOperation().equals("follow")) {
                                message = data.getOpenickname() + getString(R.string.deng) + getString(R.string.focus_anchor);
                            }
                        }else {
                            if (data.getOperation().equals("join")) {
                                message = data.getOpenickname() + getString(R.string.add_room);
                            } else if (data.getOperation().equals("leave")) {
                                message = data.getOpenickname() + getString(R.string.exit_room);
                            } else if (data.getOperation().equals("kick")) {
                                message = data.getOpenickname() + getString(R.string.kick_room);
                            } else if (data.getOperation().equals("praise")) {
                                message = data.getOpenickname() + getString(R.string.like_anchor);
                            } else if (data.getOperation().equals("follow")) {
                                message = data.getOpenickname() + getString(R.string.focus_anchor);
                            }else if (data.getOperation().equals("closelive")) {

                                // Anchors ignore the close notice. Viewers get a dialog whose
                                // confirm button calls leaveLiveRoom. Both paths return early, so
                                // neither the notice queue nor the counters are updated.
                                if (isAnchor) {
                                    return;
                                }

                                //观众端关播弹框退出直播间
                                final WLAlertDialog dialog = new WLAlertDialog(mContext);
                                dialog.Builder();
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setAlertTitle(getString(R.string.end_live));
                                dialog.setMessage("");
                                dialog.setOnlyPositiveButton(getString(R.string.Determine),
                                        new WLAlertDialog.OnPostitiveClickListener() {
                                            @Override
                                            public void onPostitiveClick() {
                                                dialog.cancel();
                                                leaveLiveRoom();
                                            }
                                        });

                                dialog.show();
                                return;
                            }
                        }

                        // An operation outside the listed ones leaves message as the empty string,
                        // which is still queued for the animation.
                        informList.add(message);

                        // Every type 800 notice also refreshes the online count in three views and
                        // the like count.
                        tvOnlinePerson.setText(data.getOnlinenum()+" "+getString(R.string.watch));

                        tvCurrentPerson.setText(getString(R.string.currently_have)+data.getOnlinenum()+getString(R.string.sure_finish));

                        tvLookPerson.setText(data.getOnlinenum());
                        tvAnchorLike.setText(data.getLikenum());
                    }else if (messageBean.getType() == 801) {
                        if (messageBean.getData().getOperation().equals("add")){

                            // For anchors the whole add branch is skipped, so neither the banner
                            // nor productListBeans change on their side.
                            if (isAnchor){
                               return;
                            }

                            //上架商品
                            rlNewProduct.setVisibility(View.VISIBLE);
                            // Serializing data with Gson and parsing it again converts the generic
                            // element into a LiveAddProductBean. Only the first added product is
                            // shown in the banner.
                            LiveAddProductBean bean =new Gson().fromJson(new Gson().toJson(messageBean.getData().getData().get(0)),LiveAddProductBean.class);
                            GlideUtil.displayEspImage(bean.getMainPicUrl(), ivNewProduct);
                            tvNewProductName.setText(bean.getProductName());
                            tvNewProductPrice.setText(bean.getProductPrice());

                            // The background thread only queues handler message 1 with a 3000 ms
                            // delay; the handler then hides the banner on the main thread about 3
                            // s later.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Message message = new Message();
                                    message.what = 1;
                                    handler.sendMessageDelayed(message,3000);
                                }
                            }).start();

                            // Each added product is copied field by field into a list bean and
                            // appended. currencyId is parsed with Integer.parseInt, so a
                            // non-numeric value throws NumberFormatException.
                            for (int i = 0;i<messageBean.getData().getData().size();i++){
                                String json = new Gson().toJson(messageBean.getData().getData().get(i));
                                LiveAddProductBean liveAddProductBean = new Gson().fromJson(json,LiveAddProductBean.class);

                                LiveNumberProductListBean liveNumberProductListBean = new LiveNumberProductListBean();
                                liveNumberProductListBean.setProductId(liveAddProductBean.getProductId());
                                liveNumberProductListBean.setRecordId(liveAddProductBean.getRecordId());
                                liveNumberProductListBean.setProductName(liveAddProductBean.getProductName());
                                liveNumberProductListBean.setMainPicUrl(liveAddProductBean.getMainPicUrl());
                                liveNumberProductListBean.setProductPrice(liveAddProductBean.getProductPrice());
                                liveNumberProductListBean.setCurrencyId(Integer.parseInt(liveAddProductBean.getCurrencyId()));
                                liveNumberProductListBean.setProductSubTitle(liveAddProductBean.getProductSubTitle());
                                productListBeans.add(liveNumberProductListBean);
                            }

                        }else if (messageBean.getData().getOperation().equals("delete")){
                            //移除商品
                            String removeStr = new Gson().toJson(messageBean.getData().getData());

                            Log.e("zbznxbznx","deleteStr = "+removeStr);

                            // Two characters are cut from each end, the quotes are removed, and
                            // the rest is split on commas into product ids. Example: ["a","b"]
                            // becomes a","b, then a,b, and finally the ids a and b.
                            String removeStr1 = removeStr.substring(2,removeStr.length()-2);

                            Log.e("zbznxbznx","deleteInfo = "+removeStr1);

                            String[] str = removeStr1.replace("\"", "").split(",");
                            for (int i = 0;i<str.length;i++){
                                // For each id, only the first product with that id is removed,
                                // because the inner loop breaks right after removal.
                                for (int j = 0;j<productListBeans.size();j++){

                                    if (str[i].equals(productListBeans.get(j).getProductId())){
                                        productListBeans.remove(j);
                                        break;
                                    }
                                }
                            }

                        }else if (messageBean.getData().getOperation().equals("update")){
                            //修改商品
                            for (int i = 0;i<messageBean.getData().getData().size();i++){
                                // Each updated product overwrites every field of the first product
                                // with the same productId. Updates with no matching product are
                                // ignored.
                                String json = new Gson().toJson(messageBean.getData().getData().get(i));
                                LiveAddProductBean liveAddProductBean = new Gson().fromJson(json,LiveAddProductBean.class);

                                for (int j = 0;j<productListBeans.size();j++){
                                    if (liveAddProductBean.getProductId().equals(productListBeans.get(j).getProductId())){

                                        productListBeans.get(j).setProductId(liveAddProductBean.getProductId());
                                        productListBeans.get(j).setRecordId(liveAddProductBean.getRecordId());
                                        productListBeans.get(j).setProductName(liveAddProductBean.getProductName());
                                        productListBeans.get(j).setMainPicUrl(liveAddProductBean.getMainPicUrl());
                                        productListBeans.get(j).setProductPrice(liveAddProductBean.getProductPrice());
                                        productListBeans.get(j).setCurrencyId(Integer.parseInt(liveAddProductBean.getCurrencyId()));
                                        productListBeans.get(j).setProductSubTitle(liveAddProductBean.getProductSubTitle());

                                        break;
                                    }
                                }

                            }



                        }

                    }
                }
            }
        }
    }

    /**
     * Registers the receiver at most once. Only broadcasts with this action, sent by holders of
     * Constant.BROADCAST_PERMISSION, are delivered. With no handler argument, onReceive runs on
     * the main thread, so it can update views directly.
     */
    private void doRegisterReceiver() {
        if (chatMessageReceiver == null) {
            chatMessageReceiver = new ChatMessageReceiver();
            IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
            registerReceiver(chatMessageReceiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
    }

    private void bindService() {
        if (client == null) {
            Intent bindIntent = new Intent(LiveBaseActivity.this, JWebSocketClientService.class);
            // BIND_AUTO_CREATE starts the service if it is not running. The connection is released
            // by unbindService in onDestroy.
            bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder, the service and the service's client are cached once the binding
            // completes. Disconnection leaves them unchanged.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }
    };


    //进行消息的发送
    private void sendMsg(final String msg) {

        // The message uses type 1 and sendsource 4, the same values the receiver treats as chat,
        // and its sender is the stored UserId. Those are exactly the messages the receiver drops,
        // so the success callback below is what shows the user's own text.
        String from = SPUtils.fetchUserString(mContext,"UserId");
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(from);
        messageBean.setTo(mRoomId);
        messageBean.setOpe(0);
        messageBean.setType(1);
        messageBean.setIsoffline(false);
        messageBean.setSendsource(4);

        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setMsg(msg);
        messageBean.setData(dataBean);
        // The bean is sent as JSON text. The network call receives the sender id separately
        // alongside it.
        final String data = new Gson().toJson(messageBean).trim();

        ContactSubscribe.SendMsg(from, data, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean result, BaseResponse response) {

                // The text is appended to the chat only after the send succeeds. A failure shows
                // the error as a toast and the chat is left unchanged.
                LiveBean liveBean = new LiveBean();
                liveBean.setSystem(false);
                liveBean.setMsg(msg);
                chatList.add(liveBean);
                liveChatAdapter.notifyItemInserted(chatList.size()-1);
                rvChat.scrollToPosition(liveChatAdapter.getItemCount()-1);
                liveChatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(LiveBaseActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

        }));
    }

    /**
     * Loads the notice animation once and then checks the notice queue every 500 ms. When no
     * notice is animating (isStop) and the queue has entries, it sends message 2. The chain that
     * follows is: message 2 shows the head and clears isStop; when the animation ends, a thread
     * waits 2 s and sends message 3; message 3 removes the head and either starts the next notice
     * or sets isStop again.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            // myAnim is assigned here, before the loop can send message 2, because the handler
            // uses it to animate tvAnim.
            myAnim = AnimationUtils.loadAnimation(mContext,R.anim.out_to_left);
            myAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // If this sleep is interrupted, the stack trace is printed and
                                // message 3 is still sent, so the queue keeps advancing.
                                Thread.sleep(2000);
                            }catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Message message = new Message();
                            message.what = 3;
                            handler.sendMessage(message);
                            Log.e("LJJ","333333333333");
                        }
                    }).start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            while (true) {
                Log.e("LJJ", "111111111111");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    //页面销毁时被中断，结束循环
                    return;
                }
                // isStop prevents a second notice from starting while one is still animating.
                if (isStop && informList.size() > 0) {
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }
        }
    }

    private Animation myAnim;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public synchronized void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (rlNewProduct != null) {
                    rlNewProduct.setVisibility(View.GONE);
                }
            }else if (msg.what == 2) {
                // The head is only read here; it is removed when message 3 arrives, after the
                // animation and the 2 s pause.
                tvAnim.setText(informList.get(0));
                tvAnim.setVisibility(View.VISIBLE);
                tvAnim.startAnimation(myAnim);
                isStop = false;
            }else if (msg.what == 3) {
                // The method returns early if the notice view is null, before removing anything
                // from the queue.
                if (tvAnim == null) {
                    return;
                }
                tvAnim.setVisibility(View.GONE);
                informList.remove(0);
                if (informList.size() > 0) {
                    tvAnim.setText(informList.get(0));
                    tvAnim.setVisibility(View.VISIBLE);
                    tvAnim.startAnimation(myAnim);
                }else {
                    isStop = true;
                }
            }
        }
    };
    /**
     * true means no notice is currently animating. It is set to false by message 2 and back to
     * true by message 3 once the queue is empty.
     */
    private boolean isStop = true;


    //关闭直播
    private void leaveLiveRoom() {
        // The activity finishes whether the request succeeds or fails. Only success posts a
        // RefreshEvent; failure shows the error as a toast first.
        LiveSubscribe.leaveLiveRoom(mRoomId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
            @Override
            public void onSuccess(AddLiveRoomBean result, BaseResponse response) {
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(LiveBaseActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                finish();
            }
        }));
    }

    /**
     * On API 23 and above, if the app cannot draw overlays, it shows a toast and opens the overlay
     * settings screen; otherwise it calls LiveUtils.initLive with the room id. Below API 23, MIUI
     * devices first need PermissionUtils to confirm the permission and are sent to MIUI.req if it
     * is missing. All other devices go straight to initLive.
     */
    protected void check() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), getString(R.string.open_floating_window_permissions), Toast.LENGTH_LONG).show();
                if(MEIZU.isMeizuFlymeOS()){
                    //防止在魅族中无法弹出悬浮请求窗， 采用此方法
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    startActivityForResult(intent, 0);
                } else {
                    // The package URI opens the settings page for this app only.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 0);
                }
            } else {
                LiveUtils.initLive(getApplicationContext(),mRoomId);
            }
        } else {
            if (MIUI.rom()) {
                if (PermissionUtils.hasPermission(getApplicationContext())){
                    LiveUtils.initLive(getApplicationContext(),mRoomId);
                } else {
                    MIUI.req(getApplicationContext());
                }
            } else {
                LiveUtils.initLive(getApplicationContext(),mRoomId);
            }
        }
    }

    /**
     * 需要重新登录：退出房间并清除登录信息
     * @param type
     */
    @Subscribe
    public void onEventMainThread(ReLoginEvent type) {
        // Because @Subscribe sets no thread mode, this runs on the thread that posts the event.
        // The stored login flag and tokens are cleared before finish(), which leads to onDestroy;
        // that calls exitRoom again and then releases the engine.
        exitRoom();
        SPUtils.putUserBooble(App.getApplication(), "isLogin", false);
        SPUtils.putUserString(App.getApplication(), "TOKEN", "");
        SPUtils.putUserString(App.getApplication(), "TOKEN_SHOP", "");
        SPUtils.putUserString(App.getApplication(), "UserId", "");
        SPUtils.putBooble(App.getApplication(), "isFirstOnCreate", false);
        finish();
    }

    /**
     * Keeps a weak reference to the activity for onError. As a non-static inner class it also
     * reads the outer fields directly, as onUserVideoAvailable does.
     */
    protected class TRTCCloudImplListener extends TRTCCloudListener {
        private WeakReference<LiveBaseActivity> mContext;

        public TRTCCloudImplListener(LiveBaseActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        /**
         * 用户视频
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // The anchor is recognized by userId equal to mRoomId. Example: a user u2 becomes
            // available, is not the anchor and is not in the list, so u2 is added. When the anchor
            // becomes available, its video is rendered into the main view and the placeholder is
            // hidden. When it becomes unavailable, the placeholder is shown again. A listed
            // non-anchor user that becomes unavailable has its view stopped and is removed from
            // the list.
            int index = mRemoteUidList.indexOf(userId);

            Log.d("zazaz", "onUserVideoAvailable index "+ index+", available "+ available+" userId "+ userId);
            //有用户进来了
            if (available) {
                if (index == -1 && !userId.equals(mRoomId)) {
                    mRemoteUidList.add(userId);
                }else if (userId.equals(mRoomId)) {
                    mTRTCCloud.startRemoteView(userId, mAnchorPreviewView);
                    mBigPreviewMuteVideoDefault.setVisibility(View.GONE);
                }
            }
            else {
                //有用户离开了
                if (index != -1 && !userId.equals(mRoomId)) {
                    mTRTCCloud.stopRemoteView(userId);
                    mRemoteUidList.remove(index);
                }else if (userId.equals(mRoomId)) {
                    mBigPreviewMuteVideoDefault.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * 错误回调
         * @param errCode 错误码
         * @param errMsg  错误信息
         * @param extraInfo 扩展信息字段
         */
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d(TAG, "sdk callback onError");
            // The activity may already be gone, in which case the error is only logged.
            LiveBaseActivity activity = mContext.get();
            if (activity != null) {
                Toast.makeText(activity, "onError: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                //进房失败
                if (errCode == -3301) {
                    activity.exitRoom();
                }
            }
        }
    }
}
