/*
 * Drives the customer-service chat. Four item types, mapped to layouts in the constructor, show a
 * grid of question types, an expandable question list, the user's own message and an HTML answer.
 * Every entity is an AutoReplyProblemItem whose data list is indexed by the row position less any
 * header. The nested QuestionTypeAdapter and QuestionListAdapter report taps back to this adapter.
 * It passes them, along with answer-link taps, to clickListener, which must be set before any tap.
 * After an answer page finishes loading, the outer NestedScrollView is scrolled to the bottom.
 */
package com.fensafen.mingshang.adapter.customer;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.customer.AnswerInfoBean;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemItem;
import com.fensafen.mingshang.bean.customer.QuestionTypeBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ReduceHtmlText;

import java.util.List;

public class CustomerChatAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements QuestionTypeAdapter.OnClickItemListener, QuestionListAdapter.OnClickItemListener{
    /**
     * Called with no null check from onLikeClick, onListClick and the answer button, so
     * setOnLikeClickListener must run before rows can be tapped.
     */
    public OnClickItemListener clickListener;
    public static final int  TYPE_PROBLEM_LIST=1;
    public static final int TYPE_QUESTION_LIST=2;
    public static final int TYPE_RIGHT_IM=3;
    public static final int TYPE_ANSWER_INFO=4;
    private Context context;
    /**
     * The outer scroll container. It is used only by scrollToTop, which moves it after an answer
     * renders.
     */
    private NestedScrollView scrollView;

    public CustomerChatAdapter(Context context,List<MultiItemEntity> data,NestedScrollView scrollView) {
        super(data);
        this.context=context;
        this.scrollView=scrollView;
        addItemType(TYPE_PROBLEM_LIST,R.layout.customer_question_type);
        addItemType(TYPE_QUESTION_LIST,R.layout.customer_question_list);
        addItemType(TYPE_RIGHT_IM,R.layout.customer_right_im);
        addItemType(TYPE_ANSWER_INFO,R.layout.customer_answer_info);
    }

    /**
     * Passed with encoding to loadDataWithBaseURL so the answer is read as UTF-8 HTML.
     */
    private final String mimeType = "text/html";
    private final String encoding = "utf-8";
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Header rows count in the layout position, so one is subtracted when a header exists. The
        // result indexes the entity's data list.
        int position;
        if (getHeaderLayoutCount()>0) {
            position = helper.getLayoutPosition() - 1;
        } else {
            position = helper.getLayoutPosition();
        }
        switch (item.getItemType()){
            case TYPE_PROBLEM_LIST:
                // Question types are shown three per row in a grid. A new child adapter is built
                // on every bind.
                final List<QuestionTypeBean> data=((AutoReplyProblemItem)item).getData();
                helper.setText(R.id.text,data.get(position).getText());
                RecyclerView recyclerView = helper.getView(R.id.rv);
                QuestionTypeAdapter typeAdapter = new QuestionTypeAdapter(context,data.get(position).getQuestionList());
                // Nested scrolling is off so the outer NestedScrollView does the scrolling instead
                // of the inner list.
                recyclerView.setNestedScrollingEnabled(false);
                // Taps in the grid come back through onLikeClick, which passes them on as
                // onTypeClick.
                typeAdapter.setOnLikeClickListener(this);
                recyclerView.setLayoutManager(new GridLayoutManager(context,3));
                recyclerView.setAdapter(typeAdapter);

                break;
            case TYPE_QUESTION_LIST:
                final List<QuestionTypeBean> data1=((AutoReplyProblemItem)item).getData();
                helper.setText(R.id.text,data1.get(position).getText());
                // The title and the icon are set only when non-empty; otherwise those views are
                // left as they are.
                if (!TextUtils.isEmpty(data1.get(position).getQuName())){
                    helper.setText(R.id.tvTitle,data1.get(position).getQuName());
                }
                if (!TextUtils.isEmpty(data1.get(position).getImageUrl())){
                    GlideUtil.displayImage(data1.get(position).getImageUrl(),(ImageView)helper.getView(R.id.icon));
                }
                RecyclerView recyclerView1 = helper.getView(R.id.rv);
                final TextView tvMore = helper.getView(R.id.tvMore);
                final ImageView ivMore = helper.getView(R.id.ivMore);
                ConstraintLayout cLayout=helper.getView(R.id.cLayout);
                // With no question list, the list area and the more controls are hidden and only
                // the text stays.
                if (data1.get(position).getQuestionList()==null){
                    cLayout.setVisibility(View.GONE);
                    helper.setText(R.id.text,data1.get(position).getText());
                    tvMore.setVisibility(View.GONE);
                    ivMore.setVisibility(View.GONE);
                }else {
                    // The threshold matches QuestionListAdapter's five-row cap. With 7 questions,
                    // 5 show and the more controls appear; tapping them shows all 7.
                    if (data1.get(position).getQuestionList().size()>5){
                        tvMore.setVisibility(View.VISIBLE);
                        ivMore.setVisibility(View.VISIBLE);
                    }else {
                        tvMore.setVisibility(View.GONE);
                        ivMore.setVisibility(View.GONE);
                    }
                    // An empty list hides the list area and replaces the text with the
                    // unable_questions string.
                    if (data1.get(position).getQuestionList().size()==0){
                        cLayout.setVisibility(View.GONE);
                        helper.setText(R.id.text, context.getString(R.string.unable_questions));
                    }else {
                        cLayout.setVisibility(View.VISIBLE);
                    }
                }
                final QuestionListAdapter adapter=new QuestionListAdapter(context,data1.get(position).getQuestionList());
                adapter.setOnLikeClickListener(this);
                recyclerView1.setNestedScrollingEnabled(false);
                recyclerView1.setLayoutManager(new LinearLayoutManager(context));

                recyclerView1.setAdapter(adapter);
                // Expansion lives in the child adapter, which is rebuilt on each bind, so a
                // rebound row goes back to five questions.
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.isMore();
                        tvMore.setVisibility(View.GONE);
                        ivMore.setVisibility(View.GONE);
                    }
                });
                break;
            case TYPE_RIGHT_IM:
                final List<QuestionTypeBean> data2=((AutoReplyProblemItem)item).getData();
                helper.setText(R.id.text,data2.get(position).getText());
                break;
            case TYPE_ANSWER_INFO:
                // The answer is read from the entity's data entry at this position.
                final AnswerInfoBean answerInfoBean = ((QuestionTypeBean) ((AutoReplyProblemItem) item)
                        .getData().get(position)).getAnswerInfoBean();
                WebView webView = helper.getView(R.id.webView);
                final TextView btn = helper.getView(R.id.btn);
                // Once the page has loaded, the link button is shown with the link name only when
                // the answer is a URL. Then the view is scrolled.
                webView.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if(answerInfoBean.isUrl()){
                            btn.setVisibility(View.VISIBLE);
                            btn.setText(answerInfoBean.getUrlModel().getName());
                        }else {
                            btn.setVisibility(View.GONE);
                        }
                        scrollToTop();
                    }
                });
                // The position is copied to a final local so the click listener can capture it.
                final int finalPosition = position;
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onBtnClick(finalPosition, answerInfoBean);
                    }
                });
                Log.e("CustomerChatAdapter",answerInfoBean.getAnswer());
                Log.e("CustomerChatAdapter", ReduceHtmlText.removeHtmlTag(answerInfoBean.getAnswer()));
                // An answer with problemId "0" shows a fixed placeholder text instead of the
                // answer. Either way the HTML is wrapped by getHtmlNewsBody and loaded with no
                // base URL.
                webView.loadDataWithBaseURL(null, CommonUtils.getHtmlNewsBody(answerInfoBean.getProblemId().equals("0") ?
                        "暂无答案" : answerInfoBean.getAnswer()), mimeType, encoding, null);
                webView.getSettings().setJavaScriptEnabled(true);
                break;
        }
    }


    /**
     * Grid taps from QuestionTypeAdapter are passed on as onTypeClick with the same position and
     * bean.
     */
    @Override
    public void onLikeClick(int position,AutoReplyProblemBean bean) {
        clickListener.onTypeClick(position,bean);
    }

    /**
     * List taps from QuestionListAdapter are passed on unchanged.
     */
    @Override
    public void onListClick(int position,AutoReplyProblemBean bean) {
        clickListener.onListClick(position,bean);
    }

    public void setOnLikeClickListener(OnClickItemListener listener) {
        clickListener = listener;
    }
    /**
     * Position comes from the child adapter for type and list taps, and from the chat row for
     * onBtnClick.
     */
    public interface OnClickItemListener {
        void onTypeClick(int position,AutoReplyProblemBean bean);
        void onListClick(int position,AutoReplyProblemBean bean);
        void onBtnClick(int position, AnswerInfoBean bean);
    }

    /**
     * The Handler is made on the calling thread, which here is the one running onPageFinished. It
     * runs 200 ms later and scrolls the container down to its bottom with FOCUS_DOWN.
     */
    public void scrollToTop() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 200);
    }
}
