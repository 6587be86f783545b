/*
 * Carries the input for an update: attachments, user id, description, details and subject, each
 * required non-null. It has the fields of CustomerCareHomebuyerUpdateParam plus details.
 * CustomerCareUpdateRequestMappersKt.toUpdateRequest turns it into the network update request. The
 * attachment list is kept by reference and feeds into equals, hashCode and toString together with
 * the four strings.
 */
package customercare;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareUpdateParam {
    /**
     * The order of this list is carried into the request unchanged; an empty list is allowed, null
     * is not.
     */
    public final List<CustomerCareAttachmentParam> customerCareAttachmentRequests;
    public final String crmUserId;
    public final String description;
    /**
     * The one field that the homebuyer variant lacks; it is passed on as the request's details
     * value.
     */
    public final String details;
    public final String subject;

    /**
     * All five null checks run before any field is assigned.
     */
    public CustomerCareUpdateParam(List<CustomerCareAttachmentParam> customerCareAttachmentRequests, String crmUserId, String description, String details, String subject) {
        Intrinsics.checkNotNullParameter(customerCareAttachmentRequests, "customerCareAttachmentRequests");
        Intrinsics.checkNotNullParameter(crmUserId, "crmUserId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.customerCareAttachmentRequests = customerCareAttachmentRequests;
        this.crmUserId = crmUserId;
        this.description = description;
        this.details = details;
        this.subject = subject;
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

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerCareUpdateParam)) {
            return false;
        }
        CustomerCareUpdateParam customerCareUpdateParam = (CustomerCareUpdateParam) o;
        // Lists compare element by element in order, so reordered attachments make the objects
        // unequal.
        if (!Intrinsics.areEqual(this.customerCareAttachmentRequests, customerCareUpdateParam.customerCareAttachmentRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crmUserId, customerCareUpdateParam.crmUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, customerCareUpdateParam.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, customerCareUpdateParam.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, customerCareUpdateParam.subject)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds five hashes with multiplier 31. For example, a list hash of 1 and string hashes of
        // 0 give 31^4 = 923521.
        return (((((((this.customerCareAttachmentRequests.hashCode() * 31) + this.crmUserId.hashCode()) * 31) + this.description.hashCode()) * 31) + this.details.hashCode()) * 31) + this.subject.hashCode();
    }

    @Override
    public String toString() {
        // Prints all five fields, the list through its own toString.
        return "CustomerCareUpdateParam(customerCareAttachmentRequests=" + this.customerCareAttachmentRequests + ", crmUserId=" + this.crmUserId + ", description=" + this.description + ", details=" + this.details + ", subject=" + this.subject + ")";
    }
}
