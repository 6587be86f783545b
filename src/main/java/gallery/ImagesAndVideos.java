/*
 * Holds a property's raw image and video model lists side by side. The lists are kept separate,
 * not merged into gallery items. Both lists are required non-null and default to empty. Equality,
 * hashing and toString cover both lists.
 */
package gallery;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zenneto.citynexus.property.model.PropertyImage;
import com.zenneto.citynexus.property.model.PropertyVideo;

public final class ImagesAndVideos {
    public final List<PropertyImage> images;
    public final List<PropertyVideo> videos;

    /**
     * Mask 3 sets both bits, so a new instance has empty image and video lists.
     */
    public ImagesAndVideos() {
        this(null, null, 3, null);
    }

    /**
     * The lists are stored as passed, so this holder reflects any later changes made to a mutable
     * list.
     */
    public ImagesAndVideos(List<PropertyImage> images, List<PropertyVideo> videos) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(videos, "videos");
        this.images = images;
        this.videos = videos;
    }

    // Each set bit in mask replaces the matching list with an empty one
    public ImagesAndVideos(List images, List videos, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : images, (mask & 2) != 0 ? CollectionsKt.emptyList() : videos);
    }

    public final List<PropertyImage> getImages() {
        return this.images;
    }

    public final List<PropertyVideo> getVideos() {
        return this.videos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagesAndVideos)) {
            return false;
        }
        ImagesAndVideos imagesAndVideos = (ImagesAndVideos) other;
        // Compares the lists with their own equals, so order and element equality both matter.
        if (!Intrinsics.areEqual(this.images, imagesAndVideos.images) || !Intrinsics.areEqual(this.videos, imagesAndVideos.videos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as images hash times 31 plus videos hash.
        return this.videos.hashCode() + (this.images.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImagesAndVideos(images=");
        sb.append(this.images);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(')');
        return sb.toString();
    }
}
