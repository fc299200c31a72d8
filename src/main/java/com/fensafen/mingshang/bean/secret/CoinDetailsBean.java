/*
 * Holds a coin ledger: two running totals plus a list of DetailListBean entries. The totals are
 * stored apart from the list, and nothing here recomputes them from DetailList, so the two can
 * disagree if they are set separately.
 */
package com.fensafen.mingshang.bean.secret;

import java.util.List;

public class CoinDetailsBean {

    private int TotalIncome;
    private int TotalExpend;
    /**
     * DetailList stays null until it is set, and getDetailList returns the stored list itself, so
     * changes made through that list show through this object.
     */
    private List<DetailListBean> DetailList;

    public int getTotalIncome() {
        return TotalIncome;
    }

    public void setTotalIncome(int TotalIncome) {
        this.TotalIncome = TotalIncome;
    }

    public int getTotalExpend() {
        return TotalExpend;
    }

    public void setTotalExpend(int TotalExpend) {
        this.TotalExpend = TotalExpend;
    }

    public List<DetailListBean> getDetailList() {
        return DetailList;
    }

    public void setDetailList(List<DetailListBean> DetailList) {
        this.DetailList = DetailList;
    }

    /**
     * This nested entry type is static, so it can be created without an enclosing CoinDetailsBean.
     */
    public static class DetailListBean {

        private String Id;
        private int AppId;
        /**
         * UserId is an int here while Id and OtherId are Strings, so the two party ids cannot be
         * compared directly without a conversion.
         */
        private int UserId;
        private String OtherId;
        /**
         * IsIncome is the only direction marker, since CharmNum and GoldNum carry no sign rule
         * here, and an unset flag reads as false.
         */
        private boolean IsIncome;
        private int CharmNum;
        private int GoldNum;
        private String Addtime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getAppId() {
            return AppId;
        }

        public void setAppId(int AppId) {
            this.AppId = AppId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getOtherId() {
            return OtherId;
        }

        public void setOtherId(String OtherId) {
            this.OtherId = OtherId;
        }

        public boolean isIsIncome() {
            return IsIncome;
        }

        public void setIsIncome(boolean IsIncome) {
            this.IsIncome = IsIncome;
        }

        public int getCharmNum() {
            return CharmNum;
        }

        public void setCharmNum(int CharmNum) {
            this.CharmNum = CharmNum;
        }

        public int getGoldNum() {
            return GoldNum;
        }

        public void setGoldNum(int GoldNum) {
            this.GoldNum = GoldNum;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }
    }
}
