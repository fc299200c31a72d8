// Stand-in for VerticalSlide (com.lzy.widget), not the library: only the members this app calls.
package com.lzy.widget.vertical;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

// VerticalSlide takes over the drag only when this list cannot scroll further, so a plain list is enough.
public class VerticalRecyclerView extends RecyclerView {
    public VerticalRecyclerView(Context context) {
        super(context);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
