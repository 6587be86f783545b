/*
 * An immutable carousel entry with a required id and image URL and an optional title and subtitle.
 * Every constructor ends in the four-argument one, which rejects a null id or imageUrl. The mask
 * constructor and the two-argument banner constructor only choose nulls before they delegate.
 * equals, hashCode and toString use all four fields.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class CarouselItem {
    public final String id;
    public final String imageUrl;
    public final String title;
    public final String subtitle;
    public static final int $stable = 0;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Fields fold in order with multiplier 31, and nulls add 0. For example, with title and
        // subtitle both null the result is (id.hashCode() * 31 + imageUrl.hashCode()) * 961.
        int hash = ((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31;
        String title = this.title;
        int hash2 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        return hash2 + (subtitle != null ? subtitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CarouselItem(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselItem)) {
            return false;
        }
        CarouselItem carouselItem = (CarouselItem) other;
        if (!Intrinsics.areEqual(this.id, carouselItem.id)) {
            return false;
        }
        // After the id check, imageUrl and title must match before subtitle decides the result.
        // areEqual lets two null titles or two null subtitles count as equal.
        if (Intrinsics.areEqual(this.imageUrl, carouselItem.imageUrl) && Intrinsics.areEqual(this.title, carouselItem.title)) {
            return Intrinsics.areEqual(this.subtitle, carouselItem.subtitle);
        }
        return false;
    }

    // Bits set in mask replace title (4) and subtitle (8) with null.
    public CarouselItem(String id, String imageUrl, String title, String subtitle, int mask, DefaultConstructorMarker marker) {
        this(id, imageUrl, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subtitle);
    }

    /** A banner without title or subtitle (both default to null). */
    public CarouselItem(String id, String imageUrl) {
        this(id, imageUrl, null, null);
    }

    public CarouselItem(String id, String imageUrl, String title, String subtitle) {
        // title and subtitle are not checked and may stay null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
    }
}
