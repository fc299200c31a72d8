/*
 * Binds video ad rows, each holding a bean list indexed by the row's position minus one header.
 * Binding sizes the row by the wide-screen flag and fills in counts, the collection star and the
 * thumbnail. It then sets up the row's player on a proxied URL and records that player in
 * listPlayer. Player callbacks report play time, award points once per video on finish with a coin
 * animation and a "+points" label, and log a play on start. Taps open details or login, or forward
 * like and share to listeners the caller sets.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.videoad.VideoAdItem;
import com.fensafen.mingshang.bean.videoad.VideoAdListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdDetailsActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class VideoAdListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The only registered item type; convert handles nothing else.
     */
    public static final int TYPE_TEXT = 1;
    /**
     * Holds at each row's position the player last bound to that row, so the list grows only with
     * the rows and a rebind replaces the row's entry.
     */
    public List<JCVideoPlayerStandard> listPlayer= new ArrayList<>();

    public VideoAdListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.item_video_ad);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The header row is excluded so the index matches the bean list; callbacks capture this
        // value at bind time.
        int position = getHeaderLayoutCount() > 0 ? helper.getLayoutPosition() - 1 : helper.getLayoutPosition();
        switch (item.getItemType()) {
            case TYPE_TEXT:
                List<VideoAdListBean> list = ((VideoAdItem) item).getData();

                // Non-wide videos get a 400dp row and wide ones 200dp, converted with the display
                // density, e.g. density 2.0 gives 800px or 400px.
                if(!list.get(position).isWideScreen()){
                    ViewGroup.LayoutParams layoutParams = helper .getView(R.id.rl_root).getLayoutParams();
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, mContext.getResources().getDisplayMetrics());
                    helper .getView(R.id.rl_root).setLayoutParams(layoutParams);
                }else{
                    ViewGroup.LayoutParams layoutParams = helper .getView(R.id.rl_root).getLayoutParams();
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, mContext.getResources().getDisplayMetrics());
                    helper .getView(R.id.rl_root).setLayoutParams(layoutParams);
                }
                helper.setText(R.id.tvCommentNum, list.get(position).getCommentNum() + "");
                ImageView imgCollect = helper.getView(R.id.ivLike);
                LinearLayout llGetPoints = (LinearLayout) helper.getView(R.id.get_points);
                ImageView iv = helper.getView(R.id.iv);
                TextView tv = helper.getView(R.id.tv_points);
                if (list.get(position).isIsCollection()) {
                    imgCollect.setImageResource(R.drawable.btn_star_selected);
                } else {
                    imgCollect.setImageResource(R.drawable.icon_star_grey);
                }
                helper.setText(R.id.tvClass, list.get(position).getCategoryName() );
                helper.setText(R.id.tvClickNum, list.get(position).getBonusPoints() + " " + mContext.getResources().getString(R.string.points));
                helper.setText(R.id.tvPointsNum,list.get(position).getPoints()  + " " + mContext.getResources().getString(R.string.total_point));
                helper.setText(R.id.tv_points,"+"+list.get(position).getBonusPoints());
                GlideUtil.displayImage(list.get(position).getVideoImg(),helper.getView(R.id.thumb));
                // Releasing before setUp stops whatever a recycled row view was playing for its
                // previous item.
                JCVideoPlayerStandard player= helper.getView(R.id.player_list_video);
                if (player != null) {
                    player.release();
                }
                //一定要设置标题
                player.setUp(App.getProxy(mContext).getProxyUrl(list.get(position).getVideoFileUrl()), 1, list.get(position).getVideoTitle());
                Log.e("jjjjjjj","进来了 = "+App.getProxy(mContext).getProxyUrl(list.get(position).getVideoFileUrl()));
                // A position past the end is appended at the end, not at that index, so indices
                // line up only when rows are first bound in order.
                if (position < listPlayer.size()) {
                    listPlayer.set(position, player);
                } else {
                    listPlayer.add(player);
                }
                //设置监听器
                player.setOnVideoFinish(new JCVideoPlayer.OnVideoFinish() {
                    @Override
                    public void isPause(int currentPosition, int duration) {
                        // The reported time is currentPosition divided by 1000 with truncation,
                        // e.g. 12345 becomes 12. The result is ignored either way.
                        VideoAdSubscribe.updateVideoAdvPlayTime(currentPosition / 1000, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {

                            @Override
                            public void onFault(String errorMsg) {

                            }

                            @Override
                            public void onSuccess(String msg, BaseResponse baseResponse) {

                            }
                        }));
                    }

                    @Override
                    public void isFinish(int currentPosition) {
                        // Points are requested only while the item's flag is unset. The flag is
                        // set 2 seconds after a successful award, and the play-time update below
                        // is sent regardless.
                        if (!list.get(position).isIsPoints()) {
                            VideoAdSubscribe.addVideoAdvScore(Integer.parseInt(list.get(position).getVideoId()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {

                                @Override
                                public void onSuccess(String msg, BaseResponse baseResponse) {
                                    // The coin GIF is shown and the start button hidden. The GIF
                                    // plays one loop and is cached as a decoded resource.
                                    iv.setVisibility(View.VISIBLE);
                                    player.startButton.setVisibility(View.GONE);
                                    RequestOptions options = new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                                    Glide.with(mContext).asGif().apply(options).load(R.drawable.money).listener(new RequestListener<GifDrawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                            if (resource instanceof GifDrawable) {
                                                //gif 循环次数
                                                ((GifDrawable) resource).setLoopCount(1);
                                            }
                                            return false;
                                        }
                                    }).into(iv);
                                    // After 2 seconds the GIF is hidden and the "+bonus" label is
                                    // shown, then 1 second later the label is hidden again. Label
                                    // display and start-button restore happen only if the holder
                                    // still shows the same position, so a recycled holder does not
                                    // flash them on another item.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            iv.setVisibility(View.GONE);
                                            boolean sameRow = isBoundTo(helper, position);
                                            if (sameRow) {
                                                tv.setVisibility(View.VISIBLE);
                                            }
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tv.setVisibility(View.GONE);
                                                    if (isBoundTo(helper, position)) {
                                                        player.startButton.setVisibility(View.VISIBLE);
                                                    }

                                                }
                                            },1000);
                                            // Marking the item stops later finishes from
                                            // requesting points again. The shown total is points
                                            // minus bonus, e.g. 500 and 20 display "480".
                                            list.get(position).setIsPoints(true);
                                            String num =  list.get(position).getPoints() - list.get(position).getBonusPoints()+"";
                                            if (sameRow) {
                                                helper.setText(R.id.tvPointsNum,num  + " " + mContext.getResources().getString(R.string.total_point));
                                            }
                                        }
                                    }, 2000);

                                }

                                @Override
                                public void onFault(String errorMsg) {

                                }
                            }));
                        }
                        VideoAdSubscribe.updateVideoAdvPlayTime(currentPosition / 1000, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {

                            @Override
                            public void onFault(String errorMsg) {

                            }

                            @Override
                            public void onSuccess(String msg, BaseResponse baseResponse) {

                            }
                        }));
                    }

                    @Override
                    public void isStart() {
                        if(list.size() != 0){
                            // The video id string is parsed as an int, so a non-numeric id throws
                            // NumberFormatException.
                            addPlayVideoRecord(Integer.parseInt(list.get(position).getVideoId()));
                        }
                    }
                });
                // Tapping the get-points area hides it and brings back the player's start button.
                llGetPoints.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llGetPoints.setVisibility(View.GONE);
                        player.startButton.setVisibility(View.VISIBLE);
                    }
                });
                helper.getView(R.id.rl_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A stored non-empty TOKEN opens the details screen with the numeric video
                        // id; otherwise the login screen opens.
                        if (!TextUtils.isEmpty(SPUtils.fetchUserString(mContext, "TOKEN"))) {
                            Log.e("zbl","list.get(position).getVideoId() = "+list.get(position).getVideoId());
                            mContext.startActivity(new Intent(mContext, VideoAdDetailsActivity.class).putExtra("videoId", Integer.parseInt(list.get(position).getVideoId())));
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });

                // The captured header-adjusted position is forwarded, and nothing happens when no
                // listener is set.
                helper.getView(R.id.ivLike).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onLikeClick(position);
                        }
                    }
                });

                helper.getView(R.id.ivSharePost).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClick(position, helper.getView(R.id.ivSharePost));
                        }
                    }
                });

        }

    }

    public OnClickItemListener clickListener;
    public OnShareClickListener shareClickListener;
    public OnUpdateListener onUpdateListener;

    public interface OnClickItemListener {
        void onLikeClick(int position);
    }

    public interface OnShareClickListener {
        void onShareClick(int position, ImageView shareView);
    }

    public interface OnUpdateListener{
        void isPaused(int position, int currentPosition, int duration);
        void isFinished(int currentPosition);
    }


    public void setOnLikeClickListener(OnClickItemListener listener) {
        clickListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        shareClickListener = listener;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        onUpdateListener = listener;
    }

    /**
     * Recomputes the holder's current header-adjusted position and compares it with the position
     * captured when the callback was created.
     */
    private boolean isBoundTo(BaseViewHolder helper, int position) {
        int current = getHeaderLayoutCount() > 0 ? helper.getLayoutPosition() - 1 : helper.getLayoutPosition();
        return current == position;
    }

    /**
     * The id is sent as a string with the flag true. Success only logs the message, and failure is
     * ignored.
     */
    private void addPlayVideoRecord(int id) {
        VideoAdSubscribe.addVideoAdvPlay(id + "", true, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String msg, BaseResponse baseResponse) {
                Log.e("asxsacsacas",msg);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }
}
