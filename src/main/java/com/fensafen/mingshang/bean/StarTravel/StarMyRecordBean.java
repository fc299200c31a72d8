/*
 * Holds one record as a tree of plain mutable objects. The top-level object has identifier, type,
 * contact, user and status fields, plus two lists: one of activities and one of planned travels.
 * Each activity or travel entry holds a list of profile objects, and each profile holds a
 * poster-file list and a profession list. No method computes, checks or converts anything: each
 * getter returns its field as stored and each setter overwrites it, so callers may fill and read
 * the tree in any order. The activity branch and the travel branch use separate profile classes
 * with the same fields, so a change made to one branch's classes does not reach the other.
 */
package com.fensafen.mingshang.bean.StarTravel;

import java.util.List;

/**
 * Top-level node of the tree. Fields start at Java defaults until a setter runs: null for every
 * String and List, 0 for every int, false for every boolean. A reader must therefore allow for
 * null text and null lists on a freshly created instance.
 */
public class StarMyRecordBean {

    private String HandleName;
    private String SignId;
    /**
     * Plain int with no range check; an unset value reads back as 0, which cannot be told apart
     * from an explicit 0.
     */
    private int LangId;
    /**
     * SignType and SignTypeName are stored independently; setting the number does not update the
     * name or the other way round, so callers must keep the pair consistent themselves.
     */
    private int SignType;
    private String SignTypeName;
    private String SourceID;
    private String UserId;
    private String FullName;
    /**
     * Primitive boolean, so a missing value reads as false rather than null; its getter is named
     * isIsMan to follow the field name.
     */
    private boolean IsMan;
    private String MobilePhone;
    private String Email;
    private String Message;
    /**
     * Time kept as raw text; nothing here parses or validates it, so any format, including an
     * empty string or null, is stored as given.
     */
    private String Addtime;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    /**
     * Held as an int rather than a boolean, so values other than 0 and 1 are accepted and returned
     * unchanged; no mapping to states is done in this class.
     */
    private int IsHandle;
    /**
     * Each list field holds whatever reference the setter received and stays null until one is
     * set.
     */
    private List<StarActivityListBean> StarActivityList;
    private List<StarPlanningTraveListBean> StarPlanningTraveList;

    public String getHandleName() {
        return HandleName;
    }

    public void setHandleName(String handleName) {
        HandleName = handleName;
    }

    public String getSignId() {
        return SignId;
    }

    public void setSignId(String signId) {
        SignId = signId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public int getSignType() {
        return SignType;
    }

    public void setSignType(int signType) {
        SignType = signType;
    }

    public String getSignTypeName() {
        return SignTypeName;
    }

    public void setSignTypeName(String signTypeName) {
        SignTypeName = signTypeName;
    }

    public String getSourceID() {
        return SourceID;
    }

    public void setSourceID(String sourceID) {
        SourceID = sourceID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    /**
     * Returns the primitive field directly; the doubled "Is" comes from the field name IsMan and
     * must stay matched if the field is renamed.
     */
    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean isMan) {
        IsMan = isMan;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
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

    public int getIsHandle() {
        return IsHandle;
    }

    public void setIsHandle(int isHandle) {
        IsHandle = isHandle;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding or removing elements through
     * the result changes this bean; returns null if no list was set.
     */
    public List<StarActivityListBean> getStarActivityList() {
        return StarActivityList;
    }

    /**
     * Stores the caller's reference without copying or a null check; later changes the caller
     * makes to that same list are visible through the getter, and passing null clears the field.
     */
    public void setStarActivityList(List<StarActivityListBean> starActivityList) {
        StarActivityList = starActivityList;
    }

    public List<StarPlanningTraveListBean> getStarPlanningTraveList() {
        return StarPlanningTraveList;
    }

    public void setStarPlanningTraveList(List<StarPlanningTraveListBean> starPlanningTraveList) {
        StarPlanningTraveList = starPlanningTraveList;
    }

    /**
     * Static nested class, so instances can be created without an enclosing StarMyRecordBean; it
     * only becomes part of a record once put into a list passed to setStarActivityList.
     */
    public static class StarActivityListBean {
        private String ActivityId;
        /**
         * This StarId is stored separately from the StarId fields of the nested profile objects;
         * nothing here keeps them equal, so a mismatch is kept as given.
         */
        private String StarId;
        /**
         * Start and end times are independent strings; there is no check that the start comes
         * before the end, nor that either is present.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Primitive boolean read through isState; defaults to false when never set, and its
         * meaning is left to callers.
         */
        private boolean State;
        private String Addtime;
        private String UpdateTime;
        private int LangId;
        private String Theme;
        private String Venue;
        private String ActivityDescription;
        /**
         * List of activity-branch profiles, stored and returned by reference like the top-level
         * lists, and null until set.
         */
        private List<StarProfileInfoListBean> StarProfileInfoList;

        public String getActivityId() {
            return ActivityId;
        }

        public void setActivityId(String activityId) {
            ActivityId = activityId;
        }

        public String getStarId() {
            return StarId;
        }

        public void setStarId(String starId) {
            StarId = starId;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public boolean isState() {
            return State;
        }

        public void setState(boolean state) {
            State = state;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String addtime) {
            Addtime = addtime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }

        public String getTheme() {
            return Theme;
        }

        public void setTheme(String theme) {
            Theme = theme;
        }

        public String getVenue() {
            return Venue;
        }

        public void setVenue(String venue) {
            Venue = venue;
        }

        public String getActivityDescription() {
            return ActivityDescription;
        }

        public void setActivityDescription(String activityDescription) {
            ActivityDescription = activityDescription;
        }

        public List<StarProfileInfoListBean> getStarProfileInfoList() {
            return StarProfileInfoList;
        }

        public void setStarProfileInfoList(List<StarProfileInfoListBean> starProfileInfoList) {
            StarProfileInfoList = starProfileInfoList;
        }

        /**
         * Profile type for the activity branch. Its fields match StarProfileInfoBean in the travel
         * branch, but the two are unrelated Java types: one cannot be assigned or cast to the
         * other, and moving data between branches means copying each field.
         */
        public static class StarProfileInfoListBean {
            private String StarId;
            private String ShopId;
            private String StarHead;
            private String BackgroundImg;
            /**
             * Stature and Weight are plain ints with no unit, range or sign check; 0 means either
             * an unset value or an explicit zero.
             */
            private int Stature;
            private int Weight;
            /**
             * Read through isIsMarriage, named after the field; defaults to false when never set.
             */
            private boolean IsMarriage;
            private String StarSign;
            private String BloodType;
            /**
             * Birthday is stored as text, so no date arithmetic or validation takes place here;
             * for example, an age cannot be derived without parsing it elsewhere.
             */
            private String Birthday;
            private String Addtime;
            private String UpdateTime;
            private int LangId;
            private String StarName;
            private String Profile;
            /**
             * Poster and profession lists are held by reference; each may be null, and the getters
             * pass the stored object straight through.
             */
            private List<PosterFileListBean> PosterFileList;
            private List<ProfessionListBean> ProfessionList;

            public String getStarId() {
                return StarId;
            }

            public void setStarId(String starId) {
                StarId = starId;
            }

            public String getShopId() {
                return ShopId;
            }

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

            public void setBackgroundImg(String backgroundImg) {
                BackgroundImg = backgroundImg;
            }

            public int getStature() {
                return Stature;
            }

            public void setStature(int stature) {
                Stature = stature;
            }

            public int getWeight() {
                return Weight;
            }

            public void setWeight(int weight) {
                Weight = weight;
            }

            public boolean isIsMarriage() {
                return IsMarriage;
            }

            public void setIsMarriage(boolean isMarriage) {
                IsMarriage = isMarriage;
            }

            public String getStarSign() {
                return StarSign;
            }

            public void setStarSign(String starSign) {
                StarSign = starSign;
            }

            public String getBloodType() {
                return BloodType;
            }

            public void setBloodType(String bloodType) {
                BloodType = bloodType;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String birthday) {
                Birthday = birthday;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String addtime) {
                Addtime = addtime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

            public int getLangId() {
                return LangId;
            }

            public void setLangId(int langId) {
                LangId = langId;
            }

            public String getStarName() {
                return StarName;
            }

            public void setStarName(String starName) {
                StarName = starName;
            }

            public String getProfile() {
                return Profile;
            }

            public void setProfile(String profile) {
                Profile = profile;
            }

            public List<PosterFileListBean> getPosterFileList() {
                return PosterFileList;
            }

            public void setPosterFileList(List<PosterFileListBean> posterFileList) {
                PosterFileList = posterFileList;
            }

            public List<ProfessionListBean> getProfessionList() {
                return ProfessionList;
            }

            public void setProfessionList(List<ProfessionListBean> professionList) {
                ProfessionList = professionList;
            }

            /**
             * Poster entry nested under the activity-branch profile; its StarId is a separate copy
             * of the profile's StarId and is never synchronised with it.
             */
            public static class PosterFileListBean {
                private String FileId;
                private String StarId;
                private String PosterFile;

                public String getFileId() {
                    return FileId;
                }

                public void setFileId(String fileId) {
                    FileId = fileId;
                }

                public String getStarId() {
                    return StarId;
                }

                public void setStarId(String starId) {
                    StarId = starId;
                }

                /**
                 * Returns the stored text as is; nothing here checks that it names an existing
                 * file or forms a usable path.
                 */
                public String getPosterFile() {
                    return PosterFile;
                }

                public void setPosterFile(String posterFile) {
                    PosterFile = posterFile;
                }
            }

            /**
             * Profession entry for the activity branch; ProfessionId and ProfessionName are set
             * separately, so the class itself does not tie a name to an id.
             */
            public static class ProfessionListBean {
                private String StarId;
                private int ProfessionId;
                private String ProfessionName;

                public String getStarId() {
                    return StarId;
                }

                public void setStarId(String starId) {
                    StarId = starId;
                }

                /**
                 * Plain int; an unset entry reports 0, the same as an entry whose id was
                 * explicitly set to 0.
                 */
                public int getProfessionId() {
                    return ProfessionId;
                }

                public void setProfessionId(int professionId) {
                    ProfessionId = professionId;
                }

                public String getProfessionName() {
                    return ProfessionName;
                }

                public void setProfessionName(String professionName) {
                    ProfessionName = professionName;
                }
            }
        }
    }

    /**
     * Travel-branch counterpart of StarActivityListBean. It shares the id, time, state and
     * language fields but has RuleDescription instead of Theme, Venue and ActivityDescription.
     * Like the activity class, it is static and can be built on its own before being added through
     * setStarPlanningTraveList.
     */
    public static class StarPlanningTraveListBean {
        private String TravelingId;
        private String StarId;
        /**
         * As in the activity class, StartTime and EndTime are unparsed strings with no check on
         * their order.
         */
        private String StartTime;
        private String EndTime;
        private boolean State;
        private String Addtime;
        private String UpdateTime;
        private int LangId;
        private String RuleDescription;
        /**
         * Although the field name is singular, the type is a List, so a travel entry may carry
         * zero, one or several profiles; code that assumes a single profile must read element 0
         * and handle an empty or null list.
         */
        private List<StarProfileInfoBean> StarProfileInfo;

        public String getTravelingId() {
            return TravelingId;
        }

        public void setTravelingId(String travelingId) {
            TravelingId = travelingId;
        }

        public String getStarId() {
            return StarId;
        }

        public void setStarId(String starId) {
            StarId = starId;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public boolean isState() {
            return State;
        }

        public void setState(boolean state) {
            State = state;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String addtime) {
            Addtime = addtime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }

        public String getRuleDescription() {
            return RuleDescription;
        }

        public void setRuleDescription(String ruleDescription) {
            RuleDescription = ruleDescription;
        }

        /**
         * Returns the stored list reference, so changes made through it go straight into this
         * travel entry.
         */
        public List<StarProfileInfoBean> getStarProfileInfo() {
            return StarProfileInfo;
        }

        /**
         * Keeps the given list reference as is; a null argument leaves the field null and a shared
         * list stays shared.
         */
        public void setStarProfileInfo(List<StarProfileInfoBean> starProfileInfo) {
            StarProfileInfo = starProfileInfo;
        }

        /**
         * Profile type for the travel branch. Its fields are the same as StarProfileInfoListBean,
         * but it is a different class, so code written for one profile type will not compile
         * against the other without an explicit copy.
         */
        public static class StarProfileInfoBean {
            private String StarId;
            private String ShopId;
            private String StarHead;
            private String BackgroundImg;
            /**
             * Same rule as the activity-branch profile: ints with no unit or bounds, reading 0
             * when unset.
             */
            private int Stature;
            private int Weight;
            private boolean IsMarriage;
            private String StarSign;
            private String BloodType;
            /**
             * Text date, stored unparsed; two profiles with equal birthdays in different formats
             * do not compare equal as strings.
             */
            private String Birthday;
            private String Addtime;
            private String UpdateTime;
            private int LangId;
            private String StarName;
            private String Profile;
            /**
             * These lists use the PosterFileListBean and ProfessionListBean nested in this class,
             * not the same-named classes under the activity branch; an import or qualified name
             * must pick the right one.
             */
            private List<PosterFileListBean> PosterFileList;
            private List<ProfessionListBean> ProfessionList;

            public String getStarId() {
                return StarId;
            }

            public void setStarId(String starId) {
                StarId = starId;
            }

            public String getShopId() {
                return ShopId;
            }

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

            public void setBackgroundImg(String backgroundImg) {
                BackgroundImg = backgroundImg;
            }

            public int getStature() {
                return Stature;
            }

            public void setStature(int stature) {
                Stature = stature;
            }

            public int getWeight() {
                return Weight;
            }

            public void setWeight(int weight) {
                Weight = weight;
            }

            public boolean isIsMarriage() {
                return IsMarriage;
            }

            public void setIsMarriage(boolean isMarriage) {
                IsMarriage = isMarriage;
            }

            public String getStarSign() {
                return StarSign;
            }

            public void setStarSign(String starSign) {
                StarSign = starSign;
            }

            public String getBloodType() {
                return BloodType;
            }

            public void setBloodType(String bloodType) {
                BloodType = bloodType;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String birthday) {
                Birthday = birthday;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String addtime) {
                Addtime = addtime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

            public int getLangId() {
                return LangId;
            }

            public void setLangId(int langId) {
                LangId = langId;
            }

            public String getStarName() {
                return StarName;
            }

            public void setStarName(String starName) {
                StarName = starName;
            }

            public String getProfile() {
                return Profile;
            }

            public void setProfile(String profile) {
                Profile = profile;
            }

            public List<PosterFileListBean> getPosterFileList() {
                return PosterFileList;
            }

            public void setPosterFileList(List<PosterFileListBean> posterFileList) {
                PosterFileList = posterFileList;
            }

            public List<ProfessionListBean> getProfessionList() {
                return ProfessionList;
            }

            public void setProfessionList(List<ProfessionListBean> professionList) {
                ProfessionList = professionList;
            }

            /**
             * Travel-branch poster entry, separate from the activity-branch class of the same
             * simple name; its StarId is again an independent copy that nothing keeps in step with
             * the owning profile.
             */
            public static class PosterFileListBean {
                private String FileId;
                private String StarId;
                private String PosterFile;

                public String getFileId() {
                    return FileId;
                }

                public void setFileId(String fileId) {
                    FileId = fileId;
                }

                public String getStarId() {
                    return StarId;
                }

                public void setStarId(String starId) {
                    StarId = starId;
                }

                public String getPosterFile() {
                    return PosterFile;
                }

                public void setPosterFile(String posterFile) {
                    PosterFile = posterFile;
                }
            }

            /**
             * Travel-branch profession entry; as in the activity branch, id and name are set
             * separately and no lookup connects them.
             */
            public static class ProfessionListBean {
                private String StarId;
                private int ProfessionId;
                private String ProfessionName;

                public String getStarId() {
                    return StarId;
                }

                public void setStarId(String starId) {
                    StarId = starId;
                }

                /**
                 * Returns the primitive id as stored, with 0 for an entry whose setter never ran.
                 */
                public int getProfessionId() {
                    return ProfessionId;
                }

                public void setProfessionId(int professionId) {
                    ProfessionId = professionId;
                }

                /**
                 * Returns the stored name unchanged, which may be null if only the id was set.
                 */
                public String getProfessionName() {
                    return ProfessionName;
                }

                public void setProfessionName(String professionName) {
                    ProfessionName = professionName;
                }
            }
        }
    }
}
