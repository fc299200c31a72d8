// Stand-in for AndroidPicker (cn.addapp.pickers), not the library: only the members this app calls.
package cn.addapp.pickers.common;

// The divider look of the wheels; the framework NumberPicker used here draws its own.
public class LineConfig {
    public void setVisible(boolean visible) {
    }

    public void setColor(int color) {
    }

    public void setAlpha(int alpha) {
    }
}
