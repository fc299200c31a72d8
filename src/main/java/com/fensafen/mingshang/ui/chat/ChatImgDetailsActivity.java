/*
 * Shows chat images full screen in a swipeable pager and offers actions on the image being viewed.
 * onCreate reads three intent extras that run in parallel: image paths or URLs, the matching
 * conversation records, and each image's chat position. It also reads the start page, and initView
 * wires up the pager, the original-image button and the action sheet. The adapter creates one
 * TounChImageView per page and stores it in mImageViews by index, while the page-change listener
 * keeps pos on the visible page. Every action reads its image, record or position through pos, so
 * the three lists must share one order and length.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.event.PicPositionEvent;
import com.fensafen.mingshang.im.imUtil.TounChImageView;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.kareluo.imaging.IMGEditActivity;

import org.greenrobot.eventbus.EventBus;

public class ChatImgDetailsActivity extends AppCompatActivity {
    private ImageView btn_more;
    /**
     * Index of the visible page, written only by onPageSelected and 0 until the first selection;
     * every button handler reads list, dbConversations and posPic at this index when tapped.
     */
    int pos;
    /**
     * Page views by index, filled by instantiateItem and removed from the container by
     * destroyItem; the tvOriginal handler loads into the entry at pos.
     */
    ImageView[] mImageViews;
    private MyPageAdapter adapter;
    ViewPager viewPager;
    ArrayList<String> list = new ArrayList<>();
    /**
     * Chat position of each image, at the same index as in list; the locate action posts the entry
     * at pos.
     */
    ArrayList<Integer> posPic = new ArrayList<>();
    private boolean isSHow;
    /**
     * Start page from the "position" extra, 0 when the extra is absent.
     */
    private int position;
    Context mContext;
    private List<DBConversation> dbConversations;
    private RelativeLayout rlPic;
    private TextView tvOriginal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏顶部电力栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both window calls above must come before setContentView, since requesting a window
        // feature after the content is set throws.
        setContentView(R.layout.viewpager_layout);
        // The conversation list arrives as a Serializable and is cast unchecked; its entry at each
        // index must be the record of the image at the same index in list.
        dbConversations = (List<DBConversation>) getIntent().getExtras().getSerializable("ListConversation");
        list = getIntent().getStringArrayListExtra("LIST");
        posPic = getIntent().getIntegerArrayListExtra("PosPic");
        Log.e("zbl", "list = " + list);
        position = getIntent().getIntExtra("position", 0);
        initView();
    }

    private void initView() {
        // Sized once from list so that every page index has a slot; the adapter's count is also
        // list.size(), which keeps pages and slots in step.
        mImageViews = new ImageView[list.size()];
        adapter = new MyPageAdapter();
        rlPic = (RelativeLayout) findViewById(R.id.rlPic);
        tvOriginal = (TextView) findViewById(R.id.tvOriginal);
        tvOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a remote non-GIF image this replaces the "_Scalingx50" URL that
                // instantiateItem loaded with the plain URL, then hides the button.
                Picasso.with(ChatImgDetailsActivity.this)
                        .load(list.get(pos))
                        .placeholder(R.mipmap.icon_default_200x200)
                        .error(R.mipmap.icon_default_200x200)
                        .into(mImageViews[pos]);
                tvOriginal.setVisibility(View.GONE);
            }
        });
        btn_more = (ImageView) findViewById(R.id.btn_more);
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sheet item reads pos when it is tapped, not when the sheet is built, so it
                // always acts on the page currently shown.
                new WLDialogMap(mContext)
                        .Builder()
                        .addSheetItem(getString(R.string.send_to_friend), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Forwards this image's conversation record to the contact picker
                                // with flag 12, passing the record as a Serializable extra.
                                startActivity(new Intent(mContext, SelectContactsActivity.class)
                                        .putExtra("flag", 12)
                                        .putExtra("DBConversation",
                                                (Serializable) dbConversations.get(pos)));
                            }
                        })
                        .addSheetItem(getString(R.string.save_here),
                                WLDialogMap.SheetItemColor.Gray,
                                new WLDialogMap.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The download and decode run on a worker thread because
                                        // returnBitMap blocks on network I/O.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Gives the worker thread a Looper, which Android
                                                // toasts need when shown off the main thread;
                                                // Looper.loop afterwards keeps the thread alive
                                                // running its queue.
                                                Looper.prepare();
                                                Bitmap bitmap = returnBitMap(list.get(pos));
                                                // Reports success only when a bitmap was decoded and
                                                // saveImageToGallery returned true; a null bitmap
                                                // skips the save and reports failure.
                                                ToastUtils.showShort(getString(bitmap != null && CommonUtils.saveImageToGallery(mContext, bitmap) ? R.string.Save_success : R.string.Save_failed));
                                                Looper.loop();
                                            }
                                        }).start();
                                    }
                                })
                        .addSheetItem(getString(R.string.locate_position),
                                WLDialogMap.SheetItemColor.Gray,
                                new WLDialogMap.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Posts the chat position stored for this image on the
                                        // default EventBus, then closes the viewer.
                                        EventBus.getDefault().post(new PicPositionEvent(posPic.get(pos)));
                                        finish();
                                    }
                                })
                        .addSheetItem(getString(R.string.Edit), WLDialogMap.SheetItemColor.Gray,
                                new WLDialogMap.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Opens the editor with the image path or URL under
                                        // "IMAGE_URI".
                                        startActivity(new Intent(mContext, IMGEditActivity.class).putExtra("IMAGE_URI", list.get(pos)));
                                    }
                                })
                        .show();
            }
        });
        //实例化ViewPager控件
        viewPager = (ViewPager) findViewById(R.id.img_viewpager);
        //设置ViewPager的适配器(PagerAdapter)
        viewPager.setAdapter(new MyPageAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int scrolledPosition, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //选中页面的时候调用。
            @Override
            public void onPageSelected(int selected) {
                // Besides tracking pos, each selection parses this image's message JSON and shows
                // tvOriginal only when its data reports isOriginal().
                pos = selected;
                String data = dbConversations.get(pos).getData();
                if (new Gson().fromJson(data, MessageBean.class).getData().isOriginal()) {
                    tvOriginal.setVisibility(View.VISIBLE);
                } else {
                    tvOriginal.setVisibility(View.GONE);
                }
            }
        });
        //选中传入的页
        viewPager.setCurrentItem(position);
    }

    /**
     * Each page object is the view itself: instantiateItem returns the view it adds, and
     * isViewFromObject compares by identity.
     */
    public class MyPageAdapter extends PagerAdapter {
        /**
         * 返回ViewPager中内容item的个数
         */
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * 滑动切换的时销毁当前的组件
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes by index rather than by the passed object, relying on instantiateItem having
            // stored the same view in that slot.
            container.removeView(mImageViews[position]);
        }

        /**
         * 每次滑动的时初始化的组件
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final TounChImageView imageView = new TounChImageView(ChatImgDetailsActivity.this);
            Log.e("zbl", "list.get(position) = " + list.get(position));
            try {
                if (list.get(position).contains("http")) {
                    if (list.get(position).endsWith("gif")) {
                        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        Glide.with(ChatImgDetailsActivity.this)
                                .asGif()
                                .apply(requestOptions)
                                .load(list.get(position))
                                .into(imageView);
                        Log.e("zbl", "list.get(position)111 = " + list.get(position));
                    } else {
                        Picasso.with(ChatImgDetailsActivity.this)
                                .load(list.get(position) + "_Scalingx50")
                                .placeholder(R.mipmap.icon_default_200x200)
                                .error(R.mipmap.icon_default_200x200)
                                .into(imageView);
                    }
                } else {
                    if (list.get(position).endsWith("gif")) {
                        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        Glide.with(ChatImgDetailsActivity.this)
                                .asGif()
                                .apply(requestOptions)
                                .load(list.get(position))
                                .into(imageView);
                        Log.e("zbl", "list.get(position)222 = " + list.get(position));
                    } else {
                        Picasso.with(ChatImgDetailsActivity.this)
                                .load("file://" + list.get(position))
                                .placeholder(R.mipmap.icon_default_200x200)
                                .error(R.mipmap.icon_default_200x200)
                                .into(imageView);
                    }
                }
            } catch (Exception e) {

            }
            // Tapping an image closes the viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // The view is added even if loading threw, since any exception above is caught; the
            // stored slot lets destroyItem and the tvOriginal handler find it.
            container.addView(imageView, ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
            mImageViews[position] = imageView;
            return imageView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale on a data change, so all pages are rebuilt
            // through instantiateItem.
            return POSITION_NONE;
        }
    }

    /**
     * Blocking HTTP download and decode; must not run on the main thread. A path without "http" is
     * a local file, as in instantiateItem, and is decoded from the file. Returns null if the
     * connection fails or the stream cannot be decoded.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        // decodeFile runs on the calling thread and returns null if the file is missing or is not
        // an image.
        if (!url.contains("http")) {
            return BitmapFactory.decodeFile(url);
        }
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // bitmap stays null when an IOException is thrown at any step above.
        return bitmap;
    }
}
