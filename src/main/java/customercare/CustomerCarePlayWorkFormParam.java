/*
 * Carries the input for a play-work form: attachments, category, user id, description, details,
 * sub-category and subject, all required non-null. It matches CustomerCareFormParam field for
 * field, except that details takes the place of propertyName.
 * CustomerCareRequestMappersKt.toPlayWorkFormRequest reads the getters to build the network
 * request. equals, hashCode and toString cover all seven fields in declaration order.
 */
package customercare;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCarePlayWorkFormParam {
    /**
     * Stored by reference, so the caller's later edits to this list change the equality and
     * hashing of this object.
     */
    public final List<CustomerCareAttachmentParam> customerCareAttachmentRequests;
    public final String category;
    public final String crmUserId;
    public final String description;
    /**
     * Sent as the details value of the play-work request. It must be non-null, but nothing here
     * stops it from being empty.
     */
    public final String details;
    public final String subCategory;
    public final String subject;

    /**
     * Checks every argument for null in parameter order before assigning any field.
     */
    public CustomerCarePlayWorkFormParam(List<CustomerCareAttachmentParam> customerCareAttachmentRequests, String category, String crmUserId, String description, String details, String subCategory, String subject) {
        Intrinsics.checkNotNullParameter(customerCareAttachmentRequests, "customerCareAttachmentRequests");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(crmUserId, "crmUserId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.customerCareAttachmentRequests = customerCareAttachmentRequests;
        this.category = category;
        this.crmUserId = crmUserId;
        this.description = description;
        this.details = details;
        this.subCategory = subCategory;
        this.subject = subject;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCrmUserId() {
        return this.crmUserId;
    }

    public final List<CustomerCareAttachmentParam> getCustomerCareAttachmentRequests() {
        return this.customerCareAttachmentRequests;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetails() {
        return this.details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerCarePlayWorkFormParam)) {
            return false;
        }
        CustomerCarePlayWorkFormParam customerCarePlayWorkFormParam = (CustomerCarePlayWorkFormParam) o;
        // The attachment comparison is order-sensitive and goes element by element.
        if (!Intrinsics.areEqual(this.customerCareAttachmentRequests, customerCarePlayWorkFormParam.customerCareAttachmentRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, customerCarePlayWorkFormParam.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crmUserId, customerCarePlayWorkFormParam.crmUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, customerCarePlayWorkFormParam.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, customerCarePlayWorkFormParam.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, customerCarePlayWorkFormParam.subCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, customerCarePlayWorkFormParam.subject)) {
            return false;
        }
        return true;
    }

    public final String getSubCategory() {
        return this.subCategory;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public int hashCode() {
        // Folds seven hashes with multiplier 31, with int wrap-around. If every field hashes to 0
        // except subject, which hashes to 1, the result is 1. Moving that 1 to the list hash
        // instead gives 31^6 = 887503681.
        return (((((((((((this.customerCareAttachmentRequests.hashCode() * 31) + this.category.hashCode()) * 31) + this.crmUserId.hashCode()) * 31) + this.description.hashCode()) * 31) + this.details.hashCode()) * 31) + this.subCategory.hashCode()) * 31) + this.subject.hashCode();
    }

    @Override
    public String toString() {
        // Each attachment is rendered by the list's own toString.
        return "CustomerCarePlayWorkFormParam(customerCareAttachmentRequests=" + this.customerCareAttachmentRequests + ", category=" + this.category + ", crmUserId=" + this.crmUserId + ", description=" + this.description + ", details=" + this.details + ", subCategory=" + this.subCategory + ", subject=" + this.subject + ")";
    }
}
