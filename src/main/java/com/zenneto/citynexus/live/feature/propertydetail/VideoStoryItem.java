/*
 * One video entry of a property banner, carrying the video url and a thumbnail url alongside its
 * id, with value equality over all three fields.
 */
package com.zenneto.citynexus.live.feature.propertydetail;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

/**
 * 在 Banner 里显示的影片
 */
@StabilityInferred(parameters = 0)
public final class VideoStoryItem extends StoryItem {
    public final String id;
    public final String url;
    public final String thumbnailUrl;

    /**
     * No argument is null-checked, but hashCode calls hashCode on all three fields, so each must
     * be non-null before an instance is hashed.
     */
    public VideoStoryItem(String id, String url, String thumbnailUrl) {
        super(null);
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public boolean equals(Object other) {
        VideoStoryItem that;
        if (this == other) {
            return true;
        } else if (!(other instanceof com.zenneto.citynexus.live.feature.propertydetail.VideoStoryItem)) {
            return false;
        } else {
            that = (VideoStoryItem)other;
            // Compared in the order id, url, thumbnailUrl, stopping at the first mismatch.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.url.hashCode();
        // Example: an id hash of 1, a url hash of 2 and a thumbnail hash of 3 give (1 times 31
        // plus 2) times 31 plus 3, which is 1026.
        return result * 31 + this.thumbnailUrl.hashCode();
    }

    @Override
    public String toString() {
        return "VideoStoryItem(id=" + this.id + ", url=" + this.url + ", thumbnailUrl=" + this.thumbnailUrl + ")";
    }
}
