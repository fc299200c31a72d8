/*
 * Shows the GIFs whose URLs are stored locally in the ObjectBox DBLocalGif box as a four-column
 * grid, and posts an image message on EventBus when one is tapped. The grid is rebuilt from the
 * database on every onResume and again whenever a GifRefreshEvent arrives. Both paths refill the
 * same urlList and install a fresh adapter over it. The fragment registers with EventBus in
 * initView and unregisters in onDestroyView, so refresh events reach it only while its view
 * exists.
 */
package com.fensafen.mingshang.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.GifEmotionAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBLocalGif;
import com.fensafen.mingshang.event.GifRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GifEmotionFragment extends BaseFragment {


    @BindView(R.id.rvGif)
    RecyclerView rvGif;
    private GifEmotionAdapter gifEmotionAdapter;
    /**
     * One list instance, shared by both reload paths and handed to each new adapter; it is cleared
     * and refilled in place.
     */
    private List<String> urlList = new ArrayList<>();

    public static GifEmotionFragment newInstance() {

        return new GifEmotionFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_gif_emotion;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; a second register on the same instance
        // without that unregister would make EventBus throw.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("xsaxascascx", "onResume");

        BoxStore boxStore = App.getApplication().getBoxStore();
        Query<DBLocalGif> dbLocalGifQuery = boxStore.boxFor(DBLocalGif.class).query().build();
        List<DBLocalGif> find = dbLocalGifQuery.find();
        // The query is built per call and not reused, so it is closed as soon as its results are
        // in the list.
        dbLocalGifQuery.close();

        // Without this, each resume would append again: with 3 stored GIFs, resuming twice would
        // show 6 cells instead of 3.
        urlList.clear();

        for (int i = 0; i < find.size(); i++) {
            String url = find.get(i).getUrl();
            urlList.add(url);
        }

        gifEmotionAdapter = new GifEmotionAdapter(mContext, urlList);
        // Four cells per row, so 10 GIFs give rows of 4, 4 and 2.
        rvGif.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvGif.setAdapter(gifEmotionAdapter);
        gifEmotionAdapter.setOnItemClickListener(new GifEmotionAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, String url) {

                // The tapped URL goes out as the message's file path with type "image"; whichever
                // subscriber handles MessageInfo does the sending.
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setFilepath(url);
                messageInfo.setFileType("image");
                EventBus.getDefault().post(messageInfo);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread whatever the method is
     * named, so a GifRefreshEvent must be posted from the main thread because the method replaces
     * the RecyclerView's adapter.
     */
    @Subscribe
    public void onEventMainThread(GifRefreshEvent gifRefreshEvent) {
        Log.e("gifonEventMainThread", "111111111");

        BoxStore boxStore = App.getApplication().getBoxStore();
        Query<DBLocalGif> dbLocalGifQuery = boxStore.boxFor(DBLocalGif.class).query().build();
        List<DBLocalGif> find = dbLocalGifQuery.find();
        dbLocalGifQuery.close();

        urlList.clear();

        for (int i = 0; i < find.size(); i++) {
            String url = find.get(i).getUrl();
            urlList.add(url);
        }

        gifEmotionAdapter = new GifEmotionAdapter(mContext, urlList);
        rvGif.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvGif.setAdapter(gifEmotionAdapter);
        gifEmotionAdapter.setOnItemClickListener(new GifEmotionAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, String url) {

                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setFilepath(url);
                messageInfo.setFileType("image");
                EventBus.getDefault().post(messageInfo);

            }
        });

    }
}
