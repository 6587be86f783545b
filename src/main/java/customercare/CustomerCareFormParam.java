/*
 * Carries the input for a new customer-care form: its attachments plus category, user id,
 * description, property name, sub-category and subject, all required non-null. The strings are
 * final, but the attachment list is stored as given, so later changes the caller makes to that
 * list show through here and alter equals and hashCode. CustomerCareRequestMappersKt.toFormRequest
 * reads the getters to build the network form request. Equality and hashing cover all seven
 * fields.
 */
package customercare;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareFormParam {
    /**
     * Attachments in the order they will be sent; the list may be empty but not null.
     */
    public final List<CustomerCareAttachmentParam> customerCareAttachmentRequests;
    public final String category;
    public final String crmUserId;
    public final String description;
    public final String propertyName;
    public final String subCategory;
    public final String subject;

    /**
     * Null checks run in parameter order, so the first null argument is the one reported, and no
     * field is assigned until all pass.
     */
    public CustomerCareFormParam(List<CustomerCareAttachmentParam> customerCareAttachmentRequests, String category, String crmUserId, String description, String propertyName, String subCategory, String subject) {
        Intrinsics.checkNotNullParameter(customerCareAttachmentRequests, "customerCareAttachmentRequests");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(crmUserId, "crmUserId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.customerCareAttachmentRequests = customerCareAttachmentRequests;
        this.category = category;
        this.crmUserId = crmUserId;
        this.description = description;
        this.propertyName = propertyName;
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

    public final String getPropertyName() {
        return this.propertyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerCareFormParam)) {
            return false;
        }
        CustomerCareFormParam customerCareFormParam = (CustomerCareFormParam) o;
        // Lists compare element by element in order, so the same attachments in a different order
        // make the objects unequal.
        if (!Intrinsics.areEqual(this.customerCareAttachmentRequests, customerCareFormParam.customerCareAttachmentRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, customerCareFormParam.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crmUserId, customerCareFormParam.crmUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, customerCareFormParam.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyName, customerCareFormParam.propertyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, customerCareFormParam.subCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, customerCareFormParam.subject)) {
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
        // Folds seven hashes with multiplier 31, starting from the list hash and wrapping on
        // overflow. For example, a list hash of 1 and string hashes of 0 give 31^6 = 887503681.
        return (((((((((((this.customerCareAttachmentRequests.hashCode() * 31) + this.category.hashCode()) * 31) + this.crmUserId.hashCode()) * 31) + this.description.hashCode()) * 31) + this.propertyName.hashCode()) * 31) + this.subCategory.hashCode()) * 31) + this.subject.hashCode();
    }

    @Override
    public String toString() {
        // The attachment list is printed through its own toString, element by element.
        return "CustomerCareFormParam(customerCareAttachmentRequests=" + this.customerCareAttachmentRequests + ", category=" + this.category + ", crmUserId=" + this.crmUserId + ", description=" + this.description + ", propertyName=" + this.propertyName + ", subCategory=" + this.subCategory + ", subject=" + this.subject + ")";
    }
}
