/*
 * Process-wide single instance that links the emotion grids to the current chat input.
 * attachToEditText stores the input; each listener from getOnItemClickListener looks it up at
 * click time, so re-attaching retargets listeners already handed out.
 */
package com.fensafen.mingshang.im.imUtil;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * 表情面板点击：点表情插入到输入框光标处，点每页最后一格（删除键）删除一个字符
 * 表情面板的GridView用 getOnItemClickListener()，聊天页用 attachToEditText() 绑定输入框
 */
public class GlobalOnItemClickManagerUtils {

    private static GlobalOnItemClickManagerUtils instance;
    /**
     * A weak reference, so the singleton does not keep the input alive. Once it is collected, taps
     * are ignored.
     */
    private WeakReference<EditText> mEditText;

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditText = new WeakReference<>(editText);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EditText mEditText = GlobalOnItemClickManagerUtils.this.mEditText != null ? GlobalOnItemClickManagerUtils.this.mEditText.get() : null;
                if (mEditText == null) {
                    return;
                }
                // The last cell of each grid page is the delete key. A KEYCODE_DEL key-down lets
                // the EditText delete as a hardware key press would.
                if (position == parent.getAdapter().getCount() - 1) {
                    mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // The cell's item is inserted as text (String.valueOf) at the selection start,
                    // so the adapter's items must turn into the emoji text. A selected range is
                    // not replaced.
                    mEditText.getText().insert(mEditText.getSelectionStart(), String.valueOf(parent.getAdapter().getItem(position)));
                }
            }
        };
    }
}
