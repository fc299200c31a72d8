/*
 * Handles a tapped JPush notification. It reads BusinessTypeId and ForeignKeyId from the
 * notification's extras JSON, picks a screen by that type and starts it, attaching the id where
 * that screen takes one. Ids for types 1, 3 and 9 are parsed as int, types 2, 4, 6, 7 and 8 pass
 * the id as a String, and types 5 and 10 attach no id. Any other type, including 0, and any id
 * that fails int parsing, opens MainActivity instead.
 */
package com.fensafen.mingshang.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.follow.FollowDynamicDetailsActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdCommentActivity;
import com.fensafen.mingshang.ui.me.SevenElevenStatisticsActivity;
import com.fensafen.mingshang.ui.me.activities.ActivitiesOrderDetailActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletTopupDetailActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletTransferDetailActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletWithdrawDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击通知后按业务类型打开对应页面
 */
public class MyReceiver extends JPushMessageReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Kept on the instance rather than per call: when the extras are empty or fail to parse, the
     * values already held (0 and null on a fresh instance) drive the switch below.
     */
    private int businessTyId;
    private String foreignKeyId;


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        String notificationExtras = notificationMessage.notificationExtras;
        if (!TextUtils.isEmpty(notificationExtras)) {
            try {
                JSONObject jsonObject = new JSONObject(notificationExtras);
                // optInt yields 0 when the key is missing or not numeric, which sends the tap to
                // the default case; optString yields an empty string when the key is missing.
                businessTyId = jsonObject.optInt("BusinessTypeId");
                foreignKeyId = jsonObject.optString("ForeignKeyId");
            } catch (JSONException e) {
                // A parse error only prints the stack trace; the switch still runs with whatever
                // the fields held before.
                e.printStackTrace();
            }
            Log.e("zsfzsfzsfzsf",businessTyId + "...." + foreignKeyId);
        }

        //打开自定义的Activity
        Intent i = new Intent();
        // 通知类型（1=钱包充值到账；2=钱包转账到账；3=钱包提现到账；4=钱包收款到账；5=购物车优惠提醒;
        // 6=竞价到账；7=报名报单被接受；8=关注，关注对象发布动态；9=视频广告推送；10=七分钟公益活动）
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The try wraps only the switch, so a bad id for an int screen (for example "", "abc" or
        // null) opens MainActivity instead of stopping the tap with an exception.
        try {
        switch (businessTyId){
            case 1:
                //钱包充值到账详情
                i.setClass(context, WalletTopupDetailActivity.class);
                // Example: extras {"BusinessTypeId":1,"ForeignKeyId":"42"} open the top-up detail
                // with rechargeId 42. If parsing fails, no extra is added, because the parse runs
                // before putExtra.
                i.putExtra("rechargeId",Integer.parseInt(foreignKeyId));
                break;
            case 2:
                //钱包转账到账详情
                i.setClass(context, WalletTransferDetailActivity.class);
                // Types 2 and 4 both open the transfer detail screen, keeping the id as a String
                // under the same key.
                i.putExtra("tfaId",foreignKeyId);
                break;
            case 3:
                //钱包提现到账
                i.setClass(context, WalletWithdrawDetailActivity.class);
                i.putExtra("withId",Integer.parseInt(foreignKeyId));
                break;
            case 4:
                //钱包收款到账
                i.setClass(context, WalletTransferDetailActivity.class);
                i.putExtra("tfaId",foreignKeyId);
                break;
            case 5:
                //购物车优惠提醒
                i.setClass(context, MainActivity.class);
                break;
            case 6:
                //竞价到账
                i.setClass(context, AuctionProductDetailActivity.class);
                i.putExtra("auctionId",foreignKeyId);
                break;
            case 7:
                //报名报单被接受
                i.setClass(context, ActivitiesOrderDetailActivity.class);
                i.putExtra("orderSN",foreignKeyId);
                break;
            case 8:
                //关注，关注对象发布动态
                i.setClass(context, FollowDynamicDetailsActivity.class);
                i.putExtra("DynamicId",foreignKeyId);
                break;
            case 9:
                //视频广告推送
                i.setClass(context, VideoAdCommentActivity.class);
                i.putExtra("commendId",Integer.parseInt(foreignKeyId));
                // Only type 9 also sends isPush true alongside the id.
                i.putExtra("isPush",true);
                break;
            case 10:
                //七分钟公益活动
                i.setClass(context, SevenElevenStatisticsActivity.class);
                break;
            // Reached for BusinessTypeId 0, which comes from a missing or non-numeric type, and
            // for any value above 10 or below 1.
            default:
                i.setClass(context, MainActivity.class);
                break;
        }
        } catch (NumberFormatException e) {
            // Replaces the screen that the failing case had already set; no id extra was added for
            // it.
            i.setClass(context, MainActivity.class);
        }
        // Started from the receiver's Context rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set. CLEAR_TOP closes activities above an existing instance of
        // the target in that task.
        context.startActivity(i);
    }
}
