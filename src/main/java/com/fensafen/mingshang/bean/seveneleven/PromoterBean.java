/*
 * Models a shop's arrival summary with shop-level counts and an arrival-rate string at the top,
 * one manager record, and one handler record that owns the list of users and their arrival state.
 * The nesting is a fixed chain from PromoterBean to HandleModelBean to UserArrivalListBean, with
 * ManagerModelBean a sibling of the handler rather than its parent. Every member is a stored field
 * behind a getter and setter, so counts, ids and the rate are never derived from the nested list.
 * Unlike ShopOwnerBean, neither this class nor its nested types implement Serializable.
 */
package com.fensafen.mingshang.bean.seveneleven;

import java.util.List;

public class PromoterBean {

    private int ShopId;
    private String ShopName;
    /**
     * StrTime is an opaque string; nothing here formats or parses it.
     */
    private String StrTime;
    /**
     * These counts are set directly and never recomputed from HandleModel's UserArrivalList; a
     * list of 3 users with IsArrive true for 2 still reports whatever ArrivalNum was last set, 0
     * by default.
     */
    private int ManagerNum;
    private int HandleNum;
    private int UserNum;
    private int ArrivalNum;
    /**
     * A String here, unlike the float rate in ArrivalRateBean, so it cannot take part in
     * arithmetic without being parsed first.
     */
    private String ArrivalRate;
    /**
     * Both nested models start null, so reading through getManagerModel() or getHandleModel()
     * before the matching setter runs throws a NullPointerException.
     */
    private ManagerModelBean ManagerModel;
    private HandleModelBean HandleModel;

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

    public HandleModelBean getHandleModel() {
        return HandleModel;
    }

    public void setHandleModel(HandleModelBean HandleModel) {
        this.HandleModel = HandleModel;
    }

    /**
     * Static nested class, so instances are created without a PromoterBean; it has the same
     * members as ShopOwnerBean.ManagerModelBean minus HandleList, yet the two are distinct types
     * and cannot be assigned to each other.
     */
    public static class ManagerModelBean {

        private int ManagerUserID;
        /**
         * Repeats the outer ShopId; the two are set separately and nothing keeps them equal.
         */
        private int ShopId;
        private String ManagerUserName;
        private String ManagerNickName;
        private String ManagerPhone;
        private String ManagerCodeName;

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
    }

    /**
     * Holds one handler's identity and the users attached to that handler; like the manager model
     * it is static and keeps no reference back to its owner.
     */
    public static class HandleModelBean {

        private int HandleUserID;
        private String HandleUserName;
        private String HandleNickName;
        private String HandlePhone;
        private String HandleCodeName;
        /**
         * Links this handler to a manager by id only; nothing checks that it equals ManagerModel's
         * ManagerUserID on the same PromoterBean.
         */
        private int ManagerUserID;
        /**
         * Starts null rather than empty, so code iterating it must handle an unset list.
         */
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
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getUserArrivalList, which hands out the same mutable list.
         */
        public void setUserArrivalList(List<UserArrivalListBean> UserArrivalList) {
            this.UserArrivalList = UserArrivalList;
        }

        /**
         * One user's arrival entry; HandleUserID refers back to the handler by value and is not
         * checked against the enclosing HandleModelBean.
         */
        public static class UserArrivalListBean {

            private int HandleUserID;
            private int UserId;
            private String UserName;
            private String NickName;
            private String Phone;
            private String CodeName;
            /**
             * A boolean flag beside the ArriveName string; the two are independent, so setting one
             * leaves the other unchanged.
             */
            private boolean IsArrive;
            private String ArriveName;
            /**
             * Time and TimeString are both plain strings with no conversion between them; each
             * must be set on its own.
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
             * Named isIsArrive because the boolean getter puts the is prefix before the field name
             * IsArrive.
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
