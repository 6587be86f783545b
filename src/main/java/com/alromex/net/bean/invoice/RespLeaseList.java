/*
 * Holds one page of lease invoices: the LeaseContent list plus page number, element count, page
 * size, totals and first/last flags.
 */
package com.alromex.net.bean.invoice;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class RespLeaseList extends BaseBean {
    private List<LeaseContent> content;
    /**
     * The counters are longs that read 0 until set; nothing here derives one from another, so for
     * example totalPage is not computed from totalElement and size.
     */
    private long number;
    private long numberOfElement;
    private long size;
    private long totalElement;
    private long totalPage;
    /**
     * first and last are stored flags, not derived from number and totalPage; both default to
     * false, so a single-page result must have them set explicitly to show as both first and last.
     */
    private boolean first;
    private boolean last;

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public List<LeaseContent> getContent() {
        return content;
    }

    public void setContent(List<LeaseContent> content) {
        this.content = content;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public long getNumberOfElement() {
        return numberOfElement;
    }

    public void setNumberOfElement(long numberOfElement) {
        this.numberOfElement = numberOfElement;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTotalElement() {
        return totalElement;
    }

    public void setTotalElement(long totalElement) {
        this.totalElement = totalElement;
    }

    public long getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(long totalPage) {
        this.totalPage = totalPage;
    }
}
