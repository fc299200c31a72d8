/*
 * Lets the user enter or edit a shipping address (consignee name, phone, country,
 * province/city/area, street address and a default flag) and sends it to the server through
 * HomeSubscribe. initView registers with EventBus, attaches the input listeners and, when the
 * launching Intent carries an AddressBookListBean under "data", fills every field from it. That
 * bean's presence later decides whether Save updates or adds. Country and region choices arrive as
 * FinishCountryEvent and SelectProvinceCityAreaEvent and are stored in the id fields that both
 * save requests read. On success the screen returns result code 101 and finishes, and onDestroy
 * unregisters from EventBus.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.event.SelectProvinceCityAreaEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.ui.login.SelectProvinceActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.etEnterNam)
    EditText etEnterNam;
    @BindView(R.id.ibNameCancel)
    ImageButton ibNameCancel;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.ibPhoneCancel)
    ImageButton ibPhoneCancel;
    @BindView(R.id.tvSelectCountry)
    TextView tvSelectCountry;
    @BindView(R.id.tvSelectCity)
    TextView tvSelectCity;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.ibAddressCancel)
    ImageButton ibAddressCancel;
    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.Switch)
    Switch Switch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlCountry)
    RelativeLayout rlCountry;
    @BindView(R.id.rlProvince)
    RelativeLayout rlProvince;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    /**
     * Address being edited, read from the launching Intent; null means a new address, and in
     * onViewClicked it decides whether btSave calls updataAddress or addAddress.
     */
    private AddressBookListBean data;
    /**
     * Set only from the edited bean and sent only by updataAddress.
     */
    private String Id;
    private String Consignee;
    private String Phone;
    /**
     * The four location ids are kept as strings and sent to the server as they are; they are
     * filled from the bean or the selection events and reset to "" when a different country is
     * picked.
     */
    private String CountryId;
    private String ProvinceId;
    private String CityId;
    private String AreaId;
    private String Address;
    /**
     * Starts at 1 and changes only through the Switch listener, so a new address is sent with 1
     * unless the switch's checked state changes.
     */
    private int IsDefault=1;//是否默认:1是默认，0是非默认
    /**
     * The three region names are used only to build the text of tvSelectCity.
     */
    private String ProvinceName;
    private String CityName;
    private String AreaName;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both @Subscribe handlers below depend on this registration; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.edit_address);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The region line stays hidden until a region is known, either from the edited bean or
        // from a SelectProvinceCityAreaEvent.
        tvSelectCity.setVisibility(View.GONE);
        // Listeners are attached before the prefill below, so the setText and setChecked calls
        // there also run them, leaving btSave's enabled state and IsDefault consistent with the
        // loaded address.
        initEdittext();

        //点击传递过来的数据
        Intent intent = getIntent();
        if(intent != null){
            data = (AddressBookListBean) intent.getSerializableExtra("data");
            if(data!=null) {
                Id = data.getID();
                etEnterNam.setText(data.getConsignee());
                // Places the cursor after the prefilled name.
                etEnterNam.setSelection(data.getConsignee().length());
                Consignee = data.getConsignee();
                etPhoneNumber.setText(data.getPhone());
                Phone = data.getPhone();
                tvSelectCountry.setText(data.getCountryName());//国家
                CountryId = data.getCountryId();
                ProvinceId = data.getProvinceId();
                CityId = data.getCityId();
                AreaId = data.getAreaId();
                // The region line is shown if any one of the three names is non-empty; null names
                // become "", so province "P", no city and area "A" display as "P  A" with two
                // spaces.
                if (!TextUtils.isEmpty(data.getProvinceName())||!TextUtils.isEmpty(data.getCityName())||!TextUtils.isEmpty(data.getAreaName())) {
                    tvSelectCity.setVisibility(View.VISIBLE);
                    tvSelectCity.setText((data.getProvinceName() == null ? "" : data.getProvinceName()) + " " + (data.getCityName() == null ? "" : data.getCityName()) + " " + (data.getAreaName() == null ? "" : data.getAreaName()));//省、市、区
                    // Removes the arrow drawable from tvSelect while a region is shown; the
                    // country handler puts it back when it clears the region.
                    tvSelect.setCompoundDrawablesWithIntrinsicBounds( null, null,  null, null);
                }
                etAddress.setText(data.getAddress());
                Address = data.getAddress();
                boolean aBoolean = data.isDefault();
                if (aBoolean) {
                    Switch.setChecked(true);
                    IsDefault=1;
                } else {
                    IsDefault=0;
                    Switch.setChecked(false);
                }

            }
        }

    }
    /**
     * 修改地址
     */
    private void  updataAddress(){
        // The three text fields are read at send time, while the location ids and IsDefault come
        // from the fields kept up to date by the listeners and events.
        Address = etAddress.getText().toString();
        Consignee = etEnterNam.getText().toString();
        Phone = etPhoneNumber.getText().toString();
        HomeSubscribe.updateAddress(Id, Consignee, Phone, CountryId, ProvinceId, CityId, AreaId, Address, IsDefault,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse baseResponse) {
                        Intent intent = new Intent();
                        // Code 101 with an empty Intent tells the caller the update succeeded; on
                        // failure the error is only toasted and the screen stays open.
                        setResult(101, intent);//返回上界面 操作成功
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }, mContext,true));
    }
    /**
     * 添加地址
     */
    private void addAddress() {
        Consignee = etEnterNam.getText().toString();
        Phone = etPhoneNumber.getText().toString();
        Address = etAddress.getText().toString();
        // The server result string is returned to the caller as the new address id, together with
        // the entered name, phone and address.
        HomeSubscribe.addAddress(Consignee, Phone, CountryId, ProvinceId, CityId, AreaId, Address, IsDefault, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                Intent intent = new Intent();
                intent.putExtra("addressId",result);//地址id
                intent.putExtra("Consignee",Consignee);//姓名
                intent.putExtra("Phone",Phone);//电话
                intent.putExtra("Address",Address);//地址
                setResult(101,intent);//设置返回值数据
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        },mContext,true));
    }

    /**
     * 输入框输入内容改变时监听
     */
    private void initEdittext() {
        //默认改变
        Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also fires from setChecked during the prefill in initView, not only from user
                // taps.
                IsDefault = isChecked ? 1 : 0;//是否默认:1是默认，0是非默认
            }
        });
        //输入框内容改变
        etEnterNam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field has text and holds focus; s is the
                // text after the change, so clearing the field hides the button at once.
                if (TextUtils.isEmpty(s) || !etEnterNam.isFocused()) {
                    ibNameCancel.setVisibility(View.INVISIBLE);
                } else {
                    ibNameCancel.setVisibility(View.VISIBLE);
                }

                // Save is enabled only when name, phone and address are all non-empty; each
                // watcher repeats this check using its own new text plus the other two fields, so
                // whichever field changes last decides. Country and region are not part of this
                // check.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(etPhoneNumber.getText()) && !TextUtils.isEmpty(etAddress.getText())) {
                    btSave.setEnabled(true);
                } else {
                    btSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || !etPhoneNumber.isFocused()) {
                    ibPhoneCancel.setVisibility(View.INVISIBLE);
                } else {
                    ibPhoneCancel.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(etEnterNam.getText()) && !TextUtils.isEmpty(etAddress.getText())) {
                    btSave.setEnabled(true);
                } else {
                    btSave.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || !etAddress.isFocused()) {
                    ibAddressCancel.setVisibility(View.INVISIBLE);
                } else {
                    ibAddressCancel.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(etPhoneNumber.getText()) && !TextUtils.isEmpty(etEnterNam.getText())) {
                    btSave.setEnabled(true);
                } else {
                    btSave.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus changes apply the same visibility rule as the watchers, so a field's clear button
        // disappears as soon as another field takes focus.
        etEnterNam.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(etEnterNam.getText())) {
                    ibNameCancel.setVisibility(View.VISIBLE);
                } else {
                    ibNameCancel.setVisibility(View.INVISIBLE);
                }
            }
        });
        etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ibPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    ibPhoneCancel.setVisibility(View.INVISIBLE);
                }
            }
        });
        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(etAddress.getText())) {
                    ibAddressCancel.setVisibility(View.VISIBLE);
                } else {
                    ibAddressCancel.setVisibility(View.INVISIBLE);
                }
            }
        });
    }



    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_edit_address;
    }

    /**
     * The seven ids are wired to this method through the matching view binding, which routes every
     * click here.
     */
    @OnClick({R.id.btSave, R.id.ibNameCancel, R.id.ibPhoneCancel, R.id.tvSelectCity,R.id.rlCountry,R.id.rlProvince,R.id.ibAddressCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelectCity:{
                // The region picker needs a country: with no CountryId the user only gets a toast,
                // otherwise SelectProvinceActivity opens with the CountryId extra; rlProvince
                // below does the same.
                if (TextUtils.isEmpty(CountryId)) {
                    ToastUtils.showShort(getString(R.string.Please_select_country_first));
                } else {
                    startActivity(new Intent(mContext, SelectProvinceActivity.class).putExtra("CountryId",CountryId));
                }
            }
           break;
            case R.id.ibNameCancel:
                etEnterNam.setText("");
                break;
            case R.id.ibPhoneCancel:
                etPhoneNumber.setText("");
                break;
            case R.id.btSave: {
                // A prefilled bean means an existing address, so the server update uses its Id;
                // with no bean a new address is added.
                if(data!=null){
                    updataAddress();
                }else {
                    addAddress();
                }
            }
            break;
            case R.id.rlProvince:
                if (TextUtils.isEmpty(CountryId)) {
                    ToastUtils.showShort(getString(R.string.Please_select_country_first));
                } else {
                    startActivity(new Intent(mContext, SelectProvinceActivity.class).putExtra("CountryId",CountryId));
                }
                break;
            case R.id.rlCountry: {
                // Opened without extras; the chosen country comes back through FinishCountryEvent.
                startActivity(new Intent(mContext, SelectCountryActivity.class));
            }
            break;
            case R.id.ibAddressCancel:
                etAddress.setText("");
                break;

        }
    }
    /**
     * 选择国家的回调 EventBus
     */
    @Subscribe
    public void onEventMainThread(FinishCountryEvent finishCountryEvent) {
        // Earlier region choices are discarded only when a country was already set and the new one
        // differs; ids are compared as text, so a stored "1" against an event id of 2 gives "2",
        // which does not match, and the region is cleared. On the first pick CountryId is empty,
        // so nothing is cleared.
        if (!TextUtils.isEmpty(CountryId)) {
            if (!CountryId.equals("" + finishCountryEvent.getCountryId())) {
                tvSelectCity.setText("");
                ProvinceId = "";
                CityId = "";
                AreaId = "";
                tvSelectCity.setVisibility(View.GONE);
                // Restores the arrow drawable on tvSelect, reversing its removal when a region was
                // shown.
                tvSelect.setCompoundDrawablesWithIntrinsicBounds( null, null,  getResources().getDrawable(R.drawable.btn_enter), null);

            }
        }
        CountryId = String.valueOf(finishCountryEvent.getCountryId());
        tvSelectCountry.setText(finishCountryEvent.getCountryName());

    }

    /**
     * 接收来自选择省市页面的事件
     */
    @Subscribe
    public void onEventMainThread(SelectProvinceCityAreaEvent selectProvinceCityEvent) {
        // Concatenating with "" turns a null getter result into the text "null", which is why the
        // checks below compare with "null" and replace it with "".
        ProvinceId = "" + selectProvinceCityEvent.getProvinceId();
        ProvinceName = "" + selectProvinceCityEvent.getProvinceName();
        CityId = "" + selectProvinceCityEvent.getCityId();
        CityName = "" + selectProvinceCityEvent.getCityName();
        AreaId = "" + selectProvinceCityEvent.getAreaId();
        AreaName = "" + selectProvinceCityEvent.getAreaName();
        tvSelectCity.setVisibility(View.VISIBLE);
        tvSelect.setCompoundDrawables(null, null, null, null);
        if (CityName.equals("null")) {
            CityName = "";
        }
        if (CityId.equals("null")) {
            CityId = "";
        }
        if (AreaId.equals("null")) {
            AreaId = "";
        }
        if (AreaName.equals("null")) {
            AreaName = "";
        }
        // Joined with single spaces, so province "P", city "C" and a null area show as "P C " with
        // a trailing space.
        tvSelectCity.setText(ProvinceName + " " + CityName + " " + AreaName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView, so no further events reach
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

}
