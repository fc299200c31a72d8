/*
 * A TextView that picks a bundled font from the assets folder when it is constructed. The two
 * shorter constructors delegate to the three-argument one. That constructor reads an integer from
 * the view's XML attributes through initView, maps it to a FONTS entry and loads that entry's path
 * with Typeface.createFromAsset.
 */
package com.fensafen.mingshang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fensafen.mingshang.R;

@SuppressLint("AppCompatCustomView")
public class TypefaceTextView extends TextView {


    /**
     * Font selector read from XML; it stays 0 when the attribute is absent, and 0 selects
     * PingFangMedium.
     */
    private int myTypeface;
    public enum FONTS {
        PingFangSCBold("fonts/PingFang_SC_Bold.ttf"),
        PingFangMedium("fonts/PingFang-Medium.ttf"),
        ArialBoldMT("fonts/Arial-BoldMT.ttf"),
        PingFangHeavy("fonts/PingFang Heavy.ttf"),
        SFProTextRegular("fonts/SF Pro Text Regular Regular.ttf"),
        SFProTextBold("fonts/SF-Pro-Text-Bold.ttf"),
        SFProTextSemibold("fonts/SFProText_Semibold.ttf"),
        SFProTextMedium("fonts/SFProText_Medium.ttf");

        /**
         * Path relative to the app's assets folder, passed unchanged to Typeface.createFromAsset.
         */
        private String mPath;

        FONTS(String url) {
            mPath = url;
        }
    }

    public TypefaceTextView(Context context) {
        this(context,null);
    }

    public TypefaceTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TypefaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before the switch, because it fills myTypeface.
        initView(context,attrs);
        Typeface typeface = null;
        AssetManager assets = context.getAssets();
        // Values 0 to 7 map to fonts in an order that differs from the FONTS declaration order:
        // for example, 1 is PingFangSCBold and 3 is ArialBoldMT. Any other value falls back to
        // PingFangMedium, the same font as 0.
        switch (myTypeface) {
            case 0:
                typeface = Typeface.createFromAsset(assets, FONTS.PingFangMedium.mPath);
                break;
            case 1:
                typeface = Typeface.createFromAsset(assets, FONTS.PingFangSCBold.mPath);
                break;
            case 2:
                typeface = Typeface.createFromAsset(assets, FONTS.PingFangHeavy.mPath);
                break;
            case 3:
                typeface = Typeface.createFromAsset(assets, FONTS.ArialBoldMT.mPath);
                break;
            case 4:
                typeface = Typeface.createFromAsset(assets, FONTS.SFProTextRegular.mPath);
                break;
            case 5:
                typeface = Typeface.createFromAsset(assets, FONTS.SFProTextBold.mPath);
                break;
            case 6:
                typeface = Typeface.createFromAsset(assets, FONTS.SFProTextSemibold.mPath);
                break;
            case 7:
                typeface = Typeface.createFromAsset(assets, FONTS.SFProTextMedium.mPath);
                break;

            default:
                typeface = Typeface.createFromAsset(assets, FONTS.PingFangMedium.mPath);
                break;
        }
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // Reads index 0 of the TypefaceTextView styleable, which is its first declared attribute,
        // and keeps the current myTypeface as the default; the TypedArray is recycled once it has
        // been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        myTypeface = ta.getInt(0, myTypeface);
        ta.recycle();
    }





}
