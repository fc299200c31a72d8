/*
 * Plays a chat video from the "videoUrl" extra on a SurfaceView, looping it, and lets the user
 * forward the message or download the file. initView reads the extras, sets up the surface holder
 * and creates the MediaPlayer with its size and prepared listeners. onResume then registers this
 * activity as the holder's callback. When the surface is created the player is reset, bound to it
 * and prepared asynchronously, and onPrepared starts looping playback and hides the spinner. When
 * the surface is destroyed the player is stopped and released, and the screen closes. The more
 * button's sheet either forwards the DBConversation record or runs downMp4, which copies the video
 * to external storage on a worker thread while a progress dialog counts the bytes.
 */
package com.fensafen.mingshang.ui.chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.view.WLDialogMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ChatVideoActivity extends BaseActivity implements SurfaceHolder.Callback {

    private String videoUrl = "";
    private String 保存视频;
    private MediaPlayer mediaPlayer;
    SurfaceView surfaceview;
    private SurfaceHolder holder;
    private int mSurfaceViewWidth;
    private int mSurfaceViewHeight;
    private DBConversation dbConversation;
    private Context mContext;
    ProgressBar loading;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        surfaceview = (SurfaceView) findViewById(R.id.surfaceview);
        loading = (ProgressBar) findViewById(R.id.loadingView);
        mContext = this;
        videoUrl = getIntent().getStringExtra("videoUrl");
        dbConversation = (DBConversation) getIntent().getSerializableExtra("DBConversation");
        // surface_init must set holder before onResume registers the callback; player_init creates
        // the player that surfaceCreated later configures.
        surface_init();
        player_init();
    }

    /**
     * SurfaceView 播放初始化
     */
    private void surface_init() {
        surfaceview.setFocusable(true);
        surfaceview.setFocusableInTouchMode(true);
        surfaceview.setClickable(true);
        holder = surfaceview.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The screen size in pixels; its width becomes the target width once the video size is
        // known.
        mSurfaceViewWidth = displayMetrics.widthPixels;
        mSurfaceViewHeight = displayMetrics.heightPixels;
    }

    /**
     * MediaPlayer 视频提供者
     */
    private void player_init() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // A zero size is skipped to avoid dividing by width. Otherwise the view takes the
                // full screen width and a height that keeps the video's aspect ratio. For example,
                // width 1080 with a 640x360 video gives 360*1080/640 = 607 with integer division.
                if (width == 0 || height == 0) {
                    return;
                }
                int w = mSurfaceViewWidth;
                int h = height * mSurfaceViewWidth / width;
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                lp.height = h;
                lp.width = w;
                surfaceview.setLayoutParams(lp);
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts here, not in surfaceCreated, because prepareAsync only completes
                // through this callback.
                mediaPlayer.start();
                loading.setVisibility(View.GONE);
                mediaPlayer.setLooping(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering the callback here lets surfaceCreated drive all player setup, so playback
        // begins only once a surface exists to draw on.
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // reset returns the player to the idle state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(holder);     //把video和Mediapalyer进行绑定
            mediaPlayer.setDataSource(this, Uri.parse(videoUrl));
            mediaPlayer.prepareAsync();                            //异步准备   reset之后要prepare
        } catch (IOException e) {
            e.printStackTrace();
            // On failure only the spinner is hidden; the screen stays open with nothing playing.
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player cannot be used after release, so the activity closes along with the surface
        // rather than restarting playback.
        if (mediaPlayer != null) {
            mediaPlayer.stop(); //停止播放   stop之后要prepare
            mediaPlayer.release();  //释放
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @OnClick handler to iv_return and btn_more; both views must already be in the
        // window when super.onCreate returns, or binding throws.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_chat_video;
    }

    //监听
    @OnClick({R.id.iv_return, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return://关闭
                finish();
                break;
            case R.id.btn_more://转发
                new WLDialogMap(mContext)
                        .Builder()
                        .addSheetItem(getString(R.string.send_to_friend),
                                WLDialogMap.SheetItemColor.Gray,
                                new WLDialogMap.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        startActivity(new Intent(mContext, SelectContactsActivity.class)
                                                .putExtra("flag", 12)
                                                .putExtra("DBConversation", dbConversation));
                                    }
                                })
                        .addSheetItem(getString(R.string.save_video),
                                WLDialogMap.SheetItemColor.Gray,
                                new WLDialogMap.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        downMp4();
                                    }
                                })
                        .show();
                break;
        }
    }

    private void downMp4() {
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage(getString(R.string.saving));
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // The download blocks, so it runs on a new thread; the dialog is dismissed both on success
        // and on any exception.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = getFileFromServer(videoUrl, pd);
                    //发送广播，通知系统重新扫描该文件
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file));
                    sendBroadcast(intent);
                    // Waits one second before dismissing the dialog.
                    sleep(1000);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }.start();
    }

    /**
     * Returns null, without any network call, when external storage is not mounted.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // The timeout is set before getContentLength opens the connection;
                // getContentLength gives -1 when the server sends no length, which then becomes
                // the dialog's maximum.
                conn.setConnectTimeout(5000);
                //获取到文件的大小
                pd.setMax(conn.getContentLength());
                is = conn.getInputStream();
                //SD卡根目录//建立文件夹   使用时间戳
                String pathname = Environment.getExternalStorageDirectory().getPath() + File.separator + System.currentTimeMillis();
                // Creates a directory named by the current time in milliseconds under the storage
                // root, then a file inside it named by a second timestamp plus ".mp4".
                File file = new File(pathname);
                if (!file.exists()) {
                    file.mkdir();
                }
                File pg = new File(file, System.currentTimeMillis() + ".mp4");
                fos = new FileOutputStream(pg);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // Copies in 1024-byte chunks, setting the dialog's progress to the running byte
                // total; for example, three full reads give 3072.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    //获取当前下载量
                    pd.setProgress(total);
                }
                // The finally block closes both streams and disconnects, whether the copy returns
                // or throws.
                return pg;
            } finally {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                conn.disconnect();
            }
        } else {
            return null;
        }
    }
}
