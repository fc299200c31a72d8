// Stand-in for PictureMimeType (PictureSelector 2.x, com.luck.picture.lib.config), not the library: only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() { return 0; }

    public static int ofImage() { return 1; }

    public static int ofVideo() { return 2; }

    /** Maps a media type such as "image/jpeg" or "video/mp4" to PictureConfig.TYPE_*. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (pictureType != null && pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }
}
