/*
 * Mutable holder of an item's numeric id and its label, description and path strings. The
 * constructor rejects null strings, but the public fields can be reassigned afterwards.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemInfo {
    public String description;
    public int id;
    public String label;
    public String path;

    /**
     * The desc argument is stored in the description field.
     */
    public ItemInfo(int id, String label, String desc, String path) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.label = label;
        this.description = desc;
        this.path = path;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPath() {
        return this.path;
    }
}
