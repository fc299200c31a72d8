/*
 * Copies a raw resource into the app's private files directory, either every time or only when a
 * given path does not yet exist. The existence check looks at the full target path, but the copy
 * is written through openFileOutput under that path's file name alone.
 */
package com.fensafen.mingshang.ui.chat.linphone;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LinphoneMiniUtils {
    /**
     * 文件不存在的情况下,copy文件
     */
    public static void copyIfNotExist(Context context, int ressourceId, String target) throws IOException {
        //复制不存在的资源文件
        File lFileToCopy = new File(target);
        if (!lFileToCopy.exists()) {
            copyFromPackage(context, ressourceId, lFileToCopy.getName());
        }
    }

    /**
     * 把raw中的文件copy出来
     * @param context 上下文
     * @param ressourceId  资源文件的id
     * @param target  要存放的文件名
     * @throws IOException io异常抛出
     */
    public static void copyFromPackage(Context context, int ressourceId, String target) throws IOException {
        //把raw中的文件copy出来
        FileOutputStream lOutputStream = context.openFileOutput(target, Context.MODE_PRIVATE);
        InputStream lInputStream = context.getResources().openRawResource(ressourceId);
        byte[] buff = new byte[8048];
        int read;
        // Copies in chunks of at most the buffer size until read returns -1 at the end of the
        // stream; MODE_PRIVATE replaces any file already stored under that name.
        while ((read = lInputStream.read(buff)) != -1) {
            lOutputStream.write(buff, 0, read);
        }
        lOutputStream.flush();
        lOutputStream.close();
        lInputStream.close();
    }
}
