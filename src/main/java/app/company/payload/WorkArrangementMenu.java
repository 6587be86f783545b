/*
 * Holds two lists of work menu entries and a flag for whether they have been arranged, and
 * presents them through ExpandableList. Its derived views (collapsed, visible and all items, plus
 * the expanded flag) come from ExpandableList.DefaultImpls helpers called with this object. They
 * therefore depend on what getMainItems and getSeeAll return.
 */
package app.company.payload;

import com.zenneto.citynexus.company.model.WorkMenu;

import app.menu.ExpandableList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WorkArrangementMenu implements ExpandableList<WorkMenu> {
    public final List<WorkMenu> main;

    public final List<WorkMenu> others;

    public final boolean hasArranged;

    public WorkArrangementMenu(
            List<? extends WorkMenu> main,
            List<? extends WorkMenu> others,
            boolean hasArranged
    ) {
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(others, "others");
        // The unchecked casts keep the caller's list objects, so later changes to those lists show
        // up here.
        this.main = (List<WorkMenu>) main;
        this.others = (List<WorkMenu>) others;
        this.hasArranged = hasArranged;
    }

    @Override
    public List<WorkMenu> getMainItems() {
        return main;
    }

    @Override
    public List<WorkMenu> getOthers() {
        // Returns the helper's collapsed items, not the others field; the raw others list is what
        // getSeeAll returns.
        return ExpandableList.DefaultImpls.getCollapsedItems(this);
    }

    @Override
    public List<WorkMenu> getSeeAll() {
        return others;
    }

    public boolean getHasArranged() {
        return hasArranged;
    }

    public List<WorkMenu> getCombinedMenus() {
        return ExpandableList.DefaultImpls.getVisibleItems(this);
    }

    public List<WorkMenu> getArrangedMenus() {
        return ExpandableList.DefaultImpls.getAllItems(this);
    }

    @Override
    public boolean isExpanded() {
        // Reports the helper's more-items result rather than a stored flag.
        return ExpandableList.DefaultImpls.getHasMoreItems(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkArrangementMenu)) {
            return false;
        }
        WorkArrangementMenu other = (WorkArrangementMenu) obj;
        if (!Intrinsics.areEqual(main, other.main)) {
            return false;
        }
        if (!Intrinsics.areEqual(others, other.others)) {
            return false;
        }
        if (hasArranged != other.hasArranged) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal menus hash alike.
        int result = main.hashCode();
        result = result * 31 + others.hashCode();
        result = result * 31 + (hasArranged ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WorkArrangementMenu(main=" + main + ", others=" + others +
                ", hasArranged=" + hasArranged + ")";
    }
}
