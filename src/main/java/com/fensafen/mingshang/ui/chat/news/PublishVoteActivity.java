/*
 * Builds and submits a new vote theme. Setup prefills the deadline with the current time, seeds
 * three empty option rows for PostVoteAdapter, and loads class names and ids into two parallel
 * lists that feed the class picker. Picking an image starts a background upload, whose result
 * string is kept in url. Posting checks the theme, url and class, joins the option texts with
 * commas and calls addVoteTheme. A successful post sends an UpdateVoteEvent for the chosen class
 * and closes the screen.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.DateTimePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.PostVoteAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsClassBean;
import com.fensafen.mingshang.bean.news.PostVoteBean;
import com.fensafen.mingshang.event.UpdateVoteEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布投票的界面
 */
public class PublishVoteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by getTimeByCalendar from the formatted current time, so month is 1-based, as in the
     * yyyy-MM-dd pattern.
     */
    private int year, month, day, hour, minute, second, weekOfYear;
    /**
     * url starts empty and becomes non-empty only when an image upload finishes; the post button
     * refuses to submit while it is empty.
     */
    private String currentTime, url = "";
    private SimpleDateFormat df;

    RecyclerView rv;
    TextView tvTime, tvClassify;
    ImageView iv;
    EditText etTheme;
    private TextView tvPost;
    private View alpha;
    private ImageView ivBack;
    private PostVoteAdapter voteAdapter;
    private List<PostVoteBean> votes;

    /**
     * The class id sent with the post; it is replaced by the id that matches the class name the
     * user picks.
     */
    private int typeSelectedId = 1;
    /**
     * types and typesId are parallel: index i of each comes from the same NewsClassBean, so a
     * picker index maps straight to its id.
     */
    private ArrayList<String> types;
    private ArrayList<Integer> typesId;

    private Context context;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        rv = (RecyclerView) findViewById(R.id.rv);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvClassify = (TextView) findViewById(R.id.tv_classify);
        iv = (ImageView) findViewById(R.id.iv);
        etTheme = (EditText) findViewById(R.id.et_theme);
        tvPost = (TextView) findViewById(R.id.tv_post);
        alpha = findViewById(R.id.alpha);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvClassify.setOnClickListener(this);
        iv.setOnClickListener(this);

        // Must run after tvTime is looked up, because it writes the formatted current time into
        // that view.
        getTimeByCalendar();

        votes = new ArrayList<>();
        // Three blank rows, so the form opens with three option inputs; their texts are joined
        // when the user posts.
        votes.add(new PostVoteBean());
        votes.add(new PostVoteBean());
        votes.add(new PostVoteBean());

        voteAdapter = new PostVoteAdapter(votes, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(voteAdapter);

        types = new ArrayList<>();
        typesId = new ArrayList<>();
        // Until its response arrives, types is empty, and so is the class picker.
        getNewsClass();
    }

    public void onYearMonthDayTimePicker(View view) {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setActionButtonTop(false);
        // 时间范围 天数范围
        picker.setDateRangeEnd(Math.max(2025, year + 1), 11, 11);
        // Opens on the current date and time that getTimeByCalendar stored.
        picker.setSelectedItem(year, month, day, hour, minute);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setCanLinkage(false);
        picker.setTitleText(R.string.please_choose);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        // 指示线
        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.color_f74940));//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Uses the same year-month-day hour:minute shape that getTimeByCalendar writes;
                // addVote appends ":00" for the seconds.
                tvTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();
    }

    public void onOptionPicker(View view) {
        SinglePicker<String> picker = new SinglePicker<>(this, types);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);
        picker.setTextSize(18);
        picker.setSelectedIndex(0);
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
        picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
            }
        });
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvClassify.setText(item);
                // index is a position in types, which matches the same position in typesId.
                typeSelectedId = typesId.get(index);
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches the request code passed to forResult in onClick.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Reading the picked media and uploading it run on a worker thread; only the Glide
            // preview is posted back to the UI thread, because views may only be touched there.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used, in line with maxSelectNum(1) in onClick;
                    // an empty result leaves both the preview and url unchanged.
                    if (localMedia.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(PublishVoteActivity.this).load(localMedia.get(0).getPath()).into(iv);
                            }
                        });

                        List<String> files = new ArrayList<>();
                        files.add(localMedia.get(0).getPath());
                        // The upload result is turned into a string, and every comma is stripped
                        // from it before it is stored as the image url.
                        url = CommonUtils.UploadoicToAliyun(PublishVoteActivity.this, files).toString().replace(",", "");
                    }
                }
            }).start();
        }
    }

    /**
     * 获取系统当前的年、月、日、时、分、秒，并显示到时间栏
     */
    public void getTimeByCalendar() {
        //        格式化时间
        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date());
        // Each field is cut from fixed positions of the yyyy-MM-dd HH:mm:ss string; characters 5
        // to 7, such as "03", parse to month 3.
        year = Integer.parseInt(currentTime.substring(0, 4));
        month = Integer.parseInt(currentTime.substring(5, 7));
        day = Integer.parseInt(currentTime.substring(8, 10));
        hour = Integer.parseInt(currentTime.substring(11, 13));
        minute = Integer.parseInt(currentTime.substring(14, 16));
        second = Integer.parseInt(currentTime.substring(17, 19));
        // Parsing dropped the leading zeros, so single digits are padded back: month 3 becomes
        // "03", while 12 stays as it is.
        tvTime.setText(year + "-" + (("" + month).length() == 1 ? "0" + month : month) + "-" +
                (("" + day).length() == 1 ? "0" + day : day) + " " +
                (("" + hour).length() == 1 ? "0" + hour : hour) + ":" +
                (("" + minute).length() == 1 ? "0" + minute : minute));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_classify:
                onOptionPicker(view);
                break;
            case R.id.tv_post:
                // The checks run in the order theme, image url, class; the first one that fails
                // shows its message and stops the post.
                if (etTheme.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.Please_enter_the_relevant_topic));
                    return;
                }
                // This also blocks a post while the background upload has not yet stored its url.
                if (url.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.Please_upload_pictures));
                    return;
                }
                if (tvClassify.getText().toString().isEmpty()) {
                    Toast.makeText(context, R.string.please_select_classify, Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // Option texts are joined with commas in list order, so rows A, B and C give
                // "A,B,C".
                for (int i = 0; i < votes.size(); i++) {
                    if (i == votes.size() - 1) {
                        sb.append(votes.get(i).getText());
                    } else {
                        sb.append(votes.get(i).getText());
                        sb.append(",");
                    }
                }
                String options = sb.toString();
                // 末项后不加逗号，无需再截掉结尾字符
                addVote(options);
                break;
            case R.id.tv_time:
                onYearMonthDayTimePicker(view);
                break;
        }
    }

    private void getNewsClass() {
        NewsSubscribe.getNewClass(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<NewsClassBean>>() {
            @Override
            public void onSuccess(List<NewsClassBean> list, BaseResponse baseResponse) {
                for (int i = 0; i < list.size(); i++) {
                    types.add(list.get(i).getClassName());
                    typesId.add(list.get(i).getClassId());
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    private void addVote(final String options) {
        // The deadline text gets ":00" for the seconds, so a picked 14:30 is sent as 14:30:00.
        NewsSubscribe.addVoteTheme(typeSelectedId, etTheme.getText().toString(), url, tvTime.getText().toString() + ":00", options, 0, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                // Listeners are told which class gained a vote theme before the screen closes.
                EventBus.getDefault().post(new UpdateVoteEvent(typeSelectedId));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_publish_vote;
    }
}
