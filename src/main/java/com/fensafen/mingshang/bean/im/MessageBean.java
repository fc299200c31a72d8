/*
 * One chat message in its JSON form: the outer fields carry routing ids, type codes and flags,
 * DataBean holds the type-specific body, and PushBean holds the push text. Field names such as
 * s_msgid and is_me follow snake-style keys, so renaming a field may change the JSON form if
 * fields are mapped by name. Several outer fields expose only setters, so they are filled before
 * the object is used and are not read back through this class. The nested types are static, so
 * they can be built without an outer instance.
 */
package com.fensafen.mingshang.bean.im;

import java.util.List;

/**
 * 聊天消息，收发和本地存储（DBConversation.data）都用这个json
 * ope：0 单聊，1 群聊；sendsource：1 IM，2 商城，3 私密，4 直播
 */
public class MessageBean {

    /**
     * Message id as a string; no format or uniqueness check is made here.
     */
    private String s_msgid;
    /**
     * Sender and receiver ids as strings; nothing here checks that either is set.
     */
    private String from;
    private String to;
    /**
     * Stored as a plain int with no range check, so values other than the documented 0 and 1 pass
     * through unchanged.
     */
    private int ope;
    /**
     * Numeric message type for the outer envelope; unrelated to DataBean.type, which is a String.
     */
    private int type;
    private int sendsource;
    /**
     * Kept as a String, so any ordering or arithmetic needs a parse first, and the caller must
     * handle a null or non-numeric value.
     */
    private String timestamp;
    /**
     * Null until set or filled from JSON; callers of getData should expect null when a message
     * carries no body.
     */
    private DataBean data;
    /**
     * Named after the JSON key, which is why the getter reads isIs_me.
     */
    private boolean is_me;
    /**
     * Three boolean flags (mute, right and top), each false when never set.
     */
    private boolean mute;
    private boolean right;
    private boolean top;
    /**
     * Second message id next to s_msgid; this field and the ones below, up to payload, have
     * setters but no getters here.
     */
    private String c_msgid;
    private String giftid;
    /**
     * Gift count and unread count are strings, not numbers, so they keep exactly the form the
     * caller gives them.
     */
    private String giftnum;
    private String unread;
    /**
     * Both stay false unless setIsoffline or setIspush is called before the object is used.
     */
    private boolean isoffline;
    private boolean ispush;
    /**
     * Null unless setPayload is called; the reference is stored, so changes made to that PushBean
     * afterwards still show through here.
     */
    private PushBean payload;

    public String getS_msgid() {
        return s_msgid;
    }

    public void setS_msgid(String s_msgid) {
        this.s_msgid = s_msgid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; nothing ties it to the body's customType or its text type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getSendsource() {
        return sendsource;
    }

    public void setSendsource(int sendsource) {
        this.sendsource = sendsource;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored body reference, not a copy, so edits through it change this message.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isIs_me() {
        return is_me;
    }

    public void setIs_me(boolean is_me) {
        this.is_me = is_me;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setC_msgid(String c_msgid) {
        this.c_msgid = c_msgid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setGiftnum(String giftnum) {
        this.giftnum = giftnum;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    public void setIsoffline(boolean isoffline) {
        this.isoffline = isoffline;
    }

    public void setIspush(boolean ispush) {
        this.ispush = ispush;
    }

    public void setPayload(PushBean payload) {
        this.payload = payload;
    }

    /**
     * 离线推送内容
     */
    public static class PushBean {

        /**
         * Title, content and alert are plain strings with setters only; extras nests the
         * ExtrasBean below.
         */
        private String title;
        private String content;
        private String alert;
        private ExtrasBean extras;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public void setExtras(ExtrasBean extras) {
            this.extras = extras;
        }

        /**
         * 推送附加信息：IMInfo = 发送者ID,会话类型
         */
        public static class ExtrasBean {

            /**
             * A single string rather than two fields, so whoever builds it must join the two parts
             * with a comma in that order, and readers must split it.
             */
            private String IMInfo;

            /**
             * Stores the string as given, with no check of the comma-joined form.
             */
            public void setIMInfo(String IMInfo) {
                this.IMInfo = IMInfo;
            }
        }
    }

    /**
     * 消息内容，不同type/customType用到的字段不同
     */
    public static class DataBean {

        /**
         * Any field not filled stays null (or 0 and false for status and original), so readers
         * should check for those before use.
         */
        private String msg;
        private String url;
        private String name;
        private String backlogid;
        /**
         * Call message, state and type are all strings, so a numeric-looking state must be
         * compared as text or parsed first.
         */
        private String callMsg;
        private String callState;
        private String callType;
        /**
         * Contact card fields; cardType is a String here while MessageInfo.cardType is an int, so
         * copying between them needs a parse.
         */
        private String cardHeadUrl;
        private String cardNickName;
        private String cardType;
        private String cardUserId;
        private String currencyType;
        /**
         * Held as text, so it must be compared with equals rather than ==.
         */
        private String customType;
        private String digest;
        /**
         * Duration as a string; a caller needing a number must parse it and handle null.
         */
        private String dur;
        private String dynamicId;
        /**
         * Gift fields; giftnum here is separate from the outer MessageBean.giftnum, which has no
         * getter.
         */
        private String effecturl;
        private String ext;
        private String extra;
        private String giftname;
        private String giftnum;
        private String goalContext;
        private String goalImageUrl;
        private String goalName;
        /**
         * Goods fields sit beside the product fields further down; the two sets are separate, and
         * the product set has setters only.
         */
        private String goodsID;
        private String goodsTitle;
        private String goodsType;
        private String goodsURL;
        /**
         * Height and width as strings; an aspect ratio, for example H "300" and W "400" giving
         * 0.75, needs both parsed and W non-zero.
         */
        private String H;
        private String W;
        private String hostID;
        private String imageURL;
        /**
         * Coordinates as strings, so "31.2" must be parsed to a double before use; a null or empty
         * value fails that parse.
         */
        private String lat;
        private String lng;
        private String messagePushType;
        private String opememberid;
        private String operation;
        private String otherTfaId;
        /**
         * packetid and packetuid are distinct fields; nothing here links or checks them.
         */
        private String packetid;
        private String packetuid;
        private String remark;
        /**
         * Same name as the outer MessageBean.s_msgid but a separate field; setting one does not
         * change the other.
         */
        private String s_msgid;
        private String size;
        private String targetID;
        private String tfaId;
        private String title;
        /**
         * Amount kept as text, so "12.50" stays exactly as sent; any arithmetic needs a parse that
         * handles null.
         */
        private String transferaAmount;
        private String transferaPeopleID;
        private String userid;
        private String videoId;
        private String videoImg;
        private String videoTitle;
        /**
         * The only int field in DataBean; when absent it reads 0, which callers cannot tell apart
         * from an explicit 0.
         */
        private int status;
        private boolean original;
        /**
         * From icon to tname the fields have getters but no setters, so outside code can read but
         * not assign them; they change only through whatever fills fields directly, such as JSON
         * parsing.
         */
        private String icon;
        private String intro;
        /**
         * Counts such as likenum, onlinenum and openum are strings; a caller showing or adding
         * them must parse them and handle null.
         */
        private String likenum;
        private String onlinenum;
        private String openickname;
        private String openum;
        private String ownerid;
        private String profit;
        private String tid;
        private String tname;
        /**
         * The element type is Object, so each entry must be checked and cast by the reader; the
         * list is null when the message has none.
         */
        private List<Object> data;
        /**
         * The group member id and member info lists have getters only; either may be null, so
         * check before iterating.
         */
        private List<String> memberids;
        private List<MemberInfosBean> memberInfos;
        private String orderId;
        private String productTitle;
        private String productUrl;
        private String shopId;
        private String shopName;
        private String shopUserId;
        private String statusName;
        private String txtBody;
        /**
         * Text type field, separate from the outer int MessageBean.type; this class never syncs
         * the two.
         */
        private String type;

        public String getMsg() {
            return msg;
        }

        /**
         * Plain text body; other message kinds may leave it null, so getMsg can return null.
         */
        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBacklogid() {
            return backlogid;
        }

        public void setBacklogid(String backlogid) {
            this.backlogid = backlogid;
        }

        public String getCallMsg() {
            return callMsg;
        }

        public void setCallMsg(String callMsg) {
            this.callMsg = callMsg;
        }

        public String getCallState() {
            return callState;
        }

        public void setCallState(String callState) {
            this.callState = callState;
        }

        public String getCallType() {
            return callType;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        public String getCardHeadUrl() {
            return cardHeadUrl;
        }

        public void setCardHeadUrl(String cardHeadUrl) {
            this.cardHeadUrl = cardHeadUrl;
        }

        public String getCardNickName() {
            return cardNickName;
        }

        public void setCardNickName(String cardNickName) {
            this.cardNickName = cardNickName;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardUserId() {
            return cardUserId;
        }

        public void setCardUserId(String cardUserId) {
            this.cardUserId = cardUserId;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public String getCustomType() {
            return customType;
        }

        public void setCustomType(String customType) {
            this.customType = customType;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getDur() {
            return dur;
        }

        public void setDur(String dur) {
            this.dur = dur;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getEffecturl() {
            return effecturl;
        }

        public void setEffecturl(String effecturl) {
            this.effecturl = effecturl;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public String getGiftnum() {
            return giftnum;
        }

        public void setGiftnum(String giftnum) {
            this.giftnum = giftnum;
        }

        public String getGoalContext() {
            return goalContext;
        }

        public void setGoalContext(String goalContext) {
            this.goalContext = goalContext;
        }

        public String getGoalImageUrl() {
            return goalImageUrl;
        }

        public void setGoalImageUrl(String goalImageUrl) {
            this.goalImageUrl = goalImageUrl;
        }

        public String getGoalName() {
            return goalName;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }

        public String getGoodsID() {
            return goodsID;
        }

        public void setGoodsID(String goodsID) {
            this.goodsID = goodsID;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsURL() {
            return goodsURL;
        }

        public void setGoodsURL(String goodsURL) {
            this.goodsURL = goodsURL;
        }

        public String getH() {
            return H;
        }

        public void setH(String H) {
            this.H = H;
        }

        public String getW() {
            return W;
        }

        public void setW(String W) {
            this.W = W;
        }

        public String getHostID() {
            return hostID;
        }

        public void setHostID(String hostID) {
            this.hostID = hostID;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getMessagePushType() {
            return messagePushType;
        }

        public void setMessagePushType(String messagePushType) {
            this.messagePushType = messagePushType;
        }

        public String getOpememberid() {
            return opememberid;
        }

        public void setOpememberid(String opememberid) {
            this.opememberid = opememberid;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getOtherTfaId() {
            return otherTfaId;
        }

        public void setOtherTfaId(String otherTfaId) {
            this.otherTfaId = otherTfaId;
        }

        public String getPacketid() {
            return packetid;
        }

        public void setPacketid(String packetid) {
            this.packetid = packetid;
        }

        public String getPacketuid() {
            return packetuid;
        }

        public void setPacketuid(String packetuid) {
            this.packetuid = packetuid;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getS_msgid() {
            return s_msgid;
        }

        public void setS_msgid(String s_msgid) {
            this.s_msgid = s_msgid;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTargetID() {
            return targetID;
        }

        public void setTargetID(String targetID) {
            this.targetID = targetID;
        }

        public String getTfaId() {
            return tfaId;
        }

        public void setTfaId(String tfaId) {
            this.tfaId = tfaId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTransferaAmount() {
            return transferaAmount;
        }

        public void setTransferaAmount(String transferaAmount) {
            this.transferaAmount = transferaAmount;
        }

        public String getTransferaPeopleID() {
            return transferaPeopleID;
        }

        public void setTransferaPeopleID(String transferaPeopleID) {
            this.transferaPeopleID = transferaPeopleID;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isOriginal() {
            return original;
        }

        public void setOriginal(boolean original) {
            this.original = original;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntro() {
            return intro;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getOnlinenum() {
            return onlinenum;
        }

        public String getOpenickname() {
            return openickname;
        }

        public String getOpenum() {
            return openum;
        }

        public String getOwnerid() {
            return ownerid;
        }

        public String getProfit() {
            return profit;
        }

        public String getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        /**
         * Returns the same list reference held in the field, so changes by the caller alter this
         * message's data.
         */
        public List<Object> getData() {
            return data;
        }

        public List<String> getMemberids() {
            return memberids;
        }

        public List<MemberInfosBean> getMemberInfos() {
            return memberInfos;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopUserId(String shopUserId) {
            this.shopUserId = shopUserId;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTxtBody(String txtBody) {
            this.txtBody = txtBody;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * 群成员（建群、加人时推送）
         */
        public static class MemberInfosBean {

            /**
             * Member id, nickname and avatar address, read through getters only and filled without
             * setters.
             */
            private String memberid;
            private String nickname;
            private String headurl;

            public String getMemberid() {
                return memberid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadurl() {
                return headurl;
            }
        }
    }
}
