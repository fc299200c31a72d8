/*
 * Presents the settings screen. initView looks up the views, makes this activity the click
 * listener for each row, sets the toolbar inset by language and shows the current cache size.
 * onClick then opens the tapped row's screen or clears the cache and refreshes its label. For
 * logout it first asks for confirmation, then wipes two local ObjectBox stores and the stored
 * session values and posts logout events. The two Box fields are filled in initView and read only
 * by the logout confirmation, so initView must run before any click.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.AddFriendMessage;
import com.fensafen.mingshang.db.DBCircleTemplate;
import com.fensafen.mingshang.event.LoginOutEvent;
import com.fensafen.mingshang.event.UnbindSeviceEvent;
import com.fensafen.mingshang.ui.chat.customer.CustomerServiceActivity;
import com.fensafen.mingshang.ui.home.AddressBookListActivity;
import com.fensafen.mingshang.utils.CleanDataUtils;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCountry, tvLanguage;
    private Toolbar mToolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Button btLoginOut;
    private AppBarLayout appBarLayout;
    /**
     * These are the stores for friend-request messages and circle templates; both are emptied on
     * logout, so the next account starts without them.
     */
    private Box<AddFriendMessage> addFriendMessageBox;
    private Box<DBCircleTemplate> dbCircleTemplateBox;
    private TextView tvCache;
    private TextView tvManageAddressBook;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        addFriendMessageBox = App.getApplication().getBoxStore().boxFor(AddFriendMessage.class);
        dbCircleTemplateBox = App.getApplication().getBoxStore().boxFor(DBCircleTemplate.class);
        tvManageAddressBook = findViewById(R.id.tv_manage_address_book);
        tvManageAddressBook.setOnClickListener(this);
        btLoginOut = findViewById(R.id.btLogOut);
        btLoginOut.setOnClickListener(this);
        tvLanguage = findViewById(R.id.tvLanguage);
        tvLanguage.setOnClickListener(this);
        tvCountry = findViewById(R.id.tvCountry);
        tvCountry.setOnClickListener(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= 10) {
                    mToolbar.setNavigationIcon(R.drawable.btn_back_normal);
                } else {
                    mToolbar.setNavigationIcon(R.drawable.btn_back_normal);
                }
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only language codes 1 and 2 get a left content inset, converted from dp to pixels (155
        // dp and 125 dp). Any other code keeps the toolbar's default insets.
        switch (CommonUtils.getCurrentLanguageCode()) {
            case 1:
                mToolbar.setContentInsetsAbsolute(UIUtils.dp2px(155), 0);
                break;
            case 2:
                mToolbar.setContentInsetsAbsolute(UIUtils.dp2px(125), 0);
                break;
            default:
                break;
        }
        // Each of these rows shares the single onClick below, which switches on the view id.
        findViewById(R.id.tv_privacy_setting).setOnClickListener(this);
        findViewById(R.id.tv_account_security).setOnClickListener(this);
        findViewById(R.id.tv_message_notifications).setOnClickListener(this);
        findViewById(R.id.tv_about_us).setOnClickListener(this);
        findViewById(R.id.tv_blacklist).setOnClickListener(this);
        findViewById(R.id.tv_customer_service).setOnClickListener(this);
        tvCache = findViewById(R.id.tv_cache);
        // Appending an empty string turns the size value into text. If computing it throws, the
        // trace is printed and the label keeps its layout text.
        try {
            tvCache.setText(CleanDataUtils.getTotalCacheSize(this) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_clear_cache).setOnClickListener(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_manage_address_book:
                // Only this route adds an extra, isSetting set to true.
                startActivity(new Intent(this, AddressBookListActivity.class).putExtra("isSetting", true));
                break;
            case R.id.tvCountry:
                startActivity(CountryActivity.class);
                break;
            case R.id.tvLanguage:
                startActivity(LanguageSettingActivity.class);
                break;
            case R.id.btLogOut:
                // Only the confirm listener below does the logout; no cancel listener is set here,
                // so cancelling clears nothing.
                final SweetAlertDialog dialog = new SweetAlertDialog(mContext, 3);
                dialog.setTitleText(getString(R.string.Tips));
                dialog.setContentText(getString(R.string.Are_you_sure_you_want_to_log_out));
                dialog.setCancelable(true);
                dialog.setCancelText(getString(R.string.Cancel));
                dialog.setConfirmText(getString(R.string.Determine));
                dialog.show();
                dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        //删除所有好友请求消息
                        dbCircleTemplateBox.removeAll();
                        addFriendMessageBox.removeAll();
                        // UserId must be read before it is blanked a few lines below, because the
                        // push tag is removed by that id.
                        String userId = SPUtils.fetchUserString(App.getApplication(), "UserId");
                        Log.e("zsf", "userId:" + userId);
                        CommonUtils.removeJPushTag(mContext, userId);
                        // This clears the login flag and sets both tokens and the user id to empty
                        // strings rather than removing the keys.
                        SPUtils.putUserBooble(App.getApplication(), "isLogin", false);
                        SPUtils.putUserString(App.getApplication(), "TOKEN_SHOP", "");
                        SPUtils.putUserString(App.getApplication(), "TOKEN", "");
                        SPUtils.putUserString(App.getApplication(), "UserId", "");
                        // Both events are posted only after the stored values are cleared, so any
                        // subscriber reading them already sees the logged-out state.
                        EventBus.getDefault().post(new LoginOutEvent());
                        EventBus.getDefault().post(new UnbindSeviceEvent());
                        // The dialog is dismissed before finish so it does not outlive this
                        // activity.
                        dialog.dismiss();
                        finish();
                    }
                });
                break;
            case R.id.tv_privacy_setting:
                startActivity(PrivacySettingActivity.class);
                break;
            case R.id.tv_account_security:
                startActivity(AccountSecurityActivity.class);
                break;
            case R.id.tv_message_notifications:
                startActivity(NotificationsActivity.class);
                break;
            case R.id.tv_about_us:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.tv_blacklist:
                startActivity(BlockedListActivity.class);
                break;
            case R.id.tv_clear_cache:
                // The size is read again after clearing so the label shows what remains, with the
                // same exception handling as in initView.
                CleanDataUtils.clearAllCache(this);
                try {
                    tvCache.setText(CleanDataUtils.getTotalCacheSize(this) + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_customer_service:
                startActivity(CustomerServiceActivity.class);
                break;
        }

    }
}
