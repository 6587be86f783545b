/*
 * Converts an attachment parameter into the network attachment request by copying body, content
 * type, name and attachment id, in that constructor order.
 */
package customercare;

import com.alromex.net.model.response.property.customer_care.CustomerCareAttachmentRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentRequestMappersKt {
    /**
     * A null argument fails the null check at once. The four values are passed through unchanged.
     */
    public static final CustomerCareAttachmentRequest toAttachmentRequest(CustomerCareAttachmentParam customerCareAttachmentParam) {
        Intrinsics.checkNotNullParameter(customerCareAttachmentParam, "<this>");
        return new CustomerCareAttachmentRequest(customerCareAttachmentParam.getBody(), customerCareAttachmentParam.getContentType(), customerCareAttachmentParam.getName(), customerCareAttachmentParam.getAttachId());
    }
}
