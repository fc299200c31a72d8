/*
 * Describes an order as it is offered for a refund request: order and shop identifiers, price
 * figures, status, and a list of ordered items, each carrying its own spec attributes. The outer
 * class and both nested classes implement Serializable, so the whole tree can go through Java
 * serialization as long as every list it holds is itself serializable. Each item adds two fields,
 * a checked flag and a current count, which sit beside the order data and can be changed
 * independently of it. Accessors store and return references as given, with no validation.
 */
package com.fensafen.mingshang.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value and makes earlier serialized copies unreadable.
 */
public class RefundAddViewBean implements Serializable {
    
    private String OrderSn;
    private String ShopId;
    private String ShopUserId;
    /**
     * Price fields are doubles, and binary floating point can't hold most decimal fractions
     * exactly: 0.1 plus 0.2 gives 0.30000000000000004, so display code should round.
     */
    private double TotalPrice;
    private double PayPrice;
    private double FarePrice;
    private double PlatformDiscountPrice;
    private String ShopName;
    private String ShopLogo;
    private int ShopTypeId;
    private int CurrencyId;
    private int LangId;
    private int StatusId;
    private String StatusName;
    private String Addtime;
    /**
     * Null until set; the getter hands back this same list, so edits made through it change this
     * bean.
     */
    private List<DetailsBean> Details;
    
    public String getOrderSn() {
        return OrderSn;
    }
    
    public void setOrderSn(String orderSn) {
        OrderSn = orderSn;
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
    
    public double getTotalPrice() {
        return TotalPrice;
    }
    
    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }
    
    public double getPayPrice() {
        return PayPrice;
    }
    
    public void setPayPrice(double payPrice) {
        PayPrice = payPrice;
    }
    
    public double getFarePrice() {
        return FarePrice;
    }
    
    public void setFarePrice(double farePrice) {
        FarePrice = farePrice;
    }
    
    public double getPlatformDiscountPrice() {
        return PlatformDiscountPrice;
    }
    
    public void setPlatformDiscountPrice(double platformDiscountPrice) {
        PlatformDiscountPrice = platformDiscountPrice;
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
    
    public int getShopTypeId() {
        return ShopTypeId;
    }
    
    public void setShopTypeId(int shopTypeId) {
        ShopTypeId = shopTypeId;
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
    
    /**
     * A second setter for the same field, taking an int. Java picks this overload for an int
     * argument and widens the value to double, so 5 is stored as 5.0, with the same effect as the
     * double version.
     */
    public void setPlatformDiscountPrice(int platformDiscountPrice) {
        PlatformDiscountPrice = platformDiscountPrice;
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
     * One ordered item. Its DetailId, StatusId and OrderSn are separate from the outer bean's
     * fields, and nothing in this class keeps them in step with the parent.
     */
    public static class DetailsBean implements Serializable {
        
        private String DetailId;
        private String ProductId;
        private double ProductPrice;
        private String ProductName;
        private String MainPicUrl;
        private int BuyNum;
        private int StatusId;
        /**
         * Selection state for this item, exposed through isChecked and setChecked, so bean
         * introspection sees a property named checked rather than isChecked; defaults to false.
         */
        private boolean isChecked;
        /**
         * A count held apart from BuyNum. The setter accepts any int, so any limit, such as
         * staying between 0 and BuyNum, must be kept by the caller.
         */
        private int CurrentNum;
        private String OrderSn;
        /**
         * Spec attributes for this item; null until set.
         */
        private List<DetailSuksBean> DetailSuks;
        
        public int getCurrentNum() {
            return CurrentNum;
        }
        
        public void setCurrentNum(int currentNum) {
            CurrentNum = currentNum;
        }
        
        public boolean isChecked() {
            return isChecked;
        }
        
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
        
        public String getDetailId() {
            return DetailId;
        }
        
        public void setDetailId(String detailId) {
            DetailId = detailId;
        }
        
        public String getOrderSn() {
            return OrderSn;
        }
        
        public void setOrderSn(String orderSn) {
            OrderSn = orderSn;
        }
        
        public String getProductId() {
            return ProductId;
        }
        
        public void setProductId(String productId) {
            ProductId = productId;
        }
        
        public double getProductPrice() {
            return ProductPrice;
        }
        
        public void setProductPrice(double productPrice) {
            ProductPrice = productPrice;
        }
        
        public String getProductName() {
            return ProductName;
        }
        
        public void setProductName(String productName) {
            ProductName = productName;
        }
        
        public String getMainPicUrl() {
            return MainPicUrl;
        }
        
        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }
        
        public int getBuyNum() {
            return BuyNum;
        }
        
        public void setBuyNum(int buyNum) {
            BuyNum = buyNum;
        }
        
        public int getStatusId() {
            return StatusId;
        }
        
        public void setStatusId(int statusId) {
            StatusId = statusId;
        }
        
        public List<DetailSuksBean> getDetailSuks() {
            return DetailSuks;
        }
        
        public void setDetailSuks(List<DetailSuksBean> detailSuks) {
            DetailSuks = detailSuks;
        }
        
        /**
         * One attribute and spec pair for an item, carrying its own order and order detail
         * identifiers. It is Serializable like its enclosing classes, so a serialized item keeps
         * its attributes.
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
            
            public String getSpecName() {
                return SpecName;
            }
            
            public void setSpecName(String specName) {
                SpecName = specName;
            }
            
            public String getAttrName() {
                return AttrName;
            }
            
            public void setAttrName(String attrName) {
                AttrName = attrName;
            }
        }
    }
}
