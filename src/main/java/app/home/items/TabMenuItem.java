/*
 * Describes one tab of a tab menu: its position, optional icon resource, title, TabType and a
 * mutable selected flag. The five-argument constructor checks title and type for null. The mask
 * overload and the no-argument constructor substitute defaults before they delegate. selected is
 * the only mutable field and takes part in equals and hashCode, so calling setSelected changes
 * both results for that instance.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.design.component.TabType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class TabMenuItem {
    public final int index;
    public final Integer iconRes;
    public final String tabTitle;
    public final TabType type;
    public boolean selected;

    public TabMenuItem() {
        // Mask 31 sets all five bits, giving index 0, no icon, the title "Play", TabType.Play and
        // not selected.
        this(0, null, null, null, false, 31, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabMenuItem)) {
            return false;
        }
        TabMenuItem tabMenuItem = (TabMenuItem) other;
        // iconRes and tabTitle go through areEqual, so two null icon resources match. index, type
        // and selected are compared with ==.
        return this.index == tabMenuItem.index && Intrinsics.areEqual(this.iconRes, tabMenuItem.iconRes) && Intrinsics.areEqual(this.tabTitle, tabMenuItem.tabTitle) && this.type == tabMenuItem.type && this.selected == tabMenuItem.selected;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getTabTitle() {
        return this.tabTitle;
    }

    public final TabType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.index) * 31;
        Integer iconRes = this.iconRes;
        // iconRes adds 0 when null. tabTitle and type are hashed directly, which the constructor's
        // null checks allow, and selected adds 1 or 0 last.
        int hash2 = (((hash + (iconRes == null ? 0 : iconRes.hashCode())) * 31 + this.tabTitle.hashCode()) * 31 + this.type.hashCode()) * 31;
        return hash2 + (this.selected ? 1 : 0);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TabMenuItem(index=");
        sb.append(this.index);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", tabTitle=");
        sb.append(this.tabTitle);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }

    public TabMenuItem(int index, Integer iconRes, String tabTitle, TabType type, boolean selected) {
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        Intrinsics.checkNotNullParameter(type, "type");
        this.index = index;
        this.iconRes = iconRes;
        this.tabTitle = tabTitle;
        this.type = type;
        this.selected = selected;
    }

    // Each bit set in mask replaces the matching parameter with its default.
    public TabMenuItem(int index, Integer iconRes, String tabTitle, TabType type, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 20 (bits 4 and 16) keeps the given index, icon and type but forces the
        // title "Play" and selected false.
        this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? null : iconRes, (mask & 4) != 0 ? "Play" : tabTitle, (mask & 8) != 0 ? TabType.Play : type, (mask & 16) != 0 ? false : selected);
    }
}
