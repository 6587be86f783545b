/*
 * Maps property image and video models to gallery items, copying their ids and urls. The video
 * mapping also copies the thumbnail url. A null receiver is rejected before any field is read.
 */
package gallery;

import kotlin.jvm.internal.Intrinsics;

import com.zenneto.citynexus.property.model.PropertyImage;
import com.zenneto.citynexus.property.model.PropertyVideo;

public final class GalleryMappingKt {
    public static final GalleryImageItem toGalleryImageItem(PropertyImage image) {
        Intrinsics.checkNotNullParameter(image, "<this>");
        return new GalleryImageItem(image.getId(), image.getUrl());
    }

    /**
     * The declared return type is the GalleryItem base, so callers that need the thumbnail must
     * cast the result to GalleryVideoItem.
     */
    public static final GalleryItem toGalleryVideoItem(PropertyVideo video) {
        Intrinsics.checkNotNullParameter(video, "<this>");
        return new GalleryVideoItem(video.getId(), video.getUrl(), video.getThumbnailUrl());
    }
}
