// Stand-in for AndroidPicker (cn.addapp.pickers), not the library: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;

// One wheel over the items' text; turning it reports onWheeled, OK reports the item.
public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;
    private OnSingleWheelListener onSingleWheelListener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) selectedIndex = index;
    }

    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        onSingleWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        // Unlike AndroidPicker, which draws the items on its own wheel view, this stub shows them
        // on a framework NumberPicker, so the wheel's look and its scrolling are the framework's.
        wheel = addWheel(row, 0, Math.max(0, texts.length - 1), selectedIndex);
        if (texts.length > 0) wheel.setDisplayedValues(texts);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedIndex = newVal;
            if (onSingleWheelListener != null && newVal < texts.length) onSingleWheelListener.onWheeled(newVal, texts[newVal]);
        });
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null) onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
    }
}
