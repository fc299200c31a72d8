/*
 * Wraps the account endpoints as static calls with no shared state: the user-exists check, sending
 * and checking verification codes, phone registration, password resets, profile reads and edits,
 * phone change, and login and pay password changes. Each method copies its arguments into a new
 * String-to-String HashMap under fixed keys. It passes that map to the matching method of the API
 * from HttpMethods.getInstance(...).getHttpApi(), then hands the returned Observable and the
 * caller's DisposableObserver to toSubscribe. Results reach the caller only through that observer.
 * Nothing here enforces an order between sendCode and the methods that take a code, so the caller
 * must sequence them.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.me.MyUserInfoBean;
import com.fensafen.mingshang.bean.me.MyUserInfoDataBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, and every method builds its own map on each call, so one call here never sees
 * another call's parameters.
 */
public class UserManageSubscribe {

    /**
     * 检测邮箱或者手机号码是否存在
     * @param userName 用户名（邮箱或者手机号码）
     * @param isPhone 如果是手机注册即为1 ，邮箱注册为0
     * @param countryId 国家id
     * @param subscriber
     */

    public static void getIsExistUser(String userName,int isPhone,int countryId, DisposableObserver<BaseResponse<String>> subscriber){
        // Each key becomes a request parameter name exactly as spelled, and HashMap keys are
        // case-sensitive, so "UserName" and "username" would be different entries.
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns every argument into text. A null userName becomes the
        // four-letter string "null", not an absent value, and an int such as countryId 86 becomes
        // "86".
        params.put("UserName",""+userName);
        // isPhone is sent as its decimal text with no range check; the doc gives 1 for phone and 0
        // for email, and any other int passes through unchanged.
        params.put("IsPhone",""+isPhone);
        params.put("CountryId",""+countryId);

        // The same map goes both to getInstance and to the API method, so the parameters are
        // available to both.
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(params).getHttpApi().isExistUser(params);
        // getInstance is called again with the same map, and toSubscribe joins the request to the
        // caller's observer; this method returns before any response arrives.
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 发送邮箱或者手机验证码
     * @param userName
     * @param sendType 发送类型
     * @param IsPhone  注册的如果是手机 则值为1 邮箱则为0
     * @param countryId 国家id
     * @param subscriber
     */
    public static void sendCode(String userName,int sendType,int IsPhone,int countryId, DisposableObserver<BaseResponse<String>> subscriber){
        // Uses the same UserName, IsPhone and CountryId keys as getIsExistUser, plus SendType, so
        // a caller can reuse the same input values for both calls.
        Map<String,String> map=new HashMap<String,String>();
        map.put("UserName",""+userName);
        // sendType is sent as plain decimal text; this method does not limit which values are
        // allowed.
        map.put("SendType",""+sendType);
        map.put("IsPhone",""+IsPhone);
        map.put("CountryId",""+countryId);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().sendCode(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *验证码验证
     * @param userName
     * @param sendType 发送类型
     * @param IsPhone
     * @param code
     * @param subscriber
     */

    public static void verificationCode(String userName, int sendType,int IsPhone,String code, DisposableObserver<BaseResponse<String>> subscriber){
        // Unlike sendCode, this request carries no CountryId, so only UserName, SendType, IsPhone
        // and the code identify what is being checked.
        Map<String,String> map=new HashMap<String,String>();
        map.put("UserName",""+userName);
        map.put("SendType",""+sendType);
        map.put("IsPhone",""+IsPhone);
        // The key here is lowercase "code", while phoneForgetPassword and later methods use
        // "Code"; each spelling must stay as it is for its own endpoint.
        map.put("code",""+code);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().verificationCode(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 手机注册
     * @param userName  手机号码
     * @param pwd 密码
     * @param code 验证码
     * @param countryId 国家id
     * @param userTypeId 用户类型id
     * @param headUrl 头像
     * @param appToken 验证token
     * @param nickName 昵称
     * @param inviterUserId 邀请人id
     * @param subscriber
     */
    public static void phoneRegister(String userName, String pwd, String code,int countryId,int userTypeId,String headUrl,String appToken,String nickName,String inviterUserId, DisposableObserver<BaseResponse<String>> subscriber){
        // Builds nine entries in one map. String fields that are null, such as headUrl or
        // inviterUserId, arrive as the text "null" rather than being left out.
        Map<String, String> params = new HashMap<>();
        params.put("UserName",""+userName);
        // The password is placed in the map as given, with no hashing or checking in this method.
        params.put("Pwd",""+pwd);
        // Like verificationCode, registration uses the lowercase "code" key.
        params.put("code",""+code);
        params.put("CountryId",""+countryId);
        // userTypeId and countryId are ints, so they are always present as decimal text even when
        // the caller passes 0.
        params.put("UserTypeId",""+userTypeId);
        params.put("HeadUrl",""+headUrl);
        params.put("AppToken",""+appToken);
        params.put("NickName",""+nickName);
        params.put("InviterUserId",""+inviterUserId);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(params).getHttpApi().phoneRegister(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 忘记密码
     * @param userName  手机号码
     * @param code 验证码
     * @param password 密码
     * @param countryId 国家id
     * @param subscriber
     */
    public static void phoneForgetPassword(String userName, String code, String password, int countryId, DisposableObserver<BaseResponse<String>> subscriber){
        // The reset sends the phone, the code, the new password and the country id together in one
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("UserName",""+userName);
        // This endpoint uses the capitalised "Code" key, unlike phoneRegister's "code".
        params.put("Code",""+code);
        params.put("Password",""+password);
        params.put("CountryId",""+countryId);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(params).getHttpApi().phoneForgetPassword(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 用户基本信息
     * @param subscriber
     */
    public static void getMyUserInfo(DisposableObserver<BaseResponse<MyUserInfoBean>> subscriber){
        // The map stays empty, so the request carries no parameters from this method.
        Map<String, String> params = new HashMap<>();
        // Uses the no-argument getInstance, unlike getMyUserInfoData just below, which passes its
        // empty map to getInstance.
        Observable<BaseResponse<MyUserInfoBean>> bsObservable = HttpMethods.getInstance().getHttpApi().getMyUserInfo(params);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     * 个人资料
     * @param subscriber
     */
    public static void getMyUserInfoData(DisposableObserver<BaseResponse<MyUserInfoDataBean>> subscriber){
        // Also sends an empty map, but through getInstance(params), and its result type is
        // MyUserInfoDataBean rather than MyUserInfoBean.
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<MyUserInfoDataBean>> bsObservable = HttpMethods.getInstance(params).getHttpApi().getMyUserInfoData(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 编辑用户姓名
     * @param userName
     */
    public static void updateUserName(String userName, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // Sends only the new name; a null argument becomes the text "null".
        map.put("UserName",""+userName);

        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updateUserName(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *编辑头像
     * @param headUrl
     */
    public static void updateHeadUrl(String headUrl, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // Only the image address string is sent; this method uploads no image data.
        map.put("HeadUrl",""+headUrl);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updateHeadUrl(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *编辑地址
     * @param countryId
     * @param provinceId
     * @param cityId
     */
    public static void updateArea(int countryId, int provinceId, int cityId, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // All three ids are ints, so each is always sent, for example 0 becomes "0".
        map.put("CountryId",""+countryId);
        map.put("ProvinceId",""+ provinceId);
        map.put("CityId",""+cityId);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updateArea(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *编辑昵称
     * @param nickName
     */
    public static void updateNickName(String nickName, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // A single-field edit, built the same way as updateUserName.
        map.put("NickName",""+nickName);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updateNickName(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *编辑性别
     * @param sex
     */
    public static void updateSex(int sex, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // sex is sent as decimal text; no set of allowed values is checked here.
        map.put("Sex",""+sex);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updateSex(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *编辑个人简介
     * @param userAbstract
     */
    public static void updateAbstract(String userAbstract, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        map.put("UserAbstract",""+userAbstract);
        // This method is named updateAbstract but calls the API method updateUserAbstract, under
        // the key "UserAbstract".
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updateUserAbstract(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *编辑公司信息
     * @param companyLogo 公司logo
     * @param companyName  公司名称
     * @param companyPhone 公司电话
     * @param companyEmail  公司邮箱
     */
    public static void updateCompany(String companyLogo, String companyName, String companyPhone,String companyEmail, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // All four company fields are sent together, so a caller changing one field must still
        // pass current values for the others, or they are sent as "null".
        map.put("CompanyLogo",""+companyLogo);
        map.put("CompanyName",""+companyName);
        map.put("CompanyPhone",""+companyPhone);
        map.put("CompanyEmail",""+companyEmail);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updateCompany(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *验证旧手机号码的验证码是否正确
     * @param code 验证码
     */

    public static void oldPhoneVerificationCode(String code, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // Sends only the code; the old phone number itself is not part of this request.
        map.put("Code",""+code);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().oldPhoneVerificationCode(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *编辑手机号码
     * @param code 验证码
     * @param verStr 验证手机号的验证码
     * @param countryId 国家id
     * @param phone  手机号码
     */

    public static void updatePhone(String code, String verStr, int countryId, String phone, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // Two separate codes are sent: Code and VerStr.
        map.put("Code",""+code);
        map.put("VerStr",""+verStr);
        map.put("CountryId",""+countryId);
        map.put("Phone",""+phone);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updatePhone(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *修改登录密码
     * @param oldPwd  旧密码
     * @param password  新密码
     */

    public static void updatePassword(String oldPwd, String password, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // The old-password key is lowercase "oldpwd", next to a capitalised "Password"; both
        // spellings are used exactly as written.
        map.put("oldpwd",""+oldPwd);
        map.put("Password",""+password);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updatePassword(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *修改支付密码
     * @param oldPayPwd  旧密码
     * @param payPassword  新密码
     */

    public static void updatePayPassword(String oldPayPwd, String payPassword, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // Keys follow the same mixed casing as updatePassword: "oldPaypwd" and "PayPassword".
        map.put("oldPaypwd",""+oldPayPwd);
        map.put("PayPassword",""+payPassword);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().updatePayPassword(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *忘记修改支付密码
     * @param payPwd 新的支付密码
     * @param phone 手机号码
     * @param code 验证码
     */

    public static void toUpdatePayPwd(String payPwd, String phone, String code, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // Unlike updatePayPassword, this path needs no old pay password; it sends the phone and a
        // code with the new one.
        map.put("PayPwd",""+payPwd);
        map.put("Phone",""+phone);
        map.put("Code",""+code);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().toUpdatePayPwd(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }

}
