/*
 * Shows a list of people passed in through the intent. When a row is tapped, it checks the local
 * ObjectBox user-details store to decide whether to open friend verification.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.SearchPeopleAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.SearchPeopleBean;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.db.DBUserDetails_;

import java.util.List;

public class SearchPeopleResultActivity extends BaseActivity {

    private List<SearchPeopleBean> list;
    private SearchPeopleAdapter peopleAdapter;
    private RecyclerView rv;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_people_result;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The list arrives as a Serializable under "list" and is cast unchecked; if it is absent,
        // no adapter is set and the view stays empty.
        list = (List<SearchPeopleBean>) getIntent().getSerializableExtra("list");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv = (RecyclerView) findViewById(R.id.rv);
        if(list!=null){
            peopleAdapter = new SearchPeopleAdapter(this,list);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(peopleAdapter);
        }

        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Finds the first stored user-details record whose userId equals the tapped
                // person's id.
                DBUserDetails dbUserDetails = App.getApplication().getBoxStore().boxFor(DBUserDetails.class).query()
                        .equal(DBUserDetails_.userId, list.get(position).getUserId())
                        .build().findFirst();
                // Only a person with no record, or one not marked as a friend, opens
                // FriendVerificationActivity with UserId and sourceId 1; tapping an existing
                // friend does nothing.
                if(dbUserDetails==null||!dbUserDetails.isFriend()){
                    startActivity(new Intent(SearchPeopleResultActivity.this,FriendVerificationActivity.class)
                            .putExtra("UserId", list.get(position).getUserId()).putExtra("sourceId",1));
                }

            }
        });


    }
}
