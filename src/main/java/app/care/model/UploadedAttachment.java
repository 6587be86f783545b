/*
 * Immutable result of an attachment upload, holding an attachment id and a success value kept as a
 * string rather than a boolean. Either may be null, and equality and hashing treat two nulls as
 * matching.
 */
package app.care.model;

import org.jetbrains.annotations.Nullable;

public final class UploadedAttachment {

    @Nullable
    public final String attachmentId;
    @Nullable
    public final String  success;

    // No-arg constructor with default values
    public UploadedAttachment() {
        // Both fields start as null, so a default instance equals any other built with (null,
        // null) and hashes to 0.
        this(null, null);
    }

    // Full constructor
    public UploadedAttachment(@Nullable String id, @Nullable String success) {
        this.attachmentId = id;
        this.success = success;
    }

    // toString method
    @Override
    public String toString() {
        return "UploadedAttachment(id=" + attachmentId + ", success=" + success + ")";
    }

    // hashCode method
    @Override
    public int hashCode() {
        int result = attachmentId != null ? attachmentId.hashCode() : 0;
        result = 31 * result + (success != null ? success.hashCode() : 0);
        return result;
    }

    // equals method
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadedAttachment)) return false;

        UploadedAttachment otherAttachment = (UploadedAttachment) other;
        return java.util.Objects.equals(attachmentId, otherAttachment.attachmentId) &&
                java.util.Objects.equals(success, otherAttachment.success);
    }
}
