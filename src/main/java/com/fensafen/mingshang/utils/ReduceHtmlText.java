/*
 * Turns HTML into plain text. Script and style blocks are removed first together with their
 * contents, which stripping tags alone would leave behind as text; then every remaining tag goes.
 * Only &nbsp; is decoded.
 */
package com.fensafen.mingshang.utils;

/**
 * des:去掉 html 标签
 */
public class ReduceHtmlText {

    public static String removeHtmlTag(String html) {
        if (html == null) {
            return "";
        }
        // Example: "<p>a&nbsp;b</p>" becomes "a b".
        return html.replaceAll("<script[^>]*?>[\\s\\S]*?</script>", "")
                .replaceAll("<style[^>]*?>[\\s\\S]*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ")
                .trim();
    }
}
