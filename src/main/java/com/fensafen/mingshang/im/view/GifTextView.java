package com.fensafen.mingshang.im.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text of a chat bubble or a conversation preview. Emoji arrive as Unicode characters and are drawn
 * by the system font, so they need no image spans or animation frames.
 */
public class GifTextView extends AppCompatTextView {

    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * handler is the caller's UI-thread handler; the text is set through it when called from
     * another thread. A null text shows nothing. isAnim asks for animated emoji, which Unicode
     * emoji do not have, so it changes nothing.
     */
    public void setSpanText(Handler handler, final String text, boolean isAnim) {
        Runnable setter = new Runnable() {
            @Override
            public void run() {
                setText(text == null ? "" : text);
            }
        };
        if (handler != null && handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(setter);
        } else {
            setter.run();
        }
    }
}
