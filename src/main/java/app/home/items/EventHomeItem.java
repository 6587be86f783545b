/*
 * An immutable home-feed event with an id, image URL, title, optional description and duration,
 * and a tag list, exposed through the HomeItem getters. The single constructor rejects a null id,
 * imageUrl, title or tags. equals, hashCode and toString cover all six fields in order.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EventHomeItem extends HomeItem {
    public final String id;
    public final String imageUrl;
    public final String title;
    public final String description;
    public final String duration;
    public final List<String> tags;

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
        // Uses the same 31-multiplier scheme as the other home items. Required fields are hashed
        // directly, a null description or duration adds 0, and tags comes last through
        // List.hashCode.
        int hash = ((((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.title.hashCode()) * 31;
        String description = this.description;
        int hash2 = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String duration = this.duration;
        return ((hash2 + (duration != null ? duration.hashCode() : 0)) * 31) + this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "EventHomeItem(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title
                + ", description=" + this.description + ", duration=" + this.duration + ", tags=" + this.tags + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventHomeItem)) {
            return false;
        }
        EventHomeItem eventHomeItem = (EventHomeItem) other;
        if (!Intrinsics.areEqual(this.id, eventHomeItem.id)) {
            return false;
        }
        // id, imageUrl and title are compared before the optional strings and finally the tag
        // list, and the comparison stops at the first mismatch.
        if (!Intrinsics.areEqual(this.imageUrl, eventHomeItem.imageUrl) || !Intrinsics.areEqual(this.title, eventHomeItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventHomeItem.description) || !Intrinsics.areEqual(this.duration, eventHomeItem.duration)) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, eventHomeItem.tags);
    }

    public EventHomeItem(String id, String imageUrl, String title, String description, String duration, List<String> tags) {
        // Goes through the HomeItem marker constructor, which just delegates to the no-argument
        // one.
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // description and duration are stored as given and may be null, and their getters return
        // them unchanged.
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.tags = tags;
    }
}
