/*
 * Holds one customer-care case as built from a ticket response: id, attachments, category,
 * description, propertyC, sub-category, subject, status, case number and detail text. All ten
 * fields are final and must be non-null; TicketMappersKt.toTicket replaces a null detail with
 * empty text before building one. The attachments reuse the CustomerCareAttachmentParam type that
 * the form parameters carry. Equality, hashing and the text form all use every field in
 * declaration order.
 */
package customercare;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareTicket {
    /**
     * Kept apart from caseNo; both take part in equality.
     */
    public final String id;
    public final List<CustomerCareAttachmentParam> attachments;
    public final String category;
    public final String description;
    public final String propertyC;
    public final String subCategory;
    public final String subject;
    public final String status;
    public final String caseNo;
    /**
     * When the ticket is built by toTicket, a missing detail in the response arrives here as empty
     * text.
     */
    public final String detail;

    /**
     * Rejects nulls one argument at a time in parameter order, so a response missing, say, status
     * fails with that name before any field is set.
     */
    public CustomerCareTicket(String id, List<CustomerCareAttachmentParam> attachments, String category, String description, String propertyC, String subCategory, String subject, String status, String caseNo, String detail) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(propertyC, "propertyC");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(caseNo, "caseNo");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.id = id;
        this.attachments = attachments;
        this.category = category;
        this.description = description;
        this.propertyC = propertyC;
        this.subCategory = subCategory;
        this.subject = subject;
        this.status = status;
        this.caseNo = caseNo;
        this.detail = detail;
    }

    public final List<CustomerCareAttachmentParam> getAttachments() {
        return this.attachments;
    }

    public final String getCaseNo() {
        return this.caseNo;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetail() {
        return this.detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerCareTicket)) {
            return false;
        }
        CustomerCareTicket customerCareTicket = (CustomerCareTicket) o;
        // Fields are compared in declaration order, and the first mismatch returns false. Two
        // tickets with the same id but a different status are unequal.
        if (!Intrinsics.areEqual(this.id, customerCareTicket.id)) {
            return false;
        }
        // Attachment lists must hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.attachments, customerCareTicket.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, customerCareTicket.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, customerCareTicket.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyC, customerCareTicket.propertyC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, customerCareTicket.subCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, customerCareTicket.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, customerCareTicket.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caseNo, customerCareTicket.caseNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, customerCareTicket.detail)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPropertyC() {
        return this.propertyC;
    }

    public final String getSubCategory() {
        return this.subCategory;
    }

    @Override
    public int hashCode() {
        // Folds ten hashes with multiplier 31, wrapping in int arithmetic. If only status hashes
        // to 1 and every other field to 0, the result is 31^2 = 961, because two multiplications
        // follow it.
        return (((((((((((((((((this.id.hashCode() * 31) + this.attachments.hashCode()) * 31) + this.category.hashCode()) * 31) + this.description.hashCode()) * 31) + this.propertyC.hashCode()) * 31) + this.subCategory.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.status.hashCode()) * 31) + this.caseNo.hashCode()) * 31) + this.detail.hashCode();
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        // Every field is printed, the attachment list through its own toString.
        return "CustomerCareTicket(id=" + this.id + ", attachments=" + this.attachments + ", category=" + this.category + ", description=" + this.description + ", propertyC=" + this.propertyC + ", subCategory=" + this.subCategory + ", subject=" + this.subject + ", status=" + this.status + ", caseNo=" + this.caseNo + ", detail=" + this.detail + ")";
    }
}
