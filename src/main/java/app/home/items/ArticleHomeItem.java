/*
 * A home-feed article entry kept in six public fields and exposed through the HomeItem getters for
 * duration, image, tags and title, plus its own description getter. equals, hashCode and toString
 * cover all six fields in declaration order, so two items with equal field values behave as the
 * same key in sets and maps.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ArticleHomeItem extends HomeItem {
    public String id;
    public String imageUrl;
    public String title;
    public String description;
    public String duration;
    public List<String> tags;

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
        // Fields fold in declaration order with multiplier 31, and int overflow simply wraps. id,
        // imageUrl, title and tags are hashed directly, while description and duration add 0 when
        // null.
        int hash = ((((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.title.hashCode()) * 31;
        String description = this.description;
        int hash2 = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String duration = this.duration;
        return ((hash2 + (duration != null ? duration.hashCode() : 0)) * 31) + this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "ArticleHomeItem(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title
                + ", description=" + this.description + ", duration=" + this.duration + ", tags=" + this.tags + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleHomeItem)) {
            return false;
        }
        ArticleHomeItem articleHomeItem = (ArticleHomeItem) other;
        if (!Intrinsics.areEqual(this.id, articleHomeItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, articleHomeItem.imageUrl)) {
            return false;
        }
        // Once id and imageUrl match, title, description and duration must all match in one
        // short-circuiting test. areEqual counts two null descriptions or durations as equal.
        if (!Intrinsics.areEqual(this.title, articleHomeItem.title) || !Intrinsics.areEqual(this.description, articleHomeItem.description) || !Intrinsics.areEqual(this.duration, articleHomeItem.duration)) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, articleHomeItem.tags);
    }
}
