/*
 * Holds a text color and a background color for a day cell as packed Compose Color longs. The mask
 * constructor swaps in black text or a white background, then reaches the two-argument constructor
 * through the marker overload. equals, hashCode and toString go through Color's value-class
 * helpers rather than treating the longs as plain numbers.
 */
package app.home.items;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DayCellColors {
    public final long textColor;
    public final long backgroundColor;

    // Bits set in mask select black text (1) and a white background (2).
    public DayCellColors(long textColor, long backgroundColor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Color.Companion.getBlack_0d7_KjU() : textColor, (mask & 2) != 0 ? Color.Companion.getWhite_0d7_KjU() : backgroundColor, null);
    }

    public final long getTextColor() {
        return this.textColor;
    }

    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public int hashCode() {
        // The text color's hash is multiplied by 31 before the background's hash is added, so
        // swapping the two colors generally changes the result.
        return (Color.hashCode_impl(this.textColor) * 31) + Color.hashCode_impl(this.backgroundColor);
    }

    @Override
    public String toString() {
        return "DayCellColors(textColor=" + Color.toString_impl(this.textColor) + ", backgroundColor=" + Color.toString_impl(this.backgroundColor) + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayCellColors)) {
            return false;
        }
        DayCellColors dayCellColors = (DayCellColors) other;
        return Color.equals_impl0(this.textColor, dayCellColors.textColor) && Color.equals_impl0(this.backgroundColor, dayCellColors.backgroundColor);
    }

    public DayCellColors(long textColor, long backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public DayCellColors(long textColor, long backgroundColor, DefaultConstructorMarker marker) {
        this(textColor, backgroundColor);
    }
}
