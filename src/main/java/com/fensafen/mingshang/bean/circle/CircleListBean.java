/*
 * Describes one entry of a circle list: the post's text, first image, location, counts, author
 * display data and a custom payload. It reports itself to a multi-type adapter through
 * MultiItemEntity. All accessors pass values through unchanged, and the only logic is getItemType,
 * which returns a fixed type.
 */
package com.fensafen.mingshang.bean.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CircleListBean implements MultiItemEntity {
    private String Id;
    private String UserId;
    private String TxtContent;
    private String FirstImgUrl;
    private int CircleTypeID;
    private String Address;
    /**
     * The counters are int, so they read 0 until set, and nothing in this class updates them;
     * changing IsPraise does not adjust PraiseNum.
     */
    private int PraiseNum;
    private int CommentNum;
    private String NickName;
    private String HeadUrl;
    private boolean IsPraise;
    /**
     * CustomType and Custom are stored side by side, but nothing here links them or checks one
     * against the other.
     */
    private int CustomType;
    private String Custom;
    private String Addtime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String txtContent) {
        TxtContent = txtContent;
    }

    public String getFirstImgUrl() {
        return FirstImgUrl;
    }

    public void setFirstImgUrl(String firstImgUrl) {
        FirstImgUrl = firstImgUrl;
    }

    public int getCircleTypeID() {
        return CircleTypeID;
    }

    public void setCircleTypeID(int circleTypeId) {
        CircleTypeID = circleTypeId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        PraiseNum = praiseNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    /**
     * Unlike the other beans in this package that hold IsPraise, the accessors here are isPraise
     * and setPraise rather than isIsPraise and setIsPraise.
     */
    public boolean isPraise() {
        return IsPraise;
    }

    public void setPraise(boolean isPraise) {
        IsPraise = isPraise;
    }

    public int getCustomType() {
        return CustomType;
    }

    public void setCustomType(int customType) {
        CustomType = customType;
    }

    public String getCustom() {
        return Custom;
    }

    public void setCustom(String custom) {
        Custom = custom;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    /**
     * Returns 1 for every instance, so an adapter that picks layouts by item type shows all
     * entries with the layout registered for type 1, whatever their CircleTypeID or CustomType.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
