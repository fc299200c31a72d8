/*
 * Models a shop's arrival summary as a three-level tree: the shop holds one ManagerModelBean, the
 * manager holds a list of HandleListBean entries, and each handler holds a list of
 * UserArrivalListBean entries. Top-level counts, the rate string and the high and low arrival
 * texts are stored fields set by the caller, never recomputed from the lists. Every class in the
 * tree implements Serializable, so the whole structure can be written out provided the lists
 * assigned to it are serializable too. The lists and the manager model start null.
 */
package com.fensafen.mingshang.bean.seveneleven;

import java.io.Serializable;
import java.util.List;

/**
 * Java derives the serialVersionUID of this class and each nested type from its structure, so any
 * structural edit breaks reading earlier serialized data.
 */
public class ShopOwnerBean implements Serializable {

    private int ShopId;
    private String ShopName;
    private String StrTime;
    /**
     * ManagerNum, HandleNum, UserNum and ArrivalNum are independent ints; a manager with 2
     * handlers of 3 users each does not make HandleNum 2 or UserNum 6 unless the caller sets them.
     */
    private int ManagerNum;
    private int HandleNum;
    private int UserNum;
    private int ArrivalNum;
    /**
     * Kept as a String, so it can only be compared or shown as text; arithmetic requires parsing
     * it first.
     */
    private String ArrivalRate;
    private String HighArrivalTxt;
    /**
     * The only field here with a lowercase first letter; renaming it to match the others would
     * change its name for any code that reads fields by name.
     */
    private String lowArrivalTxt;

    public String getHighArrivalTxt() {
        return HighArrivalTxt;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment targets the
     * field.
     */
    public void setHighArrivalTxt(String highArrivalTxt) {
        HighArrivalTxt = highArrivalTxt;
    }

    public String getLowArrivalTxt() {
        return lowArrivalTxt;
    }

    public void setLowArrivalTxt(String lowArrivalTxt) {
        this.lowArrivalTxt = lowArrivalTxt;
    }

    /**
     * Stays null until setManagerModel is called, so chained calls such as
     * getManagerModel().getHandleList() need a null check.
     */
    private ManagerModelBean ManagerModel;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getStrTime() {
        return StrTime;
    }

    public void setStrTime(String StrTime) {
        this.StrTime = StrTime;
    }

    public int getManagerNum() {
        return ManagerNum;
    }

    public void setManagerNum(int ManagerNum) {
        this.ManagerNum = ManagerNum;
    }

    public int getHandleNum() {
        return HandleNum;
    }

    public void setHandleNum(int HandleNum) {
        this.HandleNum = HandleNum;
    }

    public int getUserNum() {
        return UserNum;
    }

    public void setUserNum(int UserNum) {
        this.UserNum = UserNum;
    }

    public int getArrivalNum() {
        return ArrivalNum;
    }

    public void setArrivalNum(int ArrivalNum) {
        this.ArrivalNum = ArrivalNum;
    }

    public String getArrivalRate() {
        return ArrivalRate;
    }

    public void setArrivalRate(String ArrivalRate) {
        this.ArrivalRate = ArrivalRate;
    }

    public ManagerModelBean getManagerModel() {
        return ManagerModel;
    }

    public void setManagerModel(ManagerModelBean ManagerModel) {
        this.ManagerModel = ManagerModel;
    }

    /**
     * Differs from PromoterBean.ManagerModelBean by adding HandleList and Serializable; the two
     * are unrelated types despite the shared simple name, so imports must pick the right one.
     */
    public static class ManagerModelBean implements Serializable {

        private int ManagerUserID;
        /**
         * Set separately from the outer ShopId; nothing keeps the two in step.
         */
        private int ShopId;
        private String ManagerUserName;
        private String ManagerNickName;
        private String ManagerPhone;
        private String ManagerCodeName;
        /**
         * Starts null, so an unset list and an empty list are different states to callers.
         */
        private List<HandleListBean> HandleList;

        public int getManagerUserID() {
            return ManagerUserID;
        }

        public void setManagerUserID(int ManagerUserID) {
            this.ManagerUserID = ManagerUserID;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getManagerUserName() {
            return ManagerUserName;
        }

        public void setManagerUserName(String ManagerUserName) {
            this.ManagerUserName = ManagerUserName;
        }

        public String getManagerNickName() {
            return ManagerNickName;
        }

        public void setManagerNickName(String ManagerNickName) {
            this.ManagerNickName = ManagerNickName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String ManagerPhone) {
            this.ManagerPhone = ManagerPhone;
        }

        public String getManagerCodeName() {
            return ManagerCodeName;
        }

        public void setManagerCodeName(String ManagerCodeName) {
            this.ManagerCodeName = ManagerCodeName;
        }

        public List<HandleListBean> getHandleList() {
            return HandleList;
        }

        /**
         * Keeps the caller's list reference, so bean and caller share one mutable list; for
         * serialization that list's own class must be serializable.
         */
        public void setHandleList(List<HandleListBean> HandleList) {
            this.HandleList = HandleList;
        }

        /**
         * One handler under the manager, holding that handler's users.
         */
        public static class HandleListBean implements Serializable {

            private int HandleUserID;
            private String HandleUserName;
            private String HandleNickName;
            private String HandlePhone;
            private String HandleCodeName;
            /**
             * Refers to the owning manager by id only; nothing checks it equals the enclosing
             * ManagerModelBean's ManagerUserID.
             */
            private int ManagerUserID;
            private List<UserArrivalListBean> UserArrivalList;

            public int getHandleUserID() {
                return HandleUserID;
            }

            public void setHandleUserID(int HandleUserID) {
                this.HandleUserID = HandleUserID;
            }

            public String getHandleUserName() {
                return HandleUserName;
            }

            public void setHandleUserName(String HandleUserName) {
                this.HandleUserName = HandleUserName;
            }

            public String getHandleNickName() {
                return HandleNickName;
            }

            public void setHandleNickName(String HandleNickName) {
                this.HandleNickName = HandleNickName;
            }

            public String getHandlePhone() {
                return HandlePhone;
            }

            public void setHandlePhone(String HandlePhone) {
                this.HandlePhone = HandlePhone;
            }

            public String getHandleCodeName() {
                return HandleCodeName;
            }

            public void setHandleCodeName(String HandleCodeName) {
                this.HandleCodeName = HandleCodeName;
            }

            public int getManagerUserID() {
                return ManagerUserID;
            }

            public void setManagerUserID(int ManagerUserID) {
                this.ManagerUserID = ManagerUserID;
            }

            public List<UserArrivalListBean> getUserArrivalList() {
                return UserArrivalList;
            }

            /**
             * Stored by reference and returned as is, the same sharing as HandleList.
             */
            public void setUserArrivalList(List<UserArrivalListBean> UserArrivalList) {
                this.UserArrivalList = UserArrivalList;
            }

            /**
             * One user's arrival record at the deepest level of the tree; HandleUserID links it to
             * its handler by value only.
             */
            public static class UserArrivalListBean implements Serializable {

                private int HandleUserID;
                private int UserId;
                private String UserName;
                private String NickName;
                private String Phone;
                private String CodeName;
                /**
                 * Independent of ArriveName, so the two can disagree unless both are set.
                 */
                private boolean IsArrive;
                private String ArriveName;
                /**
                 * Time and TimeString are separate strings with no conversion between them.
                 */
                private String Time;
                private String TimeString;

                public int getHandleUserID() {
                    return HandleUserID;
                }

                public void setHandleUserID(int HandleUserID) {
                    this.HandleUserID = HandleUserID;
                }

                public int getUserId() {
                    return UserId;
                }

                public void setUserId(int UserId) {
                    this.UserId = UserId;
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

                public String getPhone() {
                    return Phone;
                }

                public void setPhone(String Phone) {
                    this.Phone = Phone;
                }

                public String getCodeName() {
                    return CodeName;
                }

                public void setCodeName(String CodeName) {
                    this.CodeName = CodeName;
                }

                /**
                 * The is-prefixed getter for the boolean field IsArrive.
                 */
                public boolean isIsArrive() {
                    return IsArrive;
                }

                public void setIsArrive(boolean IsArrive) {
                    this.IsArrive = IsArrive;
                }

                public String getArriveName() {
                    return ArriveName;
                }

                public void setArriveName(String ArriveName) {
                    this.ArriveName = ArriveName;
                }

                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
                }

                public String getTimeString() {
                    return TimeString;
                }

                public void setTimeString(String TimeString) {
                    this.TimeString = TimeString;
                }
            }
        }
    }
}
