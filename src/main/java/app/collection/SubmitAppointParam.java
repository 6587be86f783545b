/*
 * Carries every value needed to submit a key collection appointment: the chosen method, property
 * and unit, collection and walkthrough slots, delivery choice, reminder contacts and
 * representative details. It is an immutable value object. The constructor enforces non-null only
 * on the key method, property, unit, collection type, collection date and slot, representative
 * NRIC and request IP, and leaves the remaining reference fields nullable. equals, hashCode and
 * toString each cover all nineteen fields, so two instances built from equal values and the same
 * KeyCollectionType object compare equal.
 */
package app.collection;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType;
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitAppointParam {
    public final String collectionBookingDate;
    /**
     * Stored under this spelling although the constructor parameter is spelt collectionTimeSlotId;
     * the null-check message uses the field's spelling.
     */
    public final String collectionTimeslotId;
    public final CollectionType collectionType;
    public final String deliveryAddress;
    /**
     * A boxed Boolean with three states: true, false and null. equals treats null as different
     * from false.
     */
    public final Boolean isDefaultDeliveryAddress;
    public final boolean isOnBehalfRepresentative;
    /**
     * Compared and hashed by identity, because the KeyCollectionType classes override neither
     * equals nor hashCode, so callers should pass the shared INSTANCE objects.
     */
    public final KeyCollectionType keyCollectionMethodType;
    public final String propertyId;
    /**
     * The reminder contacts may be null, and equals and hashCode treat null as a distinct value
     * contributing 0 to the hash.
     */
    public final String reminderEmail;
    public final String reminderMobile;
    public final String representativeMobileNumber;
    public final String representativeName;
    public final String representativeNric;
    public final String representativeSignature;
    public final String requestIP;
    public final String unitId;
    /**
     * Unlike the collection date and slot, the walkthrough date and slot id are not null-checked
     * and may be absent.
     */
    public final String walkthroughBookingDate;
    public final String walkthroughTimeslotId;
    /**
     * May be null for a booking without a walkthrough. equals compares it with != and hashCode
     * counts null as 0.
     */
    public final WalkthroughType walkthroughType;

    /**
     * Values are stored exactly as given. Only eight parameters are null-checked, and a null in
     * any of them throws before any field is assigned.
     */
    public SubmitAppointParam(KeyCollectionType keyCollectionMethodType, String propertyId, String unitId, CollectionType collectionType, WalkthroughType walkthroughType, String collectionBookingDate, String collectionTimeSlotId, String walkthroughBookingDate, String walkthroughTimeSlotId, Boolean isDefaultDeliveryAddress, String deliveryAddress, String reminderEmail, String reminderMobile, String representativeName, String representativeMobileNumber, String representativeSignature, String representativeNric, boolean isOnBehalfRepresentative, String requestIP) {
        Intrinsics.checkNotNullParameter(keyCollectionMethodType, "keyCollectionMethodType");
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(collectionType, "collectionType");
        Intrinsics.checkNotNullParameter(collectionBookingDate, "collectionBookingDate");
        Intrinsics.checkNotNullParameter(collectionTimeSlotId, "collectionTimeslotId");
        Intrinsics.checkNotNullParameter(representativeNric, "representativeNric");
        Intrinsics.checkNotNullParameter(requestIP, "requestIP");
        this.keyCollectionMethodType = keyCollectionMethodType;
        this.propertyId = propertyId;
        this.unitId = unitId;
        this.collectionType = collectionType;
        this.walkthroughType = walkthroughType;
        this.collectionBookingDate = collectionBookingDate;
        this.collectionTimeslotId = collectionTimeSlotId;
        this.walkthroughBookingDate = walkthroughBookingDate;
        this.walkthroughTimeslotId = walkthroughTimeSlotId;
        this.isDefaultDeliveryAddress = isDefaultDeliveryAddress;
        this.deliveryAddress = deliveryAddress;
        this.reminderEmail = reminderEmail;
        this.reminderMobile = reminderMobile;
        this.representativeName = representativeName;
        this.representativeMobileNumber = representativeMobileNumber;
        this.representativeSignature = representativeSignature;
        this.representativeNric = representativeNric;
        this.isOnBehalfRepresentative = isOnBehalfRepresentative;
        this.requestIP = requestIP;
    }

    public final String getCollectionBookingDate() {
        return this.collectionBookingDate;
    }

    public final String getCollectionTimeslotId() {
        return this.collectionTimeslotId;
    }

    public final CollectionType getCollectionType() {
        return this.collectionType;
    }

    public final String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public final KeyCollectionType getKeyCollectionMethodType() {
        return this.keyCollectionMethodType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitAppointParam)) {
            return false;
        }
        SubmitAppointParam submitAppointParam = (SubmitAppointParam) other;
        if (!Intrinsics.areEqual(this.keyCollectionMethodType, submitAppointParam.keyCollectionMethodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyId, submitAppointParam.propertyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitId, submitAppointParam.unitId)) {
            return false;
        }
        // Enum fields are compared by reference, which is exact for enum constants and handles a
        // null walkthroughType without calling a method on it.
        if (this.collectionType != submitAppointParam.collectionType) {
            return false;
        }
        if (this.walkthroughType != submitAppointParam.walkthroughType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionBookingDate, submitAppointParam.collectionBookingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionTimeslotId, submitAppointParam.collectionTimeslotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkthroughBookingDate, submitAppointParam.walkthroughBookingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkthroughTimeslotId, submitAppointParam.walkthroughTimeslotId)) {
            return false;
        }
        // areEqual is null-safe, so two null delivery flags match, while null and false do not.
        if (!Intrinsics.areEqual(this.isDefaultDeliveryAddress, submitAppointParam.isDefaultDeliveryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, submitAppointParam.deliveryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderEmail, submitAppointParam.reminderEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderMobile, submitAppointParam.reminderMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representativeName, submitAppointParam.representativeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representativeMobileNumber, submitAppointParam.representativeMobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representativeSignature, submitAppointParam.representativeSignature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representativeNric, submitAppointParam.representativeNric)) {
            return false;
        }
        // The primitive flag is compared directly, and a differing value returns before the
        // request IP is examined.
        if (this.isOnBehalfRepresentative != submitAppointParam.isOnBehalfRepresentative) {
            return false;
        }
        return Intrinsics.areEqual(this.requestIP, submitAppointParam.requestIP);
    }

    public final String getReminderEmail() {
        return this.reminderEmail;
    }

    public final String getReminderMobile() {
        return this.reminderMobile;
    }

    public final String getRepresentativeMobileNumber() {
        return this.representativeMobileNumber;
    }

    public final String getRepresentativeName() {
        return this.representativeName;
    }

    public final String getRepresentativeNric() {
        return this.representativeNric;
    }

    public final String getRepresentativeSignature() {
        return this.representativeSignature;
    }

    public final String getRequestIP() {
        return this.requestIP;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final String getWalkthroughBookingDate() {
        return this.walkthroughBookingDate;
    }

    public final String getWalkthroughTimeslotId() {
        return this.walkthroughTimeslotId;
    }

    public final WalkthroughType getWalkthroughType() {
        return this.walkthroughType;
    }

    public final String getPropertyId() {
        return this.propertyId;
    }

    /**
     * Returns the nullable Boolean as stored, so callers must handle null as well as true and
     * false.
     */
    public final Boolean getIsDefaultDeliveryAddress() {
        return this.isDefaultDeliveryAddress;
    }

    /**
     * Unlike the boxed delivery flag, this one is a primitive and can't be null.
     */
    public final boolean isOnBehalfRepresentative() {
        return this.isOnBehalfRepresentative;
    }


    public int hashCode() {
        // Uses the usual 31-based accumulation in the same field order as equals: each step
        // multiplies the running value by 31 before adding the next field's hash.
        int result = ((((((this.keyCollectionMethodType.hashCode() * 31) + this.propertyId.hashCode()) * 31) + this.unitId.hashCode()) * 31) + this.collectionType.hashCode()) * 31;
        WalkthroughType walkthroughType = this.walkthroughType;
        // A null walkthroughType adds 0, like every nullable field below, so a null field and a
        // field whose hash happens to be 0 contribute the same amount.
        int result3 = (((((result + (walkthroughType == null ? 0 : walkthroughType.hashCode())) * 31) + this.collectionBookingDate.hashCode()) * 31) + this.collectionTimeslotId.hashCode()) * 31;
        String walkthroughBookingDate = this.walkthroughBookingDate;
        int result4 = (result3 + (walkthroughBookingDate == null ? 0 : walkthroughBookingDate.hashCode())) * 31;
        String walkthroughTimeslotId = this.walkthroughTimeslotId;
        int result5 = (result4 + (walkthroughTimeslotId == null ? 0 : walkthroughTimeslotId.hashCode())) * 31;
        Boolean isDefaultDeliveryAddress = this.isDefaultDeliveryAddress;
        int result6 = (result5 + (isDefaultDeliveryAddress == null ? 0 : isDefaultDeliveryAddress.hashCode())) * 31;
        String deliveryAddress = this.deliveryAddress;
        int result7 = (result6 + (deliveryAddress == null ? 0 : deliveryAddress.hashCode())) * 31;
        String reminderEmail = this.reminderEmail;
        int result8 = (result7 + (reminderEmail == null ? 0 : reminderEmail.hashCode())) * 31;
        String reminderMobile = this.reminderMobile;
        int result9 = (result8 + (reminderMobile == null ? 0 : reminderMobile.hashCode())) * 31;
        String representativeName = this.representativeName;
        int result10 = (result9 + (representativeName == null ? 0 : representativeName.hashCode())) * 31;
        String representativeMobileNumber = this.representativeMobileNumber;
        int result11 = (result10 + (representativeMobileNumber == null ? 0 : representativeMobileNumber.hashCode())) * 31;
        String representativeSignature = this.representativeSignature;
        // The flag adds 1 when true and 0 when false before the final multiplication. With
        // everything else equal, flipping it changes the result by exactly 31.
        int result12 = ((((result11 + (representativeSignature != null ? representativeSignature.hashCode() : 0)) * 31) + this.representativeNric.hashCode()) * 31) + (this.isOnBehalfRepresentative ? 1 : 0);
        return (result12 * 31) + this.requestIP.hashCode();
    }

    public String toString() {
        // Renders every field, including the representative's name, mobile number, signature and
        // NRIC, the reminder contacts and the request IP, so any log line of this object carries
        // all of them.
        return "SubmitAppointParam(keyCollectionMethodType=" + this.keyCollectionMethodType + ", propertyId=" + this.propertyId + ", unitId=" + this.unitId + ", collectionType=" + this.collectionType + ", walkthroughType=" + this.walkthroughType + ", collectionBookingDate=" + this.collectionBookingDate + ", collectionTimeslotId=" + this.collectionTimeslotId + ", walkthroughBookingDate=" + this.walkthroughBookingDate + ", walkthroughTimeslotId=" + this.walkthroughTimeslotId + ", isDefaultDeliveryAddress=" + this.isDefaultDeliveryAddress + ", deliveryAddress=" + this.deliveryAddress + ", reminderEmail=" + this.reminderEmail + ", reminderMobile=" + this.reminderMobile + ", representativeName=" + this.representativeName + ", representativeMobileNumber=" + this.representativeMobileNumber + ", representativeSignature=" + this.representativeSignature + ", representativeNric=" + this.representativeNric + ", isOnBehalfRepresentative=" + this.isOnBehalfRepresentative + ", requestIP=" + this.requestIP + ")";
    }
}
