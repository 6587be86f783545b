package com.alromex.home.bean;

import com.alromex.net.model.response.happenings.HeroBarResp;
import com.alromex.net.model.response.happenings.HomeHappeningCategoryResp;
import com.alromex.net.model.response.happenings.LocationResp;

import java.util.List;

/**
 * One item of a home-feed block: a happening (banner, event card or list row), a shortcut icon,
 * or a pending request. A layout type of {@link #LAYOUT_TYPE_MORE} is the trailing "more" card of
 * an event block.
 */
public class BlockItemVo {
    public static final int LAYOUT_TYPE_MORE = -99999;

    private String id;
    private int iconId;
    private String iconUrl;
    private String title;
    private String desc;
    private String tag;
    private String author;
    private String time;
    private String address;
    private String pageUrl;
    private boolean show;
    private String buildingId;
    private boolean buildingHasAccess;
    private boolean hideDateField;
    private int layoutType;
    private boolean homeHappenings;

    /**
     * A happening. A banner shows the hero image, a card or row the first of its images (else the
     * hero image). The time is "start - end" from the display texts, or the start alone; a date in
     * 2099 means no end, and then no time is shown. More than one location reads
     * "Multiple locations".
     */
    public BlockItemVo(HeroBarResp resp, boolean isBanner) {
        this.id = resp.getId();
        List<String> images = resp.getImages();
        this.iconUrl = isBanner || images == null || images.isEmpty() ? resp.getHeroImage() : images.get(0);
        this.title = resp.getTitle();
        this.desc = resp.getShortDescription();
        this.author = resp.getTenant() != null ? resp.getTenant().getName() : "";
        this.tag = "";
        if (resp.getCategories() != null) {
            for (HomeHappeningCategoryResp category : resp.getCategories()) {
                if (category.getTitle() != null && !category.getTitle().isEmpty()) {
                    this.tag = category.getTitle();
                    break;
                }
            }
        }
        this.time = timeOf(resp);
        this.hideDateField = this.time.isEmpty();
        List<LocationResp> locations = resp.getLocations();
        if (locations == null || locations.isEmpty()) {
            this.address = "";
        } else if (locations.size() > 1) {
            this.address = "Multiple locations";
        } else {
            this.address = locations.get(0).getAddress() != null ? locations.get(0).getAddress() : "";
        }
        this.show = true;
    }

    /**
     * A pending request of a company: the page it opens, and whether it is shown as it is (false:
     * the company's general information decides).
     */
    public BlockItemVo(String id, int iconId, String title, String desc, String tag, String pageUrl, boolean show,
                       String buildingId, boolean buildingHasAccess) {
        this.id = id;
        this.iconId = iconId;
        this.title = title;
        this.desc = desc;
        this.tag = tag;
        this.pageUrl = pageUrl;
        this.show = show;
        this.buildingId = buildingId;
        this.buildingHasAccess = buildingHasAccess;
    }

    /**
     * A shortcut icon: its label, the scene it belongs to (kept as the tag) and the path or web
     * address it opens.
     */
    public BlockItemVo(int iconId, String title, String scene, String pageUrl) {
        this.iconId = iconId;
        this.title = title;
        this.tag = scene;
        this.pageUrl = pageUrl;
        this.show = true;
    }

    /**
     * The trailing "more" card of an event block: it opens the block's list page.
     */
    BlockItemVo(int layoutType, String pageUrl) {
        this.layoutType = layoutType;
        this.pageUrl = pageUrl;
        this.show = true;
    }

    private static String timeOf(HeroBarResp resp) {
        if ((resp.getStartDate() != null && resp.getStartDate().contains("2099"))
                || (resp.getEndDate() != null && resp.getEndDate().contains("2099"))
                || resp.getStartDateText() == null || resp.getStartDateText().isEmpty()) {
            return "";
        }
        if (resp.getEndDateText() == null || resp.getEndDateText().isEmpty()) {
            return resp.getStartDateText();
        }
        return resp.getStartDateText() + " - " + resp.getEndDateText();
    }

    public String getId() {
        return id;
    }

    public int getIconId() {
        return iconId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }

    public String getAuthor() {
        return author;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public boolean getBuildingHasAccess() {
        return buildingHasAccess;
    }

    public boolean isHideDateField() {
        return hideDateField;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isHomeHappenings() {
        return homeHappenings;
    }
}
