/*
 * Immutable value made of a category id and title, both checked non-null when constructed.
 * Equality, hash code and string form are all built from those same two fields, so two instances
 * with equal id and title compare equal and hash alike.
 */
package app.happening;

import kotlin.jvm.internal.Intrinsics;

public final class Category {

    public final String id;

    public final String title;

    public Category(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        // The same reference skips both field checks and falls through to true.
        if (this != obj) {
            if (!(obj instanceof Category)) {
                return false;
            }
            Category category = (Category) obj;
            if (!Intrinsics.areEqual(this.id, category.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, category.title)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: id "a" (hash 97) and title "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.id.hashCode() * 31) + this.title.hashCode();
    }

    public String toString() {
        return "Category(id=" + this.id + ", title=" + this.title + ")";
    }
}
