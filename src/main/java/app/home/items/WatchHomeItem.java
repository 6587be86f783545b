/*
 * An immutable watchable home-feed item that adds a date, a status and a video URL to the HomeItem
 * fields. The nine-argument constructor rejects a null id, imageUrl, title, date, tags or videoUrl
 * and leaves status, description and duration optional. The mask overload only substitutes an
 * empty tag list. equals, hashCode and toString span all nine fields in declaration order, and the
 * HomeItem getters expose duration, imageUrl, tags and title.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class WatchHomeItem extends HomeItem {
    public final String id;
    public final String imageUrl;
    public final String title;
    public final String date;
    public final String status;
    public final String description;
    public final String duration;
    public final List<String> tags;
    public final String videoUrl;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHomeItem)) {
            return false;
        }
        WatchHomeItem watchHomeItem = (WatchHomeItem) other;
        // One short-circuiting test covers the first eight fields in declaration order. The three
        // nullable strings match only another null or an equal string, and tags compares element
        // by element.
        if (!Intrinsics.areEqual(this.id, watchHomeItem.id) || !Intrinsics.areEqual(this.imageUrl, watchHomeItem.imageUrl) || !Intrinsics.areEqual(this.title, watchHomeItem.title) || !Intrinsics.areEqual(this.date, watchHomeItem.date) || !Intrinsics.areEqual(this.status, watchHomeItem.status) || !Intrinsics.areEqual(this.description, watchHomeItem.description) || !Intrinsics.areEqual(this.duration, watchHomeItem.duration) || !Intrinsics.areEqual(this.tags, watchHomeItem.tags)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoUrl, watchHomeItem.videoUrl);
    }

    public final String getDate() {
        return this.date;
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

    public final String getStatus() {
        return this.status;
    }

    @Override
    public List<String> getTags() {
        return this.tags;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public int hashCode() {
        // The six fields the constructor checks are hashed directly, and the three nullable ones
        // add 0 when null. Example: with status, description and duration all null, hash3 is just
        // hash * 961, since each null step adds 0 before the next multiplication by 31.
        int hash = (((this.id.hashCode() * 31 + this.imageUrl.hashCode()) * 31 + this.title.hashCode()) * 31 + this.date.hashCode()) * 31;
        String status = this.status;
        int hash2 = (hash + (status == null ? 0 : status.hashCode())) * 31;
        String description = this.description;
        int hash3 = (hash2 + (description == null ? 0 : description.hashCode())) * 31;
        String duration = this.duration;
        return ((hash3 + (duration != null ? duration.hashCode() : 0)) * 31 + this.tags.hashCode()) * 31 + this.videoUrl.hashCode();
    }

    @Override
    public String toString() {
        return "WatchHomeItem(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", date="
                + this.date + ", status=" + this.status + ", description=" + this.description + ", duration="
                + this.duration + ", tags=" + this.tags + ", videoUrl=" + this.videoUrl + ")";
    }

    // Bit 128 in mask replaces tags with an empty list.
    public WatchHomeItem(String id, String imageUrl, String title, String date, String status, String description, String duration, List tags, String videoUrl, int mask, DefaultConstructorMarker marker) {
        // Without bit 128, a null tags argument still reaches the main constructor and fails its
        // check.
        this(id, imageUrl, title, date, status, description, duration, (mask & 128) != 0 ? CollectionsKt.emptyList() : tags, videoUrl);
    }

    public WatchHomeItem(String id, String imageUrl, String title, String date, String status, String description, String duration, List<String> tags, String videoUrl) {
        // Delegates through the HomeItem marker constructor to HomeItem's no-argument constructor.
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        // The list reference is stored as given, so later changes to that list object show up in
        // getTags, equals and hashCode.
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.date = date;
        this.status = status;
        this.description = description;
        this.duration = duration;
        this.tags = tags;
        this.videoUrl = videoUrl;
    }
}
