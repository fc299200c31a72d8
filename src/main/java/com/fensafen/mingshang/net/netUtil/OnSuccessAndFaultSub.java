/*
 * Turns an RxJava stream of BaseResponse objects into two listener callbacks: onSuccess for server
 * code 200 and onFault for everything else. It can also show a MyProgressDialog from onStart until
 * onComplete or onError. Server codes 10001 and 10002 are not passed on. 10001 clears the stored
 * login state and announces logout. 10002 silently logs in again with credentials kept in SPUtils,
 * using a fresh instance of this same class as the subscriber for that login call. onError maps
 * transport errors to localized messages, which need the Context given to the two- or
 * three-argument constructors.
 */
package com.fensafen.mingshang.net.netUtil;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.MobileLoginBean;
import com.fensafen.mingshang.bean.YunOssTokenBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.ConnectWSEvent;
import com.fensafen.mingshang.event.LoginOutEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.LoginSubscribe;
import com.fensafen.mingshang.ui.chat.linphone.LinphoneMiniManager;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.MyProgressDialog;

import io.objectbox.Box;
import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * T is the payload type carried inside BaseResponse; because this is a DisposableObserver, calling
 * dispose() from onCancelProgress stops any later callback.
 */
public class OnSuccessAndFaultSub<T> extends DisposableObserver<BaseResponse<T>> implements ProgressCancelListener {

    private OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener;

    /**
     * Only the constructors that take a Context create it, so the one-argument form never shows a
     * dialog; it is set to null after the first terminal event so later show or dismiss calls do
     * nothing.
     */
    private MyProgressDialog mDialog;
    /**
     * Defaults to true but matters only when mDialog exists; the three-argument constructor can
     * turn the dialog off while keeping the Context for error messages.
     */
    private boolean showProgress = true;
    /**
     * Null with the one-argument constructor, yet onError reads string resources from it.
     */
    private Context context;
    private boolean isFirst = true;
    private SweetAlertDialog dialog;

    /**
     * With no Context there is no progress dialog, and the resource lookups in onError throw, so
     * its catch block reports "error:" plus the raw exception message instead.
     */
    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener, Context context) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
        this.context = context;
        mDialog = new MyProgressDialog(context);
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener, Context context, boolean show) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
        this.context = context;
        mDialog = new MyProgressDialog(context);
        showProgress = show;
    }


    /**
     * 显示加载框
     */
    private void showProgressDialog() {
        if (showProgress && mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    private void dismissProgressDialog() {
        if (showProgress && mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        // 隐藏对话框
        dismissProgressDialog();
        // Dropping the reference makes any later dismiss a no-op.
        mDialog = null;
    }

    @Override
    public void onNext(BaseResponse<T> t) {//结果开始处理
        try {
            // 200 hands the payload to onSuccess, and 10001 and 10002 trigger session handling
            // without calling the listener. Any other code goes to onFault with the server
            // message; an exception thrown inside this block, including one from a listener, is
            // caught and only logged.
            int errorCode = t.getErrNum();
            // 自定义逻辑判断
            if (errorCode == 200) {
                mOnSuccessAndFaultListener.onSuccess(t.getResultData(), t);
            } else if (errorCode == 10001) {
                //收到10001未登录,APP需要退出登录
                Log.e("xsaxsaxsaxsaxsaZBL", "10001");
                // setAction below replaces the action given to the constructor, so receivers must
                // listen for "notLoggedIn".
                Intent intent3 = new Intent("NotLoggedInReceiver");
                intent3.putExtra("notLoggedIn", "未登陆");
                intent3.setAction("notLoggedIn");
                App.getApplication().sendBroadcast(intent3);
                // Read before it is overwritten on the next line, so the voice service is
                // deregistered only if the user was logged in when this response arrived.
                boolean wasLogin = SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false);
                SPUtils.putUserBooble(App.getApplication(), "isLogin", false);
                SPUtils.putUserString(App.getApplication(), "TOKEN", "");
                SPUtils.putUserString(App.getApplication(), "TOKEN_SHOP", "");

                SPUtils.putUserString(App.getApplication(), "UserId", "");
                SPUtils.putBooble(App.getApplication(), "isFirstOnCreate", false);

                //通知退出登录
                EventBus.getDefault().post(new LoginOutEvent());
                //收到通知就把语音服务注销
                if (wasLogin && LinphoneMiniManager.isReady()) {
                    // Runs only when LinphoneMiniManager reports ready, so a logout before the
                    // voice service started skips it.
                    LinphoneMiniManager.getInstance().lilin_zhuxiao();
                }
            } else if (errorCode == 10002) {
                //收到10002需要重新授权登录
                Log.e("xsaxsaxsaxsaxsaZBL", "10002");
                boolean isLoginByPhone = SPUtils.fetchBooble(App.getApplication(), "isLoginByPhone", false);
                Log.e("czj", "isLoginByPhone = " + isLoginByPhone);

                String tenSecondsAgo;
                // FirstOutTime throttles re-login: the first 10002 stores the current time and
                // logs in, while a later one within 6000 ms returns without logging in. For
                // example, with 1000 stored, a call at 5000 gives 4000 and returns; a call at 8000
                // gives 7000, so the stamp moves to 8000 and login runs again.
                if (SPUtils.fetchString(App.getApplication(), "FirstOutTime") == null || SPUtils.fetchString(App.getApplication(), "FirstOutTime").equals("")) {
                    SPUtils.putString(App.getApplication(), "FirstOutTime", System.currentTimeMillis() + "");
                } else {
                    tenSecondsAgo = SPUtils.fetchString(App.getApplication(), "FirstOutTime");
                    // 6秒内重复收到则不再重新登录
                    long time = System.currentTimeMillis() - Long.parseLong(tenSecondsAgo);
                    if (time < 6000) {
                        return;
                    }
                    SPUtils.putString(App.getApplication(), "FirstOutTime", System.currentTimeMillis() + "");
                }

                // The flag is written by whichever login last succeeded, so the retry takes the
                // same route: phone plus country id, or username.
                if (isLoginByPhone) {
                    loginByPhone();
                } else {
                    loginById();
                }
            } else {
                String msg = t.getMsg();
                mOnSuccessAndFaultListener.onFault(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.getMessage());
        }
    }

    /**
     * synchronized locks only this subscriber instance. Reads the stored username and password,
     * passes the password through EncoderData.EncoderByMd5, and logs in with a new subscriber
     * built by the one-argument constructor, so no dialog appears.
     */
    private synchronized void loginById() {
        String username = SPUtils.fetchString(App.getApplication(), "userName");
        String userpwd = SPUtils.fetchString(App.getApplication(), "UserPassword");
        Log.e("OnSuccessAndFaultSub", "via号或者邮箱登录 countryId:" + SPUtils.fetchInt(App.getApplication(), "phoneCountryId"));
        OnSuccessAndFaultSub<MobileLoginBean> subscriber = new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MobileLoginBean>() {
            @Override
            public void onSuccess(MobileLoginBean mobileLoginBean, BaseResponse t) {
                CommonUtils.setJPushTag(App.getApplication());
                SPUtils.putBooble(App.getApplication(), "isLoginByPhone", false);
                // The token goes to both the per-user and the general preference stores, while
                // UserId here goes only to the per-user store.
                SPUtils.putUserString(App.getApplication(), "TOKEN", mobileLoginBean.getToken());
                SPUtils.putString(App.getApplication(), "TOKEN", mobileLoginBean.getToken());
                SPUtils.putUserString(App.getApplication(), "UserId", mobileLoginBean.getUserId());
                Log.e("JWebSocketClientService", "EmailLogin发出ConnectWSEvent   loginById 10002");
                // Posted only after the new token and UserId are stored.
                EventBus.getDefault().post(new ConnectWSEvent());

                /**
                 * 授权成功发广播
                 */
                Intent intent3 = new Intent();
                intent3.setAction("AuthorizationSuccess");
                App.getApplication().sendBroadcast(intent3);

            }

            @Override
            public void onFault(String errorMsg) {
                // Only the username route shows the failure; the phone route's onFault below does
                // nothing.
                ToastUtils.showShort(errorMsg);
            }
        });
        LoginSubscribe.EmailLogin(username, EncoderData.EncoderByMd5(userpwd), subscriber);
    }

    /**
     * Same flow as loginById, but uses the stored phone number and sends the saved country id as a
     * string, so 7 becomes "7".
     */
    private synchronized void loginByPhone() {
        String username = SPUtils.fetchString(App.getApplication(), "Phone");
        String userpwd = SPUtils.fetchString(App.getApplication(), "UserPassword");
        int countryId = SPUtils.fetchInt(App.getApplication(), "phoneCountryId");
        OnSuccessAndFaultSub<MobileLoginBean> subscriber = new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MobileLoginBean>() {
            @Override
            public void onSuccess(MobileLoginBean mobileLoginBean, BaseResponse t) {
                SPUtils.putBooble(App.getApplication(), "isLoginByPhone", true);
                SPUtils.putUserString(App.getApplication(), "TOKEN", mobileLoginBean.getToken());
                SPUtils.putString(App.getApplication(), "TOKEN", mobileLoginBean.getToken());
                SPUtils.putUserString(App.getApplication(), "UserId", mobileLoginBean.getUserId());
                Log.e("czj", "MobileLogin发出ConnectWSEvent   loginByPhone 10002");
                EventBus.getDefault().post(new ConnectWSEvent());

                /**
                 * 授权成功发广播
                 */
                Intent intent3 = new Intent();
                intent3.setAction("AuthorizationSuccess");
                App.getApplication().sendBroadcast(intent3);

            }

            @Override
            public void onFault(String errorMsg) {

            }
        });
        LoginSubscribe.MobileLogin(username, EncoderData.EncoderByMd5(userpwd), countryId +
                "", subscriber);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Each branch turns one failure type into a message; for HttpException the status code
            // decides, and 504, 404 and 500 get their own text.
            if (e instanceof SocketTimeoutException) {
                // 超时不单独提示
                mOnSuccessAndFaultListener.onFault("error:" + e.getMessage());
            } else if (e instanceof ConnectException) {
                mOnSuccessAndFaultListener.onFault(context.getString(R.string.net_conection_time_out));
            } else if (e instanceof SSLHandshakeException) {
                mOnSuccessAndFaultListener.onFault(context.getString(R.string.Security_certificate_is_abnormal));
            } else if (e instanceof HttpException) {
                int code = ((HttpException) e).code();

                if (code == 504) {
                    mOnSuccessAndFaultListener.onFault(context.getString(R.string.Network_exception_please_check_your_network_status));
                } else if (code == 404) {
                    mOnSuccessAndFaultListener.onFault(context.getString(R.string.The_requested_address_does_not_exist));
                } else if (code == 500) {
                    mOnSuccessAndFaultListener.onFault(code + " 接口错误");
                } else {
                    mOnSuccessAndFaultListener.onFault(context.getString(R.string.Request_failed));
                }
            } else if (e instanceof UnknownHostException) {
                mOnSuccessAndFaultListener.onFault(context.getString(R.string.Domain_name_resolution_failed));
            } else {
                mOnSuccessAndFaultListener.onFault("error:" + e.getMessage());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.e("mingshang", e2.getMessage());
            mOnSuccessAndFaultListener.onFault("error:" + e.getMessage());
        } finally {
            // finally closes the dialog even if the listener's onFault throws; RxJava does not
            // call onComplete after onError, so this is the only dismissal on failure.
            dismissProgressDialog();
            mDialog = null;
        }
    }

    @Override
    public void onCancelProgress() {
        // Disposing stops onNext, onError and onComplete from reaching this observer, so a
        // cancelled request calls no listener.
        if (!this.isDisposed()) {
            this.dispose();
        }
    }

    /**
     * 登录成功 保存相关信息
     *
     * @param loginBean 登录
     */
    private void saveAccount(MobileLoginBean loginBean) {
        // Marks the phone route for the 10002 re-login and stores the session in both preference
        // stores.
        SPUtils.putBooble(App.getApplication(), "isLoginByPhone", true);
        SPUtils.putUserString(App.getApplication(), "TOKEN", loginBean.getToken());
        SPUtils.putUserString(App.getApplication(), "UserId", loginBean.getUserId());
        SPUtils.putUserBooble(App.getApplication(), "isModifyAccount", loginBean.isIsModifyAccount());
        SPUtils.putUserBooble(App.getApplication(), "isLogin", true);
        SPUtils.putUserBooble(App.getApplication(), "IsPaySet", loginBean.isIsPaySet());

        SPUtils.putString(App.getApplication(), "TOKEN", loginBean.getToken());
        SPUtils.putString(App.getApplication(), "UserId", loginBean.getUserId());
        SPUtils.putString(App.getApplication(), "userName", loginBean.getUserName());
        SPUtils.putString(App.getApplication(), "headUrl", loginBean.getHeadUrl());

        Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);

        //获取所有已保存用户的ID
        String[] ids = userInfoBox.query().build().property(UserInfo_.userId).findStrings();

        List<String> idss = Arrays.asList(ids);
        String userId = SPUtils.fetchString(context, "UserId");
        if (!idss.contains(userId)) {
            UserInfo userInfo = new UserInfo();
            userInfo.setNickname(loginBean.getUserName());
            userInfo.setHeadurl(loginBean.getHeadUrl());
            userInfo.setUserId(userId);
            userInfo.setRemarks("");
            userInfoBox.put(userInfo);
        }
    }

    /**
     * Requests temporary OSS credentials and stores each field under its Constant key in the
     * general preferences; on failure the old stored values stay in place.
     */
    private void getOSSInfo() {
        OnSuccessAndFaultSub<YunOssTokenBean> onSuccessAndFaultSub = new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<YunOssTokenBean>() {
            @Override
            public void onSuccess(YunOssTokenBean data, BaseResponse baseResponse) {

                String accessKeyId = data.getAccessKeyId();
                String accessKeySecret = data.getAccessKeySecret();
                String securityToken = data.getSecurityToken();
                String bucketName = data.getBucketName();
                String endpoint = data.getEndpoint();
                String expiration = data.getExpiration();
                String domainName = data.getDomainName();
                SPUtils.putString(App.getApplication(), Constant.ACCESS_KEY_ID, accessKeyId);
                SPUtils.putString(App.getApplication(), Constant.ACCESS_KEY_SECRET, accessKeySecret);
                SPUtils.putString(App.getApplication(), Constant.SECURITY_TOKEN, securityToken);
                SPUtils.putString(App.getApplication(), Constant.BucketName, bucketName);
                SPUtils.putString(App.getApplication(), Constant.Endpoint, endpoint);
                SPUtils.putString(App.getApplication(), Constant.Expiration, expiration);
                SPUtils.putString(App.getApplication(), Constant.DomainName, domainName);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        });
        AppSubscribe.getYunOssToken(onSuccessAndFaultSub);
    }
}
