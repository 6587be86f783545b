package app.care.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * One case as its detail page shows it. status changes when the case is cancelled from that page.
 * The fields are read as getters and as the record-style names the edit screen uses
 * (categoryName(), subCategoryName(), detail(), subject(), description(), attachments()).
 */
public final class CareDetail {

    @NotNull
    public final String id;
    @Nullable
    public final String caseNumber;
    @Nullable
    public final String category;
    @Nullable
    public final String subCategory;
    @Nullable
    public final String subject;
    @Nullable
    public final String details;
    @Nullable
    public final String description;
    @Nullable
    private String status;
    @NotNull
    public final List<CareAttachment> attachments;

    public CareDetail(@NotNull String id, @Nullable String caseNumber, @Nullable String category,
                      @Nullable String subCategory, @Nullable String subject, @Nullable String details,
                      @Nullable String description, @Nullable String status, @NotNull List<CareAttachment> attachments) {
        this.id = id;
        this.caseNumber = caseNumber;
        this.category = category;
        this.subCategory = subCategory;
        this.subject = subject;
        this.details = details;
        this.description = description;
        this.status = status;
        this.attachments = attachments;
    }

    @NotNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getCaseNumber() {
        return caseNumber;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    @Nullable
    public String getSubCategory() {
        return subCategory;
    }

    @Nullable
    public String getSubject() {
        return subject;
    }

    @Nullable
    public String getDetails() {
        return details;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    @NotNull
    public List<CareAttachment> getAttachments() {
        return attachments;
    }

    @NotNull
    public String categoryName() {
        return category == null ? "" : category;
    }

    @NotNull
    public String subCategoryName() {
        return subCategory == null ? "" : subCategory;
    }

    @NotNull
    public String detail() {
        return details == null ? "" : details;
    }

    @NotNull
    public String subject() {
        return subject == null ? "" : subject;
    }

    @NotNull
    public String description() {
        return description == null ? "" : description;
    }

    @NotNull
    public List<CareAttachment> attachments() {
        return attachments;
    }
}
