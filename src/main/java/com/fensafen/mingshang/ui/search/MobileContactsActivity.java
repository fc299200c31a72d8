/*
 * Lists the user's phone contacts that the server matches, grouped under a letter index. initView
 * reads every device contact and its phone numbers into one comma-separated string, and getData
 * sends that string through ContactSubscribe. On success the response is copied into list.
 * generateAddressBook builds the adapter, the header wrapper, the floating title decoration and
 * the index bar listeners. initDatas then builds mDatas and hands it to the index bar, the adapter
 * and the decoration. Tapping a row opens ProfileActivity for that user, and pressing a letter
 * scrolls the outer scroll view toward the first entry with that letter.
 */
package com.fensafen.mingshang.ui.search;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.msg.PhoneContactsListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.PhoneContactListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ProfileActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileContactsActivity extends BaseActivity implements View.OnClickListener {
    private List<PhoneContactListBean> list;
    private IndexBar indexBar;
    private TextView tvSideBarHint;
    private RecyclerView rv;
    private ImageView ivBack;
    private LinearLayoutManager mManager;
    /**
     * 中央悬浮的标签类
     */
    private SuspensionDecoration mDecoration;
    /**
     * 数据源
     */
    private ArrayList<PhoneContactListBean> mDatas;
    /**
     * 自定义的HeaderView的adapter
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private PhoneContactsListAdapter adapter;
    private LinearLayout ll;
    /**
     * Accumulates every phone number followed by a comma; it starts empty so the first number has
     * no leading separator.
     */
    private String numbers = "";
    private MyNestedScrollView scrollView;
    /**
     * Starts at minus 340 dp, then follows the outer scroll view's last reported scrollY while the
     * index bar is not pressed.
     */
    private int distance;
    private int realDistance;
    /**
     * True from an index press until that touch ends, so scroll reports caused by the jump are not
     * stored in distance.
     */
    private boolean isPressed;
    private String userId;
    private String token;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_mobile_contacts;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ll = findViewById(R.id.ll);
        indexBar = findViewById(R.id.indexBar);
        tvSideBarHint = findViewById(R.id.tvSideBarHint);
        rv = findViewById(R.id.rv);
        scrollView = findViewById(R.id.scrollView);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        list = new ArrayList<>();
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                null);
        // For each contact, a second query reads all of its phone rows by contact id; the numbers
        // of all contacts end up in one string.
        while (cursor.moveToNext()) {
            //取得联系人ID
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                    + "=" + contactId, null, null);
            while (phone.moveToNext()) {
                String strPhoneNumber = phone.getString(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                // Dashes and spaces are removed before the number is appended, so "12-34 56" is
                // added as "123456,".
                strPhoneNumber = strPhoneNumber.replace("-", "");
                strPhoneNumber = strPhoneNumber.replace(" ", "");
                numbers += strPhoneNumber + ",";
            }
            phone.close();
        }
        cursor.close();
        getData();

    }

    private void getData() {
        userId = SPUtils.fetchUserString(MobileContactsActivity.this, "UserId");
        token = SPUtils.fetchUserString(MobileContactsActivity.this, "TOKEN");
        ContactSubscribe.getPhoneContactList(numbers, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<PhoneContactListBean>>() {
            @Override
            public void onSuccess(List<PhoneContactListBean> data, BaseResponse response) {
                list.clear();
                for (int i = 0; i < data.size(); i++) {
                    PhoneContactListBean datas = new PhoneContactListBean();
                    // An empty or null nickname is replaced by "#", so every entry has a non-empty
                    // name for the index.
                    datas.setNickName(TextUtils.isEmpty(data.get(i).getNickName()) ? "#" : data.get(i).getNickName());
                    datas.setHeadUrl(data.get(i).getHeadUrl());
                    datas.setUserName(data.get(i).getUserName());
                    datas.setUserId(data.get(i).getUserId());
                    list.add(datas);
                }

                String[] listStr = new String[list.size()];
                for (int i = 0; i < listStr.length; i++) {
                    listStr[i] = list.get(i).getNickName();
                }
                // generateAddressBook must run before initDatas, because initDatas uses the
                // adapter, header adapter and decoration that it creates.
                generateAddressBook(list);
                initDatas(listStr,list);
                // The container is made visible only after data arrives; on failure only a toast
                // with the error message is shown.
                ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(MobileContactsActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void generateAddressBook(List<PhoneContactListBean> data) {
        adapter = new PhoneContactsListAdapter(MobileContactsActivity.this, data);

        adapter.setOnItemClickListener(new PhoneContactsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // position indexes mDatas, which initDatas later installs as the adapter's data in
                // place of the list the adapter was built with.
                startActivity(new Intent(MobileContactsActivity.this, ProfileActivity.class)
                        .putExtra("UserId", mDatas.get(position).getUserId())
                        .putExtra("sourceId", 5));
            }
        });
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };
        rv.setLayoutManager(mManager = new LinearLayoutManager(this));
        rv.setAdapter(mHeaderAdapter);
        // Removing the earlier decoration before adding a new one keeps repeated loads from
        // stacking title rows.
        rv.removeItemDecoration(mDecoration);
        // The decoration starts with list and receives mDatas later in initDatas; its titles are
        // 25 dp high.
        rv.addItemDecoration(mDecoration = new SuspensionDecoration(Objects.requireNonNull(this), list).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()).setmTitleHeight(UIUtils.dp2px(25)));

        indexBar.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        distance = -UIUtils.dp2px(340);
        realDistance = 0;
        indexBar.setmOnIndexPressedListener(new IndexBar.onIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {

                isPressed = true;
                tvSideBarHint.setText(text);
                tvSideBarHint.setVisibility(View.VISIBLE);
                for (int i = 0; i < mDatas.size(); i++) {
                    // The first entry whose index pinyin starts with the pressed letter decides
                    // the jump; if no entry does, the view does not scroll.
                    if (mDatas.get(i).getBaseIndexPinyin().substring(0, 1).equals(text)) {
                        // The offset is 25 dp times (index + 1), plus 64 dp times (i + 1), plus 60
                        // dp. For index 0 and i 0 that gives 25 + 64 + 60 = 149 dp; for index 1
                        // and i 3 it gives 50 + 256 + 60 = 366 dp.
                        int scrollY = UIUtils.dp2px(25) * (index + 1) + UIUtils.dp2px(64) * (i + 1) + UIUtils.dp2px(60);
                        scrollView.scrollTo(0, scrollY);
                        break;
                    }
                }

            }

            @Override
            public void onMotionEventEnd() {
                isPressed = false;
                tvSideBarHint.setVisibility(View.GONE);
            }
        });
        scrollView.setOnScrollListener(new MyNestedScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (!isPressed) {
                    distance = scrollY;
                }
            }
        });
    }

    private void initDatas(String[] data, List<PhoneContactListBean> list) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            PhoneContactListBean baseIndexTag = new PhoneContactListBean();

            // Entries are rebuilt from list by position, so data and list must have the same
            // length, as getData ensures by building one from the other.
            baseIndexTag.setNickName(TextUtils.isEmpty(list.get(i).getNickName()) ? "#" : list.get(i).getNickName());
            baseIndexTag.setHeadUrl(list.get(i).getHeadUrl());
            baseIndexTag.setSex(list.get(i).getSex());
            baseIndexTag.setUserName(list.get(i).getUserName());
            baseIndexTag.setUserId(list.get(i).getUserId());
            mDatas.add(baseIndexTag);

        }
        //数据源传入indexBar中
        indexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        // From here on, adapter positions refer to mDatas, the same list the index bar and
        // decoration receive.
        adapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
        indexBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
