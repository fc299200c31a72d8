// Stand-in for VerticalSlide (com.lzy.widget), not the library: only the members this app calls.
package com.lzy.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

// VerticalSlide takes over the drag only when this view cannot scroll further, so a plain ScrollView is enough.
public class VerticalScrollView extends ScrollView {
    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
