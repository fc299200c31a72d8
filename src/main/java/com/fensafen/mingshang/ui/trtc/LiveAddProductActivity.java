/*
 * Lets the user tick products from the list of the shop stored under "shopId" for a live
 * broadcast. Entries passed in the "List" extra are copied into chosenList. Matching products are
 * marked selected when the product list arrives. The adapter keeps the tick state on the items of
 * the shared listBeans. Confirming builds the result from those flags: it reuses the earlier entry
 * for a ticked product or makes a new one, then appends earlier entries whose product was not
 * loaded.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.trtc.LiveProductAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the products of my shop for a live broadcast. The products already chosen ("List") start
 * ticked; confirming returns the whole chosen list as "List", keeping the entries that were
 * already there.
 */
public class LiveAddProductActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Shown by the adapter and read on confirm, and refilled in place on load so the adapter keeps
     * the same instance.
     */
    private List<ProductListBean> listBeans = new ArrayList<>();
    /**
     * Never changed after initView, so confirm compares against the selection the screen was
     * opened with.
     */
    private List<CreateLiveBean.ListModelBean> chosenList = new ArrayList<>();
    private LiveProductAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_add_product;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.add_product);
        tvRight.setText(R.string.Determine);
        // Unchecked cast from Serializable. A missing extra gives null and an empty starting
        // selection.
        List<CreateLiveBean.ListModelBean> list = (List<CreateLiveBean.ListModelBean>) getIntent().getSerializableExtra("List");
        if (list != null) {
            chosenList.addAll(list);
        }
        adapter = new LiveProductAdapter(this, listBeans);
        adapter.setOnLinkItemClickListener(new LiveProductAdapter.OnLinkItemClickListener() {
            @Override
            public void onSelectItem(int position, ProductListBean item) {
                // 勾选状态由适配器自己切换，确认时统一读取
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        HomeSubscribe.getB2CShopHomeProductList(SPUtils.fetchUserString(mContext, "shopId"), 1, 100, new OnSuccessAndFaultSub<List<ProductListBean>>(new OnSuccessAndFaultListener<List<ProductListBean>>() {
            @Override
            public void onSuccess(List<ProductListBean> result, BaseResponse baseResponse) {
                for (ProductListBean product : result) {
                    // Selection is restored by id lookup: if the extra held A and C and the shop
                    // returns A, B and C, then A and C start ticked.
                    product.setSelect(findChosen(product.getProductId()) != null);
                }
                // Replaced in place after flags are set, so the adapter draws the restored ticks
                // on its first refresh.
                listBeans.clear();
                listBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Linear search that returns the first chosen entry with this product id, or null. The
     * productId must not be null, since equals is called on it.
     */
    private CreateLiveBean.ListModelBean findChosen(String productId) {
        for (CreateLiveBean.ListModelBean bean : chosenList) {
            if (productId.equals(bean.getProductId())) {
                return bean;
            }
        }
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvRight:
                ArrayList<CreateLiveBean.ListModelBean> result = new ArrayList<>();
                for (ProductListBean product : listBeans) {
                    if (product.isSelect()) {
                        // Reusing the earlier entry keeps whatever it carried from the previous
                        // screen instead of rebuilding it from the product.
                        CreateLiveBean.ListModelBean bean = findChosen(product.getProductId());
                        // A newly ticked product becomes a new entry built from its id, name,
                        // price and main picture.
                        result.add(bean != null ? bean : new CreateLiveBean.ListModelBean(product.getProductId(), product.getProductName(),
                                product.getProductPrice(), product.getProductName(), product.getMainPicUrl()));
                    }
                }
                // Keeps chosen entries whose product is not in the loaded list, since they could
                // not be unticked here. For example, opened with A and D, loaded A, B and C, with
                // B newly ticked, the result is A, B, then D. If loading failed, the result is the
                // whole starting list.
                for (CreateLiveBean.ListModelBean chosen : chosenList) {
                    boolean shown = false;
                    for (ProductListBean product : listBeans) {
                        if (product.getProductId().equals(chosen.getProductId())) {
                            shown = true;
                            break;
                        }
                    }
                    if (!shown) {
                        result.add(chosen);
                    }
                }
                // Returned under the same "List" key the screen reads, so the caller can pass the
                // result back in the next time it opens this screen.
                setResult(RESULT_OK, new Intent().putExtra("List", result));
                finish();
                break;
        }
    }
}
