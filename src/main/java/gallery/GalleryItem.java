/*
 * Abstract base for gallery entries. Each entry exposes an id and a url, and subclasses add any
 * extra data.
 */
package gallery;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class GalleryItem {

    /**
     * The marker argument is ignored; this constructor only forwards to the no-argument one.
     */
    public GalleryItem(DefaultConstructorMarker marker) {
        this();
    }

    public abstract String getId();

    public abstract String getUrl();

    public GalleryItem() {
    }
}
