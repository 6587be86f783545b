/*
 * Converts the two update parameter types into network update requests. Each method maps the
 * attachments one by one through AttachmentRequestMappersKt.toAttachmentRequest into a fresh list.
 * It then passes that list first, followed by the string fields. The homebuyer request gets user
 * id, description and subject; the general request also gets details between description and
 * subject.
 */
package customercare;

import com.alromex.net.model.response.property.customer_care.CustomerCareAttachmentRequest;
import com.alromex.net.model.response.property.customer_care.CustomerCareHomebuyerUpdateReq;
import com.alromex.net.model.response.property.customer_care.CustomerCareUpdateReq;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareUpdateRequestMappersKt {
    public static final CustomerCareHomebuyerUpdateReq toHomebuyerUpdateRequest(CustomerCareHomebuyerUpdateParam customerCareHomebuyerUpdateParam) {
        Intrinsics.checkNotNullParameter(customerCareHomebuyerUpdateParam, "<this>");
        Iterable<CustomerCareAttachmentParam> customerCareAttachmentRequests = customerCareHomebuyerUpdateParam.getCustomerCareAttachmentRequests();
        // Capacity is the attachment count for a Collection and 10 otherwise. Zero attachments
        // yield an empty list, not null.
        List<CustomerCareAttachmentRequest> attachmentRequestList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customerCareAttachmentRequests, 10));
        // Iteration keeps the parameter's attachment order in the request.
        for (CustomerCareAttachmentParam attachmentRequest : customerCareAttachmentRequests) {
            attachmentRequestList.add(AttachmentRequestMappersKt.toAttachmentRequest(attachmentRequest));
        }
        // The argument order follows the request constructor: list, user id, description, subject.
        return new CustomerCareHomebuyerUpdateReq(attachmentRequestList, customerCareHomebuyerUpdateParam.getCrmUserId(), customerCareHomebuyerUpdateParam.getDescription(), customerCareHomebuyerUpdateParam.getSubject());
    }

    public static final CustomerCareUpdateReq toUpdateRequest(CustomerCareUpdateParam customerCareUpdateParam) {
        Intrinsics.checkNotNullParameter(customerCareUpdateParam, "<this>");
        Iterable<CustomerCareAttachmentParam> customerCareAttachmentRequests = customerCareUpdateParam.getCustomerCareAttachmentRequests();
        // Same mapping as above; the parameter's own list is only read.
        List<CustomerCareAttachmentRequest> attachmentRequestList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customerCareAttachmentRequests, 10));
        for (CustomerCareAttachmentParam attachmentRequest : customerCareAttachmentRequests) {
            attachmentRequestList.add(AttachmentRequestMappersKt.toAttachmentRequest(attachmentRequest));
        }
        return new CustomerCareUpdateReq(attachmentRequestList, customerCareUpdateParam.getCrmUserId(), customerCareUpdateParam.getDescription(), customerCareUpdateParam.getDetails(), customerCareUpdateParam.getSubject());
    }
}
