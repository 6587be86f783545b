/*
 * Mutable holder for one block of a happenings screen: a display title, an id, a position, a
 * template type, a view-all flag, a work/personal value and the HeroBarResp entries the block
 * lists. It only stores and returns what its setters are given, with no checks, and HappeningsResp
 * collects these blocks in a list.
 */
package com.alromex.net.model.response.happenings;

import java.util.List;

public class BlockResp {

    private String blockDisplayTitle;
    private String blockId;
    /**
     * Primitive, so a block whose order was never set reports 0, just as viewAll reports false;
     * neither field can signal that a value is absent.
     */
    private int order;
    private String templateType;
    private boolean viewAll;
    private String workPersonal;
    /**
     * Uses the same HeroBarResp element type as the hero bar lists in this package; it stays null
     * until set, and the setter keeps the given list by reference.
     */
    private List<HeroBarResp> happeningList;

    public String getBlockDisplayTitle() {
        return blockDisplayTitle;
    }

    public void setBlockDisplayTitle(String blockDisplayTitle) {
        this.blockDisplayTitle = blockDisplayTitle;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public List<HeroBarResp> getHappeningList() {
        return happeningList;
    }

    public void setHappeningList(List<HeroBarResp> happeningList) {
        this.happeningList = happeningList;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public boolean isViewAll() {
        return viewAll;
    }

    public void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }

    public String getWorkPersonal() {
        return workPersonal;
    }

    public void setWorkPersonal(String workPersonal) {
        this.workPersonal = workPersonal;
    }
}
