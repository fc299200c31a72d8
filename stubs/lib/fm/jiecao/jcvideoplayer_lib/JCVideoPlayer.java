// Stand-in for JCVideoPlayer (JCVideoPlayer, modified, fm.jiecao.jcvideoplayer_lib), not the library: only the members this app calls. It plays nothing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {
    public interface OnVideoFinish {
        void isPause(int currentPosition, int duration);

        void isFinish(int duration);

        default void isStart() {}
    }

    public JCVideoPlayer(Context context) { super(context); }

    public JCVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public static void releaseAllVideos() {}
}
