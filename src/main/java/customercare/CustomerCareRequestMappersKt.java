package customercare;

import com.alromex.net.model.response.property.customer_care.CustomerCareFormReq;
import com.alromex.net.model.response.property.customer_care.CustomerCarePlayWorkFormReq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareRequestMappersKt {
    /**
     * Maps the attachments one by one, keeping their order, then copies the other fields. An empty
     * attachment list yields an empty request list.
     */
    public static final CustomerCarePlayWorkFormReq toPlayWorkFormRequest(CustomerCarePlayWorkFormParam customerCarePlayWorkFormParam) {
        Intrinsics.checkNotNullParameter(customerCarePlayWorkFormParam, "<this>");
        Iterable<CustomerCareAttachmentParam> customerCareAttachmentRequests = customerCarePlayWorkFormParam.getCustomerCareAttachmentRequests();
        // Presizes to the source size when it is a Collection, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(customerCareAttachmentRequests, 10));
        for (CustomerCareAttachmentParam attachmentRequest : customerCareAttachmentRequests) {
            arrayList.add(AttachmentRequestMappersKt.toAttachmentRequest(attachmentRequest));
        }
        // Argument order must match the request constructor: details goes between description and
        // subCategory.
        return new CustomerCarePlayWorkFormReq((List) arrayList, customerCarePlayWorkFormParam.getCategory(), customerCarePlayWorkFormParam.getCrmUserId(), customerCarePlayWorkFormParam.getDescription(), customerCarePlayWorkFormParam.getDetails(), customerCarePlayWorkFormParam.getSubCategory(), customerCarePlayWorkFormParam.getSubject());
    }

    public static final CustomerCareFormReq toFormRequest(CustomerCareFormParam customerCareFormParam) {
        Intrinsics.checkNotNullParameter(customerCareFormParam, "<this>");
        Iterable<CustomerCareAttachmentParam> customerCareAttachmentRequests = customerCareFormParam.getCustomerCareAttachmentRequests();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(customerCareAttachmentRequests, 10));
        for (CustomerCareAttachmentParam attachmentRequest : customerCareAttachmentRequests) {
            arrayList.add(AttachmentRequestMappersKt.toAttachmentRequest(attachmentRequest));
        }
        // propertyName takes the slot that details has in the play-work request.
        return new CustomerCareFormReq((List) arrayList, customerCareFormParam.getCategory(), customerCareFormParam.getCrmUserId(), customerCareFormParam.getDescription(), customerCareFormParam.getPropertyName(), customerCareFormParam.getSubCategory(), customerCareFormParam.getSubject());
    }
}
