/*
 * Holds the full detail of one refund. It includes serials, buyer and shop identity, currency and
 * language codes, the total, status, three timestamps, a return address, a shipment code and
 * number, the refund type, shop contact details and the reason, plus the refunded items with their
 * spec attributes. The outer class and both nested classes implement Serializable, so an instance
 * can pass whole through Java serialization as long as the lists put into it are serializable too.
 * Money is held as double here, unlike the string amounts in RefundListBean, so values taken from
 * that bean need parsing before they fit. Accessors store and return values as given.
 */
package com.fensafen.mingshang.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Changing any field
 * changes that value, and earlier serialized copies then fail to load with InvalidClassException.
 */
public class RefundOrderDetailBean implements Serializable {

    private String RefundSn;
    /**
     * Spelled Ordersn, so its accessors are getOrdersn and setOrdersn, while the nested spec class
     * uses OrderSn.
     */
    private String Ordersn;
    private String UserId;
    private String UserName;
    private int CurrencyId;
    private int LangId;
    /**
     * A double, so decimal amounts are approximated in binary: 0.1 plus 0.2 comes out as
     * 0.30000000000000004. Round when displaying, and avoid exact equality checks.
     */
    private double TotalPrice;
    private String ShopId;
    private String ShopUserId;
    private String ShopName;
    private String ShopLogo;
    private int StatusId;
    private String StatusName;
    /**
     * Addtime, Outtime and Updatetime are raw strings; nothing here parses them or checks their
     * order.
     */
    private String Addtime;
    private String Outtime;
    private String Updatetime;
    /**
     * The return address is a single string with no structure imposed.
     */
    private String ReturnAddress;
    /**
     * ExpressId is an int code and ExpressNo a free string. When unset they read 0 and null, which
     * callers may need to tell apart from real values.
     */
    private int ExpressId;
    private String ExpressNo;
    /**
     * RefundType is an int code stored as given; when unset it reads 0.
     */
    private int RefundType;
    /**
     * The shop contact fields are plain strings with no format checks.
     */
    private String ShopContactPhone;
    private String ShopContacts;
    /**
     * ReasonId and ReasonName are set separately, and nothing keeps the name matching the code.
     */
    private int ReasonId;
    private String ReasonName;
    /**
     * Null until set; getDetails returns this same list, so changes made through it alter this
     * bean.
     */
    private List<DetailsBean> Details;

    public String getReasonName() {
        return ReasonName;
    }

    public void setReasonName(String reasonName) {
        ReasonName = reasonName;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public String getShopContacts() {
        return ShopContacts;
    }

    public void setShopContacts(String shopContacts) {
        ShopContacts = shopContacts;
    }

    public String getShopContactPhone() {
        return ShopContactPhone;
    }

    public void setShopContactPhone(String shopContactPhone) {
        ShopContactPhone = shopContactPhone;
    }

    public int getRefundType() {
        return RefundType;
    }

    public void setRefundType(int refundType) {
        RefundType = refundType;
    }

    public int getExpressId() {
        return ExpressId;
    }

    public void setExpressId(int expressId) {
        ExpressId = expressId;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getReturnAddress() {
        return ReturnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        ReturnAddress = returnAddress;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String updatetime) {
        Updatetime = updatetime;
    }

    public String getOuttime() {
        return Outtime;
    }

    public void setOuttime(String outtime) {
        Outtime = outtime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getRefundSn() {
        return RefundSn;
    }
    
    public void setRefundSn(String refundSn) {
        RefundSn = refundSn;
    }
    
    public String getOrdersn() {
        return Ordersn;
    }
    
    public void setOrdersn(String ordersn) {
        Ordersn = ordersn;
    }
    
    public String getUserId() {
        return UserId;
    }
    
    public void setUserId(String userId) {
        UserId = userId;
    }
    
    public double getTotalPrice() {
        return TotalPrice;
    }
    
    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }
    
    public String getShopId() {
        return ShopId;
    }
    
    public void setShopId(String shopId) {
        ShopId = shopId;
    }
    
    public String getShopUserId() {
        return ShopUserId;
    }
    
    public void setShopUserId(String shopUserId) {
        ShopUserId = shopUserId;
    }
    
    public String getShopName() {
        return ShopName;
    }
    
    public void setShopName(String shopName) {
        ShopName = shopName;
    }
    
    public String getShopLogo() {
        return ShopLogo;
    }
    
    public void setShopLogo(String shopLogo) {
        ShopLogo = shopLogo;
    }
    
    public int getStatusId() {
        return StatusId;
    }
    
    public void setStatusId(int statusId) {
        StatusId = statusId;
    }
    
    public String getStatusName() {
        return StatusName;
    }
    
    public void setStatusName(String statusName) {
        StatusName = statusName;
    }
    
    public String getAddtime() {
        return Addtime;
    }
    
    public void setAddtime(String addtime) {
        Addtime = addtime;
    }
    
    public List<DetailsBean> getDetails() {
        return Details;
    }
    
    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }
    
    /**
     * One refunded item with its own RefundSn, CurrencyId and LangId. These are stored apart from
     * the outer refund's fields and are not kept in sync with them.
     */
    public static class DetailsBean implements Serializable {

        private String DetailId;
        private String RefundSn;
        private String OrderDetailId;
        private String ProductId;
        private int CurrencyId;
        private int LangId;
        /**
         * RefundNum and RefundPrice are set independently; nothing here derives one from the other
         * or bounds either.
         */
        private int RefundNum;
        private double RefundPrice;
        private String ProductUrl;
        private String ProductName;
        /**
         * Null until set; holds this item's attribute and spec pairs.
         */
        private List<DetailSuksBean> DetailSuks;

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }

        public int getRefundNum() {
            return RefundNum;
        }

        public void setRefundNum(int refundNum) {
            RefundNum = refundNum;
        }


        public String getProductUrl() {
            return ProductUrl;
        }

        public void setProductUrl(String productUrl) {
            ProductUrl = productUrl;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getDetailId() {
            return DetailId;
        }
        
        public void setDetailId(String detailId) {
            DetailId = detailId;
        }
        
        public String getRefundSn() {
            return RefundSn;
        }
        
        public void setRefundSn(String refundSn) {
            RefundSn = refundSn;
        }
        
        public String getOrderDetailId() {
            return OrderDetailId;
        }
        
        public void setOrderDetailId(String orderDetailId) {
            OrderDetailId = orderDetailId;
        }
        
        public String getProductId() {
            return ProductId;
        }
        
        public void setProductId(String productId) {
            ProductId = productId;
        }
        
        
        public double getRefundPrice() {
            return RefundPrice;
        }
        
        public void setRefundPrice(double refundPrice) {
            RefundPrice = refundPrice;
        }
        
        public List<DetailSuksBean> getDetailSuks() {
            return DetailSuks;
        }
        
        public void setDetailSuks(List<DetailSuksBean> detailSuks) {
            DetailSuks = detailSuks;
        }
        
        /**
         * One attribute and spec pair. It is Serializable, so a serialized item carries its
         * attributes with it. Its OrderSn and OrderDetailId are held apart from the item's own
         * fields.
         */
        public static class DetailSuksBean implements Serializable {
            
            private String Id;
            private String OrderDetailId;
            private String OrderSn;
            private String AttrName;
            private String SpecName;
            
            public String getId() {
                return Id;
            }
            
            public void setId(String id) {
                Id = id;
            }
            
            public String getOrderSn() {
                return OrderSn;
            }
            
            public void setOrderSn(String orderSn) {
                OrderSn = orderSn;
            }
            
            public String getOrderDetailId() {
                return OrderDetailId;
            }
            
            public void setOrderDetailId(String orderDetailId) {
                OrderDetailId = orderDetailId;
            }
            
            public String getAttrName() {
                return AttrName;
            }
            
            public void setAttrName(String attrName) {
                AttrName = attrName;
            }
            
            public String getSpecName() {
                return SpecName;
            }
            
            public void setSpecName(String specName) {
                SpecName = specName;
            }
        }
    }
}
