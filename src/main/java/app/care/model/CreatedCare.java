package app.care.model;

import org.jetbrains.annotations.Nullable;

/**
 * The answer to a new case or dispute: the id of the case made.
 */
public final class CreatedCare {

    @Nullable
    public final String id;
    @Nullable
    public final String success;

    public CreatedCare(@Nullable String id, @Nullable String success) {
        this.id = id;
        this.success = success;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getSuccess() {
        return success;
    }
}
