/*
 * Handles Firebase Cloud Messaging callbacks. For each incoming message it only logs the sender,
 * any data payload and any notification body, and a refreshed token is only logged. The private
 * register method starts the LinphoneMiniManager service and, once that service reports ready,
 * registers a SIP account. The SIP host and port come from ImUtil.strIP, and the user id comes
 * from stored preferences.
 */
package com.fensafen.mingshang.fcm;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.im.imUtil.ImUtil;
import com.fensafen.mingshang.ui.chat.linphone.LinphoneMiniManager;
import com.fensafen.mingshang.utils.SPUtils;

import org.linphone.core.TransportType;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * 获取监听消息
     *
     * @param remoteMessage
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        //是否有数据
        Log.e(TAG,"收到推送 From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG,"收到推送 Message data payload: " + remoteMessage.getData());
        }
        //通知消息
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG,"收到通知 Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * 重新获取token
     * @param token
     */
    @Override
    public void onNewToken(String token) {
        Log.e(TAG, "Refreshed token: " + token);
    }

    private void register(){
        final Intent intent = new Intent(getApplicationContext(), LinphoneMiniManager.class);
        // From API 26 (O) on, a service started from the background must go through
        // startForegroundService, so older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().startForegroundService(intent);
        } else {
            getApplicationContext().startService(intent);
        }
        // Starting a service is asynchronous, so on the first call the manager may not be ready
        // yet, and the user sees the not-ready toast instead of a registration.
        if (LinphoneMiniManager.isReady()) {
            LinphoneMiniManager mLilin_mManager = LinphoneMiniManager.getInstance();
            // Expects "host:port". For example, "host:5060" gives domain "host" and sipPort
            // "5060".
            String[] strIP = ImUtil.strIP.split(":");
            String domain = strIP[0];
            String sipPort = strIP[1];
            try {
                String userID = SPUtils.fetchUserString(getApplicationContext(), "UserId");
                String paw = "YOUR_SIP_PASSWORD";
                TransportType type = TransportType.Udp;
                String linphoneIPTcp = "tcp";
                // Picks the transport by substring: "tcp" is checked before "tls", and any other
                // value falls back to the default Udp.
                if (linphoneIPTcp.indexOf("tcp") != -1) {
                    type = TransportType.Tcp;
                    Toast.makeText(getApplicationContext(), "tcp register", Toast.LENGTH_SHORT).show();
                } else if (linphoneIPTcp.indexOf("tls") != -1) {
                    type = TransportType.Tls;
                    Toast.makeText(getApplicationContext(), "tls register", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "udp register", Toast.LENGTH_SHORT).show();
                }
                mLilin_mManager.lilin_reg(domain, userID, paw, sipPort, type);
                Log.e("MainActivityReceiver","reg userId == " + userID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Toast.makeText(getApplicationContext(), R.string.sevice_not_ready,Toast.LENGTH_SHORT).show();
        }
    }
}
