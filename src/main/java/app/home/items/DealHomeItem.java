/*
 * An immutable home-feed deal that adds a building name to the HomeItem fields for image, title,
 * duration and tags. The seven-argument constructor checks id, imageUrl, title and tags for null
 * and leaves description, buildingName and duration optional. The mask overload only substitutes
 * an empty tag list before it delegates. equals and hashCode cover all seven fields in declaration
 * order, so they agree with each other.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class DealHomeItem extends HomeItem {
    public final String id;
    public final String imageUrl;
    public final String title;
    public final String description;
    public final String buildingName;
    public final String duration;
    public final List<String> tags;

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public String getDuration() {
        return this.duration;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public List<String> getTags() {
        return this.tags;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // The required strings are folded first with multiplier 31, and each of the three nullable
        // strings adds 0 when null. tags is hashed last through List.hashCode, so equal lists in
        // any List implementation give the same value.
        int hash = ((((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.title.hashCode()) * 31;
        String description = this.description;
        int hash2 = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String buildingName = this.buildingName;
        int hash3 = (hash2 + (buildingName == null ? 0 : buildingName.hashCode())) * 31;
        String duration = this.duration;
        return ((hash3 + (duration != null ? duration.hashCode() : 0)) * 31) + this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "DealHomeItem(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title
                + ", description=" + this.description + ", buildingName=" + this.buildingName + ", duration="
                + this.duration + ", tags=" + this.tags + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealHomeItem)) {
            return false;
        }
        DealHomeItem dealHomeItem = (DealHomeItem) other;
        if (!Intrinsics.areEqual(this.id, dealHomeItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, dealHomeItem.imageUrl)) {
            return false;
        }
        // id and imageUrl are checked first, then the remaining four strings in one
        // short-circuiting test. A null description, buildingName or duration matches only another
        // null.
        if (!Intrinsics.areEqual(this.title, dealHomeItem.title) || !Intrinsics.areEqual(this.description, dealHomeItem.description) || !Intrinsics.areEqual(this.buildingName, dealHomeItem.buildingName) || !Intrinsics.areEqual(this.duration, dealHomeItem.duration)) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, dealHomeItem.tags);
    }

    // Bit 64 in mask replaces tags with an empty list.
    public DealHomeItem(String id, String imageUrl, String title, String description, String buildingName, String duration, List tags, int mask, DefaultConstructorMarker marker) {
        // Without bit 64 the given tags pass through unchanged, and a null list then fails the
        // check in the main constructor.
        this(id, imageUrl, title, description, buildingName, duration, (mask & 64) != 0 ? CollectionsKt.emptyList() : tags);
    }

    public DealHomeItem(String id, String imageUrl, String title, String description, String buildingName, String duration, List<String> tags) {
        // Runs the HomeItem marker constructor, which only delegates to HomeItem's no-argument
        // constructor.
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.buildingName = buildingName;
        this.duration = duration;
        this.tags = tags;
    }
}
