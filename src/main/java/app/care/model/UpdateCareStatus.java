/*
 * Immutable value holder for a care status update: a status plus subject, optional details,
 * description and account id, all set once through a constructor and never changed. Equality and
 * hashing cover all five fields, with details the only one allowed to be null, so two instances
 * built from the same text compare equal and produce the same hash.
 */
package app.care.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateCareStatus {

    @NotNull
    public final String status;
    @NotNull
    public final String subject;
    /**
     * The only field without a non-null annotation; the short constructor leaves it null, and
     * toString then prints the word null for it.
     */
    public final String details;
    @NotNull
    public final String description;
    @NotNull
    public final String accountId;

    // Full constructor
    public UpdateCareStatus(@NotNull String status,
                            @NotNull String subject,
                            @Nullable String details,
                            @NotNull String description,
                            @NotNull String accountId) {
        this.status = status;
        this.subject = subject;
        this.details = details;
        this.description = description;
        this.accountId = accountId;
    }

    // Constructor with only status, the rest take their default values
    public UpdateCareStatus(@NotNull String status) {
        // Defaults: subject, description and accountId become empty strings and details null, so
        // new UpdateCareStatus("open") equals the full constructor called with ("open", "", null,
        // "", "").
        this(status, "", null, "", "");
    }

    // Getters
    @NotNull
    public String getStatus() {
        return status;
    }

    @NotNull
    public String getSubject() {
        return subject;
    }

    @Nullable
    public String getDetails() {
        return details;
    }

    @NotNull
    public String getDescription() {
        return description;
    }

    @NotNull
    public String getAccountId() {
        return accountId;
    }

    // Copy method
    public UpdateCareStatus copy(@NotNull String status,
                                 @NotNull String subject,
                                 @Nullable String details,
                                 @NotNull String description,
                                 @NotNull String accountId) {
        // Builds a fresh instance from the arguments alone; nothing is taken from this object, so
        // every field must be passed even when it is unchanged.
        return new UpdateCareStatus(status, subject, details, description, accountId);
    }

    // toString method
    @Override
    public String toString() {
        return "UpdateCareStatus(" +
                "status=" + status +
                ", subject=" + subject +
                ", details=" + details +
                ", description=" + description +
                ", accountId=" + accountId +
                ')';
    }

    // hashCode method
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; status, subject, description
        // and accountId are dereferenced directly, so they must be non-null, which the annotations
        // only signal and do not enforce.
        int result = status.hashCode();
        result = 31 * result + subject.hashCode();
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + description.hashCode();
        result = 31 * result + accountId.hashCode();
        return result;
    }

    // equals method
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateCareStatus)) return false;

        UpdateCareStatus otherStatus = (UpdateCareStatus) other;
        // Objects.equals is used only for details because it may be null; the other four fields
        // are compared by calling equals on this side.
        return status.equals(otherStatus.status) &&
                subject.equals(otherStatus.subject) &&
                java.util.Objects.equals(details, otherStatus.details) &&
                description.equals(otherStatus.description) &&
                accountId.equals(otherStatus.accountId);
    }
}
