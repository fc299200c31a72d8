// Stand-in for TRTCCloudListener (Tencent TRTC, com.tencent.trtc), not the library: only the members this app calls.
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {}

    public void onUserVideoAvailable(String userId, boolean available) {}
}
