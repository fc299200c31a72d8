/*
 * Runs one conversation screen. It loads the stored rows of the conversation from the ObjectBox
 * store, turns each row's JSON MessageBean into a MessageInfo for the ChatAdapter list, and then
 * appends messages that arrive through a broadcast receiver or are posted for sending through
 * EventBus. The intent extras sendsource and chatType pick the mode: 1 with 0 is a one-to-one
 * chat, 1 with 1 is a group, 2 is a shop chat, and 3 is a secret chat with a coin balance, gifts
 * and per-message fees. dbConversations holds the stored rows and messageInfos holds the shown
 * items, and rowOf maps a shown position to its stored row because the two lists need not line up.
 * Each group keeps its to-do notice state in one GroupNotice row per user, and the rlNotice banner
 * follows that row's finish and read flags.
 */
package com.fensafen.mingshang.ui.chat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.ChatAdapter;
import com.fensafen.mingshang.adapter.secret.ChatGiftAdapter;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.TranslateBean;
import com.fensafen.mingshang.bean.home.B2CShopDetailBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.bean.im.UserInfoBean;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.bean.secret.AnchorGiftBean;
import com.fensafen.mingshang.bean.secret.AnchorInfoByIdbean;
import com.fensafen.mingshang.bean.secret.SecretChatRankBean;
import com.fensafen.mingshang.bean.secret.SendSecretGiftBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.GroupMembers;
import com.fensafen.mingshang.db.GroupMembers_;
import com.fensafen.mingshang.db.GroupNotice;
import com.fensafen.mingshang.db.GroupNotice_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.ClearHistoryEvent;
import com.fensafen.mingshang.event.DestroyEvent;
import com.fensafen.mingshang.event.ExitGroupEvent;
import com.fensafen.mingshang.event.GroupNoticeFinishEvent;
import com.fensafen.mingshang.event.PicPositionEvent;
import com.fensafen.mingshang.event.RefreshListNoticeEvent;
import com.fensafen.mingshang.event.RefreshListPacketEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.im.IMConst;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.adapter.CommonFragmentPagerAdapter;
import com.fensafen.mingshang.im.fragment.AllEmotionFragment;
import com.fensafen.mingshang.im.fragment.ChatFunctionFragment;
import com.fensafen.mingshang.im.imUtil.GlobalOnItemClickManagerUtils;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.im.view.CustomLinearLayout;
import com.fensafen.mingshang.im.view.EmotionInputDetector;
import com.fensafen.mingshang.im.view.MediaManager;
import com.fensafen.mingshang.im.view.NoScrollViewPager;
import com.fensafen.mingshang.im.view.StateButton;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.secret.AnchorMainActivity;
import com.fensafen.mingshang.ui.subnumber.SelfShopDetailsActivity;
import com.fensafen.mingshang.ui.trtc.RTCActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.MD5;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;
import com.fensafen.mingshang.view.WLDialogMap;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.objectbox.Box;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends AppCompatActivity implements SensorEventListener, ChatFunctionFragment.OnItemVideoClickListener {

    /**
     * Handles taps on the title bar and the secret-chat bar. Return closes the screen, the gift
     * icon opens the gift popup, rlGroupToDo opens the group notice list, tvFinish completes the
     * current to-do, and ivVideo starts a video call. Cancel and send leave multi-select mode, and
     * send also forwards the checked messages.
     */
    @OnClick({R.id.iv_return, R.id.ivGift, R.id.rlGroupToDo, R.id.tvFinish, R.id.btnSend, R.id.tvCancel, R.id.ivVideo, R.id.jmui_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.jmui_right_btn:
                // The right button goes to a page that depends on the mode. One-to-one opens the
                // contact settings and a group opens the group settings, both keyed by toUserId. A
                // shop chat opens the shop detail page. In secret mode, chatType 0 opens the
                // anchor page and chatType 1 opens the message settings with SendSource 3.
                if (sendSource == 1 && chatType == 0) {
                    startActivity(new Intent(this, MessageSettingsActivity.class).putExtra("UserId", toUserId));
                } else if (sendSource == 1 && chatType == 1) {
                    startActivity(new Intent(this, GroupChatSettingActivity.class).putExtra("groupId", toUserId));
                } else if (sendSource == 2) {
                    startActivity(new Intent(mContext, SelfShopDetailsActivity.class).putExtra("ShopId", toUserId));
                } else if (sendSource == 3) {
                    if (chatType == 0) {
                        startActivity(new Intent(mContext, AnchorMainActivity.class).putExtra("id", toUserId));
                    } else {
                        startActivity(new Intent(this, MessageSettingsActivity.class).putExtra("UserId", toUserId).putExtra("SendSource", 3));
                    }
                }
                break;
            case R.id.ivGift:
                // The gift icon stays hidden while the popup is open; the popup's dismiss listener
                // in showPopWindow shows it again.
                ivGift.setVisibility(View.INVISIBLE);
                showPopWindow();
                break;
            case R.id.rlGroupToDo:
                startActivity(new Intent(mContext, GroupNoticeActivity.class).putExtra("GroupId", toUserId).putExtra("FromChat", true));
                break;
            case R.id.tvFinish:
                finishNotice();
                break;
            case R.id.ivVideo:
                startRoomActivity(true, toUserId);
                break;
            case R.id.tvCancel:
                // Leaving multi-select mode clears the show flag of every item so the adapter
                // hides the check boxes, and the title bar gets its return and right buttons back
                // in place of cancel and send.
                for (int i = 0; i < messageInfos.size(); i++) {
                    messageInfos.get(i).setShow(false);
                }
                chatAdapter.notifyDataSetChanged();
                ivReturn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                btnSend.setVisibility(View.GONE);
                break;
            case R.id.btnSend:
                chatAdapter.notifyDataSetChanged();
                // The checked rows are gathered on a separate thread after a 100 ms pause. The
                // thread then starts the contact picker with flag 13 and the rows as a
                // Serializable "DBConversations" extra, so the picker can forward them.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Looper.prepare();
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ArrayList<DBConversation> dbConversationList = new ArrayList<>();
                        for (int i = 0; i < mSelectedPositions.size(); i++) {
                            if (mSelectedPositions.valueAt(i)) {
                                // keyAt gives an adapter position whose entry is true in
                                // mSelectedPositions. rowOf turns it into a dbConversations index,
                                // because the shown items and the stored rows may not have the
                                // same positions.
                                dbConversationList.add(dbConversations.get(rowOf(mSelectedPositions.keyAt(i))));
                            }
                        }
                        Intent intent = new Intent(mContext, SelectContactsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DBConversations", dbConversationList);
                        intent.putExtra("flag", 13);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        Looper.myLooper().quit();
                        Looper.loop();
                    }
                }).start();

                // The screen leaves multi-select mode on the main thread at once, without waiting
                // for the thread above. It gets the same reset as cancel.
                for (int i = 0; i < messageInfos.size(); i++) {
                    messageInfos.get(i).setShow(false);
                }
                chatAdapter.notifyDataSetChanged();
                ivReturn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                btnSend.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @BindView(R.id.chat_list)
    RecyclerView chatList;

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_groupOrContactName)
    TextView tvTitleName;
    @BindView(R.id.jmui_right_btn)
    ImageButton rightBtn;
    @BindView(R.id.jmui_group_num_tv)
    TextView tvGroupMemberNum;
    /**
     * Banner for the group's current to-do. It is shown while the user's GroupNotice row has its
     * finish flag set, and hidden once the to-do is cancelled or completed.
     */
    @BindView(R.id.rlNotice)
    RelativeLayout rlNotice;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    /**
     * Completes the to-do through finishNotice. It and the divider `view` are shown only after the
     * GroupNotice row is marked read, which GroupNoticeFinishEvent does.
     */
    @BindView(R.id.tvFinish)
    TextView tvFinish;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_finish_sum)
    TextView tvFinishSum;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;
    @BindView(R.id.rlCoin)
    RelativeLayout rlCoin;
    /**
     * Coin balance kept as text. The fee and gift checks read it with Double.parseDouble, and the
     * receiver and the gift code add to or subtract from it with BigDecimal, so it has to hold a
     * plain number such as "12.5" whenever those paths run.
     */
    @BindView(R.id.tvCoinNum)
    TextView tvCoinNum;
    @BindView(R.id.tvRank)
    TextView tvRank;
    /**
     * Overlay that plays a gift effect. The shared runnable hides it 5000 ms after the last gift
     * was shown.
     */
    @BindView(R.id.animGift)
    ImageView animGift;
    /**
     * Shown in a group chat when the current UserId is not among the stored GroupMembers of the
     * group; the right button is hidden at the same time.
     */
    @BindView(R.id.tvExistGroup)
    TextView tvExistGroup;
    @BindView(R.id.rlRank)
    RelativeLayout rlRank;

    @BindView(R.id.jmui_menu_title_bar)
    RelativeLayout jmuiMenuTitleBar;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.btnSend)
    Button btnSend;
    /**
     * Secret-chat bar with the balance, rank, gift and video controls. reViewData shows it only
     * when sendSource is 3.
     */
    @BindView(R.id.rlSecret)
    RelativeLayout rlSecret;

    Context mContext;
    @BindView(R.id.main)
    CustomLinearLayout main;
    @BindView(R.id.voice_text)
    TextView voiceText;
    @BindView(R.id.emotion_voice)
    ImageView emotionVoice;
    @BindView(R.id.emotion_button)
    ImageView emotionButton;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.emotion_add)
    ImageView emotionAdd;
    @BindView(R.id.emotion_send)
    StateButton emotionSend;
    @BindView(R.id.emotion_layout)
    RelativeLayout emotionLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private CommonFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragments;
    private EmotionInputDetector mDetector;
    private AllEmotionFragment allEmotionFragment;
    private ChatFunctionFragment chatFunctionFragment;
    /**
     * The items on screen. initWidget passes this same list object to ChatAdapter, so an add or
     * remove here shows only after one of the adapter's notify calls.
     */
    List<MessageInfo> messageInfos;

    ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private long time;
    /**
     * File path of the voice message that was started last. A tap compares it with the tapped
     * message to decide whether to stop or switch, and onSensorChanged replays it.
     */
    String nowUrl;
    String UserId = "";
    private String userIdUrl;
    private String toUserIdUrl;
    private String toUserNickname;
    private String toUserRemarks;
    /**
     * The voice icon that is animating. res holds the drawable resource that is put back on the
     * icon when playback ends, which shows the first frame again.
     */
    ImageView animView;
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;
    //声明AudioManager
    AudioManager audioManager;
    //声明Sensor
    Sensor sensor;

    /**
     * Id of the other side: a user, group, shop or anchor id, depending on the mode. Being static,
     * it has one value in the whole process, so opening another ChatActivity or sending a message
     * that carries its own toUserId replaces it.
     */
    public static String toUserId = "";
    /**
     * Static map from adapter position to checked state used in multi-select mode. isCheckBox
     * clears it on entry, and the send button reads only the entries that are true.
     */
    public static SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * The user's secret-chat identity, read from preferences. In secret group mode (chatType 1) it
     * takes the place of UserId as the sender and in the fromandto key.
     */
    private String SecretId = "";
    private String orderId = "";
    private String productTitle = "";
    private String productUrl = "";
    private String statusName = "";
    /**
     * Target language code for translate: "en", "zh" or "th" after the mapping in initView,
     * otherwise the stored setting or the locale language unchanged.
     */
    String language;
    /**
     * Percentage of messageFee that the receiver adds to the shown balance for each incoming text,
     * image or voice message in group mode. It comes from the rank reply.
     */
    private String settleRatio;
    private boolean sendGift;
    List<AnchorGiftBean> GiftBeans;
    private ChatGiftAdapter chatGiftAdapter;
    private View contentView;
    /**
     * 0 for one-to-one and 1 for group. In secret mode, 1 also switches to the SecretId identity
     * and to the profit balance in place of the gold balance.
     */
    int chatType;
    /**
     * 1 for a regular chat, 2 for a shop and 3 for a secret chat. It defaults to 1 when the extra
     * is absent.
     */
    int sendSource;
    /**
     * List position to scroll to once history is loaded. -1, the default, scrolls to the last
     * item.
     */
    private int movePos;
    /**
     * From the SecretChat extra. When true, the receiver accepts any message from toUserId
     * whatever its sendsource.
     */
    boolean isSecretChat;
    private ChatMessageReceiver chatMessageReceiver;
    Box<DBConversation> dbConversationBox;
    /**
     * Stored rows of this conversation in query order. They are reloaded after each received
     * message, sent gift and withdrawal. The tempTime of the last row decides whether a new
     * message shows a time header.
     */
    List<DBConversation> dbConversations = new ArrayList<>();
    /**
     * Coins charged per message in secret mode, taken from the rank reply. Until that reply
     * arrives it stays 0, so the fee check passes for any balance that is not negative.
     */
    int messageFee = 0;
    private int videoFee = 0;
    private PopupWindow popupWindow;
    // Read by the long-press menus: the copied text, and the sender details of a translation.
    static final int REFRESH = 1;
    CharSequence message;
    String From_Icon;
    String username;
    boolean isGroup;

    /**
     * Handles item taps by the id of the tapped view. Voice bubbles start or stop playback, cards
     * open their product URL, the coin tag sets a group to-do, and the button cancels one. A long
     * press on the bubble opens the message menu.
     */
    private ChatAdapter.onItemClickListener listener = new ChatAdapter.onItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, int position) {
            switch (view.getId()) {
                case R.id.linearVoice:
                    // If a voice is already playing, it is stopped and released and the whole list
                    // is redrawn through handler. Tapping the same bubble ends here; tapping a
                    // different one goes on to start that message.
                    if (MediaManager.isPlaying()) {
                        MediaManager.pause();
                        MediaManager.release();
                        handler.sendEmptyMessage(0);
                        if (animationDrawable != null) {
                            animationDrawable.stop();
                            animView.setImageResource(res);
                        }
                        if (nowUrl.equals(messageInfos.get(position).getFilepath())) {
                            return;
                        }
                    }

                    // received voice messages animate on the left, sent ones on the right
                    if (messageInfos.get(position).getType() == 1) {
                        ((ImageView) view).setImageResource(res = R.drawable.person_audio);
                    } else {
                        ((ImageView) view).setImageResource(res = R.drawable.chat_anim_audio_right);
                    }
                    // The drawable just set on the view is an AnimationDrawable, so this cast
                    // gives the frames to start. res keeps the resource id so that the completion
                    // callback can put the static first frame back.
                    animView = (ImageView) view;
                    animationDrawable = (AnimationDrawable) animView.getDrawable();
                    animationDrawable.start();
                    nowUrl = messageInfos.get(position).getFilepath();
                    // When playback finishes, resetting the image to res stops the visible
                    // animation. animationDrawable is stopped as well.
                    MediaManager.playSound(nowUrl, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ((ImageView) view).setImageResource(res);
                            animationDrawable.stop();
                        }
                    });
                    break;
                case R.id.Card:
                    Uri uri = Uri.parse(messageInfos.get(position).getProductUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                    break;
                case R.id.tvCoin:
                    // A message whose to-do has already been set ignores further taps on its coin
                    // tag.
                    if (messageInfos.get(position).isHasSetNotice()) {
                        return;
                    }
                    // Only a member whose stored GroupMembers row has memberLevel "1" may set a
                    // to-do. The group id is read from the view's tag, so the adapter must set
                    // that tag. Everyone else gets a toast.
                    if ("1".equals(App.getApplication().getBoxStore().boxFor(GroupMembers.class).query().equal(GroupMembers_.groupId, (String) view.getTag()).equal(GroupMembers_.memberId, UserId).build().property(GroupMembers_.memberLevel).findString())) {
                        setGroupTODO(view, position);
                    } else {
                        ToastUtils.showShort(getString(R.string.group_notice_auth_mge));
                    }
                    break;
                case R.id.button:
                    cancelGroupTODO(view);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
            switch (view.getId()) {
                case R.id.iv:
                    String fileType = messageInfos.get(position).getFileType();
                    // Only these file types get the long-press menu. Images, gifts, cards, notices
                    // and other types get no menu.
                    if (fileType.equals("text")
                            || fileType.equals("voice")
                            || fileType.equals("video")
                            || fileType.equals("location")
                            || fileType.equals("call")
                            || fileType.equals("product")
                            || fileType.equals("share_position")
                            || fileType.equals("red_packet")) {
                        CommonLongClick(position);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onItemSureClick(View view, int position) {

        }
    };

    /**
     * Binds the views before initView, because initView reads the bound widgets straight away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        UIUtils.setStatusFontWhiteColor(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("zbl", "onResume = " + toUserId);
        updateCoin();
    }

    /**
     * Reads the intent and preferences into fields and then builds the screen in a fixed order.
     * initWidget creates messageInfos and chatAdapter, and reViewData then fills and scrolls them,
     * so the two calls cannot be swapped. The receiver is registered before history loads.
     */
    public void initView() {
        mContext = this;
        Log.e("zbl", "initView");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // Intent extras: SecretChat and SendGift default to false, chatType defaults to 0,
        // sendsource defaults to 1, and MovePos defaults to -1. toUserId has no default and may be
        // null.
        isSecretChat = getIntent().getBooleanExtra("SecretChat", false);
        sendGift = getIntent().getBooleanExtra("SendGift", false);
        toUserId = getIntent().getStringExtra("toUserId");
        Log.e("initView", "toUserId = " + toUserId);
        chatType = getIntent().getIntExtra("chatType", 0);
        sendSource = getIntent().getIntExtra("sendsource", 1);
        UserId = SPUtils.fetchUserString(mContext, "UserId");
        SecretId = SPUtils.fetchUserString(mContext, "SecretId");
        username = SPUtils.fetchString(mContext, "userName");
        isGroup = chatType == 1;

        movePos = getIntent().getIntExtra("MovePos", -1);
        orderId = getIntent().getStringExtra("OrderId");
        productTitle = getIntent().getStringExtra("ProductTitle");
        productUrl = getIntent().getStringExtra("ProductUrl");
        statusName = getIntent().getStringExtra("StatusName");
        // Shop chats swap the right button's icon for the shop icon.
        if (sendSource == 2)
            rightBtn.setImageDrawable(getDrawable(R.drawable.btn_shop_ziying));


        initWidget();
        doRegisterReceiver();
        reViewData();

        Log.e("zzzzccc", "orderId = " + orderId);
        // When the screen is opened with a non-empty OrderId, setOrderNum sends an order card for
        // it at once.
        if (orderId != null && !orderId.equals(""))
            setOrderNum();
        // The language comes from the stored LANGUAGE setting, or from the device locale when that
        // is empty. "en-US" and "en" become "en", and the same goes for zh and th. Any other value
        // passes through unchanged, so "fr" stays "fr".
        language = PreferenceManager.getDefaultSharedPreferences(mContext).getString("LANGUAGE", "");
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        if (language.equals("en-US") || language.equals("en"))
            language = "en";
        else if (language.equals("zh-CN") || language.equals("zh"))
            language = "zh";
        else if (language.equals("th-TH") || language.equals("th"))
            language = "th";
        // Loads the balance, fees, settle ratio and rank. For a secret one-to-one chat the reply
        // also appends the fee tip item.
        getSecretChatRankInfo();
        //是否点击送礼物进入的
        if (sendGift) {
            // Opened through a send-gift entry, the gift popup appears at once. showPopWindow
            // waits on its own for the layout to be ready.
            showPopWindow();
        }
    }

    /**
     * Loads the stored history of the conversation into messageInfos and sets the title, member
     * count, notice banner and secret bar for the mode. It is called once from initView and again
     * on RefreshListPacketEvent, after the list has been cleared.
     */
    private void reViewData() {
        // Secret one-to-one shows the whole secret bar. Secret group shows the bar with the gift
        // and video icons hidden. Every other mode hides the bar.
        if (sendSource == 3 && chatType == 0) {
            rlSecret.setVisibility(View.VISIBLE);
        } else if (sendSource == 3 && chatType == 1) {
            rlSecret.setVisibility(View.VISIBLE);
            ivGift.setVisibility(View.INVISIBLE);
            ivVideo.setVisibility(View.INVISIBLE);
        } else {
            rlSecret.setVisibility(View.GONE);
        }

        // Kept in a field because the receiver, withDraw and revokeShop write through it later.
        dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // The user's own avatar URL, which becomes the header of every message they sent. It is
        // null when no UserInfo row exists for UserId.
        userIdUrl = userInfoBox.query().equal(UserInfo_.userId, UserId).build().property(UserInfo_.headurl).findString();
        From_Icon = userIdUrl;
        if (sendSource == 1 && chatType == 0) {
            // fromandto is stored as "sender&receiver", so both directions are queried. User 7
            // chatting with 9 reads the rows "9&7" and "7&9".
            dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
            toUserIdUrl = userInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.headurl).findString();
            toUserNickname = userInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.nickname).findString();
            Log.e("zblxxx", "toUserIdUrl = " + toUserIdUrl);
            // With the name and avatar both cached, the title shows the remarks when they are
            // non-empty and the nickname otherwise. If either is missing, the user is fetched from
            // the server.
            if (toUserIdUrl != null && toUserNickname != null) {
                UserInfo userInfo = userInfoBox.query().equal(UserInfo_.userId, toUserId).build().findFirst();
                if (userInfo.getRemarks() == null || userInfo.getRemarks().equals("")) {
                    tvTitleName.setText(toUserNickname);
                } else {
                    tvTitleName.setText(userInfo.getRemarks());
                }
            } else {
                // The first entry of the reply is stored as a new UserInfo with empty remarks. Its
                // nickname and avatar fill the fields and the title, so messages built before the
                // reply keep the earlier null avatar.
                ContactSubscribe.getUserInfoById(toUserId, new OnSuccessAndFaultSub<List<UserInfoBean>>(new OnSuccessAndFaultListener<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data, BaseResponse response) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserId("" + data.get(0).getUserId());
                        userInfo.setHeadurl(data.get(0).getHeadUrl());
                        userInfo.setNickname(data.get(0).getNickName());
                        userInfo.setRemarks("");
                        userInfoBox.put(userInfo);
                        toUserNickname = data.get(0).getNickName();
                        toUserIdUrl = data.get(0).getHeadUrl();
                        tvTitleName.setText(toUserNickname);
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
            }
        } else if (sendSource == 1 && chatType == 1) {
            // Group rows are keyed by the bare group id, not by a pair. The group name comes from
            // the tid and tname columns of UserInfo.
            dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId).build().find();
            toUserNickname = userInfoBox.query().equal(UserInfo_.tid, toUserId).build().property(UserInfo_.tname).findString();
            List<GroupMembers> groupMembers = App.getApplication().getBoxStore().boxFor(GroupMembers.class).query().equal(GroupMembers_.groupId, toUserId).build().find();
            if (groupMembers != null) {
                tvTitleName.setText(toUserNickname);
                // The member count first shows the stored member list and is then replaced by the
                // server's count when getGroupAndMemberInfo answers.
                tvGroupMemberNum.setText("(" + groupMembers.size() + ")");

                ContactSubscribe.getGroupAndMemberInfo(toUserId, new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
                    @Override
                    public void onSuccess(GetGroupAndMemberInfoBean data, BaseResponse response) {
                        tvGroupMemberNum.setText("(" + data.getMemberList().size() + ")");
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
                // If the current user is not among the stored members, tvExistGroup replaces the
                // right button, so the group settings cannot be opened.
                boolean ifExist = false;
                for (int i = 0; i < groupMembers.size(); i++) {
                    if (groupMembers.get(i).getMemberId().equals(UserId)) {
                        ifExist = true;
                        break;
                    }
                }
                if (!ifExist) {
                    tvExistGroup.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.GONE);
                } else {
                    tvExistGroup.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.VISIBLE);
                }
            } else {
                tvTitleName.setText(toUserNickname);
                tvGroupMemberNum.setText("");
            }

            // The banner shows while the GroupNotice for this group and user has finish set. Its
            // finish button and divider show only once the notice has been read.
            GroupNotice groupNotice = App.getApplication().getBoxStore().boxFor(GroupNotice.class).query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
            if (groupNotice != null && groupNotice.isFinish()) {
                rlNotice.setVisibility(View.VISIBLE);
                if (groupNotice.isRead()) {
                    view.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                    tvFinish.setVisibility(View.GONE);
                }
            } else {
                rlNotice.setVisibility(View.GONE);
            }
        } else if (sendSource == 2) {
            // A shop chat uses the same two-direction key as one-to-one, but the name and avatar
            // are looked up by shopId. A missing name or avatar triggers a fetch of the shop
            // detail, which is stored as a UserInfo with both shopId and userId.
            dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();

            toUserIdUrl = userInfoBox.query().equal(UserInfo_.shopId, toUserId).build().property(UserInfo_.headurl).findString();
            toUserNickname = userInfoBox.query().equal(UserInfo_.shopId, toUserId).build().property(UserInfo_.nickname).findString();
            tvTitleName.setText(toUserNickname);
            if (toUserIdUrl == null || toUserNickname == null) {
                HomeSubscribe.getB2CShopDetailHomeData(toUserId, 0, new OnSuccessAndFaultSub<B2CShopDetailBean>(new OnSuccessAndFaultListener<B2CShopDetailBean>() {
                    @Override
                    public void onSuccess(B2CShopDetailBean data, BaseResponse response) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setShopId("" + data.getShopId());
                        userInfo.setUserId("" + data.getUserId());
                        userInfo.setHeadurl(data.getShopLogo());
                        userInfo.setNickname(data.getShopName());
                        userInfoBox.put(userInfo);
                        toUserNickname = data.getShopName();
                        toUserIdUrl = data.getShopLogo();
                        tvTitleName.setText(toUserNickname);
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
            }
        } else if (sendSource == 3) {
            if (chatType == 1) {
                String secretId = SPUtils.fetchUserString(mContext, "SecretId");
                // Secret group mode builds the key from SecretId in place of UserId in both
                // directions. secretId is read here from preferences again rather than from the
                // field.
                dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + secretId).or().equal(DBConversation_.fromandto, secretId + "&" + toUserId).build().find();
            } else {
                dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
            }

            toUserIdUrl = userInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.headurl).findString();
            toUserNickname = userInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.nickname).findString();
            tvTitleName.setText(toUserNickname);
            if (toUserIdUrl == null || toUserNickname == null) {
                ContactSubscribe.getUserInfoById(toUserId, new OnSuccessAndFaultSub<List<UserInfoBean>>(new OnSuccessAndFaultListener<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data, BaseResponse response) {
                        // An empty user reply is taken to mean that toUserId is not a regular
                        // user. The anchor info is fetched instead, and its name and avatar are
                        // stored under the anchor id.
                        if (data.size() == 0) {
                            SecretSubscribe.getAnchorInfoById(toUserId, new OnSuccessAndFaultSub<List<AnchorInfoByIdbean>>(new OnSuccessAndFaultListener<List<AnchorInfoByIdbean>>() {
                                @Override
                                public void onSuccess(List<AnchorInfoByIdbean> data, BaseResponse response) {
                                    toUserIdUrl = data.get(0).getHeadUrl();
                                    toUserNickname = data.get(0).getAnchorName();
                                    tvTitleName.setText(toUserNickname);
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.setUserId(data.get(0).getId());
                                    userInfo.setHeadurl(data.get(0).getHeadUrl());
                                    userInfo.setNickname(data.get(0).getAnchorName());
                                    userInfoBox.put(userInfo);
                                }

                                @Override
                                public void onFault(String errorMsg) {

                                }
                            }));
                        } else {
                            UserInfo userInfo = new UserInfo();
                            userInfo.setUserId("" + data.get(0).getUserId());
                            userInfo.setHeadurl(data.get(0).getHeadUrl());
                            userInfo.setNickname(data.get(0).getNickName());
                            userInfo.setRemarks("");
                            userInfoBox.put(userInfo);
                            toUserNickname = data.get(0).getNickName();
                            toUserIdUrl = data.get(0).getHeadUrl();
                            tvTitleName.setText(toUserNickname);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
            }
        }

        // Each row's data column is the JSON of a MessageBean. Rows whose data part is null are
        // skipped, and so are the rows in the continue branches below. messageInfos can therefore
        // hold fewer items than dbConversations, which is why rowOf looks rows up by id.
        if (dbConversations != null && dbConversations.size() != 0) {
            for (int i = 0; i < dbConversations.size(); i++) {
                DBConversation dbConversation = dbConversations.get(i);
                Log.e("xsacxascsaxsa", "dbConversations= " + dbConversations.size());
                String json = dbConversation.getData();
                MessageBean msgBodyBean = new Gson().fromJson(json, MessageBean.class);
                MessageBean.DataBean dataBean = msgBodyBean.getData();
                if (dataBean == null)
                    continue;
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setTime(dbConversation.getTimestamp());
                messageInfo.setS_msgid(dbConversation.getS_msgid());
                // The stored type decides what the item carries: 1 text, 2 image with its width
                // and height, 3 voice with its duration, 4 video with a thumbnail, 5 a titled
                // location, 7 a shared position, 30 red packets, 80 gifts, 201 to 207 group
                // events, 999 withdrawals, 990 calls and 1000 custom cards.
                switch (dbConversation.getType()) {
                    case 1:
                        messageInfo.setContent(dataBean.getMsg());
                        messageInfo.setFileType("text");
                        break;
                    case 2:
                        messageInfo.setFilepath(dataBean.getUrl());
                        messageInfo.setFileType("image");
                        messageInfo.setW(dataBean.getW());
                        messageInfo.setH(dataBean.getH());
                        break;
                    case 3:
                        messageInfo.setFilepath(dataBean.getUrl());
                        messageInfo.setFileType("voice");
                        messageInfo.setVoiceTime(dataBean.getDur());
                        break;
                    case 4:
                        messageInfo.setFilepath(dataBean.getUrl());
                        messageInfo.setFileType("video");
                        // The video thumbnail is the path column of the stored row with the same
                        // s_msgid, which is read again from the store here.
                        String videoThumPath = App.getApplication().getBoxStore().boxFor(DBConversation.class).query().equal(DBConversation_.s_msgid, dbConversation.getS_msgid()).build().property(DBConversation_.path).findString();
                        messageInfo.setVideoPicPath(videoThumPath);
                        break;
                    case 5:
                        messageInfo.setTitle(dataBean.getTitle());
                        messageInfo.setLng(dataBean.getLng());
                        messageInfo.setLat(dataBean.getLat());
                        messageInfo.setFileType("location");
                        break;
                    case 7:
                        messageInfo.setFileType("share_position");
                        messageInfo.setLat(dataBean.getLat());
                        messageInfo.setLng(dataBean.getLng());
                        messageInfo.setUserId(dataBean.getUserid());
                        messageInfo.setFilepath(dataBean.getUrl());
                        break;
                    // Only "add" makes a red packet item. Any other operation makes a
                    // notice_finish line about a grab. It uses rob_self_packet when the sender
                    // owns the packet and who_rob_who_packet otherwise, and writes "you" for
                    // whichever side is the current user.
                    case 30:
                        if (dataBean.getOperation().equals("add")) {
                            messageInfo.setFileType("red_packet");
                            messageInfo.setRemark(dataBean.getRemark());
                            messageInfo.setOperation(dataBean.getOperation());
                            messageInfo.setPacketid(dataBean.getPacketid());
                            messageInfo.setPacketuid(msgBodyBean.getFrom());
                            messageInfo.setStatus(dataBean.getStatus());
                        } else {
                            messageInfo.setFileType("notice_finish");
                            String name = userInfoBox.query().equal(UserInfo_.userId, msgBodyBean.getFrom()).build().property(UserInfo_.nickname).findString();
                            String name2 = userInfoBox.query().equal(UserInfo_.userId, dataBean.getPacketuid()).build().property(UserInfo_.nickname).findString();
                            if (msgBodyBean.getFrom().equals(dataBean.getPacketuid())) {
                                if (msgBodyBean.getFrom().equals(UserId)) {
                                    messageInfo.setContent(getString(R.string.rob_self_packet, getString(R.string.you)));
                                } else
                                    messageInfo.setContent(getString(R.string.rob_self_packet, name));
                            } else {
                                if (msgBodyBean.getFrom().equals(UserId)) {
                                    messageInfo.setContent(getString(R.string.who_rob_who_packet, getString(R.string.you), name2));
                                } else {
                                    if (dataBean.getPacketuid().equals(UserId)) {
                                        messageInfo.setContent(getString(R.string.who_rob_who_packet, name, getString(R.string.you)));
                                    } else
                                        messageInfo.setContent(getString(R.string.who_rob_who_packet, name, name2));
                                }
                            }
                            messageInfo.setOperation(dataBean.getOperation());
                        }
                        break;
                    case 80:
                        messageInfo.setFileType("gift");
                        messageInfo.setContent(dataBean.getGiftname() + "x" + dataBean.getGiftnum());
                        messageInfo.setFilepath(dataBean.getEffecturl());
                        break;
                    case 201:
                    case 202:
                        // Builds the invite text from the listed members, leaving out the inviter,
                        // naming the current user as "you", and joining with commas. With inviter
                        // A and members A, B and the current user, the list reads "B,you".
                        messageInfo.setFileType("invite");
                        StringBuffer stringBuffer = new StringBuffer();
                        String fromName = App.getApplication().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.userId, dbConversation.getFrom()).build().property(UserInfo_.nickname).findString();
                        for (int m = 0; m < dataBean.getMemberInfos().size(); m++) {
                            if (!dataBean.getMemberInfos().get(m).getMemberid().equals(dbConversation.getFrom())) {
                                if (dataBean.getMemberInfos().get(m).getMemberid().equals(UserId)) {
                                    stringBuffer.append(getString(R.string.you));
                                    stringBuffer.append(",");
                                } else {
                                    stringBuffer.append(dataBean.getMemberInfos().get(m).getNickname());
                                    stringBuffer.append(",");
                                }
                            }
                        }
                        // The trailing comma is cut only when something was appended. With no
                        // other members the list stays "" instead of calling substring with -1.
                        String member = stringBuffer.toString().length() == 0 ? "" : stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        String userName = userInfoBox.query().equal(UserInfo_.userId, SPUtils.fetchUserString(mContext, "UserId")).build().property(UserInfo_.nickname).findString();
                        // The inviter shows as "you" when their nickname equals the current user's
                        // nickname. The comparison is by nickname, not by id.
                        if (userName.equals(fromName)) {
                            messageInfo.setContent(getString(R.string.you) + getString(R.string.invite) + member + getString(R.string.join_group));
                        } else
                            messageInfo.setContent(fromName + getString(R.string.invite) + member + getString(R.string.join_group));
                        messageInfo.setType(1);
                        break;
                    case 203:
                        messageInfo.setFileType("invite");
                        Box<UserInfo> userBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                        StringBuffer buffer = new StringBuffer();
                        // Every id in the list is looked up as a nickname and joined with commas.
                        // An id with no stored UserInfo adds the text "null" in its place.
                        for (int m = 0; m < dataBean.getMemberids().size(); m++) {
                            buffer.append(userBox.query().equal(UserInfo_.userId, dataBean.getMemberids().get(m)).build().property(UserInfo_.nickname).findString());
                            buffer.append(",");
                        }
                        String name = buffer.toString().length() == 0 ? "" : buffer.toString().substring(0, buffer.toString().length() - 1);
                        messageInfo.setContent(name + getString(R.string.exit_group));
                        messageInfo.setType(1);
                        break;
                    case 204:
                        messageInfo.setFileType("invite");
                        messageInfo.setContent(getString(R.string.group_is_dismiss));
                        messageInfo.setType(1);
                        break;
                    // A 205 row carries one change. A tname makes a rename notice, an intro makes
                    // a to-do item, and a row with neither makes an avatar-changed notice.
                    case 205:
                        if (dataBean.getTname() != null) {
                            messageInfo.setFileType("invite");
                            messageInfo.setContent(getString(R.string.group_name_changed_to) + dataBean.getTname());
                            messageInfo.setType(1);
                        } else if (dataBean.getIntro() != null) {
                            messageInfo.setFileType("group_to_do");
                            messageInfo.setContent(dataBean.getIntro());
                            // The current user's own to-do goes on the right with their avatar.
                            // Only the latest one keeps its set-notice control, so the flag is
                            // cleared on earlier to-do items first. hasSetNotice mirrors the
                            // setNotice flag of the GroupNotice row.
                            if (dbConversation.getFrom().equals(SPUtils.fetchUserString(mContext, "UserId"))) {
                                messageInfo.setType(2);
                                messageInfo.setHeader(userIdUrl);
                                for (int m = 0; m < messageInfos.size(); m++) {
                                    if (messageInfos.get(m).getFileType().equals("group_to_do")) {
                                        messageInfos.get(m).setShowNotice(false);
                                    }
                                }
                                messageInfo.setShowNotice(true);
                                GroupNotice groupNotice = App.getApplication().getBoxStore().boxFor(GroupNotice.class).query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                                if (groupNotice != null && groupNotice.isSetNotice()) {
                                    messageInfo.setHasSetNotice(true);
                                } else
                                    messageInfo.setHasSetNotice(false);
                            } else {
                                messageInfo.setType(1);
                                // For another member's to-do the avatar comes from the store, or
                                // is fetched when missing. The item is already in the list when
                                // the reply sets its header, so the avatar appears on the next
                                // redraw.
                                String headUrl = userInfoBox.query().equal(UserInfo_.userId, dbConversation.getFrom()).build().property(UserInfo_.headurl).findString();
                                if (headUrl == null) {
                                    String fromUserId = dbConversation.getFrom();
                                    ContactSubscribe.getUserInfoById(fromUserId, new OnSuccessAndFaultSub<List<UserInfoBean>>(new OnSuccessAndFaultListener<List<UserInfoBean>>() {
                                        @Override
                                        public void onSuccess(List<UserInfoBean> data, BaseResponse response) {
                                            messageInfo.setHeader(data.get(0).getHeadUrl());
                                            UserInfo userInfo = new UserInfo();
                                            userInfo.setUserId("" + data.get(0).getUserId());
                                            userInfo.setHeadurl(data.get(0).getHeadUrl());
                                            userInfo.setNickname(data.get(0).getNickName());
                                            userInfoBox.put(userInfo);
                                        }

                                        @Override
                                        public void onFault(String errorMsg) {
                                            messageInfo.setHeader(headUrl);
                                        }
                                    }));
                                } else {
                                    messageInfo.setHeader(headUrl);
                                }
                            }
                        } else {
                            messageInfo.setFileType("invite");
                            messageInfo.setContent(getString(R.string.group_head_changed));
                            messageInfo.setType(1);
                        }
                        break;
                    case 206:
                        messageInfo.setFileType("invite");
                        messageInfo.setContent(getString(R.string.Group_notes_changed));
                        messageInfo.setType(1);
                        break;
                    case 207:
                        // add does not become a list item; continue skips it. It creates the
                        // GroupNotice when none exists, with finish true, and otherwise brings the
                        // banner into line with the stored flags.
                        if (dataBean.getOperation().equals("add")) {
                            Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);

                            GroupNotice g = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                            if (g == null) {
                                GroupNotice groupNotice = new GroupNotice();
                                groupNotice.setFinish(true);
                                groupNotice.setNoticeId(dataBean.getBacklogid());
                                groupNotice.setUserId(UserId);
                                groupNotice.setTid(toUserId);
                                GroupNoticeBox.put(groupNotice);
                                rlNotice.setVisibility(View.VISIBLE);

                            } else {
                                if (g.isFinish()) {
                                    rlNotice.setVisibility(View.VISIBLE);
                                    if (g.isRead()) {
                                        view.setVisibility(View.VISIBLE);
                                        tvFinish.setVisibility(View.VISIBLE);
                                    } else {
                                        view.setVisibility(View.GONE);
                                        tvFinish.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlNotice.setVisibility(View.GONE);
                                }
                            }
                            continue;
                        } else if (dataBean.getOperation().equals("delete")) {
                            messageInfo.setFileType("invite");

                            if (dataBean.getOpememberid().equals(UserId)) {
                                messageInfo.setContent(getString(R.string.you) + getString(R.string.cancel_group_notice));
                            } else
                                messageInfo.setContent(userInfoBox.query().equal(UserInfo_.userId, dataBean.getOpememberid()).build().property(UserInfo_.nickname).findString() + getString(R.string.cancel_group_notice));

                            Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
                            GroupNotice g = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                            if (g == null) {
                                GroupNotice groupNotice = new GroupNotice();
                                groupNotice.setFinish(false);
                                groupNotice.setNoticeId(dataBean.getBacklogid());
                                groupNotice.setUserId(UserId);
                                groupNotice.setTid(toUserId);
                                GroupNoticeBox.put(groupNotice);
                            }
                        } else if (dataBean.getOperation().equals("complete")) {
                            // When the operator is the current user, the line reads "you finished"
                            // as a plain notice. Any other operator makes a notice_finish item
                            // with their nickname and the finish text.
                            if (dataBean.getOpememberid().equals(UserId)) {
                                messageInfo.setFileType("invite");
                                if (dataBean.getOpememberid().equals(UserId)) {
                                    messageInfo.setContent(getString(R.string.you) + getString(R.string.finish_group_notice));
                                } else
                                    messageInfo.setContent(userInfoBox.query().equal(UserInfo_.userId, dataBean.getOpememberid()).build().property(UserInfo_.nickname).findString() + getString(R.string.finish_group_notice));
                            } else {
                                messageInfo.setFileType("notice_finish");
                                messageInfo.setContent(userInfoBox.query().equal(UserInfo_.userId, dataBean.getOpememberid()).build().property(UserInfo_.nickname).findString() + getString(R.string.finish));
                            }
                        }
                        messageInfo.setType(1);
                        break;
                    // A withdrawal notice is named "you" when the sender's nickname equals the
                    // current user's nickname, and by the sender's nickname otherwise.
                    case 999:
                        messageInfo.setFileType("invite");
                        Box<UserInfo> userBox1 = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                        String userName1 = userBox1.query().equal(UserInfo_.userId, UserId).build().property(UserInfo_.nickname).findString();
                        String userName2 = userBox1.query().equal(UserInfo_.userId, dbConversation.getFrom()).build().property(UserInfo_.nickname).findString();
                        if (userName2.equals(userName1)) {
                            messageInfo.setContent(getString(R.string.you) + getString(R.string.withdraw_a_message));
                        } else messageInfo.setContent(userName2 + getString(R.string.withdraw_a_message));
                        messageInfo.setType(1);
                        break;
                    case 990:
                        messageInfo.setFileType("call");
                        messageInfo.setCallType(dataBean.getCallType());
                        // Call states map to text: "1" to call_cancelled, "2" to cancelled, "3" to
                        // call_declined, "4" to busying, "5" to the callMsg carried in the data,
                        // "6" to declined, and any other value to call_cancelled.
                        if (dataBean.getCallState().equals("1")) {
                            messageInfo.setContent(getString(R.string.call_cancelled));
                        } else if (dataBean.getCallState().equals("3")) {
                            messageInfo.setContent(getString(R.string.call_declined));
                        } else if (dataBean.getCallState().equals("2")) {
                            messageInfo.setContent(getString(R.string.cancelled));
                        } else if (dataBean.getCallState().equals("6")) {
                            messageInfo.setContent(getString(R.string.declined));
                        } else if (dataBean.getCallState().equals("5")) {
                            messageInfo.setContent(dataBean.getCallMsg());
                        } else if (dataBean.getCallState().equals("4")) {
                            messageInfo.setContent(getString(R.string.busying));
                        } else {
                            messageInfo.setContent(getString(R.string.call_cancelled));
                        }
                        break;
                    case 1000:
                        // A custom row without a customType is left out of the list. Types "1" to
                        // "8" below set card, transfer, product, news, adv, dynamic, call and shop
                        // items. Any other customType, such as the order card "9", gets no file
                        // type.
                        if (dataBean.getCustomType() == null)
                            continue;
                        if (dataBean.getCustomType().equals("1")) {
                            messageInfo.setFileType("card");
                            messageInfo.setFilepath(dataBean.getCardHeadUrl());
                            messageInfo.setContent(dataBean.getCardNickName());
                            // cardType is stored as a string and parsed to an int, so a value that
                            // is not numeric throws NumberFormatException here.
                            messageInfo.setCardType(Integer.parseInt(dataBean.getCardType()));
                        } else if (dataBean.getCustomType().equals("2")) {
                            messageInfo.setFileType("transfer");
                            messageInfo.setTfaId(dataBean.getTfaId());
                            messageInfo.setOtherTfaId(dataBean.getOtherTfaId());
                            messageInfo.setTransferaPeopleID(dataBean.getTransferaPeopleID());
                            messageInfo.setCurrencyType(dataBean.getCurrencyType());
                            messageInfo.setTargetID(dataBean.getTargetID());
                            messageInfo.setTransferaAmount(dataBean.getTransferaAmount());
                        } else if (dataBean.getCustomType().equals("3")) {
                            messageInfo.setFileType("product");
                            messageInfo.setFilepath(dataBean.getGoodsURL());
                            messageInfo.setContent(dataBean.getGoodsTitle());
                            messageInfo.setProductUrl(dataBean.getUrl());
                            messageInfo.setProductType(dataBean.getGoodsType());
                            messageInfo.setProductId(dataBean.getGoodsID());
                            messageInfo.setProductExtra(dataBean.getExtra());
                        } else if (dataBean.getCustomType().equals("4")) {
                            messageInfo.setFileType("news");
                            messageInfo.setFilepath(dataBean.getImageURL());
                            messageInfo.setContent(dataBean.getDigest());
                            messageInfo.setProductUrl(dataBean.getUrl());
                            messageInfo.setProductType(dataBean.getMessagePushType());
                            messageInfo.setProductId(dataBean.getHostID());
                        } else if (dataBean.getCustomType().equals("5")) {
                            messageInfo.setFileType("adv");
                            messageInfo.setFilepath(dataBean.getVideoImg());
                            messageInfo.setContent(dataBean.getVideoTitle());
                            messageInfo.setProductId(dataBean.getVideoId());
                        } else if (dataBean.getCustomType().equals("6")) {
                            messageInfo.setFileType("dynamic");
                            messageInfo.setFilepath(dataBean.getGoalImageUrl());
                            messageInfo.setContent(dataBean.getGoalContext());
                            messageInfo.setProductId(dataBean.getDynamicId());
                            messageInfo.setGoalName(dataBean.getGoalName());
                        } else if (dataBean.getCustomType().equals("7")) {
                            messageInfo.setFileType("call");
                            messageInfo.setCallType(dataBean.getCallType());
                            if (dataBean.getCallState().equals("1")) {
                                messageInfo.setContent(getString(R.string.call_cancelled));
                            } else if (dataBean.getCallState().equals("3")) {
                                messageInfo.setContent(getString(R.string.call_declined));
                            } else if (dataBean.getCallState().equals("2")) {
                                messageInfo.setContent(getString(R.string.cancelled));
                            } else if (dataBean.getCallState().equals("6")) {
                                messageInfo.setContent(getString(R.string.declined));
                            } else if (dataBean.getCallState().equals("5")) {
                                messageInfo.setContent(dataBean.getCallMsg());
                            } else if (dataBean.getCallState().equals("4")) {
                                messageInfo.setContent(getString(R.string.busying));
                            } else {
                                messageInfo.setContent(getString(R.string.call_cancelled));
                            }
                        } else if (dataBean.getCustomType().equals("8")) {
                            messageInfo.setFileType("shop");
                            messageInfo.setShopLogo(dataBean.getUrl());
                            messageInfo.setShopName(dataBean.getGoodsTitle());
                            messageInfo.setShopId(dataBean.getGoodsID());
                        }
                        break;
                    default:
                        break;
                }

                // Sets the side and avatar. The group event types 201 to 207 already set their
                // type, and a to-do its header, above, so they skip this.
                switch (dbConversation.getType()) {
                    // group system messages already have their type and header set above
                    case 201:
                    case 202:
                    case 203:
                    case 204:
                    case 205:
                    case 206:
                    case 207:
                        break;
                    default:
                        // Rows the user sent go on the right with their own avatar and UserId.
                        // Received rows go on the left.
                        if (dbConversation.isIs_me()) {
                            messageInfo.setType(2);
                            messageInfo.setHeader(userIdUrl);
                            messageInfo.setUserId(UserId);
                        } else {
                            messageInfo.setUserId(dbConversation.getFrom());
                            messageInfo.setType(1);
                            // In a regular group row (ope 1, not shop or secret) the avatar
                            // belongs to the sender and is read from the store or fetched.
                            // One-to-one, shop and secret rows use toUserIdUrl. An ope other than
                            // 0 or 1 leaves the header unset.
                            if (dbConversation.getOpe() != 0 && sendSource != 2 && sendSource != 3) {
                                if (dbConversation.getOpe() == 1) {
                                    String headUrl = userInfoBox.query().equal(UserInfo_.userId, dbConversation.getFrom()).build().property(UserInfo_.headurl).findString();
                                    if (headUrl == null) {
                                        String fromUserId = dbConversation.getFrom();
                                        ContactSubscribe.getUserInfoById(fromUserId, new OnSuccessAndFaultSub<List<UserInfoBean>>(new OnSuccessAndFaultListener<List<UserInfoBean>>() {
                                            @Override
                                            public void onSuccess(List<UserInfoBean> data, BaseResponse response) {
                                                messageInfo.setHeader(data.get(0).getHeadUrl());
                                                UserInfo userInfo = new UserInfo();
                                                userInfo.setUserId("" + data.get(0).getUserId());
                                                userInfo.setHeadurl(data.get(0).getHeadUrl());
                                                userInfo.setNickname(data.get(0).getNickName());
                                                userInfoBox.put(userInfo);
                                            }

                                            @Override
                                            public void onFault(String errorMsg) {
                                                messageInfo.setHeader(headUrl);
                                            }
                                        }));
                                    } else {
                                        messageInfo.setHeader(headUrl);
                                    }
                                }
                            } else {
                                messageInfo.setHeader(toUserIdUrl);
                            }
                        }
                }

                messageInfos.add(messageInfo);
            }
        }

        // Scrolls to the end, or to MovePos when the caller asked for a given message.
        if (movePos == -1) {
            chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
        } else {
            chatList.scrollToPosition(movePos);
        }
    }


    private void doRegisterReceiver() {
        // Registers only once, and onDestroy and DestroyEvent null the field after unregistering.
        // The receiver gets only intents with this action.
        if (chatMessageReceiver == null) {
            chatMessageReceiver = new ChatMessageReceiver();
            IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only broadcasts from this app are delivered
                registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Before API 33 the receiver is registered with Constant.BROADCAST_PERMISSION as
                // the receiver permission, so the platform delivers only broadcasts whose sender
                // holds that permission.
                registerReceiver(chatMessageReceiver, filter, Constant.BROADCAST_PERMISSION, null);
            }
        }
    }

    /**
     * Any message redraws the whole list. The voice tap posts an empty message 0 after stopping
     * playback.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            chatAdapter.notifyDataSetChanged();
        }
    };


    /**
     * Creates messageInfos and the adapter over it. It also puts the emoji page and the function
     * page into the non-scrolling pager, and hands the input widgets to EmotionInputDetector,
     * which switches the panel, keyboard and voice input.
     */
    private void initWidget() {
        messageInfos = new ArrayList<>();
        fragments = new ArrayList<>();
        allEmotionFragment = new AllEmotionFragment();
        fragments.add(allEmotionFragment);
        // The function page gets the mode so it can choose its items. Registering this activity as
        // its listener sends its video item to onVideoItemClick.
        chatFunctionFragment = new ChatFunctionFragment(sendSource, chatType);
        fragments.add(chatFunctionFragment);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        chatFunctionFragment.setOnItemCityClickListener(this);

        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewpager)
                .bindToContent(chatList)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAdd)
                .bindToSendButton(emotionSend)
                .bindToVoiceButton(emotionVoice)
                .bindToVoiceText(voiceText)
                .build();
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(editText);
        // The adapter gets the same messageInfos list object, which is why later list changes need
        // only a notify call.
        chatAdapter = new ChatAdapter(messageInfos, UserId, toUserId);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);
        // Item clicks go through ChatItemClickListener, which is given this activity; the methods
        // at the end of the class are what it can call back into.
        chatAdapter.addItemClickListener(new ChatItemClickListener(this));
    }

    /**
     * Receives messages that the input panel posts for sending. It checks them, shows them on the
     * right at once with sendState 3, and hands them to SendMessageTask on a new thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo messageInfo) {
        // Refuses to send while there is no network or while the WebScoketIsConnect flag is false,
        // and shows the connecting toast instead.
        if (!CommonUtils.isNetAvailable(mContext) || !SPUtils.fetchBooble(mContext, Constant.WebScoketIsConnect, false)) {
            ToastUtils.showShort(getString(R.string.chat_connecting));
            return;
        }
        // In secret mode the balance must be at least messageFee. A balance of "3.0" with a fee of
        // 5 is refused. Both values go through Double.parseDouble.
        if (sendSource == 3 && Double.parseDouble(tvCoinNum.getText().toString()) < Double.parseDouble(messageFee + "")) {
            ToastUtils.showShort(getString(R.string.coin_not_enough));
            return;
        }
        // A group message is dropped without a toast when the user is no longer a stored member of
        // the group.
        if (sendSource == 1 && chatType == 1 && !isExistGroup())
            return;

        // Secret messages are limited to 200 characters and all messages to 1000. Messages without
        // text, such as images, skip both checks.
        if (sendSource == 3 && messageInfo.getContent() != null && messageInfo.getContent().length() > 200) {
            ToastUtils.showShort(getString(R.string.message_200));
            return;
        }
        if (messageInfo.getContent() != null && messageInfo.getContent().length() > 1000) {
            ToastUtils.showShort(getString(R.string.message_1000));
            return;
        }

        messageInfo.setHeader(userIdUrl);
        messageInfo.setType(2);
        messageInfo.setSendState(3);
        // A time header shows only when more than 5 minutes (300000 ms) have passed since the
        // tempTime of the last stored row. A last row at 10:00 and a send at 10:06 show the time;
        // a send at 10:03 gets "".
        if (dbConversations.size() != 0) {
            String s = dbConversations.get(dbConversations.size() - 1).getTempTime();
            long time = System.currentTimeMillis() - Long.parseLong(s);
            if (time > 5 * 60 * 1000) {
                messageInfo.setTime(System.currentTimeMillis() + "");
            } else messageInfo.setTime("");
        } else
            messageInfo.setTime(System.currentTimeMillis() + "");

        // A message that carries its own toUserId switches this screen's static toUserId and its
        // chatType, taken from the message's ope. It is added to the list without a notify or a
        // scroll.
        if (messageInfo.getToUserId() != null) {
            toUserId = messageInfo.getToUserId();
            chatType = messageInfo.getOpe();
            messageInfos.add(messageInfo);
        } else {
            messageInfos.add(messageInfo);
            chatAdapter.notifyItemInserted(messageInfos.size() - 1);
            chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        Log.e("zbl", "点击发送消息");
        new Thread(new SendMessageTask(this, messageInfo)).start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player so a voice message stops when the screen leaves the front.
        MediaManager.release();
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and removes the receiver. Nulling the field keeps DestroyEvent
        // and onDestroy from both unregistering it.
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
            chatMessageReceiver = null;
        }
        Log.e("zbl", "onDestroy");
    }


    /**
     * Asks for confirmation, then creates a to-do from the message at position, using the s_msgid
     * of its stored row found through rowOf. On success the tag reads "set", and the GroupNotice
     * row is stored with the server's notice id, read false, finish true and setNotice true. The
     * banner then shows without its finish button.
     */
    final void setGroupTODO(View v, int position) {
        new WLDialogMap(mContext).Builder()
                .setTitle(getString(R.string.set_notice_inform_member))
                .addSheetItem(getString(R.string.set_group_notice), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ContactSubscribe.createNotice(toUserId, dbConversations.get(rowOf(position)).getS_msgid(), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                            @Override
                            public void onSuccess(String s, BaseResponse response) {
                                Log.e("onSetGroupToDo", "s = " + s);
                                ((TextView) v).setText(R.string.has_set_group_notice);
                                ((TextView) v).setTextColor(getResources().getColor(R.color.white));
                                ((TextView) v).setBackgroundDrawable(getDrawable(R.drawable.selector_bt_login));
                                Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
                                GroupNotice groupNotice = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                                if (groupNotice == null) {
                                    groupNotice = new GroupNotice();
                                }
                                groupNotice.setNoticeId(s);
                                groupNotice.setRead(false);
                                groupNotice.setFinish(true);
                                groupNotice.setSetNotice(true);
                                groupNotice.setTid(toUserId);
                                groupNotice.setUserId(UserId);
                                GroupNoticeBox.put(groupNotice);
                                rlNotice.setVisibility(View.VISIBLE);
                                ChatActivity.this.view.setVisibility(View.GONE);
                                tvFinish.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFault(String errorMsg) {

                            }
                        }));
                    }
                }).show();
    }

    /**
     * Asks for confirmation, then deletes the group's current to-do by the noticeId of its stored
     * GroupNotice. On success it resets the tag, hides the banner, clears the flags, adds a "you
     * cancelled" line, stores the matching 207 row through putNoticeDB and updates the recent-chat
     * preview.
     */
    final void cancelGroupTODO(View view) {
        new WLDialogMap(mContext).Builder()
                .setTitle(getString(R.string.cancel_member_dismiss))
                .addSheetItem(getString(R.string.cancel_notice), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
                        GroupNotice groupNotice = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                        ContactSubscribe.deleteOrFinishNotice("delete", groupNotice.getNoticeId(), new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                            @Override
                            public void onSuccess(CommonRequestBean data, BaseResponse response) {
                                ((TextView) view).setText(R.string.set_group_notice);
                                ((TextView) view).setTextColor(getResources().getColor(R.color.color_909090));
                                ((TextView) view).setBackgroundDrawable(getDrawable(R.drawable.shape_d3d7d4_2));

                                rlNotice.setVisibility(View.GONE);
                                groupNotice.setRead(false);
                                groupNotice.setFinish(false);
                                groupNotice.setSetNotice(false);
                                groupNotice.setTid(toUserId);
                                groupNotice.setUserId(UserId);
                                GroupNoticeBox.put(groupNotice);

                                MessageInfo messageInfo = new MessageInfo();
                                messageInfo.setFileType("invite");
                                messageInfo.setContent(getString(R.string.you) + getString(R.string.cancel_group_notice));
                                messageInfo.setType(1);
                                messageInfo.setTime("");
                                messageInfos.add(messageInfo);
                                chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                                putNoticeDB(groupNotice, "delete");

                                Box<DBRecentChat> DBRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                                DBRecentChat dbRecentChat = DBRecentChatBox.query().equal(DBRecentChat_.toId, toUserId).build().findFirst();
                                if (dbRecentChat != null) {
                                    dbRecentChat.setLast_msg(getString(R.string.you) + getString(R.string.cancel_group_notice));
                                    DBRecentChatBox.put(dbRecentChat);
                                    // The recent-chat preview is changed in the store, and
                                    // UpdateLastMsgEvent tells listeners to read it again.
                                    EventBus.getDefault().post(new UpdateLastMsgEvent());
                                }
                            }

                            @Override
                            public void onFault(String errorMsg) {
                            }
                        }));
                    }
                }).show();
    }

    /**
     * Stores a type 207 row for the user's own delete or complete, keyed by the bare group id like
     * other group rows. On the next load the 207 branch of reViewData turns it back into the same
     * "you cancelled" or "you finished" line.
     */
    private void putNoticeDB(GroupNotice groupNotice, String operation) {
        MessageBean msgBodyBean = new MessageBean();
        msgBodyBean.setOpe(1);
        msgBodyBean.setFrom(UserId);
        msgBodyBean.setTo(toUserId);
        msgBodyBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setOperation(operation);
        dataBean.setOpememberid(UserId);
        dataBean.setBacklogid(groupNotice.getNoticeId());
        msgBodyBean.setData(dataBean);
        Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        dbConversation.setData(new Gson().toJson(msgBodyBean));
        dbConversation.setFrom(UserId);
        dbConversation.setTo(toUserId);
        dbConversation.setTimestamp(System.currentTimeMillis() + "");
        dbConversation.setTempTime(System.currentTimeMillis() + "");
        dbConversation.setSendsource(1);
        dbConversation.setOpe(1);
        dbConversation.setFromandto(toUserId);
        dbConversation.setType(207);
        dbConversationBox.put(dbConversation);

    }

    /**
     * Completes the current to-do by its stored noticeId. On success the banner hides, the read
     * and finish flags clear, a "you finished" line is added, and a 207 complete row is stored.
     */
    private void finishNotice() {
        Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
        GroupNotice groupNotice = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
        ContactSubscribe.deleteOrFinishNotice("complete", groupNotice.getNoticeId(), new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
            @Override
            public void onSuccess(CommonRequestBean data, BaseResponse response) {
                rlNotice.setVisibility(View.GONE);
                groupNotice.setRead(false);
                groupNotice.setFinish(false);
                GroupNoticeBox.put(groupNotice);

                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setFileType("invite");
                messageInfo.setContent(getString(R.string.you) + getString(R.string.finish_group_notice));
                messageInfo.setType(1);
                messageInfo.setTime("");
                messageInfos.add(messageInfo);
                chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);

                putNoticeDB(groupNotice, "complete");
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 to photo.jpg in the external storage root,
     * replacing any earlier file. The stream is closed by try-with-resources. A write error is
     * only logged, and the file's Uri is returned anyway.
     */
    public Uri saveBitmapFile(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory() + "/photo.jpg");//将要保存图片的路径
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);

            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    /**
     * Events without a threadMode use EventBus's default and run on the posting thread. This one
     * empties only the shown list; dbConversations keeps its rows.
     */
    @Subscribe
    public void onEventMainThread(ClearHistoryEvent event) {
        messageInfos.clear();
        chatAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(ExitGroupEvent event) {
        messageInfos.clear();
        chatAdapter.notifyDataSetChanged();
        finish();
    }

    @Subscribe
    public void onEventMainThread(PicPositionEvent event) {
        chatList.scrollToPosition(event.getPos());
    }

    @Subscribe
    public void onEventMainThread(RefreshListNoticeEvent event) {
        chatAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(RefreshListPacketEvent event) {
        messageInfos.clear();
        reViewData();
        chatAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(GroupNoticeFinishEvent event) {
        tvFinish.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
        GroupNotice groupNotice = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
        groupNotice.setRead(true);
        GroupNoticeBox.put(groupNotice);
    }

    @Subscribe
    public void onEventMainThread(DestroyEvent event) {
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
            chatMessageReceiver = null;
        }
        Log.e("zbl", "DestroyEvent");
    }

    /**
     * True when a stored GroupMembers row of toUserId has memberId equal to UserId. An empty
     * member list gives false.
     */
    private boolean isExistGroup() {
        boolean ifExist = false;
        List<GroupMembers> groupMembers = App.getApplication().getBoxStore().boxFor(GroupMembers.class).query().equal(GroupMembers_.groupId, toUserId).build().find();
        if (groupMembers != null) {
            for (int i = 0; i < groupMembers.size(); i++) {
                if (groupMembers.get(i).getMemberId().equals(UserId)) {
                    ifExist = true;
                    break;
                }
            }
        }
        return ifExist;
    }

    /**
     * Switches voice playback between speaker and earpiece. A proximity reading at or above the
     * sensor's maximum range means nothing is near, so the speaker is used in normal mode. A
     * closer reading turns the speaker off and uses communication mode. In both cases the voice in
     * nowUrl restarts from the beginning.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values[0] >= sensor.getMaximumRange()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            MediaManager.pause();
            MediaManager.release();
            MediaManager.playSound(nowUrl, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    animView.setImageResource(res);
                }
            });
        } else {
            audioManager.setSpeakerphoneOn(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else
                audioManager.setMode(AudioManager.MODE_IN_CALL);
            MediaManager.pause();
            MediaManager.release();
            MediaManager.playSound(nowUrl, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    animView.setImageResource(res);
                }
            });
        }
    }

    /**
     * In secret mode a call needs a balance of at least videoFee. The call screen gets the user's
     * own UserId as both its room id and its user id, together with the target, the video flag and
     * the mode.
     */
    final void startRoomActivity(boolean isVideo, String toUserId) {
        if (sendSource == 3 && Double.parseDouble(tvCoinNum.getText().toString()) < Double.parseDouble(videoFee + "")) {
            ToastUtils.showShort(getString(R.string.coin_not_enough));
            return;
        }
        String room_id = SPUtils.fetchUserString(mContext, "UserId");
        Intent intent = new Intent(mContext, RTCActivity.class);
        intent.putExtra("room_id", room_id);
        intent.putExtra("UserId", room_id);
        intent.putExtra("ISVIDEO", isVideo);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("SendSource", sendSource);
        startActivity(intent);
    }


    /**
     * Handles each incoming message broadcast. It parses the "data" extra as a MessageBean, builds
     * an item when the message belongs to this conversation, and then reloads the stored rows and
     * resets the unread count of the recent chat.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("data");
            Log.e("JWebSocketClientService", "实时收到的消息：" + data);
            MessageBean msgBodyBean = new Gson().fromJson(data, MessageBean.class);
            Log.e("zbl", "dbConversations111 = " + dbConversations.size());
            if (msgBodyBean.getType() == 998)//新加好友
                return;
            //过滤商家所有群聊消息
            if (msgBodyBean.getSendsource() == 2 && msgBodyBean.getOpe() == 0) {
                return;
            }
            Log.e("JWebSocketClientService", "toUserId = " + toUserId);
            Log.e("JWebSocketClientService", "chatType = " + chatType);
            Log.e("JWebSocketClientService", "sendSource = " + sendSource);
            // A message is shown when it is a non-secret message to this group in group mode, a
            // non-secret message from toUserId in one-to-one mode, a message from toUserId in shop
            // group mode, or any message from toUserId when isSecretChat is set. Other messages
            // only lead to the reload and the unread reset below.
            if (msgBodyBean.getSendsource() != 3 && chatType == 1 && msgBodyBean.getTo().equals(toUserId) || msgBodyBean.getSendsource() != 3 && chatType == 0 && msgBodyBean.getFrom().equals(toUserId) || (sendSource == 2 && chatType == 1) && (msgBodyBean.getFrom().equals(toUserId)) || (isSecretChat) && (msgBodyBean.getFrom().equals(toUserId))) {
                MessageInfo messageInfo = new MessageInfo();
                // Type 100 adds no item but still leads to the reload below.
                if (msgBodyBean.getType() != 100) {
                    MessageBean.DataBean dataBean = msgBodyBean.getData();
                    messageInfo.setS_msgid(msgBodyBean.getS_msgid());
                    if (dbConversations.size() != 0) {
                        String s = dbConversations.get(dbConversations.size() - 1).getTempTime();
                        long time = System.currentTimeMillis() - Long.parseLong(s);
                        if (time > 5 * 60 * 1000) {
                            messageInfo.setTime(System.currentTimeMillis() + "");
                        } else messageInfo.setTime("");
                    } else
                        messageInfo.setTime(System.currentTimeMillis() + "");

                    // In group mode each incoming text, image or voice message adds messageFee ×
                    // settleRatio / 100 to the shown balance. A fee of 10 with a ratio of "30"
                    // turns "12" into "15.0". Before the rank reply settleRatio is null, the parse
                    // throws, and the exception is caught, so the balance stays as it is.
                    if ((msgBodyBean.getType() == 1 || msgBodyBean.getType() == 2 || msgBodyBean.getType() == 3) && chatType == 1) {
                        try {
                            String sss = CommonUtils.divide(CommonUtils.multiply(Double.parseDouble(messageFee + ""), Double.parseDouble(settleRatio)), 100.0) + "";
                            BigDecimal a = new BigDecimal(tvCoinNum.getText().toString());
                            BigDecimal b = new BigDecimal(sss);
                            double c = a.add(b).doubleValue();
                            tvCoinNum.setText("" + c);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // position of a withdrawn message, where the withdraw notice is inserted
                    int i = 0;
                    switch (msgBodyBean.getType()) {
                        case 3:
                            messageInfo.setFileType("voice");
                            messageInfo.setVoiceTime(dataBean.getDur());
                            messageInfo.setFilepath(dataBean.getUrl());
                            break;
                        case 2:
                            messageInfo.setFileType("image");
                            messageInfo.setFilepath(dataBean.getUrl());
                            messageInfo.setW(dataBean.getW());
                            messageInfo.setH(dataBean.getH());
                            break;
                        case 4:
                            messageInfo.setFileType("video");
                            messageInfo.setFilepath(dataBean.getUrl());
                            String videoThumPath = App.getApplication().getBoxStore().boxFor(DBConversation.class).query().equal(DBConversation_.s_msgid, msgBodyBean.getS_msgid()).build().property(DBConversation_.path).findString();
                            messageInfo.setVideoPicPath(videoThumPath);
                            break;
                        case 5:
                            messageInfo.setFileType("location");
                            messageInfo.setTitle(dataBean.getTitle());
                            messageInfo.setLng(dataBean.getLng());
                            messageInfo.setLat(dataBean.getLat());
                            break;
                        case 1:
                            messageInfo.setContent(dataBean.getMsg());
                            messageInfo.setFileType("text");
                            break;
                        case 7:
                            messageInfo.setFileType("share_position");
                            messageInfo.setLat(dataBean.getLat());
                            messageInfo.setLng(dataBean.getLng());
                            messageInfo.setUserId(dataBean.getUserid());
                            messageInfo.setFilepath(dataBean.getUrl());
                            break;
                        case 1000://自定义消息
                            if (dataBean.getCustomType().equals("1")) {
                                messageInfo.setFileType("card");
                                messageInfo.setFilepath(dataBean.getCardHeadUrl());
                                messageInfo.setContent(dataBean.getCardNickName());
                                messageInfo.setCardType(Integer.parseInt(dataBean.getCardType()));
                            } else if (dataBean.getCustomType().equals("2")) {
                                messageInfo.setFileType("transfer");
                                messageInfo.setTfaId(dataBean.getTfaId());
                                messageInfo.setOtherTfaId(dataBean.getOtherTfaId());
                                messageInfo.setTransferaPeopleID(dataBean.getTransferaPeopleID());
                                messageInfo.setCurrencyType(dataBean.getCurrencyType());
                                messageInfo.setTargetID(dataBean.getTargetID());
                                messageInfo.setTransferaAmount(dataBean.getTransferaAmount());
                            } else if (dataBean.getCustomType().equals("3")) {
                                messageInfo.setFileType("product");
                                messageInfo.setFilepath(dataBean.getGoodsURL());
                                messageInfo.setContent(dataBean.getGoodsTitle());
                                messageInfo.setProductUrl(dataBean.getUrl());
                                messageInfo.setProductType(dataBean.getGoodsType());
                                messageInfo.setProductId(dataBean.getGoodsID());
                                messageInfo.setProductExtra(dataBean.getExtra());
                            } else if (dataBean.getCustomType().equals("4")) {
                                messageInfo.setFileType("news");
                                messageInfo.setFilepath(dataBean.getImageURL());
                                messageInfo.setContent(dataBean.getDigest());
                                messageInfo.setProductUrl(dataBean.getUrl());
                                messageInfo.setProductType(dataBean.getMessagePushType());
                                messageInfo.setProductId(dataBean.getHostID());
                            } else if (dataBean.getCustomType().equals("5")) {
                                messageInfo.setFileType("adv");
                                messageInfo.setFilepath(dataBean.getVideoImg());
                                messageInfo.setContent(dataBean.getVideoTitle());
                                messageInfo.setProductId(dataBean.getVideoId());
                            } else if (dataBean.getCustomType().equals("6")) {
                                messageInfo.setFileType("dynamic");
                                messageInfo.setFilepath(dataBean.getGoalImageUrl());
                                messageInfo.setContent(dataBean.getGoalContext());
                                messageInfo.setProductId(dataBean.getDynamicId());
                                messageInfo.setGoalName(dataBean.getGoalName());
                            } else if (dataBean.getCustomType().equals("7")) {
                                messageInfo.setFileType("call");
                                messageInfo.setCallType(dataBean.getCallType());
                                // Call state "0" drops the whole broadcast. The return also skips
                                // the reload and the unread reset at the end.
                                if (dataBean.getCallState().equals("0")) {
                                    return;
                                } else if (dataBean.getCallState().equals("1")) {
                                    messageInfo.setContent(getString(R.string.call_cancelled));
                                } else if (dataBean.getCallState().equals("3")) {
                                    messageInfo.setContent(getString(R.string.call_declined));
                                    // A "3" state is drawn as the user's own message, on the right
                                    // with their avatar.
                                    msgBodyBean.setIs_me(true);
                                    msgBodyBean.setRight(true);
                                } else if (dataBean.getCallState().equals("2")) {
                                    messageInfo.setContent(getString(R.string.cancelled));
                                } else if (dataBean.getCallState().equals("6")) {
                                    messageInfo.setContent(getString(R.string.declined));
                                } else if (dataBean.getCallState().equals("5")) {
                                    messageInfo.setContent(dataBean.getCallMsg());
                                } else if (dataBean.getCallState().equals("4")) {
                                    messageInfo.setContent(getString(R.string.busying));
                                } else {
                                    messageInfo.setContent(getString(R.string.call_cancelled));
                                }
                            } else if (dataBean.getCustomType().equals("8")) {
                                messageInfo.setFileType("shop");
                                messageInfo.setShopLogo(dataBean.getUrl());
                                messageInfo.setShopName(dataBean.getGoodsTitle());
                                messageInfo.setShopId(dataBean.getGoodsID());
                            }
                            break;
                        case 990:
                            messageInfo.setFileType("call");
                            messageInfo.setCallType(dataBean.getCallType());
                            if (dataBean.getCallState().equals("0")) {
                                return;
                            } else if (dataBean.getCallState().equals("1")) {
                                messageInfo.setContent(getString(R.string.call_cancelled));
                            } else if (dataBean.getCallState().equals("3")) {
                                messageInfo.setContent(getString(R.string.call_declined));
                                msgBodyBean.setIs_me(true);
                                msgBodyBean.setRight(true);
                            } else if (dataBean.getCallState().equals("2")) {
                                messageInfo.setContent(getString(R.string.cancelled));
                            } else if (dataBean.getCallState().equals("6")) {
                                messageInfo.setContent(getString(R.string.declined));
                            } else if (dataBean.getCallState().equals("5")) {
                                messageInfo.setContent(dataBean.getCallMsg());
                            } else if (dataBean.getCallState().equals("4")) {
                                messageInfo.setContent(getString(R.string.busying));
                            } else {
                                messageInfo.setContent(getString(R.string.call_cancelled));
                            }
                            break;
                        case 30:
                            // Received packets are set to status 1. For a grab, name2 is "you"
                            // when the current user owns the packet, and when the two nicknames
                            // are equal the rob_self_packet text is used.
                            if (dataBean.getOperation().equals("add")) {
                                messageInfo.setFileType("red_packet");
                                messageInfo.setStatus(1);
                                messageInfo.setRemark(dataBean.getRemark());
                                messageInfo.setOperation(dataBean.getOperation());
                                messageInfo.setPacketid(dataBean.getPacketid());
                                messageInfo.setPacketuid(msgBodyBean.getFrom());
                            } else {
                                messageInfo.setFileType("notice_finish");
                                Box<UserInfo> userBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                                String name1 = userBox.query().equal(UserInfo_.userId, msgBodyBean.getFrom()).build().property(UserInfo_.nickname).findString();
                                String name2;
                                if (dataBean.getPacketuid().equals(UserId)) {
                                    name2 = getString(R.string.you);
                                } else {
                                    name2 = userBox.query().equal(UserInfo_.userId, dataBean.getPacketuid()).build().property(UserInfo_.nickname).findString();
                                }
                                if (name2.equals(name1)) {
                                    messageInfo.setContent(getString(R.string.rob_self_packet, name1));
                                } else
                                    messageInfo.setContent(getString(R.string.who_rob_who_packet, name1, name2));
                                messageInfo.setOperation(dataBean.getOperation());
                            }
                            break;
                        case 80:
                            messageInfo.setFileType("gift");
                            messageInfo.setContent(dataBean.getGiftname() + "x" + dataBean.getGiftnum());
                            messageInfo.setFilepath(dataBean.getEffecturl());
                            // GIF effect URLs, ending in "gif", load as animated GIFs with the
                            // decoded resource cached on disk, and other URLs load as plain
                            // images. Restarting the timer keeps the overlay until 5 seconds after
                            // the last gift. The gift's profit is added to the shown balance.
                            animGift.setVisibility(View.VISIBLE);
                            if (dataBean.getEffecturl().endsWith("gif")) {
                                RequestOptions requestOptions = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                                Glide.with(mContext).asGif().apply(requestOptions).load(dataBean.getEffecturl()).into(animGift);
                            } else Glide.with(mContext).load(dataBean.getEffecturl()).into(animGift);
                            giftHandler.removeCallbacks(runnable);
                            giftHandler.postDelayed(runnable, 5000);
                            BigDecimal a = new BigDecimal(tvCoinNum.getText().toString());
                            BigDecimal b = new BigDecimal(dataBean.getProfit() + "");
                            double c = a.add(b).doubleValue();
                            tvCoinNum.setText(c + "");
                            break;
                        case 999: {
                            // Finds the shown item with the withdrawn s_msgid and removes it,
                            // together with its stored row. i then holds its index, which is where
                            // the notice is put. When nothing matches, i becomes 0 and the notice
                            // goes to the top.
                            boolean found = false;
                            for (; i < messageInfos.size(); i++) {
                                if (messageInfos.get(i).getS_msgid() != null && messageInfos.get(i).getS_msgid().equals(msgBodyBean.getData().getS_msgid())) {
                                    Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                                    DBConversation dbConversation = dbConversationBox.query().equal(DBConversation_.s_msgid, msgBodyBean.getData().getS_msgid()).build().findFirst();
                                    dbConversations.remove(dbConversation);
                                    if (dbConversation != null) dbConversationBox.remove(dbConversation);

                                    messageInfos.remove(messageInfos.get(i));
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                i = 0;
                                chatAdapter.notifyItemInserted(i);
                            }
                            messageInfo.setFileType("invite");
                            Box<UserInfo> userBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                            String fromName = userBox.query().equal(UserInfo_.userId, msgBodyBean.getFrom()).build().property(UserInfo_.nickname).findString();
                            String userName = userBox.query().equal(UserInfo_.userId, UserId).build().property(UserInfo_.nickname).findString();
                            if (fromName.equals(userName)) {
                                messageInfo.setContent(getString(R.string.you) + getString(R.string.withdraw_a_message));
                            } else
                                messageInfo.setContent(fromName + getString(R.string.withdraw_a_message));
                            messageInfo.setType(1);
                            break;
                        }
                        default:
                            break;
                    }

                    // The side comes from is_me, which the "3" call states above also set.
                    if (msgBodyBean.isIs_me()) {
                        messageInfo.setType(2);
                    } else messageInfo.setType(1);
                    // In a one-to-one message (ope 0) the header is the user's own avatar when
                    // isRight is set and the peer's otherwise, and userId is the current UserId.
                    // In a group message (ope 1) the event types get their text here, and other
                    // types get the sender's own avatar.
                    if (msgBodyBean.getOpe() == 0) {
                        if (msgBodyBean.isRight()) {
                            messageInfo.setHeader(userIdUrl);
                        } else
                            messageInfo.setHeader(toUserIdUrl);
                        messageInfo.setUserId(UserId);
                    } else if (msgBodyBean.getOpe() == 1) {
                        String headUrl;
                        switch (msgBodyBean.getType()) {
                            case 201:
                            case 202: {
                                messageInfo.setFileType("invite");
                                StringBuffer stringBuffer = new StringBuffer();
                                // Every member in the list is named, the inviter included, unlike
                                // history loading. The substring expects at least one member.
                                for (int m = 0; m < dataBean.getMemberInfos().size(); m++) {
                                    stringBuffer.append(dataBean.getMemberInfos().get(m).getNickname());
                                    stringBuffer.append(",");
                                }
                                String member = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                                Box<UserInfo> userBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                                String fromName = userBox.query().equal(UserInfo_.userId, msgBodyBean.getFrom()).build().property(UserInfo_.nickname).findString();
                                String userName2 = userBox.query().equal(UserInfo_.userId, UserId).build().property(UserInfo_.nickname).findString();
                                if (fromName.equals(userName2)) {
                                    messageInfo.setContent(getString(R.string.you) + getString(R.string.invite) + member + getString(R.string.join_group));
                                } else
                                    messageInfo.setContent(fromName + getString(R.string.invite) + member + getString(R.string.join_group));
                                break;
                            }
                            case 203: {
                                messageInfo.setFileType("invite");
                                Box<UserInfo> userBox1 = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                                StringBuffer buffer = new StringBuffer();
                                for (int m = 0; m < dataBean.getMemberids().size(); m++) {
                                    if (dataBean.getMemberids().get(m).equals(UserId)) {
                                        buffer.append(getString(R.string.you));
                                        buffer.append(",");
                                    } else {
                                        buffer.append(userBox1.query().equal(UserInfo_.userId, dataBean.getMemberids().get(m)).build().property(UserInfo_.nickname).findString());
                                        buffer.append(",");
                                    }
                                }
                                messageInfo.setContent(buffer.toString().substring(0, buffer.toString().length() - 1) + getString(R.string.exit_group));
                                break;
                            }
                            case 204:
                                //群被解散
                                messageInfo.setFileType("invite");
                                messageInfo.setContent(getString(R.string.group_is_dismiss));
                                break;
                            case 205:
                                if (dataBean.getTname() != null) {
                                    messageInfo.setFileType("invite");
                                    messageInfo.setContent(getString(R.string.group_name_changed_to) + dataBean.getTname());
                                } else if (dataBean.getIntro() != null) {
                                    //群待办
                                    messageInfo.setFileType("group_to_do");
                                    messageInfo.setContent(dataBean.getIntro());
                                    // A new to-do shows the sender's avatar. The sender's own
                                    // to-do goes on the right and becomes the only one with a
                                    // set-notice control. The stored GroupNotice has all its flags
                                    // reset and the banner is hidden until the to-do is set again.
                                    // The recent-chat preview shows the intro.
                                    headUrl = App.getApplication().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.userId, msgBodyBean.getFrom()).build().property(UserInfo_.headurl).findString();
                                    messageInfo.setHeader(headUrl);
                                    if (msgBodyBean.getFrom().equals(UserId)) {
                                        //自己发的群待办
                                        messageInfo.setType(2);
                                        for (int m = 0; m < messageInfos.size(); m++) {
                                            if (messageInfos.get(m).getFileType().equals("group_to_do")) {
                                                messageInfos.get(m).setShowNotice(false);
                                            }
                                        }
                                        messageInfo.setShowNotice(true);
                                        messageInfo.setHasSetNotice(false);
                                    } else {
                                        //别人发的群待办
                                        messageInfo.setShowNotice(false);
                                        messageInfo.setType(1);
                                    }
                                    rlNotice.setVisibility(View.GONE);
                                    Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
                                    GroupNotice groupNotice = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                                    if (groupNotice == null) groupNotice = new GroupNotice();
                                    groupNotice.setRead(false);
                                    groupNotice.setSetNotice(false);
                                    groupNotice.setFinish(false);
                                    groupNotice.setTid(toUserId);
                                    groupNotice.setUserId(UserId);
                                    GroupNoticeBox.put(groupNotice);

                                    Box<DBRecentChat> DBRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                                    DBRecentChat dbRecentChat = DBRecentChatBox.query().equal(DBRecentChat_.toId, toUserId).build().findFirst();
                                    if (dbRecentChat != null) {
                                        dbRecentChat.setLast_msg(dataBean.getIntro());
                                        DBRecentChatBox.put(dbRecentChat);
                                    }
                                    EventBus.getDefault().post(new UpdateLastMsgEvent());
                                    break;
                                } else {
                                    messageInfo.setFileType("invite");
                                    messageInfo.setContent(getString(R.string.group_head_changed));
                                    break;
                                }
                                break;
                            case 206:
                                messageInfo.setFileType("invite");
                                messageInfo.setContent(getString(R.string.Group_notes_changed));
                                break;
                            case 207:
                                // A to-do being set shows the banner and stores finish true with
                                // the new notice id. The return adds no item and skips the reload
                                // and the unread reset.
                                if (dataBean.getOperation().equals("add")) {
                                    rlNotice.setVisibility(View.VISIBLE);
                                    Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
                                    GroupNotice groupNotice = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                                    if (groupNotice == null) {
                                        groupNotice = new GroupNotice();
                                    }

                                    groupNotice.setFinish(true);
                                    groupNotice.setNoticeId(dataBean.getBacklogid());
                                    groupNotice.setUserId(UserId);
                                    groupNotice.setTid(toUserId);
                                    GroupNoticeBox.put(groupNotice);

                                    if (groupNotice.isRead()) {
                                        view.setVisibility(View.VISIBLE);
                                        tvFinish.setVisibility(View.VISIBLE);
                                    } else {
                                        view.setVisibility(View.GONE);
                                        tvFinish.setVisibility(View.GONE);
                                    }
                                    return;
                                } else if (dataBean.getOperation().equals("delete")) {
                                    // A cancelled to-do names the operator by stored nickname,
                                    // hides the banner and stores finish false with the notice id.
                                    messageInfo.setFileType("invite");
                                    String mm = App.getApplication().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.userId, dataBean.getOpememberid()).build().property(UserInfo_.nickname).findString() + getString(R.string.cancel_group_notice);
                                    messageInfo.setContent(mm);

                                    rlNotice.setVisibility(View.GONE);
                                    Box<GroupNotice> GroupNoticeBox = App.getApplication().getBoxStore().boxFor(GroupNotice.class);
                                    GroupNotice groupNotice = GroupNoticeBox.query().equal(GroupNotice_.tid, toUserId).and().equal(GroupNotice_.userId, UserId).build().findFirst();
                                    if (groupNotice == null) {
                                        groupNotice = new GroupNotice();
                                    }
                                    groupNotice.setFinish(false);
                                    groupNotice.setNoticeId(dataBean.getBacklogid());
                                    groupNotice.setUserId(UserId);
                                    groupNotice.setTid(toUserId);
                                    GroupNoticeBox.put(groupNotice);
                                } else if (dataBean.getOperation().equals("complete")) {
                                    if (dataBean.getOpememberid().equals(UserId)) {
                                        messageInfo.setFileType("invite");
                                        messageInfo.setContent(getString(R.string.you) + getString(R.string.finish_group_notice));
                                    } else {
                                        //普通群成员收到的
                                        messageInfo.setFileType("notice_finish");
                                        messageInfo.setContent(App.getApplication().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.userId, dataBean.getOpememberid()).build().property(UserInfo_.nickname).findString() + getString(R.string.finish));
                                        messageInfo.setHasSetNotice(true);
                                    }
                                }
                                break;
                            default:
                                // In shop mode the sender is a shop, so the avatar is looked up by
                                // shopId; otherwise it is looked up by userId.
                                Box<UserInfo> userBox1 = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                                if (sendSource == 2)
                                    headUrl = userBox1.query().equal(UserInfo_.shopId, msgBodyBean.getFrom()).build().property(UserInfo_.headurl).findString();
                                else
                                    headUrl = userBox1.query().equal(UserInfo_.userId, msgBodyBean.getFrom()).build().property(UserInfo_.headurl).findString();

                                messageInfo.setHeader(headUrl);
                                messageInfo.setUserId(msgBodyBean.getFrom());
                        }
                    }
                    // The withdrawal notice takes the slot of the removed item. Since one item
                    // left and one came in at i, that slot is notified as changed. Every other
                    // item is appended.
                    if (msgBodyBean.getType() == 999) {
                        //当是自己撤回的消息时
                        messageInfos.add(i, messageInfo);
                        chatAdapter.notifyItemChanged(i);
                    } else {
                        messageInfos.add(messageInfo);
                        chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                    }
                    chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
            // Reloads the rows after each broadcast that passed the first filters, using the same
            // keys as reViewData, so the next time header compares against the newest row.
            dbConversations.clear();
            if (sendSource == 1 && chatType == 0) {
                dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
            } else if (sendSource == 1 && chatType == 1) {
                dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId).build().find();
            } else if (sendSource == 2) {
                dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
            } else if (sendSource == 3) {
                if (chatType == 1) {
                    dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + SecretId).or().equal(DBConversation_.fromandto, SecretId + "&" + toUserId).build().find();
                } else {
                    dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
                }
            }

            Box<DBRecentChat> recentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
            DBRecentChat dbRecentChat;
            // One-to-one, shop and secret chats find their recent-chat row by fromId, and groups
            // find theirs by toId. The unread count is set to 0 because the messages are now on
            // screen.
            if (chatType == 0 || sendSource == 2 || sendSource == 3) {
                dbRecentChat = recentChatBox.query().equal(DBRecentChat_.fromId, toUserId).build().findFirst();
            } else {
                dbRecentChat = recentChatBox.query().equal(DBRecentChat_.toId, toUserId).build().findFirst();
            }
            if (dbRecentChat != null) {
                dbRecentChat.setUnRead(0);
                recentChatBox.put(dbRecentChat);
                EventBus.getDefault().post(new UpdateLastMsgEvent());
            }
        }
    }

    /**
     * Posts the checks that wait for the layout before the gift popup is shown.
     */
    Handler mHandler = new Handler();
    /**
     * Delay in milliseconds between checks of the root view's size.
     */
    private int detchTime = 5;

    /**
     * Builds the gift popup and shows it at the bottom once the root view has a size. It sets the
     * anchor's name and avatar, then loads the gift list into a 4-column grid. SendGift wires the
     * grid's clicks only after the list has arrived.
     */
    private void showPopWindow() {
        contentView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_gift_list, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable, even an empty one, together with outside touch lets a tap outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // wait until the root view is laid out before showing the popup
        Runnable showRunnable = new Runnable() {
            @Override
            public void run() {
                View rootview = findViewById(R.id.main);
                // Showing a popup before the window is laid out can fail, so the check repeats
                // every detchTime ms until the root has a width and height.
                if (rootview != null && rootview.getWidth() > 0
                        && rootview.getHeight() > 0) {
                    popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                    mHandler.removeCallbacks(this);
                } else {
                    mHandler.postDelayed(this, detchTime);
                }
            }
        };
        mHandler.post(showRunnable);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ivGift.setVisibility(View.VISIBLE);
            }
        });

        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        TextView tvAnchorName = (TextView) contentView.findViewById(R.id.tvAnchorName);
        CircleImageView ivHead = (CircleImageView) contentView.findViewById(R.id.ivHead);
        tvAnchorName.setText(toUserNickname);
        GlideUtil.displayImage(toUserIdUrl, ivHead);
        SecretSubscribe.getGiftList(new OnSuccessAndFaultSub<List<AnchorGiftBean>>(new OnSuccessAndFaultListener<List<AnchorGiftBean>>() {
            @Override
            public void onSuccess(List<AnchorGiftBean> data, BaseResponse response) {
                GiftBeans = data;
                chatGiftAdapter = new ChatGiftAdapter(mContext, data);
                rv.setLayoutManager(new GridLayoutManager(mContext, 4));
                rv.setAdapter(chatGiftAdapter);
                SendGift();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Sets the grid click handler that sends one gift. It checks the connection and the balance,
     * shows the gift at once, stores a row in the sending state, and sends it to the server. The
     * row, recent chat and balance are updated only on a stateId 2 reply.
     */
    private void SendGift() {
        chatGiftAdapter.setOnItemClickListener(new ChatGiftAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int pos) {
                if (!CommonUtils.isNetAvailable(mContext) || !SPUtils.fetchBooble(mContext, Constant.WebScoketIsConnect, false)) {
                    ToastUtils.showShort(getString(R.string.chat_connecting));
                    return;
                }

                // The gift costs goldNum × number; a gift of 10 coins in a pack of 3 needs a
                // balance of at least 30.
                if (Double.parseDouble(tvCoinNum.getText().toString()) < GiftBeans.get(pos).getGoldNum() * GiftBeans.get(pos).getNumber()) {
                    ToastUtils.showShort(getString(R.string.coin_not_enough));
                    return;
                }
                String finalTo;
                // The sender identity: SecretId in group mode and UserId otherwise. It goes to
                // SendSecretGift and forms the other half of the reload key.
                if (chatType == 1) finalTo = SecretId;
                else finalTo = UserId;
                String Cid = SPUtils.fetchUserString(mContext, "cmsgid");
                String finalCId;
                // cmsgid is a per-user counter kept as a string in preferences: "" becomes "1" and
                // "41" becomes "42". The new value is saved before sending, and the stored row is
                // found again by it when the reply comes.
                finalCId = Cid.equals("") ? "1" : ("" + (Integer.parseInt(Cid) + 1));
                SPUtils.putUserString(mContext, "cmsgid", finalCId);
                MessageBean msgBodyBean = new MessageBean();
                if (chatType == 1) msgBodyBean.setFrom(SPUtils.fetchUserString(mContext, "SecretId"));
                else msgBodyBean.setFrom(UserId);
                msgBodyBean.setC_msgid(finalCId);
                msgBodyBean.setTo(toUserId);
                msgBodyBean.setGiftid(GiftBeans.get(pos).getId());
                msgBodyBean.setGiftnum(GiftBeans.get(pos).getNumber() + "");
                MessageBean.PushBean pushBean = new MessageBean.PushBean();
                msgBodyBean.setIspush(true);
                String nickName = SPUtils.fetchString(mContext, "userName");
                pushBean.setTitle(nickName);
                MessageBean.DataBean dataBean = new MessageBean.DataBean();
                dataBean.setEffecturl(GiftBeans.get(pos).getEffectUrl());
                dataBean.setGiftname(GiftBeans.get(pos).getName());
                dataBean.setGiftnum(GiftBeans.get(pos).getNumber() + "");
                MessageBean.PushBean.ExtrasBean extrasBean = new MessageBean.PushBean.ExtrasBean();
                // IMInfo is the sender's UserId and the chatType joined by a comma, such as "7,0".
                extrasBean.setIMInfo(UserId + "," + chatType);
                pushBean.setExtras(extrasBean);
                msgBodyBean.setPayload(pushBean);
                msgBodyBean.setData(dataBean);
                msgBodyBean.setIsoffline(true);
                String json = new Gson().toJson(msgBodyBean).trim();
                Log.e("zbl", "自己发送的礼物json = " + json);

                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setHeader(userIdUrl);
                messageInfo.setType(2);
                messageInfo.setSendState(3);
                messageInfo.setContent(GiftBeans.get(pos).getName() + "x" + GiftBeans.get(pos).getNumber());
                messageInfo.setFileType("gift");
                messageInfo.setFilepath(GiftBeans.get(pos).getEffectUrl());
                if (dbConversations.size() != 0) {
                    String s = dbConversations.get(dbConversations.size() - 1).getTempTime();
                    long time = System.currentTimeMillis() - Long.parseLong(s);
                    if (time > 5 * 60 * 1000) {
                        messageInfo.setTime(System.currentTimeMillis() + "");
                    } else messageInfo.setTime("");
                } else
                    messageInfo.setTime(System.currentTimeMillis() + "");
                messageInfos.add(messageInfo);
                chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                popupWindow.dismiss();
                animGift.setVisibility(View.VISIBLE);
                if (GiftBeans.get(pos).getEffectUrl().endsWith("gif")) {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(mContext).asGif().apply(requestOptions).load(GiftBeans.get(pos).getEffectUrl()).into(animGift);
                } else Glide.with(mContext).load(GiftBeans.get(pos).getEffectUrl()).into(animGift);
                giftHandler.removeCallbacks(runnable);
                giftHandler.postDelayed(runnable, 5000);

                Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                DBConversation dbConversation = new DBConversation();
                dbConversation.setData(new Gson().toJson(msgBodyBean));
                if (chatType == 1) dbConversation.setFrom(SPUtils.fetchUserString(mContext, "SecretId"));
                else dbConversation.setFrom(UserId);
                dbConversation.setTo(toUserId);
                // The stored timestamp is the shown time string, which is "" when the gift came
                // within 5 minutes of the last row; the server's timestamp replaces it on success.
                dbConversation.setTimestamp(messageInfo.getTime());
                dbConversation.setTempTime(System.currentTimeMillis() + "");
                dbConversation.setSendsource(sendSource);
                dbConversation.setOpe(chatType);
                if (chatType == 1)
                    dbConversation.setFromandto(SPUtils.fetchUserString(mContext, "SecretId") + "&" + toUserId);
                else
                    dbConversation.setFromandto(UserId + "&" + toUserId);
                dbConversation.setType(80);
                dbConversation.setIs_me(true);
                dbConversation.setStatus(IMConst.SEND_STATUS_SENDING);
                dbConversation.setC_msgid(finalCId);
                dbConversationBox.put(dbConversation);

                SecretSubscribe.SendSecretGift(finalTo, json, new OnSuccessAndFaultSub<SendSecretGiftBean>(new OnSuccessAndFaultListener<SendSecretGiftBean>() {
                    @Override
                    public void onSuccess(SendSecretGiftBean data, BaseResponse response) {
                        // Only stateId 2 counts as delivered. Any other reply leaves the row in
                        // the sending state and the balance unchanged.
                        if (data.getStateId() == 2) {
                            DBConversation db = dbConversationBox.query().equal(DBConversation_.c_msgid, finalCId).build().findFirst();
                            db.setStatus(1);
                            db.setS_msgid(data.getS_msgid());
                            db.setTimestamp(data.getTimestamp());
                            dbConversationBox.put(db);

                            dbConversations.clear();
                            dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, toUserId + "&" + finalTo).or().equal(DBConversation_.fromandto, finalTo + "&" + toUserId).build().find();
                            messageInfo.setSendState(5);
                            chatAdapter.notifyDataSetChanged();

                            Box<DBRecentChat> recentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                            DBRecentChat dbRecentChat = new DBRecentChat();
                            // In secret mode the recent-chat row is looked up by fromId with
                            // sendsource 3. When none is found, a complete new row is built. The
                            // final put stores whichever row is in hand.
                            if (sendSource == 3) {
                                dbRecentChat = recentChatBox.query().equal(DBRecentChat_.fromId, toUserId).and().equal(DBRecentChat_.sendsource, 3L).build().findFirst();
                            }
                            if (dbRecentChat != null) {
                                dbRecentChat.setLast_msg(getString(R.string.gift));
                                dbRecentChat.setLast_time(System.currentTimeMillis() + "");
                            } else {
                                dbRecentChat = new DBRecentChat();
                                dbRecentChat.setUid(UserId);
                                dbRecentChat.setC_id(UserId);
                                dbRecentChat.setChat_id(data.getS_msgid());
                                dbRecentChat.setFromId(toUserId);
                                dbRecentChat.setToId(toUserId);
                                dbRecentChat.setLast_msg(getString(R.string.gift));
                                dbRecentChat.setLast_time(data.getTimestamp());
                                dbRecentChat.setChat_type(chatType);
                                dbRecentChat.setMsg_type(msgBodyBean.getType() + "");
                                dbRecentChat.setUnRead(0);
                                dbRecentChat.setSendsource(sendSource);
                                recentChatBox.put(dbRecentChat);
                            }

                            recentChatBox.put(dbRecentChat);

                            EventBus.getDefault().post(new UpdateLastMsgEvent());

                            BigDecimal a = new BigDecimal(tvCoinNum.getText().toString());
                            // The cost is taken off the shown balance only after the server
                            // accepts the gift.
                            BigDecimal b = new BigDecimal(GiftBeans.get(pos).getGoldNum() * GiftBeans.get(pos).getNumber());
                            double c = a.subtract(b).doubleValue();
                            tvCoinNum.setText(c + "");
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
            }
        });
    }

    Handler giftHandler = new Handler();
    /**
     * Hides the gift overlay; giftHandler posts it 5000 ms after each gift.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                animGift.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Loads the secret-chat figures. chatType 0 queries by toUserId, and chatType 1 by the user's
     * own SecretId. chatType 1 shows profitAmount and chatType 0 shows goldNum. A rank of 0 hides
     * the rank row. The fees and the settle ratio used by the other checks are stored here.
     */
    private void getSecretChatRankInfo() {
        SecretSubscribe.getSecretChatRankInfo(chatType == 0 ? toUserId : SPUtils.fetchUserString(mContext, "SecretId"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<SecretChatRankBean>() {
            @Override
            public void onSuccess(SecretChatRankBean data, BaseResponse response) {
                if (chatType == 1) tvCoinNum.setText(data.getProfitAmount());
                else tvCoinNum.setText(data.getGoldNum());
                tvRank.setText(getString(R.string.popular_rank, data.getRankin()));
                if (data.getRankin() == 0) rlRank.setVisibility(View.GONE);
                messageFee = data.getMessageFee();
                videoFee = data.getVideoFee();
                settleRatio = data.getSettleRatio();
                // A secret one-to-one chat gets a fee tip item at the end. It has no s_msgid, so
                // rowOf falls back to its position.
                if (sendSource == 3 && chatType == 0) {
                    MessageInfo messageInfo = new MessageInfo();
                    messageInfo.setFileType("secret_ex");
                    messageInfo.setContent(getString(R.string.tip_open_secret) + messageFee + getString(R.string.coin_per));
                    messageInfo.setType(1);
                    messageInfo.setTime("");
                    messageInfos.add(messageInfo);
                }
                if (movePos == -1) {
                    chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                } else {
                    chatList.scrollToPosition(movePos);
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Runs the same query as getSecretChatRankInfo but updates only the balance and the rank text,
     * so it can run on every resume without adding the tip again.
     */
    private void updateCoin() {
        SecretSubscribe.getSecretChatRankInfo(chatType == 0 ? toUserId : SPUtils.fetchUserString(mContext, "SecretId"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<SecretChatRankBean>() {
            @Override
            public void onSuccess(SecretChatRankBean data, BaseResponse response) {
                if (chatType == 1) tvCoinNum.setText(data.getProfitAmount());
                else tvCoinNum.setText(data.getGoldNum());
                tvRank.setText(getString(R.string.popular_rank, data.getRankin()));
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Sends an order card, custom type 9, with the order id, title, product URL and status. It is
     * neither stored nor shown here, and the reply is ignored.
     */
    private void setOrderNum() {
        Gson gson = new Gson();
        MessageBean msgBodyBean = new MessageBean();
        msgBodyBean.setFrom(UserId);
        msgBodyBean.setTo(toUserId);
        msgBodyBean.setOpe(chatType);
        msgBodyBean.setType(1000);
        msgBodyBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("9");
        dataBean.setOrderId(orderId);
        dataBean.setProductTitle(productTitle);
        dataBean.setProductUrl(productUrl);
        dataBean.setStatusName(statusName);
        msgBodyBean.setData(dataBean);
        msgBodyBean.setIsoffline(true);
        String json = gson.toJson(msgBodyBean).trim();
        ContactSubscribe.SendMsg(UserId, json, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean data, BaseResponse response) {
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public void onVideoItemClick() {
        // The video item of the function page starts a video call, the same as ivVideo.
        startRoomActivity(true, toUserId);
    }

    /**
     * The index in dbConversations of the message shown at position. History leaves out the rows it
     * cannot show and the secret-chat intro has no row, so the two lists need not line up; the
     * message's server id finds its row, and a message without one keeps its position.
     */
    final int rowOf(int position) {
        String sMsgId = messageInfos.get(position).getS_msgid();
        // A null s_msgid stops the loop at once. The secret tip item at position 5 therefore maps
        // to row 5.
        for (int i = 0; sMsgId != null && i < dbConversations.size(); i++) {
            if (sMsgId.equals(dbConversations.get(i).getS_msgid())) return i;
        }
        return position;
    }

    /**
     * Opens the long-press menu for the message at position. Delete is always offered; withdraw is
     * added only under the time and sender rule below.
     */
    final void CommonLongClick(int position) {
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.delete));
        int row = rowOf(position);
        // Returns without a menu when rowOf points past the stored rows. With 5 rows, a row of 5
        // or more gets no menu.
        if (dbConversations.size() < row || dbConversations.size() == row) {
            return;
        }
        DBConversation dbConversation = dbConversations.get(row);
        // own messages can be withdrawn within two minutes
        if (!(dbConversation.getTimestamp()).equals("") && System.currentTimeMillis() - Long.parseLong(dbConversation.getTimestamp()) < (2 * 60 * 1000) && dbConversation.getFrom().equals(UserId)) {
            list.add(getString(R.string.withdraw));
        }
        final ChatLongClickDialog dialog = new ChatLongClickDialog(mContext, list);
        dialog.Builder().show();
        dialog.adapter.setOnItemClickListener(new ChatLongClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int i) {
                // Entries are matched by their localized text, so the delete and withdraw strings
                // must differ.
                if (list.get(i).equals(getString(R.string.delete))) {
                    deleteInfo(position);
                } else if (list.get(i).equals(getString(R.string.withdraw))) {
                    // A withdrawal sends type 999 naming the message's s_msgid. On success it
                    // removes the stored row and the item, puts a "you withdrew" line at the same
                    // position, stores a 999 row with the server's id and time, and reloads the
                    // rows.
                    Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                    DBConversation db = dbConversations.get(row);
                    Gson gson = new Gson();
                    MessageBean msgBodyBean = new MessageBean();
                    msgBodyBean.setFrom(UserId);
                    msgBodyBean.setTo(toUserId);
                    msgBodyBean.setOpe(chatType);
                    msgBodyBean.setType(999);
                    msgBodyBean.setSendsource(1);
                    MessageBean.DataBean dataBean = new MessageBean.DataBean();
                    dataBean.setS_msgid(db.getS_msgid());
                    msgBodyBean.setData(dataBean);
                    String json = gson.toJson(msgBodyBean).trim();
                    ContactSubscribe.SendMsg(UserId, json, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                        @Override
                        public void onSuccess(MessageBean data, BaseResponse response) {
                            dbConversationBox.remove(db);
                            dbConversations.remove(db);
                            messageInfos.remove(position);

                            MessageInfo messageInfo = new MessageInfo();
                            messageInfo.setFileType("invite");
                            messageInfo.setContent(getString(R.string.you_withdraw_message));
                            messageInfo.setType(1);
                            messageInfo.setTime("");
                            messageInfos.add(position, messageInfo);

                            Box<DBConversation> box = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                            DBConversation dbConversation = new DBConversation();
                            dbConversation.setS_msgid(data.getS_msgid());
                            dbConversation.setData(json);
                            dbConversation.setFrom(UserId);
                            dbConversation.setTo(toUserId);
                            dbConversation.setTimestamp(data.getTimestamp());
                            dbConversation.setTempTime(data.getTimestamp());
                            dbConversation.setOpe(chatType);
                            dbConversation.setType(999);
                            dbConversation.setIs_me(false);
                            dbConversation.setSendsource(1);
                            dbConversation.setStatus(1);
                            if (chatType == 0)
                                dbConversation.setFromandto(UserId + "&" + toUserId);
                            else dbConversation.setFromandto(toUserId);
                            box.put(dbConversation);

                            chatAdapter.notifyDataSetChanged();

                            dbConversations.clear();
                            if (sendSource == 1 && chatType == 0) {
                                dbConversations = box.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
                            } else if (sendSource == 1 && chatType == 1) {
                                dbConversations = box.query().equal(DBConversation_.fromandto, toUserId).build().find();
                            } else if (sendSource == 2) {
                                dbConversations = box.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
                            } else if (sendSource == 3) {
                                if (chatType == 1) {
                                    dbConversations = box.query().equal(DBConversation_.fromandto, toUserId + "&" + SecretId).or().equal(DBConversation_.fromandto, SecretId + "&" + toUserId).build().find();
                                } else {
                                    dbConversations = box.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
                                }
                            }
                            // Runs for regular chats and for every one-to-one chat, and only when
                            // the reload found rows.
                            if ((sendSource == 1 || chatType == 0) && !dbConversations.isEmpty()) {
                                // The notice row was stored last; move it to the row the withdrawn message held.
                                dbConversations.add(row, dbConversations.remove(dbConversations.size() - 1));
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            // A failed withdrawal shows the error text in a long toast and leaves
                            // the list and the store unchanged.
                            ToastUtils.showLong("errorMsg = " + errorMsg);
                        }
                    }));
                }
                dialog.disMiss();
            }
        });
    }

    /**
     * Asks before deleting. On confirm it removes the stored row that rowOf maps position to, from
     * both the store and dbConversations, and removes the item itself. rowOf runs when the user
     * confirms, so it sees the lists as they are then.
     */
    final void deleteInfo(int position) {
        WLCommonDialog wlCommonDialog1 = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View view, Dialog dialog) {
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                tvContent.setText(R.string.sure_delete);
                TextView tvNo = (TextView) dialog.findViewById(R.id.tv_no);
                tvNo.setText(getString(R.string.cancel));
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView tvYes = (TextView) dialog.findViewById(R.id.tv_yes);
                tvYes.setText(getString(R.string.Determine));
                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int row = rowOf(position);
                        App.getApplication().getBoxStore().boxFor(DBConversation.class).remove(dbConversations.get(row));
                        dbConversations.remove(row);
                        messageInfos.remove(position);
                        chatAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
            }
        }.build(R.layout.dialog_delete_friend);
        wlCommonDialog1.setCancelable(true);
        wlCommonDialog1.setCanceledOnTouchOutside(true);
        wlCommonDialog1.show();
    }

    /**
     * Turns on the "translate" setting that the text long-press menu checks.
     */
    final void setTranslate() {
        SPUtils.putBooble(mContext, "translate", true);
    }

    /**
     * Translates the text of the message at position into the UI language; the result shows under
     * its bubble. A failed request leaves the message as it is.
     */
    final void translate(int position) {
        // Sends the message text to the translation service with its target language, automatic
        // source detection, the app id, salt "1", and a sign made as the MD5 of app id + text +
        // salt + key.
        String content = messageInfos.get(position).getContent();
        FormBody body = new FormBody.Builder()
                .add("to", language)
                .add("q", content)
                .add("from", "auto")
                .add("appid", "YOUR_APP_ID")
                .add("salt", "1")
                .add("sign", MD5.getStringMD5("YOUR_APP_ID" + content + "1" + "YOUR_SECRET_KEY"))
                .build();
        Request request = new Request.Builder().url("https://fanyi-api.baidu.com/api/trans/vip/translate").post(body).build();
        // enqueue runs the request off the main thread, and the callback runs off it as well. A
        // failure does nothing, so the message stays as it was.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                TranslateBean bean = new Gson().fromJson(response.body().string(), TranslateBean.class);
                if (bean == null || bean.getTransresult() == null) {
                    return;
                }
                StringBuilder dst = new StringBuilder();
                for (TranslateBean.Data data : bean.getTransresult()) {
                    // Result segments are joined with newlines. Segments "Hello" and "World"
                    // become "Hello\nWorld".
                    dst.append(dst.length() == 0 ? "" : "\n").append(data.getDst());
                }
                // The list and the adapter are touched only on the UI thread.
                runOnUiThread(() -> {
                    messageInfos.get(position).setTranslateContent(dst.toString());
                    chatAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * Forwards a stored message to a friend (true) or to a group (false).
     */
    final void share(boolean toFriend, DBConversation dbConversation) {
        // Forwards to a friend through the contact picker with flag 12, or to a group through the
        // group picker with flag 2. The picker gets the stored row as the "DBConversation" extra.
        startActivity(toFriend
                ? new Intent(mContext, SelectContactsActivity.class).putExtra("flag", 12).putExtra("DBConversation", dbConversation)
                : new Intent(mContext, SelectGroupsActivity.class).putExtra("flag", 2).putExtra("DBConversation", dbConversation));
    }

    /**
     * Enters multi-select mode with nothing checked: every message shows its check box and the
     * title bar shows send and cancel.
     */
    final void isCheckBox(int position, View view) {
        ivReturn.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);
        btnSend.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        // Clearing the static map drops any selection left from an earlier session before every
        // message shows its check box.
        mSelectedPositions.clear();
        for (int i = 0; i < messageInfos.size(); i++) {
            messageInfos.get(i).setShow(true);
        }
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the message at position as withdrawn once the server has taken it back: the stored
     * row becomes a type 999 notice and the bubble a "withdrew a message" line.
     */
    final void withDraw(DBConversation dbConversation, DBConversation conversationMsg, View view, int position, boolean isMe) {
        // The stored message row becomes a type 999 row in place, so a later load of the history
        // shows a withdrawal notice for it. The shown item turns into a left-side notice whose
        // text depends on isMe.
        conversationMsg.setType(999);
        dbConversationBox.put(conversationMsg);
        MessageInfo messageInfo = messageInfos.get(position);
        messageInfo.setFileType("invite");
        messageInfo.setContent(isMe ? getString(R.string.you_withdraw_message) : getString(R.string.withdraw_a_message));
        messageInfo.setType(1);
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Withdraws a message of a shop chat: sends type 999 naming its s_msgid; on success the row is
     * replaced by the withdrawn notice.
     */
    final void revokeShop(DBConversation dbConversation, DBConversation conversationMsg, View view, int position) {
        // Withdraws a message in a shop chat. Unlike the withdraw in CommonLongClick, it sends the
        // screen's own sendSource. WithdrawLogListener gets the position, the box, the row and the
        // sent JSON to handle the reply.
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(UserId);
        messageBean.setTo(toUserId);
        messageBean.setOpe(chatType);
        messageBean.setType(999);
        messageBean.setSendsource(sendSource);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setS_msgid(dbConversation.getS_msgid());
        messageBean.setData(dataBean);
        String json = new Gson().toJson(messageBean).trim();
        ContactSubscribe.SendMsg(UserId, json, new OnSuccessAndFaultSub<>(new WithdrawLogListener(this, position, dbConversationBox, dbConversation, json)));
    }
}
