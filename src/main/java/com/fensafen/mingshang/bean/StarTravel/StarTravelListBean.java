/*
 * Holds one travel entry with a list of profiles, each carrying profession and poster lists, with
 * the same fields as StarTravelDetailsBean except that its profiles have no Profilehtml. Getters
 * return fields and setters overwrite them, with no checks or copies. Unset String and List fields
 * read as null, ints as 0 and booleans as false.
 */
package com.fensafen.mingshang.bean.StarTravel;

import java.util.List;

public class StarTravelListBean {

    private String TravelingId;
    private String StarId;
    /**
     * StartTime and EndTime are plain strings; ordering them means comparing text unless a caller
     * parses them.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Defaults to false, so an entry that never had its state set looks the same as one explicitly
     * set to false.
     */
    private boolean State;
    private String Addtime;
    private String UpdateTime;
    /**
     * Stored as a bare int; an unset value reads 0.
     */
    private int LangId;
    private String RuleDescription;
    /**
     * A List despite the singular name, and null until set, so readers need a null check before
     * iterating.
     */
    private List<StarProfileInfoBean> StarProfileInfo;

    public String getTravelingId() {
        return TravelingId;
    }

    public void setTravelingId(String TravelingId) {
        this.TravelingId = TravelingId;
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

    public String getRuleDescription() {
        return RuleDescription;
    }

    public void setRuleDescription(String RuleDescription) {
        this.RuleDescription = RuleDescription;
    }

    /**
     * Returns the stored list itself; a caller that modifies it modifies this entry.
     */
    public List<StarProfileInfoBean> getStarProfileInfo() {
        return StarProfileInfo;
    }

    public void setStarProfileInfo(List<StarProfileInfoBean> StarProfileInfo) {
        this.StarProfileInfo = StarProfileInfo;
    }

    /**
     * Same fields as StarTravelDetailsBean.StarProfileInfoBean without Profilehtml, declared as
     * its own type, so instances are not interchangeable between the two classes.
     */
    public static class StarProfileInfoBean {

        private String StarId;
        private String ShopId;
        private String StarName;
        private String Profile;
        private String StarHead;
        private String BackgroundImg;
        private String BloodType;
        /**
         * Whole numbers only; fractions cannot be stored, and an unset value reads 0.
         */
        private int Stature;
        private int Weight;
        private String Birthday;
        private String StarSign;
        private boolean IsMarriage;
        private int LangId;
        private String Addtime;
        private String UpdateTime;
        /**
         * Both lists stay null until set, and their setters keep the caller's reference, so later
         * changes to the caller's list show up here.
         */
        private List<ProfessionListBean> ProfessionList;
        private List<PosterFileListBean> PosterFileList;

        public String getStarId() {
            return StarId;
        }

        public void setStarId(String StarId) {
            this.StarId = StarId;
        }

        public String getShopId() {
            return ShopId;
        }

        /**
         * The lowercase parameter makes the bare assignment target the field; setStarHead follows
         * the same pattern.
         */
        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public String getStarHead() {
            return StarHead;
        }

        public void setStarHead(String starHead) {
            StarHead = starHead;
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

        /**
         * Under the JavaBean naming rule, isIsMarriage and setIsMarriage form a property named
         * isMarriage.
         */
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
         * Scoped inside this profile class; its full name is
         * StarTravelListBean.StarProfileInfoBean.ProfessionListBean.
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

        /**
         * The poster's StarId is stored apart from the profile's StarId, and nothing keeps the two
         * equal.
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

            public String getStarId() {
                return StarId;
            }

            public void setStarId(String StarId) {
                this.StarId = StarId;
            }

            public String getPosterFile() {
                return PosterFile;
            }

            /**
             * Stored as given, with no format check on the text.
             */
            public void setPosterFile(String PosterFile) {
                this.PosterFile = PosterFile;
            }
        }
    }
}
