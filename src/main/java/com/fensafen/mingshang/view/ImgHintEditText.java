/*
 * Builds a text field whose hint label, with an icon on its left, sits over an EditText and slides
 * up when the empty field gains focus. The two attribute constructors inflate the layout and pass
 * the styled attributes to initTyped. initTyped binds the child views, applies icon, padding,
 * input type and underline visibility, and attaches the listeners. One watcher removes spaces from
 * the input, a focus listener drives the hint animation, and a second watcher forwards every text
 * event to the listener set through setOnTextChangedListener.
 */
package com.fensafen.mingshang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.UIUtils;

public class ImgHintEditText extends RelativeLayout {
    private Drawable drawable;
    private TextView tvHint;
    private EditText editText;
    private View line;
    private RelativeLayout root;

    /**
     * Inflates no layout and skips initTyped, so with this constructor the child view fields stay
     * null.
     */
    public ImgHintEditText(Context context) {
        super(context);
    }

    public ImgHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.et_img_hint, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageHintEditText);
        initTyped(typedArray);
    }

    public ImgHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.et_img_hint, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageHintEditText);
        initTyped(typedArray);
    }

    private void initTyped(TypedArray typedArray) {
        tvHint =  (TextView)findViewById(R.id.tv);
        // Attributes are read by their position in the ImageHintEditText styleable: 4 is the hint
        // text, 2 the icon, 0 the icon gap, 1 the field's left padding, 3 the input type and 5 the
        // underline flag.
        String hint = typedArray.getString(4);
        tvHint.setText(hint);
        drawable = typedArray.getDrawable(2);
        // setCompoundDrawables draws a drawable only within the bounds already set on it, so the
        // icon is given its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        float imgPading = typedArray.getDimension(0, UIUtils.dp2px(7));
        tvHint.setCompoundDrawablePadding((int) imgPading);
        tvHint.setCompoundDrawables(drawable, null, null, null);
        editText = (EditText) findViewById(R.id.et);
        float margin = typedArray.getDimension(1, UIUtils.dp2px(7));
        editText.setPadding((int) margin, 0, 0, 0);
        // Defaults to 1, the text class of InputType, when the attribute is absent.
        int inputType = typedArray.getInteger(3, 1);
        editText.setInputType(inputType);
        // strips any spaces typed or pasted into the field
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text without spaces, e.g. "a b c" splits to ["a","b","c"] and
                // becomes "abc", then puts the cursor back at the edit's start offset. The setText
                // call fires this watcher again, but the new text holds no space, so the branch
                // stops there.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    editText.setText(str2);
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        boolean showLine = typedArray.getBoolean(5, true);
        line = (View) findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : GONE);
        root = (RelativeLayout) findViewById(R.id.root);
        // Starts centred; the focus listener switches to bottom gravity on the first focus change,
        // and nothing sets it back.
        root.setGravity(Gravity.CENTER);
        typedArray.recycle();

        final ScaleAnimation am = (ScaleAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.anim_et_scale);
        final ScaleAnimation am2 = (ScaleAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.anim_et_scale2);

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus with no text sends the hint back to offset 0 and plays the second
                // scale animation; gaining focus with no text lifts it 25dp and plays the first.
                // When the field holds text, neither branch moves the hint. Both animate() calls
                // return the view's single animator, so the X and Y moves run together over 200ms.
                if (!hasFocus && editText.getText().toString().isEmpty()) {
                    tvHint.animate().translationY(UIUtils.dp2px(0)).setDuration(200);
                    tvHint.animate().translationX(-UIUtils.dp2px(0)).setDuration(200);
                    tvHint.startAnimation(am2);
                    root.setGravity(Gravity.BOTTOM);
                } else {
                    if (editText.getText().toString().isEmpty()) {
                        tvHint.animate().translationY(-UIUtils.dp2px(25)).setDuration(200);
                        tvHint.animate().translationX(UIUtils.dp2px(0)).setDuration(200);
                        tvHint.startAnimation(am);
                        root.setGravity(Gravity.BOTTOM);
                    }
                }
            }
        });

        // Registered after the space-stripping watcher, so it is called second for each edit and
        // also receives the events that watcher's setText produces.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (changeListener != null){
                    changeListener.beforeTextChanged(s,start,count,after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (changeListener != null){
                    changeListener.onTextChanged(s,start,before,count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeListener != null){
                    changeListener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * Null until setOnTextChangedListener is called; each forwarding callback checks it first.
     */
    OnTextChangeListener changeListener;
    public interface OnTextChangeListener{
        void beforeTextChanged(CharSequence s, int start, int count, int after);
        void onTextChanged(CharSequence s, int start, int before, int count);
        void afterTextChanged(Editable s);
    }



    public void setOnTextChangedListener(OnTextChangeListener changeListener){
        this.changeListener = changeListener;
    }


}
