/*
 * Holds the chat module's shared constants. They cover a log tag, int codes for which side a chat
 * item sits on and for its send status, and a file-provider authority. The rest are the string
 * tags that name each kind of chat message, from text and voice to transfers, red packets and
 * shared positions.
 */
package com.fensafen.mingshang.im;

public class Constants {


    // 标志符
    public static final String TAG = "rance";

    // 聊天item
    public static final int CHAT_ITEM_TYPE_LEFT = 1;
    /**
     * Item side codes (1 and 2) do not overlap the send-status codes (3 to 5), so the two sets
     * never collide if stored in one int.
     */
    public static final int CHAT_ITEM_TYPE_RIGHT = 2;


    // 消息状态
    public static final int CHAT_ITEM_SENDING = 3;//正在发送
    /**
     * A message moves from CHAT_ITEM_SENDING to either this failure code or
     * CHAT_ITEM_SEND_SUCCESS.
     */
    public static final int CHAT_ITEM_SEND_ERROR = 4;//发送失败
    public static final int CHAT_ITEM_SEND_SUCCESS = 5;//发送成功


    // 文件provider的主机名
    public static final String AUTHORITY = "com.example.a11731.websocketdemo.fileprovider";


    /**
     * 消息类型
     */
    public static final String CHAT_FILE_TYPE_IMAGE = "image";//图片
    public static final String CHAT_FILE_TYPE_VOICE = "voice"; //语音
    public static final String CHAT_FILE_TYPE_LOCATION = "location";// 定位
    public static final String CHAT_FILE_TYPE_DYNAMIC = "dynamic"; //分享动态链接类型
    public static final String CHAT_FILE_TYPE_NEWS = "news";  // 分享新闻链接类型
    public static final String CHAT_FILE_TYPE_PRODUCT = "product"; // 分享商品链接类型
    public static final String CHAT_FILE_TYPE_CARD = "card"; // 分享名片
    public static final String CHAT_FILE_TYPE_TRANSFER = "transfer"; // 转账
    /**
     * Mixed-case constant name, but the value follows the lowercase underscore form used by the
     * other tags.
     */
    public static final String CHAT_FILE_TYPE_RedPacket = "red_packet"; // 红包
    public static final String CHAT_FILE_TYPE_CALL = "call";  // 响应call 指令
    public static final String CHAT_FILE_TYPE_FILE = "file"; // file
    public static final String CHAT_FILE_TYPE_ADV = "adv"; // 分享广告链接类型
    public static final String CHAT_FILE_TYPE_SHOP = "shop"; // 分享店铺链接类型
    public static final String CHAT_FILE_TYPE_INVITE = "invite"; // 邀请
    public static final String CHAT_FILE_TYPE_TEXT = "text"; //文本信息
    public static final String CHAT_FILE_TYPE_GroupToDo = "group_to_do"; //群待办
    public static final String CHAT_FILE_TYPE_NoticeFinish = "notice_finish"; //群通知完成
    public static final String CHAT_FILE_TYPE_GIFT = "gift"; //礼品
    public static final String CHAT_FILE_TYPE_SECRET_EX = "secret_ex"; //密信交换
    public static final String CHAT_FILE_TYPE_CONTACT = "contact"; //通讯录消息
    /**
     * Unlike every other tag here, this value is uppercase, which matters for any case-sensitive
     * comparison.
     */
    public static final String CHAT_FILE_TYPE_LINK = "LINK"; //分享链接
    public static final String CHAT_FILE_TYPE_SHARE_POSITION = "share_position"; //分享位置
}
