/*
 * Builds and sends the app's wallet requests: payment, balance queries, top-up, withdrawal,
 * transfer and trade records and their details, and bank card management. Each static method puts
 * its arguments into a new String-to-String HashMap under fixed field names. It then passes that
 * map to HttpMethods.getInstance to reach the matching API call, and hands the resulting
 * Observable and the caller's DisposableObserver to toSubscribe. Results and errors therefore
 * reach the caller only through that observer, and no method returns a value. The methods share no
 * state beyond the map each one builds for itself, and field-name spelling and case are sent
 * exactly as written, which differs between methods.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.home.PaymentBean;
import com.fensafen.mingshang.bean.me.AddTransferBean;
import com.fensafen.mingshang.bean.me.BalanceListBean;
import com.fensafen.mingshang.bean.me.CompanyChargeDetailsBean;
import com.fensafen.mingshang.bean.me.MemberBankListBean;
import com.fensafen.mingshang.bean.me.TransferInfoBean;
import com.fensafen.mingshang.bean.me.WalletBalanceBean;
import com.fensafen.mingshang.bean.me.WalletBankCardListBean;
import com.fensafen.mingshang.bean.me.WalletGetTransferAccountUserNameBean;
import com.fensafen.mingshang.bean.me.WalletTopupDetailBean;
import com.fensafen.mingshang.bean.me.WalletTopupListBean;
import com.fensafen.mingshang.bean.me.WalletTradeDetailBean;
import com.fensafen.mingshang.bean.me.WalletTradeListBean;
import com.fensafen.mingshang.bean.me.WalletTransferListBean;
import com.fensafen.mingshang.bean.me.WalletWithdrawDetailBean;
import com.fensafen.mingshang.bean.me.WalletWithdrawListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static methods, so callers use it without creating an instance.
 */
public class WalletSubscribe {

    /**
     * 去支付
     *
     * @param userId
     * @param payNo
     * @param currencyId
     * @param observer
     */

    public static void doPay(String userId, String payNo, String currencyId, DisposableObserver<BaseResponse<PaymentBean>> observer) {
        // Each value is prefixed with "" so Java string concatenation turns it into text; a null
        // argument becomes the four-character text "null" rather than a missing value, so userId
        // null sends UserId as "null".
        Map<String, String> map = new HashMap<>();
        map.put("UserId", "" + userId);
        map.put("PayNo", "" + payNo);
        // This key uses a lowercase c, while postTopup and most later methods use CurrencyId;
        // HashMap keys are case-sensitive, so the two spellings are different fields.
        map.put("currencyId", "" + currencyId);
        // The same map object is given to getInstance and to the API method, and every field is
        // put before this line, so both calls see the complete map.
        Observable observable = HttpMethods.getInstance(map).getHttpApi().doPay(map);
        // Because observable is a raw type, the compiler does not check that the API method's
        // response type matches the observer's BaseResponse<PaymentBean>; the pairing must be kept
        // correct by hand.
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 去支付
     *
     * @param userId
     * @param payNo
     * @param currencyId
     * @param observer
     */

    public static void doPay(String userId, String payNo, int currencyId, DisposableObserver<BaseResponse<PaymentBean>> observer) {
        // Builds exactly the same request as the String overload; the int is turned into decimal
        // text, so currencyId 3 sends "3", just as passing "3" to the other overload would.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", "" + userId);
        map.put("PayNo", "" + payNo);
        map.put("currencyId", "" + currencyId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().doPay(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 使用余额支付
     *
     * @param userId
     * @param payNo
     * @param payPwd 支付密码
     * @param currencyId
     * @param observer
     */

    public static void payByBalance(String userId, String payNo, String payPwd, int currencyId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", "" + userId);
        map.put("PayNo", "" + payNo);
        // The payment password goes under PayPwd with a capital P, whereas postWithdraw,
        // addTransfer and addWithdraw use paypwd; a null password is sent as the text "null".
        map.put("PayPwd", "" + payPwd);
        map.put("currencyId", "" + currencyId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().payByBalance(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取余额
     *
     * @param userId
     * @param observer
     */

    public static void getBalance(String userId, DisposableObserver<BaseResponse<WalletBalanceBean>> observer) {
        Map<String, String> map = new HashMap<>();
        // UserId is the only field; a null id becomes "null" rather than being left out.
        map.put("UserId", "" + userId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getBalance(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取会员的各类钱包
     *
     * @param observer
     */

    public static void getBalanceList(DisposableObserver<BaseResponse<BalanceListBean>> observer) {
        // The method takes no caller fields, so the map stays empty but is still passed to both
        // getInstance and getBalanceList.
        Map<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getBalanceList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 会员充值记录接口
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param page      第几页
     * @param pageSize  每页显示个数
     * @param observer
     */

    public static void getWalletTopupList(String beginTime, String endTime, int page, int pageSize, DisposableObserver<BaseResponse<List<WalletTopupListBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        // The time bounds are put without the "" prefix, so a null stays a null map value instead
        // of becoming "null"; HashMap accepts null values.
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        // Page and size are not range-checked: page 1 with pageSize 20 sends "1" and "20", and
        // zero or negative values go out unchanged. The size key is lowercase pagesize.
        map.put("page", "" + page);
        map.put("pagesize", "" + pageSize);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getWalletTopupList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 会员提交充值接口
     *
     * @param amount     充值的金额
     * @param currencyId
     * @param observer
     */

    public static void postTopup(String amount, int currencyId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // Amount is the caller's text with no conversion or prefix, so its format, such as
        // "100.50", is whatever the caller supplies, and a null stays null.
        map.put("Amount", amount);
        map.put("CurrencyId", "" + currencyId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().postTopup(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 会员提现记录接口
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param page      第几页
     * @param pageSize  每页显示个数
     * @param observer
     */

    public static void postWalletWithdrawList(String beginTime, String endTime, int page, int pageSize, DisposableObserver<BaseResponse<List<WalletWithdrawListBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        // Uses the same time-range and paging fields as getWalletTopupList, with the same null
        // handling for the times; only the API call differs.
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("page", "" + page);
        map.put("pagesize", "" + pageSize);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().postWalletWithdrawList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 会员提交提现接口
     *
     * @param amount     提现的金额
     * @param bankId     银行ID
     * @param payPwd
     * @param currencyId
     * @param observer
     */

    public static void postWithdraw(String amount, int bankId, String payPwd, int currencyId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // Amount is raw caller text. bankId is an int here, while addWithdraw takes it as a
        // String, but both send the same decimal text: 12 becomes "12".
        map.put("Amount", amount);
        map.put("BankId", "" + bankId);
        // The password key is lowercase paypwd in this method, and a null password is sent as
        // "null".
        map.put("paypwd", "" + payPwd);
        map.put("CurrencyId", "" + currencyId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().postWithdraw(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 转账记录接口
     * @param beginTime
     * @param endTime
     * @param page
     * @param pageSize
     * @param observer
     */
    public static void getTransferList(String beginTime, String endTime, int page, int pageSize, DisposableObserver<BaseResponse<List<WalletTransferListBean>>> observer){
        Map<String, String> map = new HashMap<>();
        // Transfer records reuse the four list fields, beginTime, endTime, page and pagesize,
        // unchanged.
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("page", "" + page);
        map.put("pagesize", "" + pageSize);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getTransferList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }


    /**
     * 钱包交易记录
     * @param beginTime
     * @param endTime
     * @param page
     * @param pageSize
     * @param observer
     */
    public static void getTradeList(String beginTime, String endTime, int page, int pageSize, DisposableObserver<BaseResponse<List<WalletTradeListBean>>> observer){
        Map<String, String> map = new HashMap<>();
        // Trade records use the same paging and time-range fields; a null time is again kept as a
        // null value.
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("page", "" + page);
        map.put("pagesize", "" + pageSize);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getTradeList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 充值详情
     * @param rechargeId
     * @param observer
     */
    public static void getTopupDetail(int rechargeId, DisposableObserver<BaseResponse<WalletTopupDetailBean>> observer){
        Map<String, String> map = new HashMap<>();
        // This calls getRechargeDetail on the API rather than a method named like getTopupDetail,
        // so search for that name when tracing the request.
        map.put("RechargeId", "" + rechargeId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getRechargeDetail(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 提现详情
     * @param withId
     * @param observer
     */
    public static void getWithdrawDetail(int withId, DisposableObserver<BaseResponse<WalletWithdrawDetailBean>> observer){
        Map<String, String> map = new HashMap<>();
        // withId is an int, so it can never be null here; 0 is sent as "0".
        map.put("WithId", "" + withId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getWithdrawDetail(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 转账详情
     * @param tfaId
     * @param observer
     */
    public static void getTransferDetail(String tfaId, DisposableObserver<BaseResponse<TransferInfoBean>> observer){
        Map<String, String> map = new HashMap<>();
        // getTransferDetail and getTransferInfo both build a one-field map with TfaId and expect a
        // TransferInfoBean, but they call different API methods.
        map.put("TfaId", "" + tfaId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getTransferDetail(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 钱包交易详情
     * @param tranId
     * @param observer
     */
    public static void getTradeDetail(String tranId, DisposableObserver<BaseResponse<WalletTradeDetailBean>> observer){
        Map<String, String> map = new HashMap<>();
        // TranId is a String, so a null id is sent as the text "null".
        map.put("TranId", "" + tranId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getTradeDetail(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取银行卡列表接口
     * @param page
     * @param pageSize
     * @param observer
     */
    public static void getBankCardList(int page, int pageSize, DisposableObserver<BaseResponse<List<WalletBankCardListBean>>> observer){
        Map<String, String> map = new HashMap<>();
        // Only paging is sent, with no time range, and the API method called is getCardList.
        map.put("page", "" + page);
        map.put("pagesize", "" + pageSize);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getCardList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 删除银行卡
     * @param bankId
     * @param observer
     */
    public static void removeBankCardByBankId(String bankId, DisposableObserver<BaseResponse<String>> observer){
        Map<String, String> map = new HashMap<>();
        // BankId is a String here, unlike the int taken by postWithdraw; both send decimal text
        // for a numeric id.
        map.put("BankId", "" + bankId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().removeBankCardByBankId(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 添加银行卡
     * @param bankMemberId
     * @param holder
     * @param bankCode
     * @param branchName
     * @param observer
     */
    public static void addBankCard(String bankMemberId, String holder, String bankCode, String branchName, DisposableObserver<BaseResponse<String>> observer){
        Map<String, String> map = new HashMap<>();
        // All four card fields are prefixed with "", so any null becomes "null"; the API method
        // called is addCard.
        map.put("BankMemberId", "" + bankMemberId);
        map.put("Holder", "" + holder);
        map.put("BankCode", "" + bankCode);
        map.put("BranchName", "" + branchName);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().addCard(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 修改银行卡
     * @param bankId
     * @param bankMemberId
     * @param holder
     * @param bankCode
     * @param branchName
     * @param observer
     */
    public static void updateBankCard(String bankId, String bankMemberId, String holder, String bankCode, String branchName, DisposableObserver<BaseResponse<String>> observer){
        Map<String, String> map = new HashMap<>();
        // Sends the same four fields as addBankCard plus BankId, which names the card being
        // changed.
        map.put("BankId", "" + bankId);
        map.put("BankMemberId", "" + bankMemberId);
        map.put("Holder", "" + holder);
        map.put("BankCode", "" + bankCode);
        map.put("BranchName", "" + branchName);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().updateBankCard(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取可用银行列表
     * @param observer
     */
    public static void getMemberBankList(DisposableObserver<BaseResponse<List<MemberBankListBean>>> observer){
        // As in getBalanceList, the map is empty but is still passed to both calls.
        Map<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getMemberBankList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 转账账号会员名校验接口
     * @param userName
     * @param observer
     */
    public static void transferAccountUserNameBean(String userName, DisposableObserver<BaseResponse<WalletGetTransferAccountUserNameBean>> observer){
        Map<String, String> map = new HashMap<>();
        // The API method name starts with an uppercase T and ends in Bean; it is called exactly as
        // declared.
        map.put("UserName", "" + userName);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().TransferAccountUserNameBean(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 添加转账接口
     * @param otherUserId
     * @param amount
     * @param remarks
     * @param payPwd
     * @param currencyId
     * @param observer
     */
    public static void addTransfer(String otherUserId, double amount, String remarks, String payPwd, int currencyId, DisposableObserver<BaseResponse<AddTransferBean>> observer){
        Map<String, String> map = new HashMap<>();
        map.put("OtherUserId", "" + otherUserId);
        // Amount is a double here, so Java's Double.toString renders it: 100 becomes "100.0",
        // 10000000 becomes "1.0E7", and 0.1 + 0.2 becomes "0.30000000000000004". This differs from
        // the String amounts that the other methods pass through.
        map.put("Amount", "" + amount);
        // A null remark is sent as the text "null", not as an empty string.
        map.put("Remarks", "" + remarks);
        map.put("paypwd", "" + payPwd);
        map.put("CurrencyId", "" + currencyId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().addTransfer(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }


    /**
     * 转账信息
     * @param tfaId
     * @param observer
     */
    public static void getTransferInfo(String tfaId, DisposableObserver<BaseResponse<TransferInfoBean>> observer){
        Map<String, String> map = new HashMap<>();
        // Same field and result type as getTransferDetail, but sent through getTransferInfo.
        map.put("TfaId", "" + tfaId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getTransferInfo(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 添加提现申请
     * @param bankId
     * @param amount
     * @param payPwd
     * @param currencyId
     * @param observer
     */
    public static void addWithdraw(String bankId, String amount, String payPwd, int currencyId, DisposableObserver<BaseResponse<String>> observer){
        Map<String, String> map = new HashMap<>();
        // Unlike postWithdraw, both BankId and Amount arrive as Strings; the "" prefix still turns
        // a null into "null".
        map.put("BankId", "" + bankId);
        map.put("Amount", "" + amount);
        map.put("paypwd", "" + payPwd);
        map.put("CurrencyId", "" + currencyId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().addWithdraw(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 添加充值申请
     * @param amount
     * @param phone
     * @param bankCardNumber
     * @param bankCardHolder
     * @param bankImage
     * @param currencyId
     * @param observer
     */
    public static void addRecharge(String amount, String phone, String bankCardNumber, String bankCardHolder, String bankImage,int currencyId, DisposableObserver<BaseResponse<String>> observer){
        Map<String, String> map = new HashMap<>();
        map.put("Amount", "" + amount);
        map.put("Phone", "" + phone);
        map.put("BankCardNumber", "" + bankCardNumber);
        map.put("BankCardHolder", "" + bankCardHolder);
        // The image value is sent as plain text in the same map as the other fields.
        map.put("BankImage", "" + bankImage);
        // CurrencyId uses the capitalised key here, as in postTopup and addWithdraw.
        map.put("CurrencyId", "" + currencyId);
        Observable observable = HttpMethods.getInstance(map).getHttpApi().addRecharge(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取公司充值详细接口
     * @param observer
     */
    public static void getRecargeDetailsCompany(DisposableObserver<BaseResponse<CompanyChargeDetailsBean>> observer){
        Map<String, String> map = new HashMap<>();
        // No parameters are sent, and the API method called is getCompanyChargeDetails.
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getCompanyChargeDetails(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

}
