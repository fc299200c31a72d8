/*
 * Builds its whole view in code: the emoji strings and one delete entry become the items of a
 * seven-column GridView shown through a plain ArrayAdapter. Clicks go to a shared listener taken
 * from GlobalOnItemClickManagerUtils, so this fragment holds no click logic. Each call to
 * onCreateView makes a new grid and adapter.
 */
package com.fensafen.mingshang.im.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fensafen.mingshang.im.imUtil.GlobalOnItemClickManagerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 普通表情页: a grid of Unicode emoji; a tap inserts the emoji at the cursor of the chat input, the
 * last cell deletes one character (GlobalOnItemClickManagerUtils does both).
 */
public class ChatEmotionFragment extends Fragment {

    /**
     * There are thirty-five entries, filling five rows of seven, so the delete item that follows
     * starts a sixth row on its own.
     */
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE1D", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE33", "\uD83D\uDE34",
            "\uD83D\uDE37", "\uD83D\uDE44", "\uD83D\uDE4F", "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDC4C",
            "\uD83D\uDCAA", "\uD83D\uDE4C", "\u2764\uFE0F", "\uD83D\uDC94", "\uD83C\uDF39", "\uD83C\uDF89", "\uD83C\uDF81"};
    /**
     * Label of the delete cell; the grid draws it like any other entry.
     */
    private static final String DELETE = "\u232B";

    /**
     * A factory with no arguments; the fragment keeps no state, so nothing needs restoring when
     * the framework recreates it.
     */
    public static Fragment newInstance() {
        return new ChatEmotionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, whose add
        // would throw UnsupportedOperationException.
        List<String> items = new ArrayList<>(Arrays.asList(EMOJI));
        // Added last, so its position is 35, which is the index the click listener meets for
        // delete.
        items.add(DELETE);
        // getContext is non-null while the fragment is attached, which holds during onCreateView.
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(7);
        // simple_list_item_1 inflates a single TextView, which is what makes the cast in getView
        // valid.
        gridView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // super.getView may reuse convertView, so gravity and size are set again on every
                // call rather than once.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                // setTextSize with one argument uses sp, so the emoji scale with the user's font
                // setting.
                tv.setTextSize(24);
                return tv;
            }
        });
        // The listener is fetched with this context, so the click behaviour lives outside this
        // fragment.
        gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getContext()).getOnItemClickListener());
        return gridView;
    }
}
