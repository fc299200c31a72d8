/*
 * Holds one video entry for list display: ids, category, image and file paths, counters, points,
 * title, times and flags. It repeats the field set of VideoAdDetailsBean without the comment list
 * and adds IsWideScreen. Unlike that class it does not implement Serializable, so it cannot go
 * through Java serialization as it stands. All accessors are plain reads and writes with no
 * checks.
 */
package com.fensafen.mingshang.bean.videoad;

public class VideoAdListBean {

    private String VideoId;
    private int CategoryId;
    private String CategoryName;
    private String VideoImg;
    private String VideoFileUrl;
    private int CollectNum;
    private int CommentNum;
    private int ShareNum;
    /**
     * DuratTime holds a whole number, with 0 meaning unset; this class fixes no unit for it.
     */
    private int DuratTime;
    /**
     * PlayNum and LangId are Strings while the other counters are ints, so numeric use of them
     * needs parsing and a plan for null.
     */
    private String PlayNum;
    private String LangId;
    /**
     * Points and BonusPoints are kept apart; nothing here adds them or gates them on IsPoints.
     */
    private int Points;
    private int BonusPoints;
    private String VideoTitle;
    private String AddTime;
    private String UpdateTime;
    private boolean IsStauts;
    /**
     * Sort is text, so a plain string sort puts "10" before "9"; parse it to order entries by
     * number.
     */
    private String Sort;
    private boolean IsDel;
    private boolean IsRec;
    /**
     * IsCollection and CollectNum are independent fields, so flipping the collection flag leaves
     * the count as it was unless the caller changes it too.
     */
    private boolean IsCollection;
    private boolean IsPoints;
    /**
     * IsWideScreen's accessors are isWideScreen and setWideScreen, which drop the Is prefix, while
     * the other flags keep it as isIsStauts, isIsDel and the like.
     */
    private boolean IsWideScreen;

    public boolean isWideScreen() {
        return IsWideScreen;
    }

    public void setWideScreen(boolean wideScreen) {
        IsWideScreen = wideScreen;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getVideoImg() {
        return VideoImg;
    }

    public void setVideoImg(String videoImg) {
        VideoImg = videoImg;
    }

    public String getVideoFileUrl() {
        return VideoFileUrl;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        VideoFileUrl = videoFileUrl;
    }

    public int getCollectNum() {
        return CollectNum;
    }

    public void setCollectNum(int collectNum) {
        CollectNum = collectNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public int getShareNum() {
        return ShareNum;
    }

    public void setShareNum(int shareNum) {
        ShareNum = shareNum;
    }

    public int getDuratTime() {
        return DuratTime;
    }

    public void setDuratTime(int duratTime) {
        DuratTime = duratTime;
    }

    public String getPlayNum() {
        return PlayNum;
    }

    public void setPlayNum(String playNum) {
        PlayNum = playNum;
    }

    public String getLangId() {
        return LangId;
    }

    public void setLangId(String langId) {
        LangId = langId;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public int getBonusPoints() {
        return BonusPoints;
    }

    public void setBonusPoints(int bonusPoints) {
        BonusPoints = bonusPoints;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        VideoTitle = videoTitle;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public boolean isIsStauts() {
        return IsStauts;
    }

    public void setIsStauts(boolean isStauts) {
        IsStauts = isStauts;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean isDel) {
        IsDel = isDel;
    }

    public boolean isIsRec() {
        return IsRec;
    }

    public void setIsRec(boolean isRec) {
        IsRec = isRec;
    }

    public boolean isIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean isCollection) {
        IsCollection = isCollection;
    }

    public boolean isIsPoints() {
        return IsPoints;
    }

    public void setIsPoints(boolean isPoints) {
        IsPoints = isPoints;
    }
}
