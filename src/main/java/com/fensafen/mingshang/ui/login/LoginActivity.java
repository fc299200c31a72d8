/*
 * Routes the login entry point: when an earlier login saved a phone value, it opens
 * LoginPreActivity, otherwise the phone-and-password screen, and it finishes itself in both cases
 * so Back never returns to it.
 */
package com.fensafen.mingshang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.utils.SPUtils;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   if (!TextUtils.isEmpty(SPUtils.fetchString(App.getApplication(), "Phone"))) {//判断之前是否登陆但是退出了账号
       Intent intent = new Intent(this, LoginPreActivity.class);
       startActivity(intent);
       finish();
   } else{
       Intent intent = new Intent(this, LoginByPhoneActivity.class);
       startActivity(intent);
       finish();

   }

    }
}
