/*
 * Wraps the value field of a category response in a CustomerCareCategory; the argument must not be
 * null, and no other field of the response is read.
 */
package customercare;

import com.alromex.net.model.response.property.customer_care.CustomerCareCategoryResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryMappersKt {
    public static final CustomerCareCategory toCategory(CustomerCareCategoryResponse customerCareCategoryResponse) {
        Intrinsics.checkNotNullParameter(customerCareCategoryResponse, "<this>");
        return new CustomerCareCategory(customerCareCategoryResponse.getValue());
    }
}
