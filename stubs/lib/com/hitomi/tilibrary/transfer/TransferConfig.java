// Stand-in for Transferee (com.hitomi.tilibrary), not the library: only the members this app calls.
package com.hitomi.tilibrary.transfer;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {
    List<String> sourceImageList = new ArrayList<>();
    List<String> thumbnailImageList = new ArrayList<>();
    int nowThumbnailIndex;
    ProgressBarIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;

    public static Builder build() {
        return new Builder();
    }

    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return this;
        }

        public Builder setThumbnailImageList(List<String> thumbnailImageList) {
            config.thumbnailImageList = thumbnailImageList;
            return this;
        }

        public Builder setNowThumbnailIndex(int nowThumbnailIndex) {
            config.nowThumbnailIndex = nowThumbnailIndex;
            return this;
        }

        public Builder setProgressIndicator(ProgressBarIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        // Loading only the shown image is what this viewer does anyway.
        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            return this;
        }

        // The viewer opens full screen rather than growing out of the bound thumbnails, so only the config is kept.
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            return config;
        }

        /**
         * The image view is ignored here too; only the source list is stored.
         */
        public TransferConfig bindImageView(ImageView imageView, List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return config;
        }
    }
}
