/*
 * Shows and edits the current user's anchor profile: nickname, signature, sex, birthday, location,
 * avatar, up to five intro pictures and a recorded voice intro. On start, initView sets up the
 * picture grid and the hold-to-record button, then getAnchorDetails fills the form from the server
 * and caches the result in bean. Picker results come back through onActivityResult, and location
 * choices arrive as EventBus events that overwrite countryId, provinceId and cityId. On commit,
 * setInfo uploads any local files through CommonUtils, keeps values that already contain "http",
 * and sends the whole profile in one update call.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.AnchorInfoSettingPicAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.secret.AnchorDetailsBean;
import com.fensafen.mingshang.bean.secret.AnchorUpdateBean;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.event.NoCityEvent;
import com.fensafen.mingshang.event.SelectProvinceCityAreaEvent;
import com.fensafen.mingshang.im.imUtil.AudioRecorderUtils;
import com.fensafen.mingshang.im.imUtil.Utils;
import com.fensafen.mingshang.im.view.MediaManager;
import com.fensafen.mingshang.im.view.PopupWindowFactory;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.ui.login.SelectProvinceActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnchorInfoSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.etSign)
    EditText etSign;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.rlRecord)
    RelativeLayout rlRecord;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llRecord)
    LinearLayout llRecord;
    @BindView(R.id.tvCity)
    TextView tvCity;
    /**
     * Built once in initDate; show(tvBirth) hands that view to the select callback, which writes
     * the chosen date into it.
     */
    TimePickerView pvDate;
    private List<LocalMedia> newSelectList;
    /**
     * Holds remote URLs from the server and local paths from the gallery side by side; setInfo
     * tells them apart by whether the entry contains "http".
     */
    private List<String> localMediaList = new ArrayList<>();
    private AnchorInfoSettingPicAdapter anchorInfoSettingPicAdapter;
    /**
     * Starts empty so the contains and isEmpty checks in setInfo work before any load or
     * recording; it holds either a server URL or a local recorder file path.
     */
    private String recordUrl = "";
    /**
     * Stays null until the details load or an avatar is picked; setInfo only runs its checks after
     * bean is set, and by then the load has assigned it.
     */
    private String headUrl;
    private AudioRecorderUtils mAudioRecorderUtils;
    /**
     * Length in milliseconds of the last recording accepted in onStop; setInfo divides it by 1000
     * to send whole seconds with a local audio upload.
     */
    long voiceTime;
    private PopupWindowFactory mVoicePop;
    private Context context;
    private AudioManager audioManager;
    /**
     * 1 means male and 0 means female, matching the server's sex field and the two sheet items.
     */
    private int sex = 0;
    private TextView mPopVoiceText;
    private AnchorDetailsBean bean;
    /**
     * Start as the server values and are replaced by the location events; setInfo sends them with
     * + "", so a null id is sent as the text "null".
     */
    private String cityId, countryId, provinceId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_anchor_info_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registration must happen before a location picker is opened, or the @Subscribe handlers
        // below never receive its result; onDestroy unregisters.
        EventBus.getDefault().register(this);
        context = this;

        tvTitle.setText(getString(R.string.anchor_info_setting));

        initDate();

        anchorInfoSettingPicAdapter = new AnchorInfoSettingPicAdapter(context, localMediaList);
        // Five columns line up with the five-picture cap enforced through maxSelectNum in
        // onPreviewPics.
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        rv.setAdapter(anchorInfoSettingPicAdapter);
        anchorInfoSettingPicAdapter.setOnItemClickListener(new AnchorInfoSettingPicAdapter.OnItemClickListener() {
            @Override
            public void onItemDelete(int position) {
                localMediaList.remove(position);
                anchorInfoSettingPicAdapter.notifyItemRemoved(position);
                // After one removal, the range update rebinds the remaining rows so the positions
                // they later pass to the callbacks match the shrunken list.
                anchorInfoSettingPicAdapter.notifyItemRangeChanged(0, localMediaList.size());
            }

            @Override
            public void onPreviewPics(int position) {
                // Positions inside the list are existing pictures and do nothing here; a position
                // at or past the end opens the gallery for only the slots left, e.g. three
                // pictures allow 5 - 3 = 2 more.
                if (position >= localMediaList.size()) {
                    PictureSelector.create(AnchorInfoSettingActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(5 - localMediaList.size())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });

        initRecord();

        getAnchorDetails();
    }

    private void getAnchorDetails() {
        // The anchor id is read from user preferences under "AnchorId"; the listener both fills
        // the form and stores bean, which setInfo needs before it will submit.
        SecretSubscribe.getAnchorDetails(SPUtils.fetchUserString(mContext, "AnchorId"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AnchorDetailsBean>() {
            @Override
            public void onSuccess(AnchorDetailsBean bean, BaseResponse response) {
                AnchorInfoSettingActivity.this.bean = bean;

                etNickName.setText(bean.getAnchorName());
                etSign.setText(bean.getSignature());
                tvSex.setText(bean.getSex() == 1 ? getString(R.string.Male) : getString(R.string.Female));
                // Any sex value other than 1, including 0 or an unexpected code, is shown and kept
                // as female.
                sex = bean.getSex() == 1 ? 1 : 0;

                // The most specific non-empty name wins: city, then province, then country; if all
                // three are empty, tvCity keeps its current text.
                if (bean.getCityIdName().isEmpty()) {
                    if (bean.getProvinceName().isEmpty()) {
                        if (!bean.getCountryName().isEmpty()) {
                            tvCity.setText("" + bean.getCountryName());
                        }
                    } else {
                        tvCity.setText("" + bean.getProvinceName());
                    }
                } else {
                    tvCity.setText("" + bean.getCityIdName());
                }

                tvBirth.setText(bean.getBirthday());

                String synopsisImgFiles = bean.getSynopsisImgFiles();
                // Gson encodes the array text as a quoted JSON string, and stripping backslashes
                // undoes the escaping of its inner quotes.
                String string = new GsonBuilder().disableHtmlEscaping().create().toJson(synopsisImgFiles);
                string = string.replace("\\", "");
                // An empty field or an empty array leaves the current list untouched.
                if (!synopsisImgFiles.isEmpty() && !synopsisImgFiles.equals("[]")) {
                    Log.e("xsaxsacsacsa", "string = " + string);
                    // Worked example: field ["a","b"] becomes "[\"a\",\"b\"]", then "["a","b"]"
                    // once backslashes are gone; cutting three characters from each end leaves
                    // a","b, and splitting on "," with quotes gives a and b.
                    String image = string.substring(3, string.length() - 3);
                    Log.e("xsaxsacsacsa", "image = " + image);
                    String[] strings = image.split("\",\"");
                    localMediaList.clear();
                    for (int i = 0; i < strings.length; i++) {
                        localMediaList.add(strings[i]);
                    }
                }
                // Runs in every case, so the grid also redraws when the stored list was left as it
                // was.
                anchorInfoSettingPicAdapter.notifyDataSetChanged();

                headUrl = bean.getHeadUrl();
                // Glide is only asked to load a non-empty avatar URL; an empty one leaves the
                // placeholder and later blocks commit in setInfo.
                if (!headUrl.isEmpty()) {
                    GlideUtil.displayImage(headUrl, ivHead);
                }

                recordUrl = bean.getSynopsisVoiceFile();
                // An existing voice intro switches the panel to playback mode with an Edit action;
                // with none, the record button stays as laid out.
                if (!recordUrl.isEmpty()) {
                    llRecord.setVisibility(View.VISIBLE);
                    rlRecord.setVisibility(View.GONE);
                    String synopsisVoiceFile = bean.getSynopsisVoiceFile();
                    if (!synopsisVoiceFile.isEmpty()) {
                        if (synopsisVoiceFile.contains("-dur")) {
                            String[] split = synopsisVoiceFile.split("-dur");
                            // The duration is taken from the text after the last "-dur", minus a
                            // four-character extension, as seconds: "x-dur12.mp3" gives "12.mp3",
                            // then "12", then 12000 ms for long2String.
                            tvTime.setText(Utils.long2String(Integer.parseInt(split[split.length - 1].substring(0, split[split.length - 1].length() - 4)) * 1000));
                        }
                    }
                    tvEdit.setVisibility(View.VISIBLE);
                    tvEdit.setText(getString(R.string.edit));
                }

                // Saved so an unchanged location is resubmitted as loaded; the location events
                // replace them when the user picks again.
                cityId = bean.getCityId();
                countryId = bean.getCountryId();
                provinceId = bean.getProvinceId();

            }

            @Override
            public void onFault(String e) {
                ToastUtils.showShort(e);
            }
        }));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecord() {
        // The popup and its icon, timer and hint views are created once here and reused for every
        // press of the record button.
        mAudioRecorderUtils = new AudioRecorderUtils();
        View voicePop = View.inflate(context, R.layout.layout_microphone, null);
        mVoicePop = new PopupWindowFactory(context, voicePop);
        ImageView mImageView = (ImageView) voicePop.findViewById(R.id.iv_recording_icon);
        TextView mTextView = (TextView) voicePop.findViewById(R.id.tv_recording_time);
        mPopVoiceText = (TextView) voicePop.findViewById(R.id.tv_recording_text);
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time, String filePath) {
                // The decibel reading drives the microphone drawable's level between 3000 and
                // 9000, e.g. 50 dB gives 3000 + 6000 * 50 / 100 = 6000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(Utils.long2String(time));
            }

            @Override
            public void onStop(long _voiceTime, String filePath) {
                // Recordings over 60 whole seconds are dropped silently: 61000 ms gives 61 and
                // returns, while 60999 ms gives 60 and is kept.
                if (Integer.parseInt("" + _voiceTime) / 1000 > 60) {
                    return;
                }
                // Anything under one second is rejected with a toast, and the previous recordUrl
                // and panel state stay as they were.
                if (_voiceTime < 1000) {
                    ToastUtils.showShort(context.getString(R.string.record_time_too_short));
                    return;
                }
                Log.e("onStoponStop", "filePath = " + filePath);

                // An accepted recording swaps the record button for the playback row and resets
                // the toggle label to Edit.
                llRecord.setVisibility(View.VISIBLE);
                rlRecord.setVisibility(View.GONE);

                tvTime.setText(Utils.long2String(_voiceTime));
                tvEdit.setVisibility(View.VISIBLE);
                tvEdit.setText(getString(R.string.edit));

                voiceTime = _voiceTime;
                // recordUrl follows the recorder's file only once a recording is accepted here.
                recordUrl = filePath;
            }

            @Override
            public void onError() {

            }
        });

        rlRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int X = (int) event.getX(); // Touch event X coordinate
                int Y = (int) event.getY(); // Touch event Y coordinate
                // The view tag carries the gesture state: "1" recording normally, "2" finger
                // outside the cancel zone, "3" gesture finished; UP and CANCEL read it to choose
                // cancel or stop.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.e("MotionEvent", "ACTION_DOWN");
                        mVoicePop.showAtLocation(v, Gravity.CENTER, 0, 0);
                        mPopVoiceText.setText(R.string.cancel_send);
                        mAudioRecorderUtils.startRecord(context);
                        // The tag is set on every press, so UP and CANCEL always find a value from
                        // this gesture.
                        rlRecord.setTag("1");
                        break;

                    case MotionEvent.ACTION_MOVE:
                        Log.e("MotionEvent", "ACTION_MOVE");
                        // Each move re-checks the position, so sliding out and back in returns the
                        // hint and tag to normal sending.
                        if (wantToCancel(X, Y)) {
                            mPopVoiceText.setText(R.string.release_to_cancel);
                            rlRecord.setTag("2");
                        } else {
                            mPopVoiceText.setText(R.string.cancel_send);
                            rlRecord.setTag("1");
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("MotionEvent", "ACTION_UP");
                        mVoicePop.dismiss();
                        // Cancel discards the recording; stop ends it and leads to onStop, where
                        // the length limits are applied.
                        if (rlRecord.getTag().equals("2")) {
                            mAudioRecorderUtils.cancelRecord();
                        } else {
                            mAudioRecorderUtils.stopRecord();
                        }
                        rlRecord.setTag("3");
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        Log.e("MotionEvent", "ACTION_CANCEL");
                        mVoicePop.dismiss();
                        if (rlRecord.getTag().equals("2")) {
                            mAudioRecorderUtils.cancelRecord();
                        } else {
                            mAudioRecorderUtils.stopRecord();
                        }
                        rlRecord.setTag("3");
                        break;
                }
                // Consuming every event keeps MOVE, UP and CANCEL coming to this listener after
                // the initial DOWN.
                return true;
            }
        });
    }

    /**
     * 判断是否取消发送
     */
    private boolean wantToCancel(int x, int y) {
        // 超过按钮的宽度
        if (x < 0 || x > rlRecord.getWidth()) {
            // Touch coordinates are relative to the button, so any x below 0 or beyond its width
            // counts as leaving it sideways.
            return true;
        }
        // 超过按钮的高度
        if (y < -50 || y > rlRecord.getHeight() + 50) {
            // The vertical check allows 50 pixels of slack: for a 100-pixel-high button, y from
            // -50 to 150 keeps recording.
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return a different result code and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2048: // 选择头像
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    // The avatar picker was opened with maxSelectNum(1), so only the first result
                    // is used; it is a local path that setInfo will upload.
                    headUrl = selectList2.get(0).getPath();
                    Log.e("xxxx", "headUrl = " + headUrl);
                    GlideUtil.displayImage(headUrl, ivHead);
                    break;

                case PictureConfig.CHOOSE_REQUEST: // 选择照片

                    newSelectList = PictureSelector.obtainMultipleResult(data);
                    rv.setVisibility(View.VISIBLE);

                    for (int i = 0; i < newSelectList.size(); i++) {
                        // New local paths are appended after the existing entries; the grid cap
                        // was applied when the picker was opened.
                        localMediaList.add(newSelectList.get(i).getPath());
                    }
                    anchorInfoSettingPicAdapter.notifyDataSetChanged();
                    anchorInfoSettingPicAdapter.notifyItemRangeChanged(0, localMediaList.size());
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and routes the @OnClick ids to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.ivHead, R.id.tvSex, R.id.tvBirth, R.id.btCommit, R.id.tvCity, R.id.ivClear, R.id.llRecord, R.id.ivClear2, R.id.tvEdit})
    public void onViewClicked(View view) {
        // One handler serves every clickable view listed in @OnClick, dispatching by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivHead:
                PictureSelector.create(AnchorInfoSettingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .forResult(2048);
                break;
            case R.id.tvSex:
                // The sheet updates both the label and the sex code sent by setInfo.
                new WLDialogMap(mContext).Builder()
                        .addSheetItem(getString(R.string.Male), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvSex.setText(getText(R.string.Male));
                                sex = 1;
                            }
                        })
                        .addSheetItem(getString(R.string.Female), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvSex.setText(getString(R.string.Female));
                                sex = 0;
                            }
                        })
                        .show();
                break;
            case R.id.tvBirth:
                pvDate.show(tvBirth);
                break;
            case R.id.tvCity:
                // Starts the location chain: the country screen answers with FinishCountryEvent or
                // NoCityEvent, and the province screen with SelectProvinceCityAreaEvent.
                startActivity(new Intent(mContext, SelectCountryActivity.class));
                break;
            case R.id.ivClear:
                etNickName.setText("");
                break;
            case R.id.ivClear2:
                etSign.setText("");
                break;
            case R.id.llRecord:
                // Playback is forced to normal mode on the speakerphone before MediaManager plays
                // recordUrl, which may be a server URL or a local file.
                audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                MediaManager.playSound(recordUrl, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.e("recordUrl", "finish");
                    }
                });
                break;
            case R.id.tvEdit:
                // The label itself is the toggle state: Cancel means editing is open, so pressing
                // it restores the playback row; otherwise the record button is shown.
                if (tvEdit.getText().toString().equals(getString(R.string.Cancel))) {
                    tvEdit.setText(getString(R.string.edit));
                    rlRecord.setVisibility(View.GONE);
                    llRecord.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText(getString(R.string.Cancel));
                    rlRecord.setVisibility(View.VISIBLE);
                    llRecord.setVisibility(View.GONE);
                }
                break;
            case R.id.btCommit:
                setInfo();
                break;
        }
    }

    private void setInfo() {
        // Without loaded details there is no id or fee data to send, so commit only retries the
        // load and the user must press again.
        if (bean == null) {
            getAnchorDetails();
            return;
        }
        if (etNickName.getText().toString().equals("")) {
            ToastUtils.showShort("主播昵称不能为空");
            return;
        }
        if (headUrl.isEmpty()) {
            ToastUtils.showShort("主播头像不能为空");
            return;
        }
        // 上传头像
        String[] a;
        // An avatar containing "http" is already hosted and sent as is; a local path is uploaded
        // first and the first item of the comma-separated result is used.
        if (headUrl.contains("http")) {
            a = new String[]{headUrl};
        } else {
            List<String> listPic = new ArrayList<>();
            listPic.add(headUrl);
            StringBuffer stringBuilder = CommonUtils.UploadoicToAliyun(context, listPic);
            a = stringBuilder.toString().split(",");
            Log.e("xxxxxxx", "a[0] = " + a[0]);
        }

        // 上传语音
        String audioFile = "";
        // A hosted voice file is reused; a local recording is uploaded with its length in whole
        // seconds, e.g. 12500 ms sends "12"; with no recording, audioFile stays empty.
        if (recordUrl.contains("http")) {
            audioFile = recordUrl;
        } else {
            if (!recordUrl.isEmpty()) {
                audioFile = CommonUtils.UploadAudioToAliyun(mContext, recordUrl, (int) (voiceTime / 1000) + "");
            }
        }


        // 上传图片
        // 上传简介图
        String images = "";
        // With no pictures, images stays an empty string rather than an empty JSON array.
        if (localMediaList.size() != 0) {

            List<String> listPic = new ArrayList<>();
            StringBuffer stringBuffer2 = new StringBuffer();
            // Hosted URLs are written straight into the buffer, each followed by a comma; local
            // paths are gathered for one upload call, whose result is appended after them.
            for (int i = 0; i < localMediaList.size(); i++) {
                if (localMediaList.get(i).contains("http")) {
                    stringBuffer2.append(localMediaList.get(i));
                    stringBuffer2.append(",");
                } else {
                    listPic.add(localMediaList.get(i));
                }
            }
            StringBuffer stringBuilder = CommonUtils.UploadoicToAliyun(context, listPic);
            stringBuffer2.append(stringBuilder);

            Log.e("xxaxaxasxaxs", "stringBuffer2 = " + stringBuffer2);

            // Example: kept "ra" gives "ra,", uploads return "ub", so the text is "ra,ub" and
            // splits into ra and ub; Java's split drops trailing empty parts, so "ra," alone
            // yields just ra.
            String[] b = stringBuffer2.toString().split(",");

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[");
            for (int i = 0; i < b.length; i++) {
                stringBuffer.append("\"");
                stringBuffer.append(b[i]);
                stringBuffer.append("\"");
                stringBuffer.append(",");
            }

            // Removes the trailing comma from the last quoted item, so ra and ub become
            // ["ra","ub"].
            stringBuffer.delete(stringBuffer.toString().length() - 1, stringBuffer.toString().length());

            stringBuffer.append("]");
            images = stringBuffer.toString();
            Log.e("xsaxsaxsaxsaxas", "json = " + images);
        }

        // Fee and settlement values are not editable here, so they are resent unchanged from bean;
        // on success the screen closes.
        SecretSubscribe.updateAnchorInfo(bean.getId() + "", etNickName.getText().toString(), a[0],
                tvBirth.getText().toString(), countryId + "", provinceId + "", cityId + "", sex + "", etSign.getText().toString(),
                images, audioFile, bean.getMessageFee() + "", bean.getAudioFee() + "", bean.getVideoFee() + "",
                bean.getSettleRatio() + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AnchorUpdateBean>() {
                    @Override
                    public void onSuccess(AnchorUpdateBean bean, BaseResponse response) {
                        ToastUtils.showShort(response.getMsg());
                        finish();
                    }

                    @Override
                    public void onFault(String e) {
                        ToastUtils.showShort(e);
                    }
                }));
    }

    @Subscribe
    public void onEventMainThread(NoCityEvent event) {
        // A country without provinces shows the country name and resets province and city to "0";
        // countryId was already stored by FinishCountryEvent.
        tvCity.setText(event.getCountryName());
        provinceId = "0";
        cityId = "0";
    }

    @Subscribe
    public void onEventMainThread(FinishCountryEvent event) {
        // The country id is kept now, and the province screen is opened with that country and the
        // SecretChat flag.
        countryId = event.getCountryId() + "";
        startActivity(new Intent(context, SelectProvinceActivity.class)
                .putExtra("CountryId", event.getCountryId() + "")
                .putExtra("SecretChat", true)
                .putExtra("CountryName", event.getCountryName()));
    }

    @Subscribe
    public void onEventMainThread(SelectProvinceCityAreaEvent event) {
        // Only a province is kept: cityId is reset to "0" and the label shows the province name.
        provinceId = event.getProvinceId() + "";
        cityId = "0";
        tvCity.setText(event.getProvinceName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops listening for location events and releases the player that may be playing the
        // voice intro.
        MediaManager.release();
    }

    private void initDate() {
        //选择出生日期
        Calendar selectedDate = Calendar.getInstance();
        // The default selection is today, and the allowed range runs from 1 January 1900 up to
        // today, so future birthdays cannot be picked.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器
        pvDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day wheels are enabled, and the result is written as
                // yyyy-MM-dd, e.g. 1990-03-07, the format sent as the birthday.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                ((TextView) v).setText(time);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }
}
