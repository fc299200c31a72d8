// Stand-in for AndroidPicker (cn.addapp.pickers), not the library: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.common.LineConfig;

// Shows the wheels as framework NumberPickers in a dialog; OK hands the choice to the listener. Colours, text
// size, weights and lines are looks only and are not copied to the NumberPickers.
public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean canLoop = true;
    private int gravity = Gravity.BOTTOM;
    private CharSequence title;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(makeCenterView())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> onSubmit()).create();
        dialog.show();
        dialog.getWindow().setGravity(gravity);
    }

    protected NumberPicker addWheel(LinearLayout row, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(canLoop);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected static void setRange(NumberPicker wheel, int min, int max) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
    }

    protected static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTitleText(int titleRes) {
        title = activity.getString(titleRes);
    }

    public void setCanLinkage(boolean canLinkage) {
    }

    public void setWeightEnable(boolean weightEnable) {
    }

    public void setWeightWidth(float weightWidth) {
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }

    public void setTextSize(int textSize) {
    }

    public void setLineVisible(boolean lineVisible) {
    }

    public void setLineConfig(LineConfig config) {
    }

    /**
     * Ignored here: OK and Cancel are always the AlertDialog's own buttons, whereas the library
     * uses this to place its action buttons at the top.
     */
    public void setActionButtonTop(boolean top) {
    }
}
