/*
 * Holds one page of happenings results with paging numbers, categories, items and hero bar
 * entries, all set by the constructor. Each prepend method puts new entries in front by building a
 * fresh ArrayList and replacing the field, so the list held before is left as it was; only
 * categories are filtered by id.
 */
package com.alromex.net.model.response.happenings;

import db.StreamUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GetHappeningsCompleteResp {
    private int pageIndex;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    private List<HeroBarResp> heroBarList;
    private List<HappeningCategoryResp> categories;
    private List<HeroBarResp> items;

    /**
     * The parameter order is categories, items, heroBarList, which is not the field order.
     */
    public GetHappeningsCompleteResp(int pageIndex,
                                     int pageSize,
                                     int totalPages,
                                     int totalRecords,
                                     List<HappeningCategoryResp> categories,
                                     List<HeroBarResp> items,
                                     List<HeroBarResp> heroBarList) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.totalPages = totalPages;
        this.totalRecords = totalRecords;
        this.categories = categories;
        this.items = items;
        this.heroBarList = heroBarList;
    }

    public void prependCategories(List<HappeningCategoryResp> categoryList) {
        // A null field becomes an empty list first; a null argument still makes addAll throw
        // NullPointerException.
        if (this.categories == null) this.categories = new ArrayList<>();

        List<HappeningCategoryResp> tempList = new ArrayList<>();
        tempList.addAll(categoryList);
        tempList.addAll(this.categories);
        // StreamUtils.distinctByKey is keyed on getId. New categories come first, so a filter that
        // keeps the first entry per key favors them.
        this.categories = tempList
                .stream()
                .filter(StreamUtils.distinctByKey(HappeningCategoryResp::getId))
                .collect(Collectors.toList());
    }

    public void prependHeroBarList(List<HeroBarResp> heroBarList) {
        if (this.heroBarList == null) this.heroBarList = new ArrayList<>();

        List<HeroBarResp> tempList = new ArrayList<>();
        // Nothing is de-duplicated: holding [a, b] and given [c] yields [c, a, b].
        tempList.addAll(heroBarList);
        tempList.addAll(this.heroBarList);
        this.heroBarList = tempList;
    }

    public void prependItems(List<HeroBarResp> itemsList) {
        if (this.items == null) this.items = new ArrayList<>();

        List<HeroBarResp> tempList = new ArrayList<>();
        tempList.addAll(itemsList);
        tempList.addAll(this.items);
        this.items = tempList;
    }

    public List<HappeningCategoryResp> getCategories() {
        return categories;
    }

    public List<HeroBarResp> getHeroBarList() {
        return heroBarList;
    }

    public List<HeroBarResp> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Adds the argument with int addition, e.g. 40 plus 10 gives 50; totalPages is left unchanged.
     */
    public void plusTotalRecords(int pageSize) {
        totalRecords += pageSize;
    }
}
