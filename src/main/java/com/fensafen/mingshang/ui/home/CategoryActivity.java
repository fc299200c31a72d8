/*
 * Shows a two-pane category browser: parent classes on the left from
 * HomeSubscribe.getB2CClassMain, and the child classes of the selected parent on the right from
 * getB2CClassChild. initView builds both lists and starts the parent load. When the parents
 * arrive, the first one is selected, and tapping a row selects another; both set parentId and call
 * getCategoryData. parentId is the shared state linking a selection to its child request, and
 * getCategoryData compares against it so late replies for an earlier selection are dropped. A
 * brand list and adapter are also prepared, filled by getBrandData from getB2CBrandCategory.
 */
package com.fensafen.mingshang.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.B2CCategoryAdapter;
import com.fensafen.mingshang.adapter.home.B2CCategoryBrandAdapter;
import com.fensafen.mingshang.adapter.home.B2CClassParentAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.B2CCategoryBean;
import com.fensafen.mingshang.bean.home.B2CClassChildBean;
import com.fensafen.mingshang.bean.home.B2CClassParentBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity implements B2CClassParentAdapter.OnParentItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rvLeft)
    RecyclerView rvParent;
    @BindView(R.id.rvRight)
    RecyclerView rvChild;
    private B2CClassParentAdapter parentAdapter;
    /**
     * Same list instance the parent adapter holds; it is cleared and refilled in place, then the
     * adapter is notified.
     */
    private List<B2CClassParentBean> parentList;
    private List<B2CClassChildBean> categoryList;
    /**
     * classId of the currently selected parent, written on first load and on each tap, read when
     * children are requested.
     */
    private int parentId;
    private List<B2CCategoryBean> brandsBeanList;
    private B2CCategoryAdapter categoryAdapter;
    private B2CCategoryBrandAdapter brandAdapter;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_category;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Category);
        parentList = new ArrayList<>();
        parentAdapter = new B2CClassParentAdapter(this, parentList);
        parentAdapter.setOnParentItemClickListener(this);
        rvParent.setLayoutManager(new LinearLayoutManager(this));
        rvParent.setAdapter(parentAdapter);
        getClassParent();
        categoryList = new ArrayList<>();
        categoryAdapter = new B2CCategoryAdapter(this, categoryList);

        // Each adapter gets its own inflated empty view, since one View can have only one parent.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
        categoryAdapter.setEmptyView(emptyView);

        rvChild.setLayoutManager(new LinearLayoutManager(this));
        rvChild.setAdapter(categoryAdapter);

        brandsBeanList = new ArrayList<>();
        brandAdapter = new B2CCategoryBrandAdapter(this, brandsBeanList);
        View emptyView1 = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
        brandAdapter.setEmptyView(emptyView1);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onParentItemClick(int position, B2CClassParentBean parentBean) {
        parentAdapter.setmClickPos(position);
        // Re-applies the layout manager and categoryAdapter to the right list on every tap before
        // its data is reloaded.
        rvChild.setLayoutManager(new LinearLayoutManager(this));
        rvChild.setAdapter(categoryAdapter);
        parentId = parentBean.getClassId();
        getCategoryData();

    }

    private void getBrandData() {
        // Replaces brandsBeanList wholesale with the result; on failure nothing changes and the
        // previous brands stay.
        HomeSubscribe.getB2CBrandCategory(1, -1, new OnSuccessAndFaultSub<List<B2CCategoryBean>>(new OnSuccessAndFaultListener<List<B2CCategoryBean>>() {
            @Override
            public void onSuccess(List<B2CCategoryBean> result, BaseResponse response) {
                brandsBeanList.clear();
                brandsBeanList.addAll(result);
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    //获取分类
    public void getClassParent() {

        // On success the parents are replaced and the first one is auto-selected: for a result
        // [A(id 5), B(id 9)], parentId becomes 5 and the children of 5 are requested. An empty
        // result requests no children, and a failure changes nothing.
        HomeSubscribe.getB2CClassMain(1, new OnSuccessAndFaultSub<List<B2CClassParentBean>>(new OnSuccessAndFaultListener<List<B2CClassParentBean>>() {
            @Override
            public void onSuccess(List<B2CClassParentBean> result, BaseResponse response) {
                parentList.clear();
                parentList.addAll(result);
                parentAdapter.notifyDataSetChanged();
                if (!parentList.isEmpty()) {
                    parentId = parentList.get(0).getClassId();
                    getCategoryData();
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

    }

    private void getCategoryData() {
        // Clears the right list at once, so the previous parent's children are not shown while the
        // new request is pending.
        categoryList.clear();
        categoryAdapter.notifyDataSetChanged();
        // Snapshot of the parent this request is for: tap id 5, then id 9 before the reply; the
        // reply for 5 carries 5 while parentId is 9.
        final int requestParentId = parentId;

        HomeSubscribe.getB2CClassChild(parentId, new OnSuccessAndFaultSub<List<B2CClassChildBean>>(new OnSuccessAndFaultListener<List<B2CClassChildBean>>() {
            @Override
            public void onSuccess(List<B2CClassChildBean> result, BaseResponse response) {
                // A response for a parent other than the current parentId is ignored, so after
                // quick taps only the selected parent's children are shown.
                if (requestParentId != parentId) {
                    return;
                }
                categoryList.clear();
                categoryList.addAll(result);
                categoryAdapter.notifyDataSetChanged();

            }

            // On failure the right list stays empty, as it was cleared before the request.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

}
