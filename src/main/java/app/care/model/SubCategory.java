package app.care.model;

import org.jetbrains.annotations.NotNull;

/**
 * A sub-category, with the name of the category it was listed under.
 */
public final class SubCategory {

    @NotNull
    public final String name;
    @NotNull
    public final String category;

    public SubCategory(@NotNull String name, @NotNull String category) {
        this.name = name;
        this.category = category;
    }

    @NotNull
    public String getName() {
        return name;
    }

    @NotNull
    public String getCategory() {
        return category;
    }
}
