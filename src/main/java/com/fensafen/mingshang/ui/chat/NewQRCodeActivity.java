/*
 * Builds a QR card for the id in the intent. It fills in the name and avatar, then encodes the
 * type and id as JSON into a 600-pixel QR bitmap that the save button can write to the gallery.
 * The name and avatar come from one of three sources: the cached group row for type 2, the stored
 * profile values when the id is the signed-in user's, and otherwise the cached user row. When no
 * cached row matches, the name and avatar keep their layout defaults, but the code is still drawn
 * from the id alone.
 */
package com.fensafen.mingshang.ui.chat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.zxing.util.CodeUtils;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.QRCodeBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

/**
 * QR card of a user ("PostType" 1, the default) or a group (2) with id "id". The code holds the
 * JSON {"QRKey":type,"QRValue":id} that ScanQRCodeActivity reads.
 */
public class NewQRCodeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.btSave)
    Button btSave;

    /**
     * Kept so that save writes exactly the bitmap on screen.
     */
    private Bitmap qrCode;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_new_qr_code;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.qr_code);
        String id = getIntent().getStringExtra("id");
        // Any value other than 2, not only 1, falls through to the user branches.
        int type = getIntent().getIntExtra("PostType", 1);
        Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        if (type == 2) {
            // The group is looked up by tid, the same column GroupNoticeActivity updates.
            UserInfo group = box.query().equal(UserInfo_.tid, id).build().findFirst();
            if (group != null) {
                tvName.setText(group.getTname());
                GlideUtil.displayEspImage(group.getIcon(), ivAvatar, R.drawable.icon_group_normal);
            }
        } else if (id.equals(SPUtils.fetchUserString(mContext, "UserId"))) {
            tvName.setText(SPUtils.fetchString(mContext, "userName"));
            GlideUtil.displayEspImage(SPUtils.fetchString(mContext, "headUrl"), ivAvatar, R.drawable.pic_touxiang_normal);
        } else {
            // Other users are looked up by userId; if they are not cached, the name and avatar
            // stay unchanged.
            UserInfo user = box.query().equal(UserInfo_.userId, id).build().findFirst();
            if (user != null) {
                tvName.setText(user.getNickname());
                GlideUtil.displayEspImage(user.getHeadurl(), ivAvatar, R.drawable.pic_touxiang_normal);
            }
        }
        // The type becomes text through "" + type, so type 2 is written as "2". The number 600
        // sets the bitmap's size in pixels.
        qrCode = CodeUtils.createQRCode(new Gson().toJson(new QRCodeBean("" + type, id)), 600);
        ivQr.setImageBitmap(qrCode);
    }

    @OnClick({R.id.iv_back, R.id.btSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btSave:
                // The success toast appears only when saveImageToGallery returns true; on false
                // nothing is shown.
                if (CommonUtils.saveImageToGallery(this, qrCode)) {
                    ToastUtils.showShort(getString(R.string.Save_success));
                }
                break;
        }
    }
}
