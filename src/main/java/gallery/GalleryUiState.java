/*
 * Immutable gallery screen state holding the tab row and the items shown. Missing lists default to
 * empty through the mask constructor. Both lists must be non-null. Equality and hashing cover both
 * lists, and, unlike CountryCodesUiState, there is no copy helper.
 */
package gallery;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GalleryUiState {
    public final List<GalleryItem> items;
    public final List<GalleryTabItem> tabs;

    /**
     * Mask 3 sets both bits, so a new state has no tabs and no items.
     */
    public GalleryUiState() {
        this(null, null, 3, null);
    }

    public GalleryUiState(List<GalleryTabItem> tabs, List<? extends GalleryItem> items) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(items, "items");
        this.tabs = tabs;
        // This unchecked cast lets callers pass a list of a subtype, such as image items only.
        // getItems then returns that same list object, typed as GalleryItem.
        this.items = (List<GalleryItem>) items;
    }

    // Each set bit in mask replaces the matching list with an empty one
    public GalleryUiState(List tabs, List items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : tabs, (mask & 2) != 0 ? CollectionsKt.emptyList() : items);
    }

    public final List<GalleryItem> getItems() {
        return this.items;
    }

    public final List<GalleryTabItem> getTabs() {
        return this.tabs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryUiState)) {
            return false;
        }
        GalleryUiState galleryUiState = (GalleryUiState) other;
        if (!Intrinsics.areEqual(this.tabs, galleryUiState.tabs) || !Intrinsics.areEqual(this.items, galleryUiState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as tabs hash times 31 plus items hash.
        return this.items.hashCode() + (this.tabs.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GalleryUiState(tabs=");
        sb.append(this.tabs);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }
}
