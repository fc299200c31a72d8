// Stand-in for LocalMedia (PictureSelector 2.x, com.luck.picture.lib.entity), not the library: only the members this app calls.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private String path;
    private String compressPath;
    private String pictureType;
    private int mimeType;

    public LocalMedia() {}

    public LocalMedia(String path, String compressPath, String pictureType, int mimeType) {
        this.path = path;
        this.compressPath = compressPath;
        this.pictureType = pictureType;
        this.mimeType = mimeType;
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getCompressPath() { return compressPath; }

    /** A media type such as "image/jpeg". */
    public String getPictureType() { return pictureType; }

    /** PictureMimeType.ofImage() or ofVideo(). */
    public int getMimeType() { return mimeType; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four fields cross the parcel; the library's LocalMedia also writes size,
        // duration and crop state.
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(pictureType);
        dest.writeInt(mimeType);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public LocalMedia[] newArray(int size) { return new LocalMedia[size]; }
    };
}
