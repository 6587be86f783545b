/*
 * An immutable entry for an upcoming item that pairs an id, an UpcomingItemType, a title and a
 * label with a color for its type. The five-argument constructor does the null checks. The mask
 * overload may swap in the default type color from AppColors and reaches the main constructor
 * through the marker overload, which adds nothing else. equals and hashCode compare every field,
 * with type compared by reference.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import com.zenneto.citynexus.design.component.UpcomingItemType;

import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * All four reference fields are checked in the constructor and hashed without a null guard.
 * typeColor is a packed Color long, compared, hashed and printed as that long.
 */
@StabilityInferred(parameters = 0)
public final class UpcomingItem {
    public final String id;
    public final UpcomingItemType type;
    public final String title;
    public final String label;
    public final long typeColor;
    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpcomingItem)) {
            return false;
        }
        UpcomingItem upcomingItem = (UpcomingItem) other;
        // The test short-circuits in field order, so an id mismatch is found before the type,
        // strings and color are checked.
        return Intrinsics.areEqual(this.id, upcomingItem.id) && this.type == upcomingItem.type && Intrinsics.areEqual(this.title, upcomingItem.title) && Intrinsics.areEqual(this.label, upcomingItem.label) && this.typeColor == upcomingItem.typeColor;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpcomingItemType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds all five fields with multiplier 31 and ends with Long.hashCode of typeColor, which
        // XORs its high and low 32 bits.
        return (((this.id.hashCode() * 31 + this.type.hashCode()) * 31 + this.title.hashCode()) * 31 + this.label.hashCode()) * 31
                + Long.hashCode(this.typeColor);
    }

    @Override
    public String toString() {
        // Example: a typeColor of 255 prints as ff, and a negative long prints as sixteen hex
        // digits of its two's-complement form.
        return "UpcomingItem(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", label=" + this.label + ", typeColor=" + Long.toHexString(this.typeColor) + ")";
    }

    public UpcomingItem(String id, UpcomingItemType type, String title, String label, long typeColor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.type = type;
        this.title = title;
        this.label = label;
        this.typeColor = typeColor;
    }

    // Bit 16 in mask replaces typeColor with the default color.
    public UpcomingItem(String id, UpcomingItemType type, String title, String label, long typeColor, int mask, DefaultConstructorMarker marker) {
        // AppColors is called only when bit 16 is set, and the other four fields always pass
        // through unchanged.
        this(id, type, title, label, (mask & 16) != 0 ? AppColors.defaultTypeColor() : typeColor, null);
    }

    public UpcomingItem(String id, UpcomingItemType type, String title, String label, long typeColor, DefaultConstructorMarker marker) {
        this(id, type, title, label, typeColor);
    }
}
