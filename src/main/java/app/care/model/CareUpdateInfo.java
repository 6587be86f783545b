package app.care.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * The editable text of a case (subject, details, description) with its photos and the CRM user
 * (accountId) who sends the change.
 */
public final class CareUpdateInfo {

    @NotNull
    public final String subject;
    @Nullable
    public final String details;
    @NotNull
    public final String description;
    @NotNull
    public final List<Attachment> attachments;
    @NotNull
    public final String accountId;

    public CareUpdateInfo(@NotNull String subject, @Nullable String details, @NotNull String description,
                          @NotNull List<Attachment> attachments, @NotNull String accountId) {
        this.subject = subject;
        this.details = details;
        this.description = description;
        this.attachments = attachments;
        this.accountId = accountId;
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
    public List<Attachment> getAttachments() {
        return attachments;
    }

    @NotNull
    public String getAccountId() {
        return accountId;
    }

    /**
     * A photo of the case: a kept one (with the id the server gave it) or a new one (no id until
     * setId).
     */
    public static final class Attachment {
        @Nullable
        private String id;
        @Nullable
        public final String name;
        @Nullable
        public final String contentType;
        @Nullable
        public final String content;

        public Attachment(@NotNull CareAttachment attachment) {
            this.id = attachment.id();
            this.name = attachment.name();
            this.contentType = attachment.contentType();
            this.content = attachment.data();
        }

        public Attachment(@Nullable String name, @Nullable String contentType, @Nullable String content) {
            this.name = name;
            this.contentType = contentType;
            this.content = content;
        }

        @Nullable
        public String id() {
            return id;
        }

        public void setId(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public String content() {
            return content;
        }
    }
}
