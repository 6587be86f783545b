/*
 * Gallery entry for a still image, identified by an id and a url. Both are required to be
 * non-null. Equality and hashing use both fields.
 */
package gallery;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GalleryImageItem extends GalleryItem {
    public final String id;
    public final String url;

    public GalleryImageItem(String id, String url) {
        // Passing null selects the GalleryItem constructor that takes a marker, and that
        // constructor simply forwards to the no-argument one.
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the same class, so an image and a video with the same id and url never compare
        // equal.
        if (!(other instanceof GalleryImageItem)) {
            return false;
        }
        GalleryImageItem galleryImageItem = (GalleryImageItem) other;
        if (!Intrinsics.areEqual(this.id, galleryImageItem.id) || !Intrinsics.areEqual(this.url, galleryImageItem.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as id hash times 31 plus url hash.
        return this.url.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GalleryImageItem(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(')');
        return sb.toString();
    }
}
