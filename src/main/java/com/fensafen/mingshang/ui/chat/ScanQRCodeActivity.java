/*
 * Scans QR codes from the camera or from a picked gallery image and sends the decoded text to a
 * matching screen. Both sources end in analyseResult. Camera results arrive through handleDecode,
 * while an album pick goes through onActivityResult, which turns the image into a bitmap and
 * decodes it with QRHelper. analyseResult tries, in order: an http or https address, URL query
 * keys for tickets, auctions and products, a JSON registration code, and finally a JSON object
 * whose QRKey number chooses a profile, group, sign-in or shop screen. The registration screen is
 * started for a result, and its return closes this scanner.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.TicketDetailActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.ui.login.SignInFirstActivity;
import com.fensafen.mingshang.ui.subnumber.SelfShopDetailsActivity;
import com.fensafen.mingshang.utils.QRHelper;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanQRCodeActivity extends CaptureActivity implements View.OnClickListener {

    /**
     * Request code for the gallery pick; onActivityResult checks it alongside the 20000 used for
     * the registration screen.
     */
    private static final int DEVICE_PHOTO_REQUEST = 10000;

    private Button btAlum, btMyQrCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        btAlum = (Button) findViewById(R.id.bt_album);
        btMyQrCode = (Button) findViewById(R.id.bt_my_qrcode);
        btMyQrCode.setOnClickListener(this);
        btAlum.setOnClickListener(this);

        // From Android N onward, the status bar's semi-transparent colour is reset to transparent
        // through reflection on an internal class. Any failure, such as the field being absent, is
        // ignored and the default colour stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }

        //左上角点击事件
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //默认播放声音 和 震动
        getBeepManager().setPlayBeep(true);
        getBeepManager().setVibrate(true);
    }

    /**
     * 关闭闪光
     */
    private void offFlash() {
        // Both flash helpers read the open camera's parameters, change only the flash mode and
        // write them back, so they need the camera manager to hold an open camera.
        Camera camera = getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = camera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameter);
    }

    /**
     * 打开闪光
     */
    public void openFlash() {
        Camera camera = getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = camera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameter);

    }

    /**
     * 点击闪光
     *
     * @param view
     */
    private void clickFlash(View view) {
        // The view's selected state records whether the torch is on, and flipping it here keeps
        // the next tap in step.
        boolean selected = view.isSelected();
        if (selected) {
            offFlash();
            view.setSelected(false);
        } else {
            openFlash();
            view.setSelected(true);
        }
    }

    /**
     * A separate handler from onClick below; it reacts only to the ivFlash id.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.ivFlash) {
            clickFlash(view);
        }
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        String resultText = rawResult.getText();
        Log.e("xsaxsaxasxsax", "resultText = " + resultText);
        analyseResult(resultText);
    }

    private void analyseResult(String result) {
        // The pattern is anchored at both ends, so the whole text is checked, with http or https
        // in any letter case. A match opens the text in ScanWebActivity without finishing the
        // scanner, so going back returns here.
        Pattern p = Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$");
        Matcher m = p.matcher(result);

        if (m.find()) {
            startActivity(new Intent(this, ScanWebActivity.class).putExtra("data", result));
        } else if (result.contains("activityId")) {
            Uri uri = Uri.parse(result.replace("/#", ""));
            String activityId = uri.getQueryParameter("activityId");
            String shopId = uri.getQueryParameter("shopId");
            startActivity(new Intent(this, TicketDetailActivity.class).putExtra("goodsId", activityId).putExtra("shopId", shopId));
            finish();
        } else if (result.contains("auctionId")) {
            Uri uri = Uri.parse(result.replace("/#", ""));
            String auctionId = uri.getQueryParameter("auctionId");
            startActivity(new Intent(this, AuctionProductDetailActivity.class).putExtra("auctionId", auctionId));
            finish();
        } else if (result.contains("productId")) {
            Uri uri = Uri.parse(result.replace("/#", ""));
            String productId = uri.getQueryParameter("productId");
            startActivity(new Intent(this, ProductDetailActivity.class).putExtra("productId", productId));
            finish();
        } else if (result.contains("epidemicid")) {
            try {
                // This branch expects the whole text to be JSON, and optString gives "" for a
                // missing address. A text that merely contains epidemicid but is not JSON only
                // prints the exception and leaves the scanner open.
                JSONObject json = new JSONObject(result);
                String epidemicid = json.optString("epidemicid");
                String address = json.optString("address");
                // Started for a result with 20000 so that onActivityResult finishes the scanner
                // once the registration screen closes.
                startActivityForResult(new Intent(this, ScanCodeRegistrationActivity.class).putExtra("epidemicid", epidemicid).putExtra("address", address), 20000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject json = new JSONObject(result);
                String qrKey = json.optString("QRKey");
                String qrValue = json.optString("QRValue");
                // QRKey arrives as a string and is parsed to choose the screen. For example,
                // {"QRKey":"2","QRValue":"g1"} opens the group screen with groupId g1, while a key
                // with no case, such as 3, does nothing and the scanner stays open.
                switch (Integer.parseInt(qrKey)) {
                    case 1:
                        startActivity(new Intent(this, ProfileActivity.class).putExtra("UserId", qrValue).putExtra("sourceId", 2));
                        finish();
                        break;
                    case 2:
                        startActivity(new Intent(this, ScanGroupResultActivity.class).putExtra("groupId", qrValue).putExtra("sourceId", 2));
                        finish();
                        break;
                    case 4:
                        // Key 4 opens first-time sign-in only when no user is logged in; a
                        // logged-in user gets the cant_signin message and the scanner closes.
                        if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                            finish();
                            ToastUtils.showLong(getString(R.string.cant_signin));
                        } else {
                            startActivity(new Intent(this, SignInFirstActivity.class).putExtra("UserID", qrValue));
                            finish();
                        }
                        break;
                    case 5:
                        startActivity(new Intent(this, SelfShopDetailsActivity.class).putExtra("ShopId", qrValue).putExtra("isQRCode", true));
                        finish();
                        break;
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("ScanQRCodeActivity", "errMsg:" + e.getMessage());
                // Any text that is not JSON, or whose QRKey is missing or not a number, ends here.
                // A missing key gives "" and parseInt rejects it, and the raw text is then shown
                // in a toast.
                Toast.makeText(this, "" + result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_my_qrcode:
                // Showing the user's own code needs a login; otherwise the phone-login screen
                // opens and this scanner stays underneath.
                if (!SPUtils.fetchUserBooble(this, "isLogin", false)) {
                    startActivity(new Intent(this, LoginByPhoneActivity.class));
                    return;
                }
                startActivity(new Intent(this, NewQRCodeActivity.class).putExtra("id", "" + SPUtils.fetchUserString(this, "UserId")));
                break;
            case R.id.bt_album:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, DEVICE_PHOTO_REQUEST);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (DEVICE_PHOTO_REQUEST == requestCode) {
            if (data != null) {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // The DATA column gives the file path to decode, else the image is read from the
                // uri; a null cursor shows a toast instead.
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    String path = null;
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(proj[0]);
                        if (index >= 0) {
                            path = cursor.getString(index);
                        }
                    }
                    cursor.close();
                    Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
                    if (bitmap == null) {
                        bitmap = decodeUri(uri);
                    }
                    // A non-null result goes through the same analyseResult as a camera scan; a
                    // null result shows the picture_error toast.
                    String reult = QRHelper.getReult(bitmap);
                    if (null != reult) {
                        analyseResult(reult);
                    } else {
                        ToastUtils.showShort(R.string.picture_error);
                    }


                } else {
                    ToastUtils.showShort(this, getString(R.string.pic_route_is_empty));
                }
            }

        } else if (20000 == requestCode) {
            // Returning from the registration screen, which was started with 20000, closes the
            // scanner whatever the result code.
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the image straight from the content resolver when the file path gives no bitmap. Any
     * exception or a null stream yields null, and an opened stream is closed in every case.
     */
    private Bitmap decodeUri(Uri uri) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
