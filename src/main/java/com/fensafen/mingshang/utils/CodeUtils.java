/*
 * Makes a 4-character image captcha. createBitmap picks the characters, stores them as the current
 * code and draws them in random colours and positions with three noise lines. getCode returns that
 * stored code, so it is null before the first createBitmap and each later call replaces it.
 */
package com.fensafen.mingshang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * des:图形验证码（4 位数字字母），getCode() 返回最后一次 createBitmap() 画出的验证码
 */
public class CodeUtils {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int LINE_NUMBER = 3;

    private static CodeUtils instance;
    private Random random = new Random();
    private String code;

    public static CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xee, 0xee, 0xee));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // Character i starts at x = 20 + 45i plus 0 to 9 px, so the fourth lands at 155 to 164
            // and all four fit in the 200 px width; the baseline is 49 plus 0 to 9 px.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 45 + random.nextInt(10), HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        //干扰线
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            paint.setStrokeWidth(2);
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Capping each channel below 160 keeps text and lines darker than the 0xEE grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
