// Stand-in for TXCloudVideoView (Tencent TRTC, com.tencent.rtmp.ui), not the library: a plain view that shows nothing.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
