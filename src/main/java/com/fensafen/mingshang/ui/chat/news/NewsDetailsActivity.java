/*
 * Shows one news article chosen by the "newsId" intent extra and lets the user like it, favorite
 * it, follow its author, like comments, open the full comment list and share it. initView binds
 * the views, builds the share and "more" popups, then requests the article details and the first
 * page of comments. The details callback fills the page and stores the bean, which the share
 * actions, the logo click and the follow handlers read later. Clicks go through onClick to network
 * calls whose success callbacks flip the local flags isPraise, isCollection and isAttention and
 * redraw the matching view.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.FlowAdapter;
import com.fensafen.mingshang.adapter.news.NewsCommentListAdapter;
import com.fensafen.mingshang.adapter.news.RelatedAuthorAdapter;
import com.fensafen.mingshang.adapter.news.RelatedNewsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsCommentListBean;
import com.fensafen.mingshang.bean.news.NewsDetailsBean;
import com.fensafen.mingshang.event.NewsFollowEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayoutManager;
import com.fensafen.mingshang.view.SpaceItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Share popup built once in initSharePopWindow and shown from the iv_share click.
     */
    private PopupWindow mPopupWindow;
    /**
     * Popup with the browser, copy-link and refresh actions, built in initMorePopWindow and shown
     * from the iv_more click.
     */
    private PopupWindow morePopupWindow;
    private CircleImageView ivLogo;
    private TextView tvTitle;
    private TextView tvAddress;
    private TextView tvAuthor;
    private TextView tvTime;
    private WebView wb;
    private RecyclerView rvTag, rvRelatedNews, rvRelatedNews2, rvComment;
    private ImageView ivAd, ivShare, ivBack, ivMore, ivPraise, ivComment;
    private TextView tvRelatedNews2, tvPraiseNum, tvCommentNum;
    private RelativeLayout rlAd;

    /**
     * Article id from the launching intent; every request and every built link in this class is
     * keyed by it.
     */
    private String newId;
    /**
     * Backing list for the related-news adapter; it is rebuilt from the details response each time
     * that callback runs.
     */
    private List<NewsDetailsBean.RelevantNewListBean> relevantNewListBeanList;
    /**
     * Backing list for the second related section, filled from the response's author-related list.
     */
    private List<NewsDetailsBean.AuthorRelevantNewListBean> relevantNewListBeanList2;
    private RelatedAuthorAdapter relatedNewsAdapter2;
    private RelatedNewsAdapter relatedNewsAdapter;
    private final String mimeType = "text/html";
    private final String encoding = "utf-8";
    private NewsCommentListAdapter commentListAdapter;
    private List<NewsCommentListBean> commentList;
    /**
     * Neither value is changed anywhere in the class, so each comment request asks for page 1 with
     * 10 items, of which at most three are shown.
     */
    private int page = 1, pagesize = 10;
    /**
     * Whether the current user has liked the article. It is seeded from the details response,
     * chooses the 0/1 flag that praiseNews sends, and is flipped only after that request succeeds.
     */
    private boolean isPraise;
    /**
     * Main image of the article, used as the image of both in-app shares.
     */
    private String imgurl;
    /**
     * Null until the details request succeeds. The share popup handlers read it without a check,
     * which holds because the iv_share click refuses to open the popup while it is null.
     */
    private NewsDetailsBean detailsBean;
    private String token;
    private boolean isLogin;
    private String userId;
    private String adUrl;
    private ImageView ivCollection;
    /**
     * Besides driving the icon, this flag is handed back to the caller under "isCollection" with
     * result code 101 when the user leaves via back.
     */
    private boolean isCollection; // 收藏状态
    private TextView tvAttention; // 关注
    /**
     * Drives the follow button's text, selected state and color. It changes after a follow request
     * succeeds or when a NewsFollowEvent arrives.
     */
    private boolean isAttention = false; // false:未关注 true:已关注
    /**
     * Author id from the details response; addOrCancelFollowAuthor sends it, so it is null until
     * details have loaded.
     */
    private String authorId;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The check keeps a repeated initView from registering twice; onDestroy unregisters, and
        // the registration is what lets onEventMainThread receive follow events.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        newId = getIntent().getStringExtra("newsId");
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        // The login state is read once here. The comment-like handler checks this copy, so a login
        // made elsewhere is only seen after the activity is recreated.
        isLogin = SPUtils.fetchUserBooble(this, "isLogin", false);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivLogo = (CircleImageView) findViewById(R.id.iv_logo);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvAuthor = (TextView) findViewById(R.id.tv_author);
        tvTime = (TextView) findViewById(R.id.tv_time);
        wb = (WebView) findViewById(R.id.wb);
        rvTag = (RecyclerView) findViewById(R.id.rv_tag);
        rlAd = (RelativeLayout) findViewById(R.id.rl_ad);
        ivAd = (ImageView) findViewById(R.id.iv_ad);
        rvRelatedNews = (RecyclerView) findViewById(R.id.rv_related_news);
        tvRelatedNews2 = (TextView) findViewById(R.id.tv_related_news2);
        rvRelatedNews2 = (RecyclerView) findViewById(R.id.rv_related_news2);
        rvComment = (RecyclerView) findViewById(R.id.rv_comment);
        tvPraiseNum = (TextView) findViewById(R.id.tv_praise_num);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivMore = (ImageView) findViewById(R.id.iv_more);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivPraise = (ImageView) findViewById(R.id.iv_praise);
        ivComment = (ImageView) findViewById(R.id.iv_comment);
        tvAttention = findViewById(R.id.tv_attention);
        ivCollection = findViewById(R.id.ivCollection);


        // Both popups are built before the listeners are attached, because onClick shows them
        // without checking for null.
        initSharePopWindow();
        initMorePopWindow();

        ivBack.setOnClickListener(this);
        ivComment.setOnClickListener(this);
        ivPraise.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        ivLogo.setOnClickListener(this);
        ivCollection.setOnClickListener(this);

        // The details request starts before the comment adapter exists; its callback touches only
        // the views bound above and the fields it sets itself.
        getNewsDetails();

        // The adapter keeps a reference to this list. getNewsCommentList and the like callback
        // change it in place and then notify, so the field must not be reassigned to a new list.
        commentList = new ArrayList<>();
        commentListAdapter = new NewsCommentListAdapter(commentList);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentListAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_related_user_comment, null);
        commentListAdapter.setEmptyView(emptyView);
        commentListAdapter.setOnPraiseClickListener(new NewsCommentListAdapter.OnPraiseClickListener() {
            @Override
            public void onPraiseClick(int position, boolean isPraise, int commentId) {
                // A logged-out user is sent through CommonUtils.isNotLogin and no request is made.
                if (!isLogin) {
                    CommonUtils.isNotLogin(NewsDetailsActivity.this);
                    return;
                }
                // The same request is sent for like and unlike. The adapter's isPraise tells which
                // one it was, so the success branch mirrors it. For example, a liked comment with
                // 5 likes becomes not liked with 4.
                NewsSubscribe.newCommentPraise(newId, commentId,
                        new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                            @Override
                            public void onSuccess(String data, BaseResponse response) {
                                if (isPraise) {
                                    commentList.get(position).setIsPraise(false);
                                    commentList.get(position).setPraiseNum(commentList.get(position).getPraiseNum() - 1);
                                    commentListAdapter.notifyDataSetChanged();
                                } else {
                                    commentList.get(position).setIsPraise(true);
                                    commentList.get(position).setPraiseNum(commentList.get(position).getPraiseNum() + 1);
                                    commentListAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFault(String errorMsg) {
                            }
                        }));
            }
        });
        // The first comment request is made after a 100 ms sleep on this thread. onResume also
        // requests comments, so two requests go out on first start. getNewsCommentList clears its
        // list before filling it, so the later result replaces the earlier one instead of adding
        // to it.
        try {
            Thread.sleep(100);
            getNewsCommentList();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void initMorePopWindow() {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_news_more, null);
        // The height is 50 * 2 + 24 = 124 dp converted to pixels. The last argument makes the
        // popup focusable, so it takes touches and the back key while it is shown.
        morePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(50 * 2 + 24), true);
        // The dismiss listener below restores full background alpha after onClick dims the window
        // to 0.7 for the popup.
        morePopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置点击外部可以消失
        morePopupWindow.setOutsideTouchable(true);
        //设置消失监听
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                backgroundAlpha(1f);
            }
        });
        ImageView ivSafari = view.findViewById(R.id.iv_safari);
        ivSafari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Opens the web page of this article, built from newId, in whichever app handles
                // VIEW intents for it.
                Uri content_url = Uri.parse("http://203.0.113.10:8099/news/index.html?NewId=" + newId);
                intent.setData(content_url);
                startActivity(intent);
                morePopupWindow.dismiss();
            }
        });
        ImageView ivCopy = view.findViewById(R.id.iv_copy);
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText("http://203.0.113.10:8099/news/index.html?NewId=" + newId);
                ToastUtils.showShort(getString(R.string.copy_success));
                morePopupWindow.dismiss();
            }
        });
        ImageView ivRefresh = view.findViewById(R.id.iv_refresh);
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reLoad restarts this activity, which re-fetches the details and comments from
                // scratch.
                reLoad();
                morePopupWindow.dismiss();
            }
        });
    }

    public void initSharePopWindow() {
        final View view = LayoutInflater.from(this).inflate(R.layout.share_popwidow, null);
        // Wrap-content size and focusable, like the "more" popup; dismissal also restores the
        // background alpha.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置点击外部可以消失
        mPopupWindow.setOutsideTouchable(true);
        //设置消失监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                backgroundAlpha(1f);
            }
        });
        TextView tv_timeline = (TextView) view.findViewById(R.id.tv_timeline);
        TextView tv_contacts = (TextView) view.findViewById(R.id.tv_contacts);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);

        tv_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the article to the in-app timeline. The content is the title again, and
                // the link comes from the same format string the other two share actions use.
                ShareModel shareModel = new ShareModel();
                String imageUrl = imgurl;
                String title = detailsBean.getTitle();
                String content = detailsBean.getTitle();
                String newsId = detailsBean.getNewId();
                // The link is built from the article's own id (detailsBean.getNewId()) rather than
                // the newId extra.
                String path = String.format(Locale.getDefault(), "http://h5.news.example/html/news_details.html?NewId=%s&IsShare=1%d",
                        newsId, ((int) Math.random() * 100));
                shareModel.setImageUrl(imageUrl);
                shareModel.setContent(content);
                shareModel.setTitle(title);
                shareModel.setUrl(path);
                shareModel.setId(newsId);
                // The extras tell UploadCircleActivity this is a news share carrying a ShareModel,
                // with the post type and flags as given.
                Intent intent = new Intent(NewsDetailsActivity.this, UploadCircleActivity.class);
                intent.putExtra("isNews", true);
                intent.putExtra("ShareModel", shareModel);
                intent.putExtra("isBusiness", false);
                intent.putExtra("top", 0);
                intent.putExtra("PostType", 6);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        tv_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareModel shareModel = new ShareModel();
                String imageUrl = imgurl;
                String title = detailsBean.getTitle();
                String content = detailsBean.getTitle();
                String newsId = detailsBean.getNewId();
                String path = String.format(Locale.getDefault(), "http://h5.news.example/html/news_details.html?NewId=%s&IsShare=1%d",
                        newsId, ((int) Math.random() * 100));
                shareModel.setImageUrl(imageUrl);
                shareModel.setContent(content);
                shareModel.setTitle(title);
                shareModel.setUrl(path);
                shareModel.setId(newsId);
                // Sends the same ShareModel to contact selection; the "flag" value of 8 is what
                // SelectContactsActivity receives.
                startActivity(new Intent(NewsDetailsActivity.this, SelectContactsActivity.class)
                        .putExtra("flag", 8)
                        .putExtra("ShareModel", shareModel)
                );
                mPopupWindow.dismiss();
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the system chooser opens. The empty imagePath makes
                // shareMsg send plain text with the title as subject and the link as text.
                mPopupWindow.dismiss();
                shareMsg(NewsDetailsActivity.class.getSimpleName(), detailsBean.getTitle(),
                        String.format(Locale.getDefault(), "http://h5.news.example/html/news_details.html?NewId=%s&IsShare=1%d",
                                detailsBean.getNewId(), ((int) Math.random() * 100)), "");
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 获取评论列表（只显示前三条）
     */
    private void getNewsCommentList() {
        // Requests the first page of comments and keeps at most three for this screen.
        NewsSubscribe.getNewCommentListByNewId(newId, page, pagesize,
                new OnSuccessAndFaultSub<List<NewsCommentListBean>>(new OnSuccessAndFaultListener<List<NewsCommentListBean>>() {
                    @Override
                    public void onSuccess(List<NewsCommentListBean> data, BaseResponse response) {
                        // The list is cleared first so repeated calls, from initView and each
                        // onResume, replace the preview. With 7 comments returned, indices 0 to 2
                        // are kept; with 2, both are kept.
                        commentList.clear();
                        for (int i = 0; i < 3 && i < data.size(); i++) {
                            commentList.add(data.get(i));
                        }
                        commentListAdapter.notifyDataSetChanged();

                        // A footer view is inflated on every call, but it is only attached when
                        // the adapter has none yet, so at most one footer is ever added.
                        View footerView = LayoutInflater.from(NewsDetailsActivity.this).inflate(R.layout.footer_news_details_comment, null);
                        // The footer is added only when more than three comments came back. With 5
                        // it is added on the first call and skipped later because the footer count
                        // is already 1; with 3 or fewer none is added.
                        if (data.size() > 3 && commentListAdapter.getFooterLayoutCount() == 0)
                            commentListAdapter.addFooterView(footerView);
                        // The attached footer opens the full comment screen for this article.
                        footerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(NewsDetailsActivity.this, NewsCommentsActivity.class)
                                        .putExtra("newsId", "" + newId));
                            }
                        });
                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));
    }

    /**
     * 获取新闻详情
     */
    private void getNewsDetails() {
        // Loads the article and fills every section of the page; it is called only from initView,
        // so the tag decoration below is added once per instance.
        NewsSubscribe.getNewsByNewId(newId, 0,
                new OnSuccessAndFaultSub<NewsDetailsBean>(new OnSuccessAndFaultListener<NewsDetailsBean>() {
                    @Override
                    public void onSuccess(NewsDetailsBean data, BaseResponse response) {
                        tvTitle.setText(data.getTitle());
                        Glide.with(NewsDetailsActivity.this).load(data.getCardIcon()).apply(new RequestOptions()
                                .placeholder(R.drawable.icon_default_100x100).dontAnimate()).into(ivLogo);
                        tvAddress.setText(data.getSource());
                        tvAuthor.setText(data.getAuthor());
                        String time = CommonUtils.languageToTime(data.getAddtime());
                        // Keeps the characters from index 5 up to index 15 of the formatted time,
                        // so the string must be at least 16 characters long or substring throws.
                        tvTime.setText(time.substring(5, 16));

                        // The article body is rendered into the WebView as HTML with no base URL,
                        // using the mime type and encoding fields.
                        wb.setFocusable(false);
                        wb.loadDataWithBaseURL(null, CommonUtils.getHtmlNewsBody(data.getTxtContent()), mimeType, encoding, null);
                        wb.getSettings().setJavaScriptEnabled(true);
                        final FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                        rvTag.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(10)));
                        rvTag.setLayoutManager(flowLayoutManager);
                        rvTag.setAdapter(new FlowAdapter(data.getKeyWordArray(), NewsDetailsActivity.this));
                        // Ad info is optional: when it is present its link is stored and its icon
                        // loaded, and the ad block is shown only in that case.
                        if (data.getAdvInfo() != null)
                            adUrl = data.getAdvInfo().getHtmlUrl();
                        if (data.getAdvInfo() != null)
                            Glide.with(NewsDetailsActivity.this).load(data.getAdvInfo().getIconURL()).apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_default_100x100).dontAnimate()).into(ivAd);
                        rlAd.setVisibility(data.getAdvInfo() == null ? View.GONE : View.VISIBLE);
                        // Copies the related lists into new ArrayLists owned by the adapters. The
                        // response lists must be non-null, as addAll throws on null.
                        relevantNewListBeanList = new ArrayList<>();
                        relevantNewListBeanList.addAll(data.getRelevantNewList());
                        relatedNewsAdapter = new RelatedNewsAdapter(relevantNewListBeanList);
                        rvRelatedNews.setLayoutManager(new LinearLayoutManager(NewsDetailsActivity.this));
                        rvRelatedNews.setAdapter(relatedNewsAdapter);
                        // Shown by the adapter when the related list is empty.
                        View emptyView = LayoutInflater.from(NewsDetailsActivity.this).inflate(R.layout.empty_related_news, null);
                        relatedNewsAdapter.setEmptyView(emptyView);

                        // The second related section is headed by the article's source.
                        tvRelatedNews2.setText(data.getSource());
                        relevantNewListBeanList2 = new ArrayList<>();
                        relevantNewListBeanList2.addAll(data.getAuthorRelevantNewList());
                        relatedNewsAdapter2 = new RelatedAuthorAdapter(relevantNewListBeanList2);
                        rvRelatedNews2.setLayoutManager(new LinearLayoutManager(NewsDetailsActivity.this));
                        rvRelatedNews2.setAdapter(relatedNewsAdapter2);
                        View emptyView2 = LayoutInflater.from(NewsDetailsActivity.this).inflate(R.layout.empty_related_news, null);
                        relatedNewsAdapter2.setEmptyView(emptyView2);

                        // Counts of zero hide the label, but its text is still set, so praiseNews
                        // can later parse it as a plain integer.
                        tvCommentNum.setVisibility(data.getCommentNum() == 0 ? View.GONE : View.VISIBLE);
                        tvCommentNum.setText("" + data.getCommentNum());
                        tvPraiseNum.setVisibility(data.getPraiseNum() == 0 ? View.GONE : View.VISIBLE);
                        tvPraiseNum.setText("" + data.getPraiseNum());
                        // The like state and icon come from the response, so praiseNews sends the
                        // correct 0/1 flag from the first tap.
                        isPraise = data.isIsPraise();
                        ivPraise.setImageResource(isPraise ? R.drawable.icon_likegood_selected_small : R.drawable.btn_news_like);
                        imgurl = data.getMainFigure();
                        // The bean is stored here; until this runs the share button does nothing
                        // and the logo opens NewsIndexActivity with a null bean.
                        detailsBean = data;
                        isCollection = detailsBean.isIsCollection();
                        ivCollection.setImageResource(isCollection ? R.drawable.btn_news_favor_selected : R.drawable.btn_news_favor);
                        // The follow button is made visible only once the follow state is known.
                        tvAttention.setVisibility(View.VISIBLE);
                        //设置关注状态
                        isAttention = detailsBean.isIsFollow();
                        // A followed author shows the inattention text, selected state and white
                        // text; otherwise the attention text in the color_ff9f00 color.
                        tvAttention.setText(isAttention ? getString(R.string.inattention) : getString(R.string.attention));
                        tvAttention.setSelected(isAttention);
                        tvAttention.setTextColor(isAttention ? getResources().getColor(R.color.white) :
                                getResources().getColor(R.color.color_ff9f00));
                        authorId = data.getUserId();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_news_details;
    }

    @Override
    public void onClick(View v) {
        // Dispatches every view click registered in initView.
        switch (v.getId()) {
            case R.id.iv_more:
                // The window is dimmed before the popup shows; the popup's dismiss listener sets
                // it back to 1.
                backgroundAlpha(0.7f);
                morePopupWindow.showAtLocation(ivMore, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_back:
                // Returns the current favorite state to the caller under "isCollection" with
                // result code 101, the same result the back key sets in onKeyDown.
                Intent intent = new Intent();
                intent.putExtra("isCollection", isCollection);
                setResult(101, intent);
                finish();
                break;
            case R.id.iv_share:
                // The share popup reads detailsBean, so it is not opened before the details have
                // loaded.
                if (detailsBean == null) break;
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivShare, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_praise:
                praiseNews();
                break;
            case R.id.iv_comment:
                startActivity(new Intent(NewsDetailsActivity.this, NewsCommentsActivity.class)
                        .putExtra("newsId", "" + newId));
                break;
            case R.id.tv_attention:       //关注
                addOrCancelFollowAuthor();
                break;
            case R.id.iv_logo:
                // Opens the source page with the whole details bean as the "data" extra.
                startActivity(new Intent(NewsDetailsActivity.this, NewsIndexActivity.class)
                        .putExtra("data", detailsBean));
                break;
            case R.id.ivCollection:
                // The local flag picks the call, and each call flips the flag only on success, so
                // a failed request leaves the icon unchanged.
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void deleteCollection() {
        // Uses the same type value and id as addCollection. On success the flag and icon switch
        // back to not favorited; a failure is ignored.
        FollowSubscribe.deleteUserFollowByCollectionTypeId(0x01, newId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                isCollection = false;
                ivCollection.setImageResource(R.drawable.btn_news_favor);
                Toast.makeText(NewsDetailsActivity.this, R.string.Remove_collection_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // On success the flag becomes true and the icon shows the favorited state.
        FollowSubscribe.addUserFollow(0x01, newId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                isCollection = true;
                ivCollection.setImageResource(R.drawable.btn_news_favor_selected);
                Toast.makeText(NewsDetailsActivity.this, R.string.Collection_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    /**
     * 关注或者取消关注
     */
    private void addOrCancelFollowAuthor() {
        // One endpoint toggles following; the server response carries no new state, so success is
        // taken to mean the local state should flip.
        NewsSubscribe.addOrCancelFollowAuthor(authorId,
                new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String data, BaseResponse response) {
                        // Flips the local state and mirrors it into detailsBean, so screens opened
                        // later with the bean see the new follow state.
                        isAttention = !isAttention;
                        detailsBean.setIsFollow(isAttention);
                        // The author's follower count moves by one in the direction of the new
                        // state, e.g. 12 becomes 13 on follow and 11 on unfollow.
                        detailsBean.setCardFollowNum(isAttention ? detailsBean.getCardFollowNum() + 1 :
                                detailsBean.getCardFollowNum() - 1);
                        tvAttention.setText(isAttention ? getString(R.string.inattention) : getString(R.string.attention));
                        tvAttention.setSelected(isAttention);
                        tvAttention.setTextColor(isAttention ? getResources().getColor(R.color.white) :
                                getResources().getColor(R.color.color_ff9f00));
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // Unlike the collection calls, a failed follow shows the server's error
                        // message.
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    /**
     * 点赞或者取消点赞
     */
    private void praiseNews() {
        // Sends 0 to remove a like and 1 to add one, chosen from the current isPraise.
        NewsSubscribe.newsPraise(newId, isPraise ? 0 : 1,
                new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String data, BaseResponse response) {
                        if (!isPraise) {
                            // The new count is derived from the label's text rather than a stored
                            // number. For example, "3" becomes "4", and the label is made visible
                            // in case it was hidden at zero.
                            tvPraiseNum.setText("" + (Integer.parseInt(tvPraiseNum.getText().toString()) + 1));
                            isPraise = true;
                            tvPraiseNum.setVisibility(View.VISIBLE);
                            ivPraise.setImageResource(R.drawable.icon_likegood_selected_small);
                        } else {
                            // When unliking takes "1" down to 0 the label is hidden; its text is
                            // still set to "0", so a later like parses it back to 1.
                            int finalNum = Integer.parseInt(tvPraiseNum.getText().toString()) - 1;
                            if (finalNum == 0) {
                                tvPraiseNum.setVisibility(View.GONE);
                            }
                            tvPraiseNum.setText("" + (Integer.parseInt(tvPraiseNum.getText().toString()) - 1));
                            isPraise = false;
                            ivPraise.setImageResource(R.drawable.btn_news_like);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    /**
     * 参数：String chooserTitle 选择器标题提示:如 分享文件
     * :String subject 邮件主题:如 来自***的文件
     * :String text 文本内容:如 ***文件描述
     * :String imagePath 文件路径:如///sdcard/DCIM/Mp4.mp4
     * 描述：通过系统分享文本或文件
     */
    public void shareMsg(String chooserTitle, String subject,
                         String text, String imagePath) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // A null or empty path means a plain-text share.
        if (imagePath == null || imagePath.equals("")) {
            shareIntent.setType("text/plain");
        } else {
            File file = new File(imagePath);
            // The image type and stream are attached only when the path names an existing regular
            // file. Otherwise no type or stream is set and only the subject and text are sent.
            if (file != null && file.exists() && file.isFile()) {
                shareIntent.setType("image/jpg");
                Uri u = Uri.fromFile(file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, u);
            }
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The new-task flag is set on the inner share intent; the chooser wraps it and is started
        // from this activity.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, chooserTitle));
    }

    public void reLoad() {
        // Reuses the launching intent, so the same newsId extra reaches the new instance, which
        // fetches everything again in initView.
        Intent intent = this.getIntent();
        // Both overridePendingTransition(0, 0) calls and the NO_ANIMATION flag suppress the exit
        // and entry animations, so the restart looks like an in-place refresh.
        this.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        this.overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the instance registered in initView, so it stops receiving NewsFollowEvent
        // after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key sets the same result as the iv_back button before the default
        // handling finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent1 = new Intent();
            intent1.putExtra("isCollection", isCollection);
            setResult(101, intent1);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies a follow change posted elsewhere. It writes into detailsBean, so the event must only
     * arrive after the details have loaded.
     */
    @Subscribe
    public void onEventMainThread(NewsFollowEvent event) {
        // Takes the follow state from the event rather than flipping it, so repeated events with
        // the same state leave the flag unchanged.
        isAttention = event.isFollow();
        detailsBean.setIsFollow(isAttention);
        tvAttention.setText(getString(isAttention ? R.string.inattention : R.string.attention));
        // This path sets the button background drawable and the color_f74940 text color, unlike
        // the toggle in addOrCancelFollowAuthor, which uses the selected state and color_ff9f00.
        tvAttention.setBackground(isAttention ? getResources().getDrawable(R.drawable.shape_grey_full) :
                getResources().getDrawable(R.drawable.shape_et_red_rectangle));
        tvAttention.setTextColor(isAttention ? Color.WHITE : getResources().getColor(R.color.color_f74940));
        // The follower count moves by one on each event, in the direction of the new state.
        if (isAttention) {
            detailsBean.setCardFollowNum(detailsBean.getCardFollowNum() + 1);
        } else {
            detailsBean.setCardFollowNum(detailsBean.getCardFollowNum() - 1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the comment preview and the comment count each time the screen returns to the
        // front, e.g. after comments were posted in NewsCommentsActivity.
        getNewsCommentList();
        // Fetches the full details again but uses only the comment count; the rest of the page
        // keeps what initView loaded.
        NewsSubscribe.getNewsByNewId(newId, 0,
                new OnSuccessAndFaultSub<NewsDetailsBean>(new OnSuccessAndFaultListener<NewsDetailsBean>() {
                    @Override
                    public void onSuccess(NewsDetailsBean data, BaseResponse response) {
                        tvCommentNum.setVisibility(data.getCommentNum() == 0 ? View.GONE : View.VISIBLE);
                        tvCommentNum.setText("" + data.getCommentNum());
                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));
    }
}
