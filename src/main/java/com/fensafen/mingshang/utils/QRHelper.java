/*
 * Reads a QR code from a bitmap. Its ARGB pixels are copied into a ZXing luminance source,
 * binarized with HybridBinarizer and decoded by QRCodeReader. A null bitmap or any decode failure
 * gives null.
 */
package com.fensafen.mingshang.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

/**
 * des:识别图片中的二维码
 */
public class QRHelper {

    /**
     * @return 二维码内容，图片为空或没有识别到时返回 null
     */
    public static String getReult(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one int per pixel, row by row, with a stride equal to the width; a 100x100 bitmap
        // gives 10000 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // The UTF-8 hint makes ZXing read byte content in that charset; TRY_HARDER gives up speed
        // for accuracy.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
