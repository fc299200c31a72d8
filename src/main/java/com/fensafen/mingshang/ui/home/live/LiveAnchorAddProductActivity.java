/*
 * Lets the anchor pick which shop products are attached to a live record, then sends only the
 * difference to the server. On start it loads up to 100 of the shop's products and then the
 * products already on the record, and marks those as selected in the shown list. When the confirm
 * button is pressed, the adapter-shared selection list is compared with the server snapshot. The
 * products to attach and the products to detach are posted in that order, and the screen closes
 * once the last request succeeds. If nothing changed, it closes without any request.
 */
package com.fensafen.mingshang.ui.home.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.LiveAddproductAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.home.LiveNumberProductListBean;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.bean.live.AddLiveProductBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveAnchorAddProductActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    /**
     * The adapter receives listBeans and ids by reference, so the list shown on screen and the
     * selection read by the confirm handler are the same objects this activity holds.
     */
    private LiveAddproductAdapter addproductAdapter;
    private List<ProductListBean> listBeans = new ArrayList<>();
    private String recordId;
    /**
     * Ids of the currently selected products. This activity never adds to it and only reads it;
     * the one other holder is the adapter, which is given this list at construction.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Product ids attached to the record as last fetched from the server; this is the baseline the
     * confirm handler compares against.
     */
    private List<String> hasList = new ArrayList<>();
    private List<String> allList = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_anchor_add_goods;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The record id comes from the launching intent and is used by every record request here;
        // a missing extra leaves it null.
        recordId = getIntent().getStringExtra("RecordId");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.Determine));

        tvTitle.setText(getString(R.string.add_product));
        addproductAdapter = new LiveAddproductAdapter(listBeans, ids);
        rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
        rvProduct.setAdapter(addproductAdapter);

        // Starts the load chain; the attached-products request is issued only from this request's
        // success callback.
        getProduct();
    }

    private void getProduct() {
        HomeSubscribe.getShopSearchProductList(SPUtils.fetchUserString(mContext, "shopId"), 1,100, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<ProductListBean>>() {
            @Override
            public void onSuccess(List<ProductListBean> result, BaseResponse baseResponse) {

                allList.clear();
                for (int i = 0; i < result.size(); i++) {
                    allList.add(result.get(i).getProductId());
                }
                // Cleared and refilled in place instead of reassigned, because the adapter keeps
                // the original list instance.
                listBeans.clear();
                listBeans.addAll(result);
                addproductAdapter.notifyDataSetChanged();

                // Runs only after listBeans is filled, since the marking step below matches
                // against it; if it ran first, it would find nothing to mark.
                getProductByNumber();

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    private void getProductByNumber() {
        LiveSubscribe.getLiveNumberProductList(recordId, "0", "100", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<LiveNumberProductListBean>>() {
            @Override
            public void onSuccess(List<LiveNumberProductListBean> result, BaseResponse baseResponse) {

                hasList.clear();
                for (int i = 0; i < result.size(); i++) {
                    hasList.add(result.get(i).getProductId());
                }

                // With no shop products there is nothing to mark, but hasList is still filled
                // above so confirm can detach them.
                if (listBeans.size() > 0) {

                    // mark the shop products already attached to this live record
                    for (int i = 0; i < listBeans.size(); i++) {
                        for (int j = 0; j < result.size(); j++) {
                            if (listBeans.get(i).getProductId().equals(result.get(j).getProductId())) {
                                // Matching only ever sets selected to true; for example, shop
                                // products A, B, C against an attached list of B mark just B, and
                                // nothing here clears a flag.
                                listBeans.get(i).setSelected(true);
                            }
                        }
                    }
                    addproductAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvRight:

                Log.e("xxxxxbbbb", "ids = " + ids);

                // Set difference both ways: with hasList [A, B] and ids [B, C], removeList becomes
                // [A] and addList becomes [C]. Each contains check is linear, so this is quadratic
                // in list size.
                List<String> addList = new ArrayList<>();
                List<String> removeList = new ArrayList<>();

                // previously attached products that are no longer selected
                for (int i = 0; i < hasList.size(); i++) {
                    if (!ids.contains(hasList.get(i))) {
                        removeList.add(hasList.get(i));
                    }
                }
                Log.e("xxxxxbbbb", "removeList = " + removeList);


                // selected products that are not attached yet
                for (int i = 0; i < ids.size(); i++) {
                    if (!hasList.contains(ids.get(i))) {
                        addList.add(ids.get(i));
                    }
                }

                Log.e("xxxxxbbbb", "addList = " + addList);
                // The first two branches are the same call; AddProduct itself checks removeList
                // and either removes next or finishes. Additions are therefore always sent before
                // removals.
                if (addList.size() > 0 && removeList.size() > 0) {
                    AddProduct(addList, removeList);
                } else if (addList.size() > 0 && removeList.size() == 0) {
                    AddProduct(addList, removeList);
                } else if (addList.size() == 0 && removeList.size() > 0) {
                    RemoveProduct(removeList);
                } else {
                    // Both lists are empty, so the selection equals the server state and the
                    // screen closes without a request.
                    finish();
                }

                break;
        }
    }

    /**
     * Builds one request body holding every product to attach and posts it; on success it hands
     * over to RemoveProduct or closes the screen.
     */
    private void AddProduct(List<String> addList, final List<String> removeList) {
        AddLiveProductBean addLiveProductBean = new AddLiveProductBean();
        addLiveProductBean.setCurrencyId(1);
        addLiveProductBean.setLangId(1);
        addLiveProductBean.setRecordId(recordId);

        List<ProductListBean> addListBeans = new ArrayList<>();
        // Each id is resolved to its first matching product in listBeans, then the inner search
        // stops; an id with no match in the loaded list is silently left out of the request.
        for (int i = 0; i < addList.size(); i++) {
            for (int j = 0; j < listBeans.size(); j++) {
                if (addList.get(i).equals(listBeans.get(j).getProductId())) {
                    addListBeans.add(listBeans.get(j));
                    break;
                }
            }

        }
        Log.e("xsaxsaxsac111", "addListBeans =" + addListBeans.size());

        List<AddLiveProductBean.ListModelBean> models = new ArrayList<>();

        for (int i = 0; i < addListBeans.size(); i++) {
            AddLiveProductBean.ListModelBean listModelBean = new AddLiveProductBean.ListModelBean();
            listModelBean.setProductId(addListBeans.get(i).getProductId());
            listModelBean.setProductName(addListBeans.get(i).getProductName());
            listModelBean.setProductPrice(addListBeans.get(i).getProductPrice());
            // The subtitle is filled with the product name as well.
            listModelBean.setProductSubTitle(addListBeans.get(i).getProductName());
            listModelBean.setMainPicUrl(addListBeans.get(i).getMainPicUrl());
            models.add(listModelBean);
        }
        addLiveProductBean.setListModel(models);

        // The whole bean is serialized with Gson into a single JSON string that is sent as one
        // parameter together with the stored UserId.
        String json = new Gson().toJson(addLiveProductBean);
        json = json.trim();
        Log.e("xsaxsaxsac111", "json =" + json);

        LiveSubscribe.addLiveProduct(SPUtils.fetchUserString(mContext, "UserId"), json, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CommonRequestBean>() {
            @Override
            public void onSuccess(CommonRequestBean result, BaseResponse baseResponse) {

                // Chaining the removal inside the success callback keeps the two requests in order
                // and closes the screen only when both have succeeded.
                if (removeList.size() > 0) {
                    RemoveProduct(removeList);
                } else {
                    finish();
                }

            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the error text is toasted, the removal is not attempted and the
                // screen stays open, so the user can press confirm again.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Requires a non-empty list: with zero ids the string is empty and substring(0, -1) throws.
     * Both call sites check size() > 0 first.
     */
    private void RemoveProduct(List<String> removeList) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < removeList.size(); i++) {
            sb.append(removeList.get(i)).append(",");
        }
        String s = sb.toString();
        // Drops the trailing comma the loop leaves: [A, B] builds "A,B," and sends "A,B".
        String productIds = s.substring(0, sb.toString().length() - 1);
        LiveSubscribe.removeLiveProduct(recordId, productIds, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CommonRequestBean>() {
            @Override
            public void onSuccess(CommonRequestBean result, BaseResponse baseResponse) {

                // The screen closes only after the server confirms the removal; a failure toasts
                // and keeps it open.
                finish();

            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));


    }
}
