/*
 * Built by chaining with(activity), the setters and bindTo methods, then build(). build() calls
 * hidePanel, hideSoftInput and updateSendButton, which use the emotion layout, the input, the send
 * button and the add button, so those must be bound first. Keyboard and panel are kept exclusive:
 * opening a panel hides the keyboard, and touching the input or repeating a panel tap hides the
 * panel and shows the keyboard. Whether a panel is open is read from the emotion layout's
 * visibility; which panel is open is read from the pager's current page.
 */
package com.fensafen.mingshang.im.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.im.imUtil.AudioRecorderUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天输入区: switches the bottom of the chat between the soft keyboard, the emotion panel (pager
 * page 0) and the "+" function panel (page 1), and between typing and hold-to-talk. What is sent
 * is posted on EventBus as a MessageInfo, which the open chat picks up and sends: typed text as
 * "text", a finished recording as "voice" (file path and length in milliseconds).
 */
public class EmotionInputDetector {

    /**
     * Must match the page order of the pager's adapter.
     */
    private static final int PAGE_EMOTION = 0;
    private static final int PAGE_FUNCTION = 1;

    /**
     * Used for the input service, the window mode, inflating the recording popup and the
     * recorder's cache directory.
     */
    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private RelativeLayout mEmotionLayout;
    private ViewPager mViewPager;
    private RecyclerView mContentView;
    private EditText mEditText;
    private ImageView mAddButton;
    private StateButton mSendButton;
    private TextView mVoiceText;

    /**
     * Private; instances come from with().
     */
    private EmotionInputDetector(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    public EmotionInputDetector setEmotionView(RelativeLayout emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    /**
     * Stored as a plain ViewPager; only setCurrentItem and getCurrentItem are used.
     */
    public EmotionInputDetector setViewPager(NoScrollViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    /**
     * Touching the message list closes the keyboard and any open panel.
     */
    public EmotionInputDetector bindToContent(RecyclerView contentView) {
        // Kept for scrollToBottom, which runs whenever a panel or the keyboard opens.
        mContentView = contentView;
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hidePanel();
                    hideSoftInput();
                }
                // Returns false so the list still scrolls and handles taps after panels close.
                return false;
            }
        });
        return this;
    }

    /**
     * Touching the input closes an open panel and brings up the keyboard. While it holds text the
     * send button replaces the "+" button.
     */
    public EmotionInputDetector bindToEditText(EditText editText) {
        mEditText = editText;
        editText.requestFocus();
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on release and only while a panel is open; otherwise the EditText's
                // own handling shows the keyboard. Returning false keeps cursor placement working.
                if (event.getAction() == MotionEvent.ACTION_UP && isPanelShown()) {
                    hidePanel();
                    showSoftInput();
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the clear after a send.
                updateSendButton();
            }
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(ImageView emotionButton) {
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(PAGE_EMOTION);
            }
        });
        return this;
    }

    public EmotionInputDetector bindToAddButton(ImageView addButton) {
        mAddButton = addButton;
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(PAGE_FUNCTION);
            }
        });
        return this;
    }

    /**
     * Sends the typed text (blank input sends nothing) and clears the input.
     */
    public EmotionInputDetector bindToSendButton(StateButton sendButton) {
        mSendButton = sendButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent exactly as typed; trim is used only for the blank check, so "  hi " is sent
                // as "  hi ".
                String content = mEditText.getText().toString();
                if (TextUtils.isEmpty(content.trim())) {
                    return;
                }
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setContent(content);
                messageInfo.setFileType("text");
                EventBus.getDefault().post(messageInfo);
                // Clearing triggers afterTextChanged, which hides send and shows "+" again.
                mEditText.setText("");
            }
        });
        return this;
    }

    /**
     * Switches between typing and the hold-to-talk bar.
     */
    public EmotionInputDetector bindToVoiceButton(ImageView voiceButton) {
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanel();
                // mVoiceText is set by bindToVoiceText, which must be called before this button is
                // tapped.
                if (mVoiceText.getVisibility() == View.VISIBLE) {
                    mVoiceText.setVisibility(View.GONE);
                    mEditText.setVisibility(View.VISIBLE);
                    showSoftInput();
                } else {
                    hideSoftInput();
                    mEditText.setVisibility(View.GONE);
                    mVoiceText.setVisibility(View.VISIBLE);
                }
            }
        });
        return this;
    }

    /**
     * Hold to record; release to send, or slide up out of the bar and release to cancel.
     * Recordings under one second are dropped with a toast.
     */
    public EmotionInputDetector bindToVoiceText(TextView voiceText) {
        mVoiceText = voiceText;
        // One recorder and one popup for each bound bar, shared by the listeners below.
        final AudioRecorderUtils recorder = new AudioRecorderUtils();
        View voicePop = View.inflate(mActivity, R.layout.layout_microphone, null);
        final PopupWindowFactory pop = new PopupWindowFactory(mActivity, voicePop);
        final ImageView ivLevel = (ImageView) voicePop.findViewById(R.id.iv_recording_icon);
        final TextView tvTime = (TextView) voicePop.findViewById(R.id.tv_recording_time);
        final TextView tvHint = (TextView) voicePop.findViewById(R.id.tv_recording_text);
        recorder.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time, String filePath) {
                if (ivLevel.getDrawable() != null) {
                    // Maps the 0–100 level to drawable levels 3000–9000: 50 gives 6000.
                    ivLevel.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                }
                // Whole seconds, truncated: 2500 ms shows 2".
                tvTime.setText(String.valueOf(time / 1000) + "\"");
            }

            @Override
            public void onStop(long time, String filePath) {
                // Recordings under 1000 ms post no message.
                if (time < 1000) {
                    ToastUtils.showShort(mActivity.getString(R.string.record_time_too_short));
                    return;
                }
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setFilepath(filePath);
                // The length is sent in milliseconds, as a string.
                messageInfo.setVoiceTime(String.valueOf(time));
                messageInfo.setFileType("voice");
                EventBus.getDefault().post(messageInfo);
            }

            // A failed start shows nothing here; the following stop or cancel returns early
            // because the recorder is null.
            @Override
            public void onError() {
            }
        });
        voiceText.setOnTouchListener(new View.OnTouchListener() {
            // Reset on each press, so only the latest finger position decides send or cancel.
            private boolean cancel;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cancel = false;
                        pop.showAtLocation(v, Gravity.CENTER, 0, 0);
                        tvHint.setText(R.string.cancel_send);
                        recorder.startRecord(mActivity);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A negative y means the finger is above the bar's top edge. Moving back
                        // down re-arms sending.
                        cancel = event.getY() < 0;
                        tvHint.setText(cancel ? R.string.release_to_cancel : R.string.cancel_send);
                        break;
                    case MotionEvent.ACTION_UP:
                    // A cancelled gesture is treated like a release: it sends unless the finger
                    // ended above the bar.
                    case MotionEvent.ACTION_CANCEL:
                        pop.dismiss();
                        if (cancel) {
                            recorder.cancelRecord();
                        } else {
                            recorder.stopRecord();
                        }
                        break;
                    default:
                        break;
                }
                // Consuming the press is what makes move and up events reach this listener.
                return true;
            }
        });
        return this;
    }

    public EmotionInputDetector build() {
        // ADJUST_RESIZE shrinks the window for the keyboard so the input bar stays visible.
        // ALWAYS_HIDDEN keeps the keyboard closed when the screen opens.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hidePanel();
        hideSoftInput();
        updateSendButton();
        return this;
    }

    /**
     * A second tap on the button of the open page closes the panel and returns to the keyboard.
     */
    private void togglePanel(int page) {
        // Tapping the button of the page already showing closes the panel instead of reopening it.
        if (isPanelShown() && mViewPager.getCurrentItem() == page) {
            hidePanel();
            // The keyboard comes back only in typing mode, not while the hold-to-talk bar is
            // showing.
            if (mEditText.getVisibility() == View.VISIBLE) {
                showSoftInput();
            }
            return;
        }
        // Opening either panel leaves voice mode, so the input is visible again when the panel
        // closes.
        if (mVoiceText != null && mVoiceText.getVisibility() == View.VISIBLE) {
            mVoiceText.setVisibility(View.GONE);
            mEditText.setVisibility(View.VISIBLE);
        }
        // The keyboard is hidden before the panel is shown, so the two never appear together.
        hideSoftInput();
        mViewPager.setCurrentItem(page);
        mEmotionLayout.setVisibility(View.VISIBLE);
        scrollToBottom();
    }

    private boolean isPanelShown() {
        return mEmotionLayout.getVisibility() == View.VISIBLE;
    }

    private void hidePanel() {
        mEmotionLayout.setVisibility(View.GONE);
    }

    private void showSoftInput() {
        mEditText.requestFocus();
        mInputManager.showSoftInput(mEditText, 0);
        scrollToBottom();
    }

    private void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private void updateSendButton() {
        // Any character shows send, even spaces only; tapping send then does nothing, because the
        // send check trims.
        boolean hasText = mEditText.getText().length() > 0;
        mSendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        mAddButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    private void scrollToBottom() {
        // The adapter is read now, but post delays the scroll until after the visibility changes
        // queued by the caller. An empty list is skipped.
        final RecyclerView.Adapter adapter = mContentView.getAdapter();
        mContentView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null && adapter.getItemCount() > 0) {
                    mContentView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }
}
