/*
 * Carries one date in two text forms, a display string and a server string, and turns the server
 * form into a Calendar or a midnight timestamp string. The static EMPTY holder is not itself a
 * DateStr; its empty() method builds a new instance with both strings blank, which toCalendar then
 * maps to null.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import db.DateFormatter;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ui页面呈现展示和请求使用
 */
@StabilityInferred(parameters = 0)
public final class DateStr {
	public static final Companion EMPTY;

	public final String uiDate;
	public final String serverDate;

	public DateStr(String uiDate, String serverDate) {
		super();
		this.uiDate = uiDate;
		this.serverDate = serverDate;
	}

	public final Calendar toCalendar() {
		int length = this.serverDate.length();
		boolean isEmpty;
		// An empty serverDate is the only case that yields null; any other text goes to the
		// parser.
		if (length == 0) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}

		if (isEmpty) {
			return null;
		} else {
			Calendar calendar = Calendar.getInstance();
			// The server form must match yyyy-MM-dd; if the parser returns null, checkNotNull
			// throws NullPointerException instead of returning null.
			Date date = DateFormatter.INSTANCE.parseDate(this.serverDate, "yyyy-MM-dd");
			Intrinsics.checkNotNull(date);
			calendar.setTime(date);
			return calendar;
		}
	}

	public static DateStr copy$default(DateStr self, String uiDate, String serverDate, int mask, Object marker) {
		// Bit 1 of mask keeps the current uiDate and bit 2 the current serverDate; mask 2 with a
		// new uiDate replaces only the display text.
		return self.copy((mask & 1) != 0 ? self.uiDate : uiDate, (mask & 2) != 0 ? self.serverDate : serverDate);
	}

	public final DateStr copy(String uiDate, String serverDate) {
		return new DateStr(uiDate, serverDate);
	}

	public final String getServerDate() {
		return serverDate;
	}

	public final String toStartDateTime() {
		StringBuilder builder = new StringBuilder();
		builder.append(serverDate);
		// serverDate is not checked, so an empty one produces just the time part with a leading
		// space.
		builder.append(" 00:00:00");
		return builder.toString();
	}

	public final String getUiDate() {
		return uiDate;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DateStrVo(uiDate=");
		builder.append(this.uiDate);
		builder.append(", serverDate=");
		builder.append(this.serverDate);
		builder.append(')');
		return builder.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DateStr)) {
			return false;
		} else {
			DateStr that = (DateStr)other;
			if (!Intrinsics.areEqual(this.uiDate, that.uiDate)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.serverDate, that.serverDate);
			}
		}
	}

	@Override
	public int hashCode() {
		int result = this.uiDate.hashCode();
		return result * 31 + this.serverDate.hashCode();
	}

	static {
		EMPTY = new Companion((DefaultConstructorMarker)null);
	}

	public static final class Companion {
		public Companion() { }

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final DateStr empty() {
			return new DateStr("", "");
		}
	}
}
