/*
 * Describes one collected item: who collected it (UserId), what it points to (OtherId,
 * CollectionTypeId), a language id and add time, and up to three nested payloads, a news item, a
 * goods ticket and a star video, each in its own static nested class. Nothing in the class links
 * CollectionTypeId to which payload is filled, so a reader must null-check New, GoodsTicket and
 * StarVideoAdv separately. Every method is a direct field read or write; no value is validated,
 * copied or derived.
 */
package com.fensafen.mingshang.bean;

public class CollectionListBean {

    /**
     * Ids are Strings, so equality needs equals() rather than ==, and UserId and OtherId follow
     * the same rule.
     */
    private String Id;
    private String UserId;
    private String OtherId;
    private int CollectionTypeId;
    private int LangId;
    private String Addtime;
    /**
     * A field named New is legal because Java is case-sensitive and only lowercase new is a
     * keyword; the accessors keep the capital as getNew and setNew.
     */
    private NewBean New;
    private GoodsTicketBean GoodsTicket;

    private StarVideoAdvBean StarVideoAdv;

    public StarVideoAdvBean getStarVideoAdv() {
        return StarVideoAdv;
    }

    /**
     * The parameter differs from the field only in case, so the unqualified assignment targets the
     * field; giving the parameter the exact field name would make this a self-assignment that
     * leaves the field null.
     */
    public void setStarVideoAdv(StarVideoAdvBean starVideoAdv) {
        StarVideoAdv = starVideoAdv;
    }
    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOtherId() {
        return OtherId;
    }

    public void setOtherId(String OtherId) {
        this.OtherId = OtherId;
    }

    public int getCollectionTypeId() {
        return CollectionTypeId;
    }

    public void setCollectionTypeId(int CollectionTypeId) {
        this.CollectionTypeId = CollectionTypeId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public NewBean getNew() {
        return New;
    }

    public void setNew(NewBean New) {
        this.New = New;
    }

    public GoodsTicketBean getGoodsTicket() {
        return GoodsTicket;
    }

    public void setGoodsTicket(GoodsTicketBean GoodsTicket) {
        this.GoodsTicket = GoodsTicket;
    }

    /**
     * Video payload whose fields are declared partly between the methods; since none has an
     * initializer, where they appear in the class body changes nothing at runtime.
     */
    public static class StarVideoAdvBean {
        private int VideoId;
        private int CategoryId;
        private String CategoryName;
        private String VideoImg;
        private String VideoFileUrl;
        /**
         * DuratTime is an int with no unit given in this class; 0 is both the default and a
         * possible real value, so it cannot mark a missing duration.
         */
        private int DuratTime;
        /**
         * PlayNum holds the count as an int and PlayNumTxt a separate text form; setting one never
         * updates the other, so a caller that changes the count must also set the text if both are
         * shown.
         */
        private int PlayNum;

        public int getPlayNum() {
            return PlayNum;
        }

        public void setPlayNum(int playNum) {
            PlayNum = playNum;
        }

        public String getPlayNumTxt() {
            return PlayNumTxt;
        }

        public void setPlayNumTxt(String playNumTxt) {
            PlayNumTxt = playNumTxt;
        }

        private String PlayNumTxt;

        public int getDuratTime() {
            return DuratTime;
        }

        public void setDuratTime(int duratTime) {
            DuratTime = duratTime;
        }

        /**
         * CommentNum reads 0 when never set, the same as a real count of zero.
         */
        private int CommentNum;

        public String getCollectNumTxt() {
            return CollectNumTxt;
        }

        public void setCollectNumTxt(String collectNumTxt) {
            CollectNumTxt = collectNumTxt;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int videoId) {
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

        public int getCommentNum() {
            return CommentNum;
        }

        public void setCommentNum(int commentNum) {
            CommentNum = commentNum;
        }

        public String getVideoTitle() {
            return VideoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            VideoTitle = videoTitle;
        }

        private String CollectNumTxt;
        private String VideoTitle;
    }

    /**
     * News payload; all six fields are Strings, including NewId, and each starts as null.
     */
    public static class NewBean {

        private String Source;
        private String Subtitle;
        private String Title;
        private String MainFigure;
        private String Author;
        private String NewId;

        public String getMainFigure() {
            return MainFigure;
        }

        public void setMainFigure(String mainFigure) {
            MainFigure = mainFigure;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String Subtitle) {
            this.Subtitle = Subtitle;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getNewId() {
            return NewId;
        }

        public void setNewId(String NewId) {
            this.NewId = NewId;
        }
    }

    /**
     * Goods ticket payload; MinPrice is a String here, so arithmetic needs parsing, and
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    public static class GoodsTicketBean {

        private String GoodsId;
        private String MainPicUrl;
        private String GoodsName;
        /**
         * CurrencyId is an int code with no mapping in this class; 0 is the unset default.
         */
        private int CurrencyId;
        private String ShowAddress;
        private String StartTime;
        private String MinPrice;

        public String getShowAddress() {
            return ShowAddress;
        }

        public void setShowAddress(String showAddress) {
            ShowAddress = showAddress;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(String minPrice) {
            MinPrice = minPrice;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String goodsId) {
            GoodsId = goodsId;
        }
    }
}
