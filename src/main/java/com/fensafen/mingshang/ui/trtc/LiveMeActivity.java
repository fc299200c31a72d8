/*
 * Menu screen for one live room whose id comes from the launching intent's "LiveId" extra; it
 * closes or opens the info, record or create screen for that same id.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

public class LiveMeActivity extends BaseActivity {
    private String LiveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged to every child screen.
        LiveId = getIntent().getStringExtra("LiveId");

    }

    @OnClick({R.id.ivClose, R.id.tvInfo, R.id.tvRecord, R.id.tvCreate})
    public void onViewClicked(View view) {
        // All four ids arrive here through the generated binding; any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.tvInfo:
                startActivity(new Intent(LiveMeActivity.this, LiveInfoActivity.class)
                .putExtra("LiveId",LiveId));
                break;
            case R.id.tvRecord:
                startActivity(new Intent(LiveMeActivity.this, LiveRecordActivity.class)
                        .putExtra("LiveId",LiveId));
                break;
            case R.id.tvCreate:
                startActivity(new Intent(LiveMeActivity.this, LiveCreateActivity.class)
                        .putExtra("LiveId",LiveId));
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_me;
    }
}
