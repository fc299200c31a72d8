// Stand-in for CombineBitmap (com.othershe.combinebitmap), not the library: only the members this app calls.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

// Square cells in up to three columns (one for a single image, two for up to four); the top row takes the
// remainder and is centred, the rows are centred vertically. A missing image leaves its cell in the gap colour.
public class WechatLayoutManager {
    public Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps) {
        int n = bitmaps.length;
        int cols = n <= 1 ? 1 : n <= 4 ? 2 : 3;
        int rows = (n + cols - 1) / cols;
        int cell = (size - gap * (cols + 1)) / cols;
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(gapColor);
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int first = n - (rows - 1) * cols;
        for (int i = 0; i < n; i++) {
            int row = i < first ? 0 : (i - first) / cols + 1;
            int inRow = row == 0 ? first : cols;
            int col = row == 0 ? i : (i - first) % cols;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + col * (cell + gap);
            int y = top + row * (cell + gap);
            if (bitmaps[i] != null) canvas.drawBitmap(bitmaps[i], null, new Rect(left, y, left + cell, y + cell), null);
        }
        return result;
    }
}
