/*
 * Declares the client's HTTP endpoints as a Retrofit service interface, so Retrofit builds the
 * implementation at runtime from the annotations. Each method maps to one request: its annotation
 * gives the verb and path, and every method sends the caller's map as query parameters. Some
 * methods also send a prepared RequestBody as the request body. Every method returns an RxJava
 * Observable, which needs an RxJava call adapter on the Retrofit instance, and the request only
 * goes out when that Observable is subscribed to. Most responses are decoded into BaseResponse
 * wrapping the named bean or a list of it.
 */
package com.fensafen.mingshang.net.netApi;

import com.fensafen.mingshang.bean.AppVersionBean;
import com.fensafen.mingshang.bean.ClientSettingInfoBean;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.MobileLoginBean;
import com.fensafen.mingshang.bean.SearchCelebrityBean;
import com.fensafen.mingshang.bean.SelfBean;
import com.fensafen.mingshang.bean.StarTravel.StarEventDetailsBean;
import com.fensafen.mingshang.bean.StarTravel.StarEventListBean;
import com.fensafen.mingshang.bean.StarTravel.StarMyRecordBean;
import com.fensafen.mingshang.bean.StarTravel.StarRecordInfoBean;
import com.fensafen.mingshang.bean.StarTravel.StarTravelDetailsBean;
import com.fensafen.mingshang.bean.StarTravel.StarTravelListBean;
import com.fensafen.mingshang.bean.Sub.PushDetailsBean;
import com.fensafen.mingshang.bean.Sub.RecentSubBean;
import com.fensafen.mingshang.bean.Sub.SelfAdvIconBean;
import com.fensafen.mingshang.bean.Sub.SelfMainBean;
import com.fensafen.mingshang.bean.Sub.ShopTypeBean;
import com.fensafen.mingshang.bean.Sub.SubListBean;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.bean.Sub.SubProductListBean;
import com.fensafen.mingshang.bean.Sub.SubShopMainBean;
import com.fensafen.mingshang.bean.TestBean;
import com.fensafen.mingshang.bean.TicketListBean;
import com.fensafen.mingshang.bean.WebAddressBean;
import com.fensafen.mingshang.bean.YunOssTokenBean;
import com.fensafen.mingshang.bean.circle.CircleCommentBean;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.bean.circle.GetDetailByUserIdBean;
import com.fensafen.mingshang.bean.customer.AnswerInfoBean;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;
import com.fensafen.mingshang.bean.customer.CustomerServiceBean;
import com.fensafen.mingshang.bean.follow.CommentPageDetailBean;
import com.fensafen.mingshang.bean.follow.CommentPageListBean;
import com.fensafen.mingshang.bean.follow.FollowChildBean;
import com.fensafen.mingshang.bean.follow.FollowMainBean;
import com.fensafen.mingshang.bean.follow.FollowPageListBean;
import com.fensafen.mingshang.bean.follow.FollowStarChildBean;
import com.fensafen.mingshang.bean.follow.FollowStarListBean;
import com.fensafen.mingshang.bean.follow.LikeUserPageListBean;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.bean.home.ActivitiesDetailBean;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.bean.home.AlipayConfigInformationBean;
import com.fensafen.mingshang.bean.home.AreaListBean;
import com.fensafen.mingshang.bean.home.AuctionOffoRecordListBean;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.bean.home.AuctionProductListBean;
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
import com.fensafen.mingshang.bean.home.CartProductListBean;
import com.fensafen.mingshang.bean.home.CityListBean;
import com.fensafen.mingshang.bean.home.GoodsDetailEvaluationBean;
import com.fensafen.mingshang.bean.home.HomeBean;
import com.fensafen.mingshang.bean.home.LiveAnchorDynamicDetailsBean;
import com.fensafen.mingshang.bean.home.LiveDynamicListBean;
import com.fensafen.mingshang.bean.home.LiveNumberInfoDetails;
import com.fensafen.mingshang.bean.home.LiveNumberProductListBean;
import com.fensafen.mingshang.bean.home.LiveUserBean;
import com.fensafen.mingshang.bean.home.MainClassListBean;
import com.fensafen.mingshang.bean.home.PaymentBean;
import com.fensafen.mingshang.bean.home.PollingWaitingPayNoBean;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.bean.home.ProvinceListBean;
import com.fensafen.mingshang.bean.home.SelfRecommendProductListBean;
import com.fensafen.mingshang.bean.home.ShopcartSubmitViewBean;
import com.fensafen.mingshang.bean.home.TicketOrderDetailBean;
import com.fensafen.mingshang.bean.home.TicketOrderListBean;
import com.fensafen.mingshang.bean.home.TicketSubmitBean;
import com.fensafen.mingshang.bean.im.GetBlackFriendsBean;
import com.fensafen.mingshang.bean.im.IsOnline;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.UserInfoBean;
import com.fensafen.mingshang.bean.im.VoipPushBean;
import com.fensafen.mingshang.bean.live.AddLiveRoomBean;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.bean.live.GetLiveRoomInfo;
import com.fensafen.mingshang.bean.live.KeywordSearchBean;
import com.fensafen.mingshang.bean.live.LiveAnchorInfoBean;
import com.fensafen.mingshang.bean.live.LiveCurrentBean;
import com.fensafen.mingshang.bean.live.LiveRecordBean;
import com.fensafen.mingshang.bean.live.RecommendListBean;
import com.fensafen.mingshang.bean.me.AddTransferBean;
import com.fensafen.mingshang.bean.me.AuctionBondInfoBean;
import com.fensafen.mingshang.bean.me.AuctionOrderDetailBean;
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.bean.me.AuctionRefundOrderListBean;
import com.fensafen.mingshang.bean.me.AuctionRemindListBean;
import com.fensafen.mingshang.bean.me.BalanceListBean;
import com.fensafen.mingshang.bean.me.CompanyChargeDetailsBean;
import com.fensafen.mingshang.bean.me.EvaluationDetailBean;
import com.fensafen.mingshang.bean.me.EvaluationListBean;
import com.fensafen.mingshang.bean.me.ExchangeRecordBean;
import com.fensafen.mingshang.bean.me.ExpressListBean;
import com.fensafen.mingshang.bean.me.GetPointRecordBean;
import com.fensafen.mingshang.bean.me.GetUserPrivacyBean;
import com.fensafen.mingshang.bean.me.MemberBankListBean;
import com.fensafen.mingshang.bean.me.MyUserInfoBean;
import com.fensafen.mingshang.bean.me.MyUserInfoDataBean;
import com.fensafen.mingshang.bean.me.OrderDetailBean;
import com.fensafen.mingshang.bean.me.OrderListBean;
import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
import com.fensafen.mingshang.bean.me.RefundAddViewBean;
import com.fensafen.mingshang.bean.me.RefundConsultativelistBean;
import com.fensafen.mingshang.bean.me.RefundListBean;
import com.fensafen.mingshang.bean.me.RefundOrderDetailBean;
import com.fensafen.mingshang.bean.me.StatisticsDataBean;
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
import com.fensafen.mingshang.bean.msg.AddGroupBean;
import com.fensafen.mingshang.bean.msg.CircleDetailsBean;
import com.fensafen.mingshang.bean.msg.CollectionProductListBean;
import com.fensafen.mingshang.bean.msg.FriendContactListBean;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.bean.msg.GetComplaintBean;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.bean.msg.GetRedPacketInfoBean;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.bean.msg.NewFriendsBean;
import com.fensafen.mingshang.bean.msg.NotificationBean;
import com.fensafen.mingshang.bean.msg.NotificationDetailsBean;
import com.fensafen.mingshang.bean.msg.PacketReceiveBean;
import com.fensafen.mingshang.bean.msg.PacketSendBean;
import com.fensafen.mingshang.bean.msg.PhoneContactListBean;
import com.fensafen.mingshang.bean.msg.PopupNewsListBean;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.bean.msg.RedPacketDetailsBean;
import com.fensafen.mingshang.bean.msg.RobRedPacketBean;
import com.fensafen.mingshang.bean.msg.RobRedPacketListBean;
import com.fensafen.mingshang.bean.msg.SearchPeopleBean;
import com.fensafen.mingshang.bean.news.AuthorIndexBean;
import com.fensafen.mingshang.bean.news.FollowAuthorListBean;
import com.fensafen.mingshang.bean.news.FollowNewsListBean;
import com.fensafen.mingshang.bean.news.NewsClassBean;
import com.fensafen.mingshang.bean.news.NewsCommentListBean;
import com.fensafen.mingshang.bean.news.NewsDetailsBean;
import com.fensafen.mingshang.bean.news.NewsListBean;
import com.fensafen.mingshang.bean.news.NewsNavListBean;
import com.fensafen.mingshang.bean.news.NewsVoteResultBean;
import com.fensafen.mingshang.bean.news.SearchNewsBean;
import com.fensafen.mingshang.bean.news.VoteThemeListBean;
import com.fensafen.mingshang.bean.secret.AnchorApplyStatusBean;
import com.fensafen.mingshang.bean.secret.AnchorDetailsBean;
import com.fensafen.mingshang.bean.secret.AnchorGiftBean;
import com.fensafen.mingshang.bean.secret.AnchorIncomeBean;
import com.fensafen.mingshang.bean.secret.AnchorInfoByIdbean;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.bean.secret.AnchorReceiveGiftBean;
import com.fensafen.mingshang.bean.secret.AnchorUpdateBean;
import com.fensafen.mingshang.bean.secret.CoinDetailsBean;
import com.fensafen.mingshang.bean.secret.IncomeDetailsBean;
import com.fensafen.mingshang.bean.secret.IsAnchorBean;
import com.fensafen.mingshang.bean.secret.RechargeCoinBean;
import com.fensafen.mingshang.bean.secret.RechargeDetailsBean;
import com.fensafen.mingshang.bean.secret.SecretBannerBean;
import com.fensafen.mingshang.bean.secret.SecretChatRankBean;
import com.fensafen.mingshang.bean.secret.SecretVideoBean;
import com.fensafen.mingshang.bean.secret.SecretWalletbean;
import com.fensafen.mingshang.bean.secret.SecretWithdrawRatioBean;
import com.fensafen.mingshang.bean.secret.SendSecretGiftBean;
import com.fensafen.mingshang.bean.seveneleven.ArrivalRateBean;
import com.fensafen.mingshang.bean.seveneleven.ArrivalRateLocalBean;
import com.fensafen.mingshang.bean.seveneleven.LocalUserShopInfoBean;
import com.fensafen.mingshang.bean.seveneleven.PromoterBean;
import com.fensafen.mingshang.bean.seveneleven.ReportListBean;
import com.fensafen.mingshang.bean.seveneleven.ShopInfoSevenElevenBean;
import com.fensafen.mingshang.bean.seveneleven.ShopOwnerBean;
import com.fensafen.mingshang.bean.seveneleven.ShopUserBean;
import com.fensafen.mingshang.bean.shop.StoreLoginBean;
import com.fensafen.mingshang.bean.sport.MallSportBean;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.bean.sport.SportTypeListBean;
import com.fensafen.mingshang.bean.videoad.PointsInfoBean;
import com.fensafen.mingshang.bean.videoad.VideoAdClassBean;
import com.fensafen.mingshang.bean.videoad.VideoAdDetailsBean;
import com.fensafen.mingshang.bean.videoad.VideoAdListBean;
import com.fensafen.mingshang.bean.videoad.VideoAdvCommentBean;
import com.fensafen.mingshang.bean.videoad.VideoAdvSecondBean;
import com.fensafen.mingshang.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit keeps only the host of the base URL and drops any
 * path segment it carries. Query maps reject null keys or values with an IllegalArgumentException,
 * and each value is sent as its toString, so getDataForMap's Integer values go out as decimal
 * text. Some paths are shared by methods with different result types, such as /App/good/list/class
 * read as ProductListBean or SubProductListBean, so the method chosen decides how the same JSON is
 * parsed. rechargeCoin and isGetAnchor parse the body straight into IsAnchorBean, skipping the
 * BaseResponse wrapper.
 */
public interface HttpApi {

    /**
     * 检测B2C当前版本
     */
    @GET("/App/AppConfigure/UpdateVersions")
    Observable<BaseResponse<AppVersionBean>> getDataForMap(@QueryMap Map<String,Integer> params);
    /**
     * 通用接口
     * 首页接口
     */
    @GET("/App")
    Observable<BaseResponse<HomeBean>> getHomePageData(@QueryMap Map<String, String> params);
    /**
     * 登录注册接口
     * 获取验证码
     */
    @POST("/App/User/VerificationCode")
    Observable<BaseResponse<String>> verificationCode(@QueryMap Map<String, String> params);
    /**
     * 登录注册接口
     * 发送手机验证码
     */
    @POST("/App/User/SendCode")
    Observable<BaseResponse<String>> sendCode(@QueryMap Map<String, String> params);
    /**
     * 登录注册接口
     * 判断用户是否存在
     */
    @POST("/App/User/IsExistUser")
    Observable<BaseResponse<String>> isExistUser(@QueryMap Map<String, String> params);
    /**
     * 登录注册接口
     * 手机注册接口
     */
    @POST("/App/User/PhoneRegister")
    Observable<BaseResponse<String>> phoneRegister(@QueryMap Map<String, String> params);
    /**
     * 登录注册接口
     * 手机登录接口
     */
    @POST("/App/User/MobileLogin")
    Observable<BaseResponse<MobileLoginBean>> mobileLogin(@QueryMap Map<String, String> params);
    /**
     * 登录注册接口
     * 邮箱登录
     */
    @POST("/App/User/EmailLogin")
    Observable<BaseResponse<MobileLoginBean>> emailLogin(@QueryMap Map<String, String> params);
    /**
     * 登录注册接口
     * 客服接口
     */
    @GET("/App/AppConfigure/GetCustomerService")
    Observable<BaseResponse<List<CustomerServiceBean>>> GetCustomerService(@QueryMap Map<String, String> params);
    /**
     * 忘记密码接口
     * 忘记密码接口
     */
    @POST("/App/User/PhoneForgetPassword")
    Observable<BaseResponse<String>> phoneForgetPassword(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取我的用户信息
     */
    @GET("/App/User/MyUserInfo")
    Observable<BaseResponse<MyUserInfoBean>> getMyUserInfo(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取用户信息
     */
    @GET("/App/User/MyUserInfoData")
    Observable<BaseResponse<MyUserInfoDataBean>> getMyUserInfoData(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取地区列表
     */
    @GET("/App/AppConfigure/GetAreaList")
    Observable<BaseResponse<List<AreaListBean>>> getAreaList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 编辑信息修改头像
     */
    @PUT("/App/User/UpdateHeadUrl")
    Observable<BaseResponse<String>> updateHeadUrl(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 完善用户信息
     */
    @POST("/App/CvsInfo/PerfectUsers")
    Observable<BaseResponse<String>> PerfectUsers(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取用户隐私
     */
    @GET("/App/User/GetUserPrivacy")
    Observable<BaseResponse<GetUserPrivacyBean>> getUserPrivacy(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 设置用户隐私
     */
    @POST("/App/User/SaveUserPrivacy")
    Observable<BaseResponse<String>> saveUserPrivacy(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取用户积分统计
     */
    @PUT("/App/User/GetUserIntegralStatistics")
    Observable<BaseResponse<StatisticsDataBean>> getPersonalStatisticsData(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改昵称
     */
    @PUT("/App/User/UpdateNickName")
    Observable<BaseResponse<String>> updateNickName(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改用户名
     */
    @PUT("/App/User/UpdateUserName")
    Observable<BaseResponse<String>> updateUserName(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改性别
     */
    @PUT("/App/User/UpdateSex")
    Observable<BaseResponse<String>> updateSex(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改地区
     */
    @PUT("/App/User/UpdateArea")
    Observable<BaseResponse<String>> updateArea(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改公司
     */
    @PUT("/App/User/UpdateCompany")
    Observable<BaseResponse<String>> updateCompany(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 地址管理列表
     */
    @GET("/App/user/address/list")
    Observable<BaseResponse<List<AddressBookListBean>>> getAddressList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 地址管理添加地址
     */
    @POST("/App/user/address/add")
    Observable<BaseResponse<String>> addAddress(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 地址管理设置默认地址
     */
    @PUT("/App/user/address/UpdateDefaultAddress")
    Observable<BaseResponse<String>> updateDefaultAddress(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 地址管理删除地址
     */
    @PUT("/App/user/address/delete")
    Observable<BaseResponse<String>> deleteAddress(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 地址管理修改地址
     */
    @PUT("/App/user/address/update")
    Observable<BaseResponse<String>> updateAddress(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 原手机号发送验证码
     */
    @POST("/App/User/OldPhoneVerificationCode")
    Observable<BaseResponse<String>> oldPhoneVerificationCode(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改手机号
     */
    @POST("/App/User/UpdatePhone")
    Observable<BaseResponse<String>> updatePhone(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改密码
     */
    @PUT("/App/User/UpdatePassWord")
    Observable<BaseResponse<String>> updatePassword(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改支付密码
     */
    @PUT("/App/User/ToUpdatePayPwd")
    Observable<BaseResponse<String>> toUpdatePayPwd(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改支付密码
     */
    @PUT("/App/User/UpdatePayPassWord")
    Observable<BaseResponse<String>> updatePayPassword(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 银行卡列表
     */
    @GET("/App/user/bank/list")
    Observable<BaseResponse<List<WalletBankCardListBean>>> getCardList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取银行Bank列表
     */
    @GET("/App/AppConfigure/GetMemberBankList")
    Observable<BaseResponse<List<MemberBankListBean>>> getMemberBankList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 提交银行卡
     */
    @POST("/App/user/bank/add")
    Observable<BaseResponse<String>> addCard(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改银行卡
     */
    @PUT("/App/user/bank/update")
    Observable<BaseResponse<String>> updateBankCard(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 删除银行卡
     */
    @DELETE("/App/user/bank/delete")
    Observable<BaseResponse<String>> removeBankCardByBankId(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 官方公司信息
     */
    @GET("/App/AppConfigure/GetCompanyInstruction")
    Observable<BaseResponse<CompanyChargeDetailsBean>> getCompanyChargeDetails(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取快递公司列表
     */
    @GET("/App/AppConfigure/GetExpress")
    Observable<BaseResponse<List<ExpressListBean>>> getExpress(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 我的钱包-余额和锁定
     */
    @GET("/App/Balance/Index")
    Observable<BaseResponse<WalletBalanceBean>> getBalance(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 我的钱包-余额列表
     */
    @GET("/App/Balance/Index/v2")
    Observable<BaseResponse<BalanceListBean>> getBalanceList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-提现订单列表
     */
    @POST("/App/withdraw/list")
    Observable<BaseResponse<List<WalletWithdrawListBean>>> postWalletWithdrawList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-提现订单详情
     */
    @GET("/App/withdraw/info")
    Observable<BaseResponse<WalletWithdrawDetailBean>> getWithdrawDetail(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-申请提现
     */
    @POST("/App/withdraw/add")
    Observable<BaseResponse<String>> postWithdraw(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-申请提现
     */
    @POST("/App/withdraw/add")
    Observable<BaseResponse<String>> addWithdraw(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-交易记录列表
     */
    @GET("/App/transaction/order/list")
    Observable<BaseResponse<List<WalletTradeListBean>>> getTradeList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-交易订单详情
     */
    @GET("/App/transaction/order/info")
    Observable<BaseResponse<WalletTradeDetailBean>> getTradeDetail(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-充值列表
     */
    @GET("/App/recharge/list")
    Observable<BaseResponse<List<WalletTopupListBean>>> getWalletTopupList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-充值订单详情
     */
    @GET("/App/recharge/info")
    Observable<BaseResponse<WalletTopupDetailBean>> getRechargeDetail(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-充值
     */
    @POST("/App/recharge/add")
    Observable<BaseResponse<String>> postTopup(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 钱包-线下充值
     */
    @POST("/App/recharge/addOffline")
    Observable<BaseResponse<String>> addRecharge(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取转账账户用户名
     */
    @GET("/App/transfer/GetTransferAccountUserName")
    Observable<BaseResponse<WalletGetTransferAccountUserNameBean>> TransferAccountUserNameBean(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 转账记录List
     */
    @GET("/App/transfer/list")
    Observable<BaseResponse<List<WalletTransferListBean>>> getTransferList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 转账交易信息
     */
    @GET("/App/transfer/info")
    Observable<BaseResponse<TransferInfoBean>> getTransferInfo(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取推广人信息
     */
    @GET("/App/CvsInfo/GetUserInfoHandleList")
    Observable<BaseResponse<PromoterBean>> GetUserInfoHandleList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 提交转账
     */
    @POST("/App/transfer/Add")
    Observable<BaseResponse<AddTransferBean>> addTransfer(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 转账交易订单详情
     */
    @GET("/App/transfer/info")
    Observable<BaseResponse<TransferInfoBean>> getTransferDetail(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取店主信息
     */
    @GET("/App/CvsInfo/GetUserInfoManagerList")
    Observable<BaseResponse<ShopOwnerBean>> GetUserInfoManagerList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 7-11报表接口
     */
    @GET("/App/CvsInfo/GetCvsReportList")
    Observable<BaseResponse<ReportListBean>> GetCvsReportList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 7-11登录获取店铺信息
     */
    @POST("/App/CvsInfo/Login")
    Observable<BaseResponse<ShopInfoSevenElevenBean>> getShopInfo(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 设置推广人
     */
    @POST("/App/CvsInfo/AddRecApp")
    Observable<BaseResponse<String>> SetPromoter(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取订单列表
     */
    @GET("/App/mall/order/list")
    Observable<BaseResponse<List<OrderListBean>>> getB2COrderList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 订单搜索
     */
    @GET("/App/mall/order/search")
    Observable<BaseResponse<List<OrderListBean>>> getSearchB2COrderList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取订单详情
     */
    @GET("/App/mall/order/detail")
    Observable<BaseResponse<OrderDetailBean>> getB2COrderDetail(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 订单物流
     */
    @GET("/App/mall/order/logistics")
    Observable<BaseResponse<OrderLogisticsBean>> getB2COrderLogistics(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 订单取消
     */
    @PUT("/App/mall/order/colse")
    Observable<BaseResponse<String>> b2cOrderClose(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 订单确认收货
     */
    @POST("/App/mall/order/confirm")
    Observable<BaseResponse<String>> b2cOrderConfirm(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 订单删除
     */
    @DELETE("/App/mall/order/delete")
    Observable<BaseResponse<String>> b2cOrderDelete(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 订单付款
     */
    @POST("/App/mall/order/dopayment")
    Observable<BaseResponse<String>> b2cOrderToPayment(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 售后列表================================
     */
    @GET("/App/mall/refund/list")
    Observable<BaseResponse<List<RefundListBean>>> refundList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 售后详情
     */
    @GET("/App/mall/refund/detail")
    Observable<BaseResponse<RefundOrderDetailBean>> refundDetail(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 售后添加-原订单信息
     */
    @GET("/App/mall/refund/addview")
    Observable<BaseResponse<RefundAddViewBean>> refundAddView(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 售后添加
     */
    @POST("/App/mall/refund/add")
    Observable<BaseResponse<String>> refundAdd(@QueryMap Map<String, String> params, @Body RequestBody body);
    /**
     * 我的接口
     * 售后关闭
     */
    @PUT("/App/mall/refund/colse")
    Observable<BaseResponse<String>> refundClose(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 售后物流
     */
    @GET("/App/mall/refund/logistics")
    Observable<BaseResponse<OrderLogisticsBean>> refundLogistics(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 首次退货-退货设置
     */
    @POST("/App/mall/refund/buyerdeliver")
    Observable<BaseResponse<String>> refundBuyerdeliver(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 售后协商列表==============================================
     */
    @GET("/App/mall/refund/consultativelist")
    Observable<BaseResponse<List<RefundConsultativelistBean>>> refundConsultativelist(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 再次申请  /再次售后
     */
    @POST("/App/mall/refund/againapply")
    Observable<BaseResponse<String>> refundAgainApply(@QueryMap Map<String, String> params, @Body RequestBody body);
    /**
     * 我的接口
     * 再次退货-退货设置
     */
    @POST("/App/mall/refund/againrefundsubmit")
    Observable<BaseResponse<String>> fefundAgainRefundSubmit(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 售后删除
     */
    @DELETE("/App/mall/refund/delete")
    Observable<BaseResponse<String>> refundDelete(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 显示订单交易评价==================================================
     */
    @GET("/App/mall/order/evaluation/view")
    Observable<BaseResponse<List<EvaluationListBean>>> b2cOrderEvaluation(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取订单评价
     */
    @GET("/App/mall/order/evaluation/get")
    Observable<BaseResponse<List<EvaluationDetailBean>>> getB2cOrderEvaluationDetail(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 添加订单评论
     */
    @POST("/App/mall/order/evaluation/add")
    Observable<BaseResponse<String>> addB2cOrderEvaluation(@QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * 我的接口
     * 收藏和足迹==================================================================
     */
    @POST("/App/user/collection/list")
    Observable<BaseResponse<List<CollectionListBean>>> getCollectionlist(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 收藏删除
     */
    @POST("/App/user/collection/delete")
    Observable<BaseResponse<String>> deleteUserFollowByCollectionTypeId(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 收藏添加(商品)
     */
    @POST("/App/trade/shopcart/collection")
    Observable<BaseResponse<String>> addProductToFollowList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 批量删除
     */
    @POST("/App/user/collection/deleteIds")
    Observable<BaseResponse<String>> deleteUserFollow(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 收藏商品列表————————————————————————————————————
     */
    @POST("/App/user/collection/productList")
    Observable<BaseResponse<List<CollectionProductListBean>>> getCollectionProductList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 会员兑换码兑换
     */
    @POST("/App/user/exchangecode/receive")
    Observable<BaseResponse<CommonRequestBean>> changeCode(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 添加收藏===================================
     */
    @POST("/App/user/collection/add")
    Observable<BaseResponse<String>> addUserFollow(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取积分兑换信息
     */
    @PUT("/App/StarVideoAdv/GetIntegralExchange")
    Observable<BaseResponse<PointsInfoBean>> getPointsInfo(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取用户积分记录
     */
    @GET("/App/StarVideoAdv/GetStarVideoAdvPointsList")
    Observable<BaseResponse<List<GetPointRecordBean>>> getPointRecordList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取使用时长
     */
    @GET("/App/StarVideoAdv/GetTimeDateMap")
    Observable<BaseResponse<String>> getAppUseTime(@QueryMap Map<String, String> params);
    /**
     *  我的接口
     *  积分兑换
     */
    @GET("/App/StarVideoAdv/IntegralExchange")
    Observable<BaseResponse<String>> addExchange(@QueryMap Map<String, String> params);
    /**
     *  我的接口
     *  添加用户足迹
     */
    @POST("/App/AppConfigure/AddLocus")
    Observable<BaseResponse<CommonRequestBean>> addUserLocus(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 添加到店统计
     */
    @POST("/App/CvsInfo/AddArriveStatistics")
    Observable<BaseResponse<String>> AddArriveStatistics(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 便利店设置
     */
    @POST("/App/CvsInfo/CvsSettings")
    Observable<BaseResponse<String>> ActivityTimeSet(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 修改签名
     */
    @PUT("/App/User/UpdateAbstract")
    Observable<BaseResponse<String>> updateUserAbstract(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取到达率列表
     */
    @GET("/App/CvsInfo/GetArrivalRateList")
    Observable<BaseResponse<ArrivalRateBean>> GetArrivalRate(@QueryMap Map<String, String> params);
    /**
     *  我的接口 获取 推送到达率列表
     */
    @GET("/App/CvsInfo/GetPushArrivalRateListList")
    Observable<BaseResponse<List<ArrivalRateLocalBean>>> GetLocalArrivalRate(@QueryMap Map<String, String> params);
    /**
     * 获取 用户类型 近期到店客户
     */
    @GET("/App/CvsInfo/GetCvsUserStatisticsList")
    Observable<BaseResponse<List<ShopUserBean>>> GetCvsUserStatisticsList(@QueryMap Map<String, String> params);
    /**
     * 获取 用户类型 客户列表
     */
    @GET("/App/CvsInfo/GetCvsUserInfoList")
    Observable<BaseResponse<List<ShopUserBean>>> GetShopUserList(@QueryMap Map<String, String> params);
    /**
     * 获取 用户类型 到店客户
     */
    @GET("/App/CvsInfo/GetCvsArriveStatisticsList")
    Observable<BaseResponse<List<ShopUserBean>>> GetCvsArriveStatisticsList(@QueryMap Map<String, String> params);
    /**
     * 获取 用户类型 未到店客户
     */
    @GET("/App/CvsInfo/GetCvsMissedShopList")
    Observable<BaseResponse<List<ShopUserBean>>> GetCvsMissedShopList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取便利店店铺信息
     */
    @GET("/App/CvsInfo/GetCvsShopInfo")
    Observable<BaseResponse<LocalUserShopInfoBean>> getLocalUserInfo(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取视频播放时长
     */
    @GET("/App/StarVideoAdv/GetPlayDataMap")
    Observable<BaseResponse<String>> getVideoAdPlayTime(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 兑换记录
     */
    @GET("/App/StarVideoAdv/GetUserExchangeList")
    Observable<BaseResponse<List<ExchangeRecordBean>>> getExchangeRecordList(@QueryMap Map<String, String> params);
    /**
     * 通过编码添加用户
     */
    @POST("/App/CvsInfo/AddPicApp")
    Observable<BaseResponse<String>> addUserByCode(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 加入购物车
     */
    @POST("/App/trade/shopcart/add")
    Observable<BaseResponse<String>> addToCard(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 我的接口
     * 购物车列表
     */
    @GET("/App/trade/shopcart/list")
    Observable<BaseResponse<List<CartProductListBean>>> getCartProductList(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 购物车修改商品数量
     */
    @POST("/App/trade/shopcart/buynum")
    Observable<BaseResponse<List<CartProductListBean>>> editCartProductNumber(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 我的接口
     * 购物车修改商品状态
     */
    @POST("/App/trade/shopcart/check")
    Observable<BaseResponse<String>> editCartProductSelect(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 我的接口
     * 购物车删除购物车
     */
    @DELETE("/App/trade/shopcart/delete")
    Observable<BaseResponse<String>> deleteCartProduct(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 提交商品订单
     */
    @POST("/App/trade/shopcart/submit")
    Observable<BaseResponse<String>> shopCartSubmit(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 我的接口
     * 获取购物车提交视图
     */
    @GET("/App/trade/shopcart/submitview")
    Observable<BaseResponse<ShopcartSubmitViewBean>> getSubmitview(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 获取立即购买商品订单视图
     */
    @GET("/App/trade/buynow/view")
    Observable<BaseResponse<ShopcartSubmitViewBean>> getBuyNowView(@QueryMap Map<String, String> params);
    /**
     * 我的接口
     * 立即购买商品订单提交
     */
    @POST("/App/trade/buynow/submit")
    Observable<BaseResponse<String>> buyNowSubmit(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 微社区接口================================================================
     */
    /**
     * 微社区接口
     * 获取发布信息列表
     */
    @GET("/App/PostDynamic/GetPageList")
    Observable<BaseResponse<List<PostDynamicListData>>> getPostDynamic(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 获取微社区详情
     */
    @GET("/App/PostDynamic/Get")
    Observable<BaseResponse<CommentPageDetailBean>> getCommentPageListDetail(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 添加点赞
     */
    @POST("/App/PostDynamic/AddLike")
    Observable<BaseResponse<String>> addLike(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 取消点赞
     */
    @POST("/App/PostDynamic/UnLike")
    Observable<BaseResponse<String>> unLike(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 获取用户点赞列表
     */
    @GET("/App/PostDynamic/GetLikeUserPageList")
    Observable<BaseResponse<List<LikeUserPageListBean>>> getLikeUserPageList(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 删除发表评论
     */
    @POST("/App/PostDynamic/DeleteComment")
    Observable<BaseResponse<String>> deletePostDynamicComment(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 删除我的帖子
     */
    @POST("/App/PostDynamic/Delete")
    Observable<BaseResponse<String>> deletePostDynamic(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 添加发表评论
     */
    @POST("/App/PostDynamic/AddComment")
    Observable<BaseResponse<String>> addPostDynamicComment(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 获取发表评论详情列表
     */
    @GET("/App/PostDynamic/GetCommentInfoPageList")
    Observable<BaseResponse<List<CommentPageListBean>>> getCommentPageList(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 发表评论回复点赞
     */
    @POST("/App/PostDynamic/AddCommentLike")
    Observable<BaseResponse<String>> addCommentLike(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 获取他人发布列表
     */
    @GET("/App/PostDynamic/GetOtherPageList")
    Observable<BaseResponse<List<PostDynamicListData>>> getOtherPageList(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 发布微社区
     */
    @POST("/App/PostDynamic/Add")
    Observable<BaseResponse<String>> addPostDynamic(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 我的评论
     */
    @GET("/App/PostDynamic/MyCommentGetPageList")
    Observable<BaseResponse<List<PostDynamicListData>>> MyCommentGetPageList(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 我的帖子
     */
    @GET("/App/PostDynamic/MyGetPageList")
    Observable<BaseResponse<List<PostDynamicListData>>> MyGetPageList(@QueryMap Map<String, String> params);
    /**
     * 微社区接口
     * 我的点赞
     */
    @GET("/App/PostDynamic/MyLikeGetPageList")
    Observable<BaseResponse<List<PostDynamicListData>>> MyLikeGetPageList(@QueryMap Map<String, String> params);

    /**
     * 视频广告模块接口================================================================
     */
    /**
     * 视频广告
     * 添加评论点赞
     */
    @POST("/App/StarVideoAdv/AddCommentLike")
    Observable<BaseResponse<String>> addVideoAdCommentLike(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 添加评论
     */
    @POST("/App/StarVideoAdv/AddComment")
    Observable<BaseResponse<String>> addVideoAdComment(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 添加积分
     */
    @POST("/App/StarVideoAdv/AddVideoAdvPoints")
    Observable<BaseResponse<String>> addVideoAdScore(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 删除评论
     */
    @POST("/App/StarVideoAdv/DeleteComment")
    Observable<BaseResponse<String>> deleteVideoAdComment(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 获取视频详情
     */
    @GET("/App/StarVideoAdv/GetStarVideoAdv")
    Observable<BaseResponse<VideoAdDetailsBean>> getVideoAdDetails(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 获取评论详情
     */
    @GET("/App/StarVideoAdv/GetCommentDetailPageList")
    Observable<BaseResponse<List<VideoAdvSecondBean>>> getCommentDetailPageList(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 获取评论详情列表
     */
    @GET("/App/StarVideoAdv/GetCommentInfoPageList")
    Observable<BaseResponse<List<VideoAdvSecondBean>>> getVideoAdCommentSecond(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 获取视频评论列表
     */
    @GET("/App/StarVideoAdv/GetCommentPageList")
    Observable<BaseResponse<List<VideoAdvCommentBean>>> getVideoAdComment(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 获取视频列表
     */
    @GET("/App/StarVideoAdv/GetStarVideoAdvList")
    Observable<BaseResponse<List<VideoAdListBean>>> getVideoAdList(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 添加访问量
     */
    @POST("/App/StarVideoAdv/AddPlayDataList")
    Observable<BaseResponse<String>> addVideoAdPlay(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 获取视频分类
     */
    @GET("/App/StarVideoAdv/GetStarVideoClass")
    Observable<BaseResponse<List<VideoAdClassBean>>> getVideoAdClass(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 更新播放时间
     */
    @POST("/App/StarVideoAdv/UpdatePlayTime")
    Observable<BaseResponse<String>> updateVideoAdPlayTime(@QueryMap Map<String, String> params);
    /**
     * 视频广告
     * 更新使用时长
     */
    @POST("/App/StarVideoAdv/UpdateTimeDate")
    Observable<BaseResponse<String>> updateAppUseTime(@QueryMap Map<String, String> params);
    /**
     * 游客模块流程接口
     * 所有国家
     */
    @GET("/App/AppConfigure/GetCountry")
    Observable<BaseResponse<List<CountryBean>>> getCountry(@QueryMap Map<String, String> params);
    /**
     * 游客模块流程接口
     * 获取客户端设置
     */
    @GET("/App/AppConfigure/GetClientSettingInfo")
    Observable<BaseResponse<ClientSettingInfoBean>> getClientSettingInfo(@QueryMap Map<String, String> params);
    /**
     * 调试接口
     */
    @POST("/App/AppConfigure/MoveDebug")
    Observable<BaseResponse<List<TestBean>>> Test(@QueryMap Map<String, String> params);


    /**
     * B2C商城首页====================================================================
     */
    /**
     * B2C商城首页
     * 获取秒杀/拍卖/热卖商品列表
     */
    @GET("/App/good/list/class")
    Observable<BaseResponse<List<ProductListBean>>> getProductListClass(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * 获取订阅购商品列表
     */
    @GET("/App/good/list/class")
    Observable<BaseResponse<List<SubProductListBean>>> getSubProductListClass(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 首页获取搜索商品
     */
    @GET("/App/good/list/search")
    Observable<BaseResponse<ProductListBean>> getProductListSearch(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * 商品详情推荐商品
     */
    @GET("/App/good/detial/recommend")
    Observable<BaseResponse<List<B2CRecommendProductListBean>>> getB2CRecommendProductDetail(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 商品详情
     */
    @GET("/App/good/detial")
    Observable<BaseResponse<B2CProductDetailBean>> getB2CProductDetail(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 获取商品库存信息和规格
     */
    @POST("/App/good/detial/stock")
    Observable<BaseResponse<List<B2CProductDetailStockBean>>> getB2CProductDetailStock(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * B2C商城首页
     * B2C商城> 获取商品库存信息和规格
     */
    @POST("/App/good/detial/stock")
    Observable<BaseResponse<List<B2CProductDetailStockBean>>> getB2CProductDetailStock(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 商品详情 商品评价
     */
    @GET("/App/good/detial/evaluation")
    Observable<BaseResponse<List<GoodsDetailEvaluationBean>>> getGoodsDetailEvalutionList(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 自营首页获取数据
     */
    @GET("/App/mall/selfoperated")
    Observable<BaseResponse<SelfBean>> getSelfData(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 商品评价点赞
     */
    @POST("/App/good/detial/evaluation_praise")
    Observable<BaseResponse<String>> productEvaluationPraise(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 自营推荐商品列表
     */
    @GET("/App/good/recommend/list")
    Observable<BaseResponse<List<SelfRecommendProductListBean>>> getSelfRecommend(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 最近订阅推送
     */
    @GET("/App/mall/NewSubscribe/push")
    Observable<BaseResponse<List<RecentSubBean>>> GetRecentSub(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 订阅推送详情
     */
    @GET("/App/mall/subscribeshop/pushdetail")
    Observable<BaseResponse<PushDetailsBean>> GetPushDetails(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 订阅首页图标
     */
    @GET("/App/mall/subscribehome")
    Observable<BaseResponse<SelfAdvIconBean>> GetSelfAdvIcon(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 订阅店铺
     */
    @GET("/App/mall/subscribeshop")
    Observable<BaseResponse<List<SelfMainBean>>> GetSelfMain(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 店铺分类列表
     */
    @GET("/App/shop/classlist")
    Observable<BaseResponse<List<ShopTypeBean>>> GetShopType(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 订阅店铺列表
     */
    @GET("/App/mall/subscribeshop/List")
    Observable<BaseResponse<List<SubListBean>>> GetSubList(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 订阅店铺推送消息列表
     */
    @GET("/App/mall/subscribeshop/push")
    Observable<BaseResponse<List<SubMsgListBean>>> GetSubMsgList(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 订阅店铺详情
     */
    @GET("/App/mall/subscribeshopdetail")
    Observable<BaseResponse<SubShopMainBean>> GetSubShopMain(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 获取系统消息
     */
    @GET("/App/System/msg/list")
    Observable<BaseResponse<List<NotificationBean>>> getNotificationList(@QueryMap Map<String, String> params);
    /**
     * B2C商城首页
     * B2C商城> 获取系统消息详情
     */
    @GET("/App/system/msg/info")
    Observable<BaseResponse<NotificationDetailsBean>> getNotificationDetails(@QueryMap Map<String, String> params);


    /**
     * B2C商城分类====================================================================
     */
    /**
     * B2C商城分类
     * 获取店铺详情
     */
    @GET("/App/shop/detail")
    Observable<BaseResponse<B2CShopDetailBean>> getB2CShopDetail(@QueryMap Map<String, String> params);
    /**
     * B2C商城分类
     * 获取店铺首页
     */
    @GET("/App/shop/index")
    Observable<BaseResponse<B2CShopHomeBean>> getB2CShopHomeData(@QueryMap Map<String, String> params);
    /**
     * B2C商城分类
     * 获取品牌运营商首页商品
     */
    @GET("/App/shop/good/list")
    Observable<BaseResponse<List<ProductListBean>>> getB2CShopHomeProductList(@QueryMap Map<String, String> params);
    /**
     * B2C商城分类
     * 获取品牌运营商搜索商品
     */
    @GET("/App/shop/good/search")
    Observable<BaseResponse<List<ProductListBean>>> getB2CShopSearchProductList(@QueryMap Map<String, String> params);
    /**
     * B2C商城分类
     * 获取品牌运营商分类列表
     */
    @GET("/App/shop/class")
    Observable<BaseResponse<List<B2CShopClassBean>>> getB2CShopClass(@QueryMap Map<String, String> params);
    /**
     * B2C商城分类
     * 获取品牌商分类第一栏
     */
    @GET("/App/class/main")
    Observable<BaseResponse<List<B2CClassParentBean>>> getB2CClassMain(@QueryMap Map<String, String> params);
    /**
     * B2C商城分类
     * 获取品牌商家发现
     */
    @GET("/App/class/BrandHall")
    Observable<BaseResponse<List<B2CCategoryBean>>> getB2CCategory(@QueryMap Map<String, String> params);
    /**
     * B2C商城分类
     * 获取子分类
     */
    @GET("/App/class/parent")
    Observable<BaseResponse<List<B2CClassChildBean>>> getB2CClassChild(@QueryMap Map<String, String> params);


    /**
     * B2C商城品牌====================================================================
     */
    /**
     * B2C商城品牌
     * 获取品牌列表
     */
    @GET("/App/class/Brand")
    Observable<BaseResponse<List<BrandListBean>>> getBrandList(@QueryMap Map<String, String> params);

    /**
     * 微店订单模块接口================================================================
     */
    /**
     * 获取店铺登录标识
     */
    @POST("/Store/Shop/StoreLogin")
    Observable<BaseResponse<StoreLoginBean>> getStoreLogin(@QueryMap Map<String, String> params);

    /**
     * 微店订单模块接口================================================================
     */
    /**
     * 获取店铺id
     */
    @GET("/Store/Shop/GetShopId")
    Observable<BaseResponse<String>> getShopId(@QueryMap Map<String, String> params);

    /**
     * 第三方模块接口================================================================
     */
    /**
     * 获取Omise配置
     */
    @GET("/App/AppConfigure/OmiseConfig")
    Observable<BaseResponse<String>> getOmiseConfig(@QueryMap Map<String, String> params);
    /**
     * 获取支付宝配置
     */
    @GET("/App/AppConfigure/AlipayConfig")
    Observable<BaseResponse<AlipayConfigInformationBean>> getAlipayConfig(@QueryMap Map<String, String> params);
    /**
     * 获取订单支付所需数据
     */
    @GET("/App/pay/doPay")
    Observable<BaseResponse<PaymentBean>> doPay(@QueryMap Map<String, String> params);
    /**
     * 余额支付
     */
    @POST("/App/pay/DoPayBalance")
    Observable<BaseResponse<String>> payByBalance(@QueryMap Map<String, String> params);


    /**
     * 秒愛推模块接口==============================================================
     */
    /**
     * Omise支付
     */
    @POST("/omise/movepaydo")
    Observable<BaseResponse<String>> omiseMovePay(@QueryMap Map<String, String> params);


    /**
     * 游客模式接口===============================================================
     */
    /**
     * 市级列表
     */
    @GET("/App/AppConfigure/GetCityList")
    Observable<BaseResponse<List<CityListBean>>> getCityList(@QueryMap Map<String, String> params);
    /**
     * 省级列表
     */
    @GET("/App/AppConfigure/GetProvinceList")
    Observable<BaseResponse<List<ProvinceListBean>>> getProvinceList(@QueryMap Map<String, String> params);


    /**
     * 购物车模块接口=========================================================
     */
    /**
     * 轮询待支付订单
     */
    @POST("/App/trade/order/pollingwaitingpayno")
    Observable<BaseResponse<PollingWaitingPayNoBean>> pollingwaitingpayno(@QueryMap Map<String, String> params);
    /**
     * 拍卖提交订单
     */
    @POST("/App/Auction/AddOrder")
    Observable<BaseResponse<String>> addOrder(@QueryMap Map<String, String> params);



    /**
     * B2C拍卖模块接口============================================================
     */
    /**
     * 获取拍卖保证金信息
     */
    @GET("/App/Auction/GetAuctionBondInfo")
    Observable<BaseResponse<AuctionBondInfoBean>> getAuctionBondInfo(@QueryMap Map<String, String> params);
    /**
     * 拍卖补款
     */
    @POST("/App/Auction/AddTail")
    Observable<BaseResponse<String>> addTail(@QueryMap Map<String, String> params);
    /**
     * 获取拍卖列表
     */
    @GET("/App/Auction/AuctionProductList")
    Observable<BaseResponse<List<AuctionProductListBean>>> getAuctionProductList(@QueryMap Map<String, String> params);

    /**
     * 获取拍卖商品详情
     */
    @GET("/App/Auction/GetAuctionProductInfo")
    Observable<BaseResponse<AuctionProductInfoBean>> getAuctionProductInfo(@QueryMap Map<String, String> params);
    /**
     * 增加拍卖提醒接口
     */
    @GET("/App/Auction/RemindAdd")
    Observable<BaseResponse<String>> remindAdd(@QueryMap Map<String, String> params);
    /**
     * 获取拍卖提醒列表
     */
    @GET("/App/Auction/GetAuctionRemindPageList")
    Observable<BaseResponse<List<AuctionRemindListBean>>> getAuctionRemindPageList(@QueryMap Map<String, String> params);
    /**
     * 拍卖订单删除
     */
    @GET("/App/Auction/AuctionOrderDelete")
    Observable<BaseResponse<String>> auctionOrderDelete(@QueryMap Map<String, String> params);
    /**
     * 拍卖订单确认收货
     */
    @GET("/App/Auction/ConfirmOrder")
    Observable<BaseResponse<String>> auctionOrderConfirm(@QueryMap Map<String, String> params);
    /**
     * 拍卖 出价记录列表
     */
    @GET("/App/Auction/AuctionOffoRecordList")
    Observable<BaseResponse<List<AuctionOffoRecordListBean>>> getAuctionOffoRecordList(@QueryMap Map<String, String> params);
    /**
     * 修改支付单号
     */
    @PUT("/App/Auction/UpdatePaySn")
    Observable<BaseResponse<String>> updatePaySn(@QueryMap Map<String, String> params);
    /**
     * 新增拍卖出价记录/ 出价
     */
    @POST("/App/Auction/AddOffoRecord")
    Observable<BaseResponse<String>> addOffoRecord(@QueryMap Map<String, String> params);


    /**
     * 拍卖订单====================================================================
     */
    /**
     * 获取拍卖订单详情
     */
    @GET("/App/Auction/GetAppDetail")
    Observable<BaseResponse<AuctionOrderDetailBean>> getAuctionOrderDetail(@QueryMap Map<String, String> params);
    /**
     * 获取拍卖订单列表
     */
    @GET("/App/Auction/AuctionOrderList")
    Observable<BaseResponse<List<AuctionOrderListBean>>> getAuctionOrderList(@QueryMap Map<String, String> params);
    /**
     * 获取拍卖退款订单列表
     */
    @GET("/App/Auction/GetAuctionRefundPageList")
    Observable<BaseResponse<List<AuctionRefundOrderListBean>>> getAuctionOrderRefundList(@QueryMap Map<String, String> params);
    /**
     * 获取拍卖订单快递
     */
    @GET("/App/Auction/GetExpressDetail")
    Observable<BaseResponse<OrderLogisticsBean>> getAuctionOrderExpress(@QueryMap Map<String, String> params);

    /**
     * B2C拍卖模块================================================
     * 获取拍卖首页
     */
    @GET("/App/User/AuctionProductList")
    Observable<BaseResponse<List<AutoReplyProblemBean>>> AuctionProductList(@QueryMap Map<String, String> params);

    /**
     * B2C客服模块================================================================
     * 获取常用问题列表
     */
    @GET("/App/User/GetAutoReplyProblemList")
    Observable<BaseResponse<List<AutoReplyProblemBean>>> GetAutoReplyProblemList(@QueryMap Map<String, String> params);
    /**
     * B2C客服模块
     * 获取常用问题的回答
     */
    @GET("/App/User/GetAutoReplyAnswerInfo")
    Observable<BaseResponse<AnswerInfoBean>> GetAutoReplyAnswerInfo(@QueryMap Map<String, String> params);



    /**
     * 即时聊天模块================================================================
     */
    /**
     * 即时聊天 获取用户额外信息
     */
    @GET("/api/Chat/GetUserInfos")
    Observable<BaseResponse<List<UserInfoBean>>> getUserInfoById(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 获取主播信息
     */
    @GET("/api/Chat/GetAnchors")
    Observable<BaseResponse<List<AnchorInfoByIdbean>>> getAnchorInfoById(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 获取URTC鉴权
     */
    @GET("/api/Chat/GetUrtcAuthentication")
    Observable<BaseResponse<String>> GetUrtcAuthentication(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 获取Ids用户状态
     */
    @GET("/api/Chat/IsOnline")
    Observable<BaseResponse<IsOnline>> isOnline(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 注册设备
     */
    @POST("/api/Chat/RegDevice")
    Observable<BaseResponse<String>> regDevice(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 取消注册设备
     */
    @POST("/api/Chat/UnRegDevice")
    Observable<BaseResponse<String>> unRegDevice(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 发送消息
     */
    @POST("/api/Chat/SendMsg")
    Observable<BaseResponse<MessageBean>> sendMsg(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 即时聊天 发送获取离线消息命令
     */
    @POST("/api/Chat/SendGetOffLineMsgCommand")
    Observable<BaseResponse<String>> sendGetOffLineMsgCommand(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 更新离线时间戳
     */
    @POST("/api/Chat/UpdateOffLineMsgTimestamp")
    Observable<BaseResponse<String>> updateOffLineMsgTimestamp(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 获取PrevConnectV2
     */
    @GET("/api/Chat/PrevConnectV2")
    Observable<BaseResponse<WebAddressBean>> getWebSocketConnect(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 通话推送
     */
    @POST("/api/Chat/VoipPush")
    Observable<BaseResponse<VoipPushBean>> voipPush(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 好友聊天 查询好友通讯录列表
     */
    @POST("/Api/Friend/PhoneContactList")
    Observable<BaseResponse<List<PhoneContactListBean>>> getPhoneContactList(@QueryMap Map<String, String> params);
    /**
     * 获取水币充值方案
     */
    @GET("/api/AppSecret/GetProductAll/1/")
    Observable<BaseResponse<List<RechargeCoinBean>>> getRechargeCoinList(@QueryMap Map<String, String> params);
    /**
     * 秘密第三方充值
     */
    @POST("/App/recharge/AddSecret")
    Observable<IsAnchorBean> rechargeCoin(@QueryMap Map<String, String> params);
    /**
     * 秘密聊天 音视频通话
     */
    @POST("/api/Chat/SecretAudioVideo")
    Observable<BaseResponse<SecretVideoBean>> secretVideo(@QueryMap Map<String, String> params);
    /**
     * 查询挂断后结果界面
     */
    @GET("/api/Chat/GetSecretSendState")
    Observable<BaseResponse<SecretVideoBean>> getCallbackInfo(@QueryMap Map<String, String> params);
    /**
     * 秘密聊天送礼
     */
    @POST("/api/Chat/SecretGiftSend/1/")
    Observable<BaseResponse<SendSecretGiftBean>> sendSecretGift(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 秘密聊天 发送消息
     */
    @POST("/api/Chat/SecretChatSend")
    Observable<BaseResponse<MessageBean>> sendSecretMsg(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * 秘密聊天 获取广告轮播图
     */
    @GET("/App/AppConfigure/GetAdvInfo")
    Observable<BaseResponse<List<SecretBannerBean>>> getSecretbannerList(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 检查是否主播
     */
    @GET("/api/AppSecret/IsExistence/1/")
    Observable<IsAnchorBean> isGetAnchor(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 申请主播
     */
    @POST("/api/AppSecret/AddApplyAnchor/1/")
    Observable<BaseResponse<CommonRequestBean>> applyAnchor(@QueryMap Map<String, String> params);
    /**
     * 即时聊天 秘聊申请状态
     */
    @GET("/api/AppSecret/GetApplyAnchorUser/1/")
    Observable<BaseResponse<AnchorApplyStatusBean>> isApplyAnchor(@QueryMap Map<String, String> params);
    /**
     * 获取主播列表
     */
    @GET("/api/AppSecret/GetAnchorPageList/1/")
    Observable<BaseResponse<List<AnchorListBean>>> getAnchorList(@QueryMap Map<String, String> params);
    /**
     * 获取主播详情
     */
    @GET("/api/AppSecret/GetAnchor/1/")
    Observable<BaseResponse<AnchorDetailsBean>> getAnchorDetails(@QueryMap Map<String, String> params);
    /**
     * 获取礼物
     */
    @GET("/api/AppSecret/GetSysGiftAll/1/")
    Observable<BaseResponse<List<AnchorGiftBean>>> getgiftList(@QueryMap Map<String, String> params);
    /**
     * 更新主播信息
     */
    @POST("/api/AppSecret/UpdateAnchor/1/")
    Observable<BaseResponse<AnchorUpdateBean>> UpdateAnchorInfo(@QueryMap Map<String, String> params);
    /**
     * 获取主播收到礼物
     */
    @GET("/api/AppSecret/GetAnchorGiftAllList/1/")
    Observable<BaseResponse<List<AnchorReceiveGiftBean>>> getAnchorgiftList(@QueryMap Map<String, String> params);
    /**
     * 关注主播
     */
    @GET("/api/AppSecret/AddSecretUserAnchorFollow/1/")
    Observable<BaseResponse<CommonRequestBean>> focusAnchor(@QueryMap Map<String, String> params);
    /**
     * 关注主播列表
     */
    @GET("/api/AppSecret/GetFollowAnchorPageList/1/")
    Observable<BaseResponse<List<AnchorListBean>>> getFocusAnchorList(@QueryMap Map<String, String> params);
    /**
     * 删除关注主播
     */
    @GET("/api/AppSecret/DeleteSecretUserAnchorFollow/1/")
    Observable<BaseResponse<CommonRequestBean>> deleteFocusAnchor(@QueryMap Map<String, String> params);
    /**
     * 检测提现比例
     */
    @GET("/App/AppConfigure/GetSecretWithdrawal")
    Observable<BaseResponse<List<SecretWithdrawRatioBean>>> getSecretWithdrawRatio(@QueryMap Map<String, String> params);
    /**
     * 获取账户信息
     */
    @GET("/api/AppSecret/GetUserWalletAccount")
    Observable<BaseResponse<SecretWalletbean>> getSecretWallet(@QueryMap Map<String, String> params);
    /**
     * 提现
     */
    @POST("/App/withdraw/AddSecretWithdraw")
    Observable<BaseResponse<CommonRequestBean>> secretWithdraw(@QueryMap Map<String, String> params);
    /**
     * 金币明细
     */
    @GET("/api/AppSecret/GetUserGoldDetailPageList")
    Observable<BaseResponse<CoinDetailsBean>> getUserCoinDetails(@QueryMap Map<String, String> params);
    /**
     * 金币明细详情
     */
    @GET("/api/AppSecret/GetUserGoldDetail")
    Observable<BaseResponse<RechargeDetailsBean>> getRechargeDetails(@QueryMap Map<String, String> params);
    /**
     * 收益明细
     */
    @GET("/api/AppSecret/GetAnchorTransactionDetail")
    Observable<BaseResponse<IncomeDetailsBean>> getIncomeDetails(@QueryMap Map<String, String> params);
    /**
     * 收益列表
     */
    @GET("/api/AppSecret/GetAnchorTransactionPageList")
    Observable<BaseResponse<AnchorIncomeBean>> getAnchorIncome(@QueryMap Map<String, String> params);
    /**
     * 价格管理
     */
    @POST("/api/AppSecret/UpdateAnchorCost")
    Observable<BaseResponse<CommonRequestBean>> setSecretFee(@QueryMap Map<String, String> params);
    /**
     * 获取主播付费设置
     */
    @GET("/api/Chat/GetSecretChatAnchorPaySettingInfo")
    Observable<BaseResponse<SecretChatRankBean>> getSecretChatRankInfo(@QueryMap Map<String, String> params);
    /**
     * B2C 搜索明星
     */
    @GET("/App/follow/SearchCelebritie")
    Observable<BaseResponse<List<SearchCelebrityBean>>> searchCelebrity(@QueryMap Map<String, String> params);
    /**
     * B2C打赏 我的动态 关注、取消关注明星
     */
    @POST("/App/follow/FollowAddOrCancelAuthor")
    Observable<BaseResponse<String>> followAddOrCancelAuthor(@QueryMap Map<String, String> params);
    /**
     * B2C打赏 我的动态 获取用户或关注用户或用户关注店铺的发帖动态信息分页列表
     */
    @GET("/App/PostDynamic/GetFollowPageList")
    Observable<BaseResponse<List<FollowPageListBean>>> GetFollowPageList(@QueryMap Map<String, String> params);
    /**
     * B2C打赏关注 获取关注明星列表根据明星分类
     */
    @GET("/App/Shop/GetClassStarList")
    Observable<BaseResponse<List<FollowStarChildBean>>> getFollowStarChild(@QueryMap Map<String, String> params);
    /**
     * B2C打赏关注 获取关注明星列表信息分页列表
     */
    @GET("/App/Shop/GetStarList")
    Observable<BaseResponse<List<FollowChildBean>>> getFollowChild(@QueryMap Map<String, String> params);
    /**
     * B2C打赏关注 获取分类列表
     */
    @GET("/App/Shop/GetMainClassList")
    Observable<BaseResponse<List<FollowMainBean>>> getFollowMain(@QueryMap Map<String, String> params);
    /**
     * B2C B2C民星足迹  获取店铺信息
     */
    @GET("/App/Shop/ShopIndex")
    Observable<BaseResponse<StarShopInfoBean>> starShopInfo(@QueryMap Map<String, String> params);
    /**
     * B2C B2C民星足迹  添加店铺联系方式
     */
    @POST("/App/Shop/Add")
    Observable<BaseResponse<String>> starShopInfoContact(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * B2C 体育
     * 体育动态类型列表
     */
    @GET("/App/New/SportTypeList")
    Observable<BaseResponse<List<SportTypeListBean>>> sportTypeList(@QueryMap Map<String, String> params);
    /**
     * B2C 体育
     * 获取商城体育列表
     */
    @GET("/App/New/MallSport")
    Observable<BaseResponse<MallSportBean>> mallSport(@QueryMap Map<String, String> params);
    /**
     * B2C 体育
     * 获取当前体育动态详情
     */
    @GET("/App/New/SportDetail")
    Observable<BaseResponse<SportInformationBean>> sportDetail(@QueryMap Map<String, String> params);
    /**
     * B2C 体育
     * 体育动态列表
     */
    @GET("/App/New/SportInformationPageList")
    Observable<BaseResponse<List<SportInformationBean>>> sportInformationPageList(@QueryMap Map<String, String> params);
    /**
     * B2C 获取商品家 流量明星分类搜索
     */
    @GET("/App/Shop/GetMainClassPageList")
    Observable<BaseResponse<List<MainClassPageListBean>>> getMainClassPageList(@QueryMap Map<String, String> params);
    /**
     * B2C 获取用户上云所需key和token
     */
    @GET("/App/AppConfigure/YunOssToken")
    Observable<BaseResponse<YunOssTokenBean>> yunOssToken(@QueryMap Map<String, String> params);
    /**
     * B2C 获取新闻导航列表
     */
    @GET("/App/New/GetNewNavList")
    Observable<BaseResponse<List<NewsNavListBean>>> getNewNavList(@QueryMap Map<String, String> params);
    /**
     * B2C 根据条件获取新闻
     */
    @GET("/App/New/GetNewsList")
    Observable<BaseResponse<NewsListBean>> getNewsList(@QueryMap Map<String, String> params);
    /**
     * B2C 新闻详情
     */
    @GET("/App/New/GetNewsByNewId")
    Observable<BaseResponse<NewsDetailsBean>> getNewsDetails(@QueryMap Map<String, String> params);
    /**
     * B2C 获取新闻评论
     */
    @GET("/App/New/GetNewCommentListByNewId")
    Observable<BaseResponse<List<NewsCommentListBean>>> getNewCommentListByNewId(@QueryMap Map<String, String> params);
    /**
     * B2C 新闻点赞
     */
    @POST("/App/New/NewPraise")
    Observable<BaseResponse<String>> getNewsPraise(@QueryMap Map<String, String> params);
    /**
     * B2C 新闻评论点赞
     */
    @POST("/App/New/NewCommentPraise")
    Observable<BaseResponse<String>> getNewCommentPraise(@QueryMap Map<String, String> params);
    /**
     * B2C 添加新闻评论
     */
    @POST("/App/New/AddNewComment")
    Observable<BaseResponse<String>> addNewsComment(@QueryMap Map<String, String> params);
    /**
     * B2C 关注/取消关注作者
     */
    @POST("/App/New/AddOrCancelFollowAuthor")
    Observable<BaseResponse<String>> addOrCancelFollowAuthor(@QueryMap Map<String, String> params);
    /**
     * B2C 新闻首页弹窗
     */
    @GET("/App/New/GetPopupNewList")
    Observable<BaseResponse<List<PopupNewsListBean>>> getPopupNewsList(@QueryMap Map<String, String> params);
    /**
     * B2C 获取投票主题
     */
    @GET("/App/New/GetVoteTheme")
    Observable<BaseResponse<NewsVoteResultBean>> getVoteTheme(@QueryMap Map<String, String> params);
    /**
     * B2C 用户投票
     */
    @POST("/App/New/UserVote")
    Observable<BaseResponse<String>> userVote(@QueryMap Map<String, String> params);
    /**
     * B2C 获取新闻分类
     */
    @GET("/App/New/GetNewClass")
    Observable<BaseResponse<List<NewsClassBean>>> getNewClass(@QueryMap Map<String, String> params);
    /**
     * B2C 投票主题列表
     */
    @GET("/App/New/VoteThemeList")
    Observable<BaseResponse<List<VoteThemeListBean>>> getVoteThemeList(@QueryMap Map<String, String> params);
    /**
     * B2C 添加投票主题
     */
    @POST("/App/New/AddVoteTheme")
    Observable<BaseResponse<String>> addVoteTheme(@QueryMap Map<String, String> params);
    /**
     * B2C 根据条件搜索新闻
     */
    @GET("/App/New/SearchNewList")
    Observable<BaseResponse<SearchNewsBean>> getSearchNewList(@QueryMap Map<String, String> params);
    /**
     * B2C 作者详情
     */
    @GET("/App/New/AuthorIndex")
    Observable<BaseResponse<List<AuthorIndexBean>>> getAuthorIndex(@QueryMap Map<String, String> params);
    /**
     * B2C 关注的作者详情
     */
    @GET("/App/New/FollowAuthorList")
    Observable<BaseResponse<List<FollowAuthorListBean>>> getFollowAuthorList(@QueryMap Map<String, String> params);
    /**
     * B2C 批量取消关注作者
     */
    @POST("/App/New/BatchCancelFollowAuthor")
    Observable<BaseResponse<String>> batchCancelFollowAuthor(@QueryMap Map<String, String> params);
    /**
     * B2C 根据作者获取新闻
     */
    @GET("/App/New/FollowNewList")
    Observable<BaseResponse<List<FollowNewsListBean>>> getFollowNewsList(@QueryMap Map<String, String> params);
    /**
     * B2C 民星打赏 获取用户关注列表根据关注明星
     */
    @GET("/App/StarUserFollw/GetFollowPageList")
    Observable<BaseResponse<List<FollowStarListBean>>> getFollowList(@QueryMap Map<String, String> params);
    /**
     * B2C 关注/取消关注明星
     */
    @POST("/App/StarUserFollw/AddOrCancelFollow")
    Observable<BaseResponse<String>> addOrCancelFollow(@QueryMap Map<String, String> params);

    /**
     * B2C 批量取消关注明星
     */
    @POST("/App/StarUserFollw/BatchCancel")
    Observable<BaseResponse<String>> batchCancelFollow(@QueryMap Map<String, String> params);
    /**
     * B2C 明星列表
     */
    @GET("/App/StarUserFollw/GetStarPageList")
    Observable<BaseResponse<List<FollowStarListBean>>> getStarList(@QueryMap Map<String, String> params);
    /**
     * B2C 旅游
     */
    @GET("/App/StarEvents/GetStarPlanningTravePageList")
    Observable<BaseResponse<List<StarTravelListBean>>> getStarTravelList(@QueryMap Map<String, String> params);
    /**
     * B2C 旅游
     */
    @GET("/App/StarEvents/GetStarPlanningTrave")
    Observable<BaseResponse<StarTravelDetailsBean>> getStarTravelDetails(@QueryMap Map<String, String> params);
    /**
     * B2C 明星活动 修改报名
     */
    @POST("/App/StarEvents/UpdateStarUserSignUp")
    Observable<BaseResponse<CommonRequestBean>> updateStarApply(@QueryMap Map<String, String> params);
    /**
     * B2C 明星活动 报名
     */
    @POST("/App/StarEvents/AddStarUserSignUp")
    Observable<BaseResponse<CommonRequestBean>> addStarApply(@QueryMap Map<String, String> params);
    /**
     * B2C 明星活动 我的报名记录
     */
    @GET("/App/StarEvents/GetStarUserSignUpPageList")
    Observable<BaseResponse<List<StarMyRecordBean>>> getStarMyRecord(@QueryMap Map<String, String> params);
    /**
     * B2C 明星活动 报名详情
     */
    @GET("/App/StarEvents/GetStarUserSignUp")
    Observable<BaseResponse<StarRecordInfoBean>> getStarRecordInfo(@QueryMap Map<String, String> params);
    /**
     * B2C 明星活动列表
     */
    @GET("/App/StarEvents/GetStarActivityPageList")
    Observable<BaseResponse<List<StarEventListBean>>> getStarEventList(@QueryMap Map<String, String> params);
    /**
     * B2C 明星活动详情
     */
    @GET("/App/StarEvents/GetStarActivity")
    Observable<BaseResponse<StarEventDetailsBean>> getStarEventDetails(@QueryMap Map<String, String> params);
    /**
     * B2C 明星活动 删除报名
     */
    @POST("/App/StarEvents/DeleteSignUpByUserId")
    Observable<BaseResponse<CommonRequestBean>> deleteStarApply(@QueryMap Map<String, String> params);
    /**
     * B2C 发红包
     */
    @POST("/App/RedPacket/CreateRedPacket")
    Observable<BaseResponse<String>> sendRedPacket(@QueryMap Map<String, String> params);
    /**
     * B2C 收到的红包列表
     */
    @GET("/App/RedPacket/GetUserReceiveRedPacketRecordPageList")
    Observable<BaseResponse<List<PacketReceiveBean>>> getReceivePacketList(@QueryMap Map<String, String> params);
    /**
     * B2C 红包详情
     */
    @GET("/App/RedPacket/GetRedPacket")
    Observable<BaseResponse<RedPacketDetailsBean>> getRedPacketDetails(@QueryMap Map<String, String> params);
    /**
     * B2C 抢红包
     */
    @POST("/App/RedPacket/RobRedPacket")
    Observable<BaseResponse<RobRedPacketBean>> RobRedPacket(@QueryMap Map<String, String> params);

    /**
     * B2C 发出的红包列表
     */
    @GET("/App/RedPacket/GetRedPacketPageList")
    Observable<BaseResponse<List<PacketSendBean>>> getSendPacketList(@QueryMap Map<String, String> params);
    /**
     * B2C 红包领取记录
     */
    @GET("/App/RedPacket/GetRedPacketRecordPageList")
    Observable<BaseResponse<List<RobRedPacketListBean>>> getRobRedPacketList(@QueryMap Map<String, String> params);
    /**
     * B2C 红包统计
     */
    @GET("/App/RedPacket/GetStatistics")
    Observable<BaseResponse<GetRedPacketInfoBean>> getRedPacketInfo(@QueryMap Map<String, String> params);
    /**
     * 获取主分类列表
     */
    @GET("/App/AppConfigure/GetMainClassList")
    Observable<BaseResponse<List<MainClassListBean>>> getMainClassList(@QueryMap Map<String, String> params);
    /**
     * 直播动态列表
     */
    @GET("/api/LiveRoom/GetLiveRecordPageList/1")
    Observable<BaseResponse<List<LiveDynamicListBean>>> getLiveDynamicList(@QueryMap Map<String, String> params);
    /**
     * 直播动态用户详情
     */
    @GET("/api/LiveRoom/GetLiveDynamicUserInfo/1")
    Observable<BaseResponse<LiveAnchorDynamicDetailsBean>> getLiveAnchorDynamicDetails(@QueryMap Map<String, String> params);
    /**
     * 直播间=========================================================================
     */
    /**
     * B2C 直播间
     * 活跃度直播间列表
     */
    @GET("/api/LiveRoom/GetLoveLiveRecordList/1")
    Observable<BaseResponse<List<RecommendListBean>>> getRecommendList(@QueryMap Map<String, String> params);
    /**
     * B2C直播间
     * 搜索直播用户列表
     */
    @GET("/api/LiveRoom/GetSearchLiveUserPageList/1")
    Observable<BaseResponse<List<LiveUserBean>>> getLiveUserList(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 关注-取消关注直播间用户
     */
    @POST("/api/LiveRoom/LiveFollowStateOperation/1")
    Observable<BaseResponse<AddLiveRoomBean>> setLiveFollow(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 赞直播间
     */
    @POST("/api/LiveRoom/UserPraiseToRoom/1")
    Observable<BaseResponse<AddLiveRoomBean>> setLiveLike(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 结束直播
     */
    @POST("/api/LiveRoom/StarEndLive/1")
    Observable<BaseResponse<CommonRequestBean>> beginEndLive(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 当前用户信息
     */
    @GET("/api/LiveRoom/GetLiveAnchorInfo")
    Observable<BaseResponse<LiveAnchorInfoBean>> GetLiveAnchorInfo(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 当前栏目下的直播
     */
    @GET("/api/LiveRoom/GetLiveRoomPageList/1")
    Observable<BaseResponse<List<LiveCurrentBean>>> getLiveCurrentList(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 关键词搜索直播间
     */
    @GET("/api/LiveRoom/GetSearchLiveRoomPageList/1")
    Observable<BaseResponse<List<KeywordSearchBean>>> getListByKeyword(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 删除直播商品
     */
    @POST("/api/LiveRoom/DeleteLiveRecordProduct/1")
    Observable<BaseResponse> DeleteLiveRecordProduct(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 当前用户当前直播间信息
     */
    @GET("/api/LiveRoom/GetLiveBroadcastRoom/1")
    Observable<BaseResponse<GetLiveRoomInfo>> getLiveRoomInfo(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 离开直播间
     */
    @POST("/api/LiveRoom/LeaveRoom/1")
    Observable<BaseResponse<AddLiveRoomBean>> leaveLiveRoom(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 更新当前直播间
     */
    @POST("/api/LiveRoom/UpdateLiveRecord/1")
    Observable<BaseResponse> UpdateLiveRecord(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 加入直播间
     */
    @POST("/api/LiveRoom/JoinRoom/1")
    Observable<BaseResponse<AddLiveRoomBean>> addLiveRoom(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 获取主播直播商品
     */
    @GET("/api/LiveRoom/GetLiveProductPageList/1")
    Observable<BaseResponse<List<CreateLiveBean.ListModelBean>>> GetLiveProductPageList(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 创建直播房间
     */
    @POST("/api/LiveRoom/CreateLiveRecord")
    Observable<BaseResponse> CreateLiveRecord(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * B2C 直播间
     * 添加直播商品
     */
    @POST("/api/LiveRoom/AddLiveRecordProduct/1")
    Observable<BaseResponse> AddLiveRecordProduct(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * B2C 直播间
     * 添加直播商品
     */
    @POST("/api/LiveRoom/AddLiveRecordProduct/1")
    Observable<BaseResponse<CommonRequestBean>> addLiveProduct(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * B2C 直播间
     * 删除直播商品
     */
    @POST("/api/LiveRoom/DeleteLiveRecordProduct/1")
    Observable<BaseResponse<CommonRequestBean>> removeLiveProduct(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 更新直播商品
     */
    @POST("/api/LiveRoom/UpdateLiveRecordProduct/1")
    Observable<BaseResponse> UpdateLiveRecordProduct(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 更新主播信息
     */
    @POST("/api/LiveRoom/UpdateLiveAnchor")
    Observable<BaseResponse> UpdateLiveAnchor(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 获取主播直播间列表
     */
    @GET("/api/LiveRoom/GetLiveRecordPageList")
    Observable<BaseResponse<List<LiveRecordBean>>> GetLiveRecordPageList(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 获取主播直播数目
     */
    @GET("/api/LiveRoom/GetLiveRecordInfo/1")
    Observable<BaseResponse<LiveNumberInfoDetails>> getLiveRecordInfo(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 获取直播间商品
     */
    @GET("/api/LiveRoom/GetLiveRecordProduct/1")
    Observable<BaseResponse<LiveNumberProductListBean>> GetLiveRecordProduct(@QueryMap Map<String, String> params);
    /**
     * B2C 获取电子票详情
     */
    @GET("/App/GoodsTicket/GetStarGoodsTicket")
    Observable<BaseResponse<ActivitiesDetailBean>> getTicketDetailBean(@QueryMap Map<String, String> params);
    /**
     * B2C 获取推荐电子票列表
     */
    @GET("/App/GoodsTicket/GetStarGoodsTicketShopRecList")
    Observable<BaseResponse<List<TicketListBean>>> getTicketRecommendListBean(@QueryMap Map<String, String> params);

    /**
     * B2C 获取电子票列表
     */
    @GET("/App/GoodsTicket/GetStarGoodsTicketList")
    Observable<BaseResponse<List<TicketListBean>>> getTicketListBean(@QueryMap Map<String, String> params);

    /**
     * B2C 搜索电子票订单
     */
    @GET("/App/OrderTicket/SearchOrderList/mall/order/search")
    Observable<BaseResponse<TicketOrderListBean>> getTicketSearchOrderList(@QueryMap Map<String, String> params);

    /**
     * B2C 获取电子票订单列表
     */
    @GET("/App/OrderTicket/OrderList/mall/order/list")
    Observable<BaseResponse<List<TicketOrderListBean>>> getTicketOrderList(@QueryMap Map<String, String> params);

    /**
     * B2C 电子票订单详情
     */
    @GET("/App/OrderTicket/OrderDetail/mall/order/detail")
    Observable<BaseResponse<TicketOrderDetailBean>> getTicketOrderDetail(@QueryMap Map<String, String> params);

    /**
     * B2C 立即提交电子票订单
     */
    @POST("/App/OrderTicket/GetStarGoodsTicket")
    Observable<BaseResponse<TicketSubmitBean>> getTicketSubmit(@QueryMap Map<String, String> params);
    /**
     * B2C 立即支付电子票订单
     */
    @PUT("/App/OrderTicket/DoPaymentOrder/mall/order/colse")
    Observable<BaseResponse<String>> ticketGoToPay(@QueryMap Map<String, String> params);
    /**
     * B2C 立即提交电子票订单
     */
    @POST("/App/OrderTicket/BuySubmitOrder")
    Observable<BaseResponse<String>> postTicketSubmitOrder(@QueryMap Map<String, String> params, @Body RequestBody fileParams);
    /**
     * B2C 取消电子票订单
     */
    @PUT("/App/OrderTicket/ColseOrder/mall/order/colse")
    Observable<BaseResponse<String>> cancelTicketOrder(@QueryMap Map<String, String> params);
    /**
     * B2C 电子票订单确认收货
     */
    @POST("/App/OrderTicket/ConfirmReceipt/mall/order/confirm")
    Observable<BaseResponse<String>> confirmTicketOrder(@QueryMap Map<String, String> params);
    /**
     * B2C 删除电子票订单
     */
    @DELETE("/App/OrderTicket/DelOrder/mall/order/delete")
    Observable<BaseResponse<String>> deleteTicketOrder(@QueryMap Map<String, String> params);
    /**
     * B2C 电子票物流
     */
    @GET("/App/OrderTicket/ExpressLogistics/mall/order/logistics")
    Observable<BaseResponse<OrderLogisticsBean>> getTicketLogistics(@QueryMap Map<String, String> params);
    /**
     * B2C 直播间
     * 获取直播商品列表
     */
    @GET("/api/LiveRoom/GetLiveProductPageList/1")
    Observable<BaseResponse<List<LiveNumberProductListBean>>> getLiveRecordProductList(@QueryMap Map<String, String> params);
    /**
     * 黑名单
     * 获取黑名单列表
     */
    @GET("/api/Friend/GetBlackFriends")
    Observable<BaseResponse<List<GetBlackFriendsBean>>> getBlackFriens(@QueryMap Map<String, String> params);

    /**
     * 朋友圈模块=============================================================
     */
    /**
     * 朋友圈 发布
     */
    @POST("/Api/FriendCircle/AddCircle")
    Observable<BaseResponse<String>> addCircle(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 评论
     */
    @POST("/Api/FriendCircle/AddCircleComment")
    Observable<BaseResponse<String>> addCircleComment(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 评论点赞
     */
    @POST("/Api/FriendCircle/CircleCommentPraise")
    Observable<BaseResponse<String>> addCircleCommentPraise(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 点赞
     */
    @POST("/Api/FriendCircle/CirclePraise")
    Observable<BaseResponse<String>> circlePraise(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 删除
     */
    @DELETE("/Api/FriendCircle/DeleteCircle")
    Observable<BaseResponse<String>> delCircle(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 删除评论
     */
    @DELETE("/Api/FriendCircle/DelCircleComment")
    Observable<BaseResponse<String>> delCircleComment(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 详情
     */
    @GET("/Api/FriendCircle/GetCircleById")
    Observable<BaseResponse<CircleDetailsBean>> getCircleDetails(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 列表
     */
    @GET("/Api/FriendCircle/CircleList")
    Observable<BaseResponse<List<CircleListBean>>> getCircleList(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 消息列表
     */
    @GET("/Api/FriendCircle/GetCircleMsgList")
    Observable<BaseResponse<List<CircleCommentBean>>> getCircleMsgList(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 根据用户获取详情
     */
    @GET("/Api/FriendCircle/GetDetailByUserId")
    Observable<BaseResponse<GetDetailByUserIdBean>> getDetailByUserId(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 我的动态列表
     */
    @GET("/Api/FriendCircle/GetMyDynamicList")
    Observable<BaseResponse<List<CircleListBean>>> getMyDynamicList(@QueryMap Map<String, String> params);
    /**
     * 朋友圈 未读消息数
     */
    @GET("/Api/FriendCircle/UnreadReadCircleMsgByUserId")
    Observable<BaseResponse<Integer>> getUnreadReadCircleMsgByUserId(@QueryMap Map<String, String> params);

    /**
     * 投诉模块=============================================================
     */
    /**
     * 用户投诉
     */
    @POST("/Api/User/AddUserComplaint")
    Observable<BaseResponse<String>> addUserComplaint(@QueryMap Map<String, String> params);
    /**
     * 获取投诉类型
     */
    @GET("/Api/User/GetComplaint")
    Observable<BaseResponse<List<GetComplaintBean>>> getComplaint(@QueryMap Map<String, String> params);


    /**
     * 好友模块=============================================================
     */
    /**
     * 好友聊天 申请添加好友
     */
    @POST("/Api/Friend/ApplyAddFriend")
    Observable<BaseResponse<CommonRequestBean>> applyAddFriend(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 同意或拒绝好友申请
     */
    @POST("/Api/Friend/AgreeOrRefuseAddFriend")
    Observable<BaseResponse<String>> agreeOrRefuseAddFriend(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 删除好友
     */
    @POST("/Api/Friend/DeleteFriend")
    Observable<BaseResponse<String>> deleteFriend(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 共同好友
     */
    @GET("/Api/Friend/CommonFriends")
    Observable<BaseResponse<List<RecommendFriendsBean>>> getCommonFriends(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 好友详情
     */
    @GET("/Api/Friend/GetFriendDetail")
    Observable<BaseResponse<FriendDetailsBean>> getFriendDetails(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 好友列表
     */
    @GET("/Api/Friend/GetFriendList")
    Observable<BaseResponse<List<FriendListBean>>> getFriendList(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 根据好友用户获取好友列表
     */
    @GET("/Api/Friend/GetFriendListByFriendUserId")
    Observable<BaseResponse<List<FriendContactListBean>>> getFriendListByUserId(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 获取好友朋友圈最新动态
     */
    @GET("/Api/Friend/GetFriendNewUpdatesCircleByUserId")
    Observable<BaseResponse<List<String>>> getFriendNewUpdatesCircleByUserId(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 新的好友
     */
    @GET("/Api/Friend/FriendPlusList")
    Observable<BaseResponse<List<NewFriendsBean>>> getNewFriends(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 可能认识的人
     */
    @GET("/Api/Friend/MayknowFriend")
    Observable<BaseResponse<List<RecommendFriendsBean>>> getRecommendFriends(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 搜索用户
     */
    @GET("/Api/Friend/SearchUser")
    Observable<BaseResponse<List<SearchPeopleBean>>> searchUser(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 修改好友信息
     */
    @POST("/Api/Friend/UpdateFriendInfo")
    Observable<BaseResponse<CommonRequestBean>> updateFriendInfo(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 设置黑名单
     */
    @POST("/Api/Friend/UpdateIsBlack")
    Observable<BaseResponse<String>> updateIsBlack(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 设置好友是否可看我的朋友圈
     */
    @POST("/Api/Friend/UpdateIsFriendLookMyCircle")
    Observable<BaseResponse<String>> updateIsFriendLookMyCircle(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 设置我是否看好友朋友圈
     */
    @POST("/Api/Friend/UpdateIsMyLookFriendCircle")
    Observable<BaseResponse<String>> updateIsMyLookFriendCircle(@QueryMap Map<String, String> params);
    /**
     * 好友聊天 设置是否公开
     */
    @POST("/Api/Friend/UpdateIsOpen")
    Observable<BaseResponse<String>> updateIsOpen(@QueryMap Map<String, String> params);

    /**
     * 群聊 模块=============================================================
     */
    /**
     * 群聊 创建群聊
     */
    @POST("/api/Group/AddGroup")
    Observable<BaseResponse<AddGroupBean>> addGroup(@QueryMap Map<String, String> params);
    /**
     * 群聊 转让群主
     */
    @POST("/Api/Group/ChangeGroupMain")
    Observable<BaseResponse<String>> changeGroupMain(@QueryMap Map<String, String> params);
    /**
     * 群聊 清除已完成待办
     */
    @POST("/api/Group/ClearCompleteGroupBackLog")
    Observable<BaseResponse<CommonRequestBean>> clearGroupNotice(@QueryMap Map<String, String> params);
    /**
     * 群聊 创建待办
     */
    @POST("/api/Group/CreateGroupBackLog")
    Observable<BaseResponse<String>> createNotice(@QueryMap Map<String, String> params);
    /**
     * 群聊 删除或完成待办
     */
    @POST("/api/Group/DeleteOrCompleteGroupBackLog")
    Observable<BaseResponse<CommonRequestBean>> deleteOrFinishNotice(@QueryMap Map<String, String> params);
    /**
     * 群聊 获取群及成员信息
     */
    @GET("/Api/Group/GetGroupAndMemberInfo")
    Observable<BaseResponse<GetGroupAndMemberInfoBean>> getGroupAndMemberInfo(@QueryMap Map<String, String> params);
    /**
     * 群聊 群列表
     */
    @GET("/Api/Group/GetGroupList")
    Observable<BaseResponse<List<GroupListBean>>> getGroupList(@QueryMap Map<String, String> params);
    /**
     * 群聊 邀请入群
     */
    @POST("/Api/Group/InvitationGroup")
    Observable<BaseResponse<String>> invitationGroup(@QueryMap Map<String, String> params);
    /**
     * 群聊 加入群聊
     */
    @POST("/api/Group/PlusGroup")
    Observable<BaseResponse<String>> joinGroupChat(@QueryMap Map<String, String> params);
    /**
     * 群聊 加入群聊
     */
    @POST("/Api/Group/PlusGroup")
    Observable<BaseResponse<String>> plusGroup(@QueryMap Map<String, String> params);
    /**
     * 群聊 退出群聊
     */
    @POST("/Api/Group/QuitGroup")
    Observable<BaseResponse<String>> quitGroup(@QueryMap Map<String, String> params);
    /**
     * 群聊 移除群成员
     */
    @DELETE("/Api/Group/RemoveGroupMember")
    Observable<BaseResponse<String>> removeGroupMember(@QueryMap Map<String, String> params);
    /**
     * 群聊 修改群头像
     */
    @POST("/Api/Group/UpdateGroupInfo")
    Observable<BaseResponse<String>> updateGroupImgUrl(@QueryMap Map<String, String> params);
    /**
     * 群聊 修改群名称
     */
    @POST("/Api/Group/UpdateGroupInfo")
    Observable<BaseResponse<String>> updateGroupName(@QueryMap Map<String, String> params);
    /**
     * 群聊 修改群备注
     */
    @POST("/Api/Group/UpdateGroupRemark")
    Observable<BaseResponse<String>> updateGroupRemark(@QueryMap Map<String, String> params);

}
