// Stand-in for CombineBitmap (com.othershe.combinebitmap), not the library: only the members this app calls.
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {
    void onStart();

    void onComplete(Bitmap bitmap);
}
