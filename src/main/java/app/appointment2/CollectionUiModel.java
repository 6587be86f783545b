/*
 * Holds a collection appointment chosen in the UI (its type, date text, optional time slot and
 * address) and works out concrete start and end times from them when it is built. The constructor
 * parses the date through getLocalDate and joins it with the slot's start and end times from
 * TimeSlotUiModel. When parts are missing it falls back to the current time and a one-hour span.
 * formatDisplayDate turns the same date and slot label into one display string. Equality, hashing
 * and copying use only the four inputs, so a copy always works out start and end again.
 */
package app.appointment2;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dateutil.DateParser;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CollectionUiModel {

    public final String address;

    public final CollectionType type;

    public final String date;

    /**
     * May be null; the constructor then falls back to the current time for start and to a one-hour
     * span for end.
     */
    public final TimeSlotUiModel timeSlot;
    public final LocalDateTime start;
    public final LocalDateTime end;

    /**
     * Both start and end depend on getLocalDate, so date must be set before they are derived; the
     * assignments above come first for that reason.
     */
    public CollectionUiModel(CollectionType collectionType, String date, TimeSlotUiModel timeSlotUiModel, String address) {
        Intrinsics.checkNotNullParameter(collectionType, "method");
        this.type = collectionType;
        this.date = date;
        this.timeSlot = timeSlotUiModel;
        this.address = address;
        LocalDate startDate = getLocalDate();
        LocalDateTime startDateTime = null;
        if (startDate != null) {
            // The hour comes from the slot's start (or the current time when there is no slot) and
            // the minute from the slot (or zero). Without a slot, the start is the current hour on
            // the parsed date with the minutes cut, e.g. 14:37 now gives 14:00.
            LocalTime startTime = timeSlotUiModel != null ? timeSlotUiModel.getStartTime() : LocalTime.now();
            int startMinute = timeSlotUiModel != null ? timeSlotUiModel.getStartTime().getMinute() : 0;
            startDateTime = startDate.atTime(startTime.getHour(), startMinute);
        }
        // Reached when date is null or getLocalDate gives null; start is then the current moment,
        // seconds included.
        if (startDateTime == null) {
            startDateTime = LocalDateTime.now();
        }
        this.start = startDateTime;
        LocalDate endDate = getLocalDate();
        LocalDateTime endDateTime = null;
        // Without a time slot the end falls back to one hour after the start
        if (endDate != null && timeSlotUiModel != null) {
            int endHour = timeSlotUiModel.getEndTime().getHour();
            int endMinute = timeSlotUiModel.getEndTime().getMinute();
            endDateTime = endDate.atTime(endHour, endMinute);
        }
        if (endDateTime == null) {
            endDateTime = this.start.plusHours(1L);
        }
        this.end = endDateTime;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDate() {
        return this.date;
    }

    public final LocalDateTime getEnd() {
        return this.end;
    }

    public final LocalDateTime getStart() {
        return this.start;
    }

    public final CollectionType getType() {
        return this.type;
    }

    public final TimeSlotUiModel getTimeSlot() {
        return this.timeSlot;
    }

    /**
     * Gives "Not Required" when the date is null or empty, or when there is no slot. Otherwise it
     * gives the reformatted date followed by the slot text, which is left out for COURIER.
     */
    public final String formatDisplayDate() {
        CharSequence dateText = this.date;
        if (dateText == null || dateText.length() == 0) {
            return "Not Required";
        }
        TimeSlotUiModel timeSlotUiModel = this.timeSlot;
        if (timeSlotUiModel == null) {
            return "Not Required";
        }
        // Example: "10:00am - 1:00pm" splits into "10:00am " and " 1:00pm". Each piece becomes its
        // hour, a space, its last two letters upper-cased and a space. Only the first piece gets a
        // trailing "-", and only when the label has a range. The result is "10 AM -" and "1 PM ".
        List<String> parts = StringsKt.split(StringsKt.trim(timeSlotUiModel.getDisplayLabel()).toString(), new String[]{"-"}, false, 0);
        ArrayList<String> formattedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        int i = 0;
        for (String text : parts) {
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            StringBuilder builder = new StringBuilder();
            // substringBefore with the whole piece as fallback keeps a label without ":" intact as
            // the hour part.
            builder.append(StringsKt.substringBefore(StringsKt.trim(text).toString(), ":", StringsKt.trim(text).toString()));
            builder.append(' ');
            String upperCase = StringsKt.takeLast(StringsKt.trim(text).toString(), 2).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            builder.append(upperCase);
            builder.append(' ');
            builder.append((i != 0 || !StringsKt.contains(timeSlotUiModel.getDisplayLabel(), "-", false)) ? "" : "-");
            formattedParts.add(builder.toString());
            i++;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(DateParser.reformat(this.date, "d MMM yyyy, E", "d MMM yyyy (EEE) "));
        // The pieces are joined with no separator and a limit of -1, so nothing is truncated; "10
        // AM -" and "1 PM " become "10 AM -1 PM ".
        sb.append(this.type != CollectionType.COURIER ? CollectionsKt.joinToString(formattedParts, "", "", "", -1, "...", null) : "");
        return sb.toString();
    }

    /**
     * Reads date with the same "d MMM yyyy, E" pattern that formatDisplayDate uses as its input
     * format; a null date gives null without parsing.
     */
    public final LocalDate getLocalDate() {
        String dateText = this.date;
        if (dateText != null) {
            return DateParser.parse(dateText, "d MMM yyyy, E");
        }
        return null;
    }

    /**
     * Each set mask bit keeps the model's own value instead of the argument: 1 is type, 2 is date,
     * 4 is the slot and 8 is the address. For example, mask 6 keeps date and slot and takes the
     * new type and address.
     */
    public static CollectionUiModel copy$default(CollectionUiModel model, CollectionType collectionType, String date, TimeSlotUiModel timeSlotUiModel, String address, int mask, Object obj) {
        return model.copy((mask & 1) != 0 ? model.type : collectionType, (mask & 2) != 0 ? model.date : date, (mask & 4) != 0 ? model.timeSlot : timeSlotUiModel, (mask & 8) != 0 ? model.address : address);
    }

    public final CollectionUiModel copy(CollectionType method, String date, TimeSlotUiModel timeSlotUiModel, String address) {
        Intrinsics.checkNotNullParameter(method, "method");
        return new CollectionUiModel(method, date, timeSlotUiModel, address);
    }

    /**
     * start and end are left out, so two equal models can still differ in start and end when those
     * came from the current time.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionUiModel)) {
            return false;
        }
        CollectionUiModel otherModel = (CollectionUiModel) other;
        if (this.type != otherModel.type || !Intrinsics.areEqual(this.date, otherModel.date) || !Intrinsics.areEqual(this.timeSlot, otherModel.timeSlot) || !Intrinsics.areEqual(this.address, otherModel.address)) {
            return false;
        }
        return true;
    }

    /**
     * Folds type, date, slot and address with the factor 31, counting null fields as 0, which
     * matches the fields equals compares.
     */
    @Override
    public int hashCode() {
        int result = this.type.hashCode() * 31;
        String dateText = this.date;
        result = (result + (dateText == null ? 0 : dateText.hashCode())) * 31;
        TimeSlotUiModel timeSlotUiModel = this.timeSlot;
        result = (result + (timeSlotUiModel == null ? 0 : timeSlotUiModel.hashCode())) * 31;
        String addressText = this.address;
        return result + (addressText != null ? addressText.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CollectionUiModel(method=" + this.type + ", date=" + this.date + ", timeSlot=" + this.timeSlot + ", address=" + this.address + ")";
    }

    /**
     * Bits 2, 4 and 8 default date, slot and address to null; bit 1 is not checked because the
     * type has no default.
     */
    public /* synthetic */ CollectionUiModel(CollectionType collectionType, String date, TimeSlotUiModel timeSlotUiModel, String address, int mask, DefaultConstructorMarker marker) {
        this(collectionType, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : timeSlotUiModel, (mask & 8) != 0 ? null : address);
    }
}
