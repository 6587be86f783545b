/*
 * Describes one selectable time slot by an id, a selection label, a display label and an enabled
 * flag. It parses the display label into start and end times. The display label is either one
 * "h:mma" time or a "start - end" range; CollectionUiModel reads it to derive appointment times
 * and display text. Two fixed lists hold hourly and courier slots, and the companion exposes the
 * hourly one.
 */
package app.appointment2;

import kotlin.collections.CollectionsKt;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotUiModel {

    public static final Companion Companion = new Companion(null);

    public final String timeSlotId;
    public final boolean enabled;

    public final String selectionLabel;

    public final String displayLabel;
    /**
     * Mask 1 only defaults the id, so 10:00am and 11:00am stay disabled. Mask 9 also sets enabled
     * to true for 12:00pm through 5:00pm.
     */
    public static final List<TimeSlotUiModel> HOURLY_SLOTS = CollectionsKt.listOf(new TimeSlotUiModel[]{new TimeSlotUiModel(null, "10:00AM", "10:00am", false, 1, null), new TimeSlotUiModel(null, "11:00AM", "11:00am", false, 1, null), new TimeSlotUiModel(null, "12:00PM", "12:00pm", false, 9, null), new TimeSlotUiModel(null, "1:00PM", "1:00pm", false, 9, null), new TimeSlotUiModel(null, "2:00PM", "2:00pm", false, 9, null), new TimeSlotUiModel(null, "3:00PM", "3:00pm", false, 9, null), new TimeSlotUiModel(null, "4:00PM", "4:00pm", false, 9, null), new TimeSlotUiModel(null, "5:00PM", "5:00pm", false, 9, null)});
    /**
     * Selection labels are free phrases; only the display labels follow the "h:mma - h:mma" form
     * the time parsers expect.
     */
    public static final List<TimeSlotUiModel> COURIER_SLOTS = CollectionsKt.listOf(new TimeSlotUiModel[]{new TimeSlotUiModel(null, "Between 10am - 1pm", "10:00am - 1:00pm", false, 9, null), new TimeSlotUiModel(null, "Between 1pm - 5pm", "1:00pm - 5:00pm", false, 9, null)});

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same shared hourly list that getHourlySlots gives.
         */
        public final List<TimeSlotUiModel> getTimeSlots() {
            return getHourlySlots();
        }
    }

    public TimeSlotUiModel(String timeSlotId, String selectionLabel, String displayLabel, boolean enabled) {
        Intrinsics.checkNotNullParameter(timeSlotId, "timeSlotId");
        Intrinsics.checkNotNullParameter(selectionLabel, "selectionLabel");
        Intrinsics.checkNotNullParameter(displayLabel, "displayLabel");

        this.timeSlotId = timeSlotId;
        this.selectionLabel = selectionLabel;
        this.displayLabel = displayLabel;
        this.enabled = enabled;
    }


    public final String getDisplayLabel() {
        return this.displayLabel;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Takes the text before the first "-", trims it and upper-cases it before parsing with "h:mma"
     * in English. For example, "10:00am - 1:00pm" gives "10:00AM", which is 10:00. Text outside
     * that form makes LocalTime.parse throw DateTimeParseException.
     */
    public final LocalTime getStartTime() {
        String startText = this.displayLabel.split("-")[0].trim().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(startText, "toUpperCase(...)");
        LocalTime localTime = LocalTime.parse(startText, DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH));
        if (localTime == null) {
            localTime = LocalTime.now();
            Intrinsics.checkNotNullExpressionValue(localTime, "now()");
        }
        return localTime;
    }

    public final LocalTime getEndTime() {
        // A label without a range ends one hour after it starts
        if (!this.displayLabel.contains("-")) {
            LocalTime endTime = getStartTime().plusHours(1L);
            Intrinsics.checkNotNullExpressionValue(endTime, "startTime.plusHours(1)");
            return endTime;
        }
        // Only the piece after the first "-" is used; "1:00pm - 5:00pm" gives "1:00PM" and so
        // 17:00.
        String endText = this.displayLabel.split("-")[1].trim().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(endText, "toUpperCase(...)");
        LocalTime localTime = LocalTime.parse(endText, DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH));
        if (localTime == null) {
            localTime = getStartTime().plusHours(1L);
            Intrinsics.checkNotNullExpressionValue(localTime, "startTime.plusHours(1)");
        }
        return localTime;
    }

    /**
     * Set mask bits keep this slot's values: 1 is id, 2 is selection label, 4 is display label and
     * 8 is enabled.
     */
    public static TimeSlotUiModel copy$default(TimeSlotUiModel timeSlotUiModel, String timeSlotId, String selectionLabel, String displayLabel, boolean enabled, int mask, Object obj) {
        if ((mask & 1) != 0) {
            timeSlotId = timeSlotUiModel.timeSlotId;
        }
        if ((mask & 2) != 0) {
            selectionLabel = timeSlotUiModel.selectionLabel;
        }
        if ((mask & 4) != 0) {
            displayLabel = timeSlotUiModel.displayLabel;
        }
        if ((mask & 8) != 0) {
            enabled = timeSlotUiModel.enabled;
        }
        return timeSlotUiModel.copy(timeSlotId, selectionLabel, displayLabel, enabled);
    }

    public final TimeSlotUiModel copy(String timeSlotId, String selectionLabel, String displayLabel, boolean enabled) {
        Intrinsics.checkNotNullParameter(timeSlotId, "timeSlotId");
        Intrinsics.checkNotNullParameter(selectionLabel, "selectionLabel");
        Intrinsics.checkNotNullParameter(displayLabel, "displayLabel");
        return new TimeSlotUiModel(timeSlotId, selectionLabel, displayLabel, enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSlotUiModel)) {
            return false;
        }
        TimeSlotUiModel otherSlot = (TimeSlotUiModel) other;
        if (!Intrinsics.areEqual(this.timeSlotId, otherSlot.timeSlotId) || !Intrinsics.areEqual(this.selectionLabel, otherSlot.selectionLabel) || !Intrinsics.areEqual(this.displayLabel, otherSlot.displayLabel) || this.enabled != otherSlot.enabled) {
            return false;
        }
        return true;
    }

    public final String getSelectionLabel() {
        return this.selectionLabel;
    }

    @Override
    public int hashCode() {
        // Folds the three strings with the factor 31 and adds 1 for an enabled slot; none can be
        // null because the constructor checks them.
        return (((((this.timeSlotId.hashCode() * 31) + this.selectionLabel.hashCode()) * 31) + this.displayLabel.hashCode()) * 31) + (this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TimeSlotUiModel(timeSlotId=" + this.timeSlotId + ", selectionLabel=" + this.selectionLabel + ", displayLabel=" + this.displayLabel + ", enabled=" + this.enabled + ")";
    }

    public final String getTimeSlotId() {
        return this.timeSlotId;
    }

    /**
     * Bit 1 turns the id into "" and bit 8 turns enabled into true; bits 2 and 4 are not checked,
     * so both labels must always be given.
     */
    public TimeSlotUiModel(String timeSlotId, String selectionLabel, String displayLabel, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : timeSlotId, selectionLabel, displayLabel, (mask & 8) != 0 ? true : enabled);
    }

    public static final List<TimeSlotUiModel> getHourlySlots() {
        return HOURLY_SLOTS;
    }
}
