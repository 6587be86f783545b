/*
 * Holds a happening's start and end date texts as a value object, with equality and hashing on
 * both strings. HappeningDurationFactory.fromResponse builds one from a HeroBarResp only when both
 * date texts are non-empty and neither raw date contains "2099". It returns null otherwise, so
 * callers must handle a missing duration.
 */
package com.zenneto.citynexus.happening.model;

import com.alromex.net.model.response.happenings.HeroBarResp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class HappeningDuration {

    public final String startDate;
    public final String endDate;

    /**
     * Both dates must be non-empty: an empty string throws IllegalStateException, and a null one
     * fails at the length call with NullPointerException.
     */
    public HappeningDuration(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        if (!(startDate.length() > 0)) {
            throw new IllegalStateException("startDate must not be empty".toString());

        }

        if (!(endDate.length() > 0)) {
            throw new IllegalStateException("endDate must not be empty".toString());

        }
    }

    public /* synthetic */ HappeningDuration(String startDate, String endDate, DefaultConstructorMarker marker) {
        this(startDate, endDate);
    }

    public final String getEndDate() {
        return this.endDate;
    }


    public final String getStartDate() {
        return this.startDate;
    }

    /**
     * Two durations are equal when both start and end strings are equal; the comparison is on
     * text, so two differently formatted texts for the same day are not equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof HappeningDuration)) return false;

        HappeningDuration other = (HappeningDuration) object;
        if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
            return false;
        }

        return Intrinsics.areEqual(this.endDate, other.endDate);
    }


    @Override
    public int hashCode() {
        // Combines the two string hashes as start * 31 + end; for example, hashes 1 and 2 give 33.
        // This agrees with equals because both use the same two fields.
        var startHash = this.startDate.hashCode();
        return startHash * 31 + this.endDate.hashCode();
    }


    @Override
    public String toString() {
        return "HappeningDuration(startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }

    public static final HappeningDurationFactory Companion = new HappeningDurationFactory(null);

    public static final class HappeningDurationFactory {
        public final HappeningDuration fromResponse(HeroBarResp response) {
            Intrinsics.checkNotNullParameter(response, "response");
            var startDate = response.getStartDateText();
            Intrinsics.checkNotNullExpressionValue(startDate, "startDateText");
            // The checks run in a fixed order and each returns null early: empty start text, empty
            // end text, "2099" in the raw start date, then "2099" in the raw end date.
            var startDateEmpty = startDate.length() == 0;
            if (startDateEmpty ? true : (response.getEndDateText().length() == 0)) {
                return null;
            } else {
                // The "2099" checks read getStartDate and getEndDate, while the stored values come
                // from the Text getters, so a duration holds display text only after its raw dates
                // pass.
                var startDateValue = response.getStartDate();
                if (StringsKt.contains(startDateValue, "2099", false)) {
                    return null;
                } else {
                    var endDateValue = response.getEndDate();
                    // Because empty texts are rejected above, the constructor's own non-empty
                    // checks cannot throw on this path.
                    final HappeningDuration duration = (!StringsKt.contains(endDateValue, "2099", false)) ? new HappeningDuration(
                            response.getStartDateText(),
                            response.getEndDateText(), null) : null;
                    return duration;
                }
            }
        }


        public HappeningDurationFactory() {
        }

        public /* synthetic */ HappeningDurationFactory(DefaultConstructorMarker marker) {
            this();
        }
    }


}
