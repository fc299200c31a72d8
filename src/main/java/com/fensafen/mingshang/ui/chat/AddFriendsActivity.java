/*
 * Shows the add-friends screen: search, phone-contacts and QR-scan entry rows, plus a horizontal
 * strip of up to four recommended people. initView connects the adapter to a shared list and then
 * fetches recommendations. The success callback fills that same list in place and notifies the
 * adapter. Clicks on the bound views arrive in onViewClicked, which finishes the screen, opens
 * another screen directly, or first requests runtime permissions and opens the screen only from
 * onGranted.
 */
package com.fensafen.mingshang.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.PeopleYouMayKnowAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.search.MobileContactsActivity;
import com.fensafen.mingshang.ui.search.SearchPeopleActivity;
import com.fensafen.mingshang.utils.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class AddFriendsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cv_search)
    RelativeLayout cvSearch;
    @BindView(R.id.rl_contacts)
    RelativeLayout rlContacts;
    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_contacts)
    ImageView ivContacts;
    @BindView(R.id.iv_scan_qr)
    ImageView ivScanQr;
    @BindView(R.id.tv_people_may_know)
    TextView tvPeopleMayKnow;
    private List<RecommendFriendsBean> list;
    private PeopleYouMayKnowAdapter knowAdapter;
    private int userId;
    private String token;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The adapter keeps this list reference, so items added later in getMayKnowPeople appear
        // after notifyDataSetChanged without giving the adapter a new list.
        list = new ArrayList<>();
        knowAdapter = new PeopleYouMayKnowAdapter(list);

        // Horizontal and not reversed, so the recommended people scroll sideways in the order the
        // server returned them.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(knowAdapter);
        knowAdapter.setOnItemClickListener(new PeopleYouMayKnowAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(
                    String id) {
                // The clicked person's id goes under the "UserId" extra key, so the profile screen
                // must read that exact key.
                startActivity(new Intent(AddFriendsActivity.this,ProfileActivity.class).putExtra("UserId",id));
            }
        });

        getMayKnowPeople();
    }

    private void getMayKnowPeople() {
        // Requests 4 recommendations, and the callback also keeps no more than four: a reply of
        // six beans adds only indexes 0 through 3.
        ContactSubscribe.getRecommendFriends(4,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<RecommendFriendsBean>>() {
            @Override
            public void onSuccess(List<RecommendFriendsBean> beans, BaseResponse baseResponse) {
                // Appends to the existing list instead of replacing it, so a second call would
                // show duplicates; initView calls this once.
                for (int i = 0; i < beans.size(); i++) {
                    if (i < 4) {
                        list.add(beans.get(i));
                    }
                }
                knowAdapter.notifyDataSetChanged();
            }

            // On failure the list stays empty, the strip shows nothing and no message appears.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_add_friends;
    }

    /**
     * Contacts access is requested before the phone-contacts screen opens; the second set covers
     * camera and storage for QR scanning.
     */
    String[] permissions = {Manifest.permission.READ_CONTACTS};
    String[] permissions2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    @OnClick({R.id.iv_back, R.id.cv_search, R.id.rl_contacts, R.id.rl_scan, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_search:
                startActivity(SearchPeopleActivity.class);
                break;
            case R.id.rl_contacts:
                // The contacts screen opens only from onGranted; if any permission is denied,
                // nothing happens and the user stays on this screen.
                requestPermissions(permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        startActivity(MobileContactsActivity.class);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                    }
                });

                break;
            case R.id.rl_scan:
                requestPermissions(permissions2, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(AddFriendsActivity.this,ScanQRCodeActivity.class));
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                    }
                });
                break;
            case R.id.tv_more:
                // Opens the full recommendation screen with the boolean extra "isShowAdd" set to
                // true; mContext is the context held by the base activity.
                startActivity(new Intent(mContext,RecommendFriendsActivity.class).putExtra("isShowAdd",true));
                break;
        }
    }
}
