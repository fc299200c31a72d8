// Stand-in for AndroidPicker (cn.addapp.pickers), not the library: only the members this app calls.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
