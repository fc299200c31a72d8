/*
 * Shared constants and a few mutable globals for the whole app. Final ints give live-streaming
 * frame rate and bitrate presets, publish/subscribe mode values, beauty styles and capture-mode
 * codes. Final strings give key names, language tags and Section/Page path strings. Non-final ints
 * hold order, refund and other status codes, and any caller can reassign them. mItemWidth and
 * mItemHeight are written by App during application creation, so they read zero before then.
 */
package com.fensafen.mingshang;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constant {

    /**
     * Frame rate paired with the bitrate presets below, which rise with resolution from 400 at
     * 270x480 through 900 and 1200 to 1500 at 720x1280; the real-time rate of 550 sits between the
     * two smallest.
     */
    public static final int VIDEO_FPS = 15;
    /**
     * 视频分辨率 宽：360 高：640
     */
    public static final int LIVE_360_640_VIDEO_BITRATE = 900;

    /**
     * 视频分辨率
     * 宽：270 高：480
     */
    public static final int LIVE_270_480_VIDEO_BITRATE = 400;

    /**
     * 视频分辨率
     * 宽：540 高：960
     */
    public static final int LIVE_540_960_VIDEO_BITRATE = 1200;

    /**
     * 视频分辨率
     * 宽：720 高：1280
     */
    public static final int LIVE_720_1280_VIDEO_BITRATE = 1500;

    /**
     * 实时音视频码率
     */
    public static final int RTC_VIDEO_BITRATE = 550;

    /**
     * SOURCE retention keeps the annotation out of the class file, so only lint checks that a
     * value annotated PubScribeMode is AUTO_MODE or MANUAL_MODE; nothing checks it at runtime.
     */
    @IntDef({AUTO_MODE, MANUAL_MODE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PubScribeMode {

    }

    /**
     * 自动推拉模式
     */
    public static final int AUTO_MODE = 0;

    /**
     * 手动推拉模式
     */
    public static final int MANUAL_MODE = 1;

    /**
     * Beauty styles start at zero, while the capture-mode codes below run from 1 to 5.
     */
    public static final int BEAUTY_STYLE_SMOOTH = 0;
    public static final int BEAUTY_STYLE_NATURE = 1;

    /**
     * 采集摄像头
     */
    public static final int camera_capture_mode = 1;

    /**
     * 采集mic
     */
    public static final int audio_capture_mode = 2;

    /**
     * 采集屏幕
     */
    public static final int screen_capture_mode = 3;

    /**
     * 录制屏幕音频
     */
    public static final int screen_Audio_mode = 4;

    /**
     * 录制麦克风和播放音乐
     */
    public static final int multi_capture_mode = 5;

    /**
     * 采集类型，是采集摄像头，还是采集麦克风
     */
    public static final String capture_mode = "capturemode";

    /**
     * videoprofile is a fixed key string, whereas videoprofilesel is a mutable selection that
     * starts at 1 and is shared by all code that reads it.
     */
    public static final String videoprofile = "videoprofile";
    public static int videoprofilesel = 1;

    /**
     * Grid cell size in pixels, written once by App.init during application creation and zero
     * before that.
     */
    public static int mItemWidth;
    public static int mItemHeight;

    /**
     * Mutable flags shared across the app: HOMEPAGEFLAG starts at 0 and onlyOnceLogin at true, and
     * any code can change them.
     */
    public static int HOMEPAGEFLAG = 0;

    public static boolean onlyOnceLogin = true;

    /**
     * 用于Sp
     */
    public static final String TOKEN = "TOKEN";
    /**
     * TOKEN_SHOP is a separate key from TOKEN, so the two values never collide under one key.
     */
    public static final String TOKEN_SHOP = "TOKEN_SHOP";
    public static final String BUY_NUMBER = "buyNumber";
    /**
     * USER_ID_ ("user_id") and USER_ID ("UserId") are different strings, so a value written under
     * one is not found under the other.
     */
    public static final String USER_ID_ = "user_id";
    public static final String IS_LOGIN = "isLogin";
    /**
     * Bare language codes come first and region-tagged forms follow; both sets exist, so code must
     * use the form its reader expects.
     */
    public static final String EN = "en";
    public static final String TH = "th";
    public static final String ZH = "zh";
    public static final String EN_US = "en-US";
    public static final String TH_TH = "th-TH";
    public static final String ZH_CN = "zh-CN";
    public static final String EASY_TOKEN = "easyToken";
    public static final String NET_EASE_TOKEN = "netEaseToken";
    public static final String PAY_NUMBER = "payNumber";
    public static final String IS_LOGIN_BY_PHONE = "isLoginByPhone";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String CMSGID = "cmsgid";
    public static final String CALLID = "callid";
    public static final String TOUSERID = "toUserId";
    public static final String CALLTIME = "calltime";
    public static final String FLAG = "flag";
    public static final String HEAD_URL = "headUrl";
    public static final String OTHER_GROUP_ID = "otherGroupId";
    public static final String AUCTION_ID = "auctionId";

    //返回首页-部位
    public static final String GO_TO_HOME_PAGE = "goToHomePage";
    /**
     * LOGGED_IN and NOT_LOGGED_IN further down are distinct strings, not a true/false pair under
     * one key.
     */
    public static final String LOGGED_IN = "LoggedIn";


    /**
     * These names and the credential names just below, except the final SECRET_ID, are not final,
     * so any class can reassign them at runtime; each starts out equal to its own name.
     */
    public static String BucketName = "BucketName";
    public static String DomainName = "DomainName";
    public static String Endpoint = "Endpoint";
    public static String Expiration = "Expiration";

    public static String ACCESS_KEY_ID = "AccessKeyId";
    public static String ACCESS_KEY_SECRET = "AccessKeySecret";
    public static String SECURITY_TOKEN = "SecurityToken";
    public static final String SECRET_ID = "SecretId";


    /**
     * The three result codes run from 101 to 103 but are declared out of order, so
     * SUCCESSFUL_EXPORT (102) falls between the two failure codes.
     */
    public static int ORDER_FAILED = 101;
    public static int OUTGOING_FAILURE = 103;
    public static int SUCCESSFUL_EXPORT = 102;


    public static final String NICK_NAME = "nickName";

    public static final String LANGUAGE_CHANGE = "languageChange";
    /**
     * Signature permission from the manifest: receivers of the app's own broadcasts ask it of the sender.
     */
    public static final String BROADCAST_PERMISSION = "com.fensafen.mingshang.permission.BROADCAST";

    public static final String VIDEO_ID = "videoId";
    /**
     * USER_NAME and USERNAME further down hold the same string "userName", so either one reads the
     * same entry.
     */
    public static final String USER_NAME = "userName";
    public static final String ROOM_ID = "room_id";
    public static final String ROLE_TYPE = "role_type";
    public static final String USER_PASSWORD = "UserPassword";
    public static String WebScoketIsConnect = "WebScoketIsConnect";
    public static final String REMEMBERPSW = "REMEMBERPSW";
    public static final String PHONE = "Phone";
    public static final String PHONE_COUNTRY_ID = "phoneCountryId";
    public static final String SEC_KEY = "YOUR_SEC_KEY";
    public static final String LANGUAGE_ID = "languageId";
    public static final String USERNAME = "userName";
    public static final String STATUS_ID = "status_id";
    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_TYPE_ID = "productTypeId";
    public static final String COUNTRY_NAME = "countryName";
    public static final String COUNTRY_ID = "countryId";
    public static final String COUNTRY_NAME_SETTING = "countryNameSetting";

    public static final String COUNTRY_ID_SETTING = "countryIdSetting";
    public static final String IS_YUN = "isYun";
    public static final String USER_ID = "UserId";
    public static final String SHOP_ID = "shopId";
    public static final String SHOP_TYPE_ID = "shopTypeId";
    public static final String SHOP_TYPE_ID_LIST = "shopTypeIdList";
    public static final String CITY_ID = "cityId";
    public static final String TOB = "top";
    public static final String PAY_SUCCESS = "paySuccess";
    public static final String PAY_TYPE = "pay_type";
    public static final String APP_USE_TIME = "app_use_time";
    public static final String APP_ID = "YOUR_URTC_APP_ID";
    public static final String APPID_KEY = "APPID_KEY";
    public static final String CHATTYPE = "chatType";
    public static final String VIDEO_USER_ID = "videoUserId";
    public static final String VIDEO_USER_NAME = "videoUserName";
    public static final String ISOPENNOTIFICATION = "ISOPENNOTIFICATION";
    public static final String ISVIDEO = "ISVIDEO";


    public static final String ATTR_ID = "attrId";
    public static final String GOODS_ID = "goodsId";
    public static final String GROUP_ID = "groupId";
    public static final String AUCTION_NAME = "auctionName";
    public static final String UNREAD_COUNT = "unreadCount";
    public static final String LastMsgTime = "lastMsgTime";
    public static final String KEYWORD = "keyword";
    public static final String AREA = "area";
    public static final String DYNAMIC_ID = "DynamicId";
    public static final String NEWS_ID = "newsId";
    public static final String MAIN_CLASS_ID = "mainClassID";
    public static final String CLASS_ID = "ClassId";
    public static final String SHOP_CLASS_ID = "ShopClassId";
    public static final String CURRENCY_ID = "currencyId";
    public static final String BRAND_ID = "brandId";
    public static final String ID = "id";
    public static final String IS_FIRST_IN = "isFirstIn";
    public static final String IS_PAY_SET = "IsPaySet";
    public static final String POST_TYPE = "PostType";
    public static final String PUBLISH_MODE = "PUBLISH_MODE";
    public static final String SCRIBE_MODE = "SCRIBE_MODE";
    public static final String ORDER_ID = "orderId";
    public static final String ADDRESS_ID = "addressId";
    public static final String IS_STORE = "IsStore";
    public static final String NOT_LOGGED_IN = "notLoggedIn";
    public static final String REFUND_ORDERSN = "refund_ordersn";
    public static final String ORDERSN = "orderSN";
    public static final String SecretTips = "secretTips";


    public static final String SENDSOURCE = "sendsource";


    public static final String SDK_CLASS_TYPE = "SDK_CLASS_TYPE";
    public static final String SDK_IS_LOOP = "SDK_IS_LOOP";
    public static final String SDK_MIX_FILE_PATH = "SDK_MIX_FILE_PATH";
    public static final String SDK_STREAM_ROLE = "SDK_STREAM_ROLE";
    public static final String SDK_SUPPORT_MIX = "SDK_SUPPORT_MIX";
    public static final String IS_MODIFY_ACCOUNT = "isModifyAccount";
    public static final String IS_BUSINESS = "isBusiness";

    /**
     * Several status codes share values: 3 is both PAYMENT_TO_BE_PAID and PENDING_DELIVERY, and 4
     * is OVERDUE_PAYMENT, OUT_TIME_UNPAID and GOODS_RECEIVED. A bare number therefore identifies a
     * status only within one flow. Because these fields are not final, a switch statement cannot
     * use them as case labels.
     */
    public static int PENDING_PAYMENT = 1;                  //待确认
    public static int PAYMENT_TO_BE_PAID = 3;               //待付款
    public static int OVERDUE_PAYMENT = 4;                  //过期未付
    public static int OUT_TIME_UNPAID = 4;                  //过期未付
    public static int PENDING_DELIVERY = 3;                //待发货
    public static int PENDING_DELEIVERY = 7;               //待交付
    public static int TO_BE_EVALUATED = 18;                //待评价
    public static int EVALUATED_ONE = 19;                  //已评价_一段
    public static int EVALUATED_TWO = 20;                  // 已评价_二段
    public static int GOODS_RECEIVED = 4;                   //已收货
    public static int TRANSACTION_CLOSURE = 6;              //交易关闭
    public static int ORDER_SUCCESS = 8;                    // 成功订单
    public static int ORDER_CLOSE = 9;                    //关闭订单

    /**
     * The next codes overlap as well: BONDED and ON_SALE are both 2, BUYED and
     * CAPTURED_SUCCESSFULLY are both 6, Notice and PENDING_BOND are both 1, and REFUND_HAD,
     * BELOW_THE_RESERVE_PRICE and SUCCESSFUL_TRADE are all 5.
     */
    public static int REFUND_HAD = 5;                         //已退款
    public static String STARNAME = "STARNAME";
    public static final String STAR_FOLLOW = "starFollow";
    public static int BONDED = 2;
    public static int BUYED = 6;
    public static int ON_SALE = 2;
    public static int BELOW_THE_RESERVE_PRICE = 5;
    public static int CREATE_ORDER = 100;
    public static final String SubTime = "SubTime";
    public static int CAPTURED_SUCCESSFULLY = 6;
    public static int SUCCESSFUL_TRADE = 5;
    public static int Notice = 1;
    public static int PENDING_BOND = 1;
    public static int PENDING_TAIL = 3;
    public static final String ScaleOriginal = "_Scalingx50";
    public static final String AUTHORIZATION_SUCCESS = "AuthorizationSuccess";
    public static final String AUTHORIZATION_FAILURE = "AuthorizationFailure";


    //退款
    public static int REFUNDS = 201;
    /**
     * Refund codes run consecutively from REFUNDS at 201 to REFUNDS_CLOSE at 208, above every
     * order status code.
     */
    public static int REFUNDS_APPROVAL_AGREE = 202;
    public static int REFUNDS_APPROVAL_REFUSE = 203;
    public static int REFUNDS_DELIVER = 204;
    public static int REFUNDS_AGREE = 205;
    public static int REFUNDS_REFUSE = 206;             //拒绝
    public static int REFUNDS_SUCCESSFUL = 207;         // 成功
    public static int REFUNDS_CLOSE = 208;              //关闭退款单


    /**
     * Two-segment Section/Page path strings, final unlike the status codes, each written without a
     * leading slash.
     */
    public static final String WL_BIG_BIG_MARKET_B2C = "Category/Market/B2C";
    public static final String WL_COUPON_CENTER = "Coupon/Center";
    public static final String WL_TRAVEL_CENTER = "Travel/Center";
    public static final String WL_CATEGORY_STAR = "Category/Star";
    public static final String WL_CATEGORT_SPORT = "Category/Sport";
    public static final String WL_CATEGORT_SELF_SHOP = "Category/Selfshop";
    public static final String WL_ACCOUNT_FPRGET_PASSWORD = "Account/ForgetPassword";
    public static final String WL_ACCOUNT_BIND_PHONE = "Account/BindPhone";
    public static final String WL_ACCOUNT_CHANGE_PASSWORD = "Account/ChangePassword";
    public static final String WL_SHOP_ADDRESS = "Shop/Address";
    public static final String WL_SHOP_INDEX = "Shop/Index";
    public static final String WL_PRODUCT_LIST = "Product/List";
    public static final String WL_PRODUCT_SEARCH = "Product/Search";
    public static final String WL_PRODUCT_DETAIL = "Product/Detail";
    public static final String WL_ASSETS_BIND_BANK = "Assets/BindBank";
    public static final String WL_CHAT_MCS = "Chat/MCS";
    public static final String WL_ASSETS_RECHARGE = "Assets/Recharge";
    public static final String WL_ASSETS_REFUND = "Assets/Refund";
    public static final String WL_ASSETS_WITHDRAWAL = "Assets/Withdrawal";

}
