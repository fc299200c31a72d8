/*
 * Shows a paged list of shop users, filtered by a category the user picks from a dropdown list
 * that the card toggles. initView reads the shop bean and date range from the intent, builds the
 * category entries (four for managers, three otherwise), and wires swipe-refresh, load-more and
 * item clicks. The resume, refresh and category-pick paths reset page, pagesize and isRefreshing,
 * then call GetCvsUserStatisticsList; load-more only clears isRefreshing before calling it. That
 * method picks one of two server calls from the manager flag and the selected position. Both
 * success paths go to refreshList, which replaces or appends rows, computes totalPage and advances
 * page, so page and isRefreshing must be set before each request.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.MemberListAdapter;
import com.fensafen.mingshang.adapter.home.MainClassPageAdapter;
import com.fensafen.mingshang.adapter.home.RecommendItemAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;
import com.fensafen.mingshang.bean.seveneleven.ShopInfoSevenElevenBean;
import com.fensafen.mingshang.bean.seveneleven.ShopUserBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends BaseActivity implements MainClassPageAdapter.OnTextClickListener{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    MemberListAdapter adapter;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rvSinger)
    RecyclerView rvSinger;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<ShopUserBean> list;
    private ShopInfoSevenElevenBean SevenElevenBean;
    /**
     * Dropdown entries; an entry's index is the position later passed to GetCvsUserStatisticsList,
     * so order decides which request is sent.
     */
    private List<MainClassPageListBean> classListBeanList;
    private MainClassPageAdapter mainClassAdapter;
    private LinearLayoutManager layout;
    /**
     * One-based number of the next page to request; refreshList increments it after every
     * successful response.
     */
    private int page = 1;
    private int pagesize = 100;
    /**
     * True when the next response should replace the list rather than append to it; load-more sets
     * it false, and every reset path sets it true.
     */
    private boolean isRefreshing =true;
    /**
     * Kept as a field so pending load-more runnables can be cancelled when a refresh starts.
     */
    private final Handler loadMoreHandler = new Handler();
    private boolean isClassShowing =false;
    private String startTime="";
    private String endTime="";
    /**
     * Selected dropdown index; 0 is the first entry, the "all" category, until the user picks
     * another.
     */
    private int position;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_member_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {//初始化
        SevenElevenBean = (ShopInfoSevenElevenBean) getIntent().getSerializableExtra("SevenElevenBean");
        // The fixed times make the range cover whole days, from the first minute of the start day
        // to the last minute of the end day.
        startTime=getIntent().getStringExtra("StartTime")+" 00:00";
        endTime=getIntent().getStringExtra("EndTime")+" 23:59";
        tvTitle.setText(R.string.member_list);
        list=new ArrayList<ShopUserBean>();
        adapter = new MemberListAdapter(this,list);
        layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layout);
        rv.setAdapter(adapter);

        // Shown by the adapter in place of rows whenever the list is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview,null);
        ImageView ivEmpty=emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty=emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(getString(R.string.No_data));
        adapter.setEmptyView(emptyView);

        classListBeanList = new ArrayList<>();
        MainClassPageListBean mainClassPageListBean1 = new MainClassPageListBean();
        mainClassPageListBean1.setMainClassId(0);
        mainClassPageListBean1.setMainClassName(getString(R.string.all));
        classListBeanList.add(0,mainClassPageListBean1);
        // Managers get an extra category at index 1, so the arrival and missed entries sit at 2
        // and 3 here but at 1 and 2 for other users; GetCvsUserStatisticsList maps indexes with
        // the same split.
        if (SevenElevenBean.getIsManager() == 1) {
            MainClassPageListBean mainClassPageListBean2 = new MainClassPageListBean();
            mainClassPageListBean2.setMainClassId(1);
            mainClassPageListBean2.setMainClassName(getString(R.string.Promoter));
            MainClassPageListBean mainClassPageListBean3 = new MainClassPageListBean();
            mainClassPageListBean3.setMainClassId(2);
            mainClassPageListBean3.setMainClassName(getString(R.string.arrival));
            MainClassPageListBean mainClassPageListBean4 = new MainClassPageListBean();
            mainClassPageListBean4.setMainClassId(3);
            mainClassPageListBean4.setMainClassName(getString(R.string.missed));
            classListBeanList.add(1, mainClassPageListBean2);
            classListBeanList.add(2, mainClassPageListBean3);
            classListBeanList.add(3, mainClassPageListBean4);
        }else {
            MainClassPageListBean mainClassPageListBean3 = new MainClassPageListBean();
            mainClassPageListBean3.setMainClassId(1);
            mainClassPageListBean3.setMainClassName(getString(R.string.arrival));
            MainClassPageListBean mainClassPageListBean4 = new MainClassPageListBean();
            mainClassPageListBean4.setMainClassId(2);
            mainClassPageListBean4.setMainClassName(getString(R.string.missed));
            classListBeanList.add(1, mainClassPageListBean3);
            classListBeanList.add(2, mainClassPageListBean4);
        }
        mainClassAdapter = new MainClassPageAdapter(mContext, classListBeanList);
        rvSinger.setLayoutManager(new LinearLayoutManager(mContext));
        mainClassAdapter.setOnTextClickListener(this);
        rvSinger.setAdapter(mainClassAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新数据
            @Override
            public void onRefresh() {
                // Fallback that stops the spinner after 3000 ms even if no response arrives;
                // refreshList also stops it when data comes back.
                new Handler().postDelayed(new Runnable() {
                    public void run() {//3000表示3000ms之后调用run(),也就是刷新的圈圈转3秒
                        if (refreshLayout != null) { // null判断防止刷新还没有结束，单位已跳转finish()出错的异常
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false); //false结束显示刷新，true代表正在刷新
                            }
                        }
                    }
                }, 3000);
                page = 1;
                pagesize=100;
                isRefreshing = true;
                // Cleared at once so old rows vanish while the first page reloads with the same
                // category.
                list.clear();
                adapter.notifyDataSetChanged();

               new Thread(new Runnable() {
            @Override
            public void run() {
                    GetCvsUserStatisticsList(position);
            }
        }).start();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The 500 ms delay runs before the request; clearing isRefreshing makes
                // refreshList append the next page instead of replacing the list.
                loadMoreHandler.postDelayed(new Runnable() {
                    public void run() {
                        isRefreshing = false;
                        // totalPage comes from the last response; with 250 rows and 100 per page
                        // it is 3, so pages 2 and 3 load and then loading ends.
                        if(page<=totalPage) {
                            GetCvsUserStatisticsList(position);
                        }else{
                            adapter.loadMoreEnd();
                        }
                      }
                }, 500);
            }
        });
        adapter.setOnProductItemClickListener(new RecommendItemAdapter.OnProductItemClickListener() {
            @Override
            public void onProductItemClick(int position, String activityName) {
                // The clicked row's bean is passed as a Serializable extra to the edit screen.
                startActivity(new Intent(mContext,EditInformationActivity.class)
                        .putExtra("ShopUserBean",(Serializable)list.get(position)));
            }
        });

    }
    @Override
    protected void onResume() {
        // Every resume reloads page 1 of the current category, which also refreshes the list after
        // returning from the edit screen.
        super.onResume();
        page=1;
        pagesize=100;
        isRefreshing = true;
        GetCvsUserStatisticsList(position);

    }
    @OnClick({R.id.iv_back, R.id.cardView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cardView:
                // isClassShowing mirrors the dropdown's visibility, so each tap on the card hides
                // it if shown and shows it if hidden.
                rvSinger.setVisibility(isClassShowing == true ? View.GONE : View.VISIBLE);
                isClassShowing = !isClassShowing;
                break;
        }

    }
   private void GetCvsUserStatisticsList(int position){
       // A reset cancels any pending load-more runnable, which would otherwise clear isRefreshing
       // and append a page to the freshly reset list.
       if (isRefreshing) {
           loadMoreHandler.removeCallbacksAndMessages(null);
       }


       // Managers: positions 0 and 1 use the shop user list, with type "-1" for 0 and "2" for 1;
       // positions 2 and 3 use the statistics call over the date range, with "1" for 2 and "2" for
       // 3 and user id "0".
       if (SevenElevenBean.getIsManager() == 1) {
           if (position == 1||position == 0) {
               SevenElevenSubscribe.GetShopUserList(SevenElevenBean.getShopId() + "",
                       "","","","","0",(position == 1 ? "2" : "-1"),page+"",pagesize+"",
                       new OnSuccessAndFaultSub<List<ShopUserBean>>(new OnSuccessAndFaultListener<List<ShopUserBean>>() {
                           @Override
                           public void onSuccess(List<ShopUserBean> listVersionBaseResponse, BaseResponse userBeanBaseResponse) {
                               refreshList(listVersionBaseResponse,userBeanBaseResponse);
                           }
                           @Override
                           public void onFault(String errorMsg) {
                               ToastUtils.showShort(errorMsg);
                               adapter.loadMoreComplete();
                           }
                       }));
           } else {
               SevenElevenSubscribe.GetCvsUserStatisticsList(SevenElevenBean.getShopId() + "",
                       "","",startTime,endTime,"0", (position == 2 ? "1" : "2") ,page+"",pagesize+"",
                       new OnSuccessAndFaultSub<List<ShopUserBean>>(new OnSuccessAndFaultListener<List<ShopUserBean>>() {
                           @Override
                           public void onSuccess(List<ShopUserBean> listVersionBaseResponse, BaseResponse userBeanBaseResponse) {
                               refreshList(listVersionBaseResponse,userBeanBaseResponse);
                           }

                           @Override
                           public void onFault(String errorMsg) {
                               ToastUtils.showShort(errorMsg);
                           }
                       }));
           }
       }else{
           // Other users: inside this branch position is 0, so the ternary yields "-1"; positions
           // 1 and 2 send this user's id and the position itself as the type to the statistics
           // call.
           if(position==0) {
               SevenElevenSubscribe.GetShopUserList(SevenElevenBean.getShopId() + "",
                       "", "", "", "", "0", (position == 1 ? "2" : "-1"), page + "", pagesize + "",
                       new OnSuccessAndFaultSub<List<ShopUserBean>>(new OnSuccessAndFaultListener<List<ShopUserBean>>() {
                           @Override
                           public void onSuccess(List<ShopUserBean> listVersionBaseResponse, BaseResponse userBeanBaseResponse) {
                               refreshList(listVersionBaseResponse,userBeanBaseResponse);
                           }

                           @Override
                           public void onFault(String errorMsg) {
                               ToastUtils.showShort(errorMsg);
                               adapter.loadMoreComplete();
                           }
                       }));
           }else{
               SevenElevenSubscribe.GetCvsUserStatisticsList(SevenElevenBean.getShopId() + "",
                       "","",startTime,endTime,SevenElevenBean.getUserId()+"",position+"" ,page+"",pagesize+"",
                       new OnSuccessAndFaultSub<List<ShopUserBean>>(new OnSuccessAndFaultListener<List<ShopUserBean>>() {
                           @Override
                           public void onSuccess(List<ShopUserBean> listVersionBaseResponse, BaseResponse baseResponse) {
                               refreshList(listVersionBaseResponse,baseResponse);
                           }

                           @Override
                           public void onFault(String errorMsg) {
                               ToastUtils.showShort(errorMsg);
                           }
                       }));
           }
       }
   }
   /**
    * Page count from the last response's row count; load-more compares page against it.
    */
   private  int totalPage;
   private void  refreshList(List<ShopUserBean> listVersionBaseResponse,BaseResponse userBeanBaseResponse){
       // The list is replaced only while refreshing. Otherwise new rows are added after the
       // existing ones.
       if (isRefreshing) {
           list.clear();
       }
       // Stops the swipe spinner as soon as data arrives, before the 3000 ms fallback.
       if (refreshLayout != null) { // null判断防止刷新还没有结束，单位已跳转finish()出错的异常
           if (refreshLayout.isRefreshing()) {
               refreshLayout.setRefreshing(false); //false结束显示刷新，true代表正在刷新
           }
       }
       list.addAll(listVersionBaseResponse);
       adapter.notifyDataSetChanged();
       adapter.loadMoreComplete();
       // Worked example with pagesize 100: a rowCount of 250 gives (250 + 99) / 100 = 3 pages, and
       // a rowCount of 0 gives 99 / 100 = 0.
       int rowCount = userBeanBaseResponse.getRowCount();
       //总数
       totalPage = (rowCount + pagesize - 1) / pagesize;
       // page now names the next page; with 0 rows it becomes 2, above totalPage 0, so load-more
       // ends right away.
       page++;
       if (page > totalPage) {
           adapter.loadMoreEnd();
       }

   }
    private void GetCvsArriveStatisticsList() {
        SevenElevenSubscribe.GetCvsArriveStatisticsList(SevenElevenBean.getShopId()+"","",
                "","","",SevenElevenBean.getIsManager()==2?SevenElevenBean.getUserId()+"":"0"
                ,page+"",pagesize+"", new OnSuccessAndFaultSub<List<ShopUserBean>>(new OnSuccessAndFaultListener<List<ShopUserBean>>() {
            @Override
            public void onSuccess(List<ShopUserBean> pageList, BaseResponse baseResponse) {
                if (isRefreshing) {
                    list.clear();
                }
                if (refreshLayout != null) { // null判断防止刷新还没有结束，单位已跳转finish()出错的异常
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false); //false结束显示刷新，true代表正在刷新
                    }
                }
                list.addAll(pageList);
                for(ShopUserBean bean:list){
                    bean.setIsArrive(true);
                }
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                int rowCount = baseResponse.getRowCount();
                //总数
                totalPage = (rowCount + pagesize - 1) / pagesize;
                page++;
                if (page > totalPage) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFault(String message) {
                ToastUtils.showShort(message);
            }
        }));
    }
    private void GetCvsMissedShopList() {
        SevenElevenSubscribe.GetCvsMissedShopList(SevenElevenBean.getShopId()+"","",
                "",SevenElevenBean.getIsManager()==2?SevenElevenBean.getUserId()+"":"0"
                ,page+"",pagesize+"", new OnSuccessAndFaultSub<List<ShopUserBean>>(new OnSuccessAndFaultListener<List<ShopUserBean>>() {
            @Override
            public void onSuccess(List<ShopUserBean> pageList, BaseResponse baseResponse) {
                if (isRefreshing) {
                    list.clear();
                }
                if (refreshLayout != null) { // null判断防止刷新还没有结束，单位已跳转finish()出错的异常
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false); //false结束显示刷新，true代表正在刷新
                    }
                }
                list.addAll(pageList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                int rowCount = baseResponse.getRowCount();
                //总数
                totalPage = (rowCount + pagesize - 1) / pagesize;
                page++;
                if (page > totalPage) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFault(String message) {
                ToastUtils.showShort(message);
            }
        }));
    }

    @Override
    public void onTextClick(int position, MainClassPageListBean bean) {

        // Saved so later refresh, resume and load-more requests keep using the category picked
        // here.
        this.position=position;
        tvSelect.setText(bean.getMainClassName());
        // Tells the dropdown adapter which entry to mark as selected, by its class id rather than
        // its index.
        mainClassAdapter.setSelectMainClassId(bean.getMainClassId());
        isClassShowing=false;
        // Closes the dropdown and resets the flag so the next card tap opens it again.
        rvSinger.setVisibility(View.GONE);
        // A new category starts over at page 1 and replaces the current rows.
        page = 1;
        pagesize=100;
        isRefreshing = true;
        GetCvsUserStatisticsList(position);
    }
}
