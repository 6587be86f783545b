/*
 * Immutable record of one booked collection appointment: its date, collection and walkthrough
 * types, booking times, courier description, reminder flags, contact details, details of a person
 * acting on someone's behalf, delivery address and booking references. Instances are built once
 * and read through getters. equals compares every field in declaration order and stops at the
 * first mismatch. hashCode folds the same fields in the same order, so equal instances hash alike.
 * AppointmentStatus and AppointmentDetail hold one of these, and their own equals and hashCode
 * call into it.
 */
package app.collection;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType;
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType;
import kotlin.jvm.internal.Intrinsics;

/**
 * walkthroughType is the one reference field not passed to Intrinsics.checkNotNullParameter, and hashCode maps a null
 * value to 0.
 */
public final class AppointmentBookingDetail {
	public final String dateOfAppointment;
	public final CollectionType collectionType;
	public final WalkthroughType walkthroughType;
	/**
	 * The booking times are plain strings, and nothing here parses them or checks their format or
	 * ordering.
	 */
	public final String courierOrOnsiteBookingTime;
	public final String virtualOrPhysicalWalkthroughBookingTime;
	public final String courierBookingEndTime;
	public final String courierDescription;
	/**
	 * The two reminder flags are independent of each other, so both, one or neither may be set.
	 */
	public final boolean smsReminder;
	public final boolean emailReminder;
	public final String email;
	public final String mobileCountryCode;
	public final String mobile;
	public final String keyCollectedBy;
	public final String onBehalfContact;
	public final String onBehalfContactCountryCode;
	public final String onBehalfNRIC;
	public final String onBehalfName;
	public final String deliveryAddress;
	public final String bookingReferences;

	public AppointmentBookingDetail(
		String dateOfAppointment,
		CollectionType collectionType,
		WalkthroughType walkthroughType,
		String courierOrOnsiteBookingTime,
		String virtualOrPhysicalWalkthroughBookingTime,
		String courierBookingEndTime,
		String courierDescription,
		boolean smsReminder,
		boolean emailReminder,
		String email,
		String mobileCountryCode,
		String mobile,
		String keyCollectedBy,
		String onBehalfContact,
		String onBehalfContactCountryCode,
		String onBehalfNRIC,
		String onBehalfName,
		String deliveryAddress,
		String bookingReferences
	) {
		// Every check runs before any field is assigned, so a null argument throws with that
		// parameter's name and no partly built object escapes.
		Intrinsics.checkNotNullParameter(dateOfAppointment, "dateOfAppointment");
		Intrinsics.checkNotNullParameter(collectionType, "collectionType");
		Intrinsics.checkNotNullParameter(courierOrOnsiteBookingTime, "courierOrOnsiteBookingTime");
		Intrinsics.checkNotNullParameter(virtualOrPhysicalWalkthroughBookingTime, "virtualOrPhysicalWalkthroughBookingTime");
		Intrinsics.checkNotNullParameter(courierBookingEndTime, "courierBookingEndTime");
		Intrinsics.checkNotNullParameter(courierDescription, "courierDescription");
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(mobileCountryCode, "mobileCountryCode");
		Intrinsics.checkNotNullParameter(mobile, "mobile");
		Intrinsics.checkNotNullParameter(keyCollectedBy, "keyCollectedBy");
		Intrinsics.checkNotNullParameter(onBehalfContact, "onBehalfContact");
		Intrinsics.checkNotNullParameter(onBehalfContactCountryCode, "onBehalfContactCountryCode");
		Intrinsics.checkNotNullParameter(onBehalfNRIC, "onBehalfNRIC");
		Intrinsics.checkNotNullParameter(onBehalfName, "onBehalfName");
		Intrinsics.checkNotNullParameter(deliveryAddress, "deliveryAddress");
		Intrinsics.checkNotNullParameter(bookingReferences, "bookingReferences");
		this.dateOfAppointment = dateOfAppointment;
		this.collectionType = collectionType;
		this.walkthroughType = walkthroughType;
		this.courierOrOnsiteBookingTime = courierOrOnsiteBookingTime;
		this.virtualOrPhysicalWalkthroughBookingTime = virtualOrPhysicalWalkthroughBookingTime;
		this.courierBookingEndTime = courierBookingEndTime;
		this.courierDescription = courierDescription;
		this.smsReminder = smsReminder;
		this.emailReminder = emailReminder;
		this.email = email;
		this.mobileCountryCode = mobileCountryCode;
		this.mobile = mobile;
		this.keyCollectedBy = keyCollectedBy;
		this.onBehalfContact = onBehalfContact;
		this.onBehalfContactCountryCode = onBehalfContactCountryCode;
		this.onBehalfNRIC = onBehalfNRIC;
		this.onBehalfName = onBehalfName;
		this.deliveryAddress = deliveryAddress;
		this.bookingReferences = bookingReferences;
	}

	/**
	 * Getters hand back the stored references directly. All fields are final and there are no
	 * setters, so an instance never changes after construction.
	 */
	public final String getBookingReferences() {
		return this.bookingReferences;
	}

	public final CollectionType getCollectionType() {
		return this.collectionType;
	}

	public final String getCourierBookingEndTime() {
		return this.courierBookingEndTime;
	}

	public final String getCourierDescription() {
		return this.courierDescription;
	}

	public final String getCourierOrOnsiteBookingTime() {
		return this.courierOrOnsiteBookingTime;
	}

	public final String getDeliveryAddress() {
		return this.deliveryAddress;
	}

	public final String getEmail() {
		return this.email;
	}

	public final boolean isEmailReminder() {
		return this.emailReminder;
	}

	public final String getKeyCollectedBy() {
		return this.keyCollectedBy;
	}

	public final String getMobile() {
		return this.mobile;
	}

	public final String getMobileCountryCode() {
		return this.mobileCountryCode;
	}

	public final String getOnBehalfContact() {
		return this.onBehalfContact;
	}

	public final String getOnBehalfContactCountryCode() {
		return this.onBehalfContactCountryCode;
	}

	public final String getOnBehalfNRIC() {
		return this.onBehalfNRIC;
	}

	public final String getOnBehalfName() {
		return this.onBehalfName;
	}

	public final boolean isSmsReminder() {
		return this.smsReminder;
	}

	public final String getVirtualOrPhysicalWalkthroughBookingTime() {
		return this.virtualOrPhysicalWalkthroughBookingTime;
	}

	/**
	 * This can return null, so callers must handle a missing walkthrough type.
	 */
	public final WalkthroughType getWalkthroughType() {
		return this.walkthroughType;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppointmentBookingDetail)) {
			return false;
		}
		AppointmentBookingDetail otherDetail = (AppointmentBookingDetail) other;
		if (!Intrinsics.areEqual(this.dateOfAppointment, otherDetail.dateOfAppointment)) {
			return false;
		}
		// The two type fields are compared by reference with != rather than through equals.
		if (this.collectionType != otherDetail.collectionType) {
			return false;
		}
		// A null on both sides counts as a match, while null against a value counts as a mismatch.
		if (this.walkthroughType != otherDetail.walkthroughType) {
			return false;
		}
		if (!Intrinsics.areEqual(this.courierOrOnsiteBookingTime, otherDetail.courierOrOnsiteBookingTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.virtualOrPhysicalWalkthroughBookingTime, otherDetail.virtualOrPhysicalWalkthroughBookingTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.courierBookingEndTime, otherDetail.courierBookingEndTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.courierDescription, otherDetail.courierDescription)) {
			return false;
		}
		if (this.smsReminder != otherDetail.smsReminder) {
			return false;
		}
		if (this.emailReminder != otherDetail.emailReminder) {
			return false;
		}
		if (!Intrinsics.areEqual(this.email, otherDetail.email)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mobileCountryCode, otherDetail.mobileCountryCode)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mobile, otherDetail.mobile)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.keyCollectedBy, otherDetail.keyCollectedBy)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onBehalfContact, otherDetail.onBehalfContact)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onBehalfContactCountryCode, otherDetail.onBehalfContactCountryCode)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onBehalfNRIC, otherDetail.onBehalfNRIC)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onBehalfName, otherDetail.onBehalfName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.deliveryAddress, otherDetail.deliveryAddress)) {
			return false;
		}
		// bookingReferences is the last field checked, and reaching it means every earlier field
		// matched.
		return Intrinsics.areEqual(this.bookingReferences, otherDetail.bookingReferences);
	}

	@Override
	public int hashCode() {
		// The fields are folded in the same order equals checks them, using result*31 plus each
		// field's hash, and int overflow wraps silently.
		int result = this.dateOfAppointment.hashCode();
		result = (result * 31) + this.collectionType.hashCode();
        WalkthroughType walkthrough = this.walkthroughType;
        // Example: with date hash d, collection type hash c and no walkthrough type, the running
        // value is (d*31+c)*31+0 before the booking time hash is added.
        int walkthroughHash = walkthrough == null ? 0 : walkthrough.hashCode();
        int partial = ((((((((((result * 31) + walkthroughHash) * 31) + this.courierOrOnsiteBookingTime.hashCode()) * 31) + this.virtualOrPhysicalWalkthroughBookingTime
                .hashCode()) * 31)
						+ this.courierBookingEndTime.hashCode()) * 31) + this.courierDescription.hashCode()) * 31;
		// Booleans add 1 for true and 0 for false. partial already ends in *31, so withSms is
		// (partial+smsHash)*31, ready for emailHash to be added.
		int smsHash = this.smsReminder ? 1 : 0;
		int withSms = (partial + smsHash) * 31;
		int emailHash = this.emailReminder ? 1 : 0;
		// The remaining string fields follow in declaration order. bookingReferences is added
		// last, with no multiply after it.
		return (((((((((((((((((((withSms + emailHash) * 31) + this.email.hashCode()) * 31) + this.mobileCountryCode.hashCode())
				* 31) + this.mobile.hashCode()) * 31) + this.keyCollectedBy.hashCode()) * 31) + this.onBehalfContact
						.hashCode())
				* 31) + this.onBehalfContactCountryCode.hashCode()) * 31) + this.onBehalfNRIC.hashCode()) * 31) + this.onBehalfName
						.hashCode())
				* 31) + this.deliveryAddress.hashCode()) * 31 + this.bookingReferences.hashCode();
	}

	@Override
	public String toString() {
		// Email, mobile numbers, the on-behalf person's details and the delivery address all
		// appear in plain text in this output.
		return "AppointmentBookingDetail(dateOfAppointment=" + this.dateOfAppointment + ", collectionType="
				+ this.collectionType + ", walkthroughType=" + this.walkthroughType + ", courierOrOnsiteBookingTime="
				+ this.courierOrOnsiteBookingTime + ", virtualOrPhysicalWalkthroughBookingTime="
				+ this.virtualOrPhysicalWalkthroughBookingTime + ", courierBookingEndTime="
				+ this.courierBookingEndTime + ", courierDescription=" + this.courierDescription + ", smsReminder="
				+ this.smsReminder + ", emailReminder=" + this.emailReminder + ", email=" + this.email
				+ ", mobileCountryCode=" + this.mobileCountryCode + ", mobile=" + this.mobile + ", keyCollectedBy="
				+ this.keyCollectedBy + ", onBehalfContact=" + this.onBehalfContact
				+ ", onBehalfContactCountryCode=" + this.onBehalfContactCountryCode + ", onBehalfNRIC="
				+ this.onBehalfNRIC + ", onBehalfName=" + this.onBehalfName + ", deliveryAddress="
				+ this.deliveryAddress + ", bookingReferences=" + this.bookingReferences + ')';
	}
}
