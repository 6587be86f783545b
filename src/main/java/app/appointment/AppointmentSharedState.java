/*
 * Holds one snapshot of an appointment booking flow in final fields: request flags, property and
 * unit ids, the chosen property, key method, collection and walkthrough, reminder contact,
 * representative data and courier note. A change is made by calling copy, or copy$default with a
 * bit mask, which builds a new instance rather than altering the old one. Five references
 * (propertyId, unitId, selectedProperty, reminderCountryCode, representativeData) are null-checked
 * on every construction and copy; the other nine may be null. A single DEFAULT built at class load
 * is exposed through defaultState and the Companion StateFactory. needsRepresentativeInfo combines
 * collection and representativeData into one flag, and equals, hashCode and toString cover all
 * fourteen fields.
 */
package app.appointment;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType;
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType;
import com.zenneto.citynexus.live.feature.appointment.select_key.KeyCollectionMethodUiModel;
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType;

import app.api2.ApiError;
import app.appointment2.CollectionUiModel;
import app.appointment2.TimeSlotUiModel;
import app.appointment2.WalkthroughUiModel;
import model.PropertyInfo;
import appointment.RepresentativeOnBehalfData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentSharedState {
    /**
     * Created with a null marker, which its constructor ignores; its getDefault delegates to
     * defaultState.
     */
    public static final StateFactory Companion = new StateFactory(null);
    /**
     * Assigned once in the static block below, so every caller of defaultState or getDefault
     * shares this one instance.
     */
    public static final AppointmentSharedState DEFAULT;

    public final boolean loading;
    /**
     * May be null; equals compares it null-safely and hashCode counts a null as 0.
     */
    public final ApiError error;
    public final boolean succeeded;
    public final String propertyId;
    public final String unitId;
    public final PropertyInfo selectedProperty;
    public final KeyCollectionMethodUiModel selectedKey;
    public final CollectionUiModel collection;
    public final WalkthroughUiModel walkthrough;
    public final String reminderMail;
    public final String reminderPhone;
    /**
     * Never null; when the defaults constructor has bit 2048 set it becomes "+65".
     */
    public final String reminderCountryCode;
    /**
     * Never null, which lets needsRepresentativeInfo call its getters without a null check.
     */
    public final RepresentativeOnBehalfData representativeData;
    public final String courierDesc;

    /**
     * Throws from Intrinsics as soon as any of the five checked references is null, before any
     * field is assigned.
     */
    public AppointmentSharedState(boolean loading, ApiError error, boolean succeeded, String propertyId, String unitId, PropertyInfo selectedProperty, KeyCollectionMethodUiModel selectedKey, CollectionUiModel collection, WalkthroughUiModel walkthrough, String reminderMail, String reminderPhone, String reminderCountryCode, RepresentativeOnBehalfData representativeData, String courierDesc) {
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(selectedProperty, "selectedProperty");
        Intrinsics.checkNotNullParameter(reminderCountryCode, "reminderCountryCode");
        Intrinsics.checkNotNullParameter(representativeData, "representativeData");
        this.loading = loading;
        this.error = error;
        this.succeeded = succeeded;
        this.propertyId = propertyId;
        this.unitId = unitId;
        this.selectedProperty = selectedProperty;
        this.selectedKey = selectedKey;
        this.collection = collection;
        this.walkthrough = walkthrough;
        this.reminderMail = reminderMail;
        this.reminderPhone = reminderPhone;
        this.reminderCountryCode = reminderCountryCode;
        this.representativeData = representativeData;
        this.courierDesc = courierDesc;
    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public AppointmentSharedState(boolean loading, ApiError error, boolean succeeded, String propertyId, String unitId, PropertyInfo selectedProperty, KeyCollectionMethodUiModel selectedKey, CollectionUiModel collection, WalkthroughUiModel walkthrough, String reminderMail, String reminderPhone, String reminderCountryCode, RepresentativeOnBehalfData representativeData, String courierDesc, int mask, DefaultConstructorMarker marker) {
        // Bit 32 is never read: selectedProperty is always passed through as given, so a caller
        // must still supply a non-null property. Because "" replaces propertyId and unitId before
        // the delegated constructor runs its null checks, null may be passed for those two when
        // bits 8 and 16 are set. The marker argument is ignored.
        this((mask & 1) != 0 ? false : loading,
             (mask & 2) != 0 ? null : error,
             (mask & 4) != 0 ? false : succeeded,
             (mask & 8) != 0 ? "" : propertyId,
             (mask & 16) != 0 ? "" : unitId,
             selectedProperty,
             (mask & 64) != 0 ? null : selectedKey,
             (mask & 128) != 0 ? null : collection,
             (mask & 256) != 0 ? null : walkthrough,
             (mask & 512) != 0 ? null : reminderMail,
             (mask & 1024) != 0 ? null : reminderPhone,
             (mask & 2048) != 0 ? "+65" : reminderCountryCode,
             (mask & 4096) != 0 ? new RepresentativeOnBehalfData(null, null, null, null, null, 31, null) : representativeData,
             (mask & 8192) != 0 ? null : courierDesc);
    }

    static {
        // Takes the first entry of the methods list, so class initialisation needs that list to
        // hold at least one method.
        KeyCollectionMethodUiModel selectedKey = KeyCollectionMethodUiModel.Companion.getMethods().get(0);
        // DEFAULT gets a fixed ONSITE collection with a preset date and time slot, a VIRTUAL
        // walkthrough and an ON_BEHALF representative type.
        CollectionUiModel collection = new CollectionUiModel(CollectionType.ONSITE, "22 Nov 2023, Wed", new TimeSlotUiModel(null, "Between 10am - 1pm", "10:00am - 1:00pm", false, 9, null), null, 8, null);
        WalkthroughUiModel walkthrough = new WalkthroughUiModel(WalkthroughType.VIRTUAL, "23 Nov 2023, Thu", new TimeSlotUiModel(null, "1:00PM", "1:00pm", false, 9, null));
        RepresentativeOnBehalfData representativeData = new RepresentativeOnBehalfData(null, null, null, null, RepresentativeType.ON_BEHALF, 15, null);
        // Mask 11807 is 8192+2048+1024+512+16+8+4+2+1, so loading and succeeded become false,
        // error, reminderMail, reminderPhone and courierDesc become null, propertyId and unitId
        // become "", and reminderCountryCode becomes "+65"; selectedProperty, selectedKey,
        // collection, walkthrough and representativeData come from the arguments.
        DEFAULT = new AppointmentSharedState(false, null, false, null, null, new PropertyInfo("041", "Test", "61#10-49", "61#10-49", "Blk 2A"), selectedKey, collection, walkthrough, null, null, null, representativeData, null, 11807, null);
    }

    /**
     * Returns the same shared DEFAULT instance on every call; no new object is built.
     */
    public static final AppointmentSharedState defaultState() {
        return DEFAULT;
    }

    public final ApiError getError() { return this.error; }
    public final boolean isLoading() { return this.loading; }
    public final boolean isSucceeded() { return this.succeeded; }
    public final String getPropertyId() { return this.propertyId; }
    public final String getUnitId() { return this.unitId; }
    public final PropertyInfo getSelectedProperty() { return this.selectedProperty; }
    public final KeyCollectionMethodUiModel getSelectedKey() { return this.selectedKey; }
    public final CollectionUiModel getCollection() { return this.collection; }
    public final String getReminderPhone() { return this.reminderPhone; }
    public final String getReminderMail() { return this.reminderMail; }
    public final String getReminderCountryCode() { return this.reminderCountryCode; }
    public final RepresentativeOnBehalfData getRepresentativeData() { return this.representativeData; }
    public final WalkthroughUiModel getWalkthrough() { return this.walkthrough; }
    public final String getCourierDesc() { return this.courierDesc; }

    /**
     * False only when the collection is ONSITE, the representative type is ON_BEHALF, and at least
     * one of nric, mobileNo or fullName is empty; otherwise true. For example, an ONSITE
     * collection, ON_BEHALF type and an empty nric gives false, while the same state with all
     * three strings filled gives true.
     */
    public final boolean needsRepresentativeInfo() {
        CollectionUiModel collection = this.collection;
        // A null collection yields a null type, which is not ONSITE, so the result is then true
        // and representativeData is never read.
        return (collection != null ? collection.getType() : null) != CollectionType.ONSITE ||
                this.representativeData.getRepresentativeType() != RepresentativeType.ON_BEHALF ||
                (this.representativeData.getNric().length() > 0 && this.representativeData.getMobileNo().length() > 0 && this.representativeData.getFullName().length() > 0);
    }

    // Arguments whose bit is set in mask are taken from state instead.
    public static AppointmentSharedState copy$default(AppointmentSharedState state, boolean loading, ApiError error, boolean succeeded, String propertyId, String unitId, PropertyInfo selectedProperty, KeyCollectionMethodUiModel selectedKey, CollectionUiModel collection, WalkthroughUiModel walkthrough, String reminderMail, String reminderPhone, String reminderCountryCode, RepresentativeOnBehalfData representativeData, String courierDesc, int mask, Object tag) {
        // Unlike the defaults constructor, every bit here, 32 included, keeps the current field,
        // so mask 16382 (all fourteen bits but 1) changes only loading. Values then pass through
        // copy and its null checks, and tag is ignored.
        return state.copy(
                (mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.error : error,
                (mask & 4) != 0 ? state.succeeded : succeeded,
                (mask & 8) != 0 ? state.propertyId : propertyId,
                (mask & 16) != 0 ? state.unitId : unitId,
                (mask & 32) != 0 ? state.selectedProperty : selectedProperty,
                (mask & 64) != 0 ? state.selectedKey : selectedKey,
                (mask & 128) != 0 ? state.collection : collection,
                (mask & 256) != 0 ? state.walkthrough : walkthrough,
                (mask & 512) != 0 ? state.reminderMail : reminderMail,
                (mask & 1024) != 0 ? state.reminderPhone : reminderPhone,
                (mask & 2048) != 0 ? state.reminderCountryCode : reminderCountryCode,
                (mask & 4096) != 0 ? state.representativeData : representativeData,
                (mask & 8192) != 0 ? state.courierDesc : courierDesc);
    }

    /**
     * Checks the same five references as the constructor, which then checks them a second time, so
     * a null is rejected before any object is built.
     */
    public final AppointmentSharedState copy(boolean loading, ApiError error, boolean succeeded, String propertyId, String unitId, PropertyInfo selectedProperty, KeyCollectionMethodUiModel selectedKey, CollectionUiModel collection, WalkthroughUiModel walkthrough, String reminderMail, String reminderPhone, String reminderCountryCode, RepresentativeOnBehalfData representativeData, String courierDesc) {
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(selectedProperty, "selectedProperty");
        Intrinsics.checkNotNullParameter(reminderCountryCode, "reminderCountryCode");
        Intrinsics.checkNotNullParameter(representativeData, "representativeData");
        return new AppointmentSharedState(loading, error, succeeded, propertyId, unitId, selectedProperty, selectedKey, collection, walkthrough, reminderMail, reminderPhone, reminderCountryCode, representativeData, courierDesc);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all fourteen fields in declaration order and returns at the first mismatch;
        // Intrinsics.areEqual handles nulls on either side.
        if (this == other) return true;
        if (!(other instanceof AppointmentSharedState)) return false;
        AppointmentSharedState o = (AppointmentSharedState) other;
        if (this.loading != o.loading) return false;
        if (!Intrinsics.areEqual(this.error, o.error)) return false;
        if (this.succeeded != o.succeeded) return false;
        if (!Intrinsics.areEqual(this.propertyId, o.propertyId)) return false;
        if (!Intrinsics.areEqual(this.unitId, o.unitId)) return false;
        if (!Intrinsics.areEqual(this.selectedProperty, o.selectedProperty)) return false;
        if (!Intrinsics.areEqual(this.selectedKey, o.selectedKey)) return false;
        if (!Intrinsics.areEqual(this.collection, o.collection)) return false;
        if (!Intrinsics.areEqual(this.walkthrough, o.walkthrough)) return false;
        if (!Intrinsics.areEqual(this.reminderMail, o.reminderMail)) return false;
        if (!Intrinsics.areEqual(this.reminderPhone, o.reminderPhone)) return false;
        if (!Intrinsics.areEqual(this.reminderCountryCode, o.reminderCountryCode)) return false;
        if (!Intrinsics.areEqual(this.representativeData, o.representativeData)) return false;
        return Intrinsics.areEqual(this.courierDesc, o.courierDesc);
    }

    @Override
    public int hashCode() {
        // Folds all fields with multiplier 31 in declaration order, so fields equal under equals
        // give equal hashes. Nullable fields add 0 when null; the five checked fields are
        // dereferenced directly. Two states differing only in loading differ by 31 to the 13th
        // power, wrapped on int overflow.
        int result = this.loading ? 1 : 0;
        int errHash = this.error == null ? 0 : this.error.hashCode();
        result = (result * 31) + errHash;
        result = (result * 31) + (this.succeeded ? 1 : 0);
        result = (result * 31) + this.propertyId.hashCode();
        result = (result * 31) + this.unitId.hashCode();
        result = (result * 31) + this.selectedProperty.hashCode();
        result = (result * 31) + (this.selectedKey == null ? 0 : this.selectedKey.hashCode());
        result = (result * 31) + (this.collection == null ? 0 : this.collection.hashCode());
        result = (result * 31) + (this.walkthrough == null ? 0 : this.walkthrough.hashCode());
        result = (result * 31) + (this.reminderMail == null ? 0 : this.reminderMail.hashCode());
        result = (result * 31) + (this.reminderPhone == null ? 0 : this.reminderPhone.hashCode());
        result = (result * 31) + this.reminderCountryCode.hashCode();
        result = (result * 31) + this.representativeData.hashCode();
        result = (result * 31) + (this.courierDesc == null ? 0 : this.courierDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all fields in declaration order, reminder mail and phone included.
        return "AppointmentSharedState(loading=" + this.loading + ", error=" + this.error + ", succeeded=" + this.succeeded
                + ", propertyId=" + this.propertyId + ", unitId=" + this.unitId + ", selectedProperty=" + this.selectedProperty
                + ", selectedKey=" + this.selectedKey + ", collection=" + this.collection + ", walkthrough=" + this.walkthrough
                + ", reminderMail=" + this.reminderMail + ", reminderPhone=" + this.reminderPhone
                + ", reminderCountryCode=" + this.reminderCountryCode + ", representativeData=" + this.representativeData
                + ", courierDesc=" + this.courierDesc + ")";
    }

    /**
     * Holds no state; both constructors do nothing beyond creating the object.
     */
    public static final class StateFactory {
        public StateFactory() { }
        public StateFactory(DefaultConstructorMarker marker) { this(); }
        public final AppointmentSharedState getDefault() { return AppointmentSharedState.defaultState(); }
    }
}
