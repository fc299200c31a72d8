/*
 * Lets the user pick one of three options and saves the choice through SPUtils under
 * countryIdSetting and countryNameSetting. initView reads the stored id to preselect a row and set
 * type. Row taps move the selection and type, and Confirm writes the id and name that match type
 * and then closes.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.utils.SPUtils;

public class CountryActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private LinearLayout llCNY, llEnglish, llThi;
    private CheckBox cbCNY, cbEnglish, cbThi;
    private TextView tvConfirm;
    /**
     * initView highlights the stored choice and sets type to match, so Confirm without a tap
     * saves the choice shown.
     */
    private int type = 1 ;// 1 中文  2 英语 3 泰语

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViews();
        // Replaces the Language title that findViews sets, since findViews runs first.
        tvTitle.setText(R.string.Country);
        int countryIdSetting = SPUtils.fetchInt(this,"countryIdSetting");
        // A stored 1 keeps type at its initial 1 and 176 gives type 3. Any other value, including
        // the 125 that Confirm writes, falls to type 2.
        switch (countryIdSetting){
            case 1:
                // Selection is shown with setSelected rather than checked state; exactly one box
                // ends up selected in each branch.
                cbCNY.setSelected(true);
                cbEnglish.setSelected(false);
                cbThi.setSelected(false);
                break;
            case 176:
                type = 3;
                cbCNY.setSelected(false);
                cbEnglish.setSelected(false);
                cbThi.setSelected(true);
                break;
            default:
                type = 2;
                cbCNY.setSelected(false);
                cbEnglish.setSelected(true);
                cbThi.setSelected(false);
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_country;
    }

    private void findViews() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.Language);
        llCNY = findViewById(R.id.llCNY);
        llEnglish = findViewById(R.id.llEnglish);
        llThi = findViewById(R.id.llThi);
        cbCNY = findViewById(R.id.cbCNY);
        cbEnglish = findViewById(R.id.cbEnglish);
        cbThi = findViewById(R.id.cbThi);
        tvConfirm = findViewById(R.id.tvConfirm);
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
            // Each row tap selects only its own box and sets type, so exactly one box stays
            // selected.
            case R.id.llCNY:
                cbThi.setSelected(false);
                cbEnglish.setSelected(false);
                cbCNY.setSelected(true);
                type = 1;
                break;
            case R.id.llEnglish:
                cbThi.setSelected(false);
                cbCNY.setSelected(false);
                cbEnglish.setSelected(true);
                type = 2;
                break;
            case R.id.llThi:
                cbCNY.setSelected(false);
                cbEnglish.setSelected(false);
                cbThi.setSelected(true);
                type = 3;
                break;
            case R.id.tvConfirm:
                // type maps to the stored id as 1→1, 2→125 and 3→176, each paired with its name
                // string. Nothing is written unless Confirm is tapped; back only finishes.
                switch (type){
                    case 1:
                        SPUtils.putInt(App.getApplication(),"countryIdSetting",1);
                        SPUtils.putString(App.getApplication(),"countryNameSetting", getString(R.string.China));
                        break;
                    case 2:
                        SPUtils.putInt(App.getApplication(),"countryIdSetting",125);
                        SPUtils.putString(App.getApplication(),"countryNameSetting",getString(R.string.United_States));
                        break;
                    case 3:
                        SPUtils.putInt(App.getApplication(),"countryIdSetting",176);
                        SPUtils.putString(App.getApplication(),"countryNameSetting",getString(R.string.Thailand));
                        break;
                }
                finish();
                break;
        }
    }
}
