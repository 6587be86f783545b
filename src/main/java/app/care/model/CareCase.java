package app.care.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One case of the customer-care list: what a list row shows (subject, description and status) and
 * the id that opens its detail.
 */
public final class CareCase {

    @NotNull
    public final String id;
    @Nullable
    public final String subject;
    @Nullable
    public final String description;
    @NotNull
    public final String status;

    public CareCase(@NotNull String id, @Nullable String subject, @Nullable String description, @NotNull String status) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.status = status;
    }

    @NotNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getSubject() {
        return subject;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @NotNull
    public String getStatus() {
        return status;
    }
}
