/*
 * Holds one display block of happenings: its ordering key, identifier, template type and title, a
 * view-all flag, and the list of HeroBarItemBean entries shown in it.
 */
package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BlockItemBean extends BaseBean {
    private String order;
    private String blockId;
    private String templateType;
    private String blockDisplayTitle;
    /**
     * Defaults to false, so a block reports no view-all option unless the flag is set explicitly.
     */
    private boolean viewAll = false;
    /**
     * Starts as an empty list, so getHappeningList returns a non-null list until setHappeningList
     * replaces it; the getter hands back this same list, so callers that add to it change the
     * block.
     */
    private List<HeroBarItemBean> happeningList = new ArrayList<HeroBarItemBean>();

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getBlockDisplayTitle() {
        return blockDisplayTitle;
    }

    public void setBlockDisplayTitle(String blockDisplayTitle) {
        this.blockDisplayTitle = blockDisplayTitle;
    }

    public List<HeroBarItemBean> getHappeningList() {
        return happeningList;
    }

    public void setHappeningList(List<HeroBarItemBean> happeningList) {
        this.happeningList = happeningList;
    }

    public boolean isViewAll() {
        return viewAll;
    }

    public void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }
}
