package com.alromex.net.model.response;

import java.util.List;

/**
 * One page of a paged gateway list: the page number, the page and record counts, whether another
 * page follows, and the items.
 */
public class PagingDataResp<T> {
    private int pageIndex;
    private int totalPage;
    private int totalRecord;
    private boolean hasNextPage;
    private List<T> items;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<T> getItems() {
        return items;
    }
}
