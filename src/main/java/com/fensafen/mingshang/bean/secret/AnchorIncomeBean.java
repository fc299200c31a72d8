/*
 * Holds income and expense totals next to a list of individual entries, each marked by IsIncome.
 * The totals and the entries are stored separately, so nothing here recomputes the totals from
 * DetailList or checks them against it. All amounts are strings, so summing them needs parsing.
 */
package com.fensafen.mingshang.bean.secret;

import java.util.List;

public class AnchorIncomeBean {

    private String TotalIncome;
    private String TotalExpend;
    /**
     * The getter returns this list itself, and it is null until set, so callers iterating it must
     * check first.
     */
    private List<DetailListBean> DetailList;

    public String getTotalIncome() {
        return TotalIncome;
    }

    public void setTotalIncome(String TotalIncome) {
        this.TotalIncome = TotalIncome;
    }

    public String getTotalExpend() {
        return TotalExpend;
    }

    public void setTotalExpend(String TotalExpend) {
        this.TotalExpend = TotalExpend;
    }

    public List<DetailListBean> getDetailList() {
        return DetailList;
    }

    public void setDetailList(List<DetailListBean> DetailList) {
        this.DetailList = DetailList;
    }

    public static class DetailListBean {

        private String Id;
        private String AnchorId;
        private String AppId;
        private String UserId;
        /**
         * RewardId and RewardUserId are separate strings from UserId and AnchorId, and no relation
         * among them is enforced here.
         */
        private String RewardId;
        private String RewardUserId;
        /**
         * Amount is kept as a string. The kind of entry is held only in IsIncome, which defaults
         * to false when unset.
         */
        private String Amount;
        private boolean IsIncome;
        private String Addtime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAnchorId() {
            return AnchorId;
        }

        public void setAnchorId(String AnchorId) {
            this.AnchorId = AnchorId;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String AppId) {
            this.AppId = AppId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getRewardId() {
            return RewardId;
        }

        public void setRewardId(String RewardId) {
            this.RewardId = RewardId;
        }

        public String getRewardUserId() {
            return RewardUserId;
        }

        public void setRewardUserId(String RewardUserId) {
            this.RewardUserId = RewardUserId;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public boolean isIsIncome() {
            return IsIncome;
        }

        public void setIsIncome(boolean IsIncome) {
            this.IsIncome = IsIncome;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }
    }
}
