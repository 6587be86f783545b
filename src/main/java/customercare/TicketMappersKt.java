/*
 * Builds a CustomerCareTicket from a ticket response by mapping each response attachment into a
 * CustomerCareAttachmentParam and copying the ticket's strings. Two values are turned from null
 * into empty text: an attachment's content type and the ticket's detail. This lets the ticket
 * constructor's non-null check on detail pass. Every other field is passed through as returned, so
 * a null among them makes the ticket constructor throw.
 */
package customercare;

import com.alromex.net.model.response.property.customer_care.CustomerCareAttachmentResp;
import com.alromex.net.model.response.property.customer_care.CustomerCareTicketResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TicketMappersKt {
    public static final CustomerCareTicket toTicket(CustomerCareTicketResp customerCareTicketResp) {
        Intrinsics.checkNotNullParameter(customerCareTicketResp, "<this>");
        String id = customerCareTicketResp.getId();
        Iterable<CustomerCareAttachmentResp> customerCareAttachments = customerCareTicketResp.getCustomerCareAttachments();
        // Pre-sized to the attachment count when the source is a Collection, and to 10 otherwise.
        List<CustomerCareAttachmentParam> attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customerCareAttachments, 10));
        for (CustomerCareAttachmentResp customerCareAttachmentResp : customerCareAttachments) {
            String body = customerCareAttachmentResp.getBody();
            String contentType = customerCareAttachmentResp.getContentType();
            // A null content type is stored as empty text rather than passed on.
            if (contentType == null) {
                contentType = "";
            }
            attachments.add(new CustomerCareAttachmentParam(body, contentType, customerCareAttachmentResp.getName(), customerCareAttachmentResp.getAttachID()));
        }
        String category = customerCareTicketResp.getCategory();
        String subCategory = customerCareTicketResp.getSubCategory();
        String subject = customerCareTicketResp.getSubject();
        String caseNumber = customerCareTicketResp.getCaseNumber();
        String status = customerCareTicketResp.getStatus();
        String description = customerCareTicketResp.getDescription();
        String detail = customerCareTicketResp.getDetail();
        // Defaults to empty text and is replaced only when the response has a detail value.
        String detailText = "";
        if (detail != null) {
            detailText = detail;
        }
        String propertyC = customerCareTicketResp.getPropertyC();
        // The argument order follows the ticket constructor: caseNumber goes in as caseNo and
        // detailText as detail.
        return new CustomerCareTicket(id, attachments, category, description, propertyC, subCategory, subject, status, caseNumber, detailText);
    }
}
