package app.care.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * A new case as the form gives it: subject, details, category, sub-category, description, the CRM
 * user who raises it, the origin (null: the default one) and up to three photos. The building it
 * is about is sent apart from it.
 */
public final class CareCreateRequest {

    @NotNull
    public final String subject;
    @NotNull
    public final String details;
    @NotNull
    public final String category;
    @NotNull
    public final String subCategory;
    @NotNull
    public final String description;
    @Nullable
    public final String crmUserId;
    @Nullable
    public final String origin;
    @NotNull
    public final List<Attachment> attachments;

    public CareCreateRequest(@NotNull String subject, @NotNull String details, @NotNull String category,
                             @NotNull String subCategory, @NotNull String description, @Nullable String crmUserId,
                             @Nullable String origin, @NotNull List<Attachment> attachments) {
        this.subject = subject;
        this.details = details;
        this.category = category;
        this.subCategory = subCategory;
        this.description = description;
        this.crmUserId = crmUserId;
        this.origin = origin;
        this.attachments = attachments;
    }

    @NotNull
    public String getSubject() {
        return subject;
    }

    @NotNull
    public String getDetails() {
        return details;
    }

    @NotNull
    public String getCategory() {
        return category;
    }

    @NotNull
    public String getSubCategory() {
        return subCategory;
    }

    @NotNull
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getCrmUserId() {
        return crmUserId;
    }

    @Nullable
    public String getOrigin() {
        return origin;
    }

    @NotNull
    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * A photo of the new case: file name, MIME type and Base64 content.
     */
    public static final class Attachment {
        @NotNull
        public final String name;
        @NotNull
        public final String contentType;
        @NotNull
        public final String body;

        public Attachment(@NotNull String name, @NotNull String contentType, @NotNull String body) {
            this.name = name;
            this.contentType = contentType;
            this.body = body;
        }

        @NotNull
        public String getName() {
            return name;
        }

        @NotNull
        public String getContentType() {
            return contentType;
        }

        @NotNull
        public String getBody() {
            return body;
        }
    }
}
