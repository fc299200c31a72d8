/*
 * Keeps a long-lived WebSocket to the chat server inside an Android service. Each incoming JSON
 * message becomes ObjectBox rows for conversation history, the recent-chat list, group members,
 * user info and shared positions. initSocketClient builds a client whose callbacks drive the flow:
 * onOpen asks the server for offline messages, and onMessage filters, de-duplicates and routes by
 * sendsource, ope and type to the add and update helpers. Messages that reach the end of onMessage
 * then advance the last timestamp, are broadcast as raw text and may ring and vibrate, while
 * onClose fetches a fresh address and reconnects. A main-thread Handler runs a heartbeat every 60
 * seconds that pings an open socket or rebuilds a closed one, and all of these share the client
 * field, which initSocketClient replaces and closeConnect clears.
 */
package com.fensafen.mingshang.im.web;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.WebAddressBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.db.DBBlackList;
import com.fensafen.mingshang.db.DBBlackList_;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.DBSharePosition;
import com.fensafen.mingshang.db.DBSharePosition_;
import com.fensafen.mingshang.db.GroupMembers;
import com.fensafen.mingshang.db.GroupMembers_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.ReLoginEvent;
import com.fensafen.mingshang.event.SharePositionEvent;
import com.fensafen.mingshang.im.imUtil.ImUtil;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import io.objectbox.Box;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService extends Service {
    /**
     * Current socket. Each initSocketClient closes it and assigns a new one, and closeConnect sets
     * it to null, so callers must null-check it as sendMsg does. onClose compares it with the
     * closing client to tell whether that client has already been superseded.
     */
    public JWebSocketClient client;
    /**
     * The same binder object is returned by every onBind call, so all bound components reach this
     * one service instance.
     */
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();


    private static final long HEART_BEAT_RATE = 60 * 1000;//每隔60秒进行一次对长连接的心跳检测
    /**
     * Created while the service object is constructed, so it posts to the main thread's looper;
     * the heartbeat and the shared-position event both run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Each run reports the stored message time when logged in, then pings or rebuilds the socket,
     * and finally re-posts itself, so it repeats every HEART_BEAT_RATE until onDestroy removes it.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳检测");
            if(SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)){
                // Sends the stored lastMsgTime to the server on every tick while the isLogin flag
                // is set. Success and failure are both ignored, so a failed report is simply
                // repeated on the next tick.
                ContactSubscribe.updateOffLineMsgTimestamp(SPUtils.fetchUserString(getApplicationContext(), "lastMsgTime"), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse bean) {
                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));
            }
            // In this class the connected flag is set true by onOpen and false by onClose's
            // reconnect path. While it reads true the socket gets a one-character "1" as a
            // keep-alive, which sendMsg drops if the client is not actually open.
            if (SPUtils.fetchBooble(App.getApplication(), Constant.WebScoketIsConnect, false)) {
                sendMsg("1");
            } else {
                //未连接时重新初始化连接
                try {
                    // Pauses the handler's thread for two seconds before rebuilding.
                    // initSocketClient then closes any leftover client and connects the new one
                    // only if the network is available.
                    Thread.sleep(2000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                initSocketClient();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Binding does not open a connection by itself; the socket is started from onStartCommand.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("JWebSocketClientService", "JWebSocketClientService onCreate");
        // The first heartbeat fires 60 seconds after creation, not immediately, because the first
        // connection attempt comes from onStartCommand instead.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("JWebSocketClientService", "JWebSocketClientService onStartCommand");
        // Every start request rebuilds the connection, so repeated startService calls each close
        // the current socket and open a new one.
        initSocketClient();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and reconnects.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Closing the socket and then removing the callback stops both the connection and the
        // periodic rebuilds. closeConnect leaves client null, and onClose skips its superseded
        // check when the field is null.
        closeConnect();
        mHandler.removeCallbacks(heartBeatRunnable);
        Log.e("JWebSocketClientService", "JWebSocketClientService onDestroy");
        super.onDestroy();
    }

    /**
     * 初始化websocket连接
     */
    public synchronized void initSocketClient() {
        // The address comes from the static ImUtil.ws, which onClose overwrites before calling
        // back here, so the most recently fetched address is used. synchronized keeps concurrent
        // callers from interleaving the close-and-replace of client.
        URI uri = URI.create(ImUtil.ws);
        // The old client is closed and dropped before its replacement is assigned. When the old
        // client's onClose runs later, it finds a different client in the field and returns
        // without reconnecting.
        closeConnect();
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("JWebSocketClientService", "收到的消息：" + message);

                // A message that is not valid JSON makes fromJson throw, which ends this callback
                // before anything is stored or broadcast.
                Gson gson = new Gson();
                MessageBean bean = gson.fromJson(message, MessageBean.class);
                // mData is the parsed bean serialized back to JSON, and it is what conversation
                // rows store, while the raw message text is what gets broadcast. The following
                // test drops echoes of this user's own messages except types 201, 203, 204 and
                // 205. For example, a type 1 message whose from equals the stored UserId is
                // ignored completely, with no storage, broadcast or alert, while a type 203 from
                // the same user is processed.
                final String mData = gson.toJson(bean);
                //屏蔽自己在消息记录显示的消息
                if (!bean.getFrom().equals(SPUtils.fetchUserString(App.getApplication(), "UserId")) || bean.getType() == 201 || bean.getType() == 203 || bean.getType() == 204 || bean.getType() == 205) {
                    // De-duplicates by server message id. A message whose s_msgid already has a
                    // conversation row is ignored entirely, including the timestamp update,
                    // broadcast and alert.
                    if (App.getApplication().getBoxStore().boxFor(DBConversation.class).query().equal(DBConversation_.s_msgid, bean.getS_msgid()).build().findFirst() == null) {
                        Log.e("JWebSocketClientService","555555555555");
                        // sendsource 1 with ope 0 stores rows keyed from&to. sendsource 1 with ope
                        // 1 keys rows by the to id alone, and the 201 to 205 group events are
                        // handled on that path.
                        if (bean.getSendsource() == 1 && bean.getOpe() == 0) {
                            //判断是否在黑名单内
                            DBBlackList blackList = App.getApplication().getBoxStore().boxFor(DBBlackList.class).query().equal(DBBlackList_.userId, bean.getFrom()).build().findFirst();
                            // A sender found in the blacklist table stops processing here, so
                            // nothing is stored, broadcast or sounded.
                            if(blackList != null){
                                return;
                            }
                            // Listed types are stored. Any other type under this branch stores
                            // nothing but still reaches the timestamp update, broadcast and alert
                            // below.
                            if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 5 || bean.getType() == 6 || bean.getType() == 7 || bean.getType() == 999 || bean.getType() == 30 || bean.getType() == 1000) {
                                // Type 7 goes to the live-location store, not the chat; it still
                                // reaches the timestamp update, the broadcast and the alert below.
                                if (bean.getType() == 7) {
                                    addSharePosition(bean);
                                } else {
                                    if (bean.getType() == 990 && bean.getData().getCallState() != null && bean.getData().getCallState().equals("0")) {
                                        Intent intent = new Intent();
                                        intent.setAction("com.xch.servicecallback.content");
                                        intent.setPackage(getPackageName());
                                        intent.putExtra("data", message);
                                        sendBroadcast(intent);
                                        return;
                                    }
                                    // 999 goes to addCehuiConversation, which deletes the message
                                    // named inside data and stores the new row; this path skips
                                    // the recent-chat update.
                                    if (bean.getType() == 999) {
                                        addCehuiConversation(bean, mData, 0);
                                    } else {
                                        // Other listed types get a conversation row keyed from&to
                                        // and update the sender's single-chat entry in the recent
                                        // list.
                                        addToDbConversation(bean, mData, 0);
                                        addSingleDataToChatRecent(bean);
                                    }
                                }
                            }
                        } else if (bean.getSendsource() == 1 && bean.getOpe() == 1) {
                            // Group content types store a conversation row keyed by to; their
                            // recent-list entry is written after this type chain.
                            if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 5 || bean.getType() == 6 || bean.getType() == 1000) {
                                addToDbConversation(bean, mData, 1);
                            } else if (bean.getType() == 30) {
                                addToDbConversation(bean, mData, 1);
                                // Type 30 writes its own recent entry through addPacketRecent,
                                // which is why it is excluded from addDataToChatRecent further
                                // down.
                                addPacketRecent(bean);
                            } else if (bean.getType() == 201 || bean.getType() == 202) {
                                //201：创建群聊  202：更新群聊
                                addToDbConversation(bean, mData, 1);
                                // addTeamInfoToUserInfo saves the group and its members.
                                // isExistUserInfo then adds UserInfo rows for members not yet
                                // known, so later nickname lookups by userId can find them.
                                addTeamInfoToUserInfo(bean);
                                isExistUserInfo(bean);
                            } else if (bean.getType() == 203) {
                                //创建者邀请好友进群
                                addToDbConversation(bean, mData, 1);
                                updateGroupMembers(bean);
                            } else if (bean.getType() == 204) {
                                //创建者让好友离开群聊
                                addToDbConversation(bean, mData, 1);
                                updateGroupMembers(bean);
                            } else if (bean.getType() == 205) {
                                //群主编辑群信息
                                addToDbConversation(bean, mData, 1);
                                updateGroupInfo(bean);
                            } else if (bean.getType() == 206) {
                                // 206 stops here: nothing is stored, broadcast or sounded.
                                return;
                            } else if (bean.getType() == 207) {
                                addToDbConversation(bean, mData, 1);
                                // 207 writes its own recent entry through addNoticeRecent.
                                addNoticeRecent(bean);
                            } else if (bean.getType() == 999) {
                                addCehuiConversation(bean, mData, 1);
                            }
                            // Types 207 and 30 already wrote their recent entry above and 999
                            // writes none. Every other type on this path, including types not
                            // listed above, updates the recent row found by to.
                            if (bean.getType() != 207 && bean.getType() != 999 && bean.getType() != 30) {
                                addDataToChatRecent(bean);
                            }
                        } else if (bean.getSendsource() == 2 && bean.getOpe() == 1) {
                            //订阅号
                            if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 5 || bean.getType() == 6) {
                                // Subscription content is stored as a conversation row and counted
                                // in the sender's subscription entry of the recent list.
                                addSubMsgToDB(bean, mData);
                                addSubMsgToChatRecent(bean);
                            } else if (bean.getType() == 8) {
                                // Type 8 is recorded in the recent list with its s_msgid as
                                // chat_id. If that id already appears as a chat_id, processing
                                // stops, so the same message is not counted twice.
                                if (App.getApplication().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.chat_id, bean.getS_msgid()).build().findFirst() != null) {
                                    return;
                                }
                                addSubToRecent(bean);
                            }
                        } else if (bean.getSendsource() == 3) {
                            if (bean.getType() == 998) {
                                // Type 998 under sendsource 3 is only forwarded and timestamped.
                                // It is broadcast and lastMsgTime advances, but nothing is stored
                                // and no sound or vibration plays.
                                Intent intent = new Intent();
                                intent.setAction("com.xch.servicecallback.content");
                                intent.setPackage(getPackageName());
                                intent.putExtra("data", message);
                                sendBroadcast(intent);
                                SPUtils.putUserString(getApplicationContext(), "lastMsgTime", bean.getTimestamp());
                                return;
                            } else {
                                // Other sendsource 3 messages pass the message's own ope.
                                // addToDbConversation keys them from&to whatever that ope is.
                                addToDbConversation(bean,mData,bean.getOpe());
                                addSingleDataToChatRecent(bean);
                            }
                        } else if (bean.getSendsource() == 4) {
                            // sendsource 4 is forwarded as a broadcast only; lastMsgTime is not
                            // advanced and nothing is stored.
                            Intent intent = new Intent();
                            intent.setAction("com.xch.servicecallback.content");
                            intent.setPackage(getPackageName());
                            intent.putExtra("data", message);
                            sendBroadcast(intent);
                            Log.e("xsaxascsacasx","222222222");
                            return;
                        }
                        // Every message that did not return above ends here, including sendsource
                        // and ope combinations that stored nothing. The stored lastMsgTime is what
                        // onOpen sends as the start of the offline pull and what the heartbeat
                        // reports, so it is advanced only after the message has been handled.
                        Log.e("xsaxascsacasx","11111111");
                        //记录最后一条消息的时间戳
                        SPUtils.putUserString(getApplicationContext(), "lastMsgTime", bean.getTimestamp());
                        // The broadcast carries the raw text and is limited to this package by
                        // setPackage.
                        Intent intent = new Intent();
                        intent.setAction("com.xch.servicecallback.content");
                        intent.setPackage(getPackageName());
                        intent.putExtra("data", message);
                        sendBroadcast(intent);
                        try {
                            // Sound and vibration play only when the ISOPENNOTIFICATION flag is
                            // true, and it defaults to false. Any exception from the ringtone or
                            // vibrator is caught, so it cannot escape onMessage.
                            if (SPUtils.fetchBooble(getApplicationContext(), "ISOPENNOTIFICATION", false)) {
                                defaultMediaPlayer();
                                defaultShake();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("JWebSocketClientService", "websocket连接成功");
                // Marks the socket as connected for the heartbeat, which then sends pings instead
                // of rebuilding.
                SPUtils.putBooble(App.getApplication(), Constant.WebScoketIsConnect, true);
                JPushInterface.getRegistrationID(getApplicationContext());
                //没有记录时从一天前开始拉取离线消息
                String timeStamp = SPUtils.fetchUserString(getApplicationContext(), "lastMsgTime");
                // Without a stored lastMsgTime the pull starts one calendar day before now, in
                // epoch milliseconds. For a current time of T ms the start becomes T minus
                // 86,400,000 when that day has 24 hours.
                if (timeStamp == null || timeStamp.equals("")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.DATE, -1);
                    timeStamp = calendar.getTimeInMillis() + "";
                }
                // With an empty TOKEN no offline pull is requested, although the connected flag
                // has already been set.
                if(SPUtils.fetchUserString(getApplicationContext(),"TOKEN").isEmpty()){
                    return;
                }
                // Requests the messages since timeStamp. Both callbacks are empty, so a failed
                // request is not repeated until the next onOpen.
                ContactSubscribe.sendGetOffLineMsgCommand(timeStamp + "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse bean) {
                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                Log.e("JWebSocketClientService", "onClose");
                Log.e("JWebSocketClientService", "websocket连接失败");
                Log.e("JWebSocketClientService", "code = " + code);
                Log.e("JWebSocketClientService", "reason = " + reason);
                // Close code 1000 with reason "10001" raises ReLoginEvent and skips reconnection
                // entirely; every other close falls into the reconnect path.
                if(code == 1000 && reason.equals("10001")){
                    //顶号  当前登录的账号被别人用其他设备登录
                    EventBus.getDefault().post(new ReLoginEvent());
                }else {
                    try {
                        // Waits two seconds on the closing thread before deciding whether to
                        // reconnect.
                        Thread.sleep(2000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // If the field now holds a different client because initSocketClient already
                    // replaced this one, or the current client is open, this callback stops. If
                    // the field is null the check is skipped and reconnection continues.
                    if (client != null) {
                        if (client != this || client.isOpen()) {
                            return;
                        }
                    }
                    // The heartbeat reads this false flag and rebuilds the socket on its next
                    // tick, independent of the request below.
                    SPUtils.putBooble(App.getApplication(), Constant.WebScoketIsConnect, false);
                    //由设备参数生成的设备码
                    String devicesCode = "35" + (Build.BOARD.length() % 10) + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
                    // devicesCode is "35" followed by one digit per Build field, each the field's
                    // length mod 10. With 13 fields that gives 15 characters; a 12-character
                    // MODEL, for instance, contributes the digit 2. callID is the device name, a
                    // hyphen and that code, and it is sent when asking the server for a socket
                    // address.
                    String callID = Build.DEVICE + "-" + devicesCode;
                    // A user whose isLogin flag is false does not reconnect from here.
                    if (!SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                        return;
                    }
                    // A new socket address for this callID is requested only when the network is
                    // available; otherwise nothing is requested here.
                    if (CommonUtils.isNetAvailable(App.getApplication())) {
                        //发起重连操作
                        ContactSubscribe.getWebSocketConnect(callID, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<WebAddressBean>() {
                            @Override
                            public void onSuccess(WebAddressBean webAddressBean, BaseResponse bean) {
                                Log.e("JWebSocketClientService", "IM开始重连");
                                // The new address gets the current language code appended as an
                                // integer query parameter. It must be stored before
                                // initSocketClient runs, because that method reads ImUtil.ws.
                                ImUtil.ws = webAddressBean.getUrl() + "&lang=" + (int) CommonUtils.getCurrentLanguageCode();
                                Log.e("JWebSocketClientService", "ImUtil.ws = " + ImUtil.ws);
                                // SecretId is saved only when the response flags a secret;
                                // otherwise the previously stored value remains.
                                if (webAddressBean.isIsSercret()) {
                                    SPUtils.putUserString(getApplicationContext(), "SecretId", webAddressBean.getSecretId());
                                }
                                Log.e("JWebSocketClientService", "isLive = " + SPUtils.fetchBooble(App.getApplication(), "isLive", false));
                                // The socket is rebuilt here only when the isLive flag is true.
                                // Otherwise only the address changes, and the rebuild is left to
                                // the heartbeat, which sees the false connected flag.
                                if (SPUtils.fetchBooble(App.getApplication(), "isLive", false)) {
                                    initSocketClient();
                                }
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                Log.e("JWebSocketClientService", "IM开始重连errorMsg = " + errorMsg);
                            }
                        }));
                    }
                }

            }
        };
        // Without network the new client is created but not connected.
        if (CommonUtils.isNetAvailable(App.getApplication())) {
            Log.e("JWebSocketClientService", "onClose = connect");
            //连接
            connect();
        }

    }
    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits until the handshake completes or fails, so it runs on its own
        // thread. It uses the client that was current when connect was called.
        final JWebSocketClient target = client;
        new Thread() {
            @Override
            public void run() {
                try {
                    if (target != null) {
                        target.connectBlocking();
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait is only logged; no further connection attempt is made
                    // from this thread.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // A message is sent only when a client exists and reports open; otherwise it is dropped
        // without being queued.
        if (null != client) {
            Log.e("JWebSocketClientService", "发送的消息：" + msg);
            if (client.isOpen())
                client.send(msg);
        }
    }

    /**
     * 断开连接
     */
    private void closeConnect() {
        try {
            // finally nulls the field even when close throws, so a client that failed to close is
            // not reused.
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }

    //绑定服务时返回本服务
    public class JWebSocketClientBinder extends Binder {
        /**
         * Lets a bound component call sendMsg or initSocketClient on this running instance.
         */
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    //将消息加入订阅列表数据库
    private void addSubMsgToDB(MessageBean bean, String mData) {
        // Builds a conversation row for a subscription message. Unlike addToDbConversation, it
        // also records sendsource and always keys the row from&to.
        final Box<DBConversation> box = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        if (bean.getType() == 4) {
            //获取视频第一帧图片
            Bitmap bitmap = CommonUtils.createVideoThumbnail(bean.getData().getUrl(), MediaStore.Images.Thumbnails.MINI_KIND);
            //将视频第一帧缓存在本地，获取本地图片地址
            String picPath = CommonUtils.saveBitmap(bitmap);
            dbConversation.setPath(picPath);
        }
        dbConversation.setS_msgid(bean.getS_msgid());
        dbConversation.setData(mData);
        dbConversation.setFrom(bean.getFrom());
        dbConversation.setTo(bean.getTo());
        List<DBConversation> dbConversationList = new ArrayList<>();
        // ope 0 searches both from&to and to&from, so messages sent by either party share one
        // history. ope 1 searches rows keyed by the to id alone, and any other ope leaves the list
        // empty.
        if (bean.getOpe() == 0) {
            dbConversationList = box.query().equal(DBConversation_.fromandto, bean.getTo() + "&" + bean.getFrom()).or().equal(DBConversation_.fromandto, bean.getFrom() + "&" + bean.getTo()).build().find();
        } else if (bean.getOpe() == 1) {
            dbConversationList = box.query().equal(DBConversation_.fromandto, bean.getTo()).build().find();
        }
        if (dbConversationList == null || dbConversationList.size() == 0) {
            dbConversation.setTimestamp(bean.getTimestamp());
        } else {
            // This is the same five-minute rule as in addToDbConversation. The last returned row's
            // tempTime is compared with the device clock against 300,000 ms.
            String tempTime = dbConversationList.get(dbConversationList.size() - 1).getTempTime();
            if (System.currentTimeMillis() - Long.parseLong(tempTime) > 5 * 60 * 1000) {
                //与最后一条消息的时间间隔大于5分钟时设置显示时间
                dbConversation.setTimestamp(System.currentTimeMillis() + "");
            } else {
                dbConversation.setTimestamp("");
            }
        }
        // tempTime always keeps the server timestamp for the next comparison, while timestamp may
        // be blank or the local clock time.
        dbConversation.setTempTime(bean.getTimestamp());
        dbConversation.setOpe(bean.getOpe());
        dbConversation.setSendsource(bean.getSendsource());
        dbConversation.setType(bean.getType());
        dbConversation.setIs_me(false);
        dbConversation.setStatus(1);
        dbConversation.setFromandto(bean.getFrom() + "&" + bean.getTo());
        box.put(dbConversation);
    }

    //将位置共享消息存入位置共享表：data.type "1" 开始或更新，"2" 结束
    private void addSharePosition(MessageBean bean) {
        Box<DBSharePosition> box = App.getApplication().getBoxStore().boxFor(DBSharePosition.class);
        // Keeps one row per user by removing the existing row before any new one is added.
        DBSharePosition old = box.query().equal(DBSharePosition_.userid, bean.getData().getUserid()).build().findFirst();
        if (old != null) {
            box.remove(old);
        }
        // Any data.type other than "1" only removes the row, so "2" ends the share. The event is
        // posted in both cases.
        if ("1".equals(bean.getData().getType())) {
            DBSharePosition position = new DBSharePosition();
            position.setUserid(bean.getData().getUserid());
            position.setLat(bean.getData().getLat());
            position.setLng(bean.getData().getLng());
            position.setUrl(bean.getData().getUrl());
            box.put(position);
        }
        // The map screen redraws its markers on the main thread.
        mHandler.post(() -> EventBus.getDefault().post(new SharePositionEvent()));
    }

    //将撤回消息加入数据库
    private void addCehuiConversation(MessageBean bean, String mData, int ope) {
        final Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        // The recalled message is found by the id inside data, not by the recall message's own
        // s_msgid. If that message was never stored, only the recall row is added.
        DBConversation removeConversation = conversationBox.query().equal(DBConversation_.s_msgid, bean.getData().getS_msgid()).build().findFirst();
        //删除被撤回的原消息
        if (removeConversation != null) {
            conversationBox.remove(removeConversation);
        }
        final Box<DBConversation> box = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid(bean.getS_msgid());
        dbConversation.setData(mData);
        dbConversation.setFrom(bean.getFrom());
        dbConversation.setTo(bean.getTo());
        // Recall rows always show their own timestamp; the five-minute rule used for ordinary
        // messages is not applied.
        dbConversation.setTimestamp(bean.getTimestamp());
        dbConversation.setTempTime(bean.getTimestamp());
        dbConversation.setOpe(bean.getOpe());
        dbConversation.setType(bean.getType());
        dbConversation.setIs_me(false);
        dbConversation.setStatus(1);
        // The ope argument chooses the key: 0 gives from&to, and any other value gives the to id
        // alone.
        if (ope == 0) {
            dbConversation.setFromandto(bean.getFrom() + "&" + bean.getTo());
        } else {
            dbConversation.setFromandto(bean.getTo());
        }
        box.put(dbConversation);
        Log.e("xll", "撤回请求已保存数据库");
    }

    //将消息加入数据库
    private void addToDbConversation(MessageBean bean, String mData, int ope) {

        // Stores one chat message as a DBConversation row; onMessage has already checked that its
        // s_msgid is not stored.
        final Box<DBConversation> box = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        if (bean.getType() == 4) {
            //获取视频第一帧图片
            Bitmap bitmap = CommonUtils.createVideoThumbnail(bean.getData().getUrl(), MediaStore.Images.Thumbnails.MINI_KIND);
            //将视频第一帧缓存在本地，获取本地图片地址
            String picPath = CommonUtils.saveBitmap(bitmap);
            dbConversation.setPath(picPath);
        }
        dbConversation.setS_msgid(bean.getS_msgid());
        dbConversation.setData(mData);
        dbConversation.setFrom(bean.getFrom());
        dbConversation.setTo(bean.getTo());
        List<DBConversation> dbConversationList = new ArrayList<>();
        // ope 0 matches both key orders, so one history covers both directions. ope 1 matches rows
        // keyed by the to id, and any other ope leaves the list empty, so the message timestamp is
        // used directly.
        if (bean.getOpe() == 0) {
            dbConversationList = box.query().equal(DBConversation_.fromandto, bean.getTo() + "&" + bean.getFrom()).or().equal(DBConversation_.fromandto, bean.getFrom() + "&" + bean.getTo()).build().find();
        } else if (bean.getOpe() == 1) {
            dbConversationList = box.query().equal(DBConversation_.fromandto, bean.getTo()).build().find();
        }
        if (dbConversationList == null || dbConversationList.size() == 0) {
            dbConversation.setTimestamp(bean.getTimestamp());
        } else {
            // For example, a last tempTime of 1,000,000 and a clock of 1,400,000 give a gap of
            // 400,000 ms, which exceeds 300,000, so the row shows the current clock time. At a
            // clock of 1,200,000 the gap is 200,000 and timestamp is left blank.
            String tempTime = dbConversationList.get(dbConversationList.size() - 1).getTempTime();
            if (System.currentTimeMillis() - Long.parseLong(tempTime) > 5 * 60 * 1000) {
                //与最后一条消息的时间间隔大于5分钟时设置显示时间
                dbConversation.setTimestamp(System.currentTimeMillis() + "");
            } else {
                dbConversation.setTimestamp("");
            }
        }
        dbConversation.setTempTime(bean.getTimestamp());
        dbConversation.setOpe(bean.getOpe());
        dbConversation.setType(bean.getType());
        if (bean.getType() == 30) {
            dbConversation.setStatus(1);
        }
        dbConversation.setIs_me(false);
        dbConversation.setStatus(1);
        // sendsource 3 rows are keyed from&to regardless of ope. For other sources the ope
        // argument picks from&to for 0 or the to id otherwise.
        if (bean.getSendsource() == 3) {
            dbConversation.setFromandto(bean.getFrom() + "&" + bean.getTo());
        } else {
            if (ope == 0) {
                dbConversation.setFromandto(bean.getFrom() + "&" + bean.getTo());
            } else {
                dbConversation.setFromandto(bean.getTo());
            }
        }
        box.put(dbConversation);
        Log.e("JWebSocketClientService", "插入聊天详情成功");
    }

    //收到群聊消息判断userInfo数据库是否含有该user相关信息
    private void isExistUserInfo(MessageBean bean) {
        // Loads every stored userId once, then adds a UserInfo row for each member in
        // data.memberInfos that is not yet present. An empty table takes the else branch and adds
        // every member.
        final Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        String[] strings = box.query().build().property(UserInfo_.userId).findStrings();
        if (strings != null && strings.length != 0) {
            List<String> stringList = Arrays.asList(strings);
            for (int i = 0; i < bean.getData().getMemberInfos().size(); i++) {
                if (!stringList.contains(bean.getData().getMemberInfos().get(i).getMemberid())) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserId(bean.getData().getMemberInfos().get(i).getMemberid());
                    userInfo.setNickname(bean.getData().getMemberInfos().get(i).getNickname());
                    userInfo.setHeadurl((bean.getData().getMemberInfos().get(i).getHeadurl()));
                    box.put(userInfo);
                }
            }
        } else {
            for (int i = 0; i < bean.getData().getMemberInfos().size(); i++) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(bean.getData().getMemberInfos().get(i).getMemberid());
                userInfo.setNickname(bean.getData().getMemberInfos().get(i).getNickname());
                userInfo.setHeadurl((bean.getData().getMemberInfos().get(i).getHeadurl()));
                box.put(userInfo);
            }
        }
    }

    /**
     * Saves the group as a UserInfo row carrying tid, tname, icon and ownerid, then rewrites its
     * member list. Type 202 clears the members stored for the group and reloads them from the
     * server; other types insert members straight from the message.
     */
    private void addTeamInfoToUserInfo(MessageBean bean) {
        final Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        UserInfo userInfo = new UserInfo();
        userInfo.setTid(bean.getTo());
        userInfo.setTname(bean.getData().getTname());
        userInfo.setIcon(bean.getData().getIcon());
        userInfo.setOwnerid(bean.getData().getOwnerid());
        box.put(userInfo);
        //保存群成员信息
        final Box<GroupMembers> groupMembersBox = App.getApplication().getBoxStore().boxFor(GroupMembers.class);
        if (bean.getType() == 202) {
            //更新群信息
            Log.e("zyyzyy", "111111");
            // All member rows of the group are removed before the request. Until the response
            // arrives, and after a failed request, the group has no stored members.
            List list = groupMembersBox.query().equal(GroupMembers_.groupId, bean.getTo()).build().find();
            Log.e("zyyzyy", "groupMembersList = " + list);
            groupMembersBox.remove(list);
            Log.e("zyyzyy", "3333333");
            List list2 = groupMembersBox.query().equal(GroupMembers_.groupId, bean.getTo()).build().find();
            Log.e("zyyzyy", "groupMembersList2 = " + list2);

            ContactSubscribe.getGroupAndMemberInfo(bean.getTo(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
                @Override
                public void onSuccess(GetGroupAndMemberInfoBean getGroupAndMemberInfoBean, BaseResponse bean) {
                    Log.e("zyyzyy", "getGroupAndMemberInfoBean = " + getGroupAndMemberInfoBean.getMemberList().size());
                    // Each returned member becomes a row, and its groupId comes from the server's
                    // record rather than from the message.
                    for (int i = 0; i < getGroupAndMemberInfoBean.getMemberList().size(); i++) {
                        GroupMembers groupMembers = new GroupMembers();
                        groupMembers.setGroupId(getGroupAndMemberInfoBean.getMemberList().get(i).getGroupId());
                        groupMembers.setMemberId(getGroupAndMemberInfoBean.getMemberList().get(i).getUserId());
                        groupMembers.setUserName(getGroupAndMemberInfoBean.getMemberList().get(i).getUserName());
                        groupMembers.setHeadUrl(getGroupAndMemberInfoBean.getMemberList().get(i).getHeadUrl());
                        groupMembersBox.put(groupMembers);
                        Log.e("zyyzyy", "4444444");
                    }
                }

                @Override
                public void onFault(String errorMsg) {

                }
            }));
        } else {
            //创建群聊
            for (int i = 0; i < bean.getData().getMemberInfos().size(); i++) {
                // On this path the group id is taken from data.tid rather than the to id used
                // elsewhere.
                GroupMembers groupMembers = new GroupMembers();
                groupMembers.setGroupId(bean.getData().getTid());
                groupMembers.setMemberId(bean.getData().getMemberInfos().get(i).getMemberid());
                groupMembers.setUserName(bean.getData().getMemberInfos().get(i).getNickname());
                groupMembers.setHeadUrl(bean.getData().getMemberInfos().get(i).getHeadurl());
                groupMembersBox.put(groupMembers);
            }
        }

    }

    //创建者邀请进群 创建者让好友离开群聊
    private void updateGroupMembers(MessageBean bean) {
        // For type 204 every stored member row of the group named by to is removed. For other
        // types each id in data.memberids is looked up within that group, and its row is deleted
        // if present.
        final Box<GroupMembers> box = App.getApplication().getBoxStore().boxFor(GroupMembers.class);
        if (bean.getType() == 204) {
            List<GroupMembers> groupMembersList = box.query().equal(GroupMembers_.groupId, bean.getTo()).build().find();
            if (groupMembersList != null)
                box.remove(groupMembersList);
        } else {
            for (int i = 0; i < bean.getData().getMemberids().size(); i++) {
                GroupMembers groupMember = box.query().equal(GroupMembers_.groupId, bean.getTo()).and().equal(GroupMembers_.memberId, bean.getData().getMemberids().get(i)).build().findFirst();
                if (groupMember != null) {
                    box.remove(groupMember);
                }
            }
        }

    }

    //205 群主编辑群信息
    private void updateGroupInfo(MessageBean bean) {
        final Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // Only the first non-null of tname, intro and icon is applied. For example, a message
        // carrying both tname and icon updates only tname. If no row has this tid, nothing
        // changes.
        UserInfo filterUserInfo = box.query().equal(UserInfo_.tid, bean.getTo()).build().findFirst();
        if (filterUserInfo != null) {
            if (bean.getData().getTname() != null) {
                filterUserInfo.setTname(bean.getData().getTname());
            } else {
                if (bean.getData().getIntro() != null) {
                    filterUserInfo.setNotice(bean.getData().getIntro());
                } else {
                    if (bean.getData().getIcon() != null) {
                        filterUserInfo.setIcon(bean.getData().getIcon());
                    }
                }
            }
            box.put(filterUserInfo);
        }
    }

    //收到订阅号数据后更新会话数据库
    private void addSubToRecent(MessageBean bean) {
        // Loads recent rows whose msg_type is "8" and keeps the last one with sendsource 2, so
        // subscription type 8 messages update that single entry.
        final Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        DBRecentChat recentChat = new DBRecentChat();
        List<DBRecentChat> chatList = box.query().equal(DBRecentChat_.msg_type, bean.getType() + "").build().find();
        boolean issaved = false;
        if (chatList != null) {
            for (int i = 0; i < chatList.size(); i++) {
                if (chatList.get(i).getSendsource() == 2 && chatList.get(i).getMsg_type().equals("8")) {
                    recentChat = chatList.get(i);
                    issaved = true;
                }
            }
        }
        if (issaved) {
            long id = recentChat.getId();
            // The replacement is a new object given the old id, so put overwrites that row. Fields
            // not set here, such as last_msg, are not carried over from the old row.
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setId(id);
            dbRecentChat.setTop(recentChat.isTop());
            // For example, an unread count of 3 becomes 4 while id and top are kept; without a
            // match, a new row starts at 1.
            dbRecentChat.setUnRead(recentChat.getUnRead() + 1);
            dbRecentChat.setSendsource(2);
            box.put(dbRecentChat);

        } else {

            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setUnRead(1);
            dbRecentChat.setSendsource(2);
            box.put(dbRecentChat);

        }
    }

    //将订阅号消息更新到会话列表
    private void addSubMsgToChatRecent(MessageBean bean) {
        final Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        DBRecentChat recentChat = new DBRecentChat();
        // Finds the sender's recent rows by fromId, and the last one with sendsource 2 is reused.
        List<DBRecentChat> chatList = box.query().equal(DBRecentChat_.fromId, bean.getFrom()).build().find();
        boolean issaved = false;
        if (chatList != null) {
            for (int i = 0; i < chatList.size(); i++) {
                if (chatList.get(i).getSendsource() == 2) {
                    recentChat = chatList.get(i);
                    issaved = true;
                }
            }
        }
        if (issaved) {
            long id = recentChat.getId();
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_msg(bean.getData().getMsg());
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            // Reusing the found id makes put overwrite that entry instead of adding another, and
            // last_msg takes data.msg.
            dbRecentChat.setId(id);
            dbRecentChat.setTop(recentChat.isTop());
            dbRecentChat.setUnRead(recentChat.getUnRead() + 1);
            dbRecentChat.setSendsource(2);
            box.put(dbRecentChat);

        } else {

            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_msg(bean.getData().getMsg());
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setUnRead(1);
            dbRecentChat.setSendsource(2);
            box.put(dbRecentChat);

        }
    }

    //将红包消息存入数据库
    private void addPacketRecent(MessageBean bean) {
        final Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        // Looks up the recent row by the to id with findFirst, the same lookup addDataToChatRecent
        // uses, so packet events update the same entry as the group's other messages.
        DBRecentChat recentChat = box.query().equal(DBRecentChat_.toId, bean.getTo()).build().findFirst();
        if (recentChat != null) {
            long id = 0;
            if (recentChat != null) {
                id = recentChat.getId();
            }
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            final Box<UserInfo> box1 = App.getApplication().getBoxStore().boxFor(UserInfo.class);
            String nickName1 = box1.query().equal(UserInfo_.userId, bean.getFrom()).build().property(UserInfo_.nickname).findString();
            // For "receive", if from equals packetuid the text names one person ("you" when that
            // person is this user). Otherwise it names the from user and the packetuid user, with
            // "you" in place of whichever one is this user. For example, from=A, packetuid=B and
            // self=B give who_rob_who_red_packet(A's nickname, you). For "add" a bracketed label
            // is shown, and any other operation leaves last_msg unset.
            if (bean.getData().getOperation().equals("receive")) {
                String nickName2 = box1.query().equal(UserInfo_.userId, bean.getData().getPacketuid()).build().property(UserInfo_.nickname).findString();
                String selfId = SPUtils.fetchUserString(getApplicationContext(), "UserId");
                if (bean.getFrom().equals(bean.getData().getPacketuid())) {
                    if (bean.getFrom().equals(selfId)) {
                        dbRecentChat.setLast_msg(getString(R.string.rob_self_red_packet, getString(R.string.you)));
                    } else {
                        dbRecentChat.setLast_msg(getString(R.string.rob_self_red_packet, nickName1));
                    }
                } else {
                    if (bean.getFrom().equals(selfId)) {
                        dbRecentChat.setLast_msg(getString(R.string.who_rob_who_red_packet, getString(R.string.you), nickName2));
                    } else {
                        if (bean.getData().getPacketuid().equals(selfId)) {
                            dbRecentChat.setLast_msg(getString(R.string.who_rob_who_red_packet, nickName1, getString(R.string.you)));
                        } else {
                            dbRecentChat.setLast_msg(getString(R.string.who_rob_who_red_packet, nickName1, nickName2));
                        }
                    }
                }
            } else if (bean.getData().getOperation().equals("add")) {
                dbRecentChat.setLast_msg("[" + getString(R.string.red_packet) + "]");
            }
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setId(id);
            dbRecentChat.setTop(recentChat.isTop());
            dbRecentChat.setUnRead(recentChat.getUnRead() + 1);
            dbRecentChat.setSendsource(1);
            box.put(dbRecentChat);
        } else {
            // With no recent row for the to id, a new one starts with unread 1; its text follows
            // the same rules as above.
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            final Box<UserInfo> box1 = App.getApplication().getBoxStore().boxFor(UserInfo.class);
            String nickName1 = box1.query().equal(UserInfo_.userId, bean.getFrom()).build().property(UserInfo_.nickname).findString();
            if (bean.getData().getOperation().equals("receive")) {
                String nickName2 = box1.query().equal(UserInfo_.userId, bean.getData().getPacketuid()).build().property(UserInfo_.nickname).findString();
                String selfId = SPUtils.fetchUserString(getApplicationContext(), "UserId");
                if (bean.getFrom().equals(bean.getData().getPacketuid())) {
                    if (bean.getFrom().equals(selfId)) {
                        dbRecentChat.setLast_msg(getString(R.string.rob_self_red_packet, getString(R.string.you)));
                    } else {
                        dbRecentChat.setLast_msg(getString(R.string.rob_self_red_packet, nickName1));
                    }
                } else {
                    if (bean.getFrom().equals(selfId)) {
                        dbRecentChat.setLast_msg(getString(R.string.who_rob_who_red_packet, getString(R.string.you), nickName2));
                    } else {
                        if (bean.getData().getPacketuid().equals(selfId)) {
                            dbRecentChat.setLast_msg(getString(R.string.who_rob_who_red_packet, nickName1, getString(R.string.you)));
                        } else {
                            dbRecentChat.setLast_msg(getString(R.string.who_rob_who_red_packet, nickName1, nickName2));
                        }
                    }
                }
            } else if (bean.getData().getOperation().equals("add")) {
                dbRecentChat.setLast_msg("[" + getString(R.string.red_packet) + "]");
            }
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setUnRead(1);
            dbRecentChat.setSendsource(1);
            box.put(dbRecentChat);
        }
        Log.e("JWebSocketClientService", "将群待办信息存入会话表 成功");
    }

    //将群待办消息存入数据库
    private void addNoticeRecent(MessageBean bean) {
        final Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        // Uses the same lookup by to id. last_msg is the nickname of data.opememberid followed by
        // a text chosen by operation complete, delete or add, and any other operation leaves it
        // unset.
        DBRecentChat recentChat = box.query().equal(DBRecentChat_.toId, bean.getTo()).build().findFirst();
        if (recentChat != null) {
            long id = 0;
            if (recentChat != null) {
                id = recentChat.getId();
            }
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            final Box<UserInfo> box1 = App.getApplication().getBoxStore().boxFor(UserInfo.class);
            String nickName = box1.query().equal(UserInfo_.userId, bean.getData().getOpememberid()).build().property(UserInfo_.nickname).findString();
            if (bean.getData().getOperation().equals("complete")) {
                dbRecentChat.setLast_msg(nickName + getString(R.string.finish_group_notice));
            } else if (bean.getData().getOperation().equals("delete")) {
                dbRecentChat.setLast_msg(nickName + getString(R.string.cancel_group_notice));
            } else if (bean.getData().getOperation().equals("add")) {
                dbRecentChat.setLast_msg(nickName + "发布一个群待办");
            }
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setId(id);
            dbRecentChat.setTop(recentChat.isTop());
            dbRecentChat.setUnRead(recentChat.getUnRead() + 1);
            dbRecentChat.setSendsource(1);
            box.put(dbRecentChat);
        } else {
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            final Box<UserInfo> box1 = App.getApplication().getBoxStore().boxFor(UserInfo.class);
            String nickName = box1.query().equal(UserInfo_.userId, bean.getData().getOpememberid()).build().property(UserInfo_.nickname).findString();
            if (bean.getData().getOperation().equals("complete")) {
                dbRecentChat.setLast_msg(nickName + "完成了群待办");
            } else if (bean.getData().getOperation().equals("delete")) {
                dbRecentChat.setLast_msg(nickName + "撤回了一个群待办");
                Log.e("JWebSocketClientService", "撤回了一个群待办 成功");
            } else if (bean.getData().getOperation().equals("add")) {
                dbRecentChat.setLast_msg(nickName + "发布一个群待办");
            }
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setUnRead(1);
            dbRecentChat.setSendsource(1);
            box.put(dbRecentChat);
        }
        Log.e("JWebSocketClientService", "将群待办信息存入会话表 成功");
    }

    //将消息存入会话表
    private void addDataToChatRecent(MessageBean bean) {
        // Updates the entry found by the to id, keeping its id and top flag, adding one to unread
        // and taking data.msg as the last message. Without a row, a new one is created with unread
        // 1.
        final Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        DBRecentChat recentChat = box.query().equal(DBRecentChat_.toId, bean.getTo()).build().findFirst();
        if (recentChat != null) {
            long id = 0;
            if (recentChat != null) {
                id = recentChat.getId();
            }
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_msg(bean.getData().getMsg());
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setId(id);
            dbRecentChat.setTop(recentChat.isTop());
            dbRecentChat.setUnRead(recentChat.getUnRead() + 1);
            dbRecentChat.setSendsource(1);
            box.put(dbRecentChat);
        } else {
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(SPUtils.fetchUserString(getApplicationContext(), "UserId"));
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_msg(bean.getData().getMsg());
            dbRecentChat.setLast_time(bean.getTimestamp());
            dbRecentChat.setChat_type(bean.getOpe());
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setUnRead(1);
            dbRecentChat.setSendsource(1);
            box.put(dbRecentChat);
        }
    }

    //将单聊信息插入会话列表
    private void addSingleDataToChatRecent(MessageBean bean) {
        // selfId decides chat_type for sendsource 3 messages below.
        String selfId = SPUtils.fetchUserString(getApplicationContext(), "UserId");
        final Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        boolean issaved = false;
        DBRecentChat recentChat = new DBRecentChat();
        List<DBRecentChat> chatList;
        // sendsource 3 entries are kept apart from other single chats. This lookup takes only
        // sendsource 3 rows from this sender, while the other branch excludes them and also
        // requires chat_type 0. In both loops the last matching row wins.
        if(bean.getSendsource() == 3){
            Log.e("JWebSocketClientService", "1111");
            chatList = box.query().equal(DBRecentChat_.fromId,bean.getFrom()).and().equal(DBRecentChat_.sendsource,3).build().find();
            Log.e("JWebSocketClientService", "2222");
            if(chatList!= null){
                for (DBRecentChat dbRecentChat : chatList) {
                    recentChat = dbRecentChat;
                    issaved = true;
                }
            }
        }else {
            Log.e("JWebSocketClientService", "3333");
            chatList = box.query().equal(DBRecentChat_.fromId,bean.getFrom()).and().notEqual(DBRecentChat_.sendsource,3).build().find();
            if(chatList!= null) {
                for (int i = 0; i < chatList.size(); i++) {
                    if (chatList.get(i).getChat_type() == 0) {
                        recentChat = chatList.get(i);
                        issaved = true;
                    }
                }
            }
        }

        if (issaved) {
            Log.e("JWebSocketClientService", "4444");
            long id = recentChat.getId();
            DBRecentChat dbRecentChat = new DBRecentChat();
            // uid is set from the to id here, while the group and subscription helpers use the
            // stored UserId.
            dbRecentChat.setUid(bean.getTo());
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_msg(bean.getData().getMsg());
            dbRecentChat.setLast_time(bean.getTimestamp());
            // For sendsource 3, chat_type is 0 when this user is on the side that ope selects: to
            // equal to selfId for ope 1, from equal to selfId otherwise. For example, ope 0 with
            // from equal to selfId gives 0, and any other from gives 1. Other sources copy ope.
            if(bean.getSendsource() ==3){
                if (bean.getOpe() == 1) {
                    if(bean.getTo().equals(selfId)){
                        dbRecentChat.setChat_type(0);
                    }else {
                        dbRecentChat.setChat_type(1);
                    }
                } else {
                    if(bean.getFrom().equals(selfId)){
                        dbRecentChat.setChat_type(0);
                    }else {
                        dbRecentChat.setChat_type(1);
                    }
                }
            }else {
                dbRecentChat.setChat_type(bean.getOpe());
            }
            // Type 1000 gets a fixed label in txtLastMsg chosen by data.customType "1" to "8". For
            // "7", callType "1" picks the video-call label and any other value the audio-call
            // label. Unknown customType values leave txtLastMsg unset.
            if(bean.getType() == 1000){
                if(bean.getData().getCustomType().equals("1")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.Card_message));
                }else if(bean.getData().getCustomType().equals("2")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.Transfer_information));
                }else if(bean.getData().getCustomType().equals("3")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.goods_share));
                }else if(bean.getData().getCustomType().equals("4")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.news_share));
                }else if(bean.getData().getCustomType().equals("5")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.videoad_message));
                }else if(bean.getData().getCustomType().equals("6")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.Dynamic_message));
                }else if(bean.getData().getCustomType().equals("7")){
                    if(bean.getData().getCallType().equals("1")){
                        dbRecentChat.setTxtLastMsg(getString(R.string.video_call_));
                    }else {
                        dbRecentChat.setTxtLastMsg(getString(R.string.audio_call_));
                    }
                }else if(bean.getData().getCustomType().equals("8")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.shop_share));
                }
            }
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setId(id);
            dbRecentChat.setTop(recentChat.isTop());
            // Unread grows by one per message, so 2 becomes 3.
            dbRecentChat.setUnRead(recentChat.getUnRead() + 1);
            // sendsource is copied from the message, so the next lookup's sendsource filter finds
            // this row again.
            dbRecentChat.setSendsource(bean.getSendsource());
            box.put(dbRecentChat);
            Log.e("JWebSocketClientService", "5555");
        } else {
            Log.e("JWebSocketClientService", "6666");
            // A new entry follows the same field rules as the update branch, with unread starting
            // at 1 and no id carried over.
            DBRecentChat dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(bean.getTo());
            dbRecentChat.setChat_id(bean.getS_msgid());
            dbRecentChat.setC_id(bean.getFrom());
            dbRecentChat.setFromId(bean.getFrom());
            dbRecentChat.setToId(bean.getTo());
            dbRecentChat.setLast_msg(bean.getData().getMsg());
            dbRecentChat.setLast_time(bean.getTimestamp());
            if(bean.getSendsource() ==3){
                if (bean.getOpe() == 1) {
                    if(bean.getTo().equals(selfId)){
                        dbRecentChat.setChat_type(0);
                    }else {
                        dbRecentChat.setChat_type(1);
                    }
                } else {
                    if(bean.getFrom().equals(selfId)){
                        dbRecentChat.setChat_type(0);
                    }else {
                        dbRecentChat.setChat_type(1);
                    }
                }
            }else {
                dbRecentChat.setChat_type(bean.getOpe());
            }
            if(bean.getType() == 1000){
                if(bean.getData().getCustomType().equals("1")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.Card_message));
                }else if(bean.getData().getCustomType().equals("2")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.Transfer_information));
                }else if(bean.getData().getCustomType().equals("3")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.goods_share));
                }else if(bean.getData().getCustomType().equals("4")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.news_share));
                }else if(bean.getData().getCustomType().equals("5")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.videoad_message));
                }else if(bean.getData().getCustomType().equals("6")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.Dynamic_message));
                }else if(bean.getData().getCustomType().equals("7")){
                    if(bean.getData().getCallType().equals("1")){
                        dbRecentChat.setTxtLastMsg(getString(R.string.video_call_));
                    }else {
                        dbRecentChat.setTxtLastMsg(getString(R.string.audio_call_));
                    }
                }else if(bean.getData().getCustomType().equals("8")){
                    dbRecentChat.setTxtLastMsg(getString(R.string.shop_share));
                }
            }
            dbRecentChat.setMsg_type(bean.getType() + "");
            dbRecentChat.setUnRead(1);
            dbRecentChat.setSendsource(bean.getSendsource());
            box.put(dbRecentChat);
            Log.e("JWebSocketClientService", "7777");
        }
        Log.e("JWebSocketClientService", "插入会话列表成功");
    }

    /**
     * Plays the default notification sound once; onMessage calls it only when notifications are
     * enabled.
     */
    public void defaultMediaPlayer() {
        Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringTone = RingtoneManager.getRingtone(getApplicationContext(), ringUri);
        ringTone.play();
    }

    public void defaultShake() {
        long[] pattern = {0, 180, 80, 120};   // 停止 开启 停止 开启
        // One run of the pattern has no delay, 180 ms on, 80 ms off and 120 ms on, about 380 ms in
        // all.
        Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);           //只震动一次，不重复
    }
}
