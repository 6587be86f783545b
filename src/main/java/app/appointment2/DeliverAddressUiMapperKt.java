/*
 * Builds a delivery-address UI model from a contact's address, filling every other argument with
 * fixed values.
 */
package app.appointment2;

import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel;

import contact.ContactInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeliverAddressUiMapperKt {
    public static final DeliverAddressUiModel toDeliverAddressUiModel(ContactInfo contactInfo) {
        Intrinsics.checkNotNullParameter(contactInfo, "<this>");
        return new DeliverAddressUiModel(
                "1",
                "",
                contactInfo.getAddress(),
                "",
                true
        );
    }
}
