/*
 * Converts a server paging response into PagingData, copying index, counts and next-page flag
 * unchanged and handing the whole item list to the mapper in one call, so the counts stay the
 * server's even if the mapper drops items.
 */
package cdl.model;

import com.alromex.net.model.response.PagingDataResp;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 服务器返回的分页数据转内部模型数据
 */
public final class PagingDataMapKt {
	public static final <T, R> PagingData<R> mapPagingData(PagingDataResp<T> resp, Function1<? super List<? extends T>, ? extends List<? extends R>> mapper) {
		int pageIndex = resp.getPageIndex();
		int totalPage = resp.getTotalPage();
		int totalRecord = resp.getTotalRecord();
		boolean hasNextPage = resp.isHasNextPage();
		List<T> items = resp.getItems();
		List<? extends R> mapped = mapper.invoke(items);
		return new PagingData<>(pageIndex, totalPage, totalRecord, hasNextPage, mapped);
	}
}
