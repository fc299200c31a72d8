/*
 * Sets up the Alibaba Cloud OSS client and builds the object keys that uploads are stored under.
 * initOSS creates an OSSClient that gets its credentials from STSGetter and its endpoint and
 * bucket from values stored through SPUtils, then wraps the client in an OssService. The
 * formatFileName variants each build a key shaped like year/month/day/<hash><suffix>. The hash is
 * an MD5 of the current time digits joined with a random number, and the suffix depends on the
 * media type. Uploads through the returned service need the STS values and the endpoint and bucket
 * to be stored before they start, because STSGetter reads its values from the same storage.
 */
package com.fensafen.mingshang.oss;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.Calendar;
import java.util.Random;

public class OssUtil {

    public static final String stsServerUrl = "http://www.app-server.example/Doc/AjaxHttpActionByClassNameAndActionName?ClassName=3&ActionName=5";
    public static final String callbackAddress = "http://www.app-server.example/Doc/AjaxHttpActionByClassNameAndActionName?ClassName=3&ActionName=5";
    public static final String endpoint = "oss-cn-hongkong.aliyuncs.com";
    public static final String bucket = "";


    /**
     * Called once per service; each call builds a new client with its own connection settings and
     * a new STSGetter.
     */
    public static OssService initOSS(Context context, UIDisplayer displayer) {
        OSSFederationCredentialProvider credentialProvider;
        credentialProvider = new STSGetter();

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        // A failed request is retried at most twice, so it is attempted at most three times in
        // all.
        conf.setMaxErrorRetry(2);

        String Endpoint;
        String BucketName;

        // The endpoint and bucket come from stored values read at call time, not from the
        // constants above, so changing those constants does not change where uploads go.
        Endpoint = SPUtils.fetchString(context, Constant.Endpoint);
        BucketName = SPUtils.fetchString(context, Constant.BucketName);


        OSSClient oss = new OSSClient(context, Endpoint, credentialProvider, conf);

        // The bucket name is passed on to OssService with the client; the client itself only knows
        // the endpoint.
        OssService ossService = new OssService(oss, BucketName, displayer);
        return ossService;
    }

    /**
     * Builds an image key that carries both ids. For example, month 3, day 7, report_id 12 and
     * post_id 34 give <year>/3/7/<md5>_x12_x34_x.png.
     */
    public static String formatFileName(Context context, int report_id, int post_id) {
        String path;
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get the calendar month.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        int mSecond = c.get(Calendar.MILLISECOND);

        // 各时间字段依次拼接为字符串
        String time = "" + year + month + day + hour + minute + second + mSecond;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Random r = new Random();
        // nextInt(100001) returns a value from 0 to 100000 inclusive.
        int random = r.nextInt(100001);
        // The random number is appended to the time digits before hashing, so two calls within the
        // same millisecond usually still get different names.
        String md5 = EncoderData.EncoderByMd5(time + random);
        String filename = md5 + "_x" +report_id+"_x"+ post_id +"_x"+ ".png";
        // Month and day are not zero-padded here, so directories look like 3/7 rather than 03/07.
        path = year + "/" + month + "/" + day + "/" + filename;

        return path;
    }

    /**
     * Builds the same dated key as the other formatFileName, without the ids; isGif only chooses
     * between a .gif and a .png extension.
     */
    public static String formatFileName(boolean isGif, Context context) {
        String fileName;
        String path;
        String filename;
        if (isGif) {
            filename = ".gif";
        } else {
            filename = ".png";
        }

        String time;

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        int mSecond = c.get(Calendar.MILLISECOND);


        // 各时间字段依次拼接为字符串
        time = "" + year + month + day + hour + minute + second + mSecond;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Random r = new Random();
        int random = r.nextInt(100001);
        String md5 = EncoderData.EncoderByMd5(time + random);
        // The name is just the hash plus the extension, for example <md5>.gif.
        fileName = md5 + filename;
        path = year + "/" + month + "/" + day + "/" + fileName;
        return path;
    }

    /**
     * Builds a .mp4 key. Month, day, hour, minute and second are zero-padded to two digits, but
     * only in the string that is hashed.
     */
    public static String formatFileNameVideo(Context context) {
        String fileName;
        String path;
        String time;
        String hour;
        String minute;
        String second;
        String month;
        String day;

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month1 = c.get(Calendar.MONTH) + 1;
        int day1 = c.get(Calendar.DAY_OF_MONTH);
        int hour1 = c.get(Calendar.HOUR);
        int minute1 = c.get(Calendar.MINUTE);
        int second1 = c.get(Calendar.SECOND);
        int mSecond = c.get(Calendar.MILLISECOND);
        month = month1 + "";
        if (month.length() == 1) {
            month = "0" + month;
        }
        day = day1 + "";
        if (day.length() == 1) {
            day = "0" + day;
        }
        hour = hour1 + "";
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        minute = minute1 + "";
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        second = second1 + "";
        if (second.length() == 1) {
            second = "0" + second;
        }

        // The millisecond is not padded, so 5 ms adds the single digit 5 to the hashed string.
        time = year + month + day + hour + minute + second + mSecond + "";

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Random r = new Random();
        int random = r.nextInt(100001);
        String md5 = EncoderData.EncoderByMd5(time + random);
        fileName = md5 + ".mp4";
        // The path uses the unpadded month1 and day1, so month 3 still gives a 3/ directory even
        // though 03 went into the hash.
        path = year + "/" + month1 + "/" + day1 + "/" + fileName;
        return path;
    }

    /**
     * Same steps as formatFileNameVideo, but with an .amr extension.
     */
    public static String formatFileNameAudio(Context context) {
        String fileName;
        String path;
        String time;
        String hour;
        String minute;
        String second;
        String month;
        String day;

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month1 = c.get(Calendar.MONTH) + 1;
        int day1 = c.get(Calendar.DAY_OF_MONTH);
        int hour1 = c.get(Calendar.HOUR);
        int minute1 = c.get(Calendar.MINUTE);
        int second1 = c.get(Calendar.SECOND);
        int mSecond = c.get(Calendar.MILLISECOND);
        month = month1 + "";
        if (month.length() == 1) {
            month = "0" + month;
        }
        day = day1 + "";
        if (day.length() == 1) {
            day = "0" + day;
        }
        hour = hour1 + "";
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        minute = minute1 + "";
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        second = second1 + "";
        if (second.length() == 1) {
            second = "0" + second;
        }
        time = year + month + day + hour + minute + second + mSecond + "";

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Random r = new Random();
        int random = r.nextInt(100001);
        String md5 = EncoderData.EncoderByMd5(time + random);
        fileName = md5 + ".amr";
        path = year + "/" + month1 + "/" + day1 + "/" + fileName;
        return path;
    }

    /**
     * Same as the other audio variant, but the given duration text is placed in the name.
     */
    public static String formatFileNameAudio(Context context, String duration) {
        String fileName;
        String path;
        String time;
        String hour;
        String minute;
        String second;
        String month;
        String day;

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month1 = c.get(Calendar.MONTH) + 1;
        int day1 = c.get(Calendar.DAY_OF_MONTH);
        int hour1 = c.get(Calendar.HOUR);
        int minute1 = c.get(Calendar.MINUTE);
        int second1 = c.get(Calendar.SECOND);
        int mSecond = c.get(Calendar.MILLISECOND);
        month = month1 + "";
        if (month.length() == 1) {
            month = "0" + month;
        }
        day = day1 + "";
        if (day.length() == 1) {
            day = "0" + day;
        }
        hour = hour1 + "";
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        minute = minute1 + "";
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        second = second1 + "";
        if (second.length() == 1) {
            second = "0" + second;
        }
        time = year + month + day + hour + minute + second + mSecond + "";

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Random r = new Random();
        int random = r.nextInt(100001);
        String md5 = EncoderData.EncoderByMd5(time + random);
        // For duration "15" the name is <md5>-dur15.amr. A null duration becomes the text null
        // through string concatenation.
        fileName = md5 + "-dur" + duration + ".amr";
        path = year + "/" + month1 + "/" + day1 + "/" + fileName;
        return path;
    }

}
