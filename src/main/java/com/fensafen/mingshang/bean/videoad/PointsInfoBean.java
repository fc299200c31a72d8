/*
 * Pairs a total points value, held as a String, with a list of AdvExplainListBean rows that each
 * describe one rule by type, ratio, limit and explain text. The list is stored and returned by
 * reference and stays null until it is set.
 */
package com.fensafen.mingshang.bean.videoad;

import java.util.List;

public class PointsInfoBean {

    private String AdvIntegralTotal;
    private List<AdvExplainListBean> AdvExplainList;

    public String getAdvIntegralTotal() {
        return AdvIntegralTotal;
    }

    public void setAdvIntegralTotal(String AdvIntegralTotal) {
        this.AdvIntegralTotal = AdvIntegralTotal;
    }

    public List<AdvExplainListBean> getAdvExplainList() {
        return AdvExplainList;
    }

    public void setAdvExplainList(List<AdvExplainListBean> AdvExplainList) {
        this.AdvExplainList = AdvExplainList;
    }

    /**
     * Type and LimitPoint are ints that read as 0 when unset, while Ratio is a String, so turning
     * a ratio into a number is left to the caller, who must also handle null.
     */
    public static class AdvExplainListBean {

        private int Type;
        private String Ratio;
        private int LangId;
        private int LimitPoint;
        private String Explain;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String Ratio) {
            this.Ratio = Ratio;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int LangId) {
            this.LangId = LangId;
        }

        public int getLimitPoint() {
            return LimitPoint;
        }

        public void setLimitPoint(int LimitPoint) {
            this.LimitPoint = LimitPoint;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }
    }
}
