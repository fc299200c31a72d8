package com.fensafen.mingshang.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.AppVersionBean;
import com.fensafen.mingshang.bean.ClientSettingInfoBean;
import com.fensafen.mingshang.bean.WebAddressBean;
import com.fensafen.mingshang.bean.YunOssTokenBean;
import com.fensafen.mingshang.bean.im.GetBlackFriendsBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.db.DBBlackList;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.GroupMembers;
import com.fensafen.mingshang.db.UserGroupInfo;
import com.fensafen.mingshang.db.UserGroupInfo_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.ConnectWSEvent;
import com.fensafen.mingshang.event.LoginOutEvent;
import com.fensafen.mingshang.event.ReLoginEvent;
import com.fensafen.mingshang.event.UnbindSeviceEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.event.VoiceFinishEvent;
import com.fensafen.mingshang.event.VoiceSwitchEvent;
import com.fensafen.mingshang.im.imUtil.ImUtil;
import com.fensafen.mingshang.im.web.JWebSocketClient;
import com.fensafen.mingshang.im.web.JWebSocketClientService;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatFragment;
import com.fensafen.mingshang.ui.chat.WaitingActivity;
import com.fensafen.mingshang.ui.follow.FollowDynamicFragment;
import com.fensafen.mingshang.ui.home.HomeFragment;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.utils.AppManager;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.PermissionListener;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.statusbar.OSUtils;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.objectbox.Box;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AMapLocationListener {

    @BindView(R.id.bottom)
    RadioGroup bottom;

    @BindView(R.id.rbHome)
    RadioButton rbHome;

    @BindView(R.id.rbFollow)
    RadioButton rbFollow;

    @BindView(R.id.rbChat)
    RadioButton rbChat;

    @BindView(R.id.rbMe)
    RadioButton rbMe;

    @BindView(R.id.tv_unread)
    TextView tvUnread;

    private int page;

    public static final String RECEIVE_MAIN_ACTIVITY = "receive_main_activity";
    public static final int REQUEST_PERMISSION_LOCATION_CODE = 1;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private boolean isApplyQuanxian;
    private double longGps;
    private double latGps;

    // -----------------------------------websocket-----------------------------------------------
    private JWebSocketClientService.JWebSocketClientBinder binder;

    private Intent bindIntent;

    private JWebSocketClientService jWebSClientService;     // websocket类定义

    private JWebSocketClient client;                        // 服务中的client

    private boolean isConnect = false;
    private boolean isFinishService = false;

    // -----------------------------------websocket-----------------------------------------------

    private long firstTime = 0;

    private Context context;

    private ChatMessageReceiver chatMessageReceiver;

    private GoToHomePageReceiver goToHomePageReceiver;

    private NetworkChangeReceiver networkChangeReceiver;

    // 定位申请权限
    String[] permissions2 = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY
    };


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Log.e("JWebSocketClientService", "initView");
        context = this;

        setTheme(R.style.AppTheme);
        requestPermissions(permissions2, new PermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        });

        goToHomePageReceiver = new GoToHomePageReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("goToHomePage");
        registerAppReceiver(this, goToHomePageReceiver, intentFilter1);

        doRegisterReceiver();

        bottom.setOnCheckedChangeListener(this);

        showFragment(R.id.frameLayout, HomeFragment.newInstance());

        // 版本更新
        AppSubscribe.getAppVersion(2, 1, 1, new OnSuccessAndFaultSub<AppVersionBean>(new OnSuccessAndFaultListener<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean s, BaseResponse baseResponse) {
                String downLoadUrl = s.getVersion().getLinkUrl();
                Log.e("zblzzzbbz", "downLoadUrl = " + downLoadUrl);
                double onlineCode = Double.parseDouble(s.getVersion().getMinVersionNum());
                double maxVersion = Double.parseDouble(s.getVersion().getMaxVersionNum());
                double versionCode = Double.parseDouble("5.7");
                Log.e("czj", "onlineCode:" + onlineCode + " versionCode:" + versionCode);
                WLAlertDialog dialog = new WLAlertDialog(MainActivity.this);
                dialog.Builder();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setAlertTitle(MainActivity.this.getString(R.string.Tips));
                dialog.setMessage(MainActivity.this.getString(R.string.find_new_version_) + "V " + maxVersion + "\n" + MainActivity.this.getString(R.string.In_order_not_to_affect_your_experience_please_update_it_immediately));
                if (onlineCode > versionCode) {
                    dialog.setOnlyPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                        @Override
                        public void onPostitiveClick() {
                            Intent browserIntent = new Intent();
                            browserIntent.setAction(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(downLoadUrl));
                            startActivity(browserIntent);
                        }
                    });
                    dialog.show();
                } else if (maxVersion > versionCode) {
                    dialog.setNegativeButton(R.string.Cancel, new WLAlertDialog.OnNegativeClickListener() {
                        @Override
                        public void onNegativeClick() {
                            dialog.cancel();
                        }
                    });

                    dialog.setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                        @Override
                        public void onPostitiveClick() {
                            Intent browserIntent = new Intent();
                            browserIntent.setAction(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(downLoadUrl));
                            startActivity(browserIntent);
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("TAG", errorMsg);
            }
        }, this, true));

        // 获取阿里云token
        AppSubscribe.getYunOssToken(new OnSuccessAndFaultSub<YunOssTokenBean>(new OnSuccessAndFaultListener<YunOssTokenBean>() {
            @Override
            public void onSuccess(YunOssTokenBean yunOssTokenBean, BaseResponse baseResponse) {

                String accessKeyId = yunOssTokenBean.getAccessKeyId();
                String accessKeySecret = yunOssTokenBean.getAccessKeySecret();
                String securityToken = yunOssTokenBean.getSecurityToken();
                String bucketName = yunOssTokenBean.getBucketName();
                String endpoint = yunOssTokenBean.getEndpoint();
                String expiration = yunOssTokenBean.getExpiration();
                String domainName = yunOssTokenBean.getDomainName();

                SPUtils.putString(MainActivity.this, Constant.ACCESS_KEY_ID, accessKeyId);
                SPUtils.putString(MainActivity.this, Constant.ACCESS_KEY_SECRET, accessKeySecret);
                SPUtils.putString(MainActivity.this, Constant.SECURITY_TOKEN, securityToken);

                SPUtils.putString(MainActivity.this, Constant.BucketName, bucketName);
                SPUtils.putString(MainActivity.this, Constant.Endpoint, endpoint);
                SPUtils.putString(MainActivity.this, Constant.Expiration, expiration);

                SPUtils.putString(MainActivity.this, Constant.DomainName, domainName);
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));

        // 定位
        initLocation();
        startLocation();

        // 获取国家名
        AppSubscribe.getClientSettingInfo(new OnSuccessAndFaultSub<ClientSettingInfoBean>(new OnSuccessAndFaultListener<ClientSettingInfoBean>() {
            @Override
            public void onSuccess(ClientSettingInfoBean clientSettingInfoBean, BaseResponse baseResponse) {

                SPUtils.putString(App.getApplication(), "countryName", clientSettingInfoBean.getCountryName());

                if (TextUtils.isEmpty(SPUtils.fetchString(App.getApplication(), "countryNameSetting"))){
                    SPUtils.putInt(App.getApplication(), "countryIdSetting", 176);
                    SPUtils.putString(App.getApplication(), "countryNameSetting", clientSettingInfoBean.getCountryName());
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

        // 带有unload标记时,默认显示我的页面
        boolean goToChangePsdPage = getIntent().getBooleanExtra("unload", false);
        if (goToChangePsdPage){
            bottom.check(R.id.rbMe);
            showFragment(R.id.frameLayout, MeFragment.newInstance());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        String token = SPUtils.fetchUserString(mContext, "TOKEN");
        switch (checkedId) {
            case R.id.rbHome:
                showFragment(R.id.frameLayout, HomeFragment.newInstance());
                break;
            case R.id.rbFollow:
                if (!TextUtils.isEmpty(token)) {
                    showFragment(R.id.frameLayout, FollowDynamicFragment.newInstance());
                } else {
                    bottom.check(R.id.rbMe);
                    MainActivity.this.startActivity(LoginActivity.class);
                }
                break;
            case R.id.rbChat:
                if (!TextUtils.isEmpty(token)) {
                    showFragment(R.id.frameLayout, ChatFragment.newInstance());
                } else {
                    bottom.check(R.id.rbMe);
                    MainActivity.this.startActivity(LoginActivity.class);
                }
                break;
            case R.id.rbMe:
                showFragment(R.id.frameLayout, MeFragment.newInstance());
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            Toast.makeText(mContext, getString(R.string.Again_according_to_exit_the_app), Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            SPUtils.putBooble(mContext, "isLive", false);
            System.exit(0);
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {

        mLocationClient = new AMapLocationClient(this);

        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(this);

        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {

                String contryName = amapLocation.getCountry();
                String province = amapLocation.getProvince();
                String city = amapLocation.getCity();
                String cityCode = amapLocation.getCityCode();
                String address = amapLocation.getAddress();
                String street = amapLocation.getStreetNum();
                String streets = amapLocation.getStreet();
                String area = amapLocation.getDistrict();
                String district = amapLocation.getAoiName();
                String countryName = amapLocation.getCountry();

                //获取纬度
                double latitude = amapLocation.getLatitude();
                //获取经度
                double longitude = amapLocation.getLongitude();

                Log.e("latitudelatitude", "latitude = " + latitude);
                Log.e("latitudelatitude", "longitude = " + longitude);

                // 位置换算
                if (!SPUtils.fetchUserBooble(mContext, "isManager", false) && !TextUtils.isEmpty(SPUtils.fetchUserString(mContext, "longGps")) && !TextUtils.isEmpty(SPUtils.fetchUserString(mContext, "latGps"))) {
                    longGps = Double.parseDouble(SPUtils.fetchUserString(mContext, "longGps"));
                    latGps = Double.parseDouble(SPUtils.fetchUserString(mContext, "latGps"));

                    double[] transform = new double[2];
                    transform = CommonUtils.baidu2AMap(latGps, longGps);

                    DPoint sourceLatLng = new DPoint(transform[0], transform[1]);
                    DPoint desLatLng = new DPoint(latitude, longitude);
                    float distance = CoordinateConverter.calculateLineDistance(desLatLng, sourceLatLng);

                    Date beginTime = null;
                    Date endTime = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String todayTime = CommonUtils.getStrTime(System.currentTimeMillis() + "");
                    try {
                        beginTime = sdf.parse(todayTime + " " + SPUtils.fetchUserString(mContext, "StartTime"));
                        endTime = sdf.parse(todayTime + " " + SPUtils.fetchUserString(mContext, "EndTime"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                    Date date = new Date(currentTimeMillis);
                    String currentTime = sdf1.format(date);
                    String signTime = SPUtils.fetchUserString(mContext, "SignTime");

                    boolean todaySign = SPUtils.fetchUserBooble(mContext, "isTodaySign", false);

                    if ((signTime != null && currentTime.compareTo(signTime) > 0)
                            || !todaySign) {
                        //不相等
                        if (beginTime != null && endTime != null
                                && currentTimeMillis > beginTime.getTime()
                                && currentTimeMillis < endTime.getTime()
                                && (int) distance < 50) {
                            Log.e("xasxsaxsaxsaxsa", "次数 = " + "11111111");

                            SevenElevenSubscribe.AddArriveStatistics(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                                @Override
                                public void onSuccess(String resultBeanIntegralBean, BaseResponse baseResponse) {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                                    Date date = new Date(System.currentTimeMillis());
                                    String currentTime = sdf1.format(date);

                                    SPUtils.putUserString(mContext, "SignTime", currentTime);
                                    SPUtils.putUserBooble(mContext, "isTodaySign", true);
                                }

                                @Override
                                public void onFault(String errorMsg) {
                                }
                            }));
                        }
                    }
                    Log.e("xasxsaxsaxsaxsa", "distance = " + (int) distance);
                }


                String cityCodes = amapLocation.getCityCode();//城市编码
                String areaCodes = amapLocation.getAdCode();//地区编码
                float accuracy = amapLocation.getAccuracy();//定位精度

                String cityAreaStreet = city + district;
                String detailsAddress = city + area + streets + street;

                //定位信息提供者
                int provider = amapLocation.getLocationType();

                String area1 = contryName + province + city;
                amapLocation.getLocationType();//定位类型

                SPUtils.putString(this, "contryName", countryName);
                SPUtils.putString(this, "city", city);
                SPUtils.putString(this, "code", cityCode);
                SPUtils.putString(this, "address", address);
                SPUtils.putString(this, "street", streets);
                SPUtils.putString(this, "DetailAddress", district);
                SPUtils.putString(this, "area", area1);
                SPUtils.putString(this, "latitude", "" + latitude);
                SPUtils.putString(this, "longitude", "" + longitude);
                SPUtils.putString(this, "district", area);
                SPUtils.putString(this, "detailsAddress", detailsAddress);

            } else {
                //定位失败
                Log.e("zsf", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Subscribe
    public void onEventMainThread(UnbindSeviceEvent event) {

        if (client != null) {
            client.close();
            client = null;
        }
        try {          //以防出现崩溃
            stopService(bindIntent);
            unbindService(serviceConnection);
        } catch (Exception e) {
        }

        if (jWebSClientService != null) {
            jWebSClientService.onDestroy();
            jWebSClientService = null;
        }

    }

    // 被挤下线提示框
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public synchronized void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(AppManager.getAppManager().currentActivity());
                sweetAlertDialog.setTitleText(getString(R.string.Whether_to_log_in_again));
                sweetAlertDialog.setContentText(getString(R.string.The_account_you_are_currently_logged_in_is_occupied_by_another_device));
                sweetAlertDialog.setCancelText(getString(R.string.Cancel));
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setConfirmText(getString(R.string.Login));
                sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        sweetAlertDialog.dismiss();

                        AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), MainActivity.class).putExtra("unload", true));

                    }
                });
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class));
                    }
                });
                sweetAlertDialog.show();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("JWebSocketClientService", "onCreate");

        EventBus.getDefault().register(this);

        bindIntent = new Intent(mContext, JWebSocketClientService.class);

        String token = FirebaseInstanceId.getInstance().getToken();
        Log.e("xsaxsaxasxaszaazxscfbvg", "onCreate" + token);

        // 标记首次创建
        SPUtils.putBooble(mContext, "isFirstOnCreate", true);

        SPUtils.putBooble(mContext, "isLive", true);

        if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false) && CommonUtils.isNetAvailable(App.getApplication())) {
            Log.e("reConnectWS", "onCreate");
            reConnectWS();
        }
    }

    @Override
    protected void onDestroy() {
        Log.e("JWebSocketClientService", "MainActivity onDestroy");
        super.onDestroy();

        if (goToHomePageReceiver != null) {
            unregisterReceiver(goToHomePageReceiver);
        }

        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }

        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
        }

        if (unreadThread != null) {
            unreadThread.interrupt();
            unreadThread = null;
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }

        if (isWorked() && !isFinishService) {
            isFinishService = false;
            try {
                stopService(bindIntent);
                unbindService(serviceConnection);
            } catch (Exception e) {
            }
        }

        if (jWebSClientService != null) {
            jWebSClientService.onDestroy();
            jWebSClientService = null;
        }

        EventBus.getDefault().unregister(this);

        SPUtils.putBooble(mContext, "isLive", false);

        isFinishService = true;
    }

    private long firstResumeTime = 0L;

    private Thread unreadThread;

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("JWebSocketClientService", "MainActivity onResume");

        if (firstResumeTime == 0) {
            firstResumeTime = System.currentTimeMillis();
        } else {
            long nowT = System.currentTimeMillis();
            if (nowT - firstResumeTime < 3000) {
                return;
            }
        }

        if (unreadThread == null) {
        unreadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {

                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }

                    if (SPUtils.fetchUserBooble(MainActivity.this, "isLogin", false)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String uid = SPUtils.fetchUserString(mContext, "UserId");
                                String secretId = SPUtils.fetchUserString(mContext, "SecretId");
                                Box<DBRecentChat> dbRecentChatBox;
                                dbRecentChatBox = App.getApplication()
                                        .getBoxStore().boxFor(DBRecentChat.class);

                                if (uid == null || uid.equals("")) {
                                    return;
                                }

                                // 更新消息未读数量
                                int userUnread = (int) dbRecentChatBox.query().equal(DBRecentChat_.uid, uid).build().property(DBRecentChat_.unRead).sum();
                                int secretUnread = (int) dbRecentChatBox.query().equal(DBRecentChat_.uid, secretId).build().property(DBRecentChat_.unRead).sum();
                                int unreadCount = userUnread + secretUnread;
                                if (tvUnread != null) {
                                    tvUnread.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
                                    tvUnread.setText(unreadCount + "");
                                    if (unreadCount > 99) {
                                        tvUnread.setText("99+");
                                    }
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvUnread != null) {
                                    tvUnread.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }
        });
        unreadThread.start();
        }

        // 设置极光标签
        if (SPUtils.fetchUserBooble(mContext, "isLogin", false)) {
            CommonUtils.setJPushTag(mContext);
        }

        if (!SPUtils.fetchUserString(mContext, "TOKEN").isEmpty()) {
            firstRun();
        }
    }

    public static void logout(Context context, boolean appQuit) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_APP_QUIT, appQuit);
        start(context, intent);
    }

    private static final String EXTRA_APP_QUIT = "APP_QUIT";

    public static void start(Context context, Intent _intent) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (_intent != null)
            intent.putExtras(_intent);
        context.startActivity(intent);
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // 添加运行时权限代码
        int hasCoarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        if (hasCoarseLocationPermission != PackageManager.PERMISSION_GRANTED) {

            if (isApplyQuanxian) {
                finish();
            }

            String[] requestArr = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_NOTIFICATION_POLICY
            };
            ActivityCompat.requestPermissions(this, requestArr, REQUEST_PERMISSION_LOCATION_CODE);

            isApplyQuanxian = true;

        } else {
            if (mLocationClient == null) {
                initLocation();
            }

            // 启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case REQUEST_PERMISSION_LOCATION_CODE: {
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }

                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");

            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    private void bindService() {
        if (client == null) {
            bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private void startJWebSClientService() {
        if (client == null) {
            startService(bindIntent);
        }
    }

    private void firstRun() {
        Box<UserGroupInfo> group;
        group = App.getApplication()
                .getBoxStore().boxFor(UserGroupInfo.class);
        if (group.query().equal(UserGroupInfo_.userId, SPUtils.fetchUserString(mContext, "UserId")).build().findFirst() == null) {
            UserGroupInfo userGroupInfo = new UserGroupInfo();
            userGroupInfo.setUserId(SPUtils.fetchUserString(mContext, "UserId"));
            group.put(userGroupInfo);

            // 黑名单
            ContactSubscribe.getBlackFriends(new OnSuccessAndFaultSub<List<GetBlackFriendsBean>>(new OnSuccessAndFaultListener<List<GetBlackFriendsBean>>() {
                @Override
                public void onSuccess(List<GetBlackFriendsBean> getBlackFriendsBeanList, BaseResponse baseResponse) {

                    // 黑名单
                    Box<DBBlackList> dbInfo = App.getApplication()
                            .getBoxStore().boxFor(DBBlackList.class);

                    for (int i = 0; i < getBlackFriendsBeanList.size(); i++) {
                        DBBlackList dbBlackList = new DBBlackList();
                        dbBlackList.setUserId(getBlackFriendsBeanList.get(i).getUserId() + "");
                        dbInfo.put(dbBlackList);

                    }
                    Log.e("JWebSocketClientService", "黑名单列表已缓存");
                }

                @Override
                public void onFault(String errorMsg) {

                }
            }));

            // 群信息
            ContactSubscribe.getGroupList(true, new OnSuccessAndFaultSub<List<GroupListBean>>(new OnSuccessAndFaultListener<List<GroupListBean>>() {
                @Override
                public void onSuccess(List<GroupListBean> groupListBeanList, BaseResponse baseResponse) {
                    // 缓存群列表 (read by the group searches, as ContactsActivity caches friends)
                    SPUtils.putString(MainActivity.this, "CacheGroupList", new Gson().toJson(groupListBeanList));

                    Box<UserInfo> dbInfo = App.getApplication()
                            .getBoxStore().boxFor(UserInfo.class);

                    for (int i = 0; i < groupListBeanList.size(); i++) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setTid(groupListBeanList.get(i).getGroupId());
                        userInfo.setTname(groupListBeanList.get(i).getGroupName());
                        userInfo.setIcon(groupListBeanList.get(i).getGroupImgUrl());
                        userInfo.setOwnerid(groupListBeanList.get(i).getOwnerUserId());
                        dbInfo.put(userInfo);
                    }

                    Box<GroupMembers> groupDb;

                    groupDb = App.getApplication()
                            .getBoxStore().boxFor(GroupMembers.class);

                    for (int i = 0; i < groupListBeanList.size(); i++) {
                        for (int j = 0; j < groupListBeanList.get(i).getMemberList().size(); j++) {
                            GroupMembers groupMembers = new GroupMembers();
                            groupMembers.setGroupId(groupListBeanList.get(i).getMemberList().get(j).getGroupId());
                            groupMembers.setMemberId(groupListBeanList.get(i).getMemberList().get(j).getUserId());
                            groupMembers.setHeadUrl(groupListBeanList.get(i).getMemberList().get(j).getHeadUrl());
                            groupMembers.setUserName(groupListBeanList.get(i).getMemberList().get(j).getUserName());

                            groupDb.put(groupMembers);

                        }
                    }
                    Log.e("zyyzyy", "群信息存储成功");
                }

                @Override
                public void onFault(String errorMsg) {
                    Log.e("axsasxsaxsaxas", "groupListBeanserrorMsg = " + errorMsg);
                }
            }));

            // 好友信息
            ContactSubscribe.getFriendList(new OnSuccessAndFaultSub<List<FriendListBean>>(new OnSuccessAndFaultListener<List<FriendListBean>>() {
                @Override
                public void onSuccess(List<FriendListBean> friendListBeanList, BaseResponse baseResponse) {

                    // 个人信息
                    Box<UserInfo> dbInfo = App.getApplication()
                            .getBoxStore().boxFor(UserInfo.class);

                    // 找出数据库已存在的ID
                    List<String> dbUserIds = Arrays.asList(dbInfo.query().build().property(UserInfo_.userId).findStrings());

                    UserInfo userInfo;
                    for (int i = 0; i < friendListBeanList.size(); i++) {
                        // 有该好友信息的修改备注,没有就插入新的
                        if (dbUserIds.contains(friendListBeanList.get(i).getUserId())) {
                            userInfo = dbInfo.query().equal(UserInfo_.userId, friendListBeanList.get(i).getUserId()).build().findFirst();
                            userInfo.setRemarks(friendListBeanList.get(i).getRemarks());
                            //个人信息备注修改

                            dbInfo.put(userInfo);

                        } else {
                            userInfo = new UserInfo();
                            userInfo.setUserId(friendListBeanList.get(i).getUserId());
                            userInfo.setNickname(friendListBeanList.get(i).getNickName());
                            userInfo.setHeadurl(friendListBeanList.get(i).getHeadUrl());
                            userInfo.setRemarks(friendListBeanList.get(i).getRemarks());
                            dbInfo.put(userInfo);
                        }
                    }
                }

                @Override
                public void onFault(String errorMsg) {

                }
            }));
        }
    }

    //  重新连接 websocket
    @Subscribe
    public void onEventMainThread(ConnectWSEvent event) {

        Log.e("JWebSocketClientService", "收到ConnectWSEvent");

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Log.e("reConnectWS", "onEventMainThread");
        reConnectWS();
    }

    private long firstEventTime = 0L;

    private void reConnectWS() {

        if (firstEventTime == 0) {
            firstEventTime = System.currentTimeMillis();
        } else {
            long nowT = System.currentTimeMillis();
            if (nowT - firstEventTime < 3000) {
                return;
            }
        }

        client = null;
        jWebSClientService = null;

        // 各位数字依次拼接
        String deviceId = "35" + Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +

                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;

        String roleId = Build.DEVICE + "-" + deviceId;

        // 获取webscoket地址
        ContactSubscribe.getWebSocketConnect(roleId, new OnSuccessAndFaultSub<WebAddressBean>(new OnSuccessAndFaultListener<WebAddressBean>() {
            @Override
            public void onSuccess(WebAddressBean webAddressBean, BaseResponse baseResponse) {

                ImUtil.ws = webAddressBean.getUrl() + "&lang=" + (int) CommonUtils.getCurrentLanguageCode();
                Log.e("JWebSocketClientService", "ImUtil.ws = " + ImUtil.ws);

                if (webAddressBean.isIsSercret()) {
                    // 保存secretId
                    SPUtils.putUserString(getApplicationContext(), "SecretId", webAddressBean.getSecretId());
                }

                startJWebSClientService();
                bindService();

                // 通知刷新最后一条消息
                EventBus.getDefault().post(new UpdateLastMsgEvent());

                Log.e("JWebSocketClientService", "MainActivity reConnectWS 成功");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("JWebSocketClientService", "MainActivity reConnectWS 失败");
            }
        }));

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 注册fcm
        ContactSubscribe.regDevice(FirebaseInstanceId.getInstance().getToken(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                Log.e("xjgxjgxjg", "fcm注册成功");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("xjgxjgxjg", "fcm注册失败" + errorMsg);
            }
        }));
    }

    /**
     * 退出登录时反注册fcm
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(LoginOutEvent event) {

        // 登出时,反注册fcm
        ContactSubscribe.unRegDevice(FirebaseInstanceId.getInstance().getToken(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                Log.e("xjgxjgxjg", "fcm撤消成功");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("xjgxjgxjg", "fcm撤消失败" + errorMsg);
            }
        }));
    }

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("data");
            Log.e("JWebSocketClientService", "MainActivity");

            MessageBean messageBean = new Gson().fromJson(msg, MessageBean.class);
            String from = messageBean.getFrom();
            if (messageBean.getType() == 990) {

                MessageBean.DataBean dataBean = messageBean.getData();

                if (dataBean.getCallType() == null) {
                    return;
                }

                int callType = Integer.parseInt(dataBean.getCallType()); // 当前通话类型
                int isVideo = (callType == 1) ? 1 : 0;
                int callState = Integer.parseInt(dataBean.getCallState()); // 通话状态
                switch (callState) {
                    case 0: // 拨号
                        if (SPUtils.fetchBooble(mContext, "isCalling", false) || OSUtils.phoneIsInUse(MainActivity.this)) {

                            sendMsg(isVideo == 1, 4, messageBean.getFrom()); // 对方忙话

                            return;
                        }

                        startActivity(new Intent(MainActivity.this, WaitingActivity.class).putExtra("toUserId", from).putExtra("isVideo", isVideo == 1).putExtra("SendSource", messageBean.getSendsource()));
                        break;
                    case 1: // 拒绝

                        // 通知结束通话
                        EventBus.getDefault().post(new VoiceFinishEvent());
                        break;
                    case 3: // 挂断

                        EventBus.getDefault().post(new VoiceFinishEvent());
                        break;
                    case 4: // 占线
                        EventBus.getDefault().post(new VoiceFinishEvent());

                        break;
                    case 7: // 切换通话类型

                        EventBus.getDefault().post(new VoiceSwitchEvent());
                        break;
                }
            }

        }
    }

    private void doRegisterReceiver() {

        if (chatMessageReceiver == null) {
            chatMessageReceiver = new ChatMessageReceiver();
            IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
            registerAppReceiver(mContext, chatMessageReceiver, filter);
        }

        if (networkChangeReceiver == null) {
            networkChangeReceiver = new NetworkChangeReceiver();
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            mContext.registerReceiver(networkChangeReceiver, filter);
        }
    }

    private void registerAppReceiver(Context target, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            target.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            target.registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
    }

    private void sendMsg(boolean isVideo, int callState, String toUserId) {

        String from = SPUtils.fetchUserString(mContext, "UserId");
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(from);
        messageBean.setTo(toUserId);
        messageBean.setOpe(0);
        messageBean.setType(990);
        messageBean.setSendsource(1);
        messageBean.setIsoffline(false);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("7");
        dataBean.setCallType((isVideo ? "1" : "0"));
        dataBean.setCallState(callState + "");
        messageBean.setData(dataBean);
        ContactSubscribe.SendMsg(from, new Gson().toJson(messageBean).trim(), new OnSuccessAndFaultSub<MessageBean>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean s, BaseResponse baseResponse) {

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                Log.e("JWebSocketClientService", "监听网络变化(有网)");

                Log.e("JWebSocketClientService", "WebScoketIsConnect = " + SPUtils.fetchBooble(App.getApplication(), Constant.WebScoketIsConnect, false));
                if(SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false) && !SPUtils.fetchBooble(App.getApplication(), Constant.WebScoketIsConnect, false)) {
                    Log.e("reConnectWS", "NetworkChangeReceiver");
                    reConnectWS();
                }

            } else {
                Log.e("JWebSocketClientService", "监听网络变化(断网)");

                if (client != null) {
                    client.close();
                    client = null;
                }
                try {          //以防出现崩溃
                    stopService(bindIntent);
                    unbindService(serviceConnection);
                } catch (Exception e) {
                }

                if (jWebSClientService != null) {
                    jWebSClientService.onDestroy();
                    jWebSClientService = null;
                }
            }
        }
    }

    public static boolean isWorked() {
        ActivityManager myManager = (ActivityManager) App.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
                .getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString()
                    .equals("com.fensafen.mingshang.im.web.JWebSocketClientService")) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void onEventMainThread(ReLoginEvent event) {
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * 切换底部页面
     */
    public class GoToHomePageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            page = intent.getIntExtra("page", 1);

            String token = SPUtils.fetchUserString(mContext, "TOKEN");

            switch (page) {
                case 1:
                    bottom.check(R.id.rbHome);
                    showFragment(R.id.frameLayout, HomeFragment.newInstance());
                    break;
                case 2:
                    if (!TextUtils.isEmpty(token)) {
                        bottom.check(R.id.rbFollow);
                        showFragment(R.id.frameLayout, FollowDynamicFragment.newInstance());
                    } else {
                        bottom.check(R.id.rbMe);
                        MainActivity.this.startActivity(LoginActivity.class);
                    }
                    break;
                case 3:
                    if (!TextUtils.isEmpty(token)) {
                        bottom.check(R.id.rbChat);
                        showFragment(R.id.frameLayout, ChatFragment.newInstance());
                    } else {
                        bottom.check(R.id.rbMe);
                        MainActivity.this.startActivity(LoginActivity.class);
                    }
                    break;
                case 4:
                    bottom.check(R.id.rbMe);
                    showFragment(R.id.frameLayout, MeFragment.newInstance());
                    break;
                default:
                    break;
            }

            // 销毁除MainActivity外的所有activity
            AppManager.getAppManager().finishAllActivityExceptClass(MainActivity.class);
        }
    }

    public class NotLoggedInBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String str = intent.getStringExtra("notLoggedIn");

        }
    }

}
