/*
 * Turns the two form parameter types into their network request objects. Both methods follow the
 * same path. Each attachment is mapped through AttachmentRequestMappersKt.toAttachmentRequest into
 * a new list, and that list is passed first, followed by the remaining fields in the request's
 * constructor order. The methods differ only in the fifth argument: details for the play-work form
 * and propertyName for the general form.
 */
package customercare;

import com.alromex.net.model.response.property.customer_care.CustomerCareAttachmentRequest;
import com.alromex.net.model.response.property.customer_care.CustomerCareFormReq;
import com.alromex.net.model.response.property.customer_care.CustomerCarePlayWorkFormReq;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareRequestMappersKt {
    public static final CustomerCarePlayWorkFormReq toPlayWorkFormRequest(CustomerCarePlayWorkFormParam customerCarePlayWorkFormParam) {
        Intrinsics.checkNotNullParameter(customerCarePlayWorkFormParam, "<this>");
        Iterable<CustomerCareAttachmentParam> customerCareAttachmentRequests = customerCarePlayWorkFormParam.getCustomerCareAttachmentRequests();
        // Sized to the attachment count when the source is a Collection, and to 10 otherwise.
        // Three attachments give a capacity of 3, and an empty list gives an empty request list.
        List<CustomerCareAttachmentRequest> attachmentRequestList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customerCareAttachmentRequests, 10));
        // Keeps the source order, so attachment n of the parameter becomes attachment n of the
        // request.
        for (CustomerCareAttachmentParam attachmentRequest : customerCareAttachmentRequests) {
            attachmentRequestList.add(AttachmentRequestMappersKt.toAttachmentRequest(attachmentRequest));
        }
        return new CustomerCarePlayWorkFormReq(attachmentRequestList, customerCarePlayWorkFormParam.getCategory(), customerCarePlayWorkFormParam.getCrmUserId(), customerCarePlayWorkFormParam.getDescription(), customerCarePlayWorkFormParam.getDetails(), customerCarePlayWorkFormParam.getSubCategory(), customerCarePlayWorkFormParam.getSubject());
    }

    public static final CustomerCareFormReq toFormRequest(CustomerCareFormParam customerCareFormParam) {
        Intrinsics.checkNotNullParameter(customerCareFormParam, "<this>");
        Iterable<CustomerCareAttachmentParam> customerCareAttachmentRequests = customerCareFormParam.getCustomerCareAttachmentRequests();
        // Same pre-sizing and in-order mapping as above; the source list is only read, never
        // modified.
        List<CustomerCareAttachmentRequest> attachmentRequestList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customerCareAttachmentRequests, 10));
        for (CustomerCareAttachmentParam attachmentRequest : customerCareAttachmentRequests) {
            attachmentRequestList.add(AttachmentRequestMappersKt.toAttachmentRequest(attachmentRequest));
        }
        return new CustomerCareFormReq(attachmentRequestList, customerCareFormParam.getCategory(), customerCareFormParam.getCrmUserId(), customerCareFormParam.getDescription(), customerCareFormParam.getPropertyName(), customerCareFormParam.getSubCategory(), customerCareFormParam.getSubject());
    }
}
