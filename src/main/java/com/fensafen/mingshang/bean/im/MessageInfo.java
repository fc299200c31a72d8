/*
 * One chat-list row holding sender and receiver ids, display content, media paths, and the card,
 * transfer, packet, location and product fields that the JSON body also carries, plus view flags
 * and a send state. Most fields have getter and setter pairs, while from through sentTime have
 * setters only. getMessage returns the same content string as getContent, so copying and display
 * read one field.
 */
package com.fensafen.mingshang.bean.im;

import com.fensafen.mingshang.im.Constants;

/**
 * 聊天列表里的一条消息（ChatAdapter显示用）
 * sendState：3 发送中，4 失败，5 成功
 */
public class MessageInfo {

    /**
     * 发送成功
     */
    public static final int send_success_status = Constants.CHAT_ITEM_SEND_SUCCESS;

    /**
     * userId and toUserId are separate from the from and to fields further down; setting one pair
     * never updates the other.
     */
    private String userId;
    private String toUserId;
    private String header;
    private String content;
    /**
     * fileType is text, so comparisons use equals; filepath and videoPicPath are plain strings
     * with no format check.
     */
    private String fileType;
    private String filepath;
    private String voiceTime;
    private String videoPicPath;
    /**
     * Display time kept as text, separate from the numeric sentTime; this class does not keep the
     * two in step.
     */
    private String time;
    private String title;
    /**
     * Message id copied as text; nothing here checks uniqueness, so two rows may share one value.
     */
    private String s_msgid;
    private String callType;
    private String currencyType;
    private String goalName;
    /**
     * Height and width as strings, as in the JSON body, so sizing an image view needs both parsed
     * first.
     */
    private String H;
    private String W;
    private String lat;
    private String lng;
    private String operation;
    private String otherTfaId;
    private String tfaId;
    private String packetid;
    private String packetuid;
    /**
     * productId and productUrl have full accessors, unlike the setter-only shopId, productType and
     * productExtra below.
     */
    private String productId;
    private String productUrl;
    private String remark;
    private String shopLogo;
    private String shopName;
    private String targetID;
    private String transferaAmount;
    private String transferaPeopleID;
    /**
     * Translation text, null until setTranslateContent is called, so a null check tells whether
     * one has been stored.
     */
    private String translateContent;
    /**
     * type and contentType are independent ints; nothing here derives one from the other.
     */
    private int type;
    private int ope;
    /**
     * cardType is an int here but a String in MessageBean.DataBean, so filling it from there needs
     * Integer.parseInt, which throws on null or non-numeric text.
     */
    private int cardType;
    /**
     * No range check: any int is accepted, including values outside the three listed in the class
     * comment.
     */
    private int sendState;
    private int status;
    /**
     * Boolean view flags, all false on a new object until their setters run.
     */
    private boolean hasSetNotice;
    private boolean show;
    private boolean showNotice;
    private boolean original;
    /**
     * From here to sentTime the fields have setters only, so values stored in them are not read
     * back through this class.
     */
    private String from;
    private String to;
    private String head;
    private String senderName;
    private String shopId;
    private String productType;
    private String productExtra;
    private boolean group;
    private int contentType;
    /**
     * isRead is an int, not a boolean, so callers pass a numeric code rather than true or false.
     */
    private int isRead;
    /**
     * sentTime is a long, unlike the String time above, so rows can be compared directly for
     * ordering.
     */
    private long sentTime;
    /**
     * Untyped value returned as is by getObject; readers must check its type before casting.
     */
    private Object object;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    /**
     * getMessage returns this same value, so changing content also changes the copied text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getVideoPicPath() {
        return videoPicPath;
    }

    public void setVideoPicPath(String videoPicPath) {
        this.videoPicPath = videoPicPath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getS_msgid() {
        return s_msgid;
    }

    public void setS_msgid(String s_msgid) {
        this.s_msgid = s_msgid;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getGoalName() {
        return goalName;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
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

    public String getTfaId() {
        return tfaId;
    }

    public void setTfaId(String tfaId) {
        this.tfaId = tfaId;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTargetID() {
        return targetID;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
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

    public String getTranslateContent() {
        return translateContent;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getSendState() {
        return sendState;
    }

    /**
     * Overwrites the state directly; no transition order is enforced, so any state can follow any
     * other.
     */
    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHasSetNotice() {
        return hasSetNotice;
    }

    public void setHasSetNotice(boolean hasSetNotice) {
        this.hasSetNotice = hasSetNotice;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductExtra(String productExtra) {
        this.productExtra = productExtra;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public Object getObject() {
        return object;
    }

    /**
     * 复制用的文字，就是消息内容
     */
    public String getMessage() {
        // Returns the content field itself, so it is null whenever no content was set and always
        // matches getContent.
        return content;
    }
}
