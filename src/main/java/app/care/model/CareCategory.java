package app.care.model;

import org.jetbrains.annotations.NotNull;

/**
 * A customer-care category, offered by name on the new-case screen.
 */
public final class CareCategory {

    @NotNull
    public final String name;

    public CareCategory(@NotNull String name) {
        this.name = name;
    }

    @NotNull
    public String getName() {
        return name;
    }
}
