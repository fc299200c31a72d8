/*
 * Wraps a name in a SpannableString and colors the first case-insensitive occurrence of the search
 * text. The three public methods are entry points for different kinds of names and all delegate to
 * getColored; one shared instance is kept.
 */
package com.fensafen.mingshang.search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 搜索结果中把与搜索词相同的部分（不区分大小写）标成蓝色
 */
public class CharacterParser {

    private static final int HIGHLIGHT_COLOR = 0xff0099ff;
    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 好友昵称
     */
    public SpannableString getColoredName(String filterStr, String name) {
        return getColored(filterStr, name);
    }

    /**
     * 好友显示名
     */
    public SpannableString getColoredDisplayName(String filterStr, String displayName) {
        return getColored(filterStr, displayName);
    }

    /**
     * 群名称
     */
    public SpannableString getColoredGroupName(String filterStr, String groupName) {
        return getColored(filterStr, groupName);
    }

    private SpannableString getColored(String filterStr, String text) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // A null or empty name or search text returns the plain, uncolored string.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(filterStr)) {
            return s;
        }
        // Only the first match is colored: searching "an" in "Anna Chan" colors indices 0 and 1,
        // not the later "an".
        int start = text.toLowerCase().indexOf(filterStr.toLowerCase());
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + filterStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
