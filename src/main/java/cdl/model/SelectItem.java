/*
 * A selectable option with an id, display text and a mutable checked flag, used as a value type
 * whose equality and hash include the current checked state.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SelectItem {
	public final String id;
	public final String content;
	/**
	 * Because equals and hashCode read this field, changing it while the item sits in a HashSet or
	 * as a HashMap key leaves it filed under its old hash.
	 */
	public boolean checked;

	public SelectItem(String id, String content, boolean checked) {
		super();
		this.id = id;
		this.content = content;
		this.checked = checked;
	}

	public SelectItem(String id, String content, boolean checked, int mask, DefaultConstructorMarker marker) {
		// Bit 4 of mask means checked was not supplied, so it defaults to false.
		this(id, content, (mask & 4) != 0 ? false : checked);
	}

	public static SelectItem copy$default(SelectItem self, String id, String content, boolean checked, int mask, Object marker) {
		// Mask bits 1, 2 and 4 keep the current id, content and checked; mask 4 with a new id and
		// content copies the item but keeps its check state.
		return self.copy((mask & 1) != 0 ? self.id : id, (mask & 2) != 0 ? self.content : content, (mask & 4) != 0 ? self.checked : checked);
	}

	public final SelectItem copy(String id, String content, boolean checked) {
		return new SelectItem(id, content, checked);
	}

	public final String getContent() {
		return content;
	}

	public final String getId() {
		return id;
	}

	public final boolean isChecked() {
		return checked;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SelectItem)) {
			return false;
		} else {
			SelectItem that = (SelectItem)other;
			if (!Intrinsics.areEqual(this.id, that.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.content, that.content)) {
				return false;
			} else {
				return this.checked == that.checked;
			}
		}
	}

	public final void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public int hashCode() {
		int result = this.id.hashCode();
		result = (result * 31 + this.content.hashCode()) * 31;
		boolean checked = this.checked;
		byte checkedBit = 1;
		if (!checked) {
			checkedBit = 0;
		}

		return result + checkedBit;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SelectItemVo(id=");
		builder.append(this.id);
		builder.append(", content=");
		builder.append(this.content);
		// Labelled isCheck in the text form, while the field is named checked.
		builder.append(", isCheck=");
		builder.append(this.checked);
		builder.append(')');
		return builder.toString();
	}
}
