/*
 * Shows the activity_nbateam_details layout through the base activity's layout hook and binds
 * ButterKnife fields and handlers to this activity in onCreate; initView adds no setup of its own.
 */
package com.fensafen.mingshang.sports;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * @Description:  球队数据
 */

public class NBATeamDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_nbateam_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {


    }

}
