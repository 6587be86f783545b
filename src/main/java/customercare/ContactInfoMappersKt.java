/*
 * Builds a CustomerCareContactInfo from a contact-info response by copying contact number, email,
 * id, name and title in that order. A null response, or any null field reaching the constructor,
 * makes a null check throw.
 */
package customercare;

import com.alromex.net.model.response.property.customer_care.CustomerCareContactInfoResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfoMappersKt {
    public static final CustomerCareContactInfo toContactInfo(CustomerCareContactInfoResponse customerCareContactInfoResponse) {
        Intrinsics.checkNotNullParameter(customerCareContactInfoResponse, "<this>");
        return new CustomerCareContactInfo(customerCareContactInfoResponse.getContactNo(), customerCareContactInfoResponse.getEmail(), customerCareContactInfoResponse.getId(), customerCareContactInfoResponse.getName(), customerCareContactInfoResponse.getTitle());
    }
}
