/*
 * Keeps a time of day in a 12-hour and a 24-hour text form and derives a LocalTime or a date-time
 * string from the 24-hour one only. The 12-hour text takes part only in equality, hashing and
 * toString.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.LocalTime;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 时间hh:mm格式对象
 */
@StabilityInferred(parameters = 0)
public final class TimeStr {
	public final String time12;
	public final String time24;

	public TimeStr(String time12, String time24) {
		super();
		this.time12 = time12;
		this.time24 = time24;
	}

	/**
	 * 时间字符串转为系统时间格式
	 */
	public final LocalTime toLocalTime() {
		List<String> parts = java.util.Arrays.asList(time24.split(":"));
		LocalTime time;
		// Exactly two colon-separated parts are required: "8" and "" give one part, "1:2:3" gives
		// three, and ":" splits to nothing, all yielding null.
		if (parts.isEmpty()) {
			time = null;
		} else if (parts.size() == 1) {
			time = null;
		} else if (parts.size() > 2) {
			time = null;
		} else {
			try {
				// "08:30" gives 08:30; non-digits are caught as NumberFormatException, but
				// out-of-range values such as "25:00" make LocalTime.of throw DateTimeException,
				// which is not caught.
				time = LocalTime.of(Integer.parseInt(parts.get(0)), Integer.parseInt(parts.get(1)));
			} catch (NumberFormatException e) {
				time = null;
			}
		}

		return time;
	}

	public static TimeStr copy$default(TimeStr self, String time12, String time24, int mask, Object marker) {
		return self.copy((mask & 1) != 0 ? self.time12 : time12, (mask & 2) != 0 ? self.time24 : time24);
	}

	public final TimeStr copy(String time12, String time24) {
		return new TimeStr(time12, time24);
	}

	public final String getTime12() {
		return time12;
	}

	public final String getTime24() {
		return time24;
	}

	public final String toDateTimeString(String date) {
		// Appends seconds to the 24-hour text, so time24 "08:30" with date d gives "d 08:30:00".
		return date + ' ' + time24 + ":00";
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TimeStrVo(time12=");
		builder.append(this.time12);
		builder.append(", time24=");
		builder.append(this.time24);
		builder.append(')');
		return builder.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TimeStr)) {
			return false;
		} else {
			TimeStr that = (TimeStr)other;
			if (!Intrinsics.areEqual(this.time12, that.time12)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.time24, that.time24);
			}
		}
	}

	@Override
	public int hashCode() {
		int result = this.time12.hashCode();
		return result * 31 + this.time24.hashCode();
	}
}
