/*
 * Pairs one GalleryTab with a flag saying whether it is the selected tab. The tab must be
 * non-null. Equality and hashing cover both fields.
 */
package gallery;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.live.feature.propertydetail.gallery.GalleryTab;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GalleryTabItem {
    public final boolean isSelected;
    public final GalleryTab tab;

    public GalleryTabItem(GalleryTab tab, boolean isSelected) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
        this.isSelected = isSelected;
    }

    public final GalleryTab getTab() {
        return this.tab;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryTabItem)) {
            return false;
        }
        GalleryTabItem galleryTabItem = (GalleryTabItem) other;
        // The tab is compared by identity with !=, so it matches only the very same GalleryTab
        // instance.
        if (this.tab != galleryTabItem.tab || this.isSelected != galleryTabItem.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as tab hash times 31 plus 1 when selected or 0 otherwise.
        int tabHash = this.tab.hashCode() * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return tabHash + selectedHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GalleryTabItem(tab=");
        sb.append(this.tab);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }
}
