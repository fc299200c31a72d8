// Stand-in for TXBeautyManager (Tencent TRTC, com.tencent.liteav.beauty), not the library: only the members this app calls.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int style) {}

    public void setBeautyLevel(int level) {}

    public void setWhitenessLevel(int level) {}
}
