/*
 * Wraps the app's contact, group, chat-message, customer-service and red packet HTTP calls as
 * static methods that turn plain arguments into a HashMap of string parameters. Each method passes
 * its map to HttpMethods.getInstance, takes an Observable from the returned API interface, and
 * hands that Observable with the caller's DisposableObserver to toSubscribe, which delivers the
 * typed BaseResponse. Customer-service and red packet calls go through getHttpApi(), while
 * contact, group, push and message calls go through getHttpApiChat(). The message-sending paths
 * send caller-supplied JSON text as the request body, and revokeMessage builds that JSON itself
 * before delegating to SendMsg. Two abstract listener classes adapt OnSuccessAndFaultListener
 * results for message sending and revoking.
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.WebAddressBean;
import com.fensafen.mingshang.bean.customer.AnswerInfoBean;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;
import com.fensafen.mingshang.bean.customer.CustomerServiceBean;
import com.fensafen.mingshang.bean.im.GetBlackFriendsBean;
import com.fensafen.mingshang.bean.im.IsOnline;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.UserInfoBean;
import com.fensafen.mingshang.bean.im.VoipPushBean;
import com.fensafen.mingshang.bean.msg.AddGroupBean;
import com.fensafen.mingshang.bean.msg.FriendContactListBean;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.bean.msg.GetComplaintBean;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.bean.msg.GetRedPacketInfoBean;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.bean.msg.NewFriendsBean;
import com.fensafen.mingshang.bean.msg.PacketReceiveBean;
import com.fensafen.mingshang.bean.msg.PacketSendBean;
import com.fensafen.mingshang.bean.msg.PhoneContactListBean;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.bean.msg.RedPacketDetailsBean;
import com.fensafen.mingshang.bean.msg.RobRedPacketBean;
import com.fensafen.mingshang.bean.msg.RobRedPacketListBean;
import com.fensafen.mingshang.bean.msg.SearchPeopleBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has no fields, and every method of this outer class is static and builds a fresh map on each
 * call, so the calls share no state here and need no set order. A key is sent only when the method
 * puts it. Values written as "" + x turn a null argument into the four-letter text "null", while
 * values put directly keep null as a null map value.
 */
public class ContactSubscribe {

    /**
     * 查询自动回复问题列表（空参数不提交）
     *
     * @param parentId
     * @param problemName
     * @param isParentId
     * @param isCommonProblem
     * @param observer
     */
    public static void AuctionProductList(String parentId, String problemName, String isParentId, String isCommonProblem, DisposableObserver<BaseResponse<List<AutoReplyProblemBean>>> observer) {
        // Each filter is added only when TextUtils.isEmpty reports it non-empty, so a null or ""
        // argument is left out of the request instead of being sent. For example, parentId "" and
        // problemName "fee" with the other two null give the one-entry map {problemName=fee}.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(parentId)) {
            params.put("parentId", "" + parentId);
        }
        if (!TextUtils.isEmpty(problemName)) {
            params.put("problemName", "" + problemName);
        }
        if (!TextUtils.isEmpty(isParentId)) {
            params.put("isParentId", "" + isParentId);
        }
        if (!TextUtils.isEmpty(isCommonProblem)) {
            params.put("isCommonProblem", "" + isCommonProblem);
        }
        // The same map instance goes both to getInstance and to the API method, so both see the
        // same parameters.
        Observable observable = HttpMethods.getInstance(params).getHttpApi().AuctionProductList(params);
        // getInstance(params) is called a second time here to subscribe, instead of reusing the
        // result from the line above.
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }


    /**
     * 获取自动回复答案详情
     *
     * @param id
     * @param observer
     */
    public static void GetAutoReplyAnswerInfo(String id, DisposableObserver<BaseResponse<AnswerInfoBean>> observer) {
        Map<String, String> params = new HashMap<>();
        // Unlike the filtered query above, id is always put. A null id is sent as the text "null"
        // rather than being left out.
        params.put("id", "" + id);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().GetAutoReplyAnswerInfo(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取客服热线
     *
     * @param observer
     */
    public static void GetCustomerService(DisposableObserver<BaseResponse<List<CustomerServiceBean>>> observer) {
        // The map stays empty and is still passed both to getInstance and to the API method.
        HashMap<String, String> params = new HashMap<>();
        Observable observable = HttpMethods.getInstance(params).getHttpApi().GetCustomerService(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取自动回复问题列表
     *
     * @param parentId
     * @param observer
     */
    public static void GetAutoReplyProblemList(String parentId, DisposableObserver<BaseResponse<List<AutoReplyProblemBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        // parentId is sent unconditionally, in contrast to AuctionProductList, so an empty string
        // is sent as an empty value and null as "null".
        params.put("parentId", "" + parentId);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().GetAutoReplyProblemList(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 发送消息
     *
     * @param observer
     */
    public static void SendSecretMsg(String userId, String content, DisposableObserver<BaseResponse<MessageBean>> observer) {
        Map<String, String> params = new HashMap<>();
        // params holds only the UserId entry, and it is the map the API method receives. The
        // message text travels separately as the body.
        params.put("UserId", "" + userId);
        Map<String, String> parBody = new HashMap<>();
        parBody.putAll(params);
        // parBody copies UserId and adds the content under an empty-string key. It is handed only
        // to getInstance, never to sendSecretMsg itself.
        parBody.put("", content);
        // content is used verbatim as the body, with a JSON media type and UTF-8 charset, so
        // callers must pass already-serialized JSON text rather than a bean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().sendSecretMsg(params, body);
        // The subscription uses the no-argument getInstance(), unlike the parameterized instance
        // that produced the Observable.
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 发送消息
     *
     * @param observer
     */
    public static void SendMsg(String userId, String content, DisposableObserver<BaseResponse<MessageBean>> observer) {
        // Builds the request exactly like SendSecretMsg and differs only in calling sendMsg on the
        // chat API. revokeMessage also sends through here.
        Map<String, String> params = new HashMap<>();
        params.put("UserId", "" + userId);
        Map<String, String> parBody = new HashMap<>();
        parBody.putAll(params);
        parBody.put("", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().sendMsg(params, body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 撤回消息：以当前用户的名义发送一条 type 999 消息，data 里带要撤回的服务器消息ID
     *
     * @param msgId    要撤回的消息的服务器消息ID
     * @param to       会话对方（单聊为用户ID，群聊为群ID）
     * @param id       本地消息行ID（不随请求发送）
     * @param chatType 0 单聊 1 群聊
     * @param width    图片/视频消息的宽（不随请求发送）
     * @param observer
     */
    public static void revokeMessage(String msgId, String to, String id, int chatType, String width, DisposableObserver<BaseResponse<MessageBean>> observer) {
        // The sender id is read from stored user data under key UserId, so the revocation is sent
        // in the name of the signed-in account. The same value is passed below as SendMsg's UserId
        // parameter.
        String userId = SPUtils.fetchUserString(App.getApplication(), "UserId");
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(to);
        // ope carries chatType unchanged; per the parameter doc, 0 makes to a user id and 1 makes
        // it a group id.
        messageBean.setOpe(chatType);
        messageBean.setType(999);
        // sendsource is fixed at 1 for every revoke request.
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        // Only s_msgid is set on the data block, and the other DataBean fields keep their
        // defaults. The local row id and width never reach the message.
        dataBean.setS_msgid(msgId);
        messageBean.setData(dataBean);
        // The bean is serialized with a new Gson instance, trimmed, and sent as the raw JSON body
        // through SendMsg. For example, msgId "m1", to "42" and chatType 0 give a message from the
        // stored id to "42", with ope 0, type 999, sendsource 1 and data.s_msgid "m1".
        SendMsg(userId, new Gson().toJson(messageBean).trim(), observer);
    }

    /**
     * 发送消息的回调：服务器的结果码和消息ID（s_msgid）交给 onServerFailed，请求失败交给 onFail
     */
    public abstract static class AddContactReqListener implements OnSuccessAndFaultListener<MessageBean> {

        /**
         * Every success response reaches onServerFailed, whatever its code: errNum becomes text
         * (errNum 0 gives "0"). The second argument is the result's s_msgid, or null when the
         * result is null. Subclasses can tell success from a server-side error only by checking
         * the code.
         */
        @Override
        public void onSuccess(MessageBean result, BaseResponse response) {
            onServerFailed(response.getErrNum() + "", result == null ? null : result.getS_msgid());
        }

        @Override
        public void onFault(String errorMsg) {
            // Request failures reach onFail as a new Exception that wraps the message text. Only
            // the text is available here, so no original throwable or stack is kept.
            onFail(new Exception(errorMsg));
        }

        /**
         * The second argument carries the server message id from onSuccess, not human-readable
         * text, despite its name.
         */
        public abstract void onServerFailed(String code, String message);

        /**
         * Called only from onFault in this class.
         */
        public abstract void onFail(Throwable e);
    }

    /**
     * 撤回消息的回调：服务器撤回成功时以调用方认作“已撤回”的结果码 "401" 和提示交给 onServerFailed，请求失败交给 onFail
     */
    public abstract static class WithdrawReqListener implements OnSuccessAndFaultListener<MessageBean> {

        /**
         * The result body and the response's own errNum are both ignored. Any success response is
         * turned into the fixed code with the response's msg text, so subclasses cannot see the
         * real server code.
         */
        @Override
        public void onSuccess(MessageBean result, BaseResponse response) {
            onServerFailed("401", response.getMsg());
        }

        @Override
        public void onFault(String errorMsg) {
            // Maps failures the same way AddContactReqListener does: the text is wrapped in a new
            // Exception and passed to onFail.
            onFail(new Exception(errorMsg));
        }

        public abstract void onServerFailed(String code, String message);

        public abstract void onFail(Throwable e);
    }

    /**
     * 获取websocket连接地址
     * @param device
     * @param observer
     */
    public static void getWebSocketConnect(String device, DisposableObserver<BaseResponse<WebAddressBean>> observer) {
        Map<String, String> params = new HashMap<>();
        // device is stored as given, so a null device stays a null map value rather than becoming
        // "null" as it would through concatenation.
        params.put("device", device);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getWebSocketConnect(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取好友列表
     *
     * @param observer
     */
    public static void getFriendList(DisposableObserver<BaseResponse<List<FriendListBean>>> observer) {
        HashMap<String, String> params = new HashMap<>();
        // Both the API lookup and the subscription use the no-argument getInstance(), and the
        // empty map is passed only to the API method.
        Observable observable = HttpMethods.getInstance().getHttpApiChat().getFriendList(params);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取新的好友
     *
     * @param page
     * @param pagesize
     * @param observer
     */
    public static void getNewFriends(int page, int pagesize, DisposableObserver<BaseResponse<List<NewFriendsBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        // page and pagesize are ints written as decimal text; page 1 with pagesize 20 gives
        // {page=1, pagesize=20}. The key is lowercase pagesize.
        params.put("page", "" + page);
        params.put("pagesize", "" + pagesize);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getNewFriends(params);
        // Subscribes through getInstance() without the map, as the message-sending methods do,
        // although the Observable came from getInstance(params).
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 同意对方添加好友
     *
     * @param CoverUserId
     * @param observer
     */
    public static void agreeOrRefuseAddFriend(String CoverUserId, int IsAgree, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("CoverUserId", "" + CoverUserId);
        // One request serves both answers: IsAgree is the caller's int written as decimal text, so
        // the accept-or-refuse choice lies entirely in that value.
        params.put("IsAgree", "" + IsAgree);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().agreeOrRefuseAddFriend(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取群聊列表
     *
     * @param isope
     * @param observer
     */
    public static void getGroupList(boolean isope, DisposableObserver<BaseResponse<List<GroupListBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        // The boolean is written as "true" or "false".
        params.put("isope", "" + isope);
        // The map goes only to the API method, and getInstance() is called without it for both the
        // lookup and the subscription.
        Observable observable = HttpMethods.getInstance().getHttpApiChat().getGroupList(params);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取推荐的好友
     *
     * @param observer
     */
    public static void getRecommendFriends(DisposableObserver<BaseResponse<List<RecommendFriendsBean>>> observer) {
        HashMap<String, String> params = new HashMap<>();
        // No Take entry is sent here. The overload below adds one to limit how many users come
        // back.
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getRecommendFriends(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取推荐的好友
     * @param take 获取多少条数据
     * @param observer
     */
    public static void getRecommendFriends(int take,DisposableObserver<BaseResponse<List<RecommendFriendsBean>>> observer) {
        Map<String,String> params = new HashMap<>();
        // The key is capitalized Take; take 10 sends Take=10. The same API method serves both
        // overloads, told apart only by whether this key is present.
        params.put("Take","" + take);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getRecommendFriends(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取共同好友列表
     *
     * @param OtherUserId
     * @param observer
     */
    public static void getCommonFriends(String OtherUserId, DisposableObserver<BaseResponse<List<RecommendFriendsBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        // OtherUserId is put unchanged, so null stays a null map value here instead of becoming
        // "null".
        params.put("OtherUserId", OtherUserId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getCommonFriends(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取共同好友列表
     *
     * @param OtherUserId
     * @param take 获取多少个用户
     * @param observer
     */
    public static void getCommonFriends(String OtherUserId,int take, DisposableObserver<BaseResponse<List<RecommendFriendsBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("OtherUserId", OtherUserId);
        // Same request as the overload above plus Take; for example take 3 sends OtherUserId and
        // Take=3.
        params.put("Take","" + take);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getCommonFriends(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取好友资料
     *
     * @param FriendUserId
     * @param observer
     */
    public static void getFriendDetails(String FriendUserId, DisposableObserver<BaseResponse<FriendDetailsBean>> observer) {

        Map<String, String> params = new HashMap<>();
        // FriendUserId is forced to text, so a null id is sent as "null".
        params.put("FriendUserId", "" + FriendUserId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getFriendDetails(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 编辑好友备注
     *
     * @param observer
     */
    public static void updateFriendInfo(String friendUserId, String remarks, String companyName, String companyPhone, String companyEmail, DisposableObserver<BaseResponse<CommonRequestBean>> observer) {
        Map<String, String> params = new HashMap<>();
        // Only FriendUserId is forced to text. Remarks and the three company fields are stored
        // raw, and every key is present even when its value is null or empty.
        params.put("FriendUserId", "" + friendUserId);
        params.put("Remarks", remarks);
        params.put("CompanyName",companyName);
        params.put("CompanyPhone",companyPhone);
        params.put("CompanyEmail",companyEmail);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateFriendInfo(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取好友PC版互动登录列表
     *
     * @param FriendUserId
     * @param observer
     */
    public static void getFriendListByFriendUserId(String FriendUserId, DisposableObserver<BaseResponse<List<FriendContactListBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("FriendUserId", "" + FriendUserId);
        // This wrapper calls the API method getFriendListByUserId, but the key it sends is
        // FriendUserId.
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getFriendListByUserId(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 申请添加好友
     *
     * @param observer
     */
    public static void applyAddFriend(String coverUserId, String msgContent, int isOpen, int isLookMyCircle, String remarks, String companyName, String companyPhone, String companyEmail, int sourceId, DisposableObserver<BaseResponse<CommonRequestBean>> observer) {

        Map<String, String> params = new HashMap<>();
        // Every field except CompanyName is always put, and null strings become "null" through
        // concatenation.
        params.put("CoverUserId", "" + coverUserId);
        params.put("MsgContent", "" + msgContent);
        params.put("IsOpen", "" + isOpen);
        params.put("IsLookMyCircle", "" + isLookMyCircle);
        params.put("Remarks", "" + remarks);
        // CompanyName alone is skipped when null or empty. For example, companyName "" and
        // companyPhone "" produce no CompanyName key but do send CompanyPhone as an empty value.
        if (!TextUtils.isEmpty(companyName)) {
            params.put("CompanyName", "" + companyName);
        }
        params.put("CompanyPhone",""+companyPhone);
        params.put("CompanyEmail",""+companyEmail);
        // SourceId is the int written as decimal text.
        params.put("SourceId",""+sourceId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().applyAddFriend(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 创建群聊
     *
     * @param observer
     */
    public static void addGroup(String groupName,String groupUrl, String InviteUserIdStr, DisposableObserver<BaseResponse<AddGroupBean>> observer) {

        Map<String, String> params = new HashMap<>();
        // groupName and groupUrl are stored raw, while InviteUserIdStr is forced to text. The
        // invitees travel as the one string the caller built, unchanged.
        params.put("groupName", groupName);
        params.put("groupUrl", groupUrl);
        params.put("InviteUserIdStr", "" + InviteUserIdStr);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().addGroup(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取群成员资料
     *
     * @param GroupId
     * @param observer
     */
    public static void getGroupAndMemberInfo(String GroupId, DisposableObserver<BaseResponse<GetGroupAndMemberInfoBean>> observer) {

        Map<String, String> params = new HashMap<>();
        // GroupId is put unchanged; null stays a null map value.
        params.put("GroupId", GroupId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getGroupAndMemberInfo(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 邀请好友进群
     *
     * @param GroupId
     * @param observer
     */
    public static void invitationGroup(String GroupId, String InviteUserIdStr, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("GroupId", GroupId);
        // InviteUserIdStr is passed as a single unchanged string, the same form addGroup uses.
        params.put("InviteUserIdStr", InviteUserIdStr);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().invitationGroup(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 删除群成员
     *
     * @param GroupId
     * @param observer
     */
    public static void removeGroupMember(String GroupId, String RemoveUserIdStr, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("GroupId", GroupId);
        // RemoveUserIdStr is likewise sent as one unchanged string.
        params.put("RemoveUserIdStr", RemoveUserIdStr);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().removeGroupMember(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 更改群名
     *
     * @param GroupId
     * @param observer
     */
    public static void updateGroupName(String GroupId, String GroupName, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("GroupId", GroupId);
        // GroupId and GroupName are both stored raw.
        params.put("GroupName", GroupName);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateGroupName(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 更改群头像
     *
     * @param GroupId
     * @param GroupImgUrl
     * @param observer
     */
    public static void updateGroupImgUrl(String GroupId, String GroupImgUrl, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("GroupId", GroupId);
        // Only the image address string is sent; this call carries no file data.
        params.put("GroupImgUrl", GroupImgUrl);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateGroupImgUrl(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 更改群公告
     *
     * @param GroupId
     * @param observer
     */
    public static void updateGroupNotice(String GroupId, String GroupNotice, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("GroupId", GroupId);
        params.put("GroupNotice", GroupNotice);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateGroupName(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 清空群公告
     *
     * @param GroupId
     * @param observer
     */
    public static void clearGroupNotice(String GroupId, DisposableObserver<BaseResponse<CommonRequestBean>> observer) {

        Map<String, String> params = new HashMap<>();
        // Here the key is lowercase groupid, unlike the GroupId used by the other group methods;
        // createNotice uses the same lowercase form.
        params.put("groupid", GroupId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().clearGroupNotice(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 修改群备注
     *
     * @param GroupId
     * @param Remark
     * @param observer
     */
    public static void updateGroupRemark(String GroupId, String Remark, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("GroupId", GroupId);
        // GroupId and Remark are stored raw.
        params.put("Remark", Remark);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateGroupRemark(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取举报与举报商品类型
     *
     * @param observer
     */
    public static void getComplaint(DisposableObserver<BaseResponse<List<GetComplaintBean>>> observer) {
        HashMap<String, String> params = new HashMap<>();
        // The map is empty; the call takes no filters.
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getComplaint(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 用户举报
     *
     * @param observer
     */
    public static void addUserComplaint(int ClassId, String TxtContent, long ByUserId, int Type, String file, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        // ClassId, Type and the long ByUserId become decimal text, while TxtContent and file are
        // stored raw.
        params.put("ClassId", "" + ClassId);
        params.put("TxtContent", TxtContent);
        params.put("ByUserId", "" + ByUserId);
        params.put("Type", "" + Type);
        // file is sent as an ordinary string map value, not as a multipart part.
        params.put("file", file);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().addUserComplaint(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 退出群聊
     *
     * @param GroupId
     * @param observer
     */
    public static void quitGroup(String GroupId, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        // GroupId is put unchanged.
        params.put("GroupId", GroupId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().quitGroup(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 更换群主
     *
     * @param GroupId
     * @param ChangeUserId
     * @param observer
     */
    public static void changeGroupMain(String GroupId, String ChangeUserId, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("GroupId", GroupId);
        // GroupId is stored raw, while ChangeUserId is forced to text.
        params.put("ChangeUserId", "" + ChangeUserId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().changeGroupMain(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 修改好友IsOpen状态
     *
     * @param FriendUserId
     * @param IsOpen
     * @param observer
     */
    public static void updateIsOpen(String FriendUserId, int IsOpen, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("FriendUserId", "" + FriendUserId);
        // Both values are written as text, IsOpen as the caller's int.
        params.put("IsOpen", "" + IsOpen);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateIsOpen(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 修改是否看对方朋友圈
     *
     * @param FriendUserId
     * @param IsMyLookFriendCircle
     * @param observer
     */
    public static void updateIsMyLookFriendCircle(String FriendUserId, int IsMyLookFriendCircle, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("FriendUserId", "" + FriendUserId);
        params.put("IsMyLookFriendCircle", "" + IsMyLookFriendCircle);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateIsMyLookFriendCircle(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 修改朋友是否看我的朋友圈
     *
     * @param FriendUserId
     * @param IsFriendLookMyCircle
     * @param observer
     */
    public static void updateIsFriendLookMyCircle(String FriendUserId, int IsFriendLookMyCircle, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        params.put("FriendUserId", "" + FriendUserId);
        // Mirrors the method above with key IsFriendLookMyCircle.
        params.put("IsFriendLookMyCircle", "" + IsFriendLookMyCircle);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateIsFriendLookMyCircle(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 修改好友是否黑名单
     *
     * @param FriendUserId
     * @param IsBlack
     * @param observer
     */
    public static void updateIsBlack(String FriendUserId, int IsBlack, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        // Here FriendUserId is stored raw, unlike most friend methods, while IsBlack is the int as
        // text.
        params.put("FriendUserId", FriendUserId);
        params.put("IsBlack", "" + IsBlack);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateIsBlack(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 删除好友
     *
     * @param FriendUserId
     * @param observer
     */
    public static void deleteFriend(String FriendUserId, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        // FriendUserId is forced to text.
        params.put("FriendUserId", "" + FriendUserId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().deleteFriend(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 添加群聊
     *
     * @param GroupId
     * @param observer
     */
    public static void plusGroup(String GroupId, DisposableObserver<BaseResponse<String>> observer) {

        Map<String, String> params = new HashMap<>();
        // GroupId is put unchanged.
        params.put("GroupId", GroupId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().plusGroup(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 搜索用户
     *
     * @param keyword  关键字
     * @param page     页码
     * @param pagesize 每页尺寸
     * @param observer
     */
    public static void searchUser(String keyword, int page, int pagesize, DisposableObserver<BaseResponse<List<SearchPeopleBean>>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // A null keyword is sent as "null". page and pagesize are ints as text, with lowercase
        // pagesize as in getNewFriends.
        parBody.put("keyword", "" + keyword);
        parBody.put("page", "" + page);
        parBody.put("pagesize", "" + pagesize);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().searchUser(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 获取手机通讯录列表
     *
     * @param contact
     * @param observer
     */
    public static void getPhoneContactList(String contact, DisposableObserver<BaseResponse<List<PhoneContactListBean>>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // All contacts go in one Contact string, in whatever form the caller encoded them.
        parBody.put("Contact", "" + contact);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().getPhoneContactList(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 获取好友是否有新动态 和看我朋友圈
     *
     * @param friendUserIds
     * @param observer
     */
    public static void getFriendNewUpdatesCircleByUserId(String friendUserIds, DisposableObserver<BaseResponse<List<String>>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // friendUserIds is passed as one raw string, and the response is a plain list of strings.
        parBody.put("friendUserIds", friendUserIds);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().getFriendNewUpdatesCircleByUserId(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 获取黑名单
     *
     * @param observer
     */
    public static void getBlackFriends(DisposableObserver<BaseResponse<List<GetBlackFriendsBean>>> observer) {
        HashMap<String, String> params = new HashMap<>();
        // Calls the API method getBlackFriens with an empty map.
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().getBlackFriens(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }


    /**
     * 手机端获取离线消息
     *
     * @param time
     * @param observer
     */
    public static void sendGetOffLineMsgCommand(String time, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        // time is already a string, so concatenation only changes null into "null".
        params.put("time","" + time);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().sendGetOffLineMsgCommand(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 修改离线消息时间戳
     *
     * @param time
     * @param observer
     */
    public static void updateOffLineMsgTimestamp(String time, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        // Uses the same time key as sendGetOffLineMsgCommand.
        params.put("time","" + time);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().updateOffLineMsgTimestamp(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 根据用户ids查询用户信息
     *
     * @param uids
     * @param observer
     */
    public static void getUserInfoById(String uids, DisposableObserver<BaseResponse<List<UserInfoBean>>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // uids is one raw string covering the requested users, and the answer is a list of
        // UserInfoBean.
        parBody.put("uids", uids);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().getUserInfoById(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 在这里验证指定用户是否加入该群聊
     * @param uids
     * @param observer
     */
    public static void joinGroupChat(String uids, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // The uids argument is sent under key GroupId, so callers pass a group id here.
        parBody.put("GroupId", uids);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().joinGroupChat(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }


    /**
     * 注册设备推送id
     * @param uids
     * @param observer
     */
    public static void regDevice(String uids, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> parBody = new HashMap<>();
        parBody.put("deviceId", uids);
        // devicetype is fixed to "google" for every registration, and the caller's string goes
        // under deviceId.
        parBody.put("devicetype", "google");
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().regDevice(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 取消注册设备推送id
     * @param uids
     * @param observer
     */
    public static void unRegDevice(String uids, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> parBody = new HashMap<>();
        parBody.put("deviceId", uids);
        // Uses the same fixed devicetype as regDevice, so passing the deviceId string used when
        // registering yields the same key pair.
        parBody.put("devicetype", "google");
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().unRegDevice(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 判断联系人是否在线
     * @param uids
     * @param observer
     */
    public static void isOnline(String uids, DisposableObserver<BaseResponse<IsOnline>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // The contact id goes under key id.
        parBody.put("id", uids);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().isOnline(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 发送VoIP推送
     *
     * @param observer
     */
    public static void voipPush(String userId, String content, DisposableObserver<BaseResponse<VoipPushBean>> observer) {
        // Same shape as SendMsg: UserId goes in the API map, content is the JSON body, parBody
        // goes only to getInstance, and getInstance() subscribes without arguments. Only the API
        // method voipPush and the VoipPushBean result differ.
        Map<String, String> params = new HashMap<>();
        params.put("UserId", "" + userId);
        Map<String, String> parBody = new HashMap<>();
        parBody.putAll(params);
        parBody.put("", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().voipPush(params, body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取零时auth验证码 传会议室ID
     * @param roomid
     */
    public static void GetUrtcAuthentication(String roomid, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // roomid is put unchanged.
        parBody.put("roomid", roomid);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().GetUrtcAuthentication(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 群发通知
     *
     * @param observer
     */
    public static void createNotice(String groupid, String msgId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        // Both values are raw, and the group key is lowercase groupid as in clearGroupNotice.
        params.put("groupid", groupid);
        params.put("msgId", msgId);
        Observable observable = HttpMethods.getInstance(params).getHttpApiChat().createNotice(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 删除或完成通知
     *
     * @param operation 0--删除阅读通知   1--完成阅读
     * @param backlogId 该通知编号
     * @param observer
     */
    public static void deleteOrFinishNotice(String operation, String backlogId, DisposableObserver<BaseResponse<CommonRequestBean>> observer) {
        Map<String, String> parBody = new HashMap<>();
        // operation is already a string; per the parameter doc callers pass "0" to delete or "1"
        // to finish, and backlogId names the notice.
        parBody.put("operation", "" + operation);
        parBody.put("backlogId", "" + backlogId);
        Observable observable = HttpMethods.getInstance(parBody).getHttpApiChat().deleteOrFinishNotice(parBody);
        HttpMethods.getInstance(parBody).toSubscribe(observable, observer);
    }

    /**
     * 发红包
     *
     * @param ope
     * @param to
     * @param type        类型，单或群 type=s single（user）type=g group
     * @param amount      总额
     * @param packet      包数
     * @param remark      备注
     * @param currencyId  金额类型 余额和SVM
     * @param paypwd      支付密码
     * @param observer
     */
    public static void sendRedPacket(String ope, String to, String sendSource, String type, String amount, String packet, String remark, String currencyId, String paypwd, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        // All nine values are strings stored raw, so a null amount or paypwd stays a null map
        // value. The sendSource parameter goes out under lowercase key sendsource.
        params.put("ope", ope);
        params.put("to", to);
        params.put("sendsource", sendSource);
        params.put("type", type);
        params.put("amount", amount);
        params.put("packet", packet);
        params.put("remark", remark);
        params.put("currencyId", currencyId);
        params.put("paypwd", paypwd);
        // The red packet calls use getHttpApi() rather than the chat API used by the contact and
        // group methods.
        Observable observable = HttpMethods.getInstance(params).getHttpApi().sendRedPacket(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 查询红包发送列表
     *
     * @param beginTime
     * @param endTime
     * @param page
     * @param pageSize
     * @param observer
     */
    public static void geRedPacketSendList(String beginTime, String endTime, String page, String pageSize, String currencyId, DisposableObserver<BaseResponse<List<PacketSendBean>>> observer) {
        // pageSize is sent under lowercase key pagesize, and beginTime and endTime pass through
        // exactly as the caller formatted them.
        Map<String, String> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("currencyId", currencyId);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().getSendPacketList(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 查询红包接收列表
     *
     * @param beginTime
     * @param endTime
     * @param page
     * @param pageSize
     * @param observer
     */
    public static void getRedPacketReceiveList(String beginTime, String endTime, String page, String pageSize, String currencyId, DisposableObserver<BaseResponse<List<PacketReceiveBean>>> observer) {
        // Uses the same keys as the send list; only the API method getReceivePacketList and the
        // result type differ.
        Map<String, String> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("currencyId", currencyId);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().getReceivePacketList(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取红包记录总额
     *
     * @param beginTime
     * @param endTime
     * @param isIssue
     * @param currencyId
     * @param observer
     */
    public static void getRedPacketInfo(String beginTime, String endTime, String isIssue, String currencyId, DisposableObserver<BaseResponse<GetRedPacketInfoBean>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        // isIssue is a raw string flag sent with the same time range and currencyId keys as the
        // list queries.
        params.put("isIssue", isIssue);
        params.put("currencyId", currencyId);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().getRedPacketInfo(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 抢红包
     *
     * @param redPacketId
     * @param ope
     * @param observer
     */
    public static void RobRedPacket(String redPacketId, String ope, String to, String sendsource, DisposableObserver<BaseResponse<RobRedPacketBean>> observer) {
        // ope, to and sendsource use the same keys as sendRedPacket, alongside the packet's
        // redPacketId.
        Map<String, String> params = new HashMap<>();
        params.put("redPacketId", redPacketId);
        params.put("ope", ope);
        params.put("to", to);
        params.put("sendsource", sendsource);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().RobRedPacket(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 查询红包的详情信息
     *
     * @param redPacketId
     * @param observer
     */
    public static void getRedPacketDetails(String redPacketId, DisposableObserver<BaseResponse<RedPacketDetailsBean>> observer) {
        Map<String, String> params = new HashMap<>();
        // redPacketId is put unchanged.
        params.put("redPacketId", redPacketId);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().getRedPacketDetails(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

    /**
     * 获取抢红包用户列表
     *
     * @param redPacketId
     * @param page
     * @param pageSize
     * @param observer
     */
    public static void getRobRedPacketList(String redPacketId, String page, String pageSize, DisposableObserver<BaseResponse<List<RobRedPacketListBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        // page and pageSize are strings here, unlike the int paging of getNewFriends and
        // searchUser, and pageSize goes out as pagesize.
        params.put("redPacketId", redPacketId);
        params.put("page", page);
        params.put("pagesize", pageSize);
        Observable observable = HttpMethods.getInstance(params).getHttpApi().getRobRedPacketList(params);
        HttpMethods.getInstance(params).toSubscribe(observable, observer);
    }

}
