/*
 * Android service that hosts one Linphone Core for the app. onCreate() builds the core from a
 * config file in the files directory, starts it, drives it with a main-thread loop, and only then
 * publishes the service through getInstance(). Callers check isReady() before using the instance
 * methods, which register or unregister the default SIP account, dial, answer, toggle the
 * microphone and speaker, and hang up. onDestroy() unpublishes the instance before stopping the
 * loop and the core. onBind() returns null, so clients reach the service through the static
 * instance.
 */
package com.fensafen.mingshang.ui.chat.linphone;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;

import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.ProxyConfig;
import org.linphone.core.TransportType;

/**
 * SIP service: owns the Linphone core, registers the account, places, answers and ends calls.
 * It is ready once the service has been created; every Linphone call of the app goes through it.
 */
public class LinphoneMiniManager extends Service {
    /**
     * Set at the end of onCreate() and cleared first in onDestroy(), so a non-null value means the
     * core exists and has been started.
     */
    private static LinphoneMiniManager mInstance;
    private Core mCore;
    private Handler mHandler;
    private Runnable mIterate;

    public static LinphoneMiniManager getInstance() {
        return mInstance;
    }

    public static boolean isReady() {
        return mInstance != null;
    }

    public Core getLC() {
        return mCore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCore = Factory.instance().createCore(getFilesDir().getAbsolutePath() + "/.linphonerc", null, this);
        mCore.start();
        // 核心需要定时iterate才能处理注册与通话事件
        mHandler = new Handler();
        mIterate = new Runnable() {
            @Override
            public void run() {
                mCore.iterate();
                // Reposts itself every 20 ms, about 50 iterations a second, until onDestroy()
                // removes it.
                mHandler.postDelayed(this, 20);
            }
        };
        mHandler.post(mIterate);
        // Published last so isReady() never reports true before mCore and the loop exist.
        mInstance = this;
    }

    @Override
    public void onDestroy() {
        mInstance = null;
        mHandler.removeCallbacks(mIterate);
        mCore.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 注册
     */
    public void lilin_reg(String domain, String userId, String password, String port, TransportType transportType) {
        AuthInfo authInfo = Factory.instance().createAuthInfo(userId, null, password, null, null, domain);
        mCore.addAuthInfo(authInfo);
        ProxyConfig proxyConfig = mCore.createProxyConfig();
        // With userId "1001", domain "host", port "5060" and UDP, the identity is sip:1001@host
        // and the server address is <sip:host:5060;transport=udp>.
        Address identity = Factory.instance().createAddress("sip:" + userId + "@" + domain);
        proxyConfig.setIdentityAddress(identity);
        proxyConfig.setServerAddr("<sip:" + domain + ":" + port + ";transport=" + transportType.name().toLowerCase() + ">");
        proxyConfig.enableRegister(true);
        mCore.addProxyConfig(proxyConfig);
        mCore.setDefaultProxyConfig(proxyConfig);
    }

    /**
     * 注销
     */
    public void lilin_zhuxiao() {
        ProxyConfig proxyConfig = mCore.getDefaultProxyConfig();
        if (proxyConfig != null) {
            // Changes to a proxy config that has already been added go between edit() and done();
            // turning registration off there makes the core unregister the account.
            proxyConfig.edit();
            proxyConfig.enableRegister(false);
            proxyConfig.done();
        }
    }

    /**
     * 拨打
     */
    public void lilin_call(String toUserId, String host, boolean isVideo) {
        // For toUserId "2001" and host "h" this dials sip:2001@h; isVideo only sets whether video
        // is offered.
        Address address = mCore.interpretUrl("sip:" + toUserId + "@" + host);
        CallParams params = mCore.createCallParams(null);
        params.enableVideo(isVideo);
        mCore.inviteAddressWithParams(address, params);
    }

    /**
     * 接听
     */
    public void lilin_jie() {
        Call call = mCore.getCurrentCall();
        if (call != null) {
            // Builds the answer's params from the incoming call itself, so they follow what that
            // call offers.
            call.acceptWithParams(mCore.createCallParams(call));
        }
    }

    /**
     * 静音：切换麦克风
     */
    public void lilin_jingyin() {
        mCore.enableMic(!mCore.micEnabled());
    }

    /**
     * 扩音：切换扬声器
     */
    public void lilin_enkuo() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(!audioManager.isSpeakerphoneOn());
    }

    /**
     * 挂断
     */
    public void hangUp() {
        Call call = mCore.getCurrentCall();
        if (call != null) {
            // Ends only the current call when there is one; otherwise every remaining call is
            // terminated.
            call.terminate();
        } else {
            mCore.terminateAllCalls();
        }
    }
}
