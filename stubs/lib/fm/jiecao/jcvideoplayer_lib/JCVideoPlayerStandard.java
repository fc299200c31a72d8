// Stand-in for JCVideoPlayerStandard (JCVideoPlayer, modified, fm.jiecao.jcvideoplayer_lib), not the library: only the members this app calls.
// It keeps the URL and the listener; nothing is played, so the listener is never called by it.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView startButton;
    private String mUrl;
    private OnVideoFinish mOnVideoFinish;

    public JCVideoPlayerStandard(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        startButton = new ImageView(context);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean setUp(String url, int screen, Object... objects) {
        mUrl = url;
        return true;
    }

    public String getUrl() { return mUrl; }

    public void startPlayLogic() {}

    public void release() {}

    public void setOnVideoFinish(OnVideoFinish onVideoFinish) { mOnVideoFinish = onVideoFinish; }

    public OnVideoFinish getOnVideoFinish() { return mOnVideoFinish; }
}
