/*
 * Holds a merchant's marketing statistics as plain mutable state: three figures kept as strings,
 * two points totals, and a nested ExplainDetailBean carrying brief and detailed explanation texts
 * for the advertising and product sides. Nothing is computed here; each getter returns what its
 * setter last stored, or the field default (null, 0 or 0.0) if nothing was set.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 商家营销数据
 */

public class StatisticsDataBean {

    /**
     * MonthMoney, AdvSum and UseSum are strings, so callers that need arithmetic must parse them
     * themselves and handle null, which is returned until each is set.
     */
    private String MonthMoney;
    private String AdvSum;
    private String UseSum;
    private int AdvIntegralTotal;
    /**
     * The field is a double while its setter takes an int, so values set through the setter are
     * whole numbers widened exactly, such as 25 read back as 25.0; it reads 0.0 until set.
     */
    private double ProductIntegralTotal;
    /**
     * Null until setExplainDetail is called, so code reading its texts must check it first.
     */
    private ExplainDetailBean ExplainDetail;

    public String getMonthMoney() {
        return MonthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        MonthMoney = monthMoney;
    }

    public String getAdvSum() {
        return AdvSum;
    }

    public void setAdvSum(String advSum) {
        AdvSum = advSum;
    }

    public String getUseSum() {
        return UseSum;
    }

    public void setUseSum(String useSum) {
        UseSum = useSum;
    }

    public int getAdvIntegralTotal() {
        return AdvIntegralTotal;
    }

    public void setAdvIntegralTotal(int advIntegralTotal) {
        AdvIntegralTotal = advIntegralTotal;
    }

    public double getProductIntegralTotal() {
        return ProductIntegralTotal;
    }

    public void setProductIntegralTotal(int productIntegralTotal) {
        ProductIntegralTotal = productIntegralTotal;
    }

    public ExplainDetailBean getExplainDetail() {
        return ExplainDetail;
    }

    public void setExplainDetail(ExplainDetailBean explainDetail) {
        ExplainDetail = explainDetail;
    }

    public static class ExplainDetailBean {

        private String AdvExplainBrief;
        private String AdvExplainDetail;
        private String ProductExplainBrief;
        private String ProductExplainDetail;
        /**
         * Only stored and returned; nothing in this class maps the id to a language.
         */
        private int LangId;

        public String getAdvExplainBrief() {
            return AdvExplainBrief;
        }

        public void setAdvExplainBrief(String advExplainBrief) {
            AdvExplainBrief = advExplainBrief;
        }

        public String getAdvExplainDetail() {
            return AdvExplainDetail;
        }

        public void setAdvExplainDetail(String advExplainDetail) {
            AdvExplainDetail = advExplainDetail;
        }

        public String getProductExplainBrief() {
            return ProductExplainBrief;
        }

        public void setProductExplainBrief(String productExplainBrief) {
            ProductExplainBrief = productExplainBrief;
        }

        public String getProductExplainDetail() {
            return ProductExplainDetail;
        }

        public void setProductExplainDetail(String productExplainDetail) {
            ProductExplainDetail = productExplainDetail;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }
    }
}
