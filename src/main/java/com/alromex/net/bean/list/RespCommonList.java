/*
 * Holds one page of a paged result: a list of items of type T plus page counters and first/last
 * flags. Each field is set through a plain setter and read back unchanged. No method checks that
 * the counters agree with each other or with the size of the content list.
 */
package com.alromex.net.bean.list;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class RespCommonList<T> extends BaseBean {
    private List<T> content;//数据集合
    private long numberOfElement;//页码可显示的最大数量
    private boolean first;//是否是第一页
    private boolean last;//是否是最后一页
    private long size;//每页显示的数量
    private long totalElement;//总数量
    private long totalPage;//总页数
    private long number;//第几页

    /**
     * Returns the stored list itself, so changes made through it show up in this object. It is
     * null if setContent was never called.
     */
    public List<T> getContent() {
        return content;
    }

    public long getNumber() {
        return number;
    }

    public long getNumberOfElement() {
        return numberOfElement;
    }

    public long getSize() {
        return size;
    }

    public long getTotalElement() {
        return totalElement;
    }

    public long getTotalPage() {
        return totalPage;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setNumberOfElement(long numberOfElement) {
        this.numberOfElement = numberOfElement;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTotalElement(long totalElement) {
        this.totalElement = totalElement;
    }

    public void setTotalPage(long totalPage) {
        this.totalPage = totalPage;
    }
}
