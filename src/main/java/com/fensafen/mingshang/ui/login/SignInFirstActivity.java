/*
 * Runs a phone sign-up screen that collects a phone number, an SMS code, a password typed twice
 * and an extend-code value. The continue button is enabled only while all four of the phone, code
 * and password fields are non-empty. Send goes isExistUser, then sendCode (only on a fault), then
 * a 60-second countdown. Continue goes through a local password match, then verifyCode, then
 * register, then SignInDoneActivity. countryId is shared by every request: initView sets it from
 * the app language and FinishCountryEvent replaces it. EventBus registration in initView is paired
 * with unregistration in onDestroy.
 */
package com.fensafen.mingshang.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.me.LanguageSettingActivity;
import com.fensafen.mingshang.utils.AppManager;
import com.fensafen.mingshang.utils.CodeUtils;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.TimeCountUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;
import com.fensafen.mingshang.view.ImgHintEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignInFirstActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.etHint_phone)
    ImgHintEditText etHintPhone;
    @BindView(R.id.etHint_code)
    ImgHintEditText etHintCode;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.btContinue)
    Button btContinue;
    @BindView(R.id.alpha)
    View alpha;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etHint_extend_code)
    ImgHintEditText extendCode;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.etHint_password)
    ImgHintEditText etHintPassword;
    @BindView(R.id.etHint_password2)
    ImgHintEditText etHintPassword2;

    /**
     * Used by the existence check, the SMS send and registration, and forwarded to
     * SignInDoneActivity. initView always overwrites this initial value.
     */
    private int countryId = 176;
    private String mAreaCode;
    /**
     * Never reassigned in this class; passed to phoneRegister as it stands.
     */
    private String accessToken = "";

    private int userTypeId;
    private String userId;
    private boolean isFacebook;
    private boolean isFromQR;
    private EditText etPhone, etCode, etPassword, etPassword2, etExtendCode;
    private TextView tvPassword, tvPassword2, tvExtendCode;
    /**
     * Each flag mirrors whether one field is non-empty. Every watcher recomputes the button from
     * all four, so typing order doesn't matter. Example: phone, code and first password filled but
     * the second password empty gives true && true && true && false, so the button stays disabled.
     */
    private boolean isPhone, isCode, isPassword, isPassword2;
    private CodeUtils codeUtils;
    private Bitmap bitmap;

    private static final int SEL_COUNTRY_CODE = 1001;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must run before any FinishCountryEvent is posted, or the country pick is missed.
        EventBus.getDefault().register(this);

        // When a "UserID" extra is present, the extend-code field is prefilled with it, its label
        // is cleared and it is locked against editing.
        userId = getIntent().getStringExtra("UserID");
        // Each ImgHintEditText holds an inner EditText with id et and a label TextView with id tv.
        // This class reaches them by those ids.
        etExtendCode = (EditText) extendCode.findViewById(R.id.et);
        tvExtendCode = (TextView) extendCode.findViewById(R.id.tv);
        if (userId != null) {
            etExtendCode.setText(userId);
            tvExtendCode.setText("");
            etExtendCode.setEnabled(false);
        }
        Log.e("zbl", "userId = " + userId);
        etPhone = (EditText) etHintPhone.findViewById(R.id.et);
        etCode = (EditText) etHintCode.findViewById(R.id.et);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.switch_language));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LanguageSettingActivity.class);
            }
        });
        etExtendCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the SMS code at six characters; longer input is cut by the filter.
        InputFilter[] filters={new InputFilter.LengthFilter(6)};
        etCode.setFilters(filters);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cahrSeq, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence cahrSeq, int start, int before, int count) {
                // The watcher reacts in onTextChanged, so clearing the field disables the button
                // again straight away.
                isPhone = cahrSeq.length() > 0;
                btContinue.setEnabled(isPhone && isCode && isPassword && isPassword2);
            }

            @Override
            public void afterTextChanged(Editable ee) {
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cahrSeq, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence cahrSeq, int start, int before, int count) {
                isCode = cahrSeq.length() > 0;
                btContinue.setEnabled(isPhone && isCode && isPassword && isPassword2);
            }

            @Override
            public void afterTextChanged(Editable ee) {
            }
        });
        etPassword = (EditText) etHintPassword.findViewById(R.id.et);
        tvPassword = (TextView) etHintPassword.findViewById(R.id.tv);
        // A single float argument is taken in scaled pixels.
        tvPassword.setTextSize(11);
        // Text class combined with the password variation masks the typed characters.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword2 = (EditText) etHintPassword2.findViewById(R.id.et);
        tvPassword2 = (TextView) etHintPassword2.findViewById(R.id.tv);
        tvPassword2.setTextSize(11);
        etPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cahrSeq, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence cahrSeq, int start, int before, int count) {
                isPassword = cahrSeq.length() > 0;
                btContinue.setEnabled(isPhone && isCode && isPassword && isPassword2);
            }

            @Override
            public void afterTextChanged(Editable ee) {
            }
        });
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cahrSeq, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence cahrSeq, int start, int before, int count) {
                isPassword2 = cahrSeq.length() > 0;
                btContinue.setEnabled(isPhone && isCode && isPassword && isPassword2);
            }

            @Override
            public void afterTextChanged(Editable ee) {
            }
        });

        // Run before any click on ivCode, so bitmap is set when bigCode shows it.
        getCode();
        // countryId starts from the app language (code 1 gives 1, anything else 176) until a
        // country is picked.
        if (CommonUtils.getCurrentLanguageCode() == 1) {
            countryId = 1;
            tvAreaCode.setText(getString(R.string._86));
        } else {
            countryId = 176;
            tvAreaCode.setText(getString(R.string._66));
        }
    }

    /**
     * Creates a new picture code and shows it.
     */
    private void getCode() {
        codeUtils = CodeUtils.getInstance();
        bitmap = codeUtils.createBitmap();
        ivCode.setImageBitmap(bitmap);
    }

    @OnClick({R.id.iv_back, R.id.tv_area_code, R.id.bt_send, R.id.tv_agreement, R.id.tv_login, R.id.btContinue,
            R.id.ivCode})
    public void onViewClicked(View view) {
        // Receives clicks from the seven views wired in the binding class.
        switch (view.getId()) {
            case R.id.iv_back:
                // Starts MainActivity only when AppManager reports none exists, then closes this
                // screen either way.
                if (!AppManager.isActivityExist(MainActivity.class))
                    startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.tv_agreement:
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.btContinue:
                // Compared before any network call. For example, "abc" against "abd" shows the
                // toast and sends nothing.
                if (!etPassword.getText().toString().equals(etPassword2.getText().toString())) {
                    Toast.makeText(this, R.string.twice_password_is_different, Toast.LENGTH_SHORT).show();
                } else {
                    verifyCode();
                }
                break;
            case R.id.bt_send:
                // Sending the SMS is reached only through the existence check's fault path.
                isExistUser();
                break;
            case R.id.tv_area_code:
                startActivity(SelectCountryActivity.class);
                break;
            case R.id.ivCode:
                bigCode();
                break;
        }
    }

    private void bigCode() {
        // Builds the dialog from the big_code layout; the onViewCreated hook does nothing here.
        final Dialog dialog = new WLCommonDialog.Builder(mContext) {
            @Override
            public void onViewCreated(View view, Dialog bottomDialog) {

            }
        }.build(R.layout.big_code);
        ((ImageView) dialog.findViewById(R.id.iv)).setImageBitmap(bitmap);
        // Refreshing regenerates the code through getCode, which updates ivCode. The dialog image
        // is then reset to the same new bitmap.
        dialog.findViewById(R.id.ivFresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
                ((ImageView) dialog.findViewById(R.id.iv)).setImageBitmap(bitmap);
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The server checks the typed SMS code. Only its success leads to register, and the phone and
     * password are read again at callback time, so edits made during the request are what gets
     * registered.
     */
    private void verifyCode() {
        UserManageSubscribe.verificationCode(etPhone.getText().toString(), 1, 1, etCode.getText().toString(),
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String playload, BaseResponse baseResponse) {
                        register(etPhone.getText().toString(), etPassword.getText().toString());
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(SignInFirstActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void register(final String userName, final String password) {
        // Sends the SMS code a second time, along with countryId, userTypeId, accessToken and the
        // extend-code text.
        UserManageSubscribe.phoneRegister(userName, password, etCode.getText().toString(), countryId, userTypeId, "",
                accessToken, "", etExtendCode.getText().toString(),
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String playload, BaseResponse baseResponse) {
                        // Phone and password go on as extras, and countryId is passed under the
                        // key "currencyId".
                        startActivity(new Intent(SignInFirstActivity.this, SignInDoneActivity.class)
                                .putExtra("Phone", userName)
                                .putExtra("Password", password)
                                .putExtra("currencyId", countryId));
                        // After starting the next screen, asks AppManager to finish activities
                        // other than MainActivity.
                        AppManager.getAppManager().finishAllActivityExceptClass(MainActivity.class);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(SignInFirstActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }, mContext, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 clears the SMS code field so a new one must be entered.
        if (requestCode == 101) {
            etCode.setText("");
        }
    }

    private void isExistUser() {
        // A success response means the number is reported as taken: its message is shown and the
        // flow stops. Whatever OnSuccessAndFaultSub reports as a fault leads on to sendCode.
        UserManageSubscribe.getIsExistUser(etPhone.getText().toString(), 1, countryId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String playload, BaseResponse baseResponse) {
                Toast.makeText(SignInFirstActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFault(String errorMsg) {
                sendCode();
            }
        }));
    }

    private void sendCode() {
        UserManageSubscribe.sendCode(etPhone.getText().toString(), 1, 1, countryId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String playload, BaseResponse baseResponse) {
                        Toast.makeText(SignInFirstActivity.this, R.string.Verify_code_has_been_sent, Toast
                                .LENGTH_SHORT).show();
                        // 60 * 1000 ms total with a 1000 ms step gives a 60-tick countdown on
                        // btSend. It starts only after a successful send, so a failed send leaves
                        // the button as it was.
                        new TimeCountUtils(60 * 1000L, 1000L, SignInFirstActivity.this, btSend).start();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(SignInFirstActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * This subscriber has no threadMode, so it runs on the posting thread. It updates views, so
     * the event must be posted from the main thread. The country id replaces the language
     * default set in initView.
     */
    @Subscribe
    public void onEventMainThread(FinishCountryEvent message) {
        // The label shows the country name followed directly by the area code, with no separator.
        mAreaCode = message.getAreaCode();
        tvAreaCode.setText(message.getCountryName() + mAreaCode);
        countryId = message.getCountryId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super so EventBus no longer keeps this destroyed activity as a
        // subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewLayoutID() {
        // Supplies the layout whose views the binding class looks up.
        return R.layout.activity_sign_in_first;
    }
}
