// Stand-in for PictureConfig (PictureSelector 2.x, com.luck.picture.lib.config), not the library: only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
}
