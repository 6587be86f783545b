/*
 * Holds one page of happenings together with the block title and template type, the category list,
 * hero bar entries, the page items and the paging counters. The paging fields are ints that read
 * as 0 until set.
 */
package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

import db.StringUtils;

import java.util.List;

public class RespHappeningsList extends BaseBean {
    private String blockDisplayTitle;
    private String templateType;
    private List<HappeningCategory> categories;
    private List<HeroBarItemBean> HeroBarList;
    private List<HeroBarItemBean> Items;

    /**
     * TotalPages, PageSize and TotalRecords are stored and returned as given; nothing here checks
     * them against one another or against the size of Items.
     */
    private int TotalPages;
    private int PageSize;
    private int PageIndex;
    private int TotalRecords;

    public String getBlockDisplayTitle() {
        return blockDisplayTitle;
    }

    public void setBlockDisplayTitle(String blockDisplayTitle) {
        this.blockDisplayTitle = blockDisplayTitle;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public List<HappeningCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<HappeningCategory> categories) {
        this.categories = categories;
    }

    public List<HeroBarItemBean> getHeroBarList() {
        return HeroBarList;
    }

    public void setHeroBarList(List<HeroBarItemBean> heroBarList) {
        HeroBarList = heroBarList;
    }

    public List<HeroBarItemBean> getItems() {
        return Items;
    }

    public void setItems(List<HeroBarItemBean> items) {
        Items = items;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Does not return the raw stored value: PageIndex passes through StringUtils.adjustIndex
     * first, so a value read back may differ from what setPageIndex stored, and code that copies
     * the index between objects should not assume a round trip.
     */
    public int getPageIndex() {
        return StringUtils.adjustIndex(PageIndex);
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        TotalRecords = totalRecords;
    }
}
