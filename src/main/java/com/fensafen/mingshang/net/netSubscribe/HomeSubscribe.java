/*
 * Builds the request parameters for the home, self-run, B2C shop and product, service order,
 * address book, favorite and evaluation calls, and hands each request to HttpMethods. Most static
 * methods follow the same three steps: fill a fresh String-to-String map from their arguments, get
 * an Observable from the matching getHttpApi() method, and pass that Observable with the caller's
 * DisposableObserver to toSubscribe. The methods that send JSON also wrap paramJson in a
 * RequestBody. Numbers become text through + "", so an int 3 becomes "3" and a double 0 becomes
 * "0.0". Every method returns void, so the caller gets the response only through its observer, and
 * no state is kept between calls.
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.bean.SelfBean;
import com.fensafen.mingshang.bean.Sub.SubProductListBean;
import com.fensafen.mingshang.bean.TicketListBean;
import com.fensafen.mingshang.bean.home.ActivitiesDetailBean;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.bean.home.B2CCategoryBean;
import com.fensafen.mingshang.bean.home.B2CClassChildBean;
import com.fensafen.mingshang.bean.home.B2CClassParentBean;
import com.fensafen.mingshang.bean.home.B2CProductDetailBean;
import com.fensafen.mingshang.bean.home.B2CProductDetailStockBean;
import com.fensafen.mingshang.bean.home.B2CRecommendProductListBean;
import com.fensafen.mingshang.bean.home.B2CShopClassBean;
import com.fensafen.mingshang.bean.home.B2CShopDetailBean;
import com.fensafen.mingshang.bean.home.B2CShopHomeBean;
import com.fensafen.mingshang.bean.home.BrandListBean;
import com.fensafen.mingshang.bean.home.GoodsDetailEvaluationBean;
import com.fensafen.mingshang.bean.home.HomeBean;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.bean.home.SelfRecommendProductListBean;
import com.fensafen.mingshang.bean.home.TicketOrderDetailBean;
import com.fensafen.mingshang.bean.home.TicketOrderListBean;
import com.fensafen.mingshang.bean.home.TicketSubmitBean;
import com.fensafen.mingshang.bean.me.EvaluationDetailBean;
import com.fensafen.mingshang.bean.me.EvaluationListBean;
import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 描述：      首页
 */
public class HomeSubscribe {

    //app首页数据
    public static void getHomeDate(DisposableObserver<BaseResponse<HomeBean>> subscriber) {
        // The map stays empty, so the home page request sends no parameters. The no-argument
        // getInstance is used both to look up the API and for toSubscribe.
        Map<String, String> hashMap = new HashMap();

        Observable<BaseResponse<HomeBean>> observable = HttpMethods.getInstance()
                .getHttpApi().getHomePageData(hashMap);

        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //B2C分类
    public static void getB2CBrandCategory(int shopTypeId, int IsHot, DisposableObserver<BaseResponse<List<B2CCategoryBean>>> subscriber) {
        Map<String, String> hashMap = new HashMap();
        // Both ints are sent as decimal text: shopTypeId 2 and IsHot 1 give
        // {"shopTypeId":"2","IsHot":"1"}.
        hashMap.put("shopTypeId", shopTypeId + "");
        hashMap.put("IsHot", IsHot + "");
        // Unlike getHomeDate, the filled map is passed to getInstance both when the Observable is
        // built and again for toSubscribe.
        Observable<BaseResponse<List<B2CCategoryBean>>> observable = HttpMethods.getInstance(hashMap)
                .getHttpApi().getB2CCategory(hashMap);
        HttpMethods.getInstance(hashMap).toSubscribe(observable, subscriber);
    }

    //自营首页数据
    public static void getSelfDate(DisposableObserver<BaseResponse<SelfBean>> subscriber) {
        // As with getHomeDate, an empty map is sent and the no-argument getInstance is used in
        // both places.
        Map<String, String> hashMap = new HashMap();
        Observable<BaseResponse<SelfBean>> observable = HttpMethods.getInstance()
                .getHttpApi().getSelfData(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //自营推荐列表
    public static void getSelfRecommend(String keyword, int CountryId, int shopTypeId, int pageindex, int
            pagesize, DisposableObserver<BaseResponse<List<SelfRecommendProductListBean>>> subscriber) {
        Map<String, String> hashMap = new HashMap();
        // TextUtils.isEmpty treats null and "" alike, so either value leaves the key out. Note
        // that the key here is spelled "keywords", while the product searches use "keyword" and
        // the shop search uses "Keyword".
        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("keywords", keyword);
        }

        hashMap.put("CountryId", CountryId + "");
        hashMap.put("shopTypeId", shopTypeId + "");
        // The page index goes under the key "page", as in every paged call in this class. For
        // example, pageindex 1 with pagesize 20 sends page=1 and pagesize=20.
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<SelfRecommendProductListBean>>> observable = HttpMethods.getInstance()
                .getHttpApi().getSelfRecommend(hashMap);

        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    //服务列表
    public static void getTicketList(String keyword, String ShopId, int orderBy, int mainClassId, int isRec,
                                     int isth, int isStatus, int isDel, String beginTime, String endTime,
                                     int pageindex, int pagesize, DisposableObserver<BaseResponse<List<TicketListBean>>> subscriber) {
        // This is the full service-list filter, and every key is put on each call. A filter the
        // caller does not want must still be given some int, which is sent as that number rather
        // than left out.
        Map<String, String> hashMap = new HashMap<>();
        // keyword and ShopId are put as given, so a null stays a null value in the map. The
        // numeric fields always become non-null strings.
        hashMap.put("KeyWord", keyword);
        hashMap.put("ShopId", ShopId);
        hashMap.put("OrderBy", orderBy + "");
        hashMap.put("MainClassId", mainClassId + "");
        hashMap.put("IsRec", isRec + "");
        hashMap.put("Isth", isth + "");
        hashMap.put("IsStatus", isStatus + "");
        hashMap.put("IsDel", isDel + "");
        // Concatenating with "" turns a null beginTime or endTime into the literal text "null",
        // which is different from how KeyWord is handled above.
        hashMap.put("BeginTime", beginTime + "");
        hashMap.put("EndTime", endTime + "");
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<TicketListBean>>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketListBean(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //服务
    public static void getTicketList(String ShopId, int pageindex, int pagesize, DisposableObserver<BaseResponse<List<TicketListBean>>> subscriber) {
        // This shorter overload calls the same getTicketListBean endpoint but sends only ShopId
        // and paging. OrderBy, IsDel and the other filters are missing from the map, not sent as
        // zero. A null ShopId is sent as the text "null".
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ShopId", ShopId + "");
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<TicketListBean>>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketListBean(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //服务推荐列表
    public static void getTicketRecommendListBean(String ShopId, int pageindex, int pagesize, DisposableObserver<BaseResponse<List<TicketListBean>>> subscriber) {
        // It takes the same three parameters as the short getTicketList overload, but calls
        // getTicketRecommendListBean instead.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ShopId", ShopId + "");
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<TicketListBean>>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketRecommendListBean(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //服务详情
    public static void getTicketDetail(String GoodsId, DisposableObserver<BaseResponse<ActivitiesDetailBean>> subscriber) {
        // GoodsId is put as given, with no + "", so a null stays null in the map.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("GoodsId", GoodsId);
        Observable<BaseResponse<ActivitiesDetailBean>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketDetailBean(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //服务订单列表
    public static void getTicketOrderList(int status, int pageindex, int pagesize, int IsDel, DisposableObserver<BaseResponse<List<TicketOrderListBean>>> subscriber) {
        // status and IsDel are sent as plain numbers. For example, status 0 with IsDel 0 sends "0"
        // for both, next to the paging keys.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("status", status + "");
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        hashMap.put("IsDel", IsDel + "");
        Observable<BaseResponse<List<TicketOrderListBean>>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketOrderList(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //订单搜索
    public static void getTicketSearchOrderList(String keyword, int pageindex, int pagesize, DisposableObserver<BaseResponse<TicketOrderListBean>> subscribe) {
        // The observer here expects a single TicketOrderListBean, not the List that
        // getTicketOrderList delivers. keyword is put as given even when empty, because it is not
        // checked with TextUtils here.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("keyword", keyword);
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<TicketOrderListBean>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketSearchOrderList(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    //订单详情
    public static void getTicketOrderDetail(String ordersn, String UserId, DisposableObserver<BaseResponse<TicketOrderDetailBean>> subscriber) {
        // ordersn is put as given, while UserId goes through + "". A null ordersn therefore stays
        // null, but a null UserId becomes "null".
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ordersn", ordersn);
        hashMap.put("UserId", UserId + "");
        Observable<BaseResponse<TicketOrderDetailBean>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketOrderDetail(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //下单
    public static void getTicketSubmit(String GoodsId, String IsFreight, String AddressId, String SpecId,
                                       int BuyNum, DisposableObserver<BaseResponse<TicketSubmitBean>> subscriber) {
        // GoodsId and IsFreight are put as given. AddressId and SpecId go through + "", so null
        // becomes "null". BuyNum 2 becomes "2".
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("GoodsId", GoodsId);
        hashMap.put("IsFreight", IsFreight);
        hashMap.put("AddressId", AddressId + "");
        hashMap.put("SpecId", SpecId + "");
        hashMap.put("BuyNum", BuyNum + "");
        Observable<BaseResponse<TicketSubmitBean>> observable = HttpMethods.getInstance()
                .getHttpApi().getTicketSubmit(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /*提交订单*/
    public static void postTicketSubmitOrder(String paramJson, DisposableObserver<BaseResponse<String>> observer) {
        // fieldMap is never filled here, so putAll copies nothing and headHashMap ends up with
        // paramJson as its only entry.
        Map<String, String> fieldMap = new HashMap<String, String>();
        Map<String, String> headHashMap = new HashMap<>();
        headHashMap.putAll(fieldMap);
        headHashMap.put("", paramJson);
        // paramJson is sent unchanged as the request body. The media type sets charset=UTF-8,
        // which OkHttp uses to encode the string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramJson);
        // getInstance receives headHashMap, which includes the JSON, while the empty fieldMap goes
        // to postTicketSubmitOrder with the body. The subscription below uses the no-argument
        // getInstance.
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(headHashMap)
                .getHttpApi().postTicketSubmitOrder(fieldMap, body);
        HttpMethods.getInstance().toSubscribe(observable, observer);

    }

    //查看服务订单物流
    public static void getTicketLogistics(String ordersn, DisposableObserver<BaseResponse<OrderLogisticsBean>> subscribe) {
        // This is one of five service-order calls below that each send a single order number. It
        // uses the lower-case key "ordersn".
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ordersn", ordersn);
        Observable<BaseResponse<OrderLogisticsBean>> observable = HttpMethods.getInstance().getHttpApi().getTicketLogistics(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    //取消订单
    public static void cancelTicketOrder(String ordersn, DisposableObserver<BaseResponse<String>> subscribe) {
        // It sends the same single lower-case "ordersn" key as the logistics call, but to
        // cancelTicketOrder.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ordersn", ordersn);
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().cancelTicketOrder(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    //服务去支付
    public static void ticketGoToPay(String OrderSn, DisposableObserver<BaseResponse<String>> subscribe) {
        Map<String, String> hashMap = new HashMap<>();
        // This call alone among the order actions uses the capitalised key "OrderSn". The key must
        // stay as written when it is edited.
        hashMap.put("OrderSn", OrderSn);
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().ticketGoToPay(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    //确认接收服务订单
    public static void confirmTicketOrder(String ordersn, DisposableObserver<BaseResponse<String>> subscribe) {
        // It sends a single "ordersn" entry to confirmTicketOrder.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ordersn", ordersn);
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().confirmTicketOrder(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    //删除服务订单
    public static void deleteTicketOrder(String ordersn, DisposableObserver<BaseResponse<String>> subscribe) {
        // It sends a single "ordersn" entry to deleteTicketOrder. Like the other order actions,
        // the observer receives a BaseResponse<String>.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ordersn", ordersn);
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().deleteTicketOrder(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * Requests one page of the address list. It sends only paging, and its key names match the
     * other paged calls.
     */
    public static void getAddressBookList(int pageindex, int pagesize, DisposableObserver<BaseResponse<List<AddressBookListBean>>> subscribe) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<AddressBookListBean>>> observable = HttpMethods.getInstance()
                .getHttpApi().getAddressList(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * Sends the address Id to updateDefaultAddress. id + "" turns a null id into "null" rather
     * than leaving the key out.
     */
    public static void updateDefaultAddress(String id, DisposableObserver<BaseResponse<String>> subscribe) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Id", id + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance()
                .getHttpApi().updateDefaultAddress(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * It sends the same single "Id" key as updateDefaultAddress, but to deleteAddress.
     */
    public static void deleteAddress(String id, DisposableObserver<BaseResponse<String>> subscribe) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Id", id + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance()
                .getHttpApi().deleteAddress(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    public static void updateAddress(String Id, String Consignee, String Phone, String CountryId, String ProvinceId,
                                     String CityId, String AreaId, String Address, int IsDefault, DisposableObserver<BaseResponse<String>> subscribe) {
        Map<String, String> hashMap = new HashMap<>();
        // The Id of the address being changed is the only field that addAddress does not send.
        hashMap.put("Id", Id + "");
        // Consignee, Phone, CountryId and Address are put as given, so a null stays a null value.
        hashMap.put("Consignee", Consignee);
        hashMap.put("Phone", Phone);
        hashMap.put("CountryId", CountryId);
        // ProvinceId, CityId and AreaId are each added only when not null or empty. For example,
        // an address with CityId "" sends no CityId key at all, rather than an empty string.
        if (!TextUtils.isEmpty(ProvinceId)) {
            hashMap.put("ProvinceId", ProvinceId);
        }
        if (!TextUtils.isEmpty(CityId)) {
            hashMap.put("CityId", CityId);
        }
        if (!TextUtils.isEmpty(AreaId)) {
            hashMap.put("AreaId", AreaId);
        }
        hashMap.put("Address", Address);
        // IsDefault is an int flag sent as text. For example, 1 becomes "1".
        hashMap.put("IsDefault", IsDefault + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance()
                .getHttpApi().updateAddress(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * It builds the same fields with the same optional-key rules as updateAddress, just without
     * Id. A change to one map usually needs the same change in the other.
     */
    public static void addAddress(String Consignee, String Phone, String CountryId, String ProvinceId,
                                  String CityId, String AreaId, String Address, int IsDefault, DisposableObserver<BaseResponse<String>> subscribe) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Consignee", Consignee);
        hashMap.put("Phone", Phone);
        hashMap.put("CountryId", CountryId);
        if (!TextUtils.isEmpty(ProvinceId)) {
            hashMap.put("ProvinceId", ProvinceId);
        }
        if (!TextUtils.isEmpty(CityId)) {
            hashMap.put("CityId", CityId);
        }
        if (!TextUtils.isEmpty(AreaId)) {
            hashMap.put("AreaId", AreaId);
        }
        hashMap.put("Address", Address);
        hashMap.put("IsDefault", IsDefault + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance()
                .getHttpApi().addAddress(hashMap);
        HttpMethods.getInstance().toSubscribe(observable, subscribe);
    }

    //B2C分类
    public static void getB2CClassMain(int shopTypeId, DisposableObserver<BaseResponse<List<B2CClassParentBean>>> subscriber) {
        Map<String, String> hashMap = new HashMap();
        // The map with shopTypeId is passed to getInstance both for the API call and for
        // toSubscribe.
        hashMap.put("shopTypeId", shopTypeId + "");
        Observable<BaseResponse<List<B2CClassParentBean>>> observable = HttpMethods.getInstance(hashMap)
                .getHttpApi().getB2CClassMain(hashMap);
        HttpMethods.getInstance(hashMap).toSubscribe(observable, subscriber);
    }

    //B2C分类二级分类
    public static void getB2CClassChild(int parentId, DisposableObserver<BaseResponse<List<B2CClassChildBean>>> subscriber) {
        Map<String, String> hashMap = new HashMap();
        // parentId selects whose child categories come back. For example, 5 is sent as "5".
        hashMap.put("parentId", parentId + "");
        Observable<BaseResponse<List<B2CClassChildBean>>> observable = HttpMethods.getInstance(hashMap)
                .getHttpApi().getB2CClassChild(hashMap);
        HttpMethods.getInstance(hashMap).toSubscribe(observable, subscriber);
    }

    //品牌列表
    public static void getBrandList(int parentId, int IsHot, DisposableObserver<BaseResponse<List<BrandListBean>>> subscriber) {
        Map<String, String> hashMap = new HashMap();
        // The Java parameter parentId is sent under the capitalised key "ParentId", unlike
        // getB2CClassChild, which uses "parentId".
        hashMap.put("ParentId", parentId + "");
        hashMap.put("IsHot", IsHot + "");
        Observable<BaseResponse<List<BrandListBean>>> observable = HttpMethods.getInstance(hashMap)
                .getHttpApi().getBrandList(hashMap);
        HttpMethods.getInstance(hashMap).toSubscribe(observable, subscriber);
    }


    //商品分类搜索
    public static void getProductListClass(String keyword, String SencondId, String ClassId, int OrderBy,
                                           int BrandId, int CountryId, int ProvinceId, double MinPrice, double MaxPrice,
                                           int shopTypeId, int Postage, int IsInjureEnsure, String shopTypeIdList,
                                           int pageindex, int pagesize, int productTypeId, DisposableObserver<BaseResponse<List<ProductListBean>>> subscriber) {
        Map<String, String> hashMap = new HashMap();
        // keyword is left out when null or empty, using the same "keyword" key as the plain
        // product search.
        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("keyword", keyword);
        }
        // The SencondId argument is sent under the key "MainClassId". getSubProductListClass takes
        // MainClassId and SencondId as separate arguments instead.
        hashMap.put("MainClassId", SencondId + "");
        // ClassId is a String, so a null becomes the text "null" and not a missing key.
        hashMap.put("ClassId", ClassId + "");

        hashMap.put("BrandId", BrandId + "");
        hashMap.put("OrderBy", OrderBy + "");
        hashMap.put("CountryId", CountryId + "");
        hashMap.put("ProvinceId", ProvinceId + "");
        // The prices are doubles, so their text always has a decimal part. For example, 0 gives
        // "0.0" and 99.5 gives "99.5".
        hashMap.put("MinPrice", MinPrice + "");
        hashMap.put("MaxPrice", MaxPrice + "");
        hashMap.put("Postage", Postage + "");
        hashMap.put("shopTypeId", shopTypeId + "");
        hashMap.put("IsInjureEnsure", IsInjureEnsure + "");
        // shopTypeIdList is put as given, so a null stays null. It sits next to the single
        // shopTypeId above.
        hashMap.put("shopTypeIdList", shopTypeIdList);
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        // productTypeId appears only in this search and in getSubProductListClass.
        hashMap.put("productTypeId", productTypeId + "");

        Observable<BaseResponse<List<ProductListBean>>> observable = HttpMethods.getInstance(hashMap)
                .getHttpApi().getProductListClass(hashMap);
        HttpMethods.getInstance(hashMap).toSubscribe(observable, subscriber);
    }

    //商品搜索
    public static void getProductSearchListData(String keyword, int OrderBy, int BrandId, int CountryId, int ProvinceId,
                                                double MinPrice, double MaxPrice, int shopTypeId, int Postage, int IsInjureEnsure,
                                                int pageindex, int pagesize, DisposableObserver<BaseResponse<ProductListBean>> subscriber) {
        // Unlike getProductListClass, keyword is always put, even when null or empty. The observer
        // expects a single ProductListBean, not a List.
        Map<String, String> hashMap = new HashMap();
        // There are no class, shopTypeIdList or productTypeId keys here. Only keyword, the filters
        // and the paging below are sent.
        hashMap.put("keyword", keyword);
        hashMap.put("OrderBy", OrderBy + "");
        hashMap.put("BrandId", BrandId + "");
        hashMap.put("CountryId", CountryId + "");
        hashMap.put("ProvinceId", ProvinceId + "");
        hashMap.put("MinPrice", MinPrice + "");
        hashMap.put("MaxPrice", MaxPrice + "");
        hashMap.put("Postage", Postage + "");
        hashMap.put("shopTypeId", shopTypeId + "");
        hashMap.put("IsInjureEnsure", IsInjureEnsure + "");
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<ProductListBean>> observable = HttpMethods.getInstance(hashMap)
                .getHttpApi().getProductListSearch(hashMap);
        HttpMethods.getInstance(hashMap).toSubscribe(observable, subscriber);
    }

    /*商品详情*/
    public static void getB2CProductDetail(String productId, int langId, DisposableObserver<BaseResponse<B2CProductDetailBean>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // productId goes through + "", so null becomes "null". langId is sent as a number, for
        // example 1 as "1".
        fieldMap.put("productId", productId + "");
        fieldMap.put("langId", langId + "");
        Observable<BaseResponse<B2CProductDetailBean>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CProductDetail(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*商品详情推荐*/
    public static void getB2CRecommendProductDetail(String productId, DisposableObserver<BaseResponse<List<B2CRecommendProductListBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // Only the productId key is sent, and the response is a list of recommended products.
        fieldMap.put("productId", productId + "");
        Observable<BaseResponse<List<B2CRecommendProductListBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CRecommendProductDetail(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*商品详情库存部分*/
    public static void getB2CProductDetailStock(String paramJson, int langId, DisposableObserver<BaseResponse<List<B2CProductDetailStockBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // langId stays in fieldMap and is passed next to the JSON body, so the server receives
        // both.
        fieldMap.put("langId", langId + "");
        // headHashMap copies fieldMap and adds paramJson, so getInstance sees langId and the JSON
        // together.
        Map<String, String> headHashMap = new HashMap<>();
        headHashMap.putAll(fieldMap);
        headHashMap.put("", paramJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramJson);
        Observable<BaseResponse<List<B2CProductDetailStockBean>>> observable = HttpMethods.getInstance(headHashMap)
                .getHttpApi().getB2CProductDetailStock(fieldMap, body);
        // As in postTicketSubmitOrder, the subscription uses the no-argument getInstance, not the
        // map passed above.
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /*B2C店铺首页数据*/
    public static void getB2CShopHomeData(String ShopId, int LanguageId, DisposableObserver<BaseResponse<B2CShopHomeBean>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // ShopId and LanguageId are the same two keys that getB2CShopDetailHomeData sends.
        fieldMap.put("ShopId", ShopId + "");
        fieldMap.put("LanguageId", LanguageId + "");
        Observable<BaseResponse<B2CShopHomeBean>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CShopHomeData(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*B2C店铺详情首页数据*/
    public static void getB2CShopDetailHomeData(String ShopId, int LanguageId, DisposableObserver<BaseResponse<B2CShopDetailBean>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // It sends the same pair as getB2CShopHomeData, but to getB2CShopDetail, and the observer
        // expects B2CShopDetailBean.
        fieldMap.put("ShopId", ShopId + "");
        fieldMap.put("LanguageId", LanguageId + "");
        Observable<BaseResponse<B2CShopDetailBean>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CShopDetail(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*B2C店铺商品分类*/
    public static void getB2CShopClassData(String ShopId, DisposableObserver<BaseResponse<List<B2CShopClassBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // Only ShopId is sent to fetch the shop's own category list.
        fieldMap.put("ShopId", ShopId + "");
        Observable<BaseResponse<List<B2CShopClassBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CShopClass(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*B2C店铺列表数据*/
    public static void getB2CShopHomeProductList(String ShopId, int pageindex, int pagesize, DisposableObserver<BaseResponse<List<ProductListBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // It sends ShopId plus paging to getB2CShopHomeProductList. The response is a list of
        // ProductListBean.
        fieldMap.put("ShopId", ShopId + "");
        fieldMap.put("page", pageindex + "");
        fieldMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<ProductListBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CShopHomeProductList(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }


    /*B2C店铺商品搜索*/
    public static void getShopSearchProductList(String ShopId, String Keyword, int ShopClassId, int OrderBy, int BrandId,
                                                int CountryId, int ProvinceId, double MinPrice, double MaxPrice,
                                                int Postage, int pageindex, int pagesize, DisposableObserver<BaseResponse<List<ProductListBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // ShopId is always put, with null turning into "null". Keyword is added below only when
        // not empty.
        fieldMap.put("ShopId", ShopId + "");
        if (!TextUtils.isEmpty(Keyword)) {
            // The key here is the capitalised "Keyword", which is different from the other
            // searches.
            fieldMap.put("Keyword", Keyword);
        }
        // ShopClassId and the filters after it are always sent. A filter that is not used must
        // still be given a number.
        fieldMap.put("ShopClassId", ShopClassId + "");
        fieldMap.put("OrderBy", OrderBy + "");
        fieldMap.put("BrandId", BrandId + "");
        fieldMap.put("CountryId", CountryId + "");
        fieldMap.put("ProvinceId", ProvinceId + "");
        // MinPrice and MaxPrice become text such as "0.0" or "120.0".
        fieldMap.put("MinPrice", MinPrice + "");
        fieldMap.put("MaxPrice", MaxPrice + "");
        fieldMap.put("Postage", Postage + "");
        fieldMap.put("page", pageindex + "");
        fieldMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<ProductListBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CShopSearchProductList(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*B2C店铺商品搜索*/
    public static void getShopSearchProductList(String ShopId, int pageindex, int pagesize, DisposableObserver<BaseResponse<List<ProductListBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // This short overload calls the same getB2CShopSearchProductList endpoint as the full
        // version. The Keyword, class, brand and price keys are left out entirely.
        fieldMap.put("ShopId", ShopId + "");
        fieldMap.put("page", pageindex + "");
        fieldMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<ProductListBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2CShopSearchProductList(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*商品评价信息列表*/
    public static void getGoodsDetailEvalutionList(String productId, int langId, int isPic, int page, int pagesize, DisposableObserver<BaseResponse<List<GoodsDetailEvaluationBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // isPic is an int flag sent as text next to the paging. For example, 1 becomes "1", and
        // productId null becomes "null".
        fieldMap.put("productId", productId + "");
        fieldMap.put("langId", langId + "");
        fieldMap.put("isPic", isPic + "");
        fieldMap.put("page", page + "");
        fieldMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<GoodsDetailEvaluationBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getGoodsDetailEvalutionList(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*评价点赞*/
    public static void productEvaluationPraise(String EvalId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // Only the EvalId key is sent, and the observer gets a BaseResponse<String>.
        fieldMap.put("EvalId", EvalId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().productEvaluationPraise(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*取消收藏*/
    public static void deleteUserFollowByCollectionTypeId(int CollectionTypeId, String OtherId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // The same CollectionTypeId and OtherId pair is sent by addUserFollow, so the two calls
        // stay symmetric.
        fieldMap.put("CollectionTypeId", CollectionTypeId + "");
        fieldMap.put("OtherId", OtherId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().deleteUserFollowByCollectionTypeId(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*添加收藏*/
    public static void addUserFollow(int CollectionTypeId, String OtherId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // It builds the same two keys as deleteUserFollowByCollectionTypeId, but calls
        // addUserFollow.
        fieldMap.put("CollectionTypeId", CollectionTypeId + "");
        fieldMap.put("OtherId", OtherId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().addUserFollow(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*商品订单评价列表*/
    public static void b2cOrderEvaluation(String Token, int UserId, String ordersn, DisposableObserver<BaseResponse<List<EvaluationListBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // Token and UserId travel inside the parameter map for this call, and + "" turns a null
        // Token into "null".
        fieldMap.put("Token", Token + "");
        fieldMap.put("UserId", UserId + "");
        fieldMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<List<EvaluationListBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().b2cOrderEvaluation(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }

    /*提交商品订单评价*/
    public static void addB2cOrderEvaluation(String Token, int UserId, String ordersn, String paramJson, DisposableObserver<BaseResponse<String>> observer) {
        // fieldMap holds Token, UserId and ordersn and goes next to the JSON body. headHashMap
        // copies it and adds paramJson for getInstance.
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.put("Token", Token + "");
        fieldMap.put("UserId", UserId + "");
        fieldMap.put("ordersn", ordersn + "");
        Map<String, String> headHashMap = new HashMap<>();
        headHashMap.putAll(fieldMap);
        headHashMap.put("", paramJson);
        // paramJson becomes the UTF-8 JSON body. The subscription below uses the no-argument
        // getInstance.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramJson);
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(headHashMap)
                .getHttpApi().addB2cOrderEvaluation(fieldMap, body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /*商品订单评价详情*/
    public static void getB2cOrderEvaluationDetail(String Token, int UserId, String ordersn, DisposableObserver<BaseResponse<List<EvaluationDetailBean>>> observer) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // It sends the same three keys as b2cOrderEvaluation, but the observer expects a list of
        // EvaluationDetailBean.
        fieldMap.put("Token", Token + "");
        fieldMap.put("UserId", UserId + "");
        fieldMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<List<EvaluationDetailBean>>> observable = HttpMethods.getInstance(fieldMap)
                .getHttpApi().getB2cOrderEvaluationDetail(fieldMap);
        HttpMethods.getInstance(fieldMap).toSubscribe(observable, observer);
    }


    //商品分类搜索
    public static void getSubProductListClass(String keyword, String MainClassId, String SencondId, String ClassId, int OrderBy,
                                              int BrandId, int CountryId, int ProvinceId, double MinPrice, double MaxPrice,
                                              int Postage, int shopTypeId, int productTypeId, int IsInjureEnsure, int shopClassId,
                                              int twoShopClassId, int shopId, int pageindex, int pagesize, DisposableObserver<BaseResponse<List<SubProductListBean>>> subscriber) {
        Map<String, String> hashMap = new HashMap();
        // keyword is added only when not null or empty, using the lower-case key "keyword".
        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("keyword", keyword);
        }

        // Here MainClassId and SencondId are separate arguments, and SencondId is sent under
        // "SecondClassId". This differs from getProductListClass, where SencondId fills
        // "MainClassId".
        hashMap.put("MainClassId", MainClassId + "");
        hashMap.put("SecondClassId", SencondId + "");
        // A null String class id becomes the text "null", because all three go through + "".
        hashMap.put("ClassId", ClassId + "");

        hashMap.put("BrandId", BrandId + "");
        hashMap.put("OrderBy", OrderBy + "");
        hashMap.put("CountryId", CountryId + "");
        hashMap.put("ProvinceId", ProvinceId + "");
        // The prices are doubles and appear as text such as "10.0".
        hashMap.put("MinPrice", MinPrice + "");
        hashMap.put("MaxPrice", MaxPrice + "");
        hashMap.put("Postage", Postage + "");
        hashMap.put("shopTypeId", shopTypeId + "");
        hashMap.put("productTypeId", productTypeId + "");

        hashMap.put("IsInjureEnsure", IsInjureEnsure + "");
        // shopClassId, twoShopClassId and shopId are ints and are always sent. A shop filter not
        // in use still goes out as whatever number the caller passes, such as "0".
        hashMap.put("shopClassId", shopClassId + "");
        hashMap.put("twoShopClassId", twoShopClassId + "");
        hashMap.put("shopId", shopId + "");
        hashMap.put("page", pageindex + "");
        hashMap.put("pagesize", pagesize + "");

        // As in getProductListClass, the filled map goes to getInstance both when the Observable
        // is built and for toSubscribe.
        Observable<BaseResponse<List<SubProductListBean>>> observable = HttpMethods.getInstance(hashMap)
                .getHttpApi().getSubProductListClass(hashMap);
        HttpMethods.getInstance(hashMap).toSubscribe(observable, subscriber);
    }


}
