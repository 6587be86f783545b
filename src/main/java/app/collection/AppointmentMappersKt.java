/*
 * Converts network response objects for a collection appointment into the app's booking-detail and
 * status models. toAppointmentStatus reads the status flags and the message. When the response
 * carries nested booking details, it hands them to toBookingDetail, so a failure while mapping
 * those details also ends the status mapping. toBookingDetail turns the collection and walkthrough
 * type strings into enum constants and replaces some missing strings with empty ones, while others
 * pass through unchanged. Both are static functions that take the response as a receiver-style
 * first argument, which must not be null.
 */
package app.collection;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType;
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType;
import com.alromex.net.model.response.property.collection.AppointmentBookingDetailResponse;
import com.alromex.net.model.response.property.collection.AppointmentStatusResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentMappersKt {

    public static final AppointmentBookingDetail toBookingDetail(AppointmentBookingDetailResponse appointmentBookingDetailResponse) {
        Intrinsics.checkNotNullParameter(appointmentBookingDetailResponse, "<this>");
        String dateOfAppointment = appointmentBookingDetailResponse.getDateOfAppointment();
        // Enum valueOf needs the exact constant name, matched case-sensitively. An unknown string
        // throws IllegalArgumentException and a null string throws NullPointerException, so the
        // collection type must always be present and spelt exactly.
        CollectionType collectionType = CollectionType.valueOf(appointmentBookingDetailResponse.getCollectionType());
        String walkthroughType = appointmentBookingDetailResponse.getWalkthroughType();
        // The walkthrough type is optional: null stays null, but any non-null value must still
        // match a WalkthroughType constant exactly or valueOf throws.
        WalkthroughType walkthrough = walkthroughType != null ? WalkthroughType.valueOf(walkthroughType) : null;
        String courierOrOnsiteBookingTime = appointmentBookingDetailResponse.getCourierOrOnsiteBookingTime();
        String virtualOrPhysicalWalkthroughBookingTime = appointmentBookingDetailResponse.getVirtualOrPhysicalWalkthroughBookingTime();
        // Only the walkthrough time, courier end time, description, on-behalf country code and
        // delivery address fall back to an empty string. The other strings, such as email, mobile
        // and booking references, keep any null they arrive with.
        String walkthroughBookingTime = virtualOrPhysicalWalkthroughBookingTime == null ? "" : virtualOrPhysicalWalkthroughBookingTime;
        String courierBookingEndTime = appointmentBookingDetailResponse.getCourierBookingEndTime();
        String courierEndTime = courierBookingEndTime == null ? "" : courierBookingEndTime;
        String courierDescription = appointmentBookingDetailResponse.getCourierDescription();
        String description = courierDescription == null ? "" : courierDescription;
        boolean smsReminder = appointmentBookingDetailResponse.getSmsReminder();
        boolean emailReminder = appointmentBookingDetailResponse.getEmailReminder();
        String email = appointmentBookingDetailResponse.getEmail();
        String mobileCountryCode = appointmentBookingDetailResponse.getMobileCountryCode();
        String mobile = appointmentBookingDetailResponse.getMobile();
        String keyCollectedBy = appointmentBookingDetailResponse.getKeyCollectedBy();
        String onBehalfContact = appointmentBookingDetailResponse.getOnBehalfContact();
        String onBehalfContactCountryCode = appointmentBookingDetailResponse.getOnBehalfContactCountryCode();
        String contactCountryCode = onBehalfContactCountryCode == null ? "" : onBehalfContactCountryCode;
        String onBehalfNRIC = appointmentBookingDetailResponse.getOnBehalfNRIC();
        String onBehalfName = appointmentBookingDetailResponse.getOnBehalfName();
        String deliveryAddress = appointmentBookingDetailResponse.getDeliveryAddress();
        String address = deliveryAddress == null ? "" : deliveryAddress;
        String bookingReferences = appointmentBookingDetailResponse.getBookingReferences();
        // Arguments go in by position, so their order here decides which model field receives
        // which value; it differs from the order the response is read in.
        return new AppointmentBookingDetail(dateOfAppointment, collectionType, walkthrough, courierOrOnsiteBookingTime, walkthroughBookingTime, courierEndTime, description, smsReminder, emailReminder, email, mobileCountryCode, mobile, keyCollectedBy, onBehalfContact, contactCountryCode, onBehalfNRIC, onBehalfName, address, bookingReferences);
    }

    public static final AppointmentStatus toAppointmentStatus(AppointmentStatusResponse appointmentStatusResponse) {
        Intrinsics.checkNotNullParameter(appointmentStatusResponse, "<this>");
        boolean allowBookNewAppointment = appointmentStatusResponse.getAllowBookNewAppointment();
        boolean allowCancelAppointment = appointmentStatusResponse.getAllowCancelAppointment();
        boolean allowPrintAppointment = appointmentStatusResponse.getAllowPrintAppointment();
        AppointmentBookingDetailResponse bookingDetails = appointmentStatusResponse.getBookingDetails();
        // Nested details are optional, and absent details give a null booking detail rather than
        // an empty one.
        AppointmentBookingDetail bookingDetail = bookingDetails != null ? toBookingDetail(bookingDetails) : null;
        String displayMessage = appointmentStatusResponse.getDisplayMessage();
        boolean disableCancelAppointment = appointmentStatusResponse.getDisableCancelAppointment();
        // The display message is read after the flags but passed first, again by position.
        return new AppointmentStatus(displayMessage, allowBookNewAppointment, allowCancelAppointment, allowPrintAppointment, bookingDetail, disableCancelAppointment);
    }
}
