/*
 * Privacy screen built from eight SwitchCompat views. initView looks up the switches, wires the
 * back button and requests the stored flags. The load's success sets each switch from one bean
 * flag and then opens the gate for saving. onPause reads the switches back as 1 or 0 and sends all
 * eight at once.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.GetUserPrivacyBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

/**
 * Eight privacy switches, loaded from the server when the screen opens and sent back each time it
 * pauses once they have loaded.
 */
public class PrivacySettingActivity extends BaseActivity {
    /**
     * sc1 to sc8 are filled from the bean and sent to saveUserPrivacy in that same order, so both
     * mappings must change together.
     */
    private SwitchCompat sc1, sc2, sc3, sc4, sc5, sc6, sc7, sc8;
    /**
     * Becomes true only at the end of a successful load and never goes back to false.
     */
    private boolean privacyLoaded;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Each cast assumes the id refers to a SwitchCompat in activity_privacy_setting.
        sc1 = (SwitchCompat) findViewById(R.id.sc_1);
        sc2 = (SwitchCompat) findViewById(R.id.sc_2);
        sc3 = (SwitchCompat) findViewById(R.id.sc_3);
        sc4 = (SwitchCompat) findViewById(R.id.sc_4);
        sc5 = (SwitchCompat) findViewById(R.id.sc_5);
        sc6 = (SwitchCompat) findViewById(R.id.sc_6);
        sc7 = (SwitchCompat) findViewById(R.id.sc_7);
        sc8 = (SwitchCompat) findViewById(R.id.sc_8);
        // Finishing pauses the activity, so leaving through this button also triggers the save in
        // onPause.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.Privacy_settings);

        // If this load fails, the switches keep their layout defaults, and onPause does not save
        // them.
        UserSubscribe.getUserPrivacy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<GetUserPrivacyBean>() {
            @Override
            public void onSuccess(GetUserPrivacyBean getUserPrivacyBean, BaseResponse baseResponse) {
                // A switch the user flips before this reply arrives is overwritten by the server
                // value.
                sc1.setChecked(getUserPrivacyBean.isIsPlusVerification());
                sc2.setChecked(getUserPrivacyBean.isIsUserGroup());

                sc3.setChecked(getUserPrivacyBean.isIsdynamic());

                sc4.setChecked(getUserPrivacyBean.isIsknowUser());
                sc5.setChecked(getUserPrivacyBean.isIsPhoneAdd());
                sc6.setChecked(getUserPrivacyBean.isIsIdAdd());
                sc7.setChecked(getUserPrivacyBean.isIsqrCodeAdd());
                sc8.setChecked(getUserPrivacyBean.isIsCotactCardAdd());
                privacyLoaded = true;


            }

            @Override
            public void onFault(String errorMsg) {
                // A failed load shows only a toast. The switches stay editable, but their changes
                // are never sent.
                Toast.makeText(PrivacySettingActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));


    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_privacy_setting;
    }

    /**
     * Saves on every pause after the settings have loaded, whether or not anything changed. The
     * result of the save is ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Once past this check, each switch is sent as 1 if checked and 0 if not.
        if (!privacyLoaded) {
            return;
        }

        /**
         * 更新私密设置
         */
        UserSubscribe.saveUserPrivacy(sc1.isChecked() ? 1 : 0, sc2.isChecked() ? 1 : 0, sc3.isChecked() ? 1 : 0, sc4.isChecked() ? 1 : 0,
                sc5.isChecked() ? 1 : 0, sc6.isChecked() ? 1 : 0, sc7.isChecked() ? 1 : 0, sc8.isChecked() ? 1 : 0,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse baseResponse) {
                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));


    }
}
