/*
 * Immutable record for one happening entry. It holds an id, display text, image and redemption
 * links, tags, the WorkOrPersonal, TemplateType and HappeningType values, and a hero-bar flag.
 * Because the constructor rejects null references, the getters and hashCode can use every field
 * without null guards. equals, hashCode and toString each cover all twelve fields, so a difference
 * in any one field makes two items unequal. HappeningList.equals compares its items lists, and
 * list comparison calls this equals on each pair of elements.
 */
package app.happening;

import com.zenneto.citynexus.happening.model.HappeningType;
import com.zenneto.citynexus.happening.model.TemplateType;
import com.zenneto.citynexus.happening.model.WorkOrPersonal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HappeningItem {
    public final String id;

    public final String title;

    public final String imageUrl;

    public final String description;

    public final String date;

    public final String location;

    /**
     * The caller's list is stored as given, not copied, so later changes to that list show through
     * getTags, equals and hashCode.
     */
    public final List<String> tags;

    public final String redemptionUrl;

    public final WorkOrPersonal workOrPersonal;

    public final TemplateType templateType;

    public final HappeningType type;

    /**
     * hashCode adds this flag as 1 or 0 after its final multiply.
     */
    public final boolean isHeroBar;

    /**
     * All eleven reference parameters go through Intrinsics.checkNotNullParameter before any assignment. isHeroBar is a
     * primitive and gets no check.
     */
    public HappeningItem(String id, String title, String imageUrl, String description, String date,
                         String location, List<String> tags, String redemptionUrl, WorkOrPersonal workOrPersonal,
                         TemplateType templateType, HappeningType happeningType, boolean isHeroBar) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(redemptionUrl, "redemptionUrl");
        Intrinsics.checkNotNullParameter(workOrPersonal, "workOrPersonal");
        Intrinsics.checkNotNullParameter(templateType, "templateType");
        // The HappeningType argument is reported under the name "type", the name of the field it
        // fills.
        Intrinsics.checkNotNullParameter(happeningType, "type");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.date = date;
        this.location = location;
        this.tags = tags;
        this.redemptionUrl = redemptionUrl;
        this.workOrPersonal = workOrPersonal;
        this.templateType = templateType;
        this.type = happeningType;
        this.isHeroBar = isHeroBar;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this item's
     * equality and hash.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    public final TemplateType getTemplateType() {
        return this.templateType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final HappeningType getType() {
        return this.type;
    }

    public final boolean isHeroBar() {
        return this.isHeroBar;
    }

    public boolean equals(Object obj) {
        // Fields are checked in declaration order, and the first mismatch returns false at once.
        if (this != obj) {
            if (!(obj instanceof HappeningItem)) {
                return false;
            }
            HappeningItem happeningItem = (HappeningItem) obj;
            if (!Intrinsics.areEqual(this.id, happeningItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, happeningItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, happeningItem.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, happeningItem.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, happeningItem.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, happeningItem.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tags, happeningItem.tags)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redemptionUrl, happeningItem.redemptionUrl)) {
                return false;
            }
            // workOrPersonal, templateType and type are compared by reference. The string and list
            // fields go through Intrinsics.areEqual.
            if (this.workOrPersonal != happeningItem.workOrPersonal) {
                return false;
            }
            if (this.templateType != happeningItem.templateType) {
                return false;
            }
            if (this.type != happeningItem.type) {
                return false;
            }
            // A primitive flag, so it is compared directly.
            if (this.isHeroBar != happeningItem.isHeroBar) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31, in
        // declaration order; int overflow wraps silently, which is harmless because the result
        // only has to agree with equals. Example with just the first two fields: id "a" (97) and
        // title "b" (98) give 97 * 31 + 98 = 3105 before the next multiply.
        int hashCode = ((((((((((((((((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.description.hashCode()) * 31) + this.date.hashCode()) * 31) + this.location.hashCode()) * 31) + this.tags.hashCode()) * 31) + this.redemptionUrl.hashCode()) * 31) + this.workOrPersonal.hashCode()) * 31) + this.templateType.hashCode()) * 31) + this.type.hashCode()) * 31;
        // Items that differ only in isHeroBar end up with hashes exactly one apart.
        return hashCode + (this.isHeroBar ? 1 : 0);
    }

    public String toString() {
        // The tags list is printed through its own toString, and long descriptions appear in full.
        return "HappeningItem(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ", date=" + this.date + ", location=" + this.location + ", tags=" + this.tags + ", redemptionUrl=" + this.redemptionUrl + ", workOrPersonal=" + this.workOrPersonal + ", templateType=" + this.templateType + ", type=" + this.type + ", isHeroBar=" + this.isHeroBar + ")";
    }
}
