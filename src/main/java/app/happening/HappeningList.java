/*
 * Immutable titled group of HappeningItem entries with a viewAll flag and the WorkOrPersonal and
 * TemplateType values that classify the whole group. The constructor rejects null references, and
 * equals, hashCode and toString cover all six fields. Because items is compared as a list, two
 * groups are equal only if they hold equal items in the same order.
 */
package app.happening;

import com.zenneto.citynexus.happening.model.TemplateType;
import com.zenneto.citynexus.happening.model.WorkOrPersonal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HappeningList {
    public final String id;

    public final String title;
    public final boolean viewAll;

    /**
     * The caller's list is stored without a copy, so later changes to it alter this group's
     * equality and hash.
     */
    public final List<HappeningItem> items;

    public final WorkOrPersonal workOrPersonal;

    public final TemplateType templateType;

    /**
     * viewAll is a primitive and gets no check. Every other parameter goes through Intrinsics.checkNotNullParameter before
     * assignment.
     */
    public HappeningList(String id, String title, boolean viewAll, List<HappeningItem> items, WorkOrPersonal workOrPersonal, TemplateType templateType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(workOrPersonal, "workOrPersonal");
        Intrinsics.checkNotNullParameter(templateType, "templateType");
        this.id = id;
        this.title = title;
        this.viewAll = viewAll;
        this.items = items;
        this.workOrPersonal = workOrPersonal;
        this.templateType = templateType;
    }

    public final String getId() {
        return this.id;
    }

    public final List<HappeningItem> getItems() {
        return this.items;
    }

    public final TemplateType getTemplateType() {
        return this.templateType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isViewAll() {
        return this.viewAll;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HappeningList)) {
                return false;
            }
            HappeningList happeningList = (HappeningList) obj;
            if (!Intrinsics.areEqual(this.id, happeningList.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, happeningList.title)) {
                return false;
            }
            // The primitive flag is compared directly, before the list comparison.
            if (this.viewAll != happeningList.viewAll) {
                return false;
            }
            // List equality needs the same size and order, and it calls HappeningItem.equals on
            // each pair of elements.
            if (!Intrinsics.areEqual(this.items, happeningList.items)) {
                return false;
            }
            if (this.workOrPersonal != happeningList.workOrPersonal) {
                return false;
            }
            if (this.templateType != happeningList.templateType) {
                return false;
            }
        }
        return true;
    }

    public final WorkOrPersonal getWorkOrPersonal() {
        return this.workOrPersonal;
    }

    public int hashCode() {
        // viewAll comes in as 1 or 0 right after id and title. Example: id "a" (97), title "b"
        // (98) and viewAll true give (97 * 31 + 98) * 31 + 1 = 96256 before items is mixed in.
        int hashCode = ((this.id.hashCode() * 31) + this.title.hashCode()) * 31;
        return ((((((hashCode + (this.viewAll ? 1 : 0)) * 31) + this.items.hashCode()) * 31) + this.workOrPersonal.hashCode()) * 31) + this.templateType.hashCode();
    }

    public String toString() {
        // items is printed through the list's toString, which prints each HappeningItem in full.
        return "HappeningList(id=" + this.id + ", title=" + this.title + ", viewAll=" + this.viewAll + ", items=" + this.items + ", workOrPersonal=" + this.workOrPersonal + ", templateType=" + this.templateType + ")";
    }
}
