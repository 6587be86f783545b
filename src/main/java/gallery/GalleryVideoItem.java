/*
 * Gallery entry for a video. It adds a thumbnail url to the id and url shared with the other
 * gallery entries. All three are required non-null and take part in equality and hashing.
 */
package gallery;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GalleryVideoItem extends GalleryItem {
    public final String id;
    public final String thumbnailUrl;
    public final String url;

    public GalleryVideoItem(String id, String url, String thumbnailUrl) {
        // Passing null selects the GalleryItem constructor that takes a marker, which forwards to
        // the no-argument one.
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    /**
     * Only video entries carry a thumbnail, so this getter is not part of GalleryItem.
     */
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryVideoItem)) {
            return false;
        }
        GalleryVideoItem galleryVideoItem = (GalleryVideoItem) other;
        if (!Intrinsics.areEqual(this.id, galleryVideoItem.id) || !Intrinsics.areEqual(this.url, galleryVideoItem.url) || !Intrinsics.areEqual(this.thumbnailUrl, galleryVideoItem.thumbnailUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the three hashes in field order: id times 31 plus url, times 31, plus
        // thumbnailUrl.
        return this.thumbnailUrl.hashCode() + (this.id.hashCode() * 31 + this.url.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GalleryVideoItem(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(')');
        return sb.toString();
    }
}
