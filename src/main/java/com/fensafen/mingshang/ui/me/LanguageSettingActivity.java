/*
 * Lets the user pick Chinese, English or Thai. The current choice comes from the stored "LANGUAGE"
 * value, or the device language when none is stored. Tapping a row marks its checkbox and records
 * `type` and a target Locale. Confirm stores the country name in the chosen language. If a row was
 * tapped, it also applies the locale, stores the language code, broadcasts the change and restarts
 * into MainActivity or LoginActivity in a new task.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.Locale;

public class LanguageSettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;
    private LinearLayout llCNY;
    private LinearLayout llEnglish;
    private CheckBox cbCNY;
    private CheckBox cbEnglish;
    private TextView tvConfirm;
    /**
     * Stays null until a row is tapped; confirm uses that to decide whether to change the locale.
     */
    private Locale targtLocal;
    /**
     * 1 is Chinese, 2 English, 3 Thai; a language that matches no branch in initView leaves it at
     * 1.
     */
    private int type = 1;
    private LinearLayout llThi;
    private CheckBox cbThi;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_language_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        findViews();
        // loadAppLanguage stores "zh-CN", "en-US" or "th-TH" here.
        String language = SPUtils.fetchString(this, "LANGUAGE");
        if (TextUtils.isEmpty(language)) {
            //默认判断机型的语言
            language = Locale.getDefault().getLanguage();
        }
        // Both the stored tag and the bare code that Locale.getLanguage returns are accepted; a
        // device set to "en" gives type 2. Any other language leaves all three boxes unselected.
        if (language.equals("en-US") || language.equals("en")) {
            type = 2;
            cbEnglish.setSelected(true);
            cbCNY.setSelected(false);
            cbThi.setSelected(false);

        } else if (language.equals("zh-CN") || language.equals("zh")) {
            cbCNY.setSelected(true);
            cbEnglish.setSelected(false);
            cbThi.setSelected(false);


        } else if (language.equals("th-TH") || language.equals("th")) {
            type = 3;
            cbThi.setSelected(true);
            cbEnglish.setSelected(false);
            cbCNY.setSelected(false);

        }
    }

    private void findViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.Language);
        llCNY = (LinearLayout) findViewById(R.id.llCNY);
        llEnglish = (LinearLayout) findViewById(R.id.llEnglish);
        llThi = (LinearLayout) findViewById(R.id.llThi);
        cbCNY = (CheckBox) findViewById(R.id.cbCNY);
        cbEnglish = (CheckBox) findViewById(R.id.cbEnglish);
        cbThi = (CheckBox) findViewById(R.id.cbThi);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);

        ivBack.setOnClickListener(this);
        llCNY.setOnClickListener(this);
        llEnglish.setOnClickListener(this);
        llThi.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llCNY:
                // Each row clears the other two boxes, so only one shows as selected.
                cbThi.setSelected(false);
                cbEnglish.setSelected(false);
                cbCNY.setSelected(true);
                targtLocal = Locale.SIMPLIFIED_CHINESE;
                type = 1;

                break;
            case R.id.llEnglish:
                cbThi.setSelected(false);
                cbCNY.setSelected(false);
                cbEnglish.setSelected(true);
                targtLocal = Locale.ENGLISH;
                type = 2;
                break;
            case R.id.llThi:
                cbCNY.setSelected(false);
                cbEnglish.setSelected(false);
                cbThi.setSelected(true);
                // Locale has no Thai constant, so it is built from the language code.
                targtLocal = new Locale("th");
                type = 3;
                break;
            // Confirming without tapping a row still rewrites the country name using the current
            // language's type but skips the locale change.
            case R.id.tvConfirm:
                SPUtils.fetchUserString(App.getApplication(), "UserId");
                //注册通知服务
                CommonUtils.setJPushTag(mContext);
                // Only ids 1, 125 and 176 have names below; any other id leaves countryNameSetting
                // as it was.
                int countryIdSetting = SPUtils.fetchInt(App.getApplication(), "countryIdSetting");
                // 按所选语言保存国家名称
                switch (type) {
                    case 1:
                        switch (countryIdSetting) {
                            case 1:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "中国");
                                break;
                            case 125:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "美国");
                                break;
                            case 176:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "泰国");
                                break;
                        }

                        break;
                    case 2:
                        switch (countryIdSetting) {
                            case 1:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "China");
                                break;
                            case 125:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "United States");
                                break;
                            case 176:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "Thailand");
                                break;
                        }
                        break;
                    case 3:

                        switch (countryIdSetting) {
                            case 1:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "ประเทศจีน");
                                break;
                            case 125:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", "สหรัฐ");
                                break;
                            case 176:
                                SPUtils.putString(App.getApplication(), "countryNameSetting", " ไทย");
                                break;
                        }
                        break;


                }
                // Without a tapped row, the country name is still rewritten but the locale and the
                // stored language stay as they are.
                if (targtLocal != null) {
                    loadAppLanguage(this, targtLocal);
                }
                break;
        }
    }


    /**
     * 修改语言
     */
    private void loadAppLanguage(Context mContext, Locale targtLocal) {
        // Fails fast with a clear message instead of failing inside getResources.
        if (mContext == null) {
            throw new NullPointerException("loadAppLanguage failed because context is null");
        }
        // A fresh Configuration with only the locale set is applied to this context's resources.
        Configuration config = new Configuration();

        config.locale = targtLocal;
        mContext.getResources().updateConfiguration(config,
                mContext.getResources().getDisplayMetrics());
        // Stores the same code forms that initView checks, so the selection is restored the next
        // time the screen opens.
        switch (type) {
            case 1:

                SPUtils.putString(LanguageSettingActivity.this, "LANGUAGE", "zh-CN");
                break;
            case 2:
                SPUtils.putString(LanguageSettingActivity.this, "LANGUAGE", "en-US");


                break;
            case 3:

                SPUtils.putString(LanguageSettingActivity.this, "LANGUAGE", "th-TH");

                break;
            default:

                SPUtils.putString(LanguageSettingActivity.this, "LANGUAGE", "zh-CN");

                break;
        }


        // setAction replaces the action given to the constructor, so receivers must listen for
        // "languageChange".
        Intent intent = new Intent("myBroadcastReceiver");
        String content = "语言改变";
        intent.putExtra("LANGUAGE", content);
        intent.setAction("languageChange");
        sendBroadcast(intent);

        Class mClass;
        // The stored login flag decides whether the app restarts on the main screen or the login
        // screen.
        if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
            mClass = MainActivity.class;
        } else {
            mClass = LoginActivity.class;
        }
        Intent intent2 = new Intent(LanguageSettingActivity.this, mClass);
        // CLEAR_TASK with NEW_TASK removes the existing activities, this one included, so the
        // app's screens are created again with the new locale.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        LanguageSettingActivity.this.startActivity(intent2);
    }


}
