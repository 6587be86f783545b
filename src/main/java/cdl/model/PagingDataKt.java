/*
 * Tells whether a page is the first, taking index 0 as first.
 */
package cdl.model;

public final class PagingDataKt {
	/**
	 * 是否是第一页
	 */
	public static final <T> boolean isFirstPage(PagingData<T> page) {
		boolean first = true;
		if (page.getPageIndex() != 0) {
			first = false;
		}

		return first;
	}
}
