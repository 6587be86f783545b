package com.alromex.home.bean;

import com.alromex.net.model.response.happenings.BlockResp;
import com.alromex.net.model.response.happenings.HeroBarResp;

import java.util.ArrayList;
import java.util.List;

/**
 * One block (row) of a home page. The template type names the router that builds its view
 * (HomeViewRouterControl): BLOCK_ICONS, BLOCK_REQUEST, BLOCK_BANNER, BLOCK_EVENT or BLOCK_EMPTY.
 */
public class PageItemBean {
    private String templateType;
    private String blockName;
    private String blockId;
    private String tag;
    private boolean viewAll;
    private List<BlockItemVo> list = new ArrayList<>();

    /**
     * A block of happenings from the feed of the page (tag) it was asked for. An "imageAndText"
     * block is a carousel of event cards that ends with a card opening the block's list; any other
     * is a banner of images.
     */
    public PageItemBean(BlockResp resp, String pageName) {
        boolean events = "imageAndText".equals(resp.getTemplateType());
        this.templateType = events ? "BLOCK_EVENT" : "BLOCK_BANNER";
        this.blockName = resp.getBlockDisplayTitle();
        this.blockId = resp.getBlockId();
        this.tag = pageName;
        this.viewAll = resp.isViewAll();
        if (resp.getHappeningList() != null) {
            for (HeroBarResp happening : resp.getHappeningList()) {
                list.add(new BlockItemVo(happening, !events));
            }
        }
        if (events) {
            list.add(new BlockItemVo(BlockItemVo.LAYOUT_TYPE_MORE, "/home/block/list"));
        }
    }

    public PageItemBean(String templateType) {
        this.templateType = templateType;
    }

    public PageItemBean(String templateType, List<BlockItemVo> list) {
        this.templateType = templateType;
        this.list = list;
    }

    public PageItemBean(String templateType, String blockName, List<BlockItemVo> list) {
        this.templateType = templateType;
        this.blockName = blockName;
        this.list = list;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getTag() {
        return tag;
    }

    public boolean isViewAll() {
        return viewAll;
    }

    public List<BlockItemVo> getList() {
        return list;
    }
}
