/*
 * One image entry of a property banner: an immutable id and url pair, with equality, hash code and
 * text all built from both fields.
 */
package com.zenneto.citynexus.live.feature.propertydetail;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

/**
 * 在 Banner 里显示的图片
 */
@StabilityInferred(parameters = 0)
public final class ImageStoryItem extends StoryItem {
    public final String id;
    public final String url;

    /**
     * hashCode calls hashCode on id and url, so both must be non-null before an instance is
     * hashed.
     */
    public ImageStoryItem(String id, String url) {
        super(null);
        this.id = id;
        this.url = url;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        ImageStoryItem that;
        if (this == other)
            return true;
        else if (!(other instanceof com.zenneto.citynexus.live.feature.propertydetail.ImageStoryItem))
            return false;
        else {
            that = (ImageStoryItem)other;
            if (!Intrinsics.areEqual(this.id, that.id))
                return false;
            else
                return Intrinsics.areEqual(this.url, that.url);
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode();
        // Example: with an id hash of 2 and a url hash of 5, the result is 2 times 31 plus 5,
        // which is 67.
        return idHash * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "ImageStoryItem(id=" + this.id + ", url=" + this.url + ")";
    }
}
