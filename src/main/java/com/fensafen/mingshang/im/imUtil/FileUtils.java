/*
 * String and size helpers for file messages; they keep no state and read nothing but the file
 * length.
 */
package com.fensafen.mingshang.im.imUtil;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件消息：文件名、大小、扩展名
 */
public class FileUtils {

    /**
     * 扩展名，不带点，没有点时返回整个文件名
     */
    public static String getExtensionName(String filename) {
        int dot = filename.lastIndexOf('.');
        // "a.txt" gives "txt"; "a." (dot at the end) and "readme" (no dot) both give the whole
        // name.
        return dot > -1 && dot < filename.length() - 1 ? filename.substring(dot + 1) : filename;
    }

    /**
     * 路径最后一个 / 之后的部分
     */
    public static String getFileName(String pathandname) {
        // With no '/', lastIndexOf gives -1, so the whole string is returned.
        return pathandname.substring(pathandname.lastIndexOf('/') + 1);
    }

    /**
     * 本地文件大小，如 "12.35KB"，文件不存在为 "0B"
     */
    public static String getFileSize(String path) {
        // File.length() is 0 for a missing file, hence "0B". For example, 12646 bytes is 12646 /
        // 1024 = 12.349…, formatted as "12.35KB".
        long size = new File(path).length();
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
