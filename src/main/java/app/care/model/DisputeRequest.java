package app.care.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * A dispute about an invoice: the invoice it is about, the CRM user who raises it, subject,
 * description and up to three photos.
 */
public final class DisputeRequest {

    @Nullable
    public final String invoiceId;
    @Nullable
    public final String crmUserId;
    @NotNull
    public final String subject;
    @NotNull
    public final String description;
    @NotNull
    public final List<Attachment> attachments;

    public DisputeRequest(@Nullable String invoiceId, @Nullable String crmUserId, @NotNull String subject,
                          @NotNull String description, @NotNull List<Attachment> attachments) {
        this.invoiceId = invoiceId;
        this.crmUserId = crmUserId;
        this.subject = subject;
        this.description = description;
        this.attachments = attachments;
    }

    @Nullable
    public String getInvoiceId() {
        return invoiceId;
    }

    @Nullable
    public String getCrmUserId() {
        return crmUserId;
    }

    @NotNull
    public String getSubject() {
        return subject;
    }

    @NotNull
    public String getDescription() {
        return description;
    }

    @NotNull
    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * A photo of the dispute: file name, Base64 content and MIME type (in that order).
     */
    public static final class Attachment {
        @NotNull
        public final String name;
        @NotNull
        public final String body;
        @NotNull
        public final String contentType;

        public Attachment(@NotNull String name, @NotNull String body, @NotNull String contentType) {
            this.name = name;
            this.body = body;
            this.contentType = contentType;
        }

        @NotNull
        public String getName() {
            return name;
        }

        @NotNull
        public String getBody() {
            return body;
        }

        @NotNull
        public String getContentType() {
            return contentType;
        }
    }
}
