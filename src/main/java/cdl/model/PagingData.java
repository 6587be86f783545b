/*
 * Holds one page of a paged result: its index, the total page and record counts, a next-page flag
 * and the page's items. The counts are stored as given and not checked against the item list, and
 * equality covers all five fields, so the same items on different page indexes are unequal.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用的分页数据对象
 */
@StabilityInferred(parameters = 0)
public final class PagingData<T> {
	/**
	 * isFirstPage treats index 0 as the first page, so numbering is zero-based for that check.
	 */
	public final int pageIndex;
	public final int totalPage;
	/**
	 * Has no getter; read through the field.
	 */
	public final int totalRecord;
	public final boolean hasNextPage;
	public final List<T> items;

	public PagingData(int pageIndex, int totalPage, int totalRecord, boolean hasNextPage, List<? extends T> items) {
		super();
		this.pageIndex = pageIndex;
		this.totalPage = totalPage;
		this.totalRecord = totalRecord;
		this.hasNextPage = hasNextPage;
		// Unchecked cast from the wildcard element type; the given list object is stored as is.
		this.items = (List<T>) items;
	}

	/**
	 * 是否有下一页
	 */
	public final boolean isHasNextPage() {
		return hasNextPage;
	}

	public final List<T> getItems() {
		return items;
	}

	public final int getPageIndex() {
		return pageIndex;
	}

	public final int getTotalPage() {
		return totalPage;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PagingData)) {
			return false;
		} else {
			PagingData that = (PagingData)other;
			if (this.pageIndex != that.pageIndex) {
				return false;
			} else if (this.totalPage != that.totalPage) {
				return false;
			} else if (this.totalRecord != that.totalRecord) {
				return false;
			} else if (this.hasNextPage != that.hasNextPage) {
				return false;
			} else {
				return Intrinsics.areEqual(this.items, that.items);
			}
		}
	}

	@Override
	public int hashCode() {
		byte zero = 0;
		// Integer.hashCode returns the int itself, so pageIndex 2 and totalPage 5 give 2*31+5 = 67
		// before the record count is folded in.
		int result = Integer.hashCode(this.pageIndex);
		result = result * 31 + Integer.hashCode(this.totalPage);
		result = result * 31 + Integer.hashCode(this.totalRecord);
		result *= 31;
		boolean hasNext = this.hasNextPage;
		byte hasNextBit;
		if (hasNext) {
			hasNextBit = 1;
		} else {
			hasNextBit = zero;
		}

		result = (result + hasNextBit) * 31;
		return result + this.items.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PagingData(pageIndex=");
		builder.append(this.pageIndex);
		builder.append(", totalPage=");
		builder.append(this.totalPage);
		builder.append(", totalRecord=");
		builder.append(this.totalRecord);
		builder.append(", hasNextPage=");
		builder.append(this.hasNextPage);
		builder.append(", items=");
		builder.append(this.items);
		builder.append(')');
		return builder.toString();
	}
}
