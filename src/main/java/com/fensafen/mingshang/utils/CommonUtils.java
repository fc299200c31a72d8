/*
 * Static helpers for an Android app, covering several areas: push-tag registration, date and time
 * parsing and formatting, relative-time text, BigDecimal-based arithmetic, uploads to Alibaba OSS,
 * media thumbnails, bitmap saving, device and network checks, and coordinate conversion. Push
 * tags, the Thai-only time shift and several locale choices all depend on getCurrentLanguageCode,
 * which reads the stored "LANGUAGE" preference and falls back to the device locale. The four
 * public arithmetic wrappers and the scaled multiply funnel into the private calc, which picks the
 * BigDecimal operation from the TYPE_ constants. isAllScreenDevice keeps its answer in two static
 * volatile flags, so the first call decides the result for the rest of the process. Upload methods
 * start transfers through OssService and build their returned URLs from the generated object names
 * rather than from upload results.
 */
package com.fensafen.mingshang.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.PackageInfBean;
import com.fensafen.mingshang.oss.OssService;
import com.fensafen.mingshang.oss.OssUtil;
import com.fensafen.mingshang.oss.UIDisplayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, and no method reads or writes instance state. The only shared state is
 * the full-screen cache and the PI constant.
 */
public class CommonUtils {
    /**
     * Operation selectors that the arithmetic wrappers pass to calc to choose add, multiply,
     * divide or subtract.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_MULTIPLY = 1;
    public static final int TYPE_DIVIDE = 2;
    public static final int TYPE_SUBTRACT = 3;

    /**
     * Deletes two tags in one call: the given tag and the current language code as text. Because
     * the set is a LinkedHashSet, a tag equal to the language code, for example "2" for English,
     * is sent only once.
     */
    public static void removeJPushTag(Context ctx, String tag) {
        Set<String> set = new LinkedHashSet<String>();
        set.add(tag);
        // Concatenation with an empty string turns the numeric code into its decimal text, so
        // Chinese gives "1", English "2" and Thai "3".
        set.add((short) getCurrentLanguageCode() + "");
        JPushInterface.deleteTags(ctx, 1, set);
    }

    /**
     * Replaces the device's push tags with a fresh set: the stored user id when the "isLogin" flag
     * is true, plus the language-code tag. The callback only logs, so failures are not retried.
     */
    public static void setJPushTag(Context ctx){
        Set<String> set = new LinkedHashSet<String>();
        if (SPUtils.fetchUserBooble(ctx, "isLogin", false)) {
            SPUtils.fetchUserString(ctx, "UserId");
            // If the stored id fetch returns null, the concatenation produces the literal text
            // "null" as the tag.
            set.add(SPUtils.fetchUserString(ctx, "UserId") + "");
        }

        set.add((short) getCurrentLanguageCode() + "");

        //调用JPush API设置Tag
        JPushInterface.setTags(ctx, set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // Result code 0 is logged as success, and 6002 and every other code as failure.
                // Nothing is reported back to the caller.
                switch (i) {
                    case 0:
                        Log.e("zsf", "推送注册成功");
                        break;
                    case 6002:
                        Log.e("zsf", "推送注册失败");
                        break;
                    default:
                        Log.e("zsf", "推送注失败");
                        break;
                }
            }
        });

    }

    /**
     * Builds one PackageInfBean per installed package whose ApplicationInfo lacks FLAG_SYSTEM,
     * pairing the display label with the package name in the order the PackageManager returns
     * them.
     */
    public static List<PackageInfBean> loadPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<PackageInfBean> packageInfoList = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfos) {
            //如果此应用不是系统应用
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String appName = packageInfo.packageName;
                String appLabel = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                packageInfoList.add(new PackageInfBean(appLabel, appName));
            }
        }

        return packageInfoList;
    }


    /**
     * Receivers must filter on the action "goToHomePage", because setAction replaces the action
     * given to the constructor. The broadcast is sent without a permission or target package.
     */
    public static void goHomePage(Context context) {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.setAction("goToHomePage");
        context.sendBroadcast(intent);
    }

    /**
     * Maps a 1-based month number to its localized string resource, for example 3 to R.string.MAR.
     * Any value outside 1..12, such as 0 or 13, returns null.
     */
    public static String getMonth(Context context, int month) {
        String date = null;
        switch (month) {
            case 1:
                date = context.getString(R.string.JAN);
                break;
            case 2:
                date = context.getString(R.string.FEB);
                break;
            case 3:
                date = context.getString(R.string.MAR);
                break;
            case 4:
                date = context.getString(R.string.APR);
                break;
            case 5:
                date = context.getString(R.string.MAY);
                break;
            case 6:
                date = context.getString(R.string.JUN);
                break;
            case 7:
                date = context.getString(R.string.JUL);
                break;
            case 8:
                date = context.getString(R.string.AUG);
                break;
            case 9:
                date = context.getString(R.string.SEP);
                break;
            case 10:
                date = context.getString(R.string.OCT);
                break;
            case 11:
                date = context.getString(R.string.NOV);
                break;
            case 12:
                date = context.getString(R.string.DEC);
                break;
        }
        return date;
    }

    /**
     * Spins the view from 0 to 180 degrees over 100 ms with ease-in-out. Calling it and
     * rotate180To360 alternately keeps the turn going in one direction, and the end angle of 360
     * looks the same as 0.
     */
    public static void rotate0To180(ImageView imageView) {
        AccelerateDecelerateInterpolator AI = new AccelerateDecelerateInterpolator();
        ObjectAnimator mObjectAnimators = ObjectAnimator.ofFloat(imageView, "rotation", 0F, 180F);
        mObjectAnimators.setInterpolator(AI);
        mObjectAnimators.setDuration(100);
        mObjectAnimators.start();
    }

    /**
     * Second half of the toggle. It always starts from 180 degrees, so calling it when the view is
     * at 0 makes the view jump before animating.
     */
    public static void rotate180To360(ImageView imageView) {
        AccelerateDecelerateInterpolator AI = new AccelerateDecelerateInterpolator();
        ObjectAnimator mObjectAnimators = ObjectAnimator.ofFloat(imageView, "rotation", 180F, 360F);
        mObjectAnimators.setInterpolator(AI);
        mObjectAnimators.setDuration(100);
        mObjectAnimators.start();
    }

    /**
     * Colours every non-overlapping occurrence of keyword in text with its own span. For example,
     * text "a.b.a" with keyword "a" gets spans [0,1) and [4,5).
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        // Pattern.quote makes the keyword literal, so characters like ".", "(" or "*" typed by a
        // user match themselves instead of acting as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Returns 1 for Chinese, 2 for English and 3 for Thai. Anything else, such as "fr", also
     * returns 1.
     */
    public static short getCurrentLanguageCode() {
        String language = SPUtils.fetchString(App.getApplication(), "LANGUAGE");
        Log.d("debug_user", "language1:" + language);

        // TextUtils.isEmpty treats a null preference as empty, so the switch always gets a
        // non-null string. Locale.getLanguage supplies only the language part, such as "th", while
        // the region forms like "zh-CN" can only come from the stored preference.
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }

        Log.d("debug_user", "language2:" + language);
        switch (language) {
            case "zh-CN":
            case "zh": {
                return 1;
            }
            case "en-US":
            case "en": {
                return 2;
            }
            case "th-TH":
            case "th": {
                return 3;
            }
            default: {
                return 1;
            }
        }
    }


    /**
     * The month parameter is 1-based and converted to Calendar's 0-based month. For example, a
     * leap year with mouth 2 returns 29. The Calendar starts from the current instant, and only
     * the computed day count is returned.
     */
    public static int getLastDayOfMonth(int year, int mouth) {
        Calendar time =Calendar.getInstance();
        time.set(Calendar.YEAR, year);
        time.set(Calendar.MONTH, mouth - 1);//注意,Calendar对象默认一月为0
        int amount = time.getActualMaximum(Calendar.DAY_OF_MONTH);
        time.set(Calendar.DAY_OF_MONTH, amount);//设置为该月最后一天
        return amount;
    }



    /**
     * 保存Bitmap到本地
     *
     * @param bitmap
     * @return
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "download");
        // mkdir creates only this single directory under the external storage root. Its boolean
        // result is ignored, so a failure surfaces later as an IOException when the file is
        // opened.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so two saves within the same millisecond
        // write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try {
            boolean isCompressSuccess;
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 JPEG. The compress result is kept and returned at the end, so a false
            // compress still goes through the gallery insert and the scan broadcast.
            isCompressSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 格式为 JPEG
            fos.flush();
            fos.close();
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the written file by its file Uri, in addition to the
            // MediaStore insert above.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return isCompressSuccess;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将时间转换为时间戳
     */
    public static String getTime(String user_time) {

        // Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns whole seconds since
        // the epoch as text. Null or empty input gives "", and unparsable input gives null.
        if (user_time == null || user_time.equals(""))
            return "";

        String re_time = null;
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse(user_time);
            long time = d.getTime();
            String timeStr = String.valueOf(time);
            // Integer division drops the milliseconds, so 1,700,000,000,123 ms becomes
            // "1700000000".
            re_time = String.valueOf(time / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * 将时间转换为时间戳
     */
    public static String getTime13(String user_time) {

        // Same parsing as getTime, but returns the full millisecond count, for example
        // "1700000000123". Null or empty input gives "", and a parse failure gives null.
        if (user_time == null || user_time.equals(""))
            return "";

        String re_time = null;
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse(user_time);
            long time = d.getTime();
            String timeStr = String.valueOf(time);
            re_time = timeStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * 获得视频播放时间
     *
     * @param duration
     * @return
     */
    public static String getVideoTime(int duration) {

        // duration is in seconds. Zero or negative gives "00:00". Under an hour the result is
        // "mm:ss", so 125 gives "02:05".
        if (duration <= 0) {
            return "00:00";
        }
        // time holds whole minutes. At 60 minutes or more the format switches to "hh:mm:ss", so
        // 3725 gives h=1, m=2, s=5 and "01:02:05".
        int time = duration / 60;
        if (time < 60) {
            int cs = duration % 60;
            return  unitFormat(time) + ":" + unitFormat(cs);
        } else {
            int h = time / 60;
            // From 100 hours upward (360000 seconds) the output is capped at "99:59:59" so the
            // hour field stays two digits.
            if (h > 99)
                return "99:59:59";
            int m = time % 60;
            int s = duration - h * 3600 - m * 60;
            return  unitFormat(h) + ":" +
                    unitFormat(m) + ":" + unitFormat(s);
        }
    }


    /**
     * Pads 0 through 9 to two digits, for example 7 gives "07". Negative numbers and numbers of 10
     * or more are returned unchanged, so -3 gives "-3" and 123 gives "123".
     */
    public static String unitFormat(int i) {

        if (i >= 0 && i < 10) {
            return "0" + Integer.toString(i);
        } else {
            return "" + i;
        }
    }

    /**
     * 对body再做处理
     */
    public static String getHtmlBody(String pram) {
        // Wraps an HTML fragment in a full page with a fixed-width, non-zoomable mobile viewport,
        // a stylesheet and two scripts placed inside the container div. pram is inserted verbatim,
        // so it must already be HTML markup.
        String data = "<html xmlns='http://www.w3.org/1999/xhtml'> " +
                "<head><meta name='viewport' content='width=device-width, " +
                "initial-scale=1, minimum-scale=1, maximum-scale=1, " +
                "user-scalable=no'><meta http-equiv='Content-Type' " +
                "content='text/html; charset=utf-8' /><link href = 'http://img.cdn.example/css/starbodyhtml.css' " +
                "rel = 'stylesheet' media = 'all' /></head><body>" +
                "<div class='container'>"
                + pram
                + "<script src=\"http://img.cdn.example/Js/Jquery.main.js\" " +
                "type=\"text/javascript\" charset=\"utf-8\"></script>" +
                "<script src=\"http://img.cdn.example/Js/bodyImage.js\" " +
                "type=\"text/javascript\" charset=\"utf-8\"></script>" +
                "</div> </body> </html>";
        return data;
    }

    /**
     * Same page as getHtmlBody except that the body gets a dark inline background colour. The
     * stylesheet and scripts are identical.
     */
    public static String getHtmlBodyStar(String pram) {
        String data = "<html xmlns='http://www.w3.org/1999/xhtml'> " +
                "<head><meta name='viewport' content='width=device-width, " +
                "initial-scale=1, minimum-scale=1, maximum-scale=1, " +
                "user-scalable=no'><meta http-equiv='Content-Type' " +
                "content='text/html; charset=utf-8' /><link href = 'http://img.cdn.example/css/starbodyhtml.css' " +
                "rel = 'stylesheet' media = 'all' /></head><body style='background:#282828;'>" +
                "<div class='container'>"
                + pram
                + "<script src=\"http://img.cdn.example/Js/Jquery.main.js\" " +
                "type=\"text/javascript\" charset=\"utf-8\"></script>" +
                "<script src=\"http://img.cdn.example/Js/bodyImage.js\" " +
                "type=\"text/javascript\" charset=\"utf-8\"></script>" +
                "</div> </body> </html>";
        return data;
    }

    /**
     * Uses a different stylesheet and word-wrap on the body. The container div closes before the
     * two scripts, so the scripts sit directly in the body rather than inside the content block.
     */
    public static String getHtmlNewsBody(String pram) {
        String data = "<html xmlns='http://www.w3.org/1999/xhtml'> " +
                "<head><meta name='viewport' content='width=device-width, " +
                "initial-scale=1, minimum-scale=1, maximum-scale=1, " +
                "user-scalable=no'><meta http-equiv='Content-Type' " +
                "content='text/html; charset=utf-8' /><link href = 'http://img.cdn.example/css/starNewsbodyhtml.css' " +
                "rel = 'stylesheet' media = 'all' /></head><body style='word-wrap:break-word;'>" +
                "<div class='container'>"
                + pram
                + "</div>"
                + "<script src=\"http://img.cdn.example/Js/Jquery.main.js\" " +
                "type=\"text/javascript\" charset=\"utf-8\"></script>" +
                "<script src=\"http://img.cdn.example/Js/bodyImage.js\" " +
                "type=\"text/javascript\" charset=\"utf-8\"></script>"
                + "</body> </html>";
        return data;
    }


    /**
     * Reverse-geocodes the first match for the given latitude and longitude strings and returns
     * its country name, or "" when no name is available. Locale.CHINA asks the geocoder for names
     * in that locale.
     */
    public static String getCoutryAddress(Context context, String platitude, String plongitude) {


        // Either string being empty returns "" without calling the geocoder. A null argument
        // throws here, outside the try.
        if (platitude.isEmpty() || plongitude.isEmpty()) {
            return "";
        }
        Geocoder gc = new Geocoder(context, Locale.CHINA);
        List<Address> locationList = null;
        try {
            // Number parse errors, geocoder I/O errors and an empty result list all throw inside
            // the try. The empty list fails on get(0), and every one of these ends with "" after
            // the catch.
            locationList = gc.getFromLocation(Double.parseDouble(platitude), Double.parseDouble(plongitude), 1);
            Log.i("位置", "得到位置当前" + locationList + "'\n" +
                    "经度：" + String.valueOf(locationList.get(0).getLongitude()) + "\n" +
                    "纬度：" + String.valueOf(locationList.get(0).getLatitude()) + "\n" +
                    "纬度：" + "国家：" + locationList.get(0).getCountryName() + "\n" +
                    "城市：" + locationList.get(0).getLocality() + "\n" +
                    "名称：" + locationList.get(0).getAddressLine(1) + "\n" +
                    "街道：" + locationList.get(0).getAddressLine(0));
            return locationList.get(0).getCountryName() == null ? "" : locationList.get(0).getCountryName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Shows a short toast with hard-coded text rather than a string resource, so it does not
     * follow the app language. It does nothing else.
     */
    public static void isNotLogin(Context context) {
        Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show();
    }

    /***** 日期转时间戳 *****/
    public static String dateToStamp(String s) throws ParseException {
        String res;
        // Parses "yyyy-MM-dd" as midnight in the default time zone and returns milliseconds as
        // text. Unlike getTime, parse errors are thrown to the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /***** 时间戳转日期 *****/
    public static String getStrTime(String cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The input must be a millisecond count, as produced by dateToStamp or getTime13. A
        // seconds value from getTime would format as a date in January 1970. Non-numeric text
        // throws NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * Millisecond counterpart for full "yyyy-MM-dd HH:mm:ss" strings, and the inverse of
     * getStrTimeHms within the same time zone. Parse errors propagate to the caller.
     */
    public static String dateToStampHms(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * Formats milliseconds as "yyyy-MM-dd HH:mm:ss" in the default time zone, dropping the
     * sub-second part.
     */
    public static String getStrTimeHms(String cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * Appends milliseconds after a colon rather than a dot. For example, 5 seconds and 7 ms past a
     * minute ends in ":05:007".
     */
    public static String getStrTimeHmsS(String cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /***** 检查邮箱格式 *****/
    public static boolean checkEmil(String email) {
        String regex = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        boolean isMatch = m.matches();
        return isMatch;
    }

    /**
     * Uses the same pattern as checkEmil, so both methods return the same answer for every input.
     */
    public static boolean checkEmaile(String emaill) {
        String regex = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
        Pattern pp = Pattern.compile(regex);
        Matcher mm = pp.matcher(emaill);
        boolean misMatch = mm.matches();
        return misMatch;
    }

    /**
     * String.valueOf turns null into "null", which fails. The empty string matches "[0-9]*" and
     * returns true, while "-1" and "1.5" return false because signs and dots are not allowed.
     */
    public static boolean isNumber(Object value) {
        String regex = "[0-9]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(String.valueOf(value));
        return m.matches();
    }

    /**
     * Returns true as soon as one character falls in the basic CJK Unified Ideographs block 0x4E00
     * to 0x9FA5. Empty input returns false, and null throws.
     */
    public static boolean isChinese(String strName) {
        char[] ch = strName.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if (c >= 0x4E00 && c <= 0x9FA5) {
                return true;
            }
        }
        return false;
    }

    /**
     * 密码的设置：
     * 最少6位，最多20
     * 必须含义数字
     * 必须含有字母
     * 必须含有特殊字符
     */
    public static boolean isMatchPassword(Context context, String passWord) {
        // The checks run in a fixed order (digit, letter, special character, then length), and the
        // first failure shows only its own toast. For example, "abc123" is rejected for the
        // missing special character before the length is looked at.
        if (!passWord.matches(".*\\d+.*")) {
            Toast.makeText(context, R.string.password_not_contains_number, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!passWord.matches(".*[a-zA-Z]+.*")) {
            Toast.makeText(context, R.string.password_not_contains_letter, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the listed symbols count as special characters. Characters such as '-', '=', the
        // backslash, the backtick or a space do not satisfy this check.
        if (!passWord.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")) {
            Toast.makeText(context, R.string.password_not_contains_character, Toast.LENGTH_SHORT).show();
            return false;
        }

        int countLength = passWord.length();
        // The length counts UTF-16 chars, and both 6 and 20 are accepted.
        if (countLength < 6 || countLength > 20) {
            Toast.makeText(context, R.string.password_count_incorrect, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    /**
     * 获取指定时间日期
     *
     * @param timeStr
     * @return
     */
    public static String getStandardDate(Context context, String timeStr) {
        // timeStr is seconds since the epoch as text. Empty input shows "just now", and null
        // throws.
        if (timeStr.equals("")) {
            return context.getResources().getString(R.string.just_now);
        }

        StringBuffer sb = new StringBuffer();
        //转换为标准时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // Integer.parseInt limits input to the int range, so a value above 2147483647 throws
        // NumberFormatException. The 1000L multiplier keeps the millisecond product in long
        // arithmetic.
        int temptime = Integer.parseInt(timeStr);

        Date date = new Date(temptime * 1000L * 1L);
        String stringDate = sdf.format(date);

        long time = Long.parseLong(timeStr);
        //获取当前时间
        long nowTime = System.currentTimeMillis() - (time * 1000L * 1);
        long second = (long) Math.ceil(nowTime / 1000);
        // Each unit is rounded up, and any partial unit counts as a whole one. For example, 90,000
        // ms gives second 90, minute ceil(1.5)=2, hour 1 and day 1, which reaches the "2 minutes
        // ago" branch.
        long minute = (long) Math.ceil(nowTime / 60 / 1000f);
        long hour = (long) Math.ceil(nowTime / 60 / 60 / 1000f);
        long day = (long) Math.ceil(nowTime / 24 / 60 / 60 / 1000f);

        //在三天之内按照多少天前，多少小时前等显示
        if ((day - 1) > 3) {
            sb.append(stringDate);
        } else if ((day - 1) > 0) {
            sb.append(day + " " + context.getResources().getString(R.string.days_ago));
        } else {
            if ((hour - 1) > 0) {
                // Within this branch elapsed time is at most one day. hour equals 24 only when
                // more than 23 hours have passed, which gives "one day ago". Otherwise hour is 2
                // to 23 and is shown as a count.
                if (hour >= 24) {
                    sb.append(context.getResources().getString(R.string.one_day_ago));
                } else if (hour > 1) {
                    sb.append(hour + " " + context.getResources().getString(R.string.hours_ago));
                }

            } else {
                if ((minute - 1) > 0) {
                    // minute is 60 only when elapsed time is over 59 minutes and at most one hour.
                    if (minute == 60) {
                        sb.append(context.getResources().getString(R.string.one_hour_ago));
                    } else if (minute > 1) {
                        sb.append(minute + " " + context.getResources().getString(R.string.minutes_ago));
                    }
                } else {
                    // Exactly 60 seconds rounds minute to 1, so it lands here and shows "one
                    // minute ago". Between 2 and 59 seconds the count is shown, and 1 second or
                    // less shows "just now".
                    if ((second - 1) > 0) {
                        if (second == 60) {
                            sb.append(context.getResources().getString(R.string.one_minute_ago));
                        } else {
                            sb.append(second + " " + context.getResources().getString(R.string.seconds_ago));
                        }
                    } else {
                        sb.append(context.getResources().getString(R.string.just_now));
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * oos上传
     *
     * @param context
     */
    public static StringBuffer UploadoicToAliyun(Context context, List<String> list) {
        // The views are created only to satisfy the UIDisplayer constructor and are never attached
        // to a layout. The cast requires context to be an Activity, and any other Context throws
        // ClassCastException.
        ProgressBar progressBar = new ProgressBar(context);
        TextView textView = new TextView(context);
        ImageView imageView = new ImageView(context);
        UIDisplayer uiDisplayer = new UIDisplayer(imageView, progressBar, textView, (Activity) context);
        //回调判断
        uiDisplayer.setOnResultMessageCallBack(new UIDisplayer.OnResultMessageCallBack() {
            @Override
            public void onCallBack(int m) {
                // Status 3 and 4 are only logged. They do not affect the returned string or tell
                // the caller anything.
                switch (m) {
                    case 3:
                        Log.e("xsaxsaxsaxsacsa", "上传成功hahha");
                        break;
                    case 4:
                        Log.e("xsaxsaxsaxsacsa", "上传失败hahha");
                        break;
                }
            }
        });
        OssService ossService = OssUtil.initOSS(context, uiDisplayer);
        //集合
        List<String> objectNames = new ArrayList<>();
        String objectName;
        for (int i = 0; i < list.size(); i++) {
            //格式化
            if (list.get(i).endsWith("gif")) {
                objectName = OssUtil.formatFileName(true, context);
            } else {
                objectName = OssUtil.formatFileName(false, context);
            }
            // Each upload is started with its generated name, and that name is stored at the same
            // index as its path so the URL loop below can pair them.
            ossService.asyncPutImage(objectName, list.get(i));
            objectNames.add(objectName);
        }
        StringBuffer stringBuffer = new StringBuffer();
        String accessKeyId = SPUtils.fetchString(context, Constant.ACCESS_KEY_ID);
        String accessKeySecret = SPUtils.fetchString(context, Constant.ACCESS_KEY_SECRET);
        Log.i("debug_user", "长传阿里云 accessKeyId：" + accessKeyId);
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);//明文设置AccessKeyId、AccessKeySecret
        new OSSClient(context, SPUtils.fetchString(context, Constant.Endpoint), credentialProvider);
        // The base address comes from the DomainName preference with a slash appended. A missing
        // preference would make the prefix depend on what fetchString returns.
        String domain = SPUtils.fetchString(context, Constant.DomainName);
        domain = domain + "/";
        // Joins domain plus object name with commas and no trailing comma, for example
        // "D/n1,D/n2". An empty list returns an empty buffer, and the URLs are built even if an
        // upload later fails.
        for (int i = 0; i < list.size(); i++) {
            String url = domain + objectNames.get(i);
            if (i != list.size() - 1) {
                stringBuffer.append(url);
                stringBuffer.append(",");
            } else {
                stringBuffer.append(url);
            }

        }
        return stringBuffer;
    }

    /**
     * Same flow as the first overload, but the names come from formatFileName with actyID and
     * type, and the status callback is empty. The first overload's gif check does not apply here.
     */
    public static StringBuffer UploadoicToAliyun(Context context, List<String> list, int actyID, int type) {
        ProgressBar progressBar = new ProgressBar(context);
        TextView textView = new TextView(context);
        ImageView imageView = new ImageView(context);
        UIDisplayer uiDisplayer = new UIDisplayer(imageView, progressBar, textView, (Activity) context);
        OssService ossService = OssUtil.initOSS(context, uiDisplayer);
        //回调判断
        uiDisplayer.setOnResultMessageCallBack(new UIDisplayer.OnResultMessageCallBack() {
            @Override
            public void onCallBack(int m) {
            }
        });
        //集合
        List<String> objectNames = new ArrayList<>();
        String objectName;
        for (int i = 0; i < list.size(); i++) {
            //格式化
            objectName = OssUtil.formatFileName(context, actyID, type);
            ossService.asyncPutImage(objectName, list.get(i));
            objectNames.add(objectName);
        }
        StringBuffer stringBuffer = new StringBuffer();
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(SPUtils.fetchString(context, Constant.ACCESS_KEY_ID),
                SPUtils.fetchString(context, Constant.ACCESS_KEY_SECRET));//明文设置AccessKeyId、AccessKeySecret
        new OSSClient(context, SPUtils.fetchString(context, Constant.Endpoint), credentialProvider);
        String domain = SPUtils.fetchString(context, Constant.DomainName);
        domain = domain + "/";
        // Every URL is followed by a comma, including the last, giving "D/n1,D/n2,". This differs
        // from the first overload, so callers may need to strip the trailing comma.
        for (int i = 0; i < list.size(); i++) {
            String url = domain + objectNames.get(i);
            stringBuffer.append(url);
            stringBuffer.append(",");

        }
        return stringBuffer;
    }

    /**
     * Starts one upload under a video-specific name and returns a public URL built from the stored
     * BucketName and endpoint, not from the DomainName preference used by the image uploads.
     */
    public static String UploadVideoToAliyun(Context context, String path) {
        ProgressBar progressBar = new ProgressBar(context);
        TextView textView = new TextView(context);
        ImageView imageView = new ImageView(context);
        UIDisplayer uiDisplayer = new UIDisplayer(imageView, progressBar, textView, (Activity) context);
        OssService ossService = OssUtil.initOSS(context, uiDisplayer);
        //集合
        List<String> objectNames = new ArrayList<>();
        String objectName;
        //格式化
        objectName = OssUtil.formatFileNameVideo(context);
        ossService.asyncPutImage(objectName, path);
        objectNames.add(objectName);
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(SPUtils.fetchString(context, Constant.ACCESS_KEY_ID), SPUtils.fetchString(context, Constant.ACCESS_KEY_SECRET));//明文设置AccessKeyId、AccessKeySecret
        OSS oss = new OSSClient(context, SPUtils.fetchString(context, Constant.Endpoint), credentialProvider);

        // presignPublicObjectURL only composes the address from bucket, endpoint and object name,
        // so the value is available before the upload finishes.
        String domain = oss.presignPublicObjectURL(SPUtils.fetchString(context, Constant.BucketName), objectNames.get(0));

        return domain;
    }

    /**
     * oos上传 音频
     *
     * @param context
     */
    public static String UploadAudioToAliyun(Context context, String path) {
        // Audio counterpart of UploadVideoToAliyun. It makes the same single upload start and
        // returns the same bucket-based public URL, but with an audio-specific object name.
        ProgressBar progressBar = new ProgressBar(context);
        TextView textView = new TextView(context);
        ImageView imageView = new ImageView(context);
        UIDisplayer uiDisplayer = new UIDisplayer(imageView, progressBar, textView, (Activity) context);
        OssService ossService = OssUtil.initOSS(context, uiDisplayer);
        //集合
        List<String> objectNames = new ArrayList<>();
        String objectName;
        //格式化
        objectName = OssUtil.formatFileNameAudio(context);
        ossService.asyncPutImage(objectName, path);
        objectNames.add(objectName);
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(SPUtils.fetchString(context, Constant.ACCESS_KEY_ID), SPUtils.fetchString(context, Constant.ACCESS_KEY_SECRET));//明文设置AccessKeyId、AccessKeySecret
        OSS oss = new OSSClient(context, SPUtils.fetchString(context, Constant.Endpoint), credentialProvider);

        String domain = oss.presignPublicObjectURL(SPUtils.fetchString(context, Constant.BucketName), objectNames.get(0));

        return domain;
    }

    /**
     * Passes voicename to formatFileNameAudio, so the caller has a say in the object name. The
     * upload and URL steps match the one-argument overload.
     */
    public static String UploadAudioToAliyun(Context context, String path, String voicename) {
        ProgressBar progressBar = new ProgressBar(context);
        TextView textView = new TextView(context);
        ImageView imageView = new ImageView(context);
        UIDisplayer uiDisplayer = new UIDisplayer(imageView, progressBar, textView, (Activity) context);
        OssService ossService = OssUtil.initOSS(context, uiDisplayer);
        //集合
        List<String> objectNames = new ArrayList<>();
        String objectName;
        //格式化
        objectName = OssUtil.formatFileNameAudio(context, voicename);
        ossService.asyncPutImage(objectName, path);
        objectNames.add(objectName);
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(SPUtils.fetchString(context, Constant.ACCESS_KEY_ID), SPUtils.fetchString(context, Constant.ACCESS_KEY_SECRET));//明文设置AccessKeyId、AccessKeySecret
        OSS oss = new OSSClient(context, SPUtils.fetchString(context, Constant.Endpoint), credentialProvider);

        String domain = oss.presignPublicObjectURL(SPUtils.fetchString(context, Constant.BucketName), objectNames.get(0));
        return domain;
    }




    /**********
     * 加法
     * @param value1
     * @param value2
     * @return
     */
    public static Double add(Double value1, Double value2) {
        // Goes through calc with scale -1 and no rounding, so the result is exact in decimal
        // before the final conversion back to double. For example, 0.1 plus 0.2 gives 0.3 rather
        // than 0.30000000000000004.
        return calc(value1,value2,-1,TYPE_ADD,null);
    }

    /**********
     * 减法
     * @param value1
     * @param value2
     * @return
     */
    public static Double sub(Double value1, Double value2) {
        // Exact decimal subtraction, for example 0.3 minus 0.1 gives 0.2. A null argument becomes
        // "null" in calc and throws NumberFormatException.
        return calc(value1,value2,-1,TYPE_SUBTRACT,null);
    }

    /**********
     * 乘法
     * @param value1
     * @param value2
     * @return
     */
    public static Double multiply(Double value1, Double value2) {
        // Exact decimal product, for example 1.1 times 3 gives 3.3 rather than 3.3000000000000003.
        return calc(value1,value2,-1,TYPE_MULTIPLY,null);
    }

    /**********
     * 除法
     * @param value1
     * @param value2
     * @return
     */
    public static Double divide(Double value1,
                                Double value2) {
        // Exact quotient when it terminates, otherwise 3 decimals rounded HALF_DOWN: 1/3 gives
        // 0.333 and 2/3 gives 0.667. Dividing by zero throws ArithmeticException from the retry
        // inside calc.
        return calc(value1,value2,-1,TYPE_DIVIDE,null);
    }



    /**********
     * 乘法
     * @param value1
     * @param value2
     * @param newScale  保留位数
     * @param roundingMode 舍入规则
     * @return
     */
    public static Double multiply(Double value1, Double value2, int newScale, RoundingMode roundingMode) {
        // Rounds the exact product to newScale places with the given mode. For example, 1.005
        // times 1 at scale 2 with HALF_UP gives 1.01.
        return calc(value1,value2,newScale,TYPE_MULTIPLY,roundingMode);
    }

    /**********
     * 除法
     * @param value1
     * @param value2
     * @param newScale  保留位数
     * @return
     */
    public static Double divide(Double value1,
                                Double value2, int newScale) {
        // String.valueOf keeps the shortest decimal form of each double, so 0.1 becomes exactly
        // 0.1 rather than its binary expansion.
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        BigDecimal bigDecimal = null;
        try {
            // A terminating quotient is returned unscaled, so newScale applies only to
            // non-terminating results: 1/4 with newScale 1 still gives 0.25, while 1/3 with
            // newScale 2 gives 0.33.
            bigDecimal = b1.divide(b2);
        }catch (ArithmeticException e) {
            bigDecimal = b1.divide(b2, newScale, RoundingMode.HALF_DOWN);
        }
        return bigDecimal.doubleValue();

    }

    /**
     *
     * @param newScale  保留小数位数，为-1时不设置
     * @param type 运算类型
     * @param roundingMode  舍入规则
     * @return
     */
    private static Double calc(Double value1, Double value2, int newScale, int type, RoundingMode roundingMode) {
        // Converting through String.valueOf rather than new BigDecimal(double) is what removes
        // binary artifacts such as 0.1 becoming 0.1000000000000000055....
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        BigDecimal bigDecimal = null;
        // Only the four TYPE_ constants set bigDecimal. Any other type leaves it null, and the
        // rescaling or doubleValue below would then throw NullPointerException.
        switch (type) {
            case TYPE_ADD: {
                bigDecimal = b1.add(b2);
                break;
            }
            case TYPE_SUBTRACT: {
                bigDecimal = b1.subtract(b2);
            break;
            }
            case TYPE_MULTIPLY:{
                bigDecimal = b1.multiply(b2);
            break;
            }
            case TYPE_DIVIDE:{
                try {
                    bigDecimal = b1.divide(b2);
                }catch (ArithmeticException e) {
                    // Non-terminating quotients get a fixed 3 decimal places here. The newScale
                    // step below can still change that scale afterwards.
                    bigDecimal = b1.divide(b2, 3, RoundingMode.HALF_DOWN);
                }
            break;
            }
        }

        // When newScale is given without a rounding mode, setScale throws ArithmeticException if
        // digits would have to be dropped. The shown callers pass a mode or -1.
        if (roundingMode == null) {
            if (newScale != -1) {
                bigDecimal = bigDecimal.setScale(newScale);
            }
        }else {
            if (newScale != -1) {
                bigDecimal = bigDecimal.setScale(newScale, roundingMode);
            }
        }
        // Converting back to double can reintroduce binary rounding for values that have no exact
        // double form.
        return bigDecimal.doubleValue();
    }



    /**
     * Cache for isAllScreenDevice. The first flag records that the check has run, and the second
     * holds its answer for all later calls, whatever context they pass.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // The checked flag is set before the measurement, so a device below API 21 or a null
        // WindowManager caches false permanently.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 api 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            // The shorter side is treated as the width so the ratio is the same in portrait and
            // landscape.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }

            Log.e("zbzlzbzbz","hw = " + width);
            // A long-to-short ratio of at least 1.97 counts as full screen. For example, 1080x2340
            // gives 2.17 (true), while 1080x1920 gives 1.78 (false).
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    /**
     * Non-final constant used only by sinOffset and cosOffset to convert degrees to radians.
     */
    private static double PI = 3.14159265358979324;

    /**
     *
     * @param lng
     * @param lat
     * 百度坐标转高德坐标
     */
    public  static double[] baidu2AMap(double lng, double lat)
    {
        // A coordinate of exactly 0 returns the input unchanged. Both inputs and outputs are
        // ordered [lng, lat].
        if (lng != 0 && lat != 0) {
            double[] latlng = null;
            // Initial offset guesses that the loop refines. Each pass subtracts the current
            // offsets from the input to get a candidate point.
            double lngOffset = 0.0060424805;
            double latOffset = 0.006401062;
            // 迭代两次修正偏移量
            for (int i = 0; i < 2; i++) {
                try {
                    latlng = new double[2];
                    double y = lat - latOffset;
                    double x = lng - lngOffset;
                    double[] bdLatLng = new double[2];
                    double theta = cosOffset(y) + Math.atan2(x, y);
                    // Forward transform in polar form: the radius and angle of the candidate, each
                    // nudged by a small periodic term, are turned back into Cartesian coordinates
                    // and then shifted by fixed constants.
                    double z = sinOffset(x) + Math.sqrt(y * y + x * x);
                    bdLatLng[1] = roundTo8Digits(Math.cos(theta) * z + 0.0065);
                    bdLatLng[0] = roundTo8Digits(Math.sin(theta) * z + 0.006);

                    // The new candidate is the old one plus the gap between the input and its
                    // forward image, so a forward image equal to the input leaves the candidate
                    // unchanged.
                    latlng[1] = roundTo8Digits(lat + y - bdLatLng[1]);
                    latlng[0] = roundTo8Digits(lng + x - bdLatLng[0]);

                    latOffset = lat - latlng[1];
                    lngOffset = lng - latlng[0];
                }catch (Throwable e) {
                    return new double[] {lng, lat};
                }
            }
            return latlng;
        }
        return new double[] {lng, lat};
    }

    private static double sinOffset(double x) {
        // Small sinusoidal term added to the radius, with amplitude 0.00002 and a frequency of
        // 3000 times the coordinate in degrees.
        return Math.sin(x * 3000.0 * (PI / 180)) * 0.00002;
    }

    private static double cosOffset(double x) {
        // Companion term for the angle, with amplitude 0.000003.
        return Math.cos(x * 3000.0 * (PI / 180)) * 0.000003;
    }

    private static double roundTo8Digits(double value) {
        // The rounding mode argument 4 is BigDecimal.ROUND_HALF_UP. new BigDecimal(double) rounds
        // the exact binary value to 8 places.
        return (new BigDecimal(value)).setScale(8, 4).doubleValue();
    }



    /***
     * 计算两天的时间间隔
     * @param format 格式
     * eg：yyyy-mm-dd hh:mm:ss
     * */
    public static long dateDiff(String startTime, String endTime,
                                String format) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        // Returns an inclusive day count: whole days plus one when the gap is at least a day, 1
        // when it is under a day in either direction, and 0 when end precedes start by a day or
        // more or either string fails to parse. For example, 47 hours gives 2.
        long days=0;
        try {
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();// 毫秒

            // Long division truncates toward zero, so a gap of minus five hours gives days 0, and
            // the method returns 1 rather than 0.
            days = diff / (1000 * 60 * 60 * 24);
            // The hour, minute and second parts are computed only for the console printout and do
            // not affect the return value.
            long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
            long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
            long s= (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60)-minutes*(1000* 60))/(1000);
            System.out.println("时间相差："+days+"天"+hours+"小时"+minutes+"分钟"+s+"秒。");
        }catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        if(days>=1){
            return days+1;
        }else if(days==0){
            return 1;
        }else {
            return 0;
        }
    }




    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            // Network sources, including widevine, use the header overload with an empty header
            // table. Anything else is treated as a local path or URI string.
            if(url.startsWith("http://")||url.startsWith("https://")||url.startsWith("widevine://")){
                Hashtable<String, String> headers = new Hashtable<String, String>();
                retriever.setDataSource(url, headers);
            }else {
                retriever.setDataSource(url);
            }
            // Takes the sync frame closest to time 0, which is usually the first keyframe.
            bitmap = retriever.getFrameAtTime(0,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            // Bad sources and decoding failures are printed and leave bitmap null, so the method
            // returns null instead of throwing.
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // release runs in every case. IOException is caught as well because newer platform
                // versions declare it on release.
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }
        if (bitmap == null) return null;
        // MINI_KIND scales the longer side down to 512 while keeping the aspect ratio. For
        // example, 1920x1080 gives a scale of 0.2667 and a 512x288 result, and smaller frames are
        // left as they are.
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }

        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND centre-crops to 96x96 and recycles the full-size frame. Any other kind
            // value returns the frame at its original size.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                    96,
                    96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /***
     * 将图片保存值本地
     * */
    public static String saveBitmap(Bitmap bm) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "zxing_image");
        // Writes into a "zxing_image" directory at the external storage root, creating only that
        // one level. Unlike saveImageToGallery, nothing is added to the media store.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The bytes are JPEG at quality 100 regardless of the ".png" file name.
            boolean isCompressSuccess = bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // A failed compress returns null even though an empty or partial file may already
            // exist on disk.
            if (!isCompressSuccess) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Returns the absolute path so the caller can open or share the file.
        return file.getAbsolutePath();
    }

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return true 可用 false 不可用
     */
    public static boolean isNetAvailable(Context context) {
        NetworkInfo currentNetworkInfo = getActiveNetworkInfo(context);

        // False both when there is no active network and when the lookup failed. Being available
        // does not confirm that the internet can be reached.
        if (currentNetworkInfo != null)
            return currentNetworkInfo.isAvailable();
        else
            return false;
    }

    /** 获取活动的网络连接信息对象 */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // Any exception, such as a SecurityException when the network-state permission is missing,
        // is swallowed and reported as no network.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo();
        } catch (Exception ex) {

        }
        return null;
    }

    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            // The comparison is exact, so a secondary process named like "pkg:remote" does not
            // count as the package being alive.
            if (processInfos.get(i).processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 plus 0.5, which is 28. Negative values truncate toward
        // zero.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns seconds since the epoch for any caller-supplied pattern, and "" on a parse
            // failure. getTime, by contrast, returns null when parsing fails.
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String languageToTime(String time) {
        // Only language code 3 changes the time. Every other code returns the input string
        // unchanged.
        switch (getCurrentLanguageCode()) {
            case 3:
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Subtracts one hour in milliseconds and reformats in the same pattern, so
                    // "…00:30:00" rolls back to 23:30:00 of the previous day. Unparsable input is
                    // returned as it was.
                    String temptime = (dateFormat.parse(time).getTime() - 3600 * 1000) + "";//减去一小时
                    return dateFormat.format(new Date(Long.valueOf(temptime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return time;
                }
            default:
                return time;
        }
    }

    /**
     * 音频时长
     * @param mUri
     * @return
     */
    public static String getRingDuring(String mUri){
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // A null URI skips setDataSource, so the metadata call below fails inside the try and
            // the method returns null.
            if (mUri != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Network sources are requested with this fixed User-Agent header.
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                mmr.setDataSource(mUri, headers);
            }

            // The duration metadata is the length in milliseconds as text. It may be null when the
            // source does not report it.
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration;
        } catch (Exception ex) {
            return null;
        } finally {
            try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }
        }
    }

    //YYYY年 M月 d日
    public static String toTimeYYR(Context context, String user_time) {
        SimpleDateFormat sdf;
        // The parse pattern uses "hh", the 1 to 12 hour field, which is lenient by default. Only
        // the year, month and day are taken from the result.
        sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        SimpleDateFormat format1 = null;
        SimpleDateFormat format2 = null;
        SimpleDateFormat format3 = null;
        String year = null;
        String month = null;
        String day = null;
        try {
            d = sdf.parse(user_time);
            // 设置时间显示格式
            format1 = new SimpleDateFormat("yyyy");
            format2 = new SimpleDateFormat("MM");
            format3 = new SimpleDateFormat("dd");
            // 用format方法格式化时间
            year = format1.format(d);
            month = format2.format(d);
            day = format3.format(d);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // Month and day keep their leading zeros, as in "07" and "05", and each part is followed
        // by its localized unit string. On a parse failure every part is null and the text
        // contains "null".
        return year + context.getResources().getString(R.string.year)  + month + context.getResources().getString(R.string.month) + day +context.getResources().getString(R.string.day);
    }

    //YYYY.MM.dd
    public static String toTimeYYRPoint(String user_time) {
        SimpleDateFormat sdf;
        // Returns "yyyy.MM.dd", or null when the input does not match the parse pattern.
        sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        SimpleDateFormat format1 = null;
        String year = null;
        try {
            d = sdf.parse(user_time);
            // 设置时间显示格式
            format1 = new SimpleDateFormat("yyyy.MM.dd");
            // 用format方法格式化时间
            year = format1.format(d);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return year;
    }

    //MM-dd
    public static String toTimeMMDD(String user_time) {
        SimpleDateFormat sdf;
        // Returns "MM-dd", or null when parsing fails.
        sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        SimpleDateFormat format1 = null;
        String md = null;
        try {
            d = sdf.parse(user_time);
            // 设置时间显示格式
            format1 = new SimpleDateFormat("MM-dd");
            // 用format方法格式化时间
            md = format1.format(d);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return md;
    }
    //yyyy.MM.dd HH:mm
    public static String toTimeYYRHMPoint(String user_time) {
        SimpleDateFormat sdf;
        // Uses the 24-hour "HH" field for parsing, unlike the two methods above, and returns
        // "yyyy.MM.dd HH:mm" or null on failure.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        SimpleDateFormat format1 = null;
        String md = null;
        try {
            d = sdf.parse(user_time);
            // 设置时间显示格式
            format1 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            // 用format方法格式化时间
            md = format1.format(d);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return md;
    }

    //HH:mm
    public static String toTimeHMPoint(String user_time) {
        SimpleDateFormat sdf;
        // Keeps only hours and minutes, dropping the seconds, and returns null on a parse failure.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        SimpleDateFormat format1 = null;
        String md = null;
        try {
            d = sdf.parse(user_time);
            // 设置时间显示格式
            format1 = new SimpleDateFormat("HH:mm");
            // 用format方法格式化时间
            md = format1.format(d);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return md;
    }

    /**
     * 返回网络图片宽高
     * @param urlpath
     * @return
     * @throws Exception
     */
    public static int[] getImgWH(String urlpath) throws Exception{
        // Downloads and decodes the whole image just to read its size, and returns [width,
        // height]. This blocks, so it must not run on the main thread.
        int[] ret = new int[2];
        URL url = new URL(urlpath);
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream is = conn.getInputStream();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // A body that is not a decodable image becomes an IOException. The bitmap is recycled
            // right after its size is read, and the finally block closes the stream and
            // disconnects.
            if (bitmap == null) {
                throw new IOException("Unable to decode image");
            }
            ret[0] = bitmap.getWidth();
            ret[1] = bitmap.getHeight();
            bitmap.recycle();
        } finally {
            is.close();
            conn.disconnect();
        }
        return ret;
    }

    public static String getSymbol(int type){
        String symbol ="\u00a5";
        switch (type){
            case 1:
                symbol = "\u00a5";
                break;
            case 2:
                symbol = "$";
                break;
            case 3:
                symbol = "฿";
                break;
        }
        return symbol;
    }
}
