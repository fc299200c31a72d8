/*
 * Holds one event record together with a list of profile records, and each profile carries its own
 * poster list and profession list. The whole tree is made of plain mutable objects with nothing
 * but getters and setters. A caller fills it from the top down: the event fields first, then a
 * List of StarProfileInfoListBean, each with its PosterFileList and ProfessionList. Nothing is
 * validated or derived, so every value read back is exactly the value last set. Fields that were
 * never set keep Java defaults: null, 0 or false.
 */
package com.fensafen.mingshang.bean.StarTravel;

import java.util.List;

/**
 * Each accessor touches only its own field, so adding a field needs only its own getter and setter
 * pair; no other member depends on field order.
 */
public class StarEventDetailsBean {

    private String ActivityId;
    private String StarId;
    /**
     * StartTime and EndTime are stored as raw strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String StartTime;
    private String EndTime;
    /**
     * State is a primitive boolean, so an event whose state was never set reads as false rather
     * than as unknown.
     */
    private boolean State;
    private String Addtime;
    private String UpdateTime;
    /**
     * LangId defaults to 0 when unset, so a read of 0 cannot be told apart from a missing value.
     */
    private int LangId;
    private String Theme;
    private String Venue;
    private String ActivityDescription;
    /**
     * DetailsImg and ListImg are plain strings with no format or emptiness check.
     */
    private String DetailsImg;
    private String ListImg;
    /**
     * Null until setStarProfileInfoList is called, so code that iterates it needs a null check
     * first.
     */
    private List<StarProfileInfoListBean> StarProfileInfoList;

    public String getActivityId() {
        return ActivityId;
    }

    public String getListImg() {
        return ListImg;
    }

    /**
     * The parameter differs from the field only in case, so the bare field name assigns correctly
     * here; if the parameter is renamed to match the field exactly, "this." must be added or the
     * line becomes a self-assignment.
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the
     * returned reference changes this bean.
     */
    public List<StarProfileInfoListBean> getStarProfileInfoList() {
        return StarProfileInfoList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setStarProfileInfoList(List<StarProfileInfoListBean> StarProfileInfoList) {
        this.StarProfileInfoList = StarProfileInfoList;
    }

    /**
     * One entry of StarProfileInfoList. It is static nested, so it can be created without an event
     * instance. Its StarId is separate from the event's StarId, and nothing keeps the two in step.
     */
    public static class StarProfileInfoListBean {

        private String StarId;
        private String ShopId;
        private String StarHead;
        private String BackgroundImg;
        /**
         * Stature and Weight are ints that read 0 when unset; no unit or range is enforced.
         */
        private int Stature;
        private int Weight;
        /**
         * IsMarriage is a primitive boolean that defaults to false; its getter is named
         * isIsMarriage.
         */
        private boolean IsMarriage;
        private String StarSign;
        private String BloodType;
        /**
         * Birthday is kept as an unparsed string.
         */
        private String Birthday;
        private String Addtime;
        private String UpdateTime;
        private int LangId;
        private String StarName;
        private String Profile;
        /**
         * Profilehtml sits beside Profile as an independent string; neither is derived from the
         * other, so updating one leaves the other unchanged.
         */
        private String Profilehtml;
        /**
         * Both nested lists start null and are stored and returned by reference, just like
         * StarProfileInfoList.
         */
        private List<PosterFileListBean> PosterFileList;
        private List<ProfessionListBean> ProfessionList;

        public String getProfilehtml() {
            return Profilehtml;
        }

        public void setProfilehtml(String profilehtml) {
            Profilehtml = profilehtml;
        }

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
         * A poster entry for a profile; its own StarId is not checked against the StarId of the
         * enclosing profile.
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
         * A profession entry: ProfessionId is an int that reads 0 when unset, and nothing links
         * ProfessionName to that id.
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
