/*
 * Fills the anchor directory list. Each row shows the avatar, name, signature, place of origin,
 * age, the length of the voice introduction, an online dot and a sex icon. Tapping a row opens
 * AnchorMainActivity with the anchor's id.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.im.imUtil.Utils;
import com.fensafen.mingshang.ui.chat.secret.AnchorMainActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.Calendar;
import java.util.List;

public class SecretAnchorListAdapter extends BaseQuickAdapter<AnchorListBean, BaseViewHolder> {

    private Context context;

    public SecretAnchorListAdapter(Context context, @Nullable List<AnchorListBean> data) {
        super(R.layout.item_secret_anchor_list, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final AnchorListBean item) {
        GlideUtil.displayImage(item.getHeadUrl(), (ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, item.getAnchorName());
        helper.setText(R.id.tv_sign, item.getSignature());
        // The place falls back from city to province to country, and stays blank if all three are
        // empty. For example, an empty city with a province set shows the From text, a space and
        // the province.
        if (!item.getCityIdName().isEmpty()) {
            helper.setText(R.id.tvFrom, context.getString(R.string.From) + " " + item.getCityIdName());
        } else if (!item.getProvinceName().isEmpty()) {
            helper.setText(R.id.tvFrom, context.getString(R.string.From) + " " + item.getProvinceName());
        } else if (!item.getCountryName().isEmpty()) {
            helper.setText(R.id.tvFrom, context.getString(R.string.From) + " " + item.getCountryName());
        } else {
            helper.setText(R.id.tvFrom, "");
        }
        // Age is the current calendar year minus the first four characters of the birthday, so
        // month and day are ignored. A non-empty birthday must therefore start with a four-digit
        // year, or substring or parseInt will throw.
        if (!item.getBirthday().equals("")) {
            String year = item.getBirthday().substring(0, 4);
            int nowYear = Calendar.getInstance().get(Calendar.YEAR);
            int age = nowYear - Integer.parseInt(year);
            helper.setText(R.id.tvAge, age + context.getString(R.string.sui));
        } else {
            helper.setText(R.id.tvAge, "");
        }
        // The duration is taken from the text after the last "-dur" marker, with its final four
        // characters removed, and read as seconds. For example, "15.mp3" becomes "15", which is 15
        // seconds and is passed on as 15000 ms.
        if (item.getSynopsisVoiceFile().contains("-dur")) {
           String[] arr= item.getSynopsisVoiceFile().split("-dur");
           String str=arr[arr.length-1];
           int time= Integer.parseInt(str.substring(0,str.length()-4));
            helper.setText(R.id.tvDuring, Utils.long2String(time*1000));
        } else {
            helper.setText(R.id.tvDuring, "");
        }
        // A green dot is shown when the anchor is online and a grey dot otherwise.
        helper.getView(R.id.ivOnline).setBackgroundResource(item.isOnlineStatus() ? R.drawable.shape_circle_5ad23c : R.drawable.shape_circle_909090);
        // Only sex == 1 shows the male icon, and any other value shows the female icon.
        helper.getView(R.id.ivSex).setBackgroundResource(item.getSex() == 1 ? R.mipmap.icon_male_michat : R.mipmap.icon_female_michat);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, AnchorMainActivity.class).
                        putExtra("id", item.getId()));
            }
        });
    }
}
