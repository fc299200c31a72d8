// Stand-in for ZXingLite 1.x (com.king.zxing), not the library: only the members this app calls.
package com.king.zxing;

// Nothing is scanned here, so there is never a beep or vibration to give.
public class BeepManager {
    public void setPlayBeep(boolean playBeep) {
    }

    public void setVibrate(boolean vibrate) {
    }
}
