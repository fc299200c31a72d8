/*
 * Loads a shop's categories from the network and rebuilds the adapter's list in place, turning
 * each top-level class into a parent and its child nodes into sub-items. newInstance stores the
 * shop id in the arguments, and initView reads it back, attaches the adapter and starts a single
 * fetch. When the adapter reports a tap, onShopExpandItemClick opens ProductFilterActivity with
 * the shop id and the tapped category id.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.ShopCategoryItemAdapter;
import com.fensafen.mingshang.adapter.home.ShopCategoryItemLevelParent;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.B2CShopClassBean;
import com.fensafen.mingshang.bean.home.ShopCategoryItemLevelChild;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductFilterActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类：一级分类展开二级分类，点二级分类进入店铺内该分类的商品列表
 */
public class ShopCategoryFragment extends BaseFragment implements ShopCategoryItemAdapter.OnShopExpandItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String shopId;
    /**
     * The adapter holds this exact list object, so it is cleared and refilled rather than
     * replaced.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private ShopCategoryItemAdapter adapter;

    public static ShopCategoryFragment newInstance(String shopId) {
        ShopCategoryFragment fragment = new ShopCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_shop_category;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance. If the fragment has no arguments,
        // getArguments() returns null and this line throws.
        shopId = getArguments().getString("shopId");
        adapter = new ShopCategoryItemAdapter(list);
        adapter.setOnShopExpandItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Categories are fetched once here, after the adapter is attached, so the result has a
        // place to show.
        getShopClass();
    }

    private void getShopClass() {
        HomeSubscribe.getB2CShopClassData(shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<B2CShopClassBean>>() {
            @Override
            public void onSuccess(List<B2CShopClassBean> result, BaseResponse response) {
                // Clearing first makes a repeated load replace the old entries instead of
                // appending to them.
                list.clear();
                for (B2CShopClassBean classBean : result) {
                    ShopCategoryItemLevelParent parent = new ShopCategoryItemLevelParent(classBean.getClassName());
                    // A class whose child nodes are null still appears, as a parent with no
                    // sub-items to expand.
                    if (classBean.getChildNodes() != null) {
                        for (B2CShopClassBean.ChildNodesBeanX child : classBean.getChildNodes()) {
                            parent.addSubItem(new ShopCategoryItemLevelChild(child.getClassName(), child.getClassId()));
                        }
                    }
                    list.add(parent);
                }
                // Redraws everything, because the whole list was rebuilt.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public void onShopExpandItemClick(int id, String title) {
        Intent intent = new Intent(mContext, ProductFilterActivity.class);
        intent.putExtra("shopId", shopId);
        // The category id is sent as an int extra, so the receiver must read it as an int under
        // this exact key. shopTypeId is always 1 from this screen.
        intent.putExtra("ShopClassId", id);
        intent.putExtra("shopTypeId", 1);
        startActivity(intent);
    }
}
