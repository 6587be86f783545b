/*
 * Holds one immutable snapshot of the walkthrough booking screen: loading and error, property and
 * unit ids, collection and walkthrough kinds, calendar visibility and paging bounds, the chosen
 * date and time slot, and the lists of unavailable dates and time slots. A state is never changed
 * in place. Callers build a new one through copy or copy$default, and copy$default keeps any field
 * whose mask bit is set. The main constructor and copy reject null for five fields, so equals,
 * hashCode and toString read those fields without null guards.
 */
package com.zenneto.citynexus.live.feature.appointment.walkthrough;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType;
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType;

import dateutil.DateParser;

import app.api2.ApiError;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.appointment2.TimeSlotUiModel;

public final class WalkthroughUiState {

    /**
     * Exposes getDefault for callers that go through the companion instead of the static method,
     * and returns the same DEFAULT instance.
     */
    public static final WalkthroughUiStateCompanion Companion = new WalkthroughUiStateCompanion(null);

    /**
     * Mask 26495 leaves bits 128, 2048, 4096 and 32768 clear, so only isShowCalendar (false),
     * selectedDate, selectedTime (a "1:00PM" slot) and times
     * (TimeSlotUiModel.Companion.defaultTimes()) come from these arguments. Every other field
     * takes its default, including maxYearMonth, which is computed from YearMonth.now() once, when
     * the class initializes.
     */
    public static final WalkthroughUiState DEFAULT = new WalkthroughUiState(false, null, null, null, null, null, null, false, false, null, null, LocalDate.of(2023, 11, 23), new TimeSlotUiModel(null, "1:00PM", "1:00pm", false, 9, null), null, null, TimeSlotUiModel.Companion.defaultTimes(), 26495, null);

    /**
     * Kept as a String, not a date type, and may be null.
     */
    public final String collectionDate;

    public final CollectionType collectionType;

    /**
     * May be null and has no non-null default.
     */
    public final YearMonth currentYearMonth;

    public final ApiError error;

    /**
     * Never null; the default is six months after the current month.
     */
    public final YearMonth maxYearMonth;
    public final boolean isCalendarForward;
    public final boolean isShowCalendar;
    public final boolean loading;

    /**
     * Never null; the mask constructor defaults it to an empty string, as it does unitId.
     */
    public final String propertyId;

    /**
     * Together with selectedTime, decides isSelectionComplete.
     */
    public final LocalDate selectedDate;

    public final TimeSlotUiModel selectedTime;

    public final LocalDate startDate;

    public final String unitId;

    /**
     * Never null; the default is an empty list.
     */
    public final List<TimeSlotUiModel> times;

    /**
     * Never null; the default comes from WalkthroughViewModelKt.defaultUnAvailableDates.
     */
    public final List<LocalDate> unAvailableDates;

    public final WalkthroughType walkthroughType;

    public static final class WalkthroughUiStateCompanion {
        public WalkthroughUiStateCompanion() {
        }

        public final WalkthroughUiState getDefault() {
            return WalkthroughUiState.getDefault();
        }

        public WalkthroughUiStateCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public WalkthroughUiState() {
        // Mask 65535 sets all 16 bits, so every field takes its default: loading false, empty ids,
        // calendar shown and moving forward, maxYearMonth six months ahead, default unavailable
        // dates, no time slots, and null everywhere else.
        this(false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, 65535, null);
    }

    public WalkthroughUiState(boolean loading, ApiError error, String propertyId, String unitId, CollectionType collectionType, String collectionDate, WalkthroughType walkthroughType, boolean isShowCalendar, boolean isCalendarForward, YearMonth maxYearMonth, YearMonth currentYearMonth, LocalDate selectedDate, TimeSlotUiModel selectedTime, LocalDate startDate, List<LocalDate> unAvailableDates, List<TimeSlotUiModel> times) {
        // These five fields are later dereferenced without null checks in hashCode, so a null here
        // throws at construction instead of there.
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(maxYearMonth, "maxYearMonth");
        Intrinsics.checkNotNullParameter(unAvailableDates, "unAvailableDates");
        Intrinsics.checkNotNullParameter(times, "times");
        this.loading = loading;
        this.error = error;
        this.propertyId = propertyId;
        this.unitId = unitId;
        this.collectionType = collectionType;
        this.collectionDate = collectionDate;
        this.walkthroughType = walkthroughType;
        this.isShowCalendar = isShowCalendar;
        this.isCalendarForward = isCalendarForward;
        this.maxYearMonth = maxYearMonth;
        this.currentYearMonth = currentYearMonth;
        this.selectedDate = selectedDate;
        this.selectedTime = selectedTime;
        this.startDate = startDate;
        this.unAvailableDates = unAvailableDates;
        this.times = times;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public WalkthroughUiState(boolean loading, ApiError error, String propertyId, String unitId, CollectionType collectionType, String collectionDate, WalkthroughType walkthroughType, boolean isShowCalendar, boolean isCalendarForward, YearMonth maxYearMonth, YearMonth currentYearMonth, LocalDate selectedDate, TimeSlotUiModel selectedTime, LocalDate startDate, List unAvailableDates, List times, int mask, DefaultConstructorMarker marker) {
        // The maxYearMonth default is evaluated at each construction, so two default-built states
        // made in different months differ in maxYearMonth and are not equal.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? "" : propertyId, (mask & 8) != 0 ? "" : unitId, (mask & 16) != 0 ? null : collectionType, (mask & 32) != 0 ? null : collectionDate, (mask & 64) != 0 ? null : walkthroughType, (mask & 128) != 0 ? true : isShowCalendar, (mask & 256) != 0 ? true : isCalendarForward, (mask & 512) != 0 ? YearMonth.now().plusMonths(6L) : maxYearMonth, (mask & 1024) != 0 ? null : currentYearMonth, (mask & 2048) != 0 ? null : selectedDate, (mask & 4096) != 0 ? null : selectedTime, (mask & 8192) != 0 ? null : startDate, (mask & 16384) != 0 ? WalkthroughViewModelKt.defaultUnAvailableDates(null, 1, null) : unAvailableDates, (mask & 32768) != 0 ? CollectionsKt.emptyList() : times);
    }

    public static final WalkthroughUiState getDefault() {
        return DEFAULT;
    }

    /**
     * Repeats the constructor's null checks and always returns a new instance, even when every
     * argument equals the current field.
     */
    public final WalkthroughUiState copy(boolean loading, ApiError error, String propertyId, String unitId, CollectionType collectionType, String collectionDate, WalkthroughType walkthroughType, boolean isShowCalendar, boolean isCalendarForward, YearMonth maxYearMonth, YearMonth currentYearMonth, LocalDate selectedDate, TimeSlotUiModel selectedTime, LocalDate startDate, List<LocalDate> unAvailableDates, List<TimeSlotUiModel> times) {
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(maxYearMonth, "maxYearMonth");
        Intrinsics.checkNotNullParameter(unAvailableDates, "unAvailableDates");
        Intrinsics.checkNotNullParameter(times, "times");
        return new WalkthroughUiState(loading, error, propertyId, unitId, collectionType, collectionDate, walkthroughType, isShowCalendar, isCalendarForward, maxYearMonth, currentYearMonth, selectedDate, selectedTime, startDate, unAvailableDates, times);
    }

    public static WalkthroughUiState copy$default(WalkthroughUiState state, boolean loading, ApiError error, String propertyId, String unitId, CollectionType collectionType, String collectionDate, WalkthroughType walkthroughType, boolean isShowCalendar, boolean isCalendarForward, YearMonth maxYearMonth, YearMonth currentYearMonth, LocalDate selectedDate, TimeSlotUiModel selectedTime, LocalDate startDate, List unAvailableDates, List times, int mask, Object marker) {
        // The bits mean the opposite of the constructor's: a set bit keeps this state's field. For
        // example, mask 65534 leaves only bit 1 clear, so the result differs from state only in
        // loading.
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.error : error, (mask & 4) != 0 ? state.propertyId : propertyId, (mask & 8) != 0 ? state.unitId : unitId, (mask & 16) != 0 ? state.collectionType : collectionType, (mask & 32) != 0 ? state.collectionDate : collectionDate, (mask & 64) != 0 ? state.walkthroughType : walkthroughType, (mask & 128) != 0 ? state.isShowCalendar : isShowCalendar, (mask & 256) != 0 ? state.isCalendarForward : isCalendarForward, (mask & 512) != 0 ? state.maxYearMonth : maxYearMonth, (mask & 1024) != 0 ? state.currentYearMonth : currentYearMonth, (mask & 2048) != 0 ? state.selectedDate : selectedDate, (mask & 4096) != 0 ? state.selectedTime : selectedTime, (mask & 8192) != 0 ? state.startDate : startDate, (mask & 16384) != 0 ? state.unAvailableDates : unAvailableDates, (mask & 32768) != 0 ? state.times : times);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalkthroughUiState)) {
            return false;
        }
        WalkthroughUiState that = (WalkthroughUiState) other;
        if (this.loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyId, that.propertyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitId, that.unitId)) {
            return false;
        }
        // collectionType and walkthroughType are compared by reference, not through areEqual.
        if (this.collectionType != that.collectionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionDate, that.collectionDate)) {
            return false;
        }
        if (this.walkthroughType != that.walkthroughType) {
            return false;
        }
        if (this.isShowCalendar != that.isShowCalendar) {
            return false;
        }
        if (this.isCalendarForward != that.isCalendarForward) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxYearMonth, that.maxYearMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentYearMonth, that.currentYearMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDate, that.selectedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTime, that.selectedTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unAvailableDates, that.unAvailableDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.times, that.times)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, in the same order, with multiplier 31. Booleans
        // count as 1 or 0 and null fields as 0, so states that are equal get the same hash.
        int result = this.loading ? 1 : 0;
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        // propertyId, unitId, maxYearMonth, unAvailableDates and times are hashed directly, which
        // depends on the constructor's null checks.
        result = result * 31 + this.propertyId.hashCode();
        result = result * 31 + this.unitId.hashCode();
        result = result * 31 + (this.collectionType == null ? 0 : this.collectionType.hashCode());
        result = result * 31 + (this.collectionDate == null ? 0 : this.collectionDate.hashCode());
        result = result * 31 + (this.walkthroughType == null ? 0 : this.walkthroughType.hashCode());
        result = result * 31 + (this.isShowCalendar ? 1 : 0);
        result = result * 31 + (this.isCalendarForward ? 1 : 0);
        result = result * 31 + this.maxYearMonth.hashCode();
        result = result * 31 + (this.currentYearMonth == null ? 0 : this.currentYearMonth.hashCode());
        result = result * 31 + (this.selectedDate == null ? 0 : this.selectedDate.hashCode());
        result = result * 31 + (this.selectedTime == null ? 0 : this.selectedTime.hashCode());
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        result = result * 31 + this.unAvailableDates.hashCode();
        return result * 31 + this.times.hashCode();
    }

    public final String getCollectionDate() {
        return this.collectionDate;
    }

    public final CollectionType getCollectionType() {
        return this.collectionType;
    }

    public final YearMonth getCurrentYearMonth() {
        return this.currentYearMonth;
    }

    public final ApiError getError() {
        return this.error;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final YearMonth getMaxYearMonth() {
        return this.maxYearMonth;
    }

    public final String getPropertyId() {
        return this.propertyId;
    }

    public final LocalDate getSelectedDate() {
        return this.selectedDate;
    }

    public final String getSelectedDateDisplay() {
        // Uses the same selectedDate as getSelectedDateAbbreviated; only the weekday part of the
        // pattern differs.
        return DateParser.format(this.selectedDate, "d MMM yyyy, E");
    }

    public final String getSelectedDateAbbreviated() {
        return DateParser.format(this.selectedDate, "d MMM yyyy (EEE)");
    }

    public final TimeSlotUiModel getSelectedTime() {
        return this.selectedTime;
    }

    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final List<TimeSlotUiModel> getTimes() {
        return this.times;
    }

    public final List<LocalDate> getUnAvailableDates() {
        return this.unAvailableDates;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final WalkthroughType getWalkthroughType() {
        return this.walkthroughType;
    }

    public final boolean isCalendarForward() {
        return this.isCalendarForward;
    }

    public final boolean isSelectionComplete() {
        // Needs both halves of the choice: a date alone or a time alone is not complete.
        return this.selectedDate != null && this.selectedTime != null;
    }

    public final boolean isShowCalendar() {
        return this.isShowCalendar;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in constructor order, reading the five checked fields without
        // null handling.
        return "WalkthroughUiState(loading=" + this.loading + ", error=" + this.error + ", propertyId=" + this.propertyId
                + ", unitId=" + this.unitId + ", collectionType=" + this.collectionType + ", collectionDate="
                + this.collectionDate + ", walkthroughType=" + this.walkthroughType + ", isShowCalendar="
                + this.isShowCalendar + ", isCalendarForward=" + this.isCalendarForward + ", maxYearMonth="
                + this.maxYearMonth + ", currentYearMonth=" + this.currentYearMonth + ", selectedDate="
                + this.selectedDate + ", selectedTime=" + this.selectedTime + ", startDate=" + this.startDate
                + ", unAvailableDates=" + this.unAvailableDates + ", times=" + this.times + ")";
    }
}
