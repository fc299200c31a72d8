/*
 * Plays the animated image at the address in the GIF extra. On add, it parses the message record
 * from the DbConversation extra and saves that message's URL and name as a local GIF entry. It
 * then posts a refresh event, shows a toast and closes.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBLocalGif;
import com.fensafen.mingshang.event.GifRefreshEvent;
import com.fensafen.mingshang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a GIF from a chat ("GIF") full size; "add" keeps it among my saved GIFs, taken from the
 * message ("DbConversation") it came in.
 */
public class GifActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Read once in initView and used only when add is tapped.
     */
    private DBConversation dbConversation;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_gif;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        dbConversation = (DBConversation) getIntent().getSerializableExtra("DbConversation");
        // asGif makes Glide decode the address as an animated GIF instead of a still image.
        Glide.with(this).asGif().load(getIntent().getStringExtra("GIF")).into(ivGif);
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // The record's data field holds the message as JSON. Gson maps it into
                // MessageBean, whose nested data supplies the URL and the name.
                MessageBean messageBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
                DBLocalGif dbLocalGif = new DBLocalGif();
                dbLocalGif.setUrl(messageBean.getData().getUrl());
                dbLocalGif.setImg(messageBean.getData().getName());
                // The entry is stored before the event is posted, so a subscriber that reads the
                // box when GifRefreshEvent arrives already finds it.
                App.getApplication().getBoxStore().boxFor(DBLocalGif.class).put(dbLocalGif);
                EventBus.getDefault().post(new GifRefreshEvent());
                ToastUtils.showShort(getString(R.string.addSuccess));
                finish();
                break;
        }
    }
}
