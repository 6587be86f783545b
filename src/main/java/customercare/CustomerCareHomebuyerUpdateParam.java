/*
 * Carries the input for a homebuyer update: attachments, user id, description and subject, each
 * required non-null. Unlike CustomerCareUpdateParam it has no details field.
 * CustomerCareUpdateRequestMappersKt.toHomebuyerUpdateRequest turns it into the matching network
 * request. The attachment list is kept by reference, and equals, hashCode and toString all use the
 * four fields in declaration order.
 */
package customercare;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareHomebuyerUpdateParam {
    public final List<CustomerCareAttachmentParam> customerCareAttachmentRequests;
    public final String crmUserId;
    public final String description;
    public final String subject;

    /**
     * Any null argument throws before assignment; the checks run in parameter order.
     */
    public CustomerCareHomebuyerUpdateParam(List<CustomerCareAttachmentParam> customerCareAttachmentRequests, String crmUserId, String description, String subject) {
        Intrinsics.checkNotNullParameter(customerCareAttachmentRequests, "customerCareAttachmentRequests");
        Intrinsics.checkNotNullParameter(crmUserId, "crmUserId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.customerCareAttachmentRequests = customerCareAttachmentRequests;
        this.crmUserId = crmUserId;
        this.description = description;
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

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerCareHomebuyerUpdateParam)) {
            return false;
        }
        CustomerCareHomebuyerUpdateParam customerCareHomebuyerUpdateParam = (CustomerCareHomebuyerUpdateParam) o;
        // Attachment lists must match element by element, in the same order, for the objects to be
        // equal.
        if (!Intrinsics.areEqual(this.customerCareAttachmentRequests, customerCareHomebuyerUpdateParam.customerCareAttachmentRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crmUserId, customerCareHomebuyerUpdateParam.crmUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, customerCareHomebuyerUpdateParam.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, customerCareHomebuyerUpdateParam.subject)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines four hashes with multiplier 31. For example, a list hash of 1 and string hashes
        // of 0 give 31^3 = 29791.
        return (((((this.customerCareAttachmentRequests.hashCode() * 31) + this.crmUserId.hashCode()) * 31) + this.description.hashCode()) * 31) + this.subject.hashCode();
    }

    @Override
    public String toString() {
        // Shows the attachments through the list's own toString.
        return "CustomerCareHomebuyerUpdateParam(customerCareAttachmentRequests=" + this.customerCareAttachmentRequests + ", crmUserId=" + this.crmUserId + ", description=" + this.description + ", subject=" + this.subject + ")";
    }
}
