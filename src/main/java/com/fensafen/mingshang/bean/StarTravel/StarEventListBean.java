/*
 * Holds an event record with nested profile, poster and profession lists as plain mutable objects
 * that have only getters and setters. The fields match StarEventDetailsBean, except that this
 * profile type has no Profilehtml. The nested classes here are separate types, so this file's
 * StarProfileInfoListBean cannot be passed where the details bean's profile type is expected;
 * moving data between the two means copying field by field. Unset fields keep Java defaults: null,
 * 0 or false.
 */
package com.fensafen.mingshang.bean.StarTravel;

import java.util.List;

public class StarEventListBean {

    private String ActivityId;
    private String StarId;
    /**
     * StartTime and EndTime are raw strings; comparing them with String.compareTo orders by
     * characters, not by time, so "9:00" sorts after "10:00".
     */
    private String StartTime;
    private String EndTime;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean State;
    private String Addtime;
    private String UpdateTime;
    /**
     * Reads 0 when unset, so 0 and "not given" look the same.
     */
    private int LangId;
    private String Theme;
    private String Venue;
    private String ActivityDescription;
    private String DetailsImg;
    private String ListImg;
    private List<StarProfileInfoListBean> StarProfileInfoList;

    public String getActivityId() {
        return ActivityId;
    }

    /**
     * Image paths are held as plain text with no check on form.
     */
    public String getListImg() {
        return ListImg;
    }

    /**
     * The bare field name works only because the parameter's case differs from the field's; if the
     * two names are made equal, "this." is needed.
     */
    public void setListImg(String listImg) {
        ListImg = listImg;
    }

    public String getDetailsImg() {
        return DetailsImg;
    }

    public void setDetailsImg(String detailsImg) {
        DetailsImg = detailsImg;
    }

    public void setActivityId(String ActivityId) {
        this.ActivityId = ActivityId;
    }

    public String getStarId() {
        return StarId;
    }

    public void setStarId(String StarId) {
        this.StarId = StarId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public String getVenue() {
        return Venue;
    }

    public void setVenue(String Venue) {
        this.Venue = Venue;
    }

    public String getActivityDescription() {
        return ActivityDescription;
    }

    public void setActivityDescription(String ActivityDescription) {
        this.ActivityDescription = ActivityDescription;
    }

    /**
     * Returns the live list, not a copy; it is null until a list has been set.
     */
    public List<StarProfileInfoListBean> getStarProfileInfoList() {
        return StarProfileInfoList;
    }

    /**
     * Stores the caller's reference without copying, so the caller and this bean share one list.
     */
    public void setStarProfileInfoList(List<StarProfileInfoListBean> StarProfileInfoList) {
        this.StarProfileInfoList = StarProfileInfoList;
    }

    /**
     * Profile entry for one event; its StarId is independent of the event's StarId, and nothing
     * here keeps them in step.
     */
    public static class StarProfileInfoListBean {

        private String StarId;
        private String ShopId;
        private String StarHead;
        private String BackgroundImg;
        /**
         * Stature and Weight default to 0, with no unit or range check.
         */
        private int Stature;
        private int Weight;
        /**
         * Defaults to false when unset; its accessor is isIsMarriage.
         */
        private boolean IsMarriage;
        private String StarSign;
        private String BloodType;
        /**
         * Birthday, Addtime and UpdateTime are unparsed strings.
         */
        private String Birthday;
        private String Addtime;
        private String UpdateTime;
        private int LangId;
        private String StarName;
        private String Profile;
        /**
         * Both lists start null and are shared by reference through their getters and setters.
         */
        private List<PosterFileListBean> PosterFileList;
        private List<ProfessionListBean> ProfessionList;

        public String getStarId() {
            return StarId;
        }

        public void setStarId(String StarId) {
            this.StarId = StarId;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getStarHead() {
            return StarHead;
        }

        public void setStarHead(String StarHead) {
            this.StarHead = StarHead;
        }

        public String getBackgroundImg() {
            return BackgroundImg;
        }

        public void setBackgroundImg(String BackgroundImg) {
            this.BackgroundImg = BackgroundImg;
        }

        public int getStature() {
            return Stature;
        }

        public void setStature(int Stature) {
            this.Stature = Stature;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        public boolean isIsMarriage() {
            return IsMarriage;
        }

        public void setIsMarriage(boolean IsMarriage) {
            this.IsMarriage = IsMarriage;
        }

        public String getStarSign() {
            return StarSign;
        }

        public void setStarSign(String StarSign) {
            this.StarSign = StarSign;
        }

        public String getBloodType() {
            return BloodType;
        }

        public void setBloodType(String BloodType) {
            this.BloodType = BloodType;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int LangId) {
            this.LangId = LangId;
        }

        public String getStarName() {
            return StarName;
        }

        public void setStarName(String StarName) {
            this.StarName = StarName;
        }

        public String getProfile() {
            return Profile;
        }

        public void setProfile(String Profile) {
            this.Profile = Profile;
        }

        public List<PosterFileListBean> getPosterFileList() {
            return PosterFileList;
        }

        public void setPosterFileList(List<PosterFileListBean> PosterFileList) {
            this.PosterFileList = PosterFileList;
        }

        public List<ProfessionListBean> getProfessionList() {
            return ProfessionList;
        }

        public void setProfessionList(List<ProfessionListBean> ProfessionList) {
            this.ProfessionList = ProfessionList;
        }

        /**
         * Poster entry; its StarId is a separate field and is not checked against the enclosing
         * profile.
         */
        public static class PosterFileListBean {

            private String FileId;
            private String StarId;
            private String PosterFile;

            public String getFileId() {
                return FileId;
            }

            public void setFileId(String FileId) {
                this.FileId = FileId;
            }

            public String getPosterFile() {
                return PosterFile;
            }

            public void setPosterFile(String PosterFile) {
                this.PosterFile = PosterFile;
            }

            public String getStarId() {
                return StarId;
            }

            public void setStarId(String StarId) {
                this.StarId = StarId;
            }
        }

        /**
         * Profession entry; ProfessionId reads 0 when unset, and ProfessionName is free text with
         * no tie to that id.
         */
        public static class ProfessionListBean {

            private String StarId;
            private int ProfessionId;
            private String ProfessionName;

            public String getStarId() {
                return StarId;
            }

            public void setStarId(String StarId) {
                this.StarId = StarId;
            }

            public int getProfessionId() {
                return ProfessionId;
            }

            public void setProfessionId(int ProfessionId) {
                this.ProfessionId = ProfessionId;
            }

            public String getProfessionName() {
                return ProfessionName;
            }

            public void setProfessionName(String ProfessionName) {
                this.ProfessionName = ProfessionName;
            }
        }
    }
}
