/*
 * Models a message envelope made of a message id, sender and receiver strings, three int codes, a
 * forcepushall flag and a timestamp string. The envelope wraps a DataBeanX, which pairs an
 * operation string with a list of DataBean product rows. Reaching a product takes two hops,
 * getData().getData(), because both levels name their payload "data". Nothing is validated; unset
 * ints read 0 and unset references read null.
 */
package com.fensafen.mingshang.bean;

import java.util.List;

public class ZblBean {

    private String s_msgid;
    private String from;
    private String to;
    /**
     * ope, sendsource and type are bare ints with no named constants here, so 0 is both the
     * default and a possible real value.
     */
    private int ope;
    private int sendsource;
    private int type;
    /**
     * Null until setData is called, so getData().getData() fails with a NullPointerException on an
     * envelope whose payload was never set.
     */
    private DataBeanX data;
    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean forcepushall;
    /**
     * Kept as a string, not a number; nothing here converts or checks it.
     */
    private String timestamp;

    public String getS_msgid() {
        return s_msgid;
    }

    public void setS_msgid(String s_msgid) {
        this.s_msgid = s_msgid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public int getSendsource() {
        return sendsource;
    }

    public void setSendsource(int sendsource) {
        this.sendsource = sendsource;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public boolean isForcepushall() {
        return forcepushall;
    }

    public void setForcepushall(boolean forcepushall) {
        this.forcepushall = forcepushall;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBeanX {

        private String operation;
        /**
         * Starts null, and getData returns the stored reference itself, so callers must check for
         * null before iterating, and edits made through the returned list change this object.
         */
        private List<DataBean> data;

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One product row, in which every field, including price and sort key, is a String.
         */
        public static class DataBean {

            private String RecordId;
            private String ProductId;
            private String ProductName;
            private String MainPicUrl;
            /**
             * ProductPrice is text, so any arithmetic needs parsing first; CurrencyId is stored
             * beside it but is not applied to it here.
             */
            private String ProductPrice;
            private String CurrencyId;
            private String ProductSubTitle;
            /**
             * Because Sort is a String, ordering rows by it with compareTo is lexical: "10" sorts
             * before "9".
             */
            private String Sort;

            public String getRecordId() {
                return RecordId;
            }

            public void setRecordId(String RecordId) {
                this.RecordId = RecordId;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getMainPicUrl() {
                return MainPicUrl;
            }

            public void setMainPicUrl(String MainPicUrl) {
                this.MainPicUrl = MainPicUrl;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public String getCurrencyId() {
                return CurrencyId;
            }

            public void setCurrencyId(String CurrencyId) {
                this.CurrencyId = CurrencyId;
            }

            public String getProductSubTitle() {
                return ProductSubTitle;
            }

            public void setProductSubTitle(String ProductSubTitle) {
                this.ProductSubTitle = ProductSubTitle;
            }

            public String getSort() {
                return Sort;
            }

            public void setSort(String Sort) {
                this.Sort = Sort;
            }
        }
    }
}
