/*
 * Holds a walkthrough choice with an optional date string and time slot, and at construction turns
 * them into fixed start and end LocalDateTime values. The constructor calls parseDate twice, once
 * for each end, and falls back to LocalDateTime.now() when no date is parsed, so those two fields
 * depend on when the object is built. equals, hashCode, toString and copy work only from
 * walkthrough, date and timeSlot; copy builds a new instance, so its times are computed again.
 * formatTimeSlot builds display text from the date and the slot's display label.
 */
package app.appointment2;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType;

import dateutil.DateParser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


import kotlin.text.StringsKt;

public final class WalkthroughUiModel {
    /**
     * Raw date text that parseDate reads with the pattern "d MMM yyyy, E"; null sends both times
     * to their fallbacks.
     */
    public final String date;
    public final LocalDateTime endTime;
    /**
     * Computed once in the constructor and left out of equals and hashCode, so two equal models
     * built at different moments can hold different start times when the now() fallback is taken.
     */
    public final LocalDateTime startTime;
    public final TimeSlotUiModel timeSlot;
    public final WalkthroughType walkthrough;

    public WalkthroughUiModel(WalkthroughType walkthrough, String date, TimeSlotUiModel timeSlot) {
        LocalDateTime localDateStartDateTime;
        LocalDateTime localDateEnd;
        Intrinsics.checkNotNullParameter(walkthrough, "walkthrough");
        this.walkthrough = walkthrough;
        this.date = date;
        this.timeSlot = timeSlot;
        LocalDate startDay = parseDate();
        if (startDay != null) {
            LocalTime startTime = timeSlot != null ? timeSlot.getStartTime() : null;
            // With a parsed date but no slot start, the hour comes from the current clock while
            // the minute below becomes 0, e.g. at 14:37 the start is 14:00 on the parsed day.
            if (startTime == null) {
                startTime = LocalTime.now();
            }
            int startHour = startTime.getHour();
            LocalTime slotStart = timeSlot != null ? timeSlot.getStartTime() : null;
            localDateStartDateTime = startDay.atTime(startHour, slotStart != null ? slotStart.getMinute() : 0);
        } else {
            localDateStartDateTime = null;
        }
        // Reached when there is no date or parseDate gave null: start is the current date and
        // time, seconds included.
        if (localDateStartDateTime == null) {
            localDateStartDateTime = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(localDateStartDateTime, "now()");
        }
        this.startTime = localDateStartDateTime;
        LocalDate endDay = parseDate();
        if (endDay != null) {
            // Without an end time in the slot, the end is the hour after the start, on the hour.
            LocalTime endTime = timeSlot != null ? timeSlot.getEndTime() : null;
            int endHour = endTime != null ? endTime.getHour() : localDateStartDateTime.getHour() + 1;
            LocalTime slotEnd = timeSlot != null ? timeSlot.getEndTime() : null;
            // Built as start of day plus hours so that an hour of 24 rolls over: a slot-less start
            // at 23:00 gives end hour 24 and an end of 00:00 on the next day.
            localDateEnd = endDay.atStartOfDay().plusHours(endHour).plusMinutes(slotEnd != null ? slotEnd.getMinute() : 0);
        } else {
            localDateEnd = null;
        }
        // Without a parsed date the end is exactly one hour after the start, e.g. a start of
        // 10:05:12 gives 11:05:12.
        if (localDateEnd == null) {
            localDateEnd = localDateStartDateTime.plusHours(1L);
            Intrinsics.checkNotNullExpressionValue(localDateEnd, "localDateStart.plusHours(1)");
        }
        this.endTime = localDateEnd;
    }

    /**
     * Bit 2 of mask replaces date with null and bit 4 replaces timeSlot with null; walkthrough
     * always passes through and the marker is ignored.
     */
    public WalkthroughUiModel(WalkthroughType walkthroughType, String date, TimeSlotUiModel timeSlotUiModel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(walkthroughType, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : timeSlotUiModel);
    }

    /**
     * Bits 1, 2 and 4 of mask take walkthrough, date and timeSlot from the receiver instead of the
     * arguments, e.g. mask 6 keeps date and slot and replaces only the walkthrough.
     */
    public static WalkthroughUiModel copy$default(WalkthroughUiModel walkthroughUiModel, WalkthroughType walkthroughType, String date, TimeSlotUiModel timeSlotUiModel, int mask, Object obj) {
        if ((mask & 1) != 0) {
            walkthroughType = walkthroughUiModel.walkthrough;
        }
        if ((mask & 2) != 0) {
            date = walkthroughUiModel.date;
        }
        if ((mask & 4) != 0) {
            timeSlotUiModel = walkthroughUiModel.timeSlot;
        }
        return walkthroughUiModel.copy(walkthroughType, date, timeSlotUiModel);
    }

    public final WalkthroughType getWalkthrough() {
        return this.walkthrough;
    }

    public final TimeSlotUiModel getTimeSlot() {
        return this.timeSlot;
    }

    public final WalkthroughUiModel copy(WalkthroughType walkthrough, String date, TimeSlotUiModel timeSlot) {
        Intrinsics.checkNotNullParameter(walkthrough, "walkthrough");
        return new WalkthroughUiModel(walkthrough, date, timeSlot);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalkthroughUiModel)) {
            return false;
        }
        WalkthroughUiModel walkthroughUiModel = (WalkthroughUiModel) other;
        // Walkthrough is compared by reference, and the derived start and end times take no part.
        return this.walkthrough == walkthroughUiModel.walkthrough && Intrinsics.areEqual(this.date, walkthroughUiModel.date) && Intrinsics.areEqual(this.timeSlot, walkthroughUiModel.timeSlot);
    }

    public final LocalDate parseDate() {
        String date = this.date;
        if (date != null) {
            // The same pattern is the source pattern in formatTimeSlot, so one date string serves
            // both methods.
            return DateParser.parseDate(date, "d MMM yyyy, E");
        }
        return null;
    }

    public final LocalDateTime getStartTime() {
        return this.startTime;
    }

    public final LocalDateTime getEndTime() {
        return this.endTime;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public int hashCode() {
        int result = this.walkthrough.hashCode() * 31;
        String date = this.date;
        int iHashCode = (result + (date == null ? 0 : date.hashCode())) * 31;
        TimeSlotUiModel timeSlotUiModel = this.timeSlot;
        return iHashCode + (timeSlotUiModel != null ? timeSlotUiModel.hashCode() : 0);
    }

    /**
     * Returns "Not Required" when the date is null or empty or there is no slot. Otherwise each
     * "-"-separated part of the label keeps its hour (the text before ":") and last two characters,
     * with the last two in upper case. For example, "09:00am - 1:00pm" becomes "09 AM -1 PM ",
     * which is appended to the reformatted date.
     */
    public final String formatTimeSlot() {
        String date = this.date;
        // Checked before the label is read, so getDisplayLabel is never called on a null slot.
        if (date == null || date.length() == 0 || this.timeSlot == null) {
            return "Not Required";
        }
        // The trimmed label is split on every "-", so a label with no dash gives one part and no
        // dash in the output, e.g. "10am" becomes "10am AM ".
        List<String> parts = StringsKt.split(StringsKt.trim(this.timeSlot.getDisplayLabel()).toString(), new String[]{"-"}, false, 0);
        ArrayList<String> formattedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        int i = 0;
        for (String part : parts) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Only the first part keeps the range separator.
            formattedParts.add(StringsKt.substringBefore(StringsKt.trim(part).toString(), ":", StringsKt.trim(part).toString()) + " " + StringsKt.takeLast(StringsKt.trim(part).toString(), 2).toUpperCase(Locale.ROOT) + " " + ((i == 0 && StringsKt.contains(this.timeSlot.getDisplayLabel(), "-", false)) ? "-" : ""));
            i = next;
        }
        // Parts are joined with no separator, since each already ends in a space or, for the
        // first, a dash.
        String joined = CollectionsKt.joinToString(formattedParts, "", "", "", -1, "...", null);
        // The date is rewritten from "d MMM yyyy, E" to "d MMM yyyy (EEE) ", whose trailing space
        // keeps it apart from the time text.
        return DateParser.reformat(this.date, "d MMM yyyy, E", "d MMM yyyy (EEE) ") + joined;
    }

    @Override
    public String toString() {
        return "WalkthroughUiModel(walkthrough=" + this.walkthrough + ", date=" + this.date + ", timeSlot=" + this.timeSlot + ")";
    }
}
