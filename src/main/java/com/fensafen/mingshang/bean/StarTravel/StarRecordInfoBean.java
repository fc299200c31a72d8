/*
 * Holds one record keyed by SignId as a tree of mutable data holders: the record's own fields, a
 * list of activities that each carry a list of profiles, and a list of StarPlanningTraveListBean
 * entries that each carry profiles of the same shape. Every getter returns its field and every
 * setter overwrites it, so the object graph is the only state and no call order is required.
 * Callers build the tree by creating nested instances and handing whole lists to the setters.
 * Fields never set read back as null for String and List, 0 for int and false for boolean.
 */
package com.fensafen.mingshang.bean.StarTravel;

import java.util.List;

/**
 * Top of the tree; it holds no logic, so any rule about which fields must be present lives with
 * whatever fills or reads it.
 */
public class StarRecordInfoBean {

    private String SignId;
    private int LangId;
    /**
     * SignType and SignTypeName are stored independently; nothing here keeps the name in step with
     * the number, so changing one does not update the other.
     */
    private int SignType;
    private String SignTypeName;
    private String SourceID;
    private String UserId;
    private String FullName;
    /**
     * Left unset, this reads false, which is indistinguishable from an explicit false.
     */
    private boolean IsMan;
    private String MobilePhone;
    private String Email;
    private String Message;
    /**
     * Timestamps are kept as raw text with no parsing or format check, so comparing two of them
     * compares strings, not instants.
     */
    private String Addtime;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    /**
     * An int rather than a boolean, so any value fits; an unset record reads 0.
     */
    private int IsHandle;
    /**
     * Both lists stay null until their setters run, so a reader must check for null before
     * iterating rather than assume an empty list.
     */
    private List<StarActivityListBean> StarActivityList;
    private List<StarPlanningTraveListBean> StarPlanningTraveList;

    public String getSignId() {
        return SignId;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what reaches the field;
     * without it the parameter would be assigned to itself and the field would stay null.
     */
    public void setSignId(String SignId) {
        this.SignId = SignId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public int getSignType() {
        return SignType;
    }

    public void setSignType(int SignType) {
        this.SignType = SignType;
    }

    public String getSignTypeName() {
        return SignTypeName;
    }

    public void setSignTypeName(String SignTypeName) {
        this.SignTypeName = SignTypeName;
    }

    public String getSourceID() {
        return SourceID;
    }

    public void setSourceID(String SourceID) {
        this.SourceID = SourceID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    /**
     * Named under the JavaBean rule for boolean getters, so bean tooling sees a property called
     * isMan from isIsMan and setIsMan.
     */
    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean IsMan) {
        this.IsMan = IsMan;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public int getIsHandle() {
        return IsHandle;
    }

    public void setIsHandle(int IsHandle) {
        this.IsHandle = IsHandle;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this record.
     */
    public List<StarActivityListBean> getStarActivityList() {
        return StarActivityList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here, and passing null clears the field.
     */
    public void setStarActivityList(List<StarActivityListBean> StarActivityList) {
        this.StarActivityList = StarActivityList;
    }

    public List<StarPlanningTraveListBean> getStarPlanningTraveList() {
        return StarPlanningTraveList;
    }

    public void setStarPlanningTraveList(List<StarPlanningTraveListBean> StarPlanningTraveList) {
        this.StarPlanningTraveList = StarPlanningTraveList;
    }

    /**
     * Static nested, so it needs no enclosing StarRecordInfoBean and can be built on its own as
     * new StarRecordInfoBean.StarActivityListBean().
     */
    public static class StarActivityListBean {

        private String ActivityId;
        /**
         * An activity stores its own StarId, and each profile in StarProfileInfoList stores
         * another; nothing compares them, so they can disagree.
         */
        private String StarId;
        /**
         * StartTime and EndTime are free text; no check keeps the end after the start.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Defaults to false when never set, as with every boolean here.
         */
        private boolean State;
        private String Addtime;
        private String UpdateTime;
        private int LangId;
        private String Theme;
        private String Venue;
        private String ActivityDescription;
        /**
         * Null until set; the profiles it holds are StarProfileInfoListBean, a different type from
         * the profiles under StarPlanningTraveListBean.
         */
        private List<StarProfileInfoListBean> StarProfileInfoList;

        public String getActivityId() {
            return ActivityId;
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

        public List<StarProfileInfoListBean> getStarProfileInfoList() {
            return StarProfileInfoList;
        }

        public void setStarProfileInfoList(List<StarProfileInfoListBean> StarProfileInfoList) {
            this.StarProfileInfoList = StarProfileInfoList;
        }

        /**
         * Same fields as StarPlanningTraveListBean.StarProfileInfoBean, but it is a separate
         * class, so an instance of one cannot be put into a list of the other without copying
         * field by field.
         */
        public static class StarProfileInfoListBean {

            private String StarId;
            private String ShopId;
            private String StarName;
            private String Profile;
            private String StarHead;
            private String BackgroundImg;
            private String BloodType;
            /**
             * Stature and Weight are ints, so fractional values cannot be held, and an unset value
             * reads 0 just like a real zero.
             */
            private int Stature;
            private int Weight;
            private String Birthday;
            private String StarSign;
            /**
             * Reads false if never set.
             */
            private boolean IsMarriage;
            private int LangId;
            private String Addtime;
            private String UpdateTime;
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
             * The parameter is spelt lowercase, so the bare assignment already reaches the field;
             * renaming the parameter to ShopId would require adding this. to keep it working.
             */
            public void setShopId(String shopId) {
                ShopId = shopId;
            }

            public String getStarHead() {
                return StarHead;
            }

            /**
             * Same lowercase-parameter pattern as setShopId.
             */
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

            /**
             * Returns the live list held by this profile; mutations through it affect the profile.
             */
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
             * Its full name is
             * StarRecordInfoBean.StarActivityListBean.StarProfileInfoListBean.ProfessionListBean,
             * distinct from the identically shaped ProfessionListBean under
             * StarPlanningTraveListBean.StarProfileInfoBean.
             */
            public static class ProfessionListBean {

                private String StarId;
                /**
                 * ProfessionId and ProfessionName are stored side by side with no lookup between
                 * them.
                 */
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
             * Holds one poster entry; its StarId is stored separately from the owning profile's
             * StarId and is not checked against it.
             */
            public static class PosterFileListBean {

                private String FileId;
                private String StarId;
                /**
                 * A plain string with no format check on what it contains.
                 */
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

                public void setPosterFile(String PosterFile) {
                    this.PosterFile = PosterFile;
                }
            }
        }
    }

    /**
     * Carries exactly the same fields as StarTravelListBean and StarTravelDetailsBean at their top
     * level, yet it is its own nested type, so moving data between them means copying each field.
     */
    public static class StarPlanningTraveListBean {

        private String TravelingId;
        private String StarId;
        private String StartTime;
        private String EndTime;
        private boolean State;
        private String Addtime;
        private String UpdateTime;
        private int LangId;
        /**
         * Free text; stored and returned unchanged.
         */
        private String RuleDescription;
        /**
         * Despite the singular name this is a List, so a travel entry can hold zero, one or
         * several profiles, and it is null until set.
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
         * Returns the stored list reference, so callers share it with this entry.
         */
        public List<StarProfileInfoBean> getStarProfileInfo() {
            return StarProfileInfo;
        }

        public void setStarProfileInfo(List<StarProfileInfoBean> StarProfileInfo) {
            this.StarProfileInfo = StarProfileInfo;
        }

        /**
         * Same field set as StarActivityListBean.StarProfileInfoListBean, repeated here as a
         * separate type with its own nested profession and poster classes.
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
             * Whole numbers only; an unset value reads 0.
             */
            private int Stature;
            private int Weight;
            private String Birthday;
            private String StarSign;
            private boolean IsMarriage;
            private int LangId;
            private String Addtime;
            private String UpdateTime;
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
             * The lowercase parameter lets the assignment reach the field without this.; the same
             * holds for setStarHead below.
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

            /**
             * Returns the live list, not a copy.
             */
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
             * Identical in shape to the other ProfessionListBean classes in this record, but a
             * distinct type, so lists of one are not assignable to the other.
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
             * Poster holder for this profile type only; it is a separate class from
             * StarProfileInfoListBean.PosterFileListBean.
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

                public void setPosterFile(String PosterFile) {
                    this.PosterFile = PosterFile;
                }
            }
        }
    }
}
