/*
 * Screen for reporting a user or a group with a reason category, a text description and one to
 * three pictures. initView reads who is reported from the intent, loads the reason categories from
 * the server into the spinner, and sets up a three-column picture grid whose extra tile opens the
 * gallery. Gallery results come back through onActivityResult and are appended to selectMedia,
 * which the grid adapter displays. Submitting checks for pictures and text, then on a background
 * thread uploads the picture paths and sends the complaint with the chosen classId, finishing the
 * screen on success.
 */
package com.fensafen.mingshang.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.ReportSelectPictureAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetComplaintBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {


    /**
     * Every reason list received is appended here; it is filled but not read in this class.
     */
    final List<GetComplaintBean> datas = new ArrayList<>();
    /**
     * Rebuilt from the snapshot on each submit, on the worker thread.
     */
    private List<String> mPics;
    //上传举报照片
    private List<LocalMedia> newSelectList;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Stays 0 until the spinner reports a selection, and 0 is what gets sent if the reasons never
     * load.
     */
    private int classId = 0;
    //1举报人  2举报群
    private int type;
    //举报人ID
    private int byUserId;
    private long groupId;
    /**
     * Assigned before the spinner adapter is set, so the selection callback only runs once this
     * list is non-null.
     */
    private List<GetComplaintBean> classBean;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    //选择的图片
    public List<LocalMedia> selectMedia = new ArrayList<>();
    private ReportSelectPictureAdapter selectPictureAdapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A missing type defaults to 1 and a missing group id to 0.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // For type 1 the UserId extra must be a numeric string; parseInt throws on a missing
            // or non-numeric value.
            byUserId = Integer.parseInt(getIntent().getStringExtra("UserId"));
        } else {
            groupId = getIntent().getLongExtra("groupId", 0);
        }
        selectPictureAdapter = new ReportSelectPictureAdapter(ReportActivity.this, selectMedia);
        // Three columns fit the limit of three pictures set when the gallery opens.
        rv.setLayoutManager(new GridLayoutManager(ReportActivity.this, 3));
        rv.setAdapter(selectPictureAdapter);
        getReportReason();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a spinner position past the loaded reasons; in that case classId
                // keeps its last value.
                if (classBean.size() > position) {
                    classId = classBean.get(position).getClassId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        selectPictureAdapter.setOnItemClickListener(new ReportSelectPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemDelete(int potion) {

                // Removal by index must match the adapter's position, so potion must be below
                // selectMedia.size().
                selectMedia.remove(potion);
                selectPictureAdapter.notifyItemRemoved(potion);
                //保证删除后下面的item确保点击的为正确的item
                selectPictureAdapter.notifyItemRangeChanged(0, selectMedia.size());
            }

            @Override
            public void onPreviewPics(int position) {

                // Positions past the selected pictures mean the add tile; the gallery limit is
                // what is left of three, e.g. one picture selected allows two more.
                if (position >= selectMedia.size()) {
                    PictureSelector.create(ReportActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(3 - selectMedia.size())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

            }
        });
    }

    /**
     * A failure is ignored, leaving the spinner empty and classId at 0.
     */
    private void getReportReason() {
        ContactSubscribe.getComplaint(new OnSuccessAndFaultSub<List<GetComplaintBean>>(new OnSuccessAndFaultListener<List<GetComplaintBean>>() {

            @Override
            public void onSuccess(List<GetComplaintBean> result, BaseResponse response) {

                classBean = result;
                datas.addAll(result);

                List<String> classNameList = new ArrayList<>();
                // Names keep the server's order, so spinner position i maps to classBean.get(i) in
                // the selection listener.
                for (int i = 0; i < result.size(); i++) {
                    //收集举报类型名称
                    classNameList.add(result.get(i).getClassName());
                }
                //Spinner使用自定义样式的适配器
                MyAdapter adapter = new MyAdapter(ReportActivity.this);
                spinner.setAdapter(adapter);
                adapter.setDatas(classNameList);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, which is where the content view comes from
        // getContentViewLayoutID.
        ButterKnife.bind(this);

    }

    /**
     * Only btSubmit has a case here; an iv_back click falls through the switch and is handled by
     * the no-argument onViewClicked.
     */
    @OnClick({R.id.iv_back, R.id.btSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:

                // Pictures are checked before text, so with both missing only the picture message
                // appears.
                if (selectMedia.size() == 0) {
                    Toast.makeText(ReportActivity.this, getString(R.string.Please_upload_pictures), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etReason.getText().toString().isEmpty()) {
                    Toast.makeText(ReportActivity.this, getString(R.string.Comment_content_cannot_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    // The copy is taken on the main thread before the worker starts, and the
                    // upload call returns its result directly, which is why all of it runs on a
                    // separate thread.
                    final List<LocalMedia> submitMedia = new ArrayList<>(selectMedia);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Paths are taken from the selection as it stood when submit was
                            // clicked.
                            mPics = new ArrayList<>();
                            for (int i = 0; i < submitMedia.size(); i++) {
                                mPics.add(submitMedia.get(i).getPath());
                            }
                            //最终返回的所有图片路径的集合
                            StringBuffer stringBuffer = CommonUtils.UploadoicToAliyun(ReportActivity.this, mPics);

                            // The reported id is byUserId for type 1 and groupId otherwise; the
                            // int is widened to long by the conditional, e.g. type 2 with groupId
                            // 42 sends 42.
                            ContactSubscribe.addUserComplaint(classId, etReason.getText().toString(), type == 1 ?
                                            byUserId : groupId, type,
                                    stringBuffer.toString(),
                                    new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                                        @Override
                                        public void onSuccess(String result, BaseResponse response) {

                                            ToastUtils.showShort(response.getMsg());
                                            // The screen closes only on success; on failure it
                                            // stays open with the entered data so the user can
                                            // submit again.
                                            finish();
                                        }

                                        @Override
                                        public void onFault(String errorMsg) {
                                            ToastUtils.showShort(errorMsg);
                                        }
                                    }));
                        }
                    }).start();

                }
                break;
        }
    }

    /**
     * The binding calls both onViewClicked methods for iv_back, and this one does the closing.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the selection stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    rv.setVisibility(View.VISIBLE);
                    // 图片、视频、音频选择结果回调
                    newSelectList = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended, not replacing the list; the gallery limit keeps the
                    // total at three.
                    selectMedia.addAll(newSelectList);
                    selectPictureAdapter.notifyDataSetChanged();
                    selectPictureAdapter.notifyItemRangeChanged(0, selectMedia.size());
                    break;
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_report;
    }

    /**
     * Spinner adapter that shows one reason name per row using item_complaint.
     */
    static class MyAdapter extends BaseAdapter {

        List<String> datas = new ArrayList<>();
        Context mContext;

        public MyAdapter(Context mContext) {
            this.mContext = mContext;
        }


        public void setDatas(List<String> datas) {
            // The list is kept, not copied, and getReportReason passes a fresh list, so outside
            // changes to it are not an issue there.
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty so the spinner shows no rows.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled row already carries its ViewHolder as its tag, so only new rows are
            // inflated and looked up.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complaint, null);
                viewHolder.mTextView = (TextView) convertView.findViewById(R.id.tv);
                convertView.setTag(viewHolder);
            } else {
                //Cached
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mTextView.setText(datas.get(position));
            return convertView;
        }

        private static class ViewHolder {
            TextView mTextView;
        }
    }


}
