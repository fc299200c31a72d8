/*
 * Edits a company profile (logo, name, phone and email) that is prefilled from Intent extras.
 * Three TextWatchers each keep a flag for their field and enable Save only while all three fields
 * have text; Save also refuses to send while url is empty. The logo comes from
 * LQRPhotoSelectUtils, opened from a bottom popup by gallery or camera after permission checks.
 * Its onFinish shows the file and sets url, and onActivityResult must forward results for that
 * callback to fire. A successful updateCompany posts an UpdateCompanyEvent with the saved values
 * and closes the screen.
 */
package com.fensafen.mingshang.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.UpdateCompanyEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.LQRPhotoSelectUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyActivity extends BaseActivity implements View.OnClickListener{
    private Toolbar mToolbar;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Request codes passed to ActivityCompat.requestPermissions: 100 for the camera set, 101 for
     * gallery read access.
     */
    public static final int REQUEST_PERMISSION_CAMERA_CODE = 100;
    public static final int REQUEST_PERMISSION_READ_CODE = 101;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private PopupWindow mPopupWindow;
    private CoordinatorLayout rootView;
    private RelativeLayout rlLogo;
    private TextView take_photo, choose_pic, cancel;
    private String token;
    private int userId;
    private CircleImageView ivLogo;
    private EditText etCompany,etEmail,etPhone;
    private Button btSave;
    private String companyLogo;
    private String companyName;
    private String companyPhone;
    private String companyEmail;
    /**
     * Logo address sent on Save. It starts empty, takes the logo extra when one is given, and is
     * replaced after each picked photo; while empty, Save only shows a toast.
     */
    private String url = "";
    /**
     * One per text field, true while that field has text; btSave is enabled only when all three
     * are true.
     */
    private boolean isCompany,isPhone,isEmail;
    private ImageView ivDelCompany,ivDelPhone,ivDelEmail;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Any of these extras may be absent; each is applied below only when non-empty.
        companyLogo = getIntent().getStringExtra("companyLogo");
        companyName = getIntent().getStringExtra("companyName");
        companyPhone = getIntent().getStringExtra("companyPhone");
        companyEmail = getIntent().getStringExtra("companyEmail");


        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout =  findViewById(R.id.appBarLayout);
        rootView =  findViewById(R.id.rootView);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= 10){
                    mToolbar.setNavigationIcon(R.drawable.btn_back_normal);
                }else {
                    mToolbar.setNavigationIcon(R.drawable.btn_back_normal);
                }
            }
        });

        // Built before the click listeners are set, since the rl_logo handler shows mPopupWindow.
        initPopWindow();
        rlLogo = findViewById(R.id.rl_logo);
        ivLogo = findViewById(R.id.iv_company);
        rlLogo.setOnClickListener(this);
        btSave = findViewById(R.id.btSave);
        etCompany = findViewById(R.id.et_company);
        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);
        ivDelCompany = findViewById(R.id.iv_del_company);
        ivDelPhone = findViewById(R.id.iv_del_phone);
        ivDelEmail = findViewById(R.id.iv_del_email);

        ivDelCompany.setOnClickListener(this);
        ivDelPhone.setOnClickListener(this);
        ivDelEmail.setOnClickListener(this);

        // These watchers are attached before the prefill calls setText, so prefilled text sets the
        // flags as well: with all three extras present, Save starts enabled.
        etCompany.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length()>0){
                    isCompany = true;
                }else {
                    isCompany = false;
                }
                // Each watcher updates its own flag and then re-tests all three, so the button
                // follows the latest state whichever field changed; e.g. clearing the phone gives
                // true, false, true and disables Save.
                if (isCompany&&isPhone&&isEmail){
                    btSave.setEnabled(true);
                }else {
                    btSave.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length()>0){
                    isPhone = true;
                }else {
                    isPhone = false;
                }
                if (isCompany&&isPhone&&isEmail){
                    btSave.setEnabled(true);
                }else {
                    btSave.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etEmail.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length()>0){
                    isEmail = true;
                }else {
                    isEmail = false;
                }
                if (isCompany&&isPhone&&isEmail){
                    btSave.setEnabled(true);
                }else {
                    btSave.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btSave.setOnClickListener(this);


        // A non-empty logo extra counts as an uploaded picture, so Save works without choosing a
        // new one.
        if(!TextUtils.isEmpty(companyLogo))
        {
            url=companyLogo;
            GlideUtil.displayEspImage(companyLogo,ivLogo,R.drawable.icon_default_100x100);
        }
        if(!TextUtils.isEmpty(companyName)) etCompany.setText(companyName);
        if(!TextUtils.isEmpty(companyPhone)) etPhone.setText(companyPhone);
        if(!TextUtils.isEmpty(companyEmail)) etEmail.setText(companyEmail);

        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                GlideUtil.displayEspImage(outputFile.getPath(), ivLogo, R.drawable.icon_default_100x100);
                List<String>list=new ArrayList<>();
                list.add(outputFile.getPath());
                // The local file is already shown above. url becomes the toString of the upload
                // call's result with every comma removed.
                url = CommonUtils.UploadoicToAliyun(CompanyActivity.this,list).toString().replace(",","");
            }
        }, true);//true为裁剪，false不裁剪

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_company;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_logo:
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(rlLogo, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btSave:
                // Checked before any request: with no url a toast shows, the method returns, and
                // nothing is sent.
                if(TextUtils.isEmpty(url)){Toast.makeText(this,R.string.Please_upload_picture,Toast.LENGTH_SHORT).show();return;}
                // The field texts are read at tap time and read again in onSuccess for the event,
                // so both reads match unless the text changes while the request runs.
                UserManageSubscribe.updateCompany(url, etCompany.getText().toString(), etPhone.getText().toString(), etEmail.getText().toString(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        // Posted before finish, so subscribers receive the new logo url and texts.
                        EventBus.getDefault().post(new UpdateCompanyEvent(url, etCompany.getText().toString(), etPhone.getText().toString(), etEmail.getText().toString()));
                        Toast.makeText(CompanyActivity.this, response.getMsg(),Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
                break;
            case R.id.iv_del_company:
                // Setting empty text fires that field's TextWatcher, which clears its flag and
                // disables btSave.
                etCompany.setText("");
                break;
            case R.id.iv_del_phone:
                etPhone.setText("");
                break;
            case R.id.iv_del_email:
                etEmail.setText("");
                break;
        }
    }

    public void initPopWindow() {
        // Inflated against rootView without attaching it, so layout params resolve while the view
        // belongs only to the popup.
        View view = LayoutInflater.from(this).inflate(R.layout.circle_pic_popwindows, rootView, false);
        // A focusable popup sized to its content; with outside-touchable set, a tap outside
        // dismisses it and runs the dismiss listener.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变屏幕背景
                backgroundAlpha(1f);
            }
        });
        choose_pic = view.findViewById(R.id.choose_from_valley);
        take_photo = view.findViewById(R.id.take_shoot);
        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        choose_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 the picker opens directly. From 23 on, READ_EXTERNAL_STORAGE is
                // checked first; when it is missing it is only requested, and this tap does not
                // open the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(CompanyActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CompanyActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_PERMISSION_READ_CODE);
                    } else {
                        mLqrPhotoSelectUtils.selectPhoto();
                    }
                } else {
                    mLqrPhotoSelectUtils.selectPhoto();
                }
                // Dismissed in every branch, which also runs the dismiss listener that passes 1f.
                mPopupWindow.dismiss();
            }
        });
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // All four permissions must already be granted before the camera opens. If any
                    // one is missing, all four are requested together under
                    // REQUEST_PERMISSION_CAMERA_CODE and no photo is taken on this tap.
                    if (ContextCompat.checkSelfPermission(CompanyActivity.this,
                            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(CompanyActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(CompanyActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(CompanyActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        mLqrPhotoSelectUtils.takePhoto();

                    } else {
                        ActivityCompat.requestPermissions(CompanyActivity.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CAMERA_CODE);
                    }
                } else {
                    mLqrPhotoSelectUtils.takePhoto();
                }
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the photo helper; this is how picked or captured images
        // reach onFinish.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
    }
}
